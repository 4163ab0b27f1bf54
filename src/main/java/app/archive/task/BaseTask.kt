package app.archive.task

abstract class BaseTask<T> {
    val label: String = ""
    abstract fun execute(): T
}
