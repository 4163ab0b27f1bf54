/*
 * Scan list item marker with type 4 and no other data.
 */
package app.tabscan.model

class ItemTypeFour : ScanItemType(4)
