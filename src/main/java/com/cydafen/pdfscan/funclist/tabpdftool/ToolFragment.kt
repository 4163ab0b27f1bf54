/*
 * Shows a tab of PDF, image and print tools, and sends each tool tap to the screen or background
 * job that handles it. The layout is built once, on the first onResume: an argument picks which
 * sections appear, and each section becomes a title row plus a grid adapter from
 * createGridAdapter. Taps inside a grid reach the companion helpers through closures that hold
 * this fragment. handleToolClick switches on the tool type's ordinal and receives the chosen file
 * paths. The image-based tools go through pickImages instead, and their results come back in their
 * own closures.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.vippay.ui.VipPayLauncher
import app.res2.ToastUtil
import app.util.AnimationHelper
import app.file.EditFocusRunnable as FocusRunnable
import app.scan.pdf.features.tools.ToolClickListener
import app.scan.pdf.features.tools.items.DividerToolItem
import app.core.pdf.feature.tool.data.ToolItemData
import app.core.pdf.feature.tool.data.ToolListItemData as GridToolItem
import app.core.pdf.feature.tool.data.ToolTitleItemData as TitleToolItem
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolEntry as ToolItem
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.img.picker.ImagePickerRequest
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.mlkit.translate.TranslateActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabToolFragmentBinding
import com.cydafen.pdfscan.funclist.common.askPasswordIfEncrypted
import com.cydafen.pdfscan.funclist.common.PrintUtilPrintFileClosure
import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity
import com.cydafen.pdfscan.funclist.pdf.LongPicPreviewActivity
import com.cydafen.pdfscan.funclist.pdf.PdfAdjustActivity
import com.cydafen.pdfscan.funclist.pdf.PdfExtractActivity
import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity
import com.cydafen.pdfscan.funclist.pdf.PdfWatermarkActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.pdfscan.funclist.tabpdftool.adapter.TabToolAdapter
import com.cydafen.pdfscan.funclist.tabpdftool.adapter.ToolGridAdapter
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType
import com.cydafen.pdfscan.funclist.tabpdftool.vm.HomeToolViewModel
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import java.util.ArrayList

/**
 * The companion helpers take the fragment as a parameter instead of capturing it, so the listener
 * classes can call them with only a fragment reference.
 */
