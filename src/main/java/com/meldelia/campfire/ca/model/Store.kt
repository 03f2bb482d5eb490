package com.meldelia.campfire.ca.model

/**
 * A shop from the Remote Config key "stores", read by Gson under these (JSON) names. hours keeps
 * the order of the JSON object: label to opening hours.
 */
data class Store(
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val google_place_id: String,
    val phone: String,
    val email: String,
    val whatsapp: String,
    val hours: Map<String, String>
)
