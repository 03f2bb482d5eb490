/*
 * Event pairing a string type, such as the constants below, with an optional payload.
 */
package com.meldelia.domain.eventbus

data class Action(val type: String, val value: Any? = null) {
    companion object {
        const val UPDATE_LOCATION = "UPDATE_LOCATION"
        const val REFRESH_QUESTS = "REFRESH_QUESTS"
        const val FINISH_ACTIVITY = "FINISH_ACTIVITY"
    }
}
