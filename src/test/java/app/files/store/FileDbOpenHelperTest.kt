/*
 * Checks FileDbOpenHelper against real SQLite under Robolectric. A fresh database gets the Excel
 * OCR result table beside the file table. A database left at version 1 with a reduced
 * FILE_INFO_BEAN table is upgraded when the helper first opens it for writing, and its existing
 * row survives. Each test uses its own database name, so neither test sees the other's tables.
 */
package app.files.store

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.cydafen.pdfscan.datarepo.bean.ExcelOcrResultBean
import com.cydafen.pdfscan.generated.greendao.DaoMaster
import com.cydafen.pdfscan.generated.greendao.ExcelOcrResultBeanDao
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDbOpenHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun excelOcrResultsAreStoredBesideTheFiles() {
        val helper = FileDbOpenHelper(app, "files-test.db")
        val session = DaoMaster(helper.writableDatabase).newSession()
        val ocrDao = session.excelOcrResultBeanDao
        // The row is stored under file id "a" and read back by that id below.
        ocrDao.insert(ExcelOcrResultBean("a", "QUJD", "/x.xlsx", 5L))
        assertEquals("/x.xlsx", ocrDao.queryBuilder().where(ExcelOcrResultBeanDao.Properties.FileId.eq("a")).unique().path)
        helper.close()
    }

    @Test
    fun upgradeKeepsTheOldRowsAndAddsNewTables() {
        val path = app.getDatabasePath("upgrade-test.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).apply {
            // The old table has only five columns, so the upgrade must add every other column the
            // FileBean DAO reads.
            execSQL("CREATE TABLE \"FILE_INFO_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"FILE_ID\" TEXT, " +
                    "\"USER_ID\" TEXT, \"IS_DIR\" INTEGER NOT NULL, \"FILE_TYPE\" INTEGER NOT NULL)")
            execSQL("INSERT INTO FILE_INFO_BEAN (FILE_ID, USER_ID, IS_DIR, FILE_TYPE) VALUES ('old', 'u1', 1, 9)")
            // Setting the version to 1 before closing makes the helper treat the file as an older
            // schema and run its upgrade when it opens the file.
            version = 1
            close()
        }

        val helper = FileDbOpenHelper(app, "upgrade-test.db")
        val session = DaoMaster(helper.writableDatabase).newSession()
        val old = session.fileBeanDao.queryBuilder().where(FileBeanDao.Properties.FileId.eq("old")).unique()
        // IS_DIR 1 reads back as a directory, and FILE_TYPE 9 is kept. sortGravity, a column the
        // old table lacked, reads as 0, and the OCR table exists but is empty.
        assertTrue(old.isDir())
        assertEquals(9.toByte(), old.fileType)
        assertEquals(0, old.sortGravity)
        assertEquals(0L, session.excelOcrResultBeanDao.count())
        helper.close()
    }
}
