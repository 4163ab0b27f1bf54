package app.core.pdf.feature.tool.data

/** Title card of a tool group; moreBtnName, when not empty, is shown as a "more" link. */
class ToolTitleItemData(val title: String, val moreBtnName: String?) : ToolItemData(1)
