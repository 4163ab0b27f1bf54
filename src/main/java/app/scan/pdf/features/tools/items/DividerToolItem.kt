package app.scan.pdf.features.tools.items

import app.core.pdf.feature.tool.data.ToolItemData

/** The card closing the tool list (view type 3 of TabToolAdapter: the ad card). */
class DividerToolItem : ToolItemData(3)
