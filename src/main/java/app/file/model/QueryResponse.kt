/*
 * clone returns a new QueryResponse holding the same field values, including the same source
 * FileBean reference.
 */
package app.file.model

import com.cydafen.pdfscan.datarepo.bean.FileBean

data class QueryResponse(val childCount: Int, val source: FileBean, val thumbnail: String?, val isDir: Boolean, val isArchive: Boolean) : Cloneable {

    public override fun clone(): Any {
        return QueryResponse(childCount, source, thumbnail, isDir, isArchive)
    }

}
