/*
 * Callers fill the builder's three lists, then call buildWithArchiveId, which sets archiveId and
 * constructs the request. The request copies each list when it is built, so later edits to the
 * builder do not reach it.
 */
package app.file.model

class ArchiveRequest(builder: ArchiveRequestBuilder) {

    val fileInfoList = mutableListOf<RequestFileInfo>()
    val idList = mutableListOf<String>()
    val sortInfos = mutableListOf<RequestSortFileInfo>()

    /**
     * Read from the lateinit builder field, so buildWithArchiveId must set it first.
     */
    val archiveId = builder.archiveId

    val extra: String? = null

    init {
        fileInfoList.addAll(builder.fileInfoList)
        idList.addAll(builder.idList)
        sortInfos.addAll(builder.sortInfos)
    }

    class ArchiveRequestBuilder {
        val fileInfoList = mutableListOf<RequestFileInfo>()
        val idList = mutableListOf<String>()
        val sortInfos = mutableListOf<RequestSortFileInfo>()

        lateinit var archiveId: String
        fun buildWithArchiveId(archiveId: String): ArchiveRequest {
            this.archiveId = archiveId
            return ArchiveRequest(this)
        }
    }
}
