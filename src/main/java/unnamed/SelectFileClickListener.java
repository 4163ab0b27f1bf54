/*
 * Handles the toolbar and search clicks of SelectFileActivity. Kind 0 opens the more menu anchored
 * on the clicked view, 1 shows and 2 hides the search bar, and 3 empties the search field.
 */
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
                ((SelectFileActivity) target).showMenuMore(view);
                break;
            case 1:
                ((SelectFileActivity) target).showSearchBar();
                break;
            case 2:
                ((SelectFileActivity) target).hideSearchBar();
                break;
            case 3:
                EditText editText = ((SelectFileActivity) target).viewBinding.searchEdit;
                // clear() empties the existing Editable in place rather than replacing it with new
                // text.
                editText.getText().clear();
                break;
            default:
                throw null;
        }
    }
}
