/*
 * Pairs a file id with a sort value, held in ArchiveRequest.sortInfos.
 */
package app.file.model

data class RequestSortFileInfo(val fileId: String, val sortGravity: Int)
