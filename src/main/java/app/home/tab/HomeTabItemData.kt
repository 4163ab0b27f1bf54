/*
 * Describes one home tab entry: which tab it is, its icon and label resource ids, and its padding
 * in dp.
 */
package app.home.tab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydafen.pdfscan.funclist.tabnav.TabName

data class HomeTabItemData(
    val tabName: TabName,
    @DrawableRes val itemIconResId: Int,
    @StringRes val itemTextResId: Int,
    val paddingDp: Float
)
