package app.ui.ids.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mlkit.translate.TranslateOptionsAdapter

// A click on a language row: select it and hand the row to the adapter's callback
class ItemClickListener(private val holder: RecyclerView.ViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("UNCHECKED_CAST")
        val adapter = holder.bindingAdapter as? TranslateOptionsAdapter<Any> ?: return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.itemClickCallback(position, adapter.currentList[position])
    }
}
