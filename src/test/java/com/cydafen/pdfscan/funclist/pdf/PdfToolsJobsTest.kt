/*
 * Tests each PDF tool the way the Tools tab runs it. Each test writes its input PDFs with PDFBox,
 * one "Page i" label per page, and passes the paths to ToolFragment.handleToolClick. The tool's
 * dialogs, sheets and panels are answered by their visible labels. A test then waits for the next
 * activity or for an output file, and reads the result back page by page to compare the labels.
 * Tools behind the paywall first get a VIP user through vipUser(). The print tests replace the
 * PrintManager's service with a recorder through printJobs().
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydafen.commonlib.DirsDefine
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginState
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.tabpdftool.ToolActivity
import com.cydafen.pdfscan.funclist.tabpdftool.ToolFragment
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.CloudServer
import java.io.File
import java.time.Duration

/** The PDF tools, from the Tools tab's handleToolClick (what the file picker hands the chosen files to). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode to their pixels (one sandbox: the scan engine library loads once)
class PdfToolsJobsTest {

    @Before
    fun device() {
        TestPhone.start()
        User.getInstance().clearUserInfo(false) // a new user, whatever an earlier test signed in
    }

    /**
     * Runs only the main-thread tasks due now. Unlike waitFor, it does not move the clock, so
     * delayed posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper while background work runs, until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 30 seconds, twice the account tests' limit. A timeout throws IllegalStateException
        // naming what was awaited.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // frames (layout) run as the clock goes on
            Thread.sleep(10)
        }
    }

    /** A PDF whose page i shows "Page i", written uncompressed; protected by [password] when given. */
    private fun pdf(name: String, pages: Int, password: String? = null): String {
        // Files go to the app's cache directory by name, so a second file with the same name
        // overwrites the first.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        PDDocument().use { doc ->
            for (i in 1..pages) {
                val page = PDPage(PDRectangle.A4)
                doc.addPage(page)
                PDPageContentStream(doc, page, PDPageContentStream.AppendMode.OVERWRITE, false).use {
                    it.beginText()
                    it.setFont(PDType1Font.HELVETICA, 12f)
                    // PDF coordinates start at the bottom left, so y = 780 is near the top of an
                    // A4 page (about 842 points high). The 40 filler lines, 16 points apart, end
                    // at 780 − 640 = 140, still on the page.
                    it.newLineAtOffset(40f, 780f)
                    it.showText("Page $i")
                    repeat(40) { _ -> it.newLineAtOffset(0f, -16f); it.showText("filler text filler text filler text filler text") }
                    it.endText()
                }
            }
            // The owner and user passwords are the same, with a 128-bit key. protect must come
            // before save to take effect.
            password?.let { doc.protect(StandardProtectionPolicy(it, it, AccessPermission()).apply { encryptionKeyLength = 128 }) }
            doc.save(file)
        }
        return file.path
    }

    /** The "Page i" labels of [path]'s pages, in order. */
    private fun pageLabels(path: String, password: String = ""): List<String> = PDDocument.load(File(path), password).use { doc ->
        (1..doc.numberOfPages).map { n ->
            PDFTextStripper().apply { startPage = n; endPage = n }.getText(doc).lines().first { it.startsWith("Page") }.trim()
        }
    }

    /**
     * The Tools tab is hosted by ToolActivity in frag_container. The idle lets the fragment
     * transaction commit before the lookup, otherwise the cast fails.
     */
    private fun toolFragment(): ToolFragment {
        val activity = Robolectric.buildActivity(ToolActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.frag_container) as ToolFragment
    }

    /** Builds the activity that [from] started last. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        idle()
        // nextStartedActivity consumes the intent, so a second call returns the following start.
        // The class check makes a wrong screen fail here, not in a later cast.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started from ${from.javaClass.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        // The activity is built with the original intent so the tool's extras reach it. Idling
        // afterwards lets it finish its first posted work.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** A signed-in user whom the server made VIP (the test's own call), as the app refreshes it. */
    private fun vipUser() {
        UserBehavior.getInstance().autoLogin(null)
        // The first autoLogin creates the tourist. The loginState check waits until that login has
        // fully ended, not just until the uid appears.
        waitFor("tourist login") { User.getInstance().loginInfo?.uid != null && UserBehavior.getInstance().loginState == LoginState.IDLE }
        CloudServer.setVip(User.getInstance().loginInfo!!.uid)
        // A second refresh is needed because the VIP flag was set on the server after the first
        // one.
        UserBehavior.getInstance().autoLogin(null)
        waitFor("VIP info") { User.getInstance().isVip() }
    }

    /**
     * Null when no toast has been shown since start or since ShadowToast.reset().
     */
    private fun latestToast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun compressWritesTheSmallerFileAndShowsBothSizes() {
        val src = pdf("big.pdf", 3)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Compress, listOf(src))
        // peek does not consume the intent, so next() below still finds it.
        waitFor("compressed file") { shadowOf(tools.requireActivity()).peekNextStartedActivity() != null }
        val slim = next(tools.requireActivity(), PdfSlimActivity::class.java)
        val slimPath = slim.viewModel.path!!
        assertTrue(File(slimPath).length() < File(src).length())
        assertEquals(listOf("Page 1", "Page 2", "Page 3"), pageLabels(slimPath))
        val mb = 1024f * 1024f
        // Sizes are shown in MiB: bytes / 1048576, so 524288 bytes shows as 0.5. The expected text
        // uses the same format resource, so only the values must match.
        val sizes = RuntimeEnvironment.getApplication().getString(R.string.pdf_slim_progress, File(src).length() / mb, File(slimPath).length() / mb)
        assertTrue(find<TextView>(slim.window.decorView) { it.text.toString() == sizes } != null)
    }

    /** Types [text] into the showing dialog's text field and clicks its button [button]. */
    private fun answerDialog(text: String?, button: Int) {
        // Always acts on the latest dialog. A null text skips typing, and the text goes into the
        // first shown EditText.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        text?.let { find<EditText>(root) { true }!!.setText(it) }
        val label = RuntimeEnvironment.getApplication().getString(button)
        // Only a shown TextView with exactly the resource's text is clicked. The `!!` fails the
        // test if none is showing.
        find<TextView>(root) { it.text.toString() == label }!!.performClick()
        idle()
    }

    /**
     * Walks the tree in preorder (the root first, then each child's subtree) and returns the first
     * shown view of type T that passes the test, so hidden views are never matched.
     */
    private inline fun <reified T : View> find(root: View, crossinline test: (T) -> Boolean): T? =
        views(root).firstOrNull { it is T && it.isShown && test(it) } as T?

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun mergeJoinsThePdfsInOrder() {
        // Merge sits behind the paywall, as aNewUserMeetsThePaywallBeforeAMerge shows, so the user
        // is made VIP first.
        vipUser()
        val a = pdf("a.pdf", 2)
        val b = pdf("b.pdf", 1)
        val tools = toolFragment()
        // b comes before a, so the expected labels are b's "Page 1", then a's "Page 1" and "Page
        // 2": merging keeps the order of the list.
        ToolFragment.handleToolClick(tools, ToolType.Merge, listOf(b, a))
        waitFor("merged file") { shadowOf(tools.requireActivity()).peekNextStartedActivity() != null }
        val result = next(tools.requireActivity(), PdfConvertResultActivity::class.java)
        val merged = result.intent.getStringExtra("extra_file_path")!!
        assertEquals(listOf("Page 1", "Page 1", "Page 2"), pageLabels(merged))
        // 3 = 1 page from b.pdf + 2 from a.pdf.
        assertEquals(3, PDDocument.load(File(merged)).use { it.numberOfPages })
    }

    @Test
    fun aNewUserMeetsThePaywallBeforeAMerge() {
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Merge, listOf(pdf("a.pdf", 1), pdf("b.pdf", 1)))
        idle()
        // Without VIP the paywall opens as a bottom sheet, and the assertNull below shows no
        // result screen was started.
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(tools.requireActivity()).peekNextStartedActivity())
    }

    @Test
    fun splitWritesOnePdfPerRange() {
        val src = pdf("four.pdf", 4)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.SPLIT, listOf(src))
        // Comma-separated ranges. The single page 4 is written as the range 4-4, so outputs are
        // named <base>_<start>-<end>.pdf.
        answerDialog("1-2,4", R.string.confirm)
        // The path building below joins dir and the name directly, so pdfDir has to end with a
        // separator.
        val dir = DirsDefine.pdfDir
        // four_4-4.pdf is the last range in the input. Waiting for it together with the toast
        // means the split has finished writing.
        waitFor("split files") { File(dir, "four_4-4.pdf").exists() && latestToast() != null }
        assertEquals(listOf("Page 1", "Page 2"), pageLabels("${dir}four_1-2.pdf"))
        assertEquals(listOf("Page 4"), pageLabels("${dir}four_4-4.pdf"))
    }

    @Test
    fun splitRangesOutOfBoundsOrMalformedAreRefused() {
        val src = pdf("three.pdf", 3)
        // Each is refused: 2-5 runs past the 3 pages, 0-1 starts below page 1, a-b is not numeric,
        // 3-1 is reversed, and 1-2-3 has three parts.
        for (range in listOf("2-5", "0-1", "a-b", "3-1", "1-2-3")) {
            // Cleared on each pass, so the toast checked is the one for this range.
            ShadowToast.reset()
            assertTrue(PdfUtils.splitPdf(src, range, 3).isEmpty())
            idle()
            assertEquals(range, RuntimeEnvironment.getApplication().getString(R.string.range_error), latestToast())
        }
        // orEmpty covers a missing directory, where listFiles returns null. No file with the
        // three_ prefix means no refused range wrote output.
        assertTrue(File(DirsDefine.pdfDir).listFiles().orEmpty().none { it.name.startsWith("three_") })
    }

    @Test
    fun extractWritesTheChosenPages() {
        vipUser()
        val src = pdf("three.pdf", 3)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Extract, listOf(src))
        // No wait is needed: this tool starts its screen directly, and next() idles first.
        val extract = next(tools.requireActivity(), PdfExtractActivity::class.java)
        waitFor("pages") { extract.adjustAdapter?.itemCount == 3 }
        val list = extract.binding.recyclerView
        // Position 2 is the third page. With the first page already ticked, pages 1 and 3 are
        // selected.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // the first page comes ticked
        idle()
        extract.binding.optionTwoText.performClick()
        idle()
        answerSheet(R.string.extract_dialog_option_2)
        waitFor("extracted file") { shadowOf(extract).peekNextStartedActivity() != null }
        val result = next(extract, PdfConvertResultActivity::class.java)
        assertEquals(listOf("Page 1", "Page 3"), pageLabels(result.intent.getStringExtra("extra_file_path")!!))
        // After an extraction the screen stays usable: selecting every page flips the button's
        // label.
        extract.binding.optionThreeText.performClick() // select all
        idle()
        assertEquals("Deselect all", extract.binding.optionThreeText.text.toString())
    }

    /**
     * Like answerDialog, but climbs from the label to its clickable ancestor, since sheet rows
     * take the click on their container.
     */
    private fun answerSheet(option: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val label = RuntimeEnvironment.getApplication().getString(option)
        find<TextView>(root) { it.text.toString() == label }!!.let { v ->
            var clicked: View = v
            while (!clicked.isClickable && clicked.parent is View) clicked = clicked.parent as View
            clicked.performClick()
        }
        idle()
    }

    @Test
    fun adjustReordersDeletesAndSaves() {
        val src = pdf("three.pdf", 3)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.AdjustPage, listOf(src))
        val adjust = next(tools.requireActivity(), PdfAdjustActivity::class.java)
        waitFor("pages") { adjust.adapter?.itemCount == 3 }
        // Swapping items 0 and 2 gives the order 3, 2, 1. Position 1 is then page 2, which the
        // next click selects and tvDelPage removes, leaving 3, 1.
        java.util.Collections.swap(adjust.adapter!!.items, 0, 2) // a drag of the last page to the front
        adjust.viewBinding.adjustPageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        adjust.viewBinding.tvDelPage.performClick()
        adjust.viewBinding.tvComplete.performClick()
        waitFor("adjusted file") { shadowOf(adjust).peekNextStartedActivity() != null }
        val result = next(adjust, PdfConvertResultActivity::class.java)
        assertEquals(listOf("Page 3", "Page 1"), pageLabels(result.intent.getStringExtra("extra_file_path")!!))
    }

    @Test
    fun encryptSetsThePassword() {
        val src = pdf("plain.pdf", 1)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Encrypt, listOf(src))
        // An empty password is refused with a toast while the dialog stays open, so the next
        // answerDialog types into the same dialog.
        answerDialog("", R.string.title_ok)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_cannot_be_null), latestToast())
        answerDialog("s3cret", R.string.title_ok)
        next(tools.requireActivity(), PdfEncryptActivity::class.java)
        // Encryption happens in place: the source file itself now needs the password to open.
        assertEquals(listOf("Page 1"), pageLabels(src, "s3cret"))
        assertTrue(PdfUtils.isEncryptedPdf(src))
        // an encrypted PDF is not encrypted again
        ToolFragment.handleToolClick(tools, ToolType.Encrypt, listOf(src))
        idle()
        // The second attempt is refused with a toast at once, before any password dialog.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_plz_del_encrypt), latestToast())
    }

    @Test
    fun printAsksThePasswordOfAnEncryptedPdfAndHandsTheDecryptedCopyToThePrintFramework() {
        val src = pdf("locked.pdf", 2, password = "pw")
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.PrintPDF, listOf(src))
        answerDialog("wrong", R.string.action_ensure)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pdf_bad_password), latestToast())
        // The recorder is installed after the failed attempt, so only the job from the right
        // password is recorded.
        val jobs = printJobs(tools.requireActivity())
        answerDialog("pw", R.string.action_ensure)
        assertEquals(listOf("locked.pdf"), jobs)
        // The decrypted copy keeps the source's name in cacheTempDir. pageLabels opens it with its
        // empty default password.
        assertEquals(listOf("Page 1", "Page 2"), pageLabels(File(DirsDefine.cacheTempDir, "locked.pdf").path)) // no password now
    }

    @Test
    fun printPictureHandsThePickedPictureToThePrintFramework() {
        val tools = toolFragment()
        val activity = tools.requireActivity()
        val jobs = printJobs(activity)
        ToolFragment.startPrintPic(tools) // the Tools tab's "Picture print"
        idle()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // A 60×40 RGB image with no drawing, written as PNG to stand for the chosen photo.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked)
        // The picker request is captured, and its result is fed straight back with the picture's
        // file Uri.
        val request = shadowOf(activity).nextStartedActivityForResult // the system picker, answered here
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertEquals(listOf("PrintPic"), jobs)
    }

    /** The names of the jobs [activity] hands to the print framework (its system print service, recorded here). */
    private fun printJobs(activity: Activity): List<String> {
        val jobs = ArrayList<String>()
        // Replaces PrintManager's private mService with a proxy of the hidden IPrintManager
        // interface. Every call on the proxy returns null, and for "print" the first argument, the
        // job name, is recorded. The field names come from the framework's PrintManager.
        val manager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val service = Class.forName("android.print.IPrintManager")
        val recorder = java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            if (method.name == "print") jobs += args[0] as String
            null
        }
        PrintManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(manager, recorder)
        // The context is swapped for the activity, so print calls see the activity.
        PrintManager::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(manager, activity) // as on a device
        return jobs
    }

    @Test
    fun extractTextWritesATxt() {
        val src = pdf("words.pdf", 2)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.ExtractText, listOf(src))
        // The dialog needs no text, only confirmation. The output name is the source's base name
        // plus "_text.txt" in txtDir.
        answerDialog(null, R.string.confirm)
        val txt = File(DirsDefine.txtDir + "words_text.txt")
        waitFor("text file") { txt.exists() && latestToast() != null }
        val lines = txt.readLines()
        // indexOf returns -1 for a missing line. So this holds only if "Page 1" is present and
        // comes before a present "Page 2": if "Page 2" is missing, the range 0 until -1 is empty.
        assertTrue(lines.indexOf("Page 1") in 0 until lines.indexOf("Page 2"))
    }

    @Test
    fun watermarkTextLandsOnEveryPage() {
        vipUser()
        val src = pdf("wm.pdf", 2)
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Watermark, listOf(src))
        val wm = next(tools.requireActivity(), PdfWatermarkActivity::class.java)
        waitFor("pages") { wm.pageAdapter != null }
        wm.viewBinding.tiledTabLayout.performClick() // the watermark panel over the first page
        val panel = wm.menuPopup!!
        // Building the panel's view first creates gridView, canvas and panelView for the calls
        // below.
        panel.getView()
        // The custom style is chosen by its key's position in the adapter, so the test does not
        // depend on the grid's order.
        panel.gridView.performItemClick(null, panel.styleAdapter.items.indexOfFirst { it.key == "watermark_custom" }, 0)
        panel.canvas.setText("CONFIDENTIAL")
        panel.panelView.findViewById<View>(R.id.btn_add_text).performClick()
        wm.viewBinding.previewLayout.performClick() // done
        waitFor("watermarked file") { shadowOf(wm).peekNextStartedActivity() != null }
        // The watermarked file's path comes from the data Uri of the activity started next.
        val out = Uri.parse(shadowOf(wm).nextStartedActivity.dataString).path!!
        PDDocument.load(File(out)).use { doc ->
            for (n in 1..2) { // turned text comes out a glyph a line
                // Whitespace is stripped so the glyphs of the turned text, which come out a line
                // each, join back into the word.
                val text = PDFTextStripper().apply { startPage = n; endPage = n }.getText(doc).filterNot { it.isWhitespace() }
                assertTrue(text.contains("CONFIDENTIAL"))
            }
        }
    }

    /** A photo of a signature: dark strokes on white paper. */
    private fun signaturePhoto(): String {
        val image = java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE; fillRect(0, 0, 400, 300)
            color = java.awt.Color(20, 20, 60); stroke = java.awt.BasicStroke(6f); drawLine(110, 170, 290, 130)
            dispose()
        }
        return File(RuntimeEnvironment.getApplication().cacheDir, "sign.png").also { javax.imageio.ImageIO.write(image, "png", it) }.path
    }

    /**
     * The wait expects exactly 2 page items, so this helper only suits two-page inputs.
     */
    private fun openSign(src: String): PdfInsertSignActivity {
        val tools = toolFragment()
        ToolFragment.handleToolClick(tools, ToolType.Signature, listOf(src))
        return next(tools.requireActivity(), PdfInsertSignActivity::class.java).also { sign ->
            waitFor("pages") { sign.adapter?.itemCount == 2 }
        }
    }

    @Test
    fun signatureCutFromAPhotoIsSavedAndOfferedForSigning() {
        val sign = openSign(pdf("doc.pdf", 2))
        // what the sheet's photo option does once the camera hands the picture back
        PdfSignatureActivity.launch(sign, signaturePhoto()) { sign.addSticker(it) }
        val cut = next(sign, PdfSignatureActivity::class.java)
        // The count before saving, so the wait below can detect exactly one new signature.
        val before = sign.viewModel.signImages.value?.size ?: 0
        cut.vBinding.hintText.performClick()
        waitFor("signature saved") { cut.isFinishing && sign.viewModel.signImages.value?.size == before + 1 }
        // Reads entry 0, so the new signature is expected at the head of the list.
        val png = sign.viewModel.signImages.value!![0].pageUri
        val saved = javax.imageio.ImageIO.read(File(png))
        assertEquals(200, saved.width) // the crop box: half the photo's width
        // ushr 24 takes the alpha byte: 0 is fully transparent, 255 fully opaque.
        assertEquals(0, saved.getRGB(5, 5) ushr 24) // the paper is cut out
        assertEquals(255, saved.getRGB(100, 50) ushr 24) // the ink stays
        assertEquals(before + 1, sign.signImageAdapter.itemCount)
        // One sticker on the canvas: the one added by the launch callback.
        assertEquals(1, sign.binding.stickerView.bank.size)
    }

    @Test
    fun signatureIsPlacedOnThePageAndSaved() {
        val src = pdf("doc.pdf", 2)
        val sign = openSign(src)
        // A 120×40 solid blue bitmap, so any pixel shows the colour change.
        val ink = android.graphics.Bitmap.createBitmap(120, 40, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
        sign.addSticker(ink)
        idle()
        sign.signModify.listener!!.setProgress(android.graphics.Color.RED) // a colour picked on the panel's colour bar
        // The colour change recolours the selected sticker's own bitmap: pixel (5, 5) turns from
        // blue to red.
        assertEquals(android.graphics.Color.RED, sign.binding.stickerView.currentItem!!.bitmap!!.getPixel(5, 5))
        sign.binding.stickerView.clearSelection() // a tap beside the sticker lets it go onto its page
        // Deselecting the sticker moves it from the canvas to its page. Summing over every page
        // shows exactly one placed sticker.
        assertEquals(1, sign.adapter!!.pageStickers.values.sumOf { it.size })
        sign.binding.toolbarLayout.performClick() // complete
        waitFor("signed file") { shadowOf(sign).peekNextStartedActivity() != null }
        val out = Uri.parse(shadowOf(sign).nextStartedActivity.dataString).path!!
        PDDocument.load(File(out)).use { doc ->
            assertEquals(1, doc.getPage(0).resources.xObjectNames.count())
            assertEquals(0, doc.getPage(1).resources.xObjectNames.count())
        }
    }
}
