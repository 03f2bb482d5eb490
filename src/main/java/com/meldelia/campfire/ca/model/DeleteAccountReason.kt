package com.meldelia.campfire.ca.model

/**
 * One reason to delete the account; order identifies it. A reason with user_input takes the
 * member's own text in input. checked and input are screen state, not part of the JSON.
 */
data class DeleteAccountReason(
    val order: Double,
    val value: String,
    val user_input: Boolean,
    var checked: Boolean = false,
    var input: String? = null
)
