/*
 * Shows a PDF file in a scrolling viewer and hosts the screen's search bar, catalog drawer, tool
 * panel, conversion, sharing and save prompts. onCreate and onNewIntent load the intent into
 * PdfViewModel, which holds the document, path, password and the search and edit flags.
 * openDocument then opens the file, asks for a password when it is encrypted and runs a follow-up
 * callback, and openPdf hands the file to the viewer. The activity listens to the viewer's page,
 * scroll and draw events, and onLayerDrawn paints search highlights while search mode is on. Back
 * presses go through handleBackPress, and the companion starts this screen for an existing file or
 * first builds a PDF from images.
 */
package com.cydafen.pdfscan.funclist.pdf

import unnamed.PdfStateObserver
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.artifex.mupdf.fitz.PDFDocument
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.commonlib.util.SoftKeyboardUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.databinding.ActivityPdfNewBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.pdf.fragment.PdfCatalogFragment
import com.cydafen.pdfscan.funclist.pdf.panel.bean.PDFToolType
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfViewModel
import com.cydafen.pdfscan.funclist.pdf.viewmodel.SearchDirection
import com.cydafen.pdfscan.funclist.tabpdftool.pdfExtractText
import com.cydafen.pdfscan.funclist.tabpdftool.pdfSplit
import com.shockwave.pdfium.util.SizeF
import app.res2.ToastUtil
import lib.app.common.ui.panel.ListPanelDialog
import lib.app.common.util.HandlerUtil
import app.util.ScreenUtil
import lib.app.common.util.ShareUtil
import lib.app.common.util.file.FileUtil
import app.log.LogUtils as Logger
import lib.app.scan.feature.pdf.ClearSearchClickListener
import lib.app.scan.feature.pdf.DocumentOpenEventObserver
import app.file.EditFocusRunnable as EncryptInputRunnable
import app.pdf.listeners.PdfMoreButtonObserver
import app.file.EditFocusRunnable as PasswordInputRunnable
import app.file.EditFocusRunnable as RenameInputRunnable
import lib.app.scan.pdf.engine.options.SaveOptions
import lib.app.scan.feature.pdf.search.SearchHighlighter
import app.pdf.tools.ToolPanel as PdfToolPanel
import app.analytics.ExternalFileTracker as StatsTracker
import java.io.File

