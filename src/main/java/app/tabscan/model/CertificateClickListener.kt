/*
 * Click listener that only records two analytics events: scroll_to_certificate and a scan tab
 * click.
 */
package app.tabscan.model

import android.view.View
import app.analytics.ScanTabClickTracker
import app.core.common.event.EventTracker

object CertificateClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.track("scroll_to_certificate", true)
        ScanTabClickTracker.trackScanTabClick("证件扫描")
    }
}
