/*
 * Holds typed references to the views of the activity_add_vip layout, found once by id, so code
 * can use them without repeated lookups. The inflate methods build the layout and pass its root to
 * bind. bind looks up every required id in a fixed order and either builds the object with all the
 * views or throws, naming the first id it could not find. Every reference is final and non-null,
 * and the layout's root must be a LinearLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public final class ActivityAddVipBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. bind casts the root view to this type, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaTextView actionText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AlphaTextView cancelText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final AlphaTextView confirmText;

  @NonNull
  public final AlphaTextView couponText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final AlphaTextView priceText;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final AlphaTextView submitText;

  /**
   * addVipOne through vipDataView are filled from ids add_vip_one to vip_data_view. bind treats
   * each of them as required, like the fields above.
   */
  @NonNull
  public final AlphaTextView addVipOne;

  @NonNull
  public final AlphaTextView addVipMulti;

  @NonNull
  public final AlphaTextView addVip2List;

  @NonNull
  public final EditText addVipPass;

  @NonNull
  public final AlphaTextView addVipSelf;

  @NonNull
  public final AlphaTextView queryAddVip;

  @NonNull
  public final AlphaTextView queryVipMulti;

  @NonNull
  public final EditText addVipCnt;

  @NonNull
  public final EditText vipInfo;

  @NonNull
  public final LinearLayout willAddVipList;

  @NonNull
  public final EditText addVipResult;

  @NonNull
  public final TextView addedVipDesc;

  @NonNull
  public final TextView vipDataView;

  /**
   * bind calls this constructor with its arguments in this exact order, which is also the order of
   * its lookups. The order differs from the field declarations: codeEdit comes before cancelText
   * here. A change to this list must be matched in the call at the end of bind.
   */
  public ActivityAddVipBinding(@NonNull LinearLayout rootView, @NonNull AlphaTextView actionText,
      @NonNull EditText codeEdit, @NonNull AlphaTextView cancelText,
      @NonNull AlphaTextView confirmText, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull AlphaTextView couponText, @NonNull TextView hintText,
      @NonNull AlphaTextView priceText, @NonNull AlphaTextView submitText, @NonNull EditText remarkEdit,
      @NonNull LinearLayout buttonContainer, @NonNull AlphaTextView addVipOne, @NonNull AlphaTextView addVipMulti, @NonNull AlphaTextView addVip2List, @NonNull EditText addVipPass, @NonNull AlphaTextView addVipSelf, @NonNull AlphaTextView queryAddVip, @NonNull AlphaTextView queryVipMulti, @NonNull EditText addVipCnt, @NonNull EditText vipInfo, @NonNull LinearLayout willAddVipList, @NonNull EditText addVipResult, @NonNull TextView addedVipDesc, @NonNull TextView vipDataView) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.buttonContainer = buttonContainer;
    this.cancelText = cancelText;
    this.codeEdit = codeEdit;
    this.confirmText = confirmText;
    this.couponText = couponText;
    this.hintText = hintText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.priceText = priceText;
    this.remarkEdit = remarkEdit;
    this.submitText = submitText;
    this.addVipOne = addVipOne;
    this.addVipMulti = addVipMulti;
    this.addVip2List = addVip2List;
    this.addVipPass = addVipPass;
    this.addVipSelf = addVipSelf;
    this.queryAddVip = queryAddVip;
    this.queryVipMulti = queryVipMulti;
    this.addVipCnt = addVipCnt;
    this.vipInfo = vipInfo;
    this.willAddVipList = willAddVipList;
    this.addVipResult = addVipResult;
    this.addedVipDesc = addedVipDesc;
    this.vipDataView = vipDataView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }


  @NonNull
  public static ActivityAddVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off, so parent only supplies layout params. The view is then
    // added by hand. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id of the view that was not
    // found.
    int id;
    // Any lookup that returns null leaves this labeled block at once, skipping the constructor
    // call and all later lookups.
    missingId: {
      id = R.id.action_text;
      // findViewById searches rootView and its descendants and returns the first match, or null
      // when none has the id.
      AlphaTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      AlphaTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      AlphaTextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      AlphaTextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AlphaTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.submit_text;
      AlphaTextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The lookups from here to vip_data_view follow the same rule: a single null aborts binding.
      id = R.id.add_vip_one;
      AlphaTextView addVipOne = rootView.findViewById(id);
      if (addVipOne == null) {
        break missingId;
      }

      id = R.id.add_vip_multi;
      AlphaTextView addVipMulti = rootView.findViewById(id);
      if (addVipMulti == null) {
        break missingId;
      }

      id = R.id.add_vip2_list;
      AlphaTextView addVip2List = rootView.findViewById(id);
      if (addVip2List == null) {
        break missingId;
      }

      id = R.id.add_vip_pass;
      EditText addVipPass = rootView.findViewById(id);
      if (addVipPass == null) {
        break missingId;
      }

      id = R.id.add_vip_self;
      AlphaTextView addVipSelf = rootView.findViewById(id);
      if (addVipSelf == null) {
        break missingId;
      }

      id = R.id.query_add_vip;
      AlphaTextView queryAddVip = rootView.findViewById(id);
      if (queryAddVip == null) {
        break missingId;
      }

      id = R.id.query_vip_multi;
      AlphaTextView queryVipMulti = rootView.findViewById(id);
      if (queryVipMulti == null) {
        break missingId;
      }

      id = R.id.add_vip_cnt;
      EditText addVipCnt = rootView.findViewById(id);
      if (addVipCnt == null) {
        break missingId;
      }

      id = R.id.vip_info;
      EditText vipInfo = rootView.findViewById(id);
      if (vipInfo == null) {
        break missingId;
      }

      id = R.id.will_add_vip_list;
      LinearLayout willAddVipList = rootView.findViewById(id);
      if (willAddVipList == null) {
        break missingId;
      }

      id = R.id.add_vip_result;
      EditText addVipResult = rootView.findViewById(id);
      if (addVipResult == null) {
        break missingId;
      }

      id = R.id.added_vip_desc;
      TextView addedVipDesc = rootView.findViewById(id);
      if (addedVipDesc == null) {
        break missingId;
      }

      id = R.id.vip_data_view;
      TextView vipDataView = rootView.findViewById(id);
      if (vipDataView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The arguments keep the lookup order, which is
      // also the constructor's parameter order.
      return new ActivityAddVipBinding((LinearLayout) rootView, actionText, codeEdit, cancelText, confirmText, nameEdit, phoneEdit, couponText, hintText, priceText, submitText, remarkEdit, buttonContainer, addVipOne, addVipMulti, addVip2List, addVipPass, addVipSelf, queryAddVip, queryVipMulti, addVipCnt, vipInfo, willAddVipList, addVipResult, addedVipDesc, vipDataView);
    }
    // Turns the failing id into its resource name for the message. A layout without code_edit, for
    // example, makes bind stop at that second lookup and report that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. NullPointerException is thrown even
    // though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
