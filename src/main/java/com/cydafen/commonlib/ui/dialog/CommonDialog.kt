/*
 * Defines a title-less dialog that can be cancelled by the back key or a touch outside, plus
 * builders that each supply its content view. Each builder overrides onCreateContent, which gets
 * the dialog and a context and returns the view to show, or null. Builder fields are read only
 * when onCreateContent runs, so they must be set before that. InputBuilder also takes over the
 * dialog's show and dismiss listeners to handle focus and the soft keyboard, and reports the typed
 * text from onAction. ActionGridBuilder lays its items out in a four-column grid and forwards taps
 * to its own listener.
 */
package com.cydafen.commonlib.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.commonlib.R.layout as LayoutIds
import com.cydafen.commonlib.R.string as ResourceIds
import com.cydafen.commonlib.R.style as StyleIds
import app.res2.ViewIds
import app.base.common.dialog.builder.BaseBuilder
import app.base.common.dialog.builder.sheet.ActionGridBaseBuilder
import app.ui.bottomsheet.ActionGridListener
import app.sheet.click.ItemClickListener
import app.sheet.model.ActionItemModel
import app.util.ThreadUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.cydafen.commonlib.ui.dialog.bottomsheet.internal.BSGridAdapter
import com.cydafen.commonlib.ui.dialog.bottomsheet.internal.BSGridItemDecoration
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.commonlib.util.SoftKeyboardUtil

open class CommonDialog(context: Context) : CommonBaseDialog(context, StyleIds.DlgUI_Dialog) {

    /**
     * The no-title feature must be requested before any content is set, so it happens in init.
     */
    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    class TipBuilder(private val appContext: Context) : BaseBuilder<TipBuilder>(appContext) {
        var message: CharSequence? = null
        init {
            // lastTabKey is set here, before any setter or content call.
            lastTabKey = DlgStyle.TIPMODE
        }

        override fun onCreateContent(commonDialog: CommonDialog, context: Context): View? {
            // A null or empty message gives no content view, so setMessage("") yields null.
            // Otherwise the text is left-aligned.
            return if (message.isNullOrEmpty()) {
                null
            } else {
                // The root is inflated without a parent, and whoever receives the view attaches
                // it.
                val root = LayoutInflater.from(context).inflate(LayoutIds.dialog_content_message, null, false)
                val messageV = root.findViewById<TextView>(ViewIds.dlg_content_message)
                messageV.gravity = Gravity.LEFT
                messageV.text = message
                root
            }
        }

        fun setMessageRes(resId: Int): TipBuilder {
            // The string is resolved at once with appContext and replaces any earlier message.
            message = appContext.getString(resId)
            return this
        }

        fun setMessage(message: CharSequence): TipBuilder {
            this.message = message
            return this
        }
    }

    /**
     * Unlike TipBuilder, this always inflates a view, even when message is still null.
     */
    class MessageBuilder(appContext: Context) : BaseBuilder<MessageBuilder>(appContext) {
        var message: CharSequence? = null

        fun setMessage(message: CharSequence): MessageBuilder {
            this.message = message
            return this
        }

        @SuppressLint("InflateParams")
        override fun onCreateContent(commonDialog: CommonDialog, context: Context): View? {
            val root = LayoutInflater.from(context).inflate(LayoutIds.dialog_content_message, null, false)
            val messageV = root.findViewById<TextView>(ViewIds.dlg_content_message)
            messageV.text = message
            return root
        }
    }

    class InputBuilder(private val appContext: Context) : BaseBuilder<InputBuilder>(appContext) {
        @JvmField var hint: String? = null
        var text: String? = null
        var maxLength: Int? = null
        var inputType: Int? = null

        /**
         * Assigned only in onCreateContent, and onAction and both dialog listeners read it, so
         * using them earlier throws UninitializedPropertyAccessException.
         */
        lateinit var editText: TextInputEditText

        @JvmField var callback: ((text: String?) -> Unit)? = null

        fun setText2(text: String): InputBuilder {
            this.text = text
            return this
        }

