/*
 * Binds one entry of the vip_pay_list_item layout: nine required views under a LinearLayout root.
 * It works like the dialog content binding: inflate reaches bind, and bind either returns a
 * complete binding or throws, naming the first missing id.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cydafen.pdfscan.R;

public final class VipPayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTip;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView payCurPrice;

  @NonNull
  public final TextView payOriPrice;

  @NonNull
  public final TextView vipDiscountText;

  @NonNull
  public final TextView payItemBtn;

  @NonNull
  public final ImageView footerImage;

  /**
   * Reached only from bind, once all nine views have been found.
   */
  private VipPayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTip, @NonNull LinearLayout itemRoot, @NonNull LinearLayout itemBg, @NonNull TextView itemTitle, @NonNull TextView payCurPrice, @NonNull TextView payOriPrice, @NonNull TextView vipDiscountText, @NonNull TextView payItemBtn, @NonNull ImageView footerImage) {
    this.rootView = rootView;
    this.headerTip = headerTip;
    this.itemRoot = itemRoot;
    this.itemBg = itemBg;
    this.itemTitle = itemTitle;
    this.payCurPrice = payCurPrice;
    this.payOriPrice = payOriPrice;
    this.vipDiscountText = vipDiscountText;
    this.payItemBtn = payItemBtn;
    this.footerImage = footerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the call returns the item root. Attaching, when asked, is done
    // next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayListItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can name it.
    int id;
    // Nine lookups run in a fixed order, and the first null jumps past the return to the throw.
    // For example, a layout lacking both pay_ori_price and footer_image reports pay_ori_price.
    missingId: {
      id = R.id.header_tip;
      TextView headerTip = rootView.findViewById(id);
      if (headerTip == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.pay_cur_price;
      TextView payCurPrice = rootView.findViewById(id);
      if (payCurPrice == null) {
        break missingId;
      }

      id = R.id.pay_ori_price;
      TextView payOriPrice = rootView.findViewById(id);
      if (payOriPrice == null) {
        break missingId;
      }

      id = R.id.vip_discount_text;
      TextView vipDiscountText = rootView.findViewById(id);
      if (vipDiscountText == null) {
        break missingId;
      }

      id = R.id.pay_item_btn;
      TextView payItemBtn = rootView.findViewById(id);
      if (payItemBtn == null) {
        break missingId;
      }

      // footer_image is the last check; once it passes, every field is non-null.
      id = R.id.footer_image;
      ImageView footerImage = rootView.findViewById(id);
      if (footerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VipPayListItemBinding((LinearLayout) rootView, headerTip, itemRoot, itemBg, itemTitle, payCurPrice, payOriPrice, vipDiscountText, payItemBtn, footerImage);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
