package com.cydafen.pdfscan.funclist.imgprocess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cloud.api.CloudRequests
import app.data.file.FileRepository
import app.util.AppInfo
import com.cydafen.ad.AdUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgrInitGlobalCfgClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.google.gson.Gson
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** A photographed page is cropped to its corners, filtered and saved (behind the scan-save paywall) into an archive. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decoded pictures have real pixels
class ImgProcessJobsTest {

    @Before
    fun device() {
        TestPhone.start()
    }

    /** A light, slightly skewed page (corners 80,40 330,60 70,250 320,260) with dark lines on a dark table. */
    private fun page(): Bitmap {
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.rgb(60, 60, 60))
        val p = Paint().apply { color = Color.rgb(235, 235, 225) }
        // The path goes TL, TR, BR, BL, while the detected shape lists TL, TR, BL, BR.
        c.drawPath(Path().apply { moveTo(80f, 40f); lineTo(330f, 60f); lineTo(320f, 260f); lineTo(70f, 250f); close() }, p)
        p.color = Color.rgb(30, 30, 90)
        // Six dark bars, 170×8 px, 25 px apart from y 90.
        for (i in 0 until 6) c.drawRect(110f, 90f + i * 25, 280f, 98f + i * 25, p)
        return bmp
    }

    private fun until(cond: () -> Boolean) {
        // The check after the loop turns a 20 s timeout into an assertion failure.
        val end = System.currentTimeMillis() + 20000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    @Test
    fun pageIsCroppedToItsCornersFilteredAndSaveAsksANewUserToPay() {
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/page.jpg").apply { parentFile!!.mkdirs() }
        // JPEG is lossy, so corners and sizes are compared with a tolerance.
        FileOutputStream(file).use { page().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // start only records the intent on main, and the next line builds the activity from it.
        ImgProcessActivity.start(main, "", arrayListOf(PictureBean().apply { originalPath = file.path }))
        val act = Robolectric.buildActivity(ImgProcessActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Views are found by id name at run time.
        fun view(name: String) = act.findViewById<View>(act.resources.getIdentifier(name, "id", act.packageName))

        val shape = act.viewModel.pictureList[0].cutShape
        // Corner detection finishes asynchronously; the shape has no points before then.
        until { shape.hasValue() }
        val expected = floatArrayOf(80f, 40f, 330f, 60f, 70f, 250f, 320f, 260f) // TL, TR, BL, BR
        shape.toPoints().forEachIndexed { i, v -> assertEquals(expected[i], v, 3f) }

        view("img_txt_next").performClick()
        until { view("rotation_view").isShown }
        val shown = ((view("rotation_view") as ImageView).drawable as BitmapDrawable).bitmap
        // The expected size is about the longer edges. Top: √(250²+20²) ≈ 250.8. Left: √(10²+210²)
        // ≈ 210.2.
        assertEquals(250f, shown.width.toFloat(), 6f) // the page alone, straightened
        assertEquals(209f, shown.height.toFloat(), 6f)
        assertEquals(Scanner.FilterType.FILTER_DOC_BW, shape.filterType) // the default black-and-white filter
        assertTrue(view("filter_list").isShown)

        // This loads the same global config the start loads, which turns ads on for a new user.
        val key = AppInfo.getCloudCfgKey() + "_global" // the start's global config: a new user sees ads
        CloudRequests.getCommonStorageCfgAsync(key, CloudCfgMgrInitGlobalCfgClosure(key))
        until { AdUtil.adEnabled }
        view("img_txt_save").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing) // FILE_SCAN_SAVE: the paywall, no archive yet
        val video = sheet.findViewById<TextView>(R.id.btn_negative) // one free use a day, for a video
        assertEquals(act.getString(R.string.has_ad_count_negative_text, 1), video.text.toString())
        video.performClick() // no ad loads here: no reward, nothing saved
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // No activity started means no archive was opened.
        assertEquals(null, shadowOf(act).nextStartedActivity)

        TestPhone.signInAsVip() // the tourist the app signs in, made VIP by the server (the test's own call)
        view("img_txt_save").performClick() // a VIP saves: the archive, opened in ArchiveActivity
        // peek leaves the start in place for the next line to take.
        until { shadowOf(act).peekNextStartedActivity() != null }
        val archive = shadowOf(act).nextStartedActivity
        assertEquals(ArchiveActivity::class.java.name, archive.component!!.className)
        // The archive holds exactly one file. Its extraData is the CutShapeEx JSON that names the
        // edited picture.
        val page = FileRepository.listFiles(archive.getStringExtra("extra_archive_target_id")!!).single() // the photo, and its edit
        val edited = BitmapFactory.decodeFile(Gson().fromJson(page.extraData, CutShapeEx::class.java).editPath)
        assertEquals(250f, edited.width.toFloat(), 6f) // the cropped page
    }

    /** Each filter of Scanner.FilterType gives its own, right result on the same page; none leaves it as it was. */
    @Test
    fun eachFilterGivesADifferentResult() {
        val src = page()
        // With FILTER_NONE dropped, results[ordinal - 1] holds only while FILTER_NONE is the first
        // constant.
        val results = Scanner.FilterType.values().filter { it != Scanner.FilterType.FILTER_NONE }.map {
            val out = Scanner.filter(src, it)
            IntArray(out.width * out.height).also { px -> out.getPixels(px, 0, out.width, 0, 0, out.width, out.height) }.toList()
        }
        // 400×300 matches the size page() draws.
        val original = IntArray(400 * 300).also { src.getPixels(it, 0, 400, 0, 0, 400, 300) }.toList()
        // The set is one larger than results only if every result differs from the others and from
        // the original.
        assertEquals(results.size, (results + listOf(original)).toSet().size - 1)
        val bw = results[Scanner.FilterType.FILTER_DOC_BW.ordinal - 1]
        assertEquals(setOf(Color.BLACK, Color.WHITE), bw.toSet()) // black and white is only black and white
        val economy = results[Scanner.FilterType.FILTER_DOC_ECONOMY_BW.ordinal - 1]
        assertEquals(setOf(Color.BLACK, Color.WHITE), economy.toSet())
        // Fewer black pixels than the plain black-and-white filter.
        assertTrue(economy.count { it == Color.BLACK } < bw.count { it == Color.BLACK }) // less ink
        assertTrue(results[Scanner.FilterType.FILTER_ENHANCE_GRAY.ordinal - 1].all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) })
        // Rec. 601 luma in per-mille integers: the page's (235,235,225) gives 233860/1000 = 233,
        // and the table's grey 60 stays 60.
        fun luma(px: List<Int>) = px.map { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 }
        assertTrue(luma(results[Scanner.FilterType.FILTER_LIGHT_COLOR.ordinal - 1]).average() > luma(original).average()) // lighter
        val enhanced = luma(results[Scanner.FilterType.FILTER_ENHANCE_COLOR.ordinal - 1]) // its levels stretched
        // Stretched levels span a wider luma range than the original.
        assertTrue(enhanced.max() - enhanced.min() > luma(original).let { it.max() - it.min() })
    }
}
