/*
 * Chooses English or Chinese page URLs for the agreement, privacy, tutorial and membership pages
 * based on AppInfo.isEnglish, and holds two fixed URLs.
 */
package app.agreement

import app.util.AppInfo

object WebUrls {

    /**
     * JvmStatic lets Java callers use WebUrls.userAgreementUrl() directly; tutorialUrl lacks it,
     * so Java must go through INSTANCE.
     */
    @JvmStatic
    fun userAgreementUrl() = when {
        AppInfo.isEnglish() -> "https://static.docapp.example/pdfscanner/userlicense/agreement-en.html"
        else -> "https://static.docapp.example/pdfscanner/userlicense/agreement-cn.html"
    }

    @JvmStatic
    fun privacyPolicyUrl() = when {
        AppInfo.isEnglish() -> "https://static.docapp.example/pdfscanner/privacy/policy-en.html"
        else -> "https://static.docapp.example/pdfscanner/privacy/policy-cn.html"
    }

    fun tutorialUrl() = when {
        // Both branches return the same page.
        AppInfo.isEnglish() -> "https://static.docapp.example/pdfscanner/use_tutorial.html"
        else -> "https://static.docapp.example/pdfscanner/use_tutorial.html"
    }

    @JvmStatic
    fun vipUrl() = when {
        AppInfo.isEnglish() -> "https://static.docapp.example/pdfscanner/vip/vip-en.html"
        else -> "https://static.docapp.example/pdfscanner/vip/vip-cn.html"
    }

    val defaultUrl = "http://www.baidu.com"

    val inviteUrl = "https://static.docapp.example/pdfscanner/invite/index.html"
}
