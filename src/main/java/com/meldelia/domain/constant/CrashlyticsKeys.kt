package com.meldelia.domain.constant

/**
 * Custom keys are lowercase snake_case, e.g. "current_activity".
 */
object CrashlyticsKeys {
    /**
     * Values stay lowercase snake_case, as the file's own rule requires.
     */
    const val CURRENT_ACTIVITY = "current_activity"
    const val CURRENT_VISIBLE_FRAGMENT = "current_visible_fragment"
}
