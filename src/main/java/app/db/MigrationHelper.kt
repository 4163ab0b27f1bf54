/*
 * Upgrades greenDAO tables and keeps their rows. Each existing table is first copied to a
 * temporary table, then the listener drops and recreates all tables, and finally the columns the
 * old and new versions share are copied back before the copies are dropped. The order matters: the
 * copies must exist before dropTables discards the data.
 */
package app.db

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/**
 * 数据库升级: 先把各表数据存进临时表, 重建所有表, 再把新旧表共有的列拷回来
 */
object MigrationHelper {
    interface TableListener {
        fun createTables(db: Database?, ifNotExists: Boolean)
        fun dropTables(db: Database?, ifExists: Boolean)
    }

    @JvmStatic
    fun migrate(db: Database, listener: TableListener, vararg daoClasses: Class<out AbstractDao<*, *>>) {
        // Tables not yet in the database are skipped; createTables makes them empty.
        val configs = daoClasses.map { DaoConfig(db, it) }.filter { tableExists(db, it.tablename) }
        for (config in configs) {
            // A leftover copy from an earlier run is removed before the new copy is made.
            db.execSQL("DROP TABLE IF EXISTS \"${tempName(config)}\"")
            db.execSQL("CREATE TEMPORARY TABLE \"${tempName(config)}\" AS SELECT * FROM \"${config.tablename}\"")
        }
        listener.dropTables(db, true)
        listener.createTables(db, false)
        for (config in configs) {
            val oldColumns = columns(db, tempName(config))
            // 旧表没有的列: 基本类型 (NOT NULL) 补 0, 其余留空
            val kept = config.properties.filter { it.columnName in oldColumns || it.type.isPrimitive }
            // When there are no columns to copy, the new table stays empty.
            if (kept.isNotEmpty()) {
                val into = kept.joinToString(",") { "\"${it.columnName}\"" }
                // For example, old columns A and B with new columns A, B, C (primitive) and D
                // (object) give INSERT (A,B,C) SELECT A,B,0. D is left null.
                val from = kept.joinToString(",") { if (it.columnName in oldColumns) "\"${it.columnName}\"" else "0" }
                db.execSQL("INSERT INTO \"${config.tablename}\" ($into) SELECT $from FROM \"${tempName(config)}\"")
            }
            db.execSQL("DROP TABLE \"${tempName(config)}\"")
        }
    }

    private fun tempName(config: DaoConfig) = config.tablename + "_TEMP"

    private fun tableExists(db: Database, table: String): Boolean =
        db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", arrayOf(table)).use { it.count > 0 }

    private fun columns(db: Database, table: String): List<String> =
        db.rawQuery("SELECT * FROM \"$table\" LIMIT 0", null).use { it.columnNames.toList() }
}
