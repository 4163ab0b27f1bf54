/*
 * Filter and paging settings for FileRepository.queryFiles; null or -1 means unset.
 */
package app.data.file

class FileCondition {
    var parentId: String? = null
    var isDir: Boolean? = null
    var displayName: String? = null
    var fileType: Int = -1
    var pageIndex: Int = -1
    var pageSize: Int = -1
}
