/*
 * Runs the archive, directory and folder-tree tasks under Robolectric against the real greenDAO
 * store and the files the tasks write. Each test makes its source pictures in a temporary folder
 * and runs a task's execute directly. It then checks the task's result, the rows FileRepository
 * returns and the files on disk. Later steps in a test use the ids and paths that earlier archive
 * or create calls returned, so the steps within a test must run in the order written.
 */
package app.archive.task

import android.app.Application
import app.data.file.FileRepository
import app.file.model.ArchiveRequest
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import app.util.AppInfo
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.datarepo.filecore.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The archive tasks on the real file store: greenDAO rows and files under the app's files dir. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchiveTasksTest {
    /**
     * A fresh temporary folder per test, so picture names such as front.jpg can repeat across
     * tests without clashing.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        // Set before any task or FileRepository call in each test, so they all work with the
        // Robolectric application as the app context.
        AppInfo.appContext = RuntimeEnvironment.getApplication()
    }

    // FileRepository is one object per test JVM: leave its table empty for the next test class
    @After
    fun tearDown() {
        // Only the rows are removed here; greenDAO's deleteAll leaves alone any files the tasks
        // wrote.
        FileRepository.store.repository.fileBeanDao.deleteAll()
    }

    /**
     * Each picture gets its own text, so a later readText shows which source picture was copied to
     * a path.
     */
    private fun picture(name: String, text: String) = tmp.newFile(name).apply { writeText(text) }

    /**
     * Adds one RequestFileInfo per file, each with "{}" as its extra, all under one type. The !!
     * means a task that returns null fails the test with an exception rather than an assertion.
     */
    private fun archive(type: FileType, vararg files: File): ArchiveTask.ArchiveResult {
        val builder = FileQueryRequest.FileQueryRequestBuilder().setType(type)
        files.forEach { builder.addFileInfo(RequestFileInfo(it.path, "{}")) }
        return ArchiveTask(builder.build()).execute()!!
    }

    @Test
    fun archiveTaskCopiesThePicturesIntoANewArchiveInsideTheTypesCategory() {
        val first = archive(FileType.ID_CARD, picture("front.jpg", "front side"))
        assertTrue(first.success)
        val response = first.response!!
        assertEquals(FileType.ID_CARD, response.fileType)
        val info = response.fileInfoList.single()
        assertEquals("front side", File(info.path).readText())

        // parentId of the response is the new archive directory. Its row's parent is the category
        // directory, so an ID_CARD archive sits under a CATEGORY_ID_CARD row.
        val archiveDir = FileRepository.getFileBean(response.parentId!!)
        assertTrue(archiveDir.isDir())
        // fileType is stored as a byte, so the enum's value is converted with toByte before
        // comparing.
        assertEquals(FileType.ID_CARD.value.toByte(), archiveDir.fileType)
        val category = FileRepository.getFileBean(archiveDir.parentId)
        assertEquals(FileType.CATEGORY_ID_CARD.value.toByte(), category.fileType)
        // The copied picture's folder on disk is the archive directory's own folder.
        assertEquals(File(info.path).parentFile, FileRepository.getFile(archiveDir.fileId))

        // the next archive of the type is a new directory in the same category directory
        val second = archive(FileType.ID_CARD, picture("back.jpg", "back side")).response!!
        assertNotEquals(response.parentId, second.parentId)
        assertEquals(category.fileId, FileRepository.getFileBean(second.parentId!!).parentId)
    }

    @Test
    fun archiveTaskFailsWhenAPictureCannotBeCopied() {
        // This file is never created, so the copy fails. execute still returns a result, which
        // reports success false and has no response.
        val result = archive(FileType.RECEIPT, File(tmp.root, "missing.jpg"))
        assertFalse(result.success)
        assertNull(result.response)
    }

    @Test
    fun archiveInfoTaskAddsNewPicturesAndDeletesTheListedOnes() {
        val archived = archive(FileType.CONTRACT, picture("p1.jpg", "page one")).response!!
        val dirId = archived.parentId!!
        val old = archived.fileInfoList.single()

        // One request both adds p2, with its own extra, and deletes the archive's only page by id;
        // buildWithArchiveId ties the request to the archive directory.
        val request = ArchiveRequest.ArchiveRequestBuilder().apply {
            fileInfoList.add(RequestFileInfo(picture("p2.jpg", "page two").path, "{\"n\":2}"))
            idList.add(old.fileId)
        }.buildWithArchiveId(dirId)
        val added = ArchiveInfoTask(request).execute()!!

        // The request sets no type, and the result reports CONTRACT, the archived directory's
        // type.
        assertEquals(FileType.CONTRACT, added.type)
        val info = added.addedFileList.single()
        assertEquals("page two", File(info.path).readText())
        assertEquals("{\"n\":2}", info.extra)
        // After the task, the directory holds only the new page: the added id has taken the
        // deleted one's place.
        assertEquals(listOf(info.fileId), FileRepository.listFiles(dirId).map { it.fileId })
        // Deleting by id also removes the page's file from disk.
        assertFalse(File(old.path).exists())
    }

    @Test
    fun archiveInfoTaskFailsOnAnEmptyIdToDeleteOrNoArchive() {
        val dirId = archive(FileType.CONTRACT, picture("c.jpg", "c")).response!!.parentId!!
        // One empty id in idList makes the whole task return null. An empty archive id, on the
        // next line, does the same.
        val request = ArchiveRequest.ArchiveRequestBuilder().apply { idList.add("") }.buildWithArchiveId(dirId)
        assertNull(ArchiveInfoTask(request).execute())
        assertNull(ArchiveInfoTask(ArchiveRequest.ArchiveRequestBuilder().buildWithArchiveId("")).execute())
    }

    @Test
    fun directoryInfoTaskListsOnlyTheFilesStillOnDisk() {
        val archived = archive(FileType.RECEIPT, picture("r1.jpg", "r1"), picture("r2.jpg", "r2")).response!!
        val dirId = archived.parentId!!
        // r1 and r2 are taken in the order of fileInfoList.
        val (r1, r2) = archived.fileInfoList

        val listed = DirectoryInfoTask(dirId).execute()!!
        assertEquals(dirId, listed.parentId)
        assertEquals(setOf(r1.fileId, r2.fileId), listed.fileInfoList.map { it.fileId }.toSet())

        // Only the file on disk is deleted, not its row, yet the listing drops it. Once no listed
        // file is left on disk, the task returns null rather than an empty list.
        File(r1.path).delete()
        assertEquals(listOf(r2.fileId), DirectoryInfoTask(dirId).execute()!!.fileInfoList.map { it.fileId })
        File(r2.path).delete()
        assertNull(DirectoryInfoTask(dirId).execute())
    }

    @Test
    fun archiveQueryTaskListsTheArchiveAFileIsIn() {
        val archived = archive(FileType.PHOTO, picture("a.jpg", "a"), picture("b.jpg", "b")).response!!
        val (a, b) = archived.fileInfoList
        // b's lastTime is changed straight through the DAO, so the query below shows that a row's
        // lastTime comes back as updateTime.
        FileRepository.store.repository.fileBeanDao.update(FileRepository.getFileBean(b.fileId).apply { lastTime = 1L })

        // A query by a's id returns the whole archive a sits in, with b included.
        val response = ArchiveQueryTask(a.fileId).execute()!!
        assertEquals(1L, response.fileInfoList.single { it.fileId == b.fileId }.updateTime)
        assertEquals(archived.parentId, response.parentId)
        assertEquals(FileType.PHOTO, response.fileType)
        assertEquals(setOf(a.path, b.path), response.fileInfoList.map { it.path }.toSet())
        assertNull(ArchiveQueryTask("").execute())
    }

    @Test
    fun createDirTaskRefusesAnEmptyOrTakenName() {
        // The nanoTime suffix keeps this name different from any folder made earlier in the same
        // JVM.
        val name = "Folder ${System.nanoTime()}"
        val created = CreateDirTask(name, "").execute()
        assertEquals(0, created.code)
        val dir = created.value!!.source
        assertEquals(name, dir.displayName)
        assertTrue(FileRepository.getFile(dir.fileId).isDirectory)

        // A taken name gives -1 and an empty name gives -2.
        assertEquals(-1, CreateDirTask(name, "").execute().code)
        assertEquals(-2, CreateDirTask("", "").execute().code)
    }

    @Test
    fun renameMoveAndDeleteKeepFoldersAndTheirFilesTogether() {
        val a = CreateDirTask("A", "").execute().value!!.source
        val b = CreateDirTask("B", "").execute().value!!.source
        val inner = CreateDirTask("inner", a.fileId).execute().value!!.source
        // The arguments follow the order of FileRepositoryTest's bean helper: a jpg row that is
        // not a directory, named "p", under inner, with lastTime 1.
        val page = FileBean(null, "page-${System.nanoTime()}", "", inner.fileId, 0, "p", 0, 0, "jpg", 1L, 0L, null, 0, null)
        assertTrue(FileRepository.importFile(picture("p.jpg", "page").path, page))

        // a sibling's name is refused; a free one is stored
        assertEquals(-1, RenameTask.create(a.fileId, "B").execute().code)
        assertEquals(0, RenameTask.create(a.fileId, "C").execute().code)
        assertEquals("C", FileRepository.getFileBean(a.fileId).displayName)

        // a folder moved into itself or into its own subfolder stays where it was
        assertFalse(MoveTask(listOf(FileRepository.getFileBean(a.fileId)), a.fileId).execute())
        // inner is a's own subfolder, so this move is refused like the move into a itself; a keeps
        // its top-level "" parent.
        assertFalse(MoveTask(listOf(FileRepository.getFileBean(a.fileId)), inner.fileId).execute())
        assertEquals("", FileRepository.getFileBean(a.fileId).parentId)

        // moved into another folder, its subfolder and file go with it
        assertTrue(MoveTask(listOf(FileRepository.getFileBean(a.fileId)), b.fileId).execute())
        val file = FileRepository.getFile(page.fileId)
        assertEquals("page", file.readText())
        // Folders on disk are named by fileId. For a path ending B/A/inner/file, takeLast(4) gives
        // [b, a, inner, file], and dropLast(1) drops the file's name.
        assertEquals(listOf(b.fileId, a.fileId, inner.fileId), file.path.split('/').takeLast(4).dropLast(1))

        // deleting the non-empty folder takes the rows and files beneath it
        assertTrue(DeleteTask(listOf(b.fileId)).execute())
        // A count of zero means the rows for b, a, inner and the page are all gone, since tearDown
        // left the table empty before this test.
        assertEquals(0L, FileRepository.store.repository.fileBeanDao.count())
        assertFalse(file.exists())
        // Three levels above the file is b's folder, so the whole tree is gone from disk.
        assertFalse(file.parentFile!!.parentFile!!.parentFile!!.exists())
    }
}
