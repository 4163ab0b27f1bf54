/*
 * Handles three buttons of a puzzle-mode editing fragment. Id 0 closes the hosting image-process
 * activity without a result. Id 1 toggles selection of the current edit page and mirrors it into
 * the view model. Id 2 closes the activity and returns the picture list only if some picture's
 * crop shape was adjusted.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.EditPageFragment;
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.puzzlemode.ModePuzzleFragment;
import com.cydafen.pdfscan.funclist.photograph.PictureBean;

import java.util.Iterator;

public final class PuzzleClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public PuzzleClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This shared local is the fallback value for case 1 when no edit page exists, and the
        // any-adjusted flag in case 2.
        boolean changed = false;
        int type = this.id;
        if (type == 0) {
            ((ModePuzzleFragment) this.target).getImgProcessActivity().finish();
        } else if (type == 1) {
            EditPageFragment editPageFragment = ((ModePuzzleFragment) this.target).getEditPageFragment();
            if (editPageFragment != null) {
                editPageFragment.toggleSelected();
            }
            ObservableBoolean editSelected = ((ModePuzzleFragment) this.target).getViewModel().getPuzzleEnabled();
            EditPageFragment currentPage = ((ModePuzzleFragment) this.target).getEditPageFragment();
            // puzzleEnabled is set from the page's selected state after the toggle, or to false
            // when no page is present.
            editSelected.set(currentPage != null ? currentPage.getSelected() : changed);
        } else if (type == 2) {
            Iterator<PictureBean> iterator = ((ModePuzzleFragment) this.target).getParentVM().getPictureList().iterator();
            // The loop scans every picture without stopping early; one adjusted picture is enough
            // to return the whole list.
            while (iterator.hasNext()) {
                if (iterator.next().cutShape.getAdjustChanged()) {
                    changed = true;
                }
            }
            Intent intent = new Intent();
            if (changed) {
                intent.putExtra("arguments_data", ((ModePuzzleFragment) this.target).getParentVM().getPictureList());
                ((ModePuzzleFragment) this.target).getImgProcessActivity().setResult(-1, intent);
            }
            ((ModePuzzleFragment) this.target).getImgProcessActivity().finish();
        } else {
            throw null;
        }
    }
}
