package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.cloudinterface.user.User
import app.bitmap.splitIntoGrid
import app.bitmap.splitIntoStrips
import app.data.file.FileRepository
import app.nordafen.NordaFenDelegate
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.TestPhone
import com.cydafen.pdfscan.databinding.NordaFenFragmentBindingImpl
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.cydafen.pdfscan.funclist.vippermission.VipPermission.VipKey
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import org.robolectric.shadows.ShadowDialog
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity
import com.cydafen.pdfscan.funclist.imagesplit.ImageSplitActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The image tools of the Tools tab: pictures picked, worked on, saved and archived. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp") // a screen tall enough to lay out the whole Tools tab, image tools included
class ImageToolsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        TestPhone.start()
    }

    // the user and the file store are one object per test JVM: leave them as a new user finds them
    @After
    fun signOut() {
        User.getInstance().clearUserInfo(false)
        FileRepository.store.repository.fileBeanDao.deleteAll()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, while other threads work. */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** A picture of [w] x [h] pixels in one colour, as a JPEG file. */
    private fun picture(name: String, w: Int, h: Int, rgb: Int): File {
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) image.setRGB(x, y, rgb)
        return File(app.cacheDir, name).also { ImageIO.write(image, "jpg", it) }
    }

    /** The main screen's Tools tab. */
    private fun toolsTab(): ActivityMain {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.tabNavigator.binding.bottomBar.getChildAt(2).performClick()
        idle()
        return main
    }

    private fun find(v: View, text: String): View? {
        if ((v as? TextView)?.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view showing [text] (its clickable row, as a finger would). */
    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    private fun click(root: View, text: String) {
        var view = find(root, text) ?: error("no '$text'")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Answers the system picker that [activity] opened with [files]. */
    private fun pick(activity: Activity, vararg files: File) {
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity // the picker itself: it answers here, nothing to build
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0]))
        files.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().also { it.clipData = clip })
        idle()
    }

    /** Builds the activity that [from] started last. */
    private fun next(from: Activity): Activity {
        idle()
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started")
        val cls = Class.forName(intent.component?.className ?: intent.toString()).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** As a VIP on the Tools tab: the tool labelled [tool] run on [pictures]; the main screen. */
    private fun runTool(tool: Int, vararg pictures: File): ActivityMain {
        TestPhone.signInAsVip()
        val main = toolsTab()
        click(main, app.getString(tool))
        pick(main, *pictures)
        return main
    }

    /** Waits for [from] to open [screen] on a new archive ([key]: the archive id's extra): its file type and pictures. */
    private fun savedArchive(from: Activity, screen: Class<*>, key: String): Pair<Int, List<File>> {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component?.className ?: intent.toString())
        val id = intent.getStringExtra(key)!!
        return FileRepository.getFileBean(id).fileType.toInt() to
            FileRepository.listFiles(id).map { FileRepository.getFile(it.fileId) }
    }

    private fun size(file: File) = BitmapFactory.decodeFile(file.path).let { it.width to it.height }

    @Test
    fun imageWatermarkSavesEachPictureIntoAnArchive() {
        val main = runTool(R.string.img_watermark, picture("a.jpg", 300, 200, 0x808080), picture("b.jpg", 200, 300, 0x808080))
        val editor = next(main)
        editor.findViewById<View>(R.id.first_button).performClick()
        idle()
        // the box's bottom-right handle shows the rotate icon: dragging it turns the box and keeps its size
        val canvas = (editor as ImgAddWatermarkActivity).cardPopup!!.canvas
        val box = canvas.selectedComponent
        val (width, turn) = box.size.width to box.rotation
        val corner = floatArrayOf(box.position.x + box.size.width, box.position.y + box.size.height)
        Matrix().apply { postRotate(box.rotation, box.center.x, box.center.y) }.mapPoints(corner)
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 30, MotionEvent.ACTION_UP to 30))
            canvas.onTouchEvent(MotionEvent.obtain(0, 0, action, corner[0], corner[1] + dy, 0))
        assertEquals(width, canvas.selectedComponent.size.width)
        assertNotEquals(turn, canvas.selectedComponent.rotation)
        editor.findViewById<View>(R.id.btn_add_text).performClick()
        editor.findViewById<View>(R.id.third_button).performClick()
        val (type, files) = savedArchive(editor, ArchiveActivity::class.java, "extra_archive_target_id")
        assertEquals(FileType.JUST_ARCHIVE.value, type)
        assertEquals(listOf(300 to 200, 200 to 300), files.map { size(it) }.sortedByDescending { it.first })
    }

    @Test
    fun splicePutsThreePicturesOnTwoA4Pages() {
        val main = runTool(R.string.splice_pic, picture("a.jpg", 300, 200, 0x808080), picture("b.jpg", 300, 200, 0x808080), picture("c.jpg", 300, 200, 0x808080))
        val splice = next(main) as ActivityNordaFen
        val binding = splice.nordaFenFragment.binding as NordaFenFragmentBindingImpl
        // the watermark: an empty text is refused with the code's message, a text is taken
        for (text in listOf(" ", "DRAFT")) {
            binding.watermarkText.performClick()
            idle()
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<TextView>(R.id.dlg_input_edt).text = text
            click(input.window!!.decorView, app.getString(R.string.common_ok_action))
        }
        assertEquals(app.getString(R.string.img_input_water_mark_tip), ShadowToast.getTextOfLatestToast())
        assertEquals("DRAFT", splice.nordaFenFragment.nordaFenDelegate.previewPath)
        binding.mboundView0.performClick() // the save button
        val (_, files) = savedArchive(splice, MultiEditActivity::class.java, "extra_archive_target_bean")
        assertEquals(listOf(2480 to 3508, 2480 to 3508), files.map { size(it) })
        assertTrue(splice.isFinishing)
    }

    @Test
    fun longPictureStitchesThePicturesOneUnderAnother() {
        val main = runTool(R.string.img_2_long_pic, picture("a.jpg", 400, 200, 0x808080), picture("b.jpg", 400, 600, 0x808080))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.label_text).performClick() // the scale type: fit the width
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val preview = next(main)
        // the layout's views by their binding tags: binding_6 the page list, binding_10 the save tool
        waitFor { preview.window.decorView.findViewWithTag<RecyclerView>("binding_6").adapter != null }
        preview.window.decorView.findViewWithTag<View>("binding_10").performClick()
        val (type, files) = savedArchive(preview, MultiEditActivity::class.java, "extra_archive_target_bean")
        assertEquals(FileType.PDF_2_LONG_PIC.value, type)
        // the pictures' pages (A4, the pictures fitted to the width) one under the other, 1024 pixels wide
        assertEquals(1024 to 2 * 1449, size(files.single()))
    }

    @Test
    fun splitImageSavesItsStripsAsAnArchive() {
        val main = runTool(R.string.split_image, picture("tall.jpg", 100, 400, 0x3366cc))
        val split = next(main) as ImageSplitActivity
        waitFor { split.findViewById<RecyclerView>(R.id.image_list).adapter!!.itemCount == 3 }
        split.showSplitModeMenu(split.findViewById(R.id.split_button)) // a custom split that is not two numbers is ignored
        click(shadowOf(split.application).latestPopupWindow.contentView, split.getString(R.string.button_clear_custom))
        ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.dlg_input_edt).setText("2 x")
        click(ShadowDialog.getLatestDialog().window!!.decorView, split.getString(R.string.confirm))
        split.findViewById<View>(R.id.split_button).performClick()
        val (_, files) = savedArchive(split, ArchiveActivity::class.java, "extra_archive_target_id")
        assertEquals(listOf(100 to 141, 100 to 141, 100 to 118), files.map { size(it) }.sortedByDescending { it.second })
    }

    @Test
    fun imageEditArchivesThePicturesAsImageEdit() {
        val main = runTool(R.string.image_edit, picture("a.jpg", 300, 200, 0x808080), picture("b.jpg", 300, 200, 0x808080))
        val editor = next(main) as EditImageActivity
        click(editor, app.getString(android.R.string.ok))
        val (type, files) = savedArchive(editor, MultiEditActivity::class.java, "extra_archive_target_bean")
        assertEquals(FileType.IMAGE_EDIT.value, type)
        assertEquals(2, files.size)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun sealIsDrawnOntoThePictureAndArchivedAsImageSigned() {
        val main = runTool(R.string.image_signed_or_sealed, picture("page.jpg", 400, 400, 0xffffff))
        val editor = next(main) as EditImageActivity
        click(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.sign_and_seal))
        pick(editor, picture("seal.jpg", 40, 40, 0xff0000))
        click(editor, app.getString(android.R.string.ok))
        val (type, files) = savedArchive(editor, MultiEditActivity::class.java, "extra_archive_target_bean")
        assertEquals(FileType.IMAGE_SIGNED.value, type)
        val signed = BitmapFactory.decodeFile(files.single().path)
        // the seal: a quarter of the width, at the bottom right, 1/20 of the width from the edges
        assertTrue(Integer.toHexString(signed.getPixel(330, 330)), (signed.getPixel(330, 330) shr 16 and 0xff) > 200 && (signed.getPixel(330, 330) and 0xff) < 60)
        assertTrue((signed.getPixel(200, 200) and 0xff) > 200)
    }

    @Test
    fun aNewUserMeetsThePaywallOfEachImageToolAndClosingItSavesNothing() {
        val path = picture("tall.jpg", 100, 400, 0x3366cc).path
        val split = Robolectric.buildActivity(ImageSplitActivity::class.java,
            Intent(app, ImageSplitActivity::class.java).putExtra(ImageSplitActivity.EXTRA_TARGET_DATA, path)).setup().get()
        waitFor { split.findViewById<RecyclerView>(R.id.image_list).adapter!!.itemCount == 3 }
        split.findViewById<View>(R.id.split_button).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick()
        idle()
        assertNull(shadowOf(split).nextStartedActivity)

        for (key in listOf(VipKey.MULTI_IMAGE_EDIT, VipKey.SPLICE_PIC_SAVE, VipKey.MULTI_IMAGE_SIGNED_OR_SEALED, VipKey.LONG_IMG_SAVE)) {
            var granted: Boolean? = null
            VipPermission.checkVipPermission(split, key) { _, ok -> granted = ok }
            idle()
            val paywall = ShadowDialog.getLatestDialog()
            assertTrue(key.name, paywall.isShowing && granted == null)
            paywall.findViewById<View>(R.id.btn_close).performClick()
            idle()
            assertEquals(key.name, false, granted)
        }
    }

    @Test
    fun splitCutsAGridIntoEqualCellsAndAPictureIntoStripsOfAnA4PagesProportion() {
        val image = BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 200) for (x in 200 until 300) image.setRGB(x, y, 0xff0000)
        val striped = File(app.cacheDir, "grid.png").also { ImageIO.write(image, "png", it) }
        val cells = splitIntoGrid(striped.path, 2, 3)
        assertEquals(List(6) { 100 to 100 }, cells.map { it.width to it.height })
        assertEquals(listOf(false, false, true, false, false, true), cells.map { it.getPixel(50, 50) and 0xffffff == 0xff0000 })
        // a tall picture: strips as high as an A4 page (297/210) at the picture's width; a wide one: as wide
        assertEquals(listOf(141, 141, 118), splitIntoStrips(picture("tall.jpg", 100, 400, 0).path).map { it.height })
        assertEquals(listOf(70, 70, 70, 70, 70, 50), splitIntoStrips(picture("wide.jpg", 400, 100, 0).path).map { it.width })
    }

    @Test
    fun spliceFillsThePagesRowByRowAndPlacesEachPictureOnItsTemplatesRect() {
        val delegate = NordaFenDelegate(app, List(3) { picture("p$it.jpg", 30, 20, 0).path })
        delegate.setPattern("2x1")
        assertEquals(2, delegate.rowCount())
        assertEquals(mapOf(0 to listOf(0, 1), 1 to listOf(0)), delegate.pageIndexes)
        assertEquals(2, delegate.pageIndex(1, 0))
        // a grid place: the template's rect (0.02, 0.52, 0.98, 0.98) on the page, at 90% about its centre
        val grid = delegate.computeDrawRect(1, 2480, 3508)
        assertArrayEquals(floatArrayOf(1240 - 1071.36f, 2631 - 726.156f, 1240 + 1071.36f, 2631 + 726.156f),
            floatArrayOf(grid.left, grid.top, grid.right, grid.bottom), 0.05f)
        // a certificate: its real size at 300 dpi (an ID card 1011 x 638) in the middle of its place
        delegate.setPattern("身份证")
        val card = delegate.computeDrawRect(0, 2480, 3508)
        assertEquals(1011f, card.width(), 0.5f)
        assertEquals(638f, card.height(), 0.5f)
        assertEquals(1240f, card.centerX(), 0.5f)
    }
}
