/*
 * Handles clicks on a VIP user-info view. Id 0 starts login through the view's companion, while
 * ids 1 and 2 both forward the clicked view to the view's renewal listener.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.vippay.VipUserInfoView;

public final class VipInfoClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public VipInfoClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.id;
        if (type == 0) {
            VipUserInfoView.Companion.doLogin((VipUserInfoView) this.target);
        } else if (type == 1) {
            View.OnClickListener onClickListener = ((VipUserInfoView) this.target).renewalVipClickListener;
            // The renewal listener is read at click time and may be null, in which case the click
            // does nothing.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else if (type == 2) {
            View.OnClickListener renewalListener = ((VipUserInfoView) this.target).renewalVipClickListener;
            if (renewalListener != null) {
                renewalListener.onClick(view);
            }
        } else {
            throw null;
        }
    }
}
