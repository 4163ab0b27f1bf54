/*
 * A single-card capture panel that adds no behavior to SingleCardTakePic.
 */
package app.ui.preview

import android.content.Context
import app.camera.singlecard.SingleCardTakePic

class PreviewPanel(context: Context) : SingleCardTakePic(context)
