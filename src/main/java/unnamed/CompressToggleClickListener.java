/*
 * Click listener that runs one of two actions chosen by the action code given at construction, and
 * casts target to the type that action needs. Action 0 flips a compress checkbox on an
 * ImgSelectScaletypeBinding and shows or hides its panel. Action 1 calls a Kotlin Function0.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompressToggleClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public CompressToggleClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        CheckBox checkBox = ((ImgSelectScaletypeBinding) target).checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "contentBinding.compressCheckbox");
        // isSelected holds the state before the flip. If the box was checked, it becomes unchecked
        // and the panel goes GONE; if it was unchecked, it becomes checked and the panel is
        // VISIBLE.
        boolean isSelected = checkBox.isChecked();
        checkBox = ((ImgSelectScaletypeBinding) target).checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "contentBinding.compressCheckbox");
        checkBox.setChecked(!isSelected);
        LinearLayout linearLayout = ((ImgSelectScaletypeBinding) target).panelLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "contentBinding.compressSeekBarRoot");
        linearLayout.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        return;
      case 1:
        ((kotlin.jvm.functions.Function0) target).invoke();
        return;
      default:
        throw null;
    }
  }
}
