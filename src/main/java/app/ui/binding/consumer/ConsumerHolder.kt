package app.ui.binding.consumer

/**
 * Holds the callback that a view listener forwards its view to.
 */
class ConsumerHolder<T>(consumer: ClickCallback<T>) {
    @JvmField var consumer: ClickCallback<T>? = consumer
}
