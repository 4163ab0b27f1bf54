/*
 * Another name for AnimatorListenerAdapter; extending either gives the same empty-callback base
 * class.
 */
package app.util

import android.animation.AnimatorListenerAdapter

typealias SimpleAnimatorListener = AnimatorListenerAdapter
