package unnamed;

import android.view.View;
import android.widget.EditText;

import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity;

public final class SelectFileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SelectFileClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SelectFileActivity activity = (SelectFileActivity) target;
                SelectFileActivity.showMenuMore(activity, view);
                break;
            case 1:
                SelectFileActivity.showSearchBar((SelectFileActivity) target);
                break;
            case 2:
                SelectFileActivity.onSearchBack((SelectFileActivity) target);
                break;
            case 3:
                EditText editText = SelectFileActivity.getBinding((SelectFileActivity) target).edittextSearch;
                editText.getText().clear();
                break;
            default:
                throw null;
        }
    }
}
