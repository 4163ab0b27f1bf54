/*
 * View binding for the scan tab's header, whose root is a LinearLayout of ShadowLayout cards,
 * record texts, help icons and icon containers. The inflate overloads delegate to bind, which
 * calls findViewById for every id in turn and passes all views to the constructor. The constructor
 * keeps only the public fields declared here. When a view is missing, bind reports a fixed label
 * set at that step rather than a resource name.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.pdfscan.R;

public final class TabScanHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the AlphaTextView found under certificate_scan.
     */
    @NonNull
    public final AlphaTextView certificateScanText;

    /**
     * Holds the AlphaTextView found under doc_convert_record.
     */
    @NonNull
    public final AlphaTextView talroTorRecordText;

    /**
     * Holds the ShadowLayout found under doc_convert_root.
     */
    @NonNull
    public final ShadowLayout talroTorLayout;

    @NonNull
    public final ColorFilterImageView docRmHandwritingHelpIcon;

    /**
     * Holds the ShadowLayout found under doc_rm_handwriting_root, which reaches the constructor as
     * docRmHandwritingLayout.
     */
    @NonNull
    public final ShadowLayout docRmHandwritingRoot;

    @NonNull
    public final ColorFilterImageView excelOcrHelpIcon;

    @NonNull
    public final AlphaTextView excelOcrRecordText;

    @NonNull
    public final ShadowLayout excelOcrLayout;

    @NonNull
    public final ShadowLayout fileScanLayout;

    @NonNull
    public final AlphaTextView ocrRecordText;

    @NonNull
    public final ShadowLayout ocrLayout;

    /**
     * Holds the AlphaTextView found under open_global_ocr, which reaches the constructor as
     * openGlobalOcrText.
     */
    @NonNull
    public final AlphaTextView openGlobalOcr;

    /**
     * Holds the ShadowLayout found under pdf_tool_box.
     */
    @NonNull
    public final ShadowLayout pdfToolBoxLayout;

    @NonNull
    public final ShadowLayout picToolBoxLayout;

    @NonNull
    public final ShadowLayout printAndShareLayout;

    @NonNull
    public final AlphaTextView translate1RecordText;

    @NonNull
    public final ShadowLayout translate1Layout;

    @NonNull
    public final AlphaTextView translateRecordText;

    @NonNull
    public final ShadowLayout translateLayout;

    /**
     * The parameter order must match the argument list in bind exactly. Several neighbouring
     * parameters share a type, such as the ShadowLayout and RelativeLayout runs, so swapping two
     * would still compile.
     */
    public TabScanHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaTextView certificateScanText,
            @NonNull RelativeLayout talroTorIconRoot,
            @NonNull AlphaTextView talroTorRecordText,
            @NonNull ShadowLayout talroTorLayout,
            @NonNull ColorFilterImageView docRmHandwritingHelpIcon,
            @NonNull RelativeLayout docRmHandwritingIconRoot,
            @NonNull ShadowLayout docRmHandwritingLayout,
            @NonNull ColorFilterImageView excelOcrHelpIcon,
            @NonNull RelativeLayout excelOcrIconRoot,
            @NonNull AlphaTextView excelOcrRecordText,
            @NonNull ShadowLayout excelOcrLayout,
            @NonNull RelativeLayout fileScanIconRoot, @NonNull ShadowLayout fileScanLayout,
            @NonNull AlphaTextView ocrRecordText, @NonNull ShadowLayout ocrLayout,
            @NonNull AlphaTextView openGlobalOcrText, @NonNull ShadowLayout pdfToolBoxLayout,
            @NonNull ShadowLayout picToolBoxLayout, @NonNull ShadowLayout printAndShareLayout,
            @NonNull RelativeLayout translate1IconRoot,
            @NonNull AlphaTextView translate1RecordText, @NonNull ShadowLayout translate1Layout,
            @NonNull RelativeLayout translateIconRoot,
            @NonNull AlphaTextView translateRecordText, @NonNull ShadowLayout translateLayout) {
        this.rootView = rootView;
        this.certificateScanText = certificateScanText;
        this.talroTorRecordText = talroTorRecordText;
        this.talroTorLayout = talroTorLayout;
        this.docRmHandwritingHelpIcon = docRmHandwritingHelpIcon;
        // The parameter and field names differ here: the docRmHandwritingLayout argument is stored
        // as docRmHandwritingRoot.
        this.docRmHandwritingRoot = docRmHandwritingLayout;
        this.excelOcrHelpIcon = excelOcrHelpIcon;
        this.excelOcrRecordText = excelOcrRecordText;
        this.excelOcrLayout = excelOcrLayout;
        this.fileScanLayout = fileScanLayout;
        this.ocrRecordText = ocrRecordText;
        this.ocrLayout = ocrLayout;
        // The openGlobalOcrText argument is stored in the field named openGlobalOcr.
        this.openGlobalOcr = openGlobalOcrText;
        this.pdfToolBoxLayout = pdfToolBoxLayout;
        this.picToolBoxLayout = picToolBoxLayout;
        this.printAndShareLayout = printAndShareLayout;
        this.translate1RecordText = translate1RecordText;
        this.translate1Layout = translate1Layout;
        this.translateRecordText = translateRecordText;
        this.translateLayout = translateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_scan_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses rootView.findViewById, which also matches the root itself as well as its
     * descendants. Every branch sets missingId before breaking, so the string is always assigned
     * when the exception line is reached.
     */
    @NonNull
    public static TabScanHeaderBinding bind(@NonNull View rootView) {
        String missingId;
        // Any missing view breaks out of this block with missingId already set, skipping the
        // constructor.
        missing: {
            // The first lookup is certificate_scan; if it is missing, the error names
            // certificateScan.
            AlphaTextView certificateScanText = rootView.findViewById(R.id.certificate_scan);
            if (certificateScanText == null) {
                missingId = "certificateScan";
                break missing;
            }

            // The labels do not repeat the resource names. For example, a missing
            // doc_convert_icon_root reports talroTorIconRoot.
            RelativeLayout talroTorIconRoot = rootView.findViewById(R.id.doc_convert_icon_root);
            if (talroTorIconRoot == null) {
                missingId = "talroTorIconRoot";
                break missing;
            }

            AlphaTextView talroTorRecordText = rootView.findViewById(R.id.doc_convert_record);
            if (talroTorRecordText == null) {
                missingId = "talroTorRecord";
                break missing;
            }

            // A missing doc_convert_root reports the label talroTorRoot, so the message must be
            // matched to this table to find the real id.
            ShadowLayout talroTorLayout = rootView.findViewById(R.id.doc_convert_root);
            if (talroTorLayout == null) {
                missingId = "talroTorRoot";
                break missing;
            }

            ColorFilterImageView docRmHandwritingHelpIcon = rootView.findViewById(R.id.doc_rm_handwriting_help);
            if (docRmHandwritingHelpIcon == null) {
                missingId = "docRmHandwritingHelp";
                break missing;
            }

            RelativeLayout docRmHandwritingIconRoot = rootView.findViewById(R.id.doc_rm_handwriting_icon_root);
            if (docRmHandwritingIconRoot == null) {
                missingId = "docRmHandwritingIconRoot";
                break missing;
            }

            // This lookup result becomes the docRmHandwritingRoot field, through the constructor's
            // docRmHandwritingLayout parameter.
            ShadowLayout docRmHandwritingLayout = rootView.findViewById(R.id.doc_rm_handwriting_root);
            if (docRmHandwritingLayout == null) {
                missingId = "docRmHandwritingRoot";
                break missing;
            }

            ColorFilterImageView excelOcrHelpIcon = rootView.findViewById(R.id.excel_ocr_help);
            if (excelOcrHelpIcon == null) {
                missingId = "excelOcrHelp";
                break missing;
            }

            RelativeLayout excelOcrIconRoot = rootView.findViewById(R.id.excel_ocr_icon_root);
            if (excelOcrIconRoot == null) {
                missingId = "excelOcrIconRoot";
                break missing;
            }

            AlphaTextView excelOcrRecordText = rootView.findViewById(R.id.excel_ocr_record);
            if (excelOcrRecordText == null) {
                missingId = "excelOcrRecord";
                break missing;
            }

            ShadowLayout excelOcrLayout = rootView.findViewById(R.id.excel_ocr_root);
            if (excelOcrLayout == null) {
                missingId = "excelOcrRoot";
                break missing;
            }

            RelativeLayout fileScanIconRoot = rootView.findViewById(R.id.file_scan_icon_root);
            if (fileScanIconRoot == null) {
                missingId = "fileScanIconRoot";
                break missing;
            }

            ShadowLayout fileScanLayout = rootView.findViewById(R.id.file_scan_root);
            if (fileScanLayout == null) {
                missingId = "fileScanRoot";
                break missing;
            }

            AlphaTextView ocrRecordText = rootView.findViewById(R.id.ocr_record);
            if (ocrRecordText == null) {
                missingId = "ocrRecord";
                break missing;
            }

            ShadowLayout ocrLayout = rootView.findViewById(R.id.ocr_root);
            if (ocrLayout == null) {
                missingId = "ocrRoot";
                break missing;
            }

            // A missing open_global_ocr reports openGlobalOcr.
            AlphaTextView openGlobalOcrText = rootView.findViewById(R.id.open_global_ocr);
            if (openGlobalOcrText == null) {
                missingId = "openGlobalOcr";
                break missing;
            }

            ShadowLayout pdfToolBoxLayout = rootView.findViewById(R.id.pdf_tool_box);
            if (pdfToolBoxLayout == null) {
                missingId = "pdfToolBox";
                break missing;
            }

            ShadowLayout picToolBoxLayout = rootView.findViewById(R.id.pic_tool_box);
            if (picToolBoxLayout == null) {
                missingId = "picToolBox";
                break missing;
            }

            ShadowLayout printAndShareLayout = rootView.findViewById(R.id.print_and_share);
            if (printAndShareLayout == null) {
                missingId = "printAndShare";
                break missing;
            }

            // translate1 and translate are separate id groups, each with its own icon root, record
            // text and root card.
            RelativeLayout translate1IconRoot = rootView.findViewById(R.id.translate1_icon_root);
            if (translate1IconRoot == null) {
                missingId = "translate1IconRoot";
                break missing;
            }

            AlphaTextView translate1RecordText = rootView.findViewById(R.id.translate1_record);
            if (translate1RecordText == null) {
                missingId = "translate1Record";
                break missing;
            }

            ShadowLayout translate1Layout = rootView.findViewById(R.id.translate1_root);
            if (translate1Layout == null) {
                missingId = "translate1Root";
                break missing;
            }

            RelativeLayout translateIconRoot = rootView.findViewById(R.id.translate_icon_root);
            if (translateIconRoot == null) {
                missingId = "translateIconRoot";
                break missing;
            }

            AlphaTextView translateRecordText = rootView.findViewById(R.id.translate_record);
            if (translateRecordText == null) {
                missingId = "translateRecord";
                break missing;
            }

            ShadowLayout translateLayout = rootView.findViewById(R.id.translate_root);
            if (translateLayout == null) {
                missingId = "translateRoot";
                break missing;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. The
            // arguments follow the constructor's parameter order.
            return new TabScanHeaderBinding((LinearLayout) rootView, certificateScanText,
                    talroTorIconRoot, talroTorRecordText, talroTorLayout,
                    docRmHandwritingHelpIcon, docRmHandwritingIconRoot, docRmHandwritingLayout,
                    excelOcrHelpIcon, excelOcrIconRoot, excelOcrRecordText, excelOcrLayout,
                    fileScanIconRoot, fileScanLayout, ocrRecordText, ocrLayout,
                    openGlobalOcrText, pdfToolBoxLayout, picToolBoxLayout,
                    printAndShareLayout, translate1IconRoot, translate1RecordText, translate1Layout,
                    translateIconRoot, translateRecordText, translateLayout);
        }
        // The message uses the camelCase label set in the failing branch, for example "Missing
        // required view with ID: translateRoot".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
