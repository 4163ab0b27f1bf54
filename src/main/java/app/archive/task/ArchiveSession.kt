/*
 * Per-run state shared by ArchiveTask's steps, chiefly the directory id that new entries go under.
 */
package app.archive.task

import app.file.io.FileTypeConfig
import app.file.model.FileQueryRequest

class ArchiveSession(
    val userId: String,
    val archive: FileQueryRequest
) {
    lateinit var fileConfig: FileTypeConfig
    var currentFileId = ""
}
