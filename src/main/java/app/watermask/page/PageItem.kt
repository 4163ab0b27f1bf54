package app.watermask.page

/**
 * One page of the watermark preview gallery: the picture shown (the watermark is drawn over it).
 * The lists and the last value are what the page carries besides; callers give none yet.
 */
class PageItem(
    @JvmField val path: String,
    texts: List<String>,
    stickers: List<String>,
    extra: Any?
)
