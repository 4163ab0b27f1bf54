/*
 * Handles two clicks on a certificate preview fragment. Kind 0 clears the current preview
 * selection unless the view model's loading value is exactly false. When it is false, kind 0 opens
 * a watermark panel over the card on the gallery's current page, stores it as the fragment's
 * editSession with a selection listener, shows it and locks gallery scrolling. Kind 1 calls
 * openImageProcess with 0.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.certificate.preview.WatermarkSelectListener;
import app.watermask.WatermarkPanel;

import com.cydafen.pdfscan.databinding.ImgFragmentPuzzleBinding;
import com.cydafen.pdfscan.funclist.imgprocess.preview.CertificatePreviewFragment;
import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.adapter.CardGalleryAdapter;
import com.cydafen.pdfscan.funclist.watermask.gallery.GalleryRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CertificatePreviewClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public CertificatePreviewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  {
                    Boolean bl = CertificatePreviewFragment.viewModelOf((CertificatePreviewFragment) owner).loading.getValue();
                    // A null value does not equal false, so both true and an unset value take the
                    // clear branch; only an explicit false reaches the panel code.
                    if (!Intrinsics.areEqual(bl, Boolean.valueOf(false))) {
                        ((CertificatePreviewFragment) owner).clearPreviewSelection();
                    } else {
                        CertificatePreviewFragment certificatePreviewFragment = (CertificatePreviewFragment) owner;
                        ImgFragmentPuzzleBinding imgFragmentPuzzleBinding = certificatePreviewFragment.viewBinding;
                        if (imgFragmentPuzzleBinding == null) Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        GalleryRecyclerView gallery = imgFragmentPuzzleBinding.galleryList;
                        Intrinsics.checkNotNullExpressionValue(gallery, "viewBinding.rvCardPreview");
                        // The holder is looked up at the gallery's current page; if that item has
                        // no bound view right now the result is null and the click does nothing.
                        RecyclerView.ViewHolder viewHolder = gallery.findViewHolderForAdapterPosition(gallery.getCurPage());
                        if (viewHolder == null) {
                        } else {
                            Intrinsics.checkNotNullExpressionValue(viewHolder, "viewBinding.rvCardPrevie\u2026review.curPage) ?: return");
                            // The cast requires the gallery's holders to be
                            // CardGalleryAdapter.ViewHolder; a holder of any other type throws
                            // ClassCastException.
                            CardGalleryAdapter.ViewHolder cardHolder = (CardGalleryAdapter.ViewHolder) viewHolder;
                            FragmentActivity activity = certificatePreviewFragment.requireActivity();
                            ImgFragmentPuzzleBinding imgFragmentPuzzleBinding2 = certificatePreviewFragment.viewBinding;
                            if (imgFragmentPuzzleBinding2 == null) Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            RelativeLayout relativeLayout = imgFragmentPuzzleBinding2.contentLayout;
                            SuperCanvas superCanvas = cardHolder.watermarkCanvas;
                            // The panel draws into the card's own watermark canvas inside the
                            // fragment's content layout; requireActivity throws
                            // IllegalStateException if the fragment is not attached.
                            WatermarkPanel panel = new WatermarkPanel(activity, relativeLayout, superCanvas);
                            // Each such click replaces any earlier editSession with a new panel;
                            // the earlier panel is not touched here.
                            certificatePreviewFragment.editSession = panel;
                            certificatePreviewFragment.editSession.panelListener = new WatermarkSelectListener(certificatePreviewFragment);
                            WatermarkPanel panel2 = certificatePreviewFragment.editSession;
                            if (panel2 != null) panel2.show();
                            ImgFragmentPuzzleBinding imgFragmentPuzzleBinding3 = certificatePreviewFragment.viewBinding;
                            if (imgFragmentPuzzleBinding3 == null) Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            GalleryRecyclerView galleryRecyclerView = imgFragmentPuzzleBinding3.galleryList;
                            // Scrolling is turned off while the panel is shown, and nothing in
                            // this method turns it back on.
                            galleryRecyclerView.setEnableScroll(false);
                        }
                    }
                }
                break;
            case 1:  ((CertificatePreviewFragment) owner).openImageProcess(0);
                break;
            // Any other kind throws a NullPointerException.
            default: throw null;
        }
    }
}
