package app.ui.binding.consumer

/**
 * Holds the callback that a view listener forwards its view to.
 */
class ConsumerHolder<T>(consumer: ClickCallback<T>) {
    /**
     * Nullable so the callback can be cleared later. Listeners then do nothing.
     */
    var consumer: ClickCallback<T>? = consumer
}
