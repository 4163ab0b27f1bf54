/*
 * Binds the vip_dlg_content_view layout: it inflates the layout, finds twenty-five required views
 * under a LinearLayout root, and stores them for the caller. Both inflate overloads end in bind,
 * which can also be used on its own for a view inflated elsewhere. A missing view stops
 * construction with an exception that names the absent id, so a caller gets either a binding with
 * every field set or no binding at all.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cydafen.pdfscan.R;

public final class VipDlgContentViewBinding implements ViewBinding {
  /**
   * The inflated root itself. It is returned by getRoot and kept private, so only that typed
   * accessor exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtVipTip;

  @NonNull
  public final TextView txtVipDesc;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView dialogTxt1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView dialogTxt2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView dialogTxt3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final TextView dialogTxt4;

  /**
   * Only found here; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final TextView tvVipSavingTip;

  @NonNull
  public final LinearLayout payWx;

  @NonNull
  public final LinearLayout payWxItem;

  @NonNull
  public final CheckBox payWxCheckbox;

  @NonNull
  public final LinearLayout payZfbRoot;

  @NonNull
  public final LinearLayout payZfb;

  @NonNull
  public final LinearLayout payZfbItem;

  @NonNull
  public final CheckBox payZfbCheckbox;

  @NonNull
  public final FrameLayout btnPositiveContainer;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnTryUse;

  @NonNull
  public final TextView btnVipProduct;

  @NonNull
  public final ImageView btnClose;

  /**
   * Private, so bind is the only place that creates a binding, and it does so only after all
   * twenty-five lookups succeed.
   */
  private VipDlgContentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtVipTip, @NonNull TextView txtVipDesc, @NonNull LinearLayout llItem1, @NonNull TextView dialogTxt1, @NonNull LinearLayout llItem2, @NonNull TextView dialogTxt2, @NonNull LinearLayout llItem3, @NonNull TextView dialogTxt3, @NonNull LinearLayout llItem4, @NonNull TextView dialogTxt4, @NonNull RecyclerView payList, @NonNull TextView tvVipSavingTip, @NonNull LinearLayout payWx, @NonNull LinearLayout payWxItem, @NonNull CheckBox payWxCheckbox, @NonNull LinearLayout payZfbRoot, @NonNull LinearLayout payZfb, @NonNull LinearLayout payZfbItem, @NonNull CheckBox payZfbCheckbox, @NonNull FrameLayout btnPositiveContainer, @NonNull TextView btnPositive, @NonNull TextView btnNegative, @NonNull TextView btnTryUse, @NonNull TextView btnVipProduct, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.txtVipTip = txtVipTip;
    this.txtVipDesc = txtVipDesc;
    this.llItem1 = llItem1;
    this.dialogTxt1 = dialogTxt1;
    this.llItem2 = llItem2;
    this.dialogTxt2 = dialogTxt2;
    this.llItem3 = llItem3;
    this.dialogTxt3 = dialogTxt3;
    this.llItem4 = llItem4;
    this.dialogTxt4 = dialogTxt4;
    this.payList = payList;
    this.tvVipSavingTip = tvVipSavingTip;
    this.payWx = payWx;
    this.payWxItem = payWxItem;
    this.payWxCheckbox = payWxCheckbox;
    this.payZfbRoot = payZfbRoot;
    this.payZfb = payZfb;
    this.payZfbItem = payZfbItem;
    this.payZfbCheckbox = payZfbCheckbox;
    this.btnPositiveContainer = btnPositiveContainer;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
    this.btnTryUse = btnTryUse;
    this.btnVipProduct = btnVipProduct;
    this.btnClose = btnClose;
  }

  /**
   * Satisfies ViewBinding; the root is the LinearLayout cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static VipDlgContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDlgContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. Passing parent still
    // lets the root's layout params be built for that parent, and the add is done by hand below so
    // that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.vip_dlg_content_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDlgContentViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Labelled block: any null lookup breaks out to the throw after it and skips the constructor
    // call. Checks run top to bottom, so when several views are missing only the first in this
    // order is reported. For example, if both btn_positive and btn_close are absent, the error
    // names btn_positive.
    missingId: {
      id = R.id.txt_vip_tip;
      TextView txtVipTip = rootView.findViewById(id);
      if (txtVipTip == null) {
        break missingId;
      }

      id = R.id.txt_vip_desc;
      TextView txtVipDesc = rootView.findViewById(id);
      if (txtVipDesc == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_txt1;
      TextView dialogTxt1 = rootView.findViewById(id);
      if (dialogTxt1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.dialog_txt2;
      TextView dialogTxt2 = rootView.findViewById(id);
      if (dialogTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = rootView.findViewById(id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.dialog_txt3;
      TextView dialogTxt3 = rootView.findViewById(id);
      if (dialogTxt3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = rootView.findViewById(id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.dialog_txt4;
      TextView dialogTxt4 = rootView.findViewById(id);
      if (dialogTxt4 == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a view is found however deeply
      // it is nested.
      id = R.id.pay_list;
      RecyclerView payList = rootView.findViewById(id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_vip_saving_tip;
      TextView tvVipSavingTip = rootView.findViewById(id);
      if (tvVipSavingTip == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      LinearLayout payWx = rootView.findViewById(id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.pay_wx_item;
      LinearLayout payWxItem = rootView.findViewById(id);
      if (payWxItem == null) {
        break missingId;
      }

      id = R.id.pay_wx_checkbox;
      CheckBox payWxCheckbox = rootView.findViewById(id);
      if (payWxCheckbox == null) {
        break missingId;
      }

      id = R.id.pay_zfb_root;
      LinearLayout payZfbRoot = rootView.findViewById(id);
      if (payZfbRoot == null) {
        break missingId;
      }

      id = R.id.pay_zfb;
      LinearLayout payZfb = rootView.findViewById(id);
      if (payZfb == null) {
        break missingId;
      }

      id = R.id.pay_zfb_item;
      LinearLayout payZfbItem = rootView.findViewById(id);
      if (payZfbItem == null) {
        break missingId;
      }

      id = R.id.pay_zfb_checkbox;
      CheckBox payZfbCheckbox = rootView.findViewById(id);
      if (payZfbCheckbox == null) {
        break missingId;
      }

      // The remaining lookups cover the buttons. btn_close is checked last, so the block reaches
      // the return only once all twenty-five views are non-null.
      id = R.id.btn_positive_container;
      FrameLayout btnPositiveContainer = rootView.findViewById(id);
      if (btnPositiveContainer == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_try_use;
      TextView btnTryUse = rootView.findViewById(id);
      if (btnTryUse == null) {
        break missingId;
      }

      id = R.id.btn_vip_product;
      TextView btnVipProduct = rootView.findViewById(id);
      if (btnVipProduct == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another view type fails here with
      // ClassCastException rather than with the missing-id error.
      return new VipDlgContentViewBinding((LinearLayout) rootView, txtVipTip, txtVipDesc, llItem1, dialogTxt1, llItem2, dialogTxt2, llItem3, dialogTxt3, llItem4, dialogTxt4, payList, tvVipSavingTip, payWx, payWxItem, payWxCheckbox, payZfbRoot, payZfb, payZfbItem, payZfbCheckbox, btnPositiveContainer, btnPositive, btnNegative, btnTryUse, btnVipProduct, btnClose);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
