/*
 * Dispatches clicks on a VIP-adding screen by kind, always against an ActivityAddVip owner. Kinds
 * 0, 2 and 4 read the typed info field and, when it is not empty, give the owner's readUidFromInfo
 * a different closure each. Kinds 1 and 5 gather the uid text of every row in the pending list and
 * either submit it through callServerAddVip or pass it to queryAddVip. Kind 3 submits only the
 * logged-in user's uid. An empty field or an empty list makes kinds 0, 1, 2, 4 and 5 do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import app.common.util.FileUtil;

import com.cydafen.cloudinterface.user.User;
import com.cydafen.cloudinterface.user.model.LoginInfo;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.databinding.ActivityAddVipBinding;
import com.cydafen.pdfscan.funclist.dev.ActivityAddVip;
import com.cydafen.pdfscan.funclist.dev.ActivityAddVipAdd2ListClosure;
import com.cydafen.pdfscan.funclist.dev.ActivityAddVipAddVipItem2ListClosure;
import com.cydafen.pdfscan.funclist.dev.ActivityAddVipQueryAddVipOneClosure;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AddVipClickListener implements View.OnClickListener {
    /**
     * Valid values are 0 to 5; anything else throws on click.
     */
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public AddVipClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  {
                    ActivityAddVip activityAddVip = (ActivityAddVip) owner;
                    ActivityAddVipBinding binding = activityAddVip.binding;
                    // The binding field is filled after construction; reading it while still null
                    // throws UninitializedPropertyAccessException instead of going on with null.
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    EditText editText = binding.vipInfo;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.vipInfo");
                    // An empty field is a silent no-op: no message is shown and no closure is
                    // created.
                    if (editText.getText().toString().length() == 0) {
                    } else {
                        // Once the field is non-empty, the closure class passed here is the only
                        // difference between kinds 0, 2 and 4.
                        activityAddVip.readUidFromInfo(new ActivityAddVipAdd2ListClosure(activityAddVip));
                    }
                }
                break;
            case 1:  {
                    ActivityAddVip activityAddVip = (ActivityAddVip) owner;
                    ActivityAddVipBinding binding = activityAddVip.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    LinearLayout linearLayout = binding.willAddVipList;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.willAddVipList");
                    // With no pending rows nothing is sent, so this path never calls the server
                    // with an empty list.
                    if (linearLayout.getChildCount() <= 0) {
                    } else {
                        ArrayList<String> uidList = new ArrayList<>();
                        // The binding is read and null-checked again before the loop, with the
                        // same throw if it is null.
                        binding = activityAddVip.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        linearLayout = binding.willAddVipList;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.willAddVipList");
                        Iterator<View> iterator = ViewGroupKt.getChildren(linearLayout).iterator();
                        while (iterator.hasNext()) {
                            View view = iterator.next();
                            // Each row must contain a TextView with id uid; a row without one
                            // makes findViewById return null, and the check below throws and
                            // aborts the whole click before any call.
                            TextView uidTextView = (TextView) view.findViewById(R.id.uid);
                            Intrinsics.checkNotNullExpressionValue(uidTextView, "uidTextView");
                            // Rows are read in child order, so rows showing A then B give [A, B];
                            // a uid shown in two rows is added twice, as nothing removes
                            // duplicates here.
                            uidList.add(uidTextView.getText().toString());
                        }
                        activityAddVip.callServerAddVip(uidList, null);
                    }
                }
                break;
            case 2:  {
                    ActivityAddVip activityAddVip = (ActivityAddVip) owner;
                    // Unlike kinds 0 and 4, this reads the binding through getBinding() rather
                    // than the field, so null handling is whatever that getter does.
                    EditText editText = activityAddVip.getBinding().vipInfo;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.vipInfo");
                    if (editText.getText().toString().length() == 0) {
                    } else {
                        activityAddVip.readUidFromInfo(new ActivityAddVipAddVipItem2ListClosure(activityAddVip));
                    }
                }
                break;
            case 3:  {
                    User user = User.getInstance();
                    LoginInfo loginInfo = User.getInstance().getLoginInfo();
                    String uid;
                    // A missing login and a missing uid both fall back to an empty string, so the
                    // submitted list always has one entry; with no login it is [""].
                    if (loginInfo == null || (uid = loginInfo.getUid()) == null) {
                        uid = "";
                    }
                    // adds the logged-in user's own uid, using the default for the omitted argument
                    ((ActivityAddVip) owner).callServerAddVip(FileUtil.listOf(uid), null);
                }
                break;
            case 4:  {
                    ActivityAddVip activityAddVip = (ActivityAddVip) owner;
                    ActivityAddVipBinding binding = activityAddVip.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    EditText editText = binding.vipInfo;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.vipInfo");
                    if (editText.getText().toString().length() == 0) {
                    } else {
                        activityAddVip.readUidFromInfo(new ActivityAddVipQueryAddVipOneClosure(activityAddVip));
                    }
                }
                break;
            case 5:  {
                    ActivityAddVip activityAddVip = (ActivityAddVip) owner;
                    ActivityAddVipBinding binding = activityAddVip.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    LinearLayout linearLayout = binding.willAddVipList;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.willAddVipList");
                    if (linearLayout.getChildCount() <= 0) {
                    } else {
                        ArrayList<String> uidList = new ArrayList<>();
                        binding = activityAddVip.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        linearLayout = binding.willAddVipList;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.willAddVipList");
                        Iterator<View> iterator = ViewGroupKt.getChildren(linearLayout).iterator();
                        while (iterator.hasNext()) {
                            View view = iterator.next();
                            TextView uidTextView = (TextView) view.findViewById(R.id.uid);
                            Intrinsics.checkNotNullExpressionValue(uidTextView, "uidTextView");
                            uidList.add(uidTextView.getText().toString());
                        }
                        // Same collection as kind 1, but the uids go to queryAddVip instead of
                        // being submitted.
                        activityAddVip.queryAddVip(uidList);
                    }
                }
                break;
            // Unknown kinds throw a NullPointerException.
            default: throw null;
        }
    }
}
