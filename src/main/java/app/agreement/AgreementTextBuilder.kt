/*
 * Wraps two bracketed titles in agreement text in clickable accent-coloured spans: the first 《…》
 * pair opens the user agreement and the last pair opens the privacy policy.
 */
package app.agreement

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.cydafen.pdfscan.R

object AgreementTextBuilder {
    fun buildLinkedAgreement(context: Context, agreement: String): SpannableString {
        val span = SpannableString(agreement)

        //添加'《用户协议》'
        var startIndex = span.indexOf("《")
        // Adding 1 makes the exclusive end include the closing bracket, so in "A《B》C《D》" the span
        // covers indices 1 to 4.
        var endIndex = span.indexOf("》") + 1
        span.setSpan(
            UserAgreementSpan(context, context.resources.getColor(R.color.colorAccent)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //添加'《隐私政策》'
        startIndex = span.lastIndexOf("《")
        // The last pair gives 5 to 8 in that example; text with a single pair gets both spans over
        // the same range.
        endIndex = span.lastIndexOf("》") + 1
        span.setSpan(
            PrivacyPolicySpan(context, context.resources.getColor(R.color.colorAccent)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return span
    }
}
