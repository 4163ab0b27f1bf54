/*
 * Dispatches clicks on an ActivityEgg screen by kind. Kind 0 copies the hint text to the
 * clipboard. Kinds 1 and 2 clear the custom URL, store the test_server flag as false or true, then
 * ask the owner to refresh its server views. Kind 3 starts ActivityAddVip from the owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import g.modules.common.kv.KeyValueStore;
import app.util.AppInfo;
import app.util.ClipboardUtils;

import com.cydafen.pdfscan.databinding.ActivityEggBinding;
import com.cydafen.pdfscan.funclist.dev.ActivityAddVip;
import com.cydafen.pdfscan.funclist.dev.ActivityEgg;

import kotlin.jvm.internal.Intrinsics;

public final class EggClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public EggClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  {
                    ActivityEggBinding binding = ((ActivityEgg) owner).binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    TextView textView = binding.eggHint;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDevice");
                    // String.valueOf turns a null text into the string "null" instead of failing,
                    // so the copy always receives a non-null value.
                    String string = String.valueOf(textView.getText());
                    ClipboardUtils.INSTANCE.copyText(string);
                }
                break;
            case 1:  {
                    AppInfo.Companion companion = AppInfo.Companion;
                    // Both server kinds clear the custom URL first, so they differ only in the
                    // boolean written under test_server.
                    companion.setCustomUrl("");
                    // The flag is written before updateServerViews runs, so the refresh sees the
                    // new value.
                    KeyValueStore.getInstance().putBoolean("test_server", false);
                    ((ActivityEgg) owner).updateServerViews();
                }
                break;
            case 2:  {
                    AppInfo.Companion companion = AppInfo.Companion;
                    companion.setCustomUrl("");
                    KeyValueStore.getInstance().putBoolean("test_server", true);
                    ((ActivityEgg) owner).updateServerViews();
                }
                break;
            case 3:  {
                    // The activity itself is the context for the explicit intent that targets
                    // ActivityAddVip.
                    Context context = (ActivityEgg) owner;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, ActivityAddVip.class);
                    context.startActivity(intent);
                }
                break;
            // Unknown kinds throw a NullPointerException.
            default: throw null;
        }
    }
}
