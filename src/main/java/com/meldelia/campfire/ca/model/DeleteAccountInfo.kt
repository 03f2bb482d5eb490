package com.meldelia.campfire.ca.model

/**
 * The account deletion texts and reasons from the Remote Config key "account_delete", read by Gson
 * under these (JSON) names.
 */
data class DeleteAccountInfo(
    val terms_title: String?,
    val terms: String?,
    val question: String?,
    val answers: List<DeleteAccountReason>
)
