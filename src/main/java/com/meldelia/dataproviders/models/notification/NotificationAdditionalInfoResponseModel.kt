/*
 * Carries optional notification extras: amount, points, branch, app links, expiry and web content.
 */
package com.meldelia.dataproviders.models.notification

/**
 * Every property defaults to null, so any subset may be absent.
 */
data class NotificationAdditionalInfoResponseModel(
    val amount: Long? = null,
    val points: Double? = null,
    val pointBalance: Double? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val androidUrl: String? = null,
    val fallbackUrl: String? = null,
    val packageName: String? = null,
    val expiryDate: Long? = null,
    val webContent: String? = null,
    val webCtaUrl: String? = null,
    val webCtaLabel: String? = null,
)