class ToolFragment : BaseFragment() {
    /**
     * Holds the most recent dialog from showLoadingDialog, so code outside this method can reach
     * it after the work it covers finishes.
     */
    var loadingDialog: LoadingDialog? = null
    internal lateinit var tabToolAdapter: TabToolAdapter
    lateinit var homeToolViewModel: HomeToolViewModel
    /**
     * Outer shell with a loading tip and a container. It is inflated once and kept across view
     * recreation, because onCreateView reuses it whenever it is non-null.
     */
    var bindingRoot: FragmentContentViewBinding? = null
    /**
     * Tool list content. It stays null until the first onResume, and that null check is what makes
     * the list build only once.
     */
    var bindingContent: TabToolFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (bindingRoot == null) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }
        // Safe to force-unwrap because the branch above assigns the binding whenever it is null.
        return bindingRoot!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The content binding can still be null if the fragment never resumed, so the animation
        // cleanup is skipped in that case.
        bindingContent?.let {
            AnimationHelper.clearAnimations(it.vipEntrance)
        }
    }

    override fun onResume() {
        super.onResume()
        // bindingRoot must already exist from onCreateView, because it is force-unwrapped below.
        if (bindingContent == null) {
            bindingContent = TabToolFragmentBinding.inflate(LayoutInflater.from(requireContext()))
            // The loading tip is hidden only when the real content is attached to the container.
            bindingRoot!!.loadingTip.visibility = View.GONE
            bindingRoot!!.contentContainer.addView(bindingContent!!.root)
            // The view model is scoped to this fragment. The section lists below are read from the
            // HomeToolViewModel companion, not from this instance.
            homeToolViewModel = ViewModelProvider(this).get(HomeToolViewModel::class.java)

            tabToolAdapter = TabToolAdapter(requireContext())
            val tabToolItems = ArrayList<ToolItemData>()

            // A missing bundle or key gives 0, which falls into the else branch and produces the
            // full tool list.
            val toolType = arguments?.getInt("extra_tool_type") ?: 0
            //进入页面的操作
            when (toolType) {
                // Shows only the two conversion sections, PDF-to-other and other-to-PDF. Like
                // every branch, it ends with a divider row.
                1 -> {
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_pdf_2_other),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfExportTools
                            )
                        ))
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_other_2_pdf),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.toPdfTools
                            )
                        ))
                    tabToolItems.add(DividerToolItem())
                }
                // Adds the PDF tool grid and the print-and-share grid after the two conversion
                // sections.
                2 -> {
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_pdf_2_other),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfExportTools
                            )
                        ))
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_other_2_pdf),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.toPdfTools
                            )
                        ))
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.pdf_tool),
                            null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfEditTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.print_and_share), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.printTools
                            )
                        ))
                    tabToolItems.add(DividerToolItem())
                }
                // Shows the image tools, then print and share.
                3 -> {
                    tabToolItems.add(TitleToolItem(getString(R.string.pic_tool), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.imageTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.print_and_share), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.printTools
                            )
                        ))

                    tabToolItems.add(DividerToolItem())
                }
                // Shows the same sections as case 3 plus PDF tools, in the order print, image,
                // PDF.
                4 -> {
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.print_and_share),
                            null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.printTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.pic_tool), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.imageTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.pdf_tool), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfEditTools
                            )
                        ))

                    tabToolItems.add(DividerToolItem())
                }
                else -> {
                    // Only this first grid has no title row above it. Any toolType outside 1 to 4
                    // lands here.
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.commonTools
                            )
                        ))
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_pdf_2_other),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfExportTools
                            )
                        ))
                    tabToolItems.add(
                        TitleToolItem(
                            getString(R.string.common_other_2_pdf),
                            getString(R.string.pdf_other_format)))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.toPdfTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.pdf_tool), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.pdfEditTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.pic_tool), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.imageTools
                            )
                        ))
                    tabToolItems.add(TitleToolItem(getString(R.string.print_and_share), null))
                    tabToolItems.add(
                        GridToolItem(
                            createGridAdapter(
                                HomeToolViewModel.printTools
                            )
                        ))
                    tabToolItems.add(DividerToolItem())
                }
            }

            // The list is cleared before adding, so the adapter ends up holding only this build's
            // rows.
            tabToolAdapter.run {
                items.clear()
                items.addAll(tabToolItems)
                notifyDataSetChanged()
            }

            bindingContent!!.run {
                rvPdfTool.layoutManager = LinearLayoutManager(requireContext())
                rvPdfTool.adapter = tabToolAdapter
                // The toolbar check uses 0 exactly. For example, toolType 7 gets the full
                // else-branch list but no toolbar and no bottom padding.
                tabToolToolbar.visibility = if (toolType == 0) View.VISIBLE else View.GONE
            }

            //设置底部距离
            val bottomDistance =
                if (toolType == 0)
                    // The dimension is converted to whole pixels by truncation.
                    resources.getDimension(R.dimen.card_bottom_margin).toInt()
                else 0
            bindingContent!!.root.setPadding(0, 0, 0, bottomDistance)

            // The VIP entrance tap is handled by ToolClickListener, which gets this fragment.
            bindingContent!!.vipEntrance.setOnClickListener(
                ToolClickListener(
                    this
                )
            )
        }
    }

    override fun releaseResources() {

    }

    /**
     * Each section gets its own ToolGridAdapter filled with that section's entries. Its click
     * closure gets both this fragment and the adapter, so a tap can be resolved to its entry.
     */
    internal fun createGridAdapter(list: List<ToolItem>): ToolGridAdapter {
        return ToolGridAdapter(requireContext()).apply {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
            onItemClickListener = ToolFragmentCreateGridAdapterClosure(this@ToolFragment, this)
        }
    }

    /**
     * Not cancelable by default. Each call creates and shows a new dialog and replaces the stored
     * reference.
     */
    fun showLoadingDialog(cancelable: Boolean = false) {
        val dialog = LoadingDialog(requireContext())
        dialog.cancelable = cancelable
        loadingDialog = dialog
        dialog.show()
    }

    companion object {
        // Branches follow the declaration order of ToolType
        internal fun handleToolClick(tabFragment: ToolFragment, type: ToolType, path: List<String>) {
            // Ordinals with no branch here (for example 9 to 11) do nothing. Branches that read
            // path[0] directly expect at least one path; an empty list throws. Branches using
            // runWithFirstPath instead return quietly on an empty list.
            when (type.ordinal) {
                0 -> {
                    PdfInsertSignActivity.start(tabFragment.requireActivity(), path[0])
                }
                1 -> {
                    PdfWatermarkActivity.start(tabFragment.requireActivity(), path[0])
                }
                2 -> {
                    // Ordinal 2 and ordinal 25 hand the first path to the same
                    // ToolFragmentToPdf2PicClosure.
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2PicClosure(tabFragment))
                }
                3 -> {
                    LongPicPreviewActivity.start(tabFragment.requireActivity(), path[0])
                }
                4 -> {
                    // The dialog is shown before the work is queued. runAsync gets a work closure
                    // over all paths and a result closure that also holds the fragment.
                    tabFragment.showLoadingDialog()
                    runAsync(
                        ToolFragmentToCompressClosure(path),
                        ToolFragmentToCompressShowResultClosure(tabFragment, path)
                    )
                }
                5 -> {
                    // The closure receives the whole path list and runs only through the
                    // permission check for the PDF_OTHER_TOOL key.
                    VipPermission.checkVipPermission(
                        tabFragment.requireActivity(),
                        VipPermission.VipKey.PDF_OTHER_TOOL,
                        ToolFragmentPdfMergeClosure(tabFragment, path)
                    )
                }
                6 -> {
                    PdfExtractActivity.start(tabFragment.requireActivity(), path[0])
                }
                7 -> {
                    PdfAdjustActivity.start(tabFragment.requireActivity(), path[0])
                }
                8 -> {
                    tabFragment.run {
                        val context = requireContext()
                        // The document is opened only to test for a password. A null result from
                        // openPdf is not treated as encrypted, so the dialog still opens.
                        val doc = PdfUtils.openPdf(path[0])
                        // An already encrypted file is refused with a toast, and return@run leaves
                        // only this run block.
                        if (doc != null && doc.needsPassword()) {
                            ToastUtil.showShort(R.string.title_plz_del_encrypt)
                            return@run
                        }

                        val dlgView = View.inflate(context, R.layout.layout_pdf_encrypt_dialog, null)
                        val etPwd = dlgView.findViewById<EditText>(R.id.etPwd)
                        // The dialog cannot be dismissed by a back press or an outside touch, so
                        // it closes only through its two buttons. The OK closure reads the typed
                        // password from etPwd and works on path.
                        val dlg = CommonDialog.CustomViewBuilder(context).run {
                            setTitle(R.string.title_pdf_encrypt)
                            setContentView(dlgView)
                            canceledOnTouchOutside = false
                            cancelable = false
                            addButton(
                                context.getString(R.string.title_ok),
                                ActionType.POSITIVE,
                                ToolHelperShowEncryptDialogClosure(etPwd, path, context)
                            )
                            addButton(
                                context.getString(R.string.text_cancel),
                                ActionType.NEGATIVE,
                                ToolHelperShowEncryptDialogCancelClosure
                            )
                            build()
                        }
                        dlg.show()

                        // Focus is requested 250 ms after the dialog is shown, not immediately.
                        etPwd.postDelayed(FocusRunnable(etPwd), 250L)
                    }

                }
                12 -> {
                    val activity = tabFragment.requireActivity()
                    // The file goes through askPasswordIfEncrypted first, and
                    // PrintUtilPrintFileClosure receives the activity to finish the job.
                    askPasswordIfEncrypted(activity, path[0], PrintUtilPrintFileClosure(activity))
                }
                17 -> {
                    // The host activity must be a BaseActivity; otherwise this cast throws
                    // ClassCastException. The same holds for ordinal 18.
                    pdfSplit(tabFragment.requireActivity() as BaseActivity, path[0])
                }
                18 -> {
                    pdfExtractText(tabFragment.requireActivity() as BaseActivity, path[0])
                }
                20 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2WordClosure(tabFragment))
                }
                21 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2HtmlClosure(tabFragment))
                }
                22 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2TxtClosure(tabFragment))
                }
                23 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2PptClosure(tabFragment))
                }
                24 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2ExcelClosure(tabFragment))
                }
                25 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2PicClosure(tabFragment))
                }
                26 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPdf2EpubClosure(tabFragment))
                }
                27 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToWord2PDFClosure(tabFragment))
                }
                28 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToTxt2PDFClosure(tabFragment))
                }
                29 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToPpt2PDFClosure(tabFragment))
                }
                30 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToExcel2PDFClosure(tabFragment))
                }
                31 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToHtml2PDFClosure(tabFragment))
                }
                32 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToEpub2PDFClosure(tabFragment))
                }
                33 -> {
                    tabFragment.runWithFirstPath(path, ToolFragmentToCad2PDFClosure(tabFragment))
                }
            }
        }

        fun openVipPage(tabFragment: ToolFragment) {
            // Launches the pay screen with the fixed string tool_vip_entrance as its second
            // argument.
            VipPayLauncher.launch(tabFragment.requireActivity(), "tool_vip_entrance")
        }

        internal fun openImgWatermark(tabFragment: ToolFragment, images: ArrayList<AlbumImage>) {
            // Only each image's path is copied, into originalPath of a new PictureBean. The list
            // is presized to the picker result count.
            val pictures = ArrayList<PictureBean>(images.size)
            for (image in images) {
                val bean = PictureBean()
                bean.originalPath = image.path
                pictures.add(bean)
            }
            val context: Context = tabFragment.requireActivity()
            val intent = Intent(context, ImgAddWatermarkActivity::class.java)
            // The ArrayList is passed as a single Serializable extra under the key arguments_data.
            intent.putExtra("arguments_data", pictures)
            context.startActivity(intent)
        }

        internal fun startFileScan(tabFragment: ToolFragment) {
            // Both camera helpers pass HOME_TAB as the source and differ only in the picture mode.
            CameraActivity.launch(
                tabFragment.requireActivity(),
                Mode.PictureMode.FILE_SCAN,
                Mode.PictureFrom.HOME_TAB
            )
        }

        internal fun openCertificateScan(tabFragment: ToolFragment) {
            CameraActivity.launch(
                tabFragment.requireActivity(),
                Mode.PictureMode.CATEGORY_CERTIFICATE_SCAN,
                Mode.PictureFrom.HOME_TAB
            )
        }

        internal fun startImg2LongPic(tabFragment: ToolFragment) {
            // The per-tool selection caps are 20 images here, 1 for split, unlimited
            // (Int.MAX_VALUE) for watermark, 1 for print, 50 for OCR and 3 for table OCR.
            tabFragment.pickImages(20,
                ToolFragmentHandleImg2LongPicClosure(tabFragment)
            )
        }

        internal fun startImgSplit(tabFragment: ToolFragment) {
            tabFragment.pickImages(1,
                ToolFragmentHandleImgSplitClosure(tabFragment)
            )
        }

        internal fun startImgWaterMark(tabFragment: ToolFragment) {
            tabFragment.pickImages(Int.MAX_VALUE,
                ToolFragmentHandleImgWaterMarkClosure(tabFragment)
            )
        }

        internal fun startPrintPic(tabFragment: ToolFragment) {
            tabFragment.pickImages(1,
                ToolFragmentHandlePrintPicClosure(tabFragment)
            )
        }

        internal fun startTranslate(tabFragment: ToolFragment) {
            TranslateActivity.start(tabFragment.requireActivity())
        }

        internal fun startCommonOcr(tabFragment: ToolFragment) {
            tabFragment.pickImages(50,
                ToolFragmentHandleCommonOcrClosure(tabFragment)
            )
        }

        internal fun startExcelOcr(tabFragment: ToolFragment) {
            tabFragment.pickImages(3,
                ToolFragmentHandleCommonExcelOcrClosure(tabFragment)
            )
        }

    }


    /**
     * Every picker request requires at least one image, turns off crop and face options, and turns
     * on autoClipIntelligent. The config must be set before onReady, which starts the picker.
     */
    fun pickImages(maxCount: Int, callback: (ArrayList<AlbumImage>) -> Unit) {
        val request = ImagePickerRequest.create(requireActivity(), callback)
        val config = request.config
        config.toCrop = false
        config.needFace = false
        config.autoClipIntelligent = true
        request.setCountRange(1, maxCount)
        request.onReady()
    }

    fun runWithFirstPath(
        path: List<String>,
        callback: (String) -> Unit
    ) {
        // Empty input is ignored silently rather than reported. For example, listOf("") and
        // emptyList() do nothing, while listOf("a.pdf", "b.pdf") calls the callback once with
        // "a.pdf" and ignores the rest.
        if (path.isEmpty()) return
        if (path[0].isEmpty()) return
        callback(path[0])
    }
}
