/*
 * Dispatches clicks on the login screen by kind. Kinds 0 and 2 make the same call,
 * LoginActivity.Companion.wxLogin with the owner. Kind 1 requires the agreement checkbox to be
 * ticked: if it is not, a toast is shown and nothing else happens. If it is ticked, the phone
 * login section is hidden and the verify-code section is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.res2.ToastUtil;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.databinding.LoginActivityBinding;
import com.cydafen.pdfscan.funclist.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public LoginClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  LoginActivity.Companion.wxLogin((LoginActivity) owner);
                break;
            case 1:  {
                    LoginActivity loginActivity = (LoginActivity) owner;
                    LoginActivityBinding binding = loginActivity.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    CheckBox checkBox = binding.agreeCheckbox;
                    Intrinsics.checkNotNullExpressionValue(checkBox, "binding.agreeCheckbox");
                    // The checkbox gates only kind 1; kinds 0 and 2 call wxLogin without reading
                    // it here.
                    if (!checkBox.isChecked()) {
                        ToastUtil.show(R.string.please_sure_to_agree);
                    } else {
                        // The binding is fetched and null-checked again before each view access,
                        // and throws UninitializedPropertyAccessException if it was never set.
                        binding = loginActivity.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        LinearLayout linearLayout = binding.loginByPhone;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.loginByPhone");
                        // 8 is View.GONE, so the phone section also gives up its layout space; the
                        // 0 below is View.VISIBLE.
                        linearLayout.setVisibility(8);
                        binding = loginActivity.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        ViewGroup viewGroup = binding.verifyCodeRoot;
                        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.verifyCodeRoot");
                        viewGroup.setVisibility(0);
                    }
                }
                break;
            case 2:  LoginActivity.Companion.wxLogin((LoginActivity) owner);
                break;
            // Any other kind throws a NullPointerException.
            default: throw null;
        }
    }
}
