package com.cydafen.mlkit

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ocr.baidu.ExcelOcrManager
import com.cydafen.commonlib.DirsDefine
import com.cydafen.mlkit.OcrJobsDevice.next
import com.cydafen.mlkit.OcrJobsDevice.page
import com.cydafen.mlkit.OcrJobsDevice.signInAsVip
import com.cydafen.mlkit.OcrJobsDevice.waitFor
import com.cydafen.mlkit.excelocr.ExcelOcrScanActivity
import com.cydafen.mlkit.excelocr.resultpage.ExcelOcrResultActivity
import com.cydafen.pdfscan.R
import g.modules.common.kv.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/** J09 (table recognition to Excel) and J10 (handwriting removal) through the Baidu AI stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaiduAiJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() = OcrJobsDevice.setUp()

    private fun scanTable(picture: String): ExcelOcrResultActivity =
        next(Robolectric.buildActivity(ExcelOcrScanActivity::class.java, Intent(app, ExcelOcrScanActivity::class.java)
            .putStringArrayListExtra("key_ocr_ori_pic_list", arrayListOf(picture))).setup().get()) as ExcelOcrResultActivity

    private fun click(activity: ExcelOcrResultActivity, text: Int) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }

    @Test
    fun aTablePictureBecomesASpreadsheetThatIsExported() {
        signInAsVip()
        val result = scanTable(page("table", listOf("NAME", "PRICE"), listOf("APPLE", "12")))
        waitFor { ExcelOcrManager.getResults().single().tempFilePath != null }
        val sheet = ZipFile(ExcelOcrManager.getResults().single().tempFilePath).use { zip ->
            zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).reader().readText()
        }
        val rows = Regex("<row.*?</row>").findAll(sheet).map { row -> Regex("<t>(.*?)</t>").findAll(row.value).map { it.groupValues[1] }.toList() }
        assertEquals(listOf(listOf("NAME", "PRICE"), listOf("APPLE", "12")), rows.toList())

        click(result, R.string.export_all)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dlg_input_edt).setText("prices")
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, app.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        val exported = File(DirsDefine.excelOcrDir, "prices_0.xlsx")
        waitFor { exported.isFile }
        assertEquals(File(ExcelOcrManager.getResults().single().tempFilePath!!).length(), exported.length())
    }

    @Test
    fun anUnreachableServerLeavesNothingToExport() {
        signInAsVip()
        KeyValueStore.getInstance().putString("baidu_url", "http://127.0.0.1:1/")
        val result = scanTable(page("unreached", listOf("NAME")))
        assertFalse(ExcelOcrManager.getResults().single().recognizeSuc)
        click(result, R.string.export_all)
        assertEquals(app.getString(R.string.export_fail), ShadowToast.getTextOfLatestToast())
    }

}
