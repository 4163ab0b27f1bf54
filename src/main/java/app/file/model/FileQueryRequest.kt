/*
 * Callers set the type and add file infos on FileQueryRequestBuilder, then build copies the type
 * and derives fileName. fileInfoList is the builder's own list, so addFileInfo calls after build
 * still show up in the request.
 */
package app.file.model

import app.filelabel.FileTitles
import com.cydafen.pdfscan.datarepo.filecore.FileType

class FileQueryRequest private constructor(builder: FileQueryRequestBuilder) {

    val isArchive = false

    val type = builder.type

    /**
     * A null or blank archiveId falls back to the type's title from FileTitles; otherwise
     * archiveId itself becomes the name.
     */
    val fileName = if (builder.archiveId.isNullOrBlank()) FileTitles.getTypeTitle(type) else builder.archiveId!!

    val fileInfoList = builder.fileInfoList

    val extra: String? = null

    class FileQueryRequestBuilder {
        internal var type: FileType = FileType.NORMAL

        internal var archiveId: String? = null

        internal val fileInfoList = mutableListOf<RequestFileInfo>()

        fun setType(value: FileType): FileQueryRequestBuilder {
            this.type = value
            return this
        }

        fun addFileInfo(fileInfo: RequestFileInfo): FileQueryRequestBuilder {
            fileInfoList.add(fileInfo)
            return this
        }

        fun build(): FileQueryRequest {
            return FileQueryRequest(this)
        }


    }
}
