/*
 * Runs table-to-spreadsheet recognition and handwriting removal end to end on the device that
 * OcrJobsDevice sets up, using pictures drawn by its page helper. scanTable opens the table scan
 * screen with one picture and returns the result screen it starts. sheetRows waits until
 * ExcelOcrManager holds a spreadsheet file for that single result, then reads the cells out of the
 * xlsx zip. Each test signs in as VIP first. The two failure tests point the "baidu_url" setting
 * at port 1 on the local machine, so the recognition request cannot reach a server.
 */
package com.cydafen.mlkit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ocr.baidu.ExcelOcrManager
import com.cydafen.commonlib.DirsDefine
import com.cydafen.mlkit.OcrJobsDevice.next
import com.cydafen.mlkit.OcrJobsDevice.page
import com.cydafen.pdfscan.TestPhone.signInAsVip
import com.cydafen.mlkit.OcrJobsDevice.waitFor
import com.cydafen.mlkit.excelocr.ExcelOcrScanActivity
import com.cydafen.mlkit.excelocr.resultpage.ExcelOcrResultActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import g.modules.common.kv.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.BasicStroke
import java.awt.Color
import java.io.File
import javax.imageio.ImageIO
import java.util.zip.ZipFile

/** Table recognition to Excel and handwriting removal, through the Baidu AI stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaiduAiJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() = OcrJobsDevice.setUp()

    /**
     * The picture path goes in the "key_ocr_ori_pic_list" extra. The cast fails if the scan screen
     * starts anything other than the result screen.
     */
    private fun scanTable(picture: String): ExcelOcrResultActivity =
        next(Robolectric.buildActivity(ExcelOcrScanActivity::class.java, Intent(app, ExcelOcrScanActivity::class.java)
            .putStringArrayListExtra("key_ocr_ori_pic_list", arrayListOf(picture))).setup().get()) as ExcelOcrResultActivity

    /**
     * Clicks the first view whose text matches the string resource; first() throws if no such view
     * is on screen.
     */
    private fun click(activity: ExcelOcrResultActivity, text: Int) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }

    /** The cells of the spreadsheet that the recognition of the scanned table gave, row by row. */
    private fun sheetRows(): List<List<String>> {
        // single() also checks that the scan left exactly one result.
        waitFor { ExcelOcrManager.getResults().single().tempFilePath != null }
        val sheet = ZipFile(ExcelOcrManager.getResults().single().tempFilePath).use { zip ->
            zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).reader().readText()
        }
        // Rows are split on row elements, and cell text is taken only from t elements inside
        // sheet1.xml. A sheet with a NAME row and a PRICE cell yields ["NAME", "PRICE"] for that
        // row, and a row with no t elements yields an empty list.
        return Regex("<row.*?</row>").findAll(sheet).map { row -> Regex("<t>(.*?)</t>").findAll(row.value).map { it.groupValues[1] }.toList() }.toList()
    }

    @Test
    fun aTablePictureBecomesASpreadsheetThatIsExported() {
        signInAsVip()
        val result = scanTable(page("table", listOf("NAME", "PRICE"), listOf("APPLE", "12")))
        assertEquals(listOf(listOf("NAME", "PRICE"), listOf("APPLE", "12")), sheetRows())

        click(result, R.string.export_all)
        // The name typed here becomes the export's file name, with the result's index appended:
        // prices_0.xlsx.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dlg_input_edt).setText("prices")
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, app.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        val exported = File(DirsDefine.excelOcrDir, "prices_0.xlsx")
        waitFor { exported.length() == File(ExcelOcrManager.getResults().single().tempFilePath!!).length() } // the copy is written after the file appears
        // Equal lengths are taken as evidence that the exported file is the recognised
        // spreadsheet.
        assertEquals(File(ExcelOcrManager.getResults().single().tempFilePath!!).length(), exported.length())
    }

    @Test
    fun aRuledTableIsReadCellByCell() {
        signInAsVip()
        // The grid draws horizontal lines at y 30, 140, 250 and 360 and vertical lines at x 10,
        // 550 and 1090. These enclose three rows by two columns around text whose baselines are
        // 110, 220 and 330 and whose cells start at x 40 and 590.
        scanTable(page("ruled", listOf("NAME", "PRICE"), listOf("APPLE", "12"), listOf("PEAR", "7")) { g ->
            g.stroke = BasicStroke(3f)
            (0..3).forEach { g.drawLine(10, 30 + 110 * it, 1090, 30 + 110 * it) }
            listOf(10, 550, 1090).forEach { g.drawLine(it, 30, it, 360) }
        })
        assertEquals(listOf(listOf("NAME", "PRICE"), listOf("APPLE", "12"), listOf("PEAR", "7")), sheetRows())
    }

    @Test
    fun anUnreachableServerLeavesNothingToExport() {
        signInAsVip()
        KeyValueStore.getInstance().putString("baidu_url", "http://127.0.0.1:1/")
        val result = scanTable(page("unreached", listOf("NAME")))
        // A failed request still leaves one result, marked as not recognised, and exporting it
        // shows the export_fail toast.
        assertFalse(ExcelOcrManager.getResults().single().recognizeSuc)
        click(result, R.string.export_all)
        assertEquals(app.getString(R.string.export_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun penMarksAreRemovedAndTheCleanedPageIsArchived() {
        signInAsVip()
        KeyValueStore.getInstance().putBoolean("key_filter_bw", false)
        GCoreWrapper.getIns().toolkit.setPictureMode(Mode.PictureMode.DOC_RM_HANDWRITING)
        // On this 1100 by 230 page, the blue block covers x 600 to 1000 and y 30 to 150, to the
        // right of PRINTED in the first row.
        val marked = page("marked", listOf("PRINTED")) { it.color = Color.BLUE; it.fillRect(600, 30, 400, 120) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImgProcessActivity.start(host, "", arrayListOf(PictureBean().apply { originalPath = marked }), true, 2)
        val preview = next(host)
        preview.findViewById<View>(R.id.img_txt_rm_handwriting_save).performClick()
        val archive = next(preview)
        // The archive screen receives the saved page in its intent, and the engine turns that page
        // into the path of the cleaned picture.
        val page = archive.intent.getParcelableExtra<ResponseFileInfo>("extra_archive_target_bean_id")!!
        val cleaned = ImageIO.read(File(GCoreWrapper.getIns().engine.toFilePath(page)))
        // The point (800, 90), scaled to the cleaned picture's size, is the centre of the blue
        // block: 600 + 400/2 and 30 + 120/2. It must now be near white.
        val pen = Color(cleaned.getRGB(cleaned.width * 800 / 1100, cleaned.height * 90 / 230))
        assertTrue("$pen", pen.red > 200 && pen.green > 200 && pen.blue > 200)
        // Along the same line, the left third of the page, where PRINTED was drawn from x 40, must
        // still hold dark pixels, so the print was kept.
        val print = (0 until cleaned.width / 3).count { x -> Color(cleaned.getRGB(x, cleaned.height * 90 / 230)).red < 100 }
        assertTrue(print > 0)
    }

    @Test
    fun anUnreachableServerLeavesTheMarkedPageUnarchived() {
        signInAsVip()
        KeyValueStore.getInstance().putString("baidu_url", "http://127.0.0.1:1/")
        GCoreWrapper.getIns().toolkit.setPictureMode(Mode.PictureMode.DOC_RM_HANDWRITING)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImgProcessActivity.start(host, "", arrayListOf(PictureBean().apply { originalPath = page("unsent", listOf("PRINTED")) }), true, 2)
        val preview = next(host)
        preview.findViewById<View>(R.id.img_txt_rm_handwriting_save).performClick()
        // A failed request ends with this toast, and the preview screen must not go on to start
        // the archive screen.
        waitFor { ShadowToast.getTextOfLatestToast() == "Archive Failed" }
        assertEquals(null, org.robolectric.Shadows.shadowOf(preview).nextStartedActivity)
    }
}
