package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding;

import u1.k.b.g_2;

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
        g_2.b(checkBox, "contentBinding.compressCheckbox");
        boolean isSelected = checkBox.isChecked();
        checkBox = ((ImgSelectScaletypeBinding) target).checkBox;
        g_2.b(checkBox, "contentBinding.compressCheckbox");
        checkBox.setChecked(!isSelected);
        LinearLayout linearLayout = ((ImgSelectScaletypeBinding) target).panelLayout;
        g_2.b(linearLayout, "contentBinding.compressSeekBarRoot");
        linearLayout.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        return;
      case 1:
        ((u1.k.a.a) target).invoke();
        return;
      default:
        throw null;
    }
  }
}
