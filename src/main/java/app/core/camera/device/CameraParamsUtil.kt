/*
 * Turns the camera driver's flattened parameter string into a key-to-value map that keeps the
 * driver's order.
 */
package app.core.camera.device

import android.hardware.Camera

/** Reads the camera driver's parameters into a key-to-value map. */
object CameraParamsUtil {
    @JvmStatic
    fun parse(parameters: Camera.Parameters): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // For example, "zoom=0;max-zoom=30" gives zoom→0 and max-zoom→30, and a key that appears
        // again overwrites its earlier value.
        for (entry in parameters.flatten().split(';')) {
            val index = entry.indexOf('=')
            // Each entry is split at its first '=', so a value may itself hold '='. An entry with
            // no '=', or with nothing before it, is dropped.
            if (index > 0) map[entry.substring(0, index)] = entry.substring(index + 1)
        }
        return map
    }
}