class PDFActivity :
    BaseActivity(),
    OnPageChangeListener,
    OnLoadCompleteListener,
    OnPageErrorListener,
    OnPageScrollListener,
    OnDrawListener,
    TextWatcher {

    /**
     * Obtained through ViewModelProviders with this activity as owner, so the same PdfViewModel is
     * returned on every access and keeps its state across configuration changes.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(PdfViewModel::class.java) }
    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every later view
     * lookup goes through this binding.
     */
    val viewBinding: ActivityPdfNewBinding by lazy {
        ActivityPdfNewBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Created lazily on first use with the binding's tool panel container as its parent.
     */
    internal val toolPanel by lazy { PdfToolPanel(this, viewBinding.rlPdfToolPanelContainer) }
    /**
     * Built on the first highlighted draw while search mode is on, then reused for every later
     * draw.
     */
    private var searchOverlay: SearchHighlighter? = null
    /**
     * Viewer Y offset from the last load, page change or scroll event; onPageScrolled compares
     * against it to tell the scroll direction.
     */
    private var lastYOffset: Float = 0.toFloat()

    fun getBindingVariable(): Boolean = false

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.U8)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The intent is read into the view model before the observers and openDocument run, since
        // they work on the view model's state.
        viewModel.loadFromIntent(this, intent)

        viewModel.documentOpenEvent.observe(this, DocumentOpenEventObserver(this))
        viewModel.observePending(this, PdfStateObserver(0, this))
        viewModel.observeLoadState(this, PdfStateObserver(1, this))
        viewModel.outline.observe(this, PdfMoreButtonObserver(this))

        // On the first launch, the callback passed here runs once the document is open, or after
        // the password dialog when the file is encrypted.
        openDocument(PDFActivityInitDataClosure(this))

        setupListeners()
        // Only openDocuments puts "app_inner_flag" = 1, so a missing flag (default 0) means
        // another app launched this screen.
        if (intent.getIntExtra("app_inner_flag", 0) == 0) {
            // 外部pdf文件打开
            StatsTracker.trackExternalFileSupport("pdf", 1, "PDF查看")
        }
    }

    /**
     * Reuses this activity for a new file: the previous document is closed first because the view
     * model keeps only one document open.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            viewModel.document?.close()
            viewModel.loadFromIntent(this, intent)
            openDocument(PDFActivityOnNewIntentAdjustZoomClosure(this, intent))
        }
        // Runs even when the intent is null, which re-applies the title from the view model's
        // current file name.
        setupListeners()
    }


    /**
     * Shows a loading dialog, opens the view model's document, and dismisses the dialog in the
     * callback. Encrypted files go to askPassword, which gets openFinish to run later, and their
     * path goes into the encrypted-file cache. Other files run openFinish at once. In both cases
     * the path is added to the recent list.
     */
    private fun openDocument(openFinish: () -> Unit) {
        showLoading(getString(R.string.pdf_opening))
        viewModel.openDocument { isEncrypted ->
            dismissLoading()
            if (isEncrypted) {
                askPassword(openFinish)
                viewModel.filePath?.let {
                    GCoreWrapper.getIns().cache.encryptCache.addEncryptedFile(it)
                }
            } else {
                openFinish()
            }
            viewModel.filePath?.let { GCoreWrapper.getIns().cache.addRecent(it) }
        }
    }

    /**
     * Wires the drawer, search field, search arrows, title bar, and the tool, convert and share
     * buttons. ClickListener gets a number plus this activity for each view.
     */
    private fun setupListeners() {
        viewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                Logger.d(TAG, "onDrawerClosed")
            }

            // The catalog fragment is built only when the drawer opens, and is replaced only when
            // no fragment with the tag is found or the existing one is not visible.
            override fun onDrawerOpened(drawerView: View) {
                Logger.d(TAG, "onDrawerOpened")
                val tag = "catalog_fragment_tag"
                val catalogFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
                if (catalogFragment == null || !catalogFragment.isVisible) {
                    val fragment = PdfCatalogFragment()
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.drawer_fragment_container, fragment, tag)
                        .commit()
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                Logger.d(TAG, "onDrawerSlide slideOffset = $slideOffset")
            }

            override fun onDrawerStateChanged(newState: Int) {
                Logger.d(TAG, "onDrawerStateChanged newState = $newState")
            }
        })
        viewBinding.etSearchInput.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == 0) {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        search(SearchDirection.Forward)
                        return@OnEditorActionListener true
                    }
                }
                // Action id 3 searches directly; this path has no key event.
                if (actionId == 3) {
                    search(SearchDirection.Forward)
                    return@OnEditorActionListener true
                }

                return@OnEditorActionListener false
            }
        )

        viewBinding.tvSearchForward.setOnClickListener(
            ClickListener(
                1,
                this
            )
        )
        viewBinding.tvSearchBack.setOnClickListener(
            ClickListener(
                2,
                this
            )
        )
        // A null file name shows an empty title.
        viewBinding.titleBar.setTitle(viewModel.fileName ?: "")
        viewBinding.titleBar.setCenterTextColor(resources.getColor(R.color.U2))
        viewBinding.titleBar.setLeftImageOnclick(ClickListener(3, this))
        viewBinding.titleBar.setCenterImageOnclick(
            ClickListener(4, this)
        )
        viewBinding.searchExit.setOnClickListener(ClickListener(5, this))

        viewBinding.rlTool.setOnClickListener(ClickListener(6, this))
        viewBinding.rlConvert.setOnClickListener(ClickListener(7, this))
        viewBinding.rlPdfShare.setOnClickListener(ClickListener(0, this))
    }


    /**
     * Loads the file into the viewer at the given page, passing the view model's password for
     * encrypted files. Both onActivityResult branches call it with page 0 after another screen has
     * written a new file.
     */
    fun openPdf(path: String, page: Int) {
        // A tap first closes an open tool panel and stops there. Otherwise it flips the pending
        // flag, which needs a non-null value already set in the view model.
        viewBinding.pdfView.setOnClickListener {
            if (toolPanel.isVisible) {
                if (toolPanel.isVisible) {
                    toolPanel.hide()
                }
                return@setOnClickListener
            }
            viewModel.pending.value = !viewModel.pending.value!!
        }
        // Registers this activity as the viewer's page change, load, scroll, error and draw
        // listener, so the overrides below receive those events.
        viewBinding.pdfView.fromFile(File(path))
            .defaultPage(page)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .onPageScroll(this)
            .password(viewModel.password)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .onDraw(this)
            .pageFitPolicy(FitPolicy.BOTH)
            .fitEachPage(true)
            .load()
    }

    /**
     * The loading dialog stays up until ConvertResultCallback receives the result.
     */
    internal fun convertToPicture() {
        showLoading(getString(R.string.pdf_opening))
        viewModel.convertToPicture(ConvertResultCallback(this))
    }

    /**
     * Turns search mode on, shows the search bar with the clear icon hidden, and focuses the field
     * with the keyboard open. The text watcher added here is removed in exitSearch.
     */
    internal fun startSearch() {
        viewModel.searchMode = true
        viewBinding.searchBar.visibility = View.VISIBLE
        viewBinding.etSearchInput.requestFocus()
        viewBinding.etSearchInput.addTextChangedListener(this)
        viewBinding.ivClearSearch.visibility = View.GONE
        viewBinding.ivClearSearch.setOnClickListener(ClearSearchClickListener(this))
        SoftKeyboardUtil.showSoftInputFromView(viewBinding.etSearchInput)
    }

    /**
     * Resetting searchResultPage to -1 makes the next search start from the page on screen. The
     * redraw runs onLayerDrawn again with search mode off, so no highlights are drawn.
     */
    internal fun exitSearch() {
        viewModel.searchMode = false
        viewBinding.searchBar.visibility = View.GONE
        viewBinding.etSearchInput.removeTextChangedListener(this)
        viewBinding.etSearchInput.setText("")
        viewBinding.pdfView.redraw()
        viewModel.searchResultPage = -1
        SoftKeyboardUtil.hideSoftInputFromView(viewBinding.etSearchInput)
    }

    /**
     * Uses the trimmed text, and does nothing when it is empty. Without a previous hit
     * (searchResultPage == -1) the search starts at the page on screen; otherwise it starts one
     * page past the last hit in the chosen direction. Example: last hit on page 4, Forward
     * searches from page 5 and Back from page 3.
     */
    internal fun search(direction: SearchDirection) {
        SoftKeyboardUtil.hideSoftInputFromView(viewBinding.etSearchInput)
        val searchNeedle = viewBinding.etSearchInput.editableText.toString().trim()
        if (!TextUtils.isEmpty(searchNeedle)) {
            val currentPage: Int
            if (viewModel.searchResultPage == -1) {
                currentPage = viewBinding.pdfView.currentPage
            } else {
                if (SearchDirection.Forward == direction) {
                    // The result page is changed in the view model before the call, so the next
                    // search steps on from this value.
                    viewModel.searchResultPage++
                } else {
                    viewModel.searchResultPage--
                }
                currentPage = viewModel.searchResultPage
            }
            // The direction is also passed on, so the view model can search past the start page
            // the same way.
            viewModel.searchContainPageIndex(searchNeedle, direction, currentPage, PDFActivitySearchClosure(this))
        }
    }

    /**
     * Opens a list panel with three convert choices, each handled by its own closure.
     */
    internal fun showConvertPanel() {
        val itemDataList = arrayListOf(
            ListPanelDialog.ItemData(2131230888, getString(R.string.pdf_convert_to_txt), PDFActivityShowConvertPanelItemDataListClosure(this)),
            ListPanelDialog.ItemData(2131231066, getString(R.string.pdf_convert_to_pic), PDFActivityShowConvertPanelItemDataListClosure2(this)),
            ListPanelDialog.ItemData(2131231099, getString(R.string.pdf_convert_to_long_pic), PDFActivityShowConvertPanelItemDataListLongPicClosure(this))
        )
        ListPanelDialog(this)
            .setPanelData(ListPanelDialog.PanelData(getString(R.string.convert_to), itemDataList))
            .show()
    }

    /**
     * The share dialog opens from the callback after the view model has saved the document for
     * sharing.
     */
    internal fun showShareDialog() {
        viewModel.saveForShare(PDFActivityShowShareDialogClosure(this))
    }

    /**
     * The item listener is set each time the panel opens, and only while the panel is hidden.
     */
    internal fun showToolPanel() {
        if (!toolPanel.isVisible) {
            toolPanel.setOnItemClickListener(PDFActivityShowToolPanelClosure(this))
            toolPanel.show()
        }
    }

    /**
     * Closes the right-hand drawer and jumps to the page, or to page 0 when the index is null.
     */
    internal fun onCatalogItemClick(pageIndex: Int?) {
        viewBinding.drawerLayout.closeDrawer(Gravity.RIGHT)
        viewBinding.pdfView.jumpTo(pageIndex ?: 0)
    }

    internal fun openLongPicPreview() {
        LongPicPreviewActivity.start(this, viewModel.filePath!!)
    }

    /**
     * Chooses by the enum's ordinal, not its constant names. Ordinals 2, 3 and any not listed do
     * nothing.
     */
    internal fun onPanelItemClick(type: PDFToolType) {
        when (type.ordinal) {
            0 -> {
                val pdfPath = viewModel.filePath!!
                val intent = Intent(this, PdfInsertSignActivity::class.java)
                intent.putExtra("extra_path", pdfPath)
                intent.putExtra("extra_just_for_result", true)
                // Request code 103 is handled in onActivityResult, which reopens the signed file.
                startActivityForResult(intent, 103)
            }
            1 -> {
                finish()
                PdfWatermarkActivity.start(this, viewModel.filePath!!)
            }
            4 -> {
                // Setting modified makes handleBackPress ask to save before leaving.
                viewModel.editEnabled = true
                viewModel.modified = true
                ToastUtil.show(R.string.pdf_saved_tip)
            }
            5 -> {
                SelectFileActivity.startActivity(
                    this,
                    ConvertType.PDF_MERGE,
                    viewModel.filePath,
                    PDFActivityOnPanelItemClickClosure(this)
                )
            }
            6 -> {
                PdfExtractActivity.start(this, viewModel.filePath!!)
            }
            7 -> {
                val pdfPath = viewModel.filePath!!
                val intent = Intent(this, PdfAdjustActivity::class.java)
                intent.putExtra("extra_pdf_path", pdfPath)
                intent.putExtra("extra_just_for_result", true)
                // Request code 101 is handled in onActivityResult, which reopens the adjusted
                // file.
                startActivityForResult(intent, 101)
            }
            8 -> {
                // Save-as dialog with a password field; it can only be closed through its two
                // buttons.
                val content = View.inflate(this, R.layout.dialog_pdf_save_as, null)
                val passwordEditText = content.findViewById<EditText>(2131296703)
                CommonDialog.CustomViewBuilder(this)
                    .setTitle(R.string.pdf_save_as_title)
                    .setContentView(content)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addButton(resources.getString(R.string.common_ok_action), ActionType.POSITIVE, PDFActivityShowEncryptDialogClosure(this, passwordEditText))
                    .addButton(resources.getString(R.string.common_cancel_action), ActionType.NEGATIVE, PDFActivityShowEncryptDialogCancelClosure)
                    .build()
                    .show()
                // Posted 250 ms later so it runs after the dialog has been shown.
                passwordEditText.postDelayed(EncryptInputRunnable(passwordEditText), 250L)
            }
            9 -> {
                // Only when an underlying PDFDocument exists. A copy with the same file name is
                // saved into the PDF directory, and that copy, not the source file, is shared.
                val document: PDFDocument? = viewModel.document?.pdfDocument
                if (document != null) {
                    val srcPdfFilePath = viewModel.filePath!!
                    val outPath = DirsDefine.pdfDir + FileUtil.getFileName(srcPdfFilePath)
                    PdfUtils.savePdf(document, outPath, SaveOptions())
                    ShareUtil.shareFile(this, outPath)
                }
            }
            10 -> pdfSplit(this, viewModel.filePath)
            11 -> pdfExtractText(this, viewModel.filePath)
        }
    }

    /**
     * The response goes to the closure of the view button; the cancel button's closure takes no
     * state.
     */
    internal fun pdf2PicCompleteDialog(response: ArchiveResponse) {
        CommonDialog.MessageBuilder(this)
            .setTitle(R.string.common_tip_title)
            .setMessage(getString(R.string.pdf_2_pic_complete_msg))
            .addButton(getString(R.string.common_cancel_action), ActionType.NEGATIVE, PDFActivityPdf2PicCompleteDialogClosure)
            .addButton(getString(R.string.pdf_2_pic_view), ActionType.POSITIVE, PDFActivityPdf2PicCompleteDialogViewClosure(this, response))
            .build()
            .show()
    }

    /**
     * The dialog can't be cancelled by back or an outside touch, so the user must choose OK or the
     * cancel button. openFinish is passed to the OK closure so opening can continue after the
     * password is entered.
     */
    internal fun askPassword(openFinish: () -> Unit) {
        val content = View.inflate(this, R.layout.dialog_pdf_password, null)
        val passwordEditText = content.findViewById<EditText>(2131296703)
        CommonDialog.CustomViewBuilder(this)
            .setTitle(R.string.pdf_password_title)
            .setContentView(content)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addButton(resources.getString(R.string.common_ok_action), ActionType.POSITIVE, PDFActivityAskPasswordClosure(this, passwordEditText, openFinish))
            .addButton(resources.getString(R.string.pdf_password_cancel), ActionType.NEGATIVE, PDFActivityAskPasswordCancelClosure(this))
            .build()
            .show()
        passwordEditText.postDelayed(PasswordInputRunnable(passwordEditText), 250L)
    }

    /**
     * The clear icon shows only when the trimmed text is non-empty, so a field holding "   " keeps
     * it hidden.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!TextUtils.isEmpty(s.toString().trim())) {
            viewBinding.ivClearSearch.visibility = View.VISIBLE
        } else {
            viewBinding.ivClearSearch.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs for each drawn page layer. Outside search mode nothing is drawn. The query is set again
     * on each draw, so edits to the search take effect on the next redraw. Exceptions are printed
     * and the page is drawn without highlights.
     */
    override fun onLayerDrawn(canvas: Canvas?, pageWidth: Float, pageHeight: Float, displayedPage: Int) {
        if (viewModel.searchMode) {
            try {
                if (searchOverlay == null) {
                    searchOverlay = SearchHighlighter(viewModel.document!!)
                }
                searchOverlay?.query = viewModel.searchQuery
                searchOverlay?.drawHighlights(canvas, pageWidth, pageHeight, displayedPage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the scroll baseline once loading finishes, so the first scroll is compared with the
     * starting offset.
     */
    override fun loadComplete(nbPages: Int) {
        lastYOffset = viewBinding.pdfView.currentYOffset
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        lastYOffset = viewBinding.pdfView.currentYOffset
    }

    /**
     * A drop in the Y offset counts as an upward swipe. Example: last offset -100, now -150,
     * difference -50, so it counts. Pending is set to true only when it is false and the app bar
     * is fully moved off (|top| equals its height). The baseline is then updated for every scroll.
     */
    override fun onPageScrolled(page: Int, positionOffset: Float) {
        if (viewBinding.pdfView.currentYOffset - lastYOffset < 0) {
            // 上滑
            if (!viewModel.pending.value!!
                &&
                Math.abs(viewBinding.appBar.top) == viewBinding.appBar.height
            ) {
                // postValue queues the update on the main thread instead of setting it at once.
                viewModel.pending.postValue(true)
            }
        }
        lastYOffset = viewBinding.pdfView.currentYOffset
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    /**
     * The document is closed only when the activity is finishing, so pausing for another screen
     * keeps it open.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing)
            viewModel.document?.close()
    }

    /**
     * Back is consumed when handleBackPress handled it; otherwise the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPress()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Checks in order: leave search mode, ask to rename a temp file, ask to save a modified
     * document, close the tool panel. Returns false only when none applies, so the activity then
     * closes normally.
     */
    internal fun handleBackPress(): Boolean {
        if (viewModel.searchMode) {
            exitSearch()
            return true
        }

        if (viewModel.isTempFile) {
            val content = View.inflate(this, R.layout.pdf_dialog_rename, null)
            val renameEditText = content.findViewById<EditText>(R.id.rename)
            var name: String? = null
            viewModel.filePath?.let {
                // Takes the text between the last "/" and the last ".", so "/docs/scan_1.pdf"
                // gives "scan_1" as the suggested name.
                name = it.substring(viewModel.filePath!!.lastIndexOf("/") + 1, viewModel.filePath!!.lastIndexOf("."))
            }
            renameEditText.setText(name)
            CommonDialog.CustomViewBuilder(this)
                .setTitle(R.string.rename)
                .setContentView(content)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addButton(resources.getString(R.string.pdf_save), ActionType.POSITIVE, PDFActivityShowRenameDialogClosure(this, renameEditText))
                .addButton(resources.getString(R.string.pdf_cancel), ActionType.NEGATIVE, PDFActivityShowRenameDialogDiscardClosure(this))
                .build()
                .show()
            renameEditText.postDelayed(RenameInputRunnable(renameEditText), 250L)
            return true
        }

        // The save prompt can be cancelled, which keeps the user on this screen because the back
        // press was already consumed.
        if (viewModel.modified) {
            CommonDialog.MessageBuilder(this)
                .setTitle(getString(R.string.pdf_save))
                .setMessage(getString(R.string.pdf_close_tip))
                .addButton(getString(R.string.pdf_save), ActionType.POSITIVE, PDFActivityShowSaveDialogClosure(this))
                .addButton(getString(R.string.pdf_give_up), ActionType.NEGATIVE, PDFActivityShowSaveDialogGiveUpClosure(this))
                .setCancelable(true)
                .build()
                .show()
            return true
        }
        if (toolPanel.isVisible) {
            if (toolPanel.isVisible) {
                toolPanel.hide()
            }
            return true
        }

        return false
    }

    /**
     * The zoom change is delayed 50 ms, after the new configuration has been applied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        HandlerUtil.postDelayed(50L) { adjustZoomForConfiguration(newConfig) }
    }

    /**
     * Portrait resets zoom to 1.0. Landscape fits the first page's width to the screen: a 2000 px
     * screen and an 800-unit page give zoom 2.5. This runs only after the file has loaded, and any
     * exception leaves the zoom unchanged.
     */
    internal fun adjustZoomForConfiguration(configuration: Configuration) {
        try {
            if (viewBinding.pdfView.isLoadFileSuc) {
                var zoom = 1.0f
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val pageSize: SizeF = viewBinding.pdfView.getPageSize(0)
                    zoom = ScreenUtil.getScreenWidth(this) * 1.0f / pageSize.width
                }
                viewBinding.pdfView.zoomWithAnimation(zoom, 200)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Results other than RESULT_OK are ignored. Both request codes reopen the path in
     * "extra_result" at page 0, then pass it to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            103 -> {
                val newPath = data?.getStringExtra("extra_result")
                if (newPath != null) {
                    openPdf(newPath, 0)
                    viewModel.updateDocument(newPath)
                }
            }
            101 -> {
                val pdfPath = data?.getStringExtra("extra_result") ?: ""
                openPdf(pdfPath, 0)
                viewModel.updateDocument(pdfPath)
            }
        }
    }

    companion object {

        val TAG = PDFActivity::class.java.simpleName

        /**
         * A missing file shows a toast and stops. Otherwise the file is sent as a file URI with
         * ACTION_VIEW. "app_inner_flag" = 1 tells onCreate the open came from inside the app, and
         * "is_temp_file" sets whether leaving asks for a name.
         */
        fun openDocuments(activity: Activity, filepath: String, isTemp: Boolean) {
            if (!FileUtil.isFileExists(filepath)) {
                ToastUtil.show(R.string.pdf_create_filed)
                return
            }
            val intent = Intent(activity, PDFActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.fromFile(File(filepath))
            intent.data = uri
            intent.putExtra("app_inner_flag", 1)
            intent.putExtra("is_temp_file", isTemp)
            activity.startActivity(intent)
        }

        /**
         * An empty list shows a toast and stops. Otherwise the images are rendered with reorder on
         * and page value 2.
         */
        fun openDocument(activity: Activity, imagePaths: List<String>) {
            if (imagePaths.isEmpty()) {
                ToastUtil.show(R.string.no_valid_page)
                return
            }
            renderPreviews(activity, imagePaths, true, 2, PDFActivityCompanionOpenDocumentClosure(activity))
        }

        /**
         * A page value of zero or less calls thenDo(false, "") at once, with no dialog and no
         * conversion. Otherwise a progress dialog is shown, a preview path is built from the
         * reorder flag, and the images are converted into that file.
         */
        fun renderPreviews(activity: Activity, imagePaths: List<String>, reorder: Boolean,
                           page: Int, thenDo: (Boolean, String) -> Unit) {
            if (page <= 0) {
                thenDo(false, "")
                return
            }

            val pdfClient = PdfClient()
            val loading = LoadingDialog(activity).apply {
                showProgress = true
                show()
            }
            val tempPath = DirsDefine.buildPdfPath(DirsDefine.PDFType.Preview, reorder)
            // The target file is prepared before conversion writes to it.
            FileUtil.prepareFile(tempPath)

            // Progress and the final result both get the same loading dialog, and the result
            // callback also gets the activity, paths, page value and thenDo.
            pdfClient.setProgressListener(LoadingProgressCallback(loading))
            pdfClient.convertImageToPdf(imagePaths, tempPath,
                PdfPathResultCallback(loading, activity, imagePaths, page, thenDo), activity)
        }
    }
}
