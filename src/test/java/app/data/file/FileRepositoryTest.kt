package app.data.file

import android.app.Application
import app.util.AppInfo
import com.cydafen.pdfscan.datarepo.bean.FileBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileRepositoryTest {
    private fun bean(fileId: String, parentId: String, dir: Boolean, type: Int, lastTime: Long) =
        FileBean(null, fileId, "", parentId, (if (dir) 1 else 0).toByte(), "name $fileId", type.toByte(),
            0, if (dir) "" else "jpg", lastTime, 0L, null, 0, null)

    @Test
    fun foldersHoldImportedFilesAndAreTouchedWhenTheyChange() {
        val app = RuntimeEnvironment.getApplication()
        AppInfo.appContext = app
        val src = File(app.cacheDir, "scan.jpg").apply { writeText("jpeg bytes") }

        assertTrue(FileRepository.insertFile(bean("doc1", "", true, 45, 1L)))
        assertTrue(FileRepository.importFile(src.path, bean("page1", "doc1", false, 45, 1L)))
        assertTrue(FileRepository.importFile(src.path, bean("page2", "doc1", false, 2, 1L)))

        // the file sits in its folder on disk, and adding it touched the folder's time
        val page = FileRepository.getFile("page1")
        assertEquals("doc1", page.parentFile!!.name)
        assertEquals("jpeg bytes", page.readText())
        assertTrue(FileRepository.getFileBean("doc1").lastTime > 1L)

        assertEquals(setOf("page1", "page2"), FileRepository.listFiles("doc1").map { it.fileId }.toSet())
        val typed = FileCondition().apply { parentId = "doc1"; fileType = 2 }
        assertEquals(listOf("page2"), FileRepository.queryFiles(typed).map { it.fileId })
        val dirs = FileCondition().apply { isDir = true }
        assertEquals(listOf("doc1"), FileRepository.queryFiles(dirs).map { it.fileId })
        assertEquals(emptyList<FileBean>(), FileRepository.queryFiles(FileCondition()))

        assertTrue(FileRepository.deleteFile(FileRepository.getFileBean("page2")))
        assertEquals(listOf("page1"), FileRepository.listFiles("doc1").map { it.fileId })
    }
}
