/*
 * VIP rights list entry of view type 2 that holds its grid adapter.
 */
package app.vippay.ui

import com.cydafen.pdfscan.funclist.vippay.VipRightsGridAdapter

class VipRightsGridItem(var adapter: VipRightsGridAdapter) : TypedItem(2)
