package com.meldelia.domain.entities.whats_new

/**
 * A simple data class to represent a single "What's New" item.
 */
data class WhatsNew(
    val icon: Int,
    val title: String,
    val description: String,
    val actionText: String? = null,
    val action: (() -> Unit)? = null
)
