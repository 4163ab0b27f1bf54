package app.base.main.page.dev

import android.text.Editable
import android.text.TextWatcher
import g.modules.common.kv.KeyValueStore

/** Keeps the typed add-VIP pass for the next visit of the page. */
class PassTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        KeyValueStore.shared().putString("add_vip_pass", s?.toString() ?: "")
    }
}
