package com.meldelia.campfire.ca.tools

import android.app.Activity

/**
 * Contains controller functions to reset window brightness to default
 * and set brightness to maximum values
 */
class BrightnessController(private val activity: Activity) {

    // region Instance Variables
    private var defaultBrightness = 127 // Value is 0-255
    // endregion

    fun maxBrightness() {
        applyBrightness(255)
    }

    fun resetBrightness() {
        applyBrightness(defaultBrightness)
    }

    // region Private Methods
    private fun applyBrightness(brightness: Int) {
        // Errors are swallowed, so a failed brightness change leaves the window as it was.
        try {
            val lp = activity.window.attributes
            // Maps 0-255 onto the 0.0-1.0 window scale, e.g. 127 gives about 0.498 and 255 gives
            // 1.0.
            lp.screenBrightness = brightness.toFloat() / 255
            activity.window.attributes = lp
        } catch (error: Exception) {
        }
    }
    // endregion
}
