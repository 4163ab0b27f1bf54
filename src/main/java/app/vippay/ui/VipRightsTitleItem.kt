/*
 * VIP rights list entry of view type 1 that carries a mutable name.
 */
package app.vippay.ui

class VipRightsTitleItem(var name: String) : TypedItem(1)
