/*
 * Counts down for a VIP pay view holder. Each tick writes the formatted remaining time into the
 * holder's header tip and stores the remaining millis on the holder. On finish it cancels and
 * clears the holder's timer reference, then refreshes the header for the product.
 */
package app.vippay.ui

import android.os.CountDownTimer
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.funclist.vippay.VipPayViewHolder

class VipCountdownTimer(
  private val holder: VipPayViewHolder,
  private val product: ProductBean,
  millisInFuture: Long,
  countDownInterval: Long
) : CountDownTimer(millisInFuture,countDownInterval) {
  override fun onFinish() {
    holder.countDownTimer?.let {
      it.cancel()
      holder.countDownTimer = null
    }
    holder.updateHeader(product)
  }

  override fun onTick(millisUntilFinished: Long) {
    var leftMillis = millisUntilFinished
    val oneDayMillis = 1000 * 60 * 60 * 24
    // Successive division splits the remaining millis into days, hours, minutes and seconds; e.g.
    // 90,061,000 ms gives 1 day and 01:01:01.
    val day = leftMillis / oneDayMillis
    leftMillis -= day * oneDayMillis
    val oneHourMillis = 1000 * 60 * 60
    val hour = leftMillis / oneHourMillis
    leftMillis -= hour * oneHourMillis
    val oneMinMillis = 1000 * 60
    var minute = leftMillis / oneMinMillis
    leftMillis -= minute * oneMinMillis
    var second = leftMillis / 1000
    var hourStr = hour.toString()
    if(hourStr.length < 2){
      hourStr = "0"+hourStr
    }
    var minStr = minute.toString()
    if(minStr.length < 2){
      minStr = "0" + minStr
    }

    var secondStr = second.toString()
    if(secondStr.length < 2){
      secondStr = "0" + secondStr
    }

    var remain = "$hourStr:$minStr:$secondStr"
    // Days appear only when at least one remains, as a prefix before the zero-padded clock.
    if(day > 0){
      remain = day.toString() + " 天 " + remain
    }
    holder.binding.headerTip.text = remain

    holder.headerRemainMillis = millisUntilFinished
  }

}
