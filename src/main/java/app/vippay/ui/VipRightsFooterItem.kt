/*
 * Footer entry of the VIP rights list, with view type 3.
 */
package app.vippay.ui

class VipRightsFooterItem : TypedItem(3)
