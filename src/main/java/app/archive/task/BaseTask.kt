/*
 * Base for tasks run through execute; userId reads the repository's current user on each access.
 */
package app.archive.task

import app.data.file.FileRepository

abstract class BaseTask<T> {
    val label: String = ""
    val userId: String
        get() = FileRepository.store.currentUserId
    abstract fun execute(): T
}
