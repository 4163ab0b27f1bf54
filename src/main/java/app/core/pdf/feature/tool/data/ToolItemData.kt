package app.core.pdf.feature.tool.data

/** A row of the tool tab list; type 1: title card, 2: tool grid, 3: ad card. */
open class ToolItemData(val type: Int)
