/*
 * Drives photo OCR, photo translation and typed-text translation through their screens on the
 * device that OcrJobsDevice prepares. startOcr opens the scan screen with picture paths and a
 * translate flag. next then builds the screen that the scan screen starts, and the tests work that
 * screen's fragment views and view model. Exports go to files under DirsDefine directories, and
 * the tests poll for those files with waitFor. Three tests sign in as VIP; the paywall test and
 * the typed-text test do not.
 */
package com.cydafen.mlkit

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.mlkit.OcrJobsDevice.next
import com.cydafen.mlkit.OcrJobsDevice.page
import com.cydafen.pdfscan.TestPhone.signInAsVip
import com.cydafen.mlkit.OcrJobsDevice.waitFor
import com.cydafen.mlkit.ocr.OcrScanActivity
import com.cydafen.mlkit.ocr.resultpage.OcrResultActivity
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment
import com.cydafen.mlkit.translate.TranslateActivity
import com.cydafen.mlkit.translate.TranslateFragment
import com.cydafen.pdfscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** OCR of photos, photo translation and text translation, from the screens the user reaches. */
@RunWith(RobolectricTestRunner::class)
class RecognitionJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() = OcrJobsDevice.setUp()

    /**
     * "key_scan_translate" set to true leads to TranslateActivity instead of the OCR result
     * screen.
     */
    private fun startOcr(translate: Boolean, vararg pictures: String): Activity =
        Robolectric.buildActivity(OcrScanActivity::class.java, Intent(app, OcrScanActivity::class.java)
            .putStringArrayListExtra("key_ocr_ori_pic_list", arrayListOf(*pictures))
            .putExtra("key_scan_translate", translate)).setup().get()

    /** Accepts the file-name dialog with [name]. */
    private fun exportAs(name: String) {
        // Works on the latest dialog, so it must be called right after the click that opens the
        // name dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dlg_input_edt).setText(name)
        val found = ArrayList<View>()
        dialog.window!!.decorView.findViewsWithText(found, app.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }

    @Test
    fun photosAreRecognisedOneAfterAnotherThenEditedCopiedAndExported() {
        signInAsVip()
        val result = next(startOcr(false, page("one", listOf("HELLO WORLD")), page("two", listOf("SECOND PAGE")))) as OcrResultActivity
        val fragment = result.supportFragmentManager.fragments.filterIsInstance<OcrResultFragment>().single()
        // dataList has one entry per picture. The current result is the first picture's, so its
        // words hold only HELLO WORLD.
        assertEquals(2, fragment.viewModel.dataList.value!!.size)
        val text = fragment.binding.autoTypesettingContent
        assertTrue(text.text.toString(), text.text.toString().contains("HELLO WORLD"))
        assertEquals(listOf("HELLO WORLD"), fragment.viewModel.getCurrentResult()!!.wordsList)

        // Copy takes the edited text on screen, not the recognised words.
        text.setText("HELLO EDITED")
        fragment.binding.imgTxtCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HELLO EDITED", clipboard.primaryClip!!.getItemAt(0).text.toString())

        fragment.binding.ocrExportAsTxt.performClick()
        // A single export is saved under the given name with no index, unlike the export-all files
        // below.
        exportAs("scan1")
        val exported = File(DirsDefine.ocrDir, "scan1.txt")
        waitFor { exported.isFile && exported.length() > 0 }
        assertEquals("HELLO EDITED", exported.readText())

        // export all, one file per picture: the name given (by default the time), then the picture's index
        val found = ArrayList<View>()
        result.window.decorView.findViewsWithText(found, app.getString(R.string.export_all), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // The export-all menu is a popup. It is measured and laid out by hand before its views are
        // searched.
        val menu = result.findViewById<TitleBar>(R.id.titleBar).popupWindow!!.contentView as ViewGroup
        menu.measure(0, 0)
        menu.layout(0, 0, 1000, 1000)
        menu.findViewsWithText(found.apply { clear() }, app.getString(R.string.export_multi_txt), View.FIND_VIEWS_WITH_TEXT)
        // The matched text view may carry no click listener itself, so the walk goes up its
        // parents to the first view that has one.
        generateSequence(found.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val name = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dlg_input_edt).text.toString()
        // The default name is the time, written as eight digits, an underscore and six digits.
        assertTrue(name, Regex("\\d{8}_\\d{6}").matches(name))
        exportAs("pages")
        waitFor { File(DirsDefine.ocrDir, "pages_1.txt").isFile }
        // Index 0 is the first picture and index 1 the second.
        assertTrue(File(DirsDefine.ocrDir, "pages_0.txt").readText().contains("HELLO WORLD"))
        assertTrue(File(DirsDefine.ocrDir, "pages_1.txt").readText().contains("SECOND PAGE"))
    }

    @Test
    fun aPictureWithoutTextIsCountedAsFailed() {
        signInAsVip()
        // With no rows, the page is a plain white 1100 by 120 picture.
        val blank = page("blank")
        val result = next(startOcr(false, blank)) as OcrResultActivity
        val fragment = result.supportFragmentManager.fragments.filterIsInstance<OcrResultFragment>().single()
        // The tip is formatted with 0 and 1 for this one picture that produced no text, and
        // copying is then disabled.
        assertEquals(app.getString(R.string.result_tip, 0, 1), fragment.binding.resultTip.text.toString())
        fragment.binding.imgTxtCopy.performClick()
        assertTrue(!fragment.binding.imgTxtCopy.isEnabled)
    }

    @Test
    fun aNewUserMeetsTheOcrPaywall() {
        // No sign-in here, and setUp cleared the user, so the scan runs as a new user.
        val scan = startOcr(false, page("paid", listOf("PAYWALL")))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        waitFor { true }
        // While the paywall dialog is showing, the scan screen has started no other screen.
        assertEquals(null, shadowOf(scan).peekNextStartedActivity())
    }

    @Test
    fun aPhotoGoesOnToTranslation() {
        signInAsVip()
        val translate = next(startOcr(true, page("foreign", listOf("GOOD MORNING")))) as TranslateActivity
        val fragment = translate.supportFragmentManager.fragments.filterIsInstance<TranslateFragment>().single()
        translate.findViewById<View>(R.id.translate_submit).performClick()
        waitFor { fragment.viewModel.destContent.value != null }
        // The text recognised from the photo must appear in the translation screen's destination
        // content.
        assertTrue(fragment.currentDestContent, fragment.currentDestContent.contains("GOOD MORNING"))
    }

    @Test
    fun typedTextIsTranslatedIntoTheChosenLanguageAndExported() {
        val translate = Robolectric.buildActivity(TranslateActivity::class.java,
            Intent(app, TranslateActivity::class.java)).setup().get()
        waitFor { true }
        val fragment = translate.supportFragmentManager.fragments.filterIsInstance<TranslateFragment>().single()
        // Submitting with an empty source only shows the translate_empty_src toast.
        translate.findViewById<View>(R.id.translate_submit).performClick()
        assertEquals(app.getString(R.string.translate_empty_src), ShadowToast.getTextOfLatestToast())

        translate.findViewById<EditText>(R.id.translate_src_content).setText("Good morning\nSee you")
        translate.findViewById<View>(R.id.translate_submit).performClick()
        waitFor { fragment.viewModel.destContent.value != null }
        // The expected destination text equals the source, line break included.
        assertEquals("Good morning\nSee you", translate.findViewById<TextView>(R.id.translate_dest_content).text.toString())

        translate.findViewById<View>(R.id.translate_export_txt).performClick()
        exportAs("greeting")
        // Translation exports are saved under translateDir, with no index added to the name.
        val exported = File(DirsDefine.translateDir, "greeting.txt")
        waitFor { exported.isFile && exported.length() > 0 }
        assertEquals("Good morning\nSee you", exported.readText())
    }
}
