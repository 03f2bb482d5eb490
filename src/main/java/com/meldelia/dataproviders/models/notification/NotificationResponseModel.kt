/*
 * Describes one notification: id, category, text, viewed flags, photo and nested extras.
 */
package com.meldelia.dataproviders.models.notification

/**
 * Only id is required; all other properties default to null when absent.
 */
data class NotificationResponseModel(
    val id: Long,
    val category: String? = null,
    val createdDate: Long? = null,
    val itemId: String? = null,
    val title: String? = null,
    val body: String? = null,
    val newNotification: Boolean? = null,
    val viewed: Boolean? = null,
    val additionalInfo: NotificationAdditionalInfoResponseModel? = null,
    val photoUrl: String? = null,
)
