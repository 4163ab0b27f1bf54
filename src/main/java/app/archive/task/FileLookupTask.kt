/*
 * Resolves a file id to its File through the repository and returns it unchanged.
 */
package app.archive.task

import app.data.file.FileRepository
import java.io.File

class FileLookupTask constructor(val fileId: String) : BaseTask<File>() {

    override fun execute(): File {
        return FileRepository.getFile(fileId)
    }
}
