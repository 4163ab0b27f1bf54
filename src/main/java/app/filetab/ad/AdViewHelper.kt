/*
 * Supplies the layout for an ad row and fills it: inflateBinding creates the item binding, and
 * bindAd swaps a newly created express ad view into its roundLayout, keeping the latest one in
 * adView.
 */
package app.filetab.ad

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cydafen.ad.AdExpressView
import com.cydafen.ad.AdUtil
import com.cydafen.pdfscan.databinding.AdFiletabItemLayoutBinding

class AdViewHelper {
  var adView: AdExpressView? = null

  fun inflateBinding(context: Context): ViewBinding {
    return AdFiletabItemLayoutBinding.inflate(LayoutInflater.from(context))
  }

  fun bindAd(binding: ViewBinding) {
    if (binding !is AdFiletabItemLayoutBinding) return
    val b = binding
    val adWidth = ViewGroup.LayoutParams.MATCH_PARENT
    val adHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    // The layout's context must be an Activity; any other context makes this cast throw.
    val activity = b.roundLayout.context as Activity
    adView = AdUtil.createExpressView(activity, "pos_id_info_file_tab")
    System.currentTimeMillis()
    // When createExpressView gives null, roundLayout keeps whatever it already held.
    adView?.let {
      val adLayout = ViewGroup.LayoutParams(adWidth, adHeight)
      b.roundLayout.removeAllViews()
      b.roundLayout.addView(it, adLayout)
    }
  }
}
