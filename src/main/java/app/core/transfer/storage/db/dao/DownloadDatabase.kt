/*
 * Opens the download records database on first use and hands out one shared DAO for it. Version 1
 * only creates the table.
 */
package app.core.transfer.storage.db.dao

import app.util.AppInfo
import com.cydafen.downloadlib.greendao.generated.DownloadRecordDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/** The download library's database of download records. */
object DownloadDatabase {

    /**
     * AppInfo.appContext must be set before the DAO is first used, or this throws.
     */
    private class OpenHelper : DatabaseOpenHelper(AppInfo.appContext!!, "download-records-db", 1) {
        override fun onCreate(db: Database) {
            DownloadRecordDao.createTable(db, false)
        }
    }

    private val recordDao: DownloadRecordDao by lazy {
        val config = DaoConfig(OpenHelper().writableDb, DownloadRecordDao::class.java)
        // The session scope lets this DAO hand back the same object for a key it has already
        // loaded.
        config.initIdentityScope(IdentityScopeType.Session)
        DownloadRecordDao(config)
    }

    @JvmStatic
    fun getDownloadRecordDao(): DownloadRecordDao = recordDao
}
