/*
 * Binds a RecordVM to a screen with a title bar, an empty view, a list container holding a
 * RecyclerView, and a row of three text actions under a divider. Each change is a bit in
 * mDirtyFlags. Bits 1, 2, 4 and 8 come from the four watched fields through onFieldChange and the
 * onChange methods, 16 comes from setViewModel and 32 from invalidateAll. requestRebind later
 * leads to executeBindings, which takes and clears the flags under the lock and then refreshes
 * only the views whose masks are hit. The updateRegistration slots 0 to 3 must keep matching the
 * localFieldId cases in onFieldChange, or a field change would set the wrong bit.
 */
package com.cydafen.pdfscan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.FileUtil
import app.ui.binding.consumer.ConsumerHolder
import app.ui.binding.list.ItemBinding
import app.ui.observer.ViewModelHolder
import com.cydafen.commonlib.ui.widget.EmptyView
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.common.ui.bindingadapter.recyclerview.BindingRecyclerViewAdapter
import com.cydafen.pdfscan.common.ui.bindingadapter.recyclerview.WrapContentLinearLayoutManager
import com.cydafen.pdfscan.funclist.talrotor.record.RecordVM
import com.cydafen.pdfscan.R

/**
 * The 4 passed up is the number of watched-field slots, which matches registrations 0 to 3. The
 * array indices used here and in init follow the order from mapBindings, and index 9 is the title
 * bar placed there through sViewsWithIds.
 */
class TalroTorRecordActivityBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, json: Array<Any>) : TalroTorRecordActivityBinding(bindingComponent, root, 4 as Int, json[8] as EmptyView, json[1] as LinearLayout, json[2] as RecyclerView, json[9] as TitleBar) {
    @JvmField
    val divider: View
    /**
     * Starts with every bit set until init calls invalidateAll, which replaces the value with 32.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val rootLayout: RelativeLayout
    @JvmField
    val contentLayout: LinearLayout
    @JvmField
    val firstText: TextView
    @JvmField
    val secondText: TextView
    @JvmField
    val thirdText: TextView
    /**
     * mapBindings gathers 10 views from root into the array that the private constructor unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10 as Int, null, TalroTorRecordActivityBindingImpl.Companion.sViewsWithIds) as Array<Any>)

    /**
     * Clears the tag of each view taken from the array, ties the root to this binding, and
     * schedules the first full bind.
     */
    init {
        emptyView.setTag(null)
        rootLayout = json[0] as RelativeLayout
        rootLayout.setTag(null)
        divider = json[3] as View
        divider.setTag(null)
        contentLayout = json[4] as LinearLayout
        contentLayout.setTag(null)
        firstText = json[5] as TextView
        firstText.setTag(null)
        secondText = json[6] as TextView
        secondText.setTag(null)
        thirdText = json[7] as TextView
        thirdText.setTag(null)
        listContainer.setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only bit 32. Every mask in executeBindings contains 32, so the next pass refreshes
     * every view and also installs the layout manager.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        super.requestRebind()
    }

