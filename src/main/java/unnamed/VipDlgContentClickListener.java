/*
 * Handles clicks inside a VipDlgContentView. Kinds 0 to 3 forward to the view's ContentCallback
 * when one is set: a check change to true, a check change to false, close, and the main action.
 * Kinds 4 and 5 pick a payment option by checking payWxCheckbox or payZfbCheckbox and unchecking
 * the other, so only the chosen box stays checked. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView;

public final class VipDlgContentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public VipDlgContentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VipDlgContentView vipDlgContentView = (VipDlgContentView) target;
                VipDlgContentView.ContentCallback callBack = vipDlgContentView.getCallBack();
                // With no callback set, the click is dropped.
                if (callBack != null) {
                    // Kinds 0 and 1 differ only in the flag, true or false, passed to
                    // onCheckedChange.
                    callBack.onCheckedChange(true);
                    break;
                }
                break;
            case 1:
                VipDlgContentView vipDlgContentView2 = (VipDlgContentView) target;
                VipDlgContentView.ContentCallback callBack2 = vipDlgContentView2.getCallBack();
                if (callBack2 != null) {
                    callBack2.onCheckedChange(false);
                    break;
                }
                break;
            case 2:
                VipDlgContentView vipDlgContentView3 = (VipDlgContentView) target;
                VipDlgContentView.ContentCallback callBack3 = vipDlgContentView3.getCallBack();
                if (callBack3 != null) {
                    // Closing is left to the callback; this listener does not hide the view
                    // itself.
                    callBack3.close();
                    break;
                }
                break;
            case 3:
                VipDlgContentView vipDlgContentView4 = (VipDlgContentView) target;
                VipDlgContentView.ContentCallback callBack4 = vipDlgContentView4.getCallBack();
                if (callBack4 != null) {
                    // The main action also goes only to the callback, and nothing happens without
                    // one.
                    callBack4.onAction();
                    break;
                }
                break;
            case 4:
                VipDlgContentView vipDlgContentView5 = (VipDlgContentView) target;
                LinearLayout linearLayout = vipDlgContentView5.getBinding().payWx;
                // A disabled payWx row ignores the click, so a disabled payment option never
                // becomes selected.
                if (linearLayout.isEnabled()) {
                    VipDlgContentView vipDlgContentView6 = (VipDlgContentView) target;
                    CheckBox checkBox = vipDlgContentView6.getBinding().payWxCheckbox;
                    // Setting both boxes keeps the choice exclusive: afterwards payWxCheckbox is
                    // checked and payZfbCheckbox is not.
                    checkBox.setChecked(true);
                    CheckBox checkBox2 = vipDlgContentView6.getBinding().payZfbCheckbox;
                    checkBox2.setChecked(false);
                    break;
                }
                break;
            case 5:
                VipDlgContentView vipDlgContentView7 = (VipDlgContentView) target;
                LinearLayout linearLayout2 = vipDlgContentView7.getBinding().payZfb;
                // Mirrors kind 4, but is gated on whether the payZfb row is enabled.
                if (linearLayout2.isEnabled()) {
                    VipDlgContentView vipDlgContentView8 = (VipDlgContentView) target;
                    CheckBox checkBox3 = vipDlgContentView8.getBinding().payWxCheckbox;
                    checkBox3.setChecked(false);
                    CheckBox checkBox4 = vipDlgContentView8.getBinding().payZfbCheckbox;
                    // Ends with payZfbCheckbox checked and payWxCheckbox unchecked.
                    checkBox4.setChecked(true);
                    break;
                }
                break;
            // Kinds below 0 or above 5 throw a NullPointerException.
            default:
                throw null;
        }
    }
}
