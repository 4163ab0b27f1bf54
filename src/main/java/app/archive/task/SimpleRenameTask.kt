/*
 * A concrete RenameTask that runs the rename with its queryFileId and queryNewName pair.
 */
package app.archive.task

class SimpleRenameTask(
    srcFileId: String, srcNewName: String, queryFileId: String, queryNewName: String
) : RenameTask(queryFileId, queryNewName)
