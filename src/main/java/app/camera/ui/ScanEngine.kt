/*
 * Defines the contract for the camera scan engine: detectClip returns a quad found in a raw frame,
 * or null. The other methods cover start, release, support and capture handling.
 */
package app.camera.ui

import android.content.Context
import com.cydafen.camera.bean.CameraPicMode

interface ScanEngine {
    fun detectClip(data: ByteArray, width: Int, height: Int): ClipQuad?
    fun startEngine(context: Context, path:String)
    fun release()

    fun isRunning(): Boolean

    fun isSupported(): Boolean

    fun setPicMode(mode: CameraPicMode)

    fun handleCapture(suc: Boolean, mode:CameraPicMode, list: List<String>)
}
