/*
 * Shares the poster of a PosterInviteDialog through four channels chosen by kind: a WXApi image
 * share to Friend (0) or to Moment (1), ArchiveShare2QQ (2), and MoreShareAction (3). Each case
 * passes the dialog's posterText as the content and then logs a click on the poster dialog, with a
 * label naming the channel. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cydafen.pdfscan.funclist.dravavia.dialog.PosterInviteDialog;
import com.cydafen.pdfscan.funclist.share.action.ArchiveShare2QQ;
import com.cydafen.wxapi.WXApi;
import com.cydafen.wxapi.share.WXShareTo;
import com.cydafen.wxapi.share.WXShareType;

import app.analytics.CommonClickTracker;
import app.share.export.MoreShareAction;
import wxapi.share.WxShareData;

public final class PosterShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PosterShareClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Only the cover URL is set beyond the two empty constructor arguments, and
                // posterText serves as that URL.
                WxShareData shareData = new WxShareData("", "");
                shareData.setCoverUrl(((PosterInviteDialog) target).posterText);
                WXApi.getInstance().share(WXShareType.IMAGE, WXShareTo.Friend, shareData, null);
                CommonClickTracker.trackCommonClick("分享海报弹窗", "分享微信");
                break;
            case 1:
                WxShareData shareData2 = new WxShareData("", "");
                shareData2.setCoverUrl(((PosterInviteDialog) target).posterText);
                // Same as kind 0 except for the Moment target and its tracking label.
                WXApi.getInstance().share(WXShareType.IMAGE, WXShareTo.Moment, shareData2, null);
                CommonClickTracker.trackCommonClick("分享海报弹窗", "分享朋友圈");
                break;
            case 2:
                // A new action object is built on each click, so no instance is shared between
                // clicks.
                ArchiveShare2QQ archiveShare2QQ = new ArchiveShare2QQ();
                Context context = ((PosterInviteDialog) target).getContext();
                // Here posterText is passed as a plain argument, while the WXApi cases set it as a
                // cover URL.
                archiveShare2QQ.shareSingle(context, ((PosterInviteDialog) target).posterText);
                CommonClickTracker.trackCommonClick("分享海报弹窗", "分享QQ好友");
                break;
            case 3:
                MoreShareAction moreShareAction = new MoreShareAction();
                Context context2 = ((PosterInviteDialog) target).getContext();
                moreShareAction.share(context2, ((PosterInviteDialog) target).posterText);
                // As in every case, tracking runs after the share call returns.
                CommonClickTracker.trackCommonClick("分享海报弹窗", "更多分享");
                break;
            default:
                throw null;
        }
    }
}
