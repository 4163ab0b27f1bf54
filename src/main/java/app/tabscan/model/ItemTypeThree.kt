/*
 * Scan list item marker with type 3 and no other data.
 */
package app.tabscan.model

class ItemTypeThree : ScanItemType(3)