    /**
     * Returns true from the moment a change sets a bit until the executeBindings pass that
     * consumes it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0.toLong()) {
                return true
            }
            return false
        }
    }

    /**
     * Only variable id 14 is accepted, and it goes to setViewModel; a null value with that id
     * still counts as handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (14 == variableId) {
            this.setViewModel(variable as RecordVM?)
            return handled
        } else {
            handled = false
            return handled
        }
    }

    /**
     * Bit 16 is in masks 48, 49, 50, 52 and 60, so a new view model refreshes every view except
     * the layout manager.
     */
    override fun setViewModel(viewModel: RecordVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Dispatches by registration slot: 0 is selectedStatus, 1 is editMode, 2 is items, and 3 is
     * the view model's loading field. An unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false
                    }
                    obj as ObservableBoolean?
                    return onChangeEmpty(fieldId)
                }
                obj as ObservableArrayList<*>?
                return onChangeItems(fieldId)
            }
            obj as ObservableBoolean?
            return onChangeLoading(fieldId)
        }
        obj as ObservableInt?
        return onChangeCount(fieldId)
    }

    /**
     * Each mask is 48 (view model or full rebind) plus the bit of the field it reads: 49 adds
     * selectedStatus, 50 adds editMode, 52 adds items, and 60 adds items and loading.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0.toLong()
            flags
        }
        val viewModel: RecordVM? = this.viewModel
        var countVisible = false
        var firstClick: ConsumerHolder<View>? = null
        var secondClick: ConsumerHolder<View>? = null
        var thirdClick: ConsumerHolder<View>? = null
        var loading = false
        var items: ObservableArrayList<ViewModelHolder<RecordVM>>? = null
        var itemBinding: ItemBinding<ViewModelHolder<RecordVM>>? = null
        var adapter: BindingRecyclerViewAdapter<ViewModelHolder<RecordVM>>? = null
        var size = 0
        var empty = false
        var itemsEmpty = false
        // 63 covers all six base bits, so a pass with none of them set skips every read of the
        // view model.
        if ((dirtyFlags and 63.toLong()) != 0.toLong()) {
            if ((dirtyFlags and 49.toLong()) != 0.toLong()) {
                val count: ObservableInt? = viewModel?.selectedStatus
                this.updateRegistration(0, count)
                // A null view model or field counts as 0 and gives true. For example,
                // selectedStatus -1 gives false, which hides the divider and contentLayout, while
                // 0 gives true.
                countVisible = (count?.get() ?: 0) > -1
            }
            if ((dirtyFlags and 48.toLong()) != 0.toLong() && viewModel != null) {
                firstClick = viewModel.filterCommand
                secondClick = viewModel.shareCommand
                thirdClick = viewModel.deleteCommand
            }
            if ((dirtyFlags and 50.toLong()) != 0.toLong()) {
                // The value read from editMode lands in loading, which only drives secondText
                // below.
                val loadingField: ObservableBoolean? = viewModel?.editMode
                this.updateRegistration(1, loadingField)
                loading = loadingField?.get() ?: false
            }
            if ((dirtyFlags and 52.toLong()) != 0.toLong()) {
                if (viewModel != null) {
                    items = viewModel.items
                    itemBinding = viewModel.itemBinding
                    adapter = viewModel.adapter
                }
                this.updateRegistration(2, items)
                size = items?.size ?: 0
                itemsEmpty = size == 0
            }
            if ((dirtyFlags and 60.toLong()) != 0.toLong()) {
                // The value read from the view model's loading field lands in empty. Bits 64 and
                // 128 exist only inside this pass and are never stored back.
                val emptyField: ObservableBoolean? = viewModel?.loading
                this.updateRegistration(3, emptyField)
                empty = emptyField?.get() ?: false
                // 128 marks "empty" as set, 64 as unset
                if (empty) {
                    dirtyFlags = dirtyFlags or 128
                } else {
                    dirtyFlags = dirtyFlags or 64
                }
            }
        }

        var hideEmptyView = false
        // Bit 64 means empty is false, so the empty view's flag depends on the list size. For
        // example, 3 items gives 3 > 0, which is true, while 0 items gives false.
        if ((dirtyFlags and 64.toLong()) != 0.toLong()) {
            if (viewModel != null) {
                items = viewModel.items
            }
            this.updateRegistration(2, items)
            hideEmptyView = (items?.size ?: size) > 0
        }

        // When empty is true (bit 128), the flag is forced true whatever the item count. The else
        // branch has no effect, because setGone runs only when emptyFlags is non-zero.
        val emptyFlags: Long = dirtyFlags and 60.toLong()
        if (emptyFlags != 0.toLong()) {
            if (empty) {
                hideEmptyView = true
            }
        } else {
            hideEmptyView = false
        }

        if (emptyFlags != 0.toLong()) {
            FileUtil.setGone(this.emptyView, hideEmptyView)
        }

        if ((dirtyFlags and 49.toLong()) != 0.toLong()) {
            FileUtil.setVisible(this.divider, countVisible)
            FileUtil.setVisible(this.contentLayout, countVisible)
        }

        if ((dirtyFlags and 48.toLong()) != 0.toLong()) {
            FileUtil.setOnClick(this.firstText, firstClick, false)
            FileUtil.setOnClick(this.secondText, secondClick, false)
            FileUtil.setOnClick(this.thirdText, thirdClick, false)
        }

        if ((dirtyFlags and 50.toLong()) != 0.toLong()) {
            FileUtil.setVisible(this.secondText, loading)
        }

        // Needs a view model. require throws IllegalArgumentException when itemBinding is null,
        // and items!! throws a NullPointerException when items is null.
        if ((dirtyFlags and 52.toLong()) != 0.toLong()) {
            FileUtil.setGone(this.listContainer, itemsEmpty)
            val recyclerView: RecyclerView = this.recyclerView
            require(itemBinding != null) { "itemBinding must not be null" }
            val oldAdapter = recyclerView.adapter as BindingRecyclerViewAdapter<ViewModelHolder<RecordVM>>?
            if (adapter == null) {
                if (oldAdapter != null) {
                    adapter = oldAdapter
                } else {
                    adapter = BindingRecyclerViewAdapter()
                }
            }

            adapter.itemBinding = itemBinding
            val newItems = items!!
            val oldItems = adapter.items
            // The list and its change callback are swapped only for a different list instance. A
            // change inside the same list skips notifyDataSetChanged here.
            if (oldItems !== newItems) {
                if (adapter.listCallback != null) {
                    if (oldItems is ObservableList<*>) {
                        (oldItems as ObservableList<ViewModelHolder<RecordVM>>).removeOnListChangedCallback(adapter.createListChangedCallback())
                    }

                    newItems.addOnListChangedCallback(adapter.createListChangedCallback())
                }

                adapter.items = newItems
                adapter.notifyDataSetChanged()
            }

            // Stable ids are switched off on every pass that touches the list.
            if (adapter.stableIds != null) {
                adapter.stableIds = null
                adapter.setHasStableIds(false)
            }

            adapter.viewHolderListener = null
            // Setting the adapter only when it is a different instance keeps
            // RecyclerView.setAdapter from discarding its current item views on every rebind.
            if (oldAdapter !== adapter) {
                recyclerView.adapter = adapter
            }
        }

        // Bit 32 comes only from invalidateAll, so the layout manager is installed at construction
        // and again on any later invalidateAll call.
        if ((dirtyFlags and 32.toLong()) != 0.toLong()) {
            this.recyclerView.setLayoutManager(WrapContentLinearLayoutManager(this.recyclerView.getContext()))
        }

    }

    /**
     * Field id 0 means the whole observable changed; it sets bit 1 and asks for a rebind. Any
     * other id is ignored and returns false. The three methods below follow the same pattern with
     * bits 2, 4 and 8.
     */
    fun onChangeCount(fieldId: Int): Boolean {
        if (fieldId != 0 as Int) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
                return true
            }
        }
    }

    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId != 0 as Int) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
                return true
            }
        }
    }

    fun onChangeItems(fieldId: Int): Boolean {
        if (fieldId != 0 as Int) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4
                return true
            }
        }
    }

    fun onChangeEmpty(fieldId: Int): Boolean {
        if (fieldId != 0 as Int) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8
                return true
            }
        }
    }

    companion object {
        /**
         * Holds only the title bar id, mapped to array index 9. mapBindings fills the other nine
         * indices without this table.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            val viewsWithIds: SparseIntArray? = SparseIntArray()
            sViewsWithIds = viewsWithIds
            (viewsWithIds as SparseIntArray).put(R.id.title_bar_072e, 9)
        }
    }
}