        override fun onCreateContent(dialog: CommonDialog, context: Context): View? {
            val root = LayoutInflater.from(context).inflate(LayoutIds.dialog_content_input, null, false)
            editText = root.findViewById(ViewIds.dlg_input_edt)
            // The keyboard shows a Done action instead of moving to another field.
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            hint?.let {
                editText.hint = it
            }
            inputType?.let {
                editText.inputType = it
            }
            maxLength?.let {
                // All existing filters are replaced by this one. Because this runs before setText,
                // a preset text longer than the limit is cut: 25 characters with maxLength 20
                // keeps 20.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
            text?.let {
                editText.setText(it)
            }
            // This replaces any dismiss listener set on the dialog before. The keyboard is hidden
            // only while the input method is active.
            dialog.setOnDismissListener {
                val imm = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                }
            }
            // This replaces any earlier show listener. Focus and the cursor move to the end of the
            // text, and a null text gives position 0.
            dialog.setOnShowListener {
                editText.requestFocus()
                editText.setSelection(editText.text?.length ?: 0)
                // The keyboard request is posted 10 ms later on the main thread rather than made
                // inside the show callback.
                ThreadUtils.runOnMainDelayed(10) {
                    SoftKeyboardUtil.showSoftInput(editText)
                }
            }
            return root
        }

        override fun onAction(actionType: ActionType) {
            // Cancel reports nothing, while POSITIVE and NEUTRAL both pass the current text. With
            // no callback set, nothing happens.
            if (actionType == ActionType.NEGATIVE) return

            callback?.invoke(editText.text?.toString())
        }
    }

    class LoadingBuilder(appContext: Context) : BaseBuilder<LoadingBuilder>(appContext) {
        init {
            bindingRoot = false
            viewBinding = false
        }

        var message: CharSequence? = null

        @SuppressLint("InflateParams")
        override fun onCreateContent(dialog: CommonDialog, context: Context): View? {
            val root = LayoutInflater.from(context).inflate(LayoutIds.awesomeui_dialog_tips_loading, null, false)
            // An empty message is replaced by the common_processing string and stored back, so
            // later calls keep that text.
            if (message.isNullOrEmpty()) {
                message = context.getString(ResourceIds.common_processing)
            }
            val messageV = root.findViewById<View>(ViewIds.awesome_tips_message) as TextView
            messageV.text = message
            return root
        }
    }

    class CustomViewBuilder(appContext: Context) : BaseBuilder<CustomViewBuilder>(appContext) {
        var contentView: View? = null

        fun setContentView(contentView: View): CustomViewBuilder {
            this.contentView = contentView
            return this
        }

        /**
         * Returns the same view instance on every call, or null if setContentView was never
         * called.
         */
        override fun onCreateContent(commonDialog: CommonDialog, context: Context): View? {
            return contentView
        }
    }

    class ActionGridBuilder(appContext: Context) : ActionGridBaseBuilder<ActionGridBuilder>(appContext) {

        var itemClickListener: ActionGridListener? = null
        val items = mutableListOf<ActionItemModel>()
        // false: the sheet shows no title line
        var showHeader = true

        /**
         * super runs first, then the title is hidden only when showHeader is false. The divider
         * under it is hidden in every case.
         */
        override fun onViewCreated(parent: View) {
            super.onViewCreated(parent)
            if (!showHeader) {
                parent.findViewById<View>(ViewIds.dlg_bs_title).visibility = View.GONE
            }
            parent.findViewById<View>(ViewIds.dlg_bs_title_divider).visibility = View.GONE
        }

        override fun onCreateContent(dialog: BottomSheetDialog, context: Context): View? {
            var recyclerView = RecyclerView(context)
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            // The adapter gets the items and listener below, before the view is returned.
            val adapter = BSGridAdapter()
            recyclerView.adapter = adapter

            // Grid cells fill the row width and wrap their height
            val layoutManager = object : GridLayoutManager(context, 4) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return GridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            recyclerView.layoutManager = layoutManager

            val space = DensityUtil.dpToPx(10f)
            recyclerView.addItemDecoration(BSGridItemDecoration(space))

            // The adapter gets a copy of the current items list, so items added to the builder
            // after this call do not appear in the grid.
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()

            adapter.listener = object: ItemClickListener {
                // A tap passes the dialog, the tapped cell's view, its position and the model's
                // tag on to itemClickListener. If that listener is null, the tap is ignored.
                override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int, model: ActionItemModel) {
                    itemClickListener?.onItemClick(dialog, vh.itemView, position, model.tag)
                }
            }
            return recyclerView
        }
    }
}
