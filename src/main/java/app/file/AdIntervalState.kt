/*
 * Shared interstitial-ad timing: last main-screen pause time and current minimum gap.
 */
package app.file

open class AdIntervalState {
    var lastPauseTime: Long = 0L
    var intervalMillis: Int = 30 * 1000
}
