/*
 * Base class that holds the integer view type each scan list item subclass passes in.
 */
package app.tabscan.model

open class ScanItemType(var type: Int) {}
