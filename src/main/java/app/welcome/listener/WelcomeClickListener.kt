/*
 * Any click on the attached view shows the welcome screen's privacy agreement dialog.
 */
package app.welcome.listener

import android.view.View
import com.cydafen.pdfscan.appmain.welcome.ActivityWelcome

class WelcomeClickListener(val welcome: ActivityWelcome) : View.OnClickListener {
    override fun onClick(view: View?) {
        welcome.showPrivacyAgreementDialog()
    }
}
