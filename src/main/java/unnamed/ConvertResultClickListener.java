/*
 * Handles the buttons of the PDF conversion result screen, casting the owner to
 * PdfConvertResultActivity on each click. Code 0 opens the converted file and then closes the
 * screen, code 1 shares the file at the activity's path, and code 2 copies the subtitle text to
 * the clipboard and confirms with a toast. Any other code throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.file.FileOpener;
import app.share.action.ShareIntentAction;
import app.res2.ToastUtil;
import app.util.ClipboardUtils;
import com.cydafen.pdfscan.databinding.PdfConvertResultActivityBinding;
import com.cydafen.pdfscan.funclist.pdf.PdfConvertResultActivity;
import com.cydafen.pdfscan.R;

public final class ConvertResultClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ConvertResultClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                // The text is read from the bound subtitle view at click time, so the copy matches
                // what the view shows at that moment.
                PdfConvertResultActivityBinding binding = ((PdfConvertResultActivity)this.owner).binding;
                TextView textView = binding.subtitleView;
                CharSequence text = textView.getText();
                ClipboardUtils.INSTANCE.copyText(text);
                ToastUtil.showToast(R.string.convert_result_copied);
                return;
            }
            ShareIntentAction shareIntentAction = new ShareIntentAction();
            PdfConvertResultActivity pdfConvertResultActivity = (PdfConvertResultActivity)this.owner;
            shareIntentAction.share(pdfConvertResultActivity, pdfConvertResultActivity.getFilePath());
            return;
        }
        // The file is opened with the activity as context before finish() is called on it.
        PdfConvertResultActivity pdfConvertResultActivity = (PdfConvertResultActivity)this.owner;
        FileOpener.INSTANCE.openFilePath(pdfConvertResultActivity, pdfConvertResultActivity.getFilePath());
        ((PdfConvertResultActivity)this.owner).finish();
    }
}
