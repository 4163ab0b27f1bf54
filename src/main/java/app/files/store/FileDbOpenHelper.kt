/*
 * Opens the greenDAO database and, on any schema version change, migrates the file and Excel OCR
 * result tables through MigrationHelper.
 */
package app.files.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.db.MigrationHelper
import com.cydafen.pdfscan.generated.greendao.DaoMaster
import com.cydafen.pdfscan.generated.greendao.ExcelOcrResultBeanDao
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import org.greenrobot.greendao.database.Database

/**
 * 数据库数据迁移
 */
class FileDbOpenHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory? = null) :
    DaoMaster.OpenHelper(context, name, factory) {
    /**
     * Both version numbers are ignored; every upgrade runs the same migration for the two DAO
     * classes.
     */
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        MigrationHelper.migrate(
            db,
            SchemaCallback(),
            FileBeanDao::class.java,
            ExcelOcrResultBeanDao::class.java

        )
    }
    /**
     * Lets MigrationHelper drop and recreate all greenDAO tables during the migration.
     */
    private class SchemaCallback: MigrationHelper.TableListener {
        override fun createTables(db: Database?, ifNotExists: Boolean) {
            DaoMaster.createAllTables(db, ifNotExists)
        }

        override fun dropTables(db: Database?, ifExists: Boolean) {
            DaoMaster.dropAllTables(db, ifExists)
        }
    }
}
