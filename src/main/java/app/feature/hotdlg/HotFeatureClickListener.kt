/*
 * Click handler that invokes the hot feature bean's item-click action with the activity given at
 * construction, so each dialog entry runs its own action.
 */
package app.feature.hotdlg

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.cydafen.pdfscan.databinding.HotFeatureDlgBinding
import com.cydafen.pdfscan.funclist.versiondlg.HotFeatureDlg

class HotFeatureClickListener(private val dlgCallback: HotFeatureDlg.HotFeatureBean, inflater: LayoutInflater, private val activity: Activity, binding: HotFeatureDlgBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        dlgCallback.itemClick.invoke(activity)
    }
}
