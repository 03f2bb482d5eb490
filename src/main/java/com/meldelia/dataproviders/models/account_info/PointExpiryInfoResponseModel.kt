/*
 * One point-expiry entry; both the date and the amount default to null.
 */
package com.meldelia.dataproviders.models.account_info

data class PointExpiryInfoResponseModel(
    val expiryDate: Long? = null,
    val expiryPoint: Double? = null
)
