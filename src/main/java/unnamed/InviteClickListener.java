/*
 * Handles the clicks of an invite screen, with target always an InviteFragment and the id picking
 * the action. The actions are a QR code dialog, a poster dialog, a rule dialog, copying the invite
 * code, a share grid, or building a moment-share poster in the background. Every case except 2
 * first calls InviteFragment.isNotLoggedIn and does nothing when it returns false. Data come from
 * the fragment's view model (QR bitmap, invite code) and from the cloud config singleton. Most
 * completed paths end with a click-tracking call whose first label is the same for all cases.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean;
import com.cydafen.commonlib.ui.dialog.CommonDialog;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr;
import com.cydafen.pdfscan.funclist.dravavia.dialog.ActivityRuleDialog;
import com.cydafen.pdfscan.funclist.dravavia.dialog.PosterInviteDialog;
import com.cydafen.pdfscan.funclist.dravavia.dialog.QRCodeInviteDialog;
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment;
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.ShareDataFactoryCreateWxMomentPosterClosure;
import com.cydafen.pdfscan.funclist.dravavia.invitehome.share.ShareDataFactoryCreateWxMomentDeliverClosure;
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM;
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVMShare2MomentClosure;
import com.cydafen.share.model.ActionName;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.analytics.CommonClickTracker;
import g.a.a.a.b.invitehome.InviteCancelListener;
import app.dravavia.share.FunctionCallable;
import app.dravavia.share.FunctionConsumer;
import app.dravavia.share.ErrorConsumer;
import app.dravavia.share.InviteFriendShare;
import app.dravavia.share.ShareItemClickListener;
import app.res2.ToastUtil;
import app.share.model.ActionModel;
import app.sheet.model.ActionItemModel;
import app.util.ThreadUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public InviteClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bitmap bitmap;
        switch (this.id) {
            case 0:
                // The bitmap is assigned inside the condition, so the dialog is shown only when
                // the check passes and the view model already holds a QR code. Otherwise the click
                // is ignored and nothing is tracked.
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target) && (bitmap = ((InviteFragment) this.target).getViewModel().getQrCodeBitmap()) != null) {
                    Context requireContext = ((InviteFragment) this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    Intrinsics.checkParameterIsNotNull(requireContext, "context");
                    Intrinsics.checkParameterIsNotNull(bitmap, "qrCodeBitmap");
                    new QRCodeInviteDialog(requireContext, bitmap).show();
                    CommonClickTracker.trackCommonClick("免费会员", "面对面邀请");
                    return;
                }
                return;
            case 1:
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target)) {
                    // Uses the same gate as case 0, but the bitmap feeds a poster dialog; with no
                    // bitmap yet, the click does nothing.
                    Bitmap posterQrBitmap = ((InviteFragment) this.target).getViewModel().getQrCodeBitmap();
                    if (posterQrBitmap != null) {
                        Context posterContext = ((InviteFragment) this.target).requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(posterContext, "requireContext()");
                        Intrinsics.checkParameterIsNotNull(posterContext, "context");
                        Intrinsics.checkParameterIsNotNull(posterQrBitmap, "qrCodeBmp");
                        new PosterInviteDialog(posterContext, posterQrBitmap).show();
                        CommonClickTracker.trackCommonClick("免费会员", "发送邀请海报");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CloudCfgMgr cloudCfgMgr = CloudCfgMgr.INSTANCE;
                // Case 2 runs without the login gate.
                GlobalBean globalBean = cloudCfgMgr.getGlobalCfg();
                Context resourceContext = ((InviteFragment) this.target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(resourceContext, "requireContext()");
                Resources resources = resourceContext.getResources();
                // The rule text format receives twelve arguments: entries 0 to 9 of the invite
                // award rule list, the single-invite award string and the maximum invite count
                // boxed as an Integer. The list must therefore hold at least ten entries, or get
                // throws.
                String ruleText = resources.getString(R.string.invite_rule_text, globalBean.getInviteAwardRuleList().get(0), globalBean.getInviteAwardRuleList().get(1), globalBean.getInviteAwardRuleList().get(2), globalBean.getInviteAwardRuleList().get(3), globalBean.getInviteAwardRuleList().get(4), globalBean.getInviteAwardRuleList().get(5), globalBean.getInviteAwardRuleList().get(6), globalBean.getInviteAwardRuleList().get(7), globalBean.getInviteAwardRuleList().get(8), globalBean.getInviteAwardRuleList().get(9), globalBean.getInviteOneAwardStr(), Integer.valueOf(globalBean.getInviteMaxCnt()));
                Intrinsics.checkExpressionValueIsNotNull(ruleText, "requireContext().resourc\u2026nviteMaxCnt\n            )");
                // Both requireContext calls need the fragment to be attached; otherwise
                // requireContext throws IllegalStateException before any dialog is built.
                Context ruleContext = ((InviteFragment) this.target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(ruleContext, "requireContext()");
                Intrinsics.checkParameterIsNotNull(ruleContext, "context");
                Intrinsics.checkParameterIsNotNull(ruleText, "ruleText");
                new ActivityRuleDialog(ruleContext, ruleText).show();
                CommonClickTracker.trackCommonClick("免费会员", "查看规则");
                return;
            case 3:
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target)) {
                    // Cases 3 and 4 do the same thing and send no tracking event.
                    InviteFragment.copyInviteCode((InviteFragment) this.target);
                    return;
                }
                return;
            case 4:
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target)) {
                    InviteFragment.copyInviteCode((InviteFragment) this.target);
                    return;
                }
                return;
            case 5:
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target)) {
                    InviteFragment inviteFragment = (InviteFragment) this.target;
                    Context shareContext = inviteFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(shareContext, "requireContext()");
                    InviteFriendShare.InviteFriendShareBuilder inviteFriendShareBuilder = new InviteFriendShare.InviteFriendShareBuilder(shareContext);
                    // The invite code is read from an observable field and must be non-null;
                    // checkNotNull throws otherwise, before any share UI is built.
                    String code = inviteFragment.getViewModel().getInviteCode().get();
                    Intrinsics.checkNotNull(code);
                    Intrinsics.checkExpressionValueIsNotNull(code, "viewMode.myExchangeCode.get()!!");
                    Intrinsics.checkParameterIsNotNull(code, "code");
                    inviteFriendShareBuilder.share.setShareCode(code);
                    inviteFriendShareBuilder.share.setPosterBitmap(inviteFragment.getViewModel().getQrCodeBitmap());
                    // Four share actions are requested. The empty check below throws only if none
                    // of them ended up in the share's action list.
                    inviteFriendShareBuilder.addAction(ActionName.SHARE_BY_WECHAT);
                    inviteFriendShareBuilder.addAction(ActionName.SHARE_BY_FRIEND);
                    inviteFriendShareBuilder.addAction(ActionName.SHARE_BY_QQ);
                    inviteFriendShareBuilder.addAction(ActionName.SHARE_BY_ANDROID);
                    if (!inviteFriendShareBuilder.share.getShareActions().isEmpty()) {
                        InviteFriendShare inviteFriendShare = inviteFriendShareBuilder.share;
                        // The grid takes its context and title from the share object rather than
                        // from the fragment directly.
                        Context context = inviteFriendShare.getContext();
                        CommonDialog.ActionGridBuilder actionGridBuilder = new CommonDialog.ActionGridBuilder(context);
                        String title = inviteFriendShare.getShareTitle();
                        Intrinsics.checkParameterIsNotNull(title, "title");
                        actionGridBuilder.setTitle(title);
                        // The grid is built non-cancelable, and item taps go to a
                        // ShareItemClickListener bound to this same share.
                        actionGridBuilder.cancelable = false;
                        ShareItemClickListener shareItemClickListener = new ShareItemClickListener(inviteFriendShare);
                        Intrinsics.checkParameterIsNotNull(shareItemClickListener, "listener");
                        actionGridBuilder.setItemClickListener(shareItemClickListener);
                        for (ActionModel actionModel : inviteFriendShare.getShareActions()) {
                            String text = actionModel.getLabel();
                            // Each action's label serves as both text and tag, with null mapped to
                            // an empty string, and a missing icon resource becomes 0. For example,
                            // an action labeled "Share" with a null icon yields text "Share", tag
                            // "Share" and icon 0.
                            String tag = "";
                            if (text == null) {
                                text = "";
                            }
                            String label = actionModel.getLabel();
                            if (label != null) {
                                tag = label;
                            }
                            Integer iconRes = actionModel.getIconRes();
                            int icon = iconRes != null ? iconRes.intValue() : 0;
                            Intrinsics.checkParameterIsNotNull(text, "text");
                            Intrinsics.checkParameterIsNotNull(tag, "tag");
                            actionGridBuilder.getItems().add(new ActionItemModel(text, tag, Integer.valueOf(icon)));
                        }
                        actionGridBuilder.build().show();
                        CommonClickTracker.trackCommonClick("免费会员", "分享给好友");
                        return;
                    }
                    // Reached only when the action list is empty, in which case no dialog is shown
                    // and nothing is tracked.
                    throw new IllegalStateException("You must add at least one Action");
                }
                return;
            case 6:
                if (InviteFragment.isNotLoggedIn((InviteFragment) this.target)) {
                    bitmap = ((InviteFragment) this.target).getViewModel().getQrCodeBitmap();
                    if (bitmap != null) {
                        ((InviteFragment) this.target).getLoadingDialog().setCancelable(true);
                        ((InviteFragment) this.target).getLoadingDialog().setCanceledOnTouchOutside(true);
                        ((InviteFragment) this.target).getLoadingDialog().setOnCancelListener(new InviteCancelListener((InviteFragment) this.target));
                        ((InviteFragment) this.target).getLoadingDialog().show();
                        InviteVM viewModel = ((InviteFragment) this.target).getViewModel();
                        if (viewModel == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(bitmap, "bmp");
                        InviteVMShare2MomentClosure shareCallback = new InviteVMShare2MomentClosure(viewModel);
                        Intrinsics.checkParameterIsNotNull(bitmap, "qrCodeBitmap");
                        Intrinsics.checkParameterIsNotNull(shareCallback, "callBack");
                        // Two closures split the work: one builds the moment-share data from the
                        // bitmap, and the other hands the result to the view model's share
                        // callback.
                        ShareDataFactoryCreateWxMomentPosterClosure createMomentData = new ShareDataFactoryCreateWxMomentPosterClosure(bitmap);
                        ShareDataFactoryCreateWxMomentDeliverClosure deliverMomentData = new ShareDataFactoryCreateWxMomentDeliverClosure(shareCallback);
                        // The build step runs on ThreadUtils.executor and delivery is observed on
                        // the Android main thread. Errors go to an ErrorConsumer created with null
                        // instead of the success path.
                        Disposable subscribe = Flowable.fromCallable(new FunctionCallable(createMomentData)).subscribeOn(Schedulers.from(ThreadUtils.executor)).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(deliverMomentData), new ErrorConsumer(null));
                        Intrinsics.checkExpressionValueIsNotNull(subscribe, "Flowable.fromCallable {\n…invoke(it)\n            })");
                    } else {
                        // Without a QR bitmap no background work starts, and a toast shows the
                        // poster-creation-failed string instead; the click is still tracked below.
                        String string = ((InviteFragment) this.target).getString(R.string.invite_poster_create_failed);
                        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.invite_poster_create_failed)");
                        ToastUtil.show(string);
                    }
                    CommonClickTracker.trackCommonClick("免费会员", "分享朋友圈领取");
                    return;
                }
                return;
            // Any other id throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
