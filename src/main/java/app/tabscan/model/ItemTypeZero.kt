/*
 * Scan list item of type 0; its constructor is protected.
 */
package app.tabscan.model

class ItemTypeZero protected constructor(): ScanItemType(0)
