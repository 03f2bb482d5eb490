/*
 * Point summary with balance, redeemed, total and expiry entries; every field defaults to null, so
 * each may be absent.
 */
package com.meldelia.dataproviders.models.account_info

data class PointResponseModel(
    val companyCode: String? = null,
    val pointBalance: Double? = null,
    val pointExpiryInfos: List<PointExpiryInfoResponseModel>? = null,
    val pointRedeemed: Double? = null,
    val totalPoint: Double? = null,
    val pointAlgorithm: String? = null,
    val pointToAmountAlgorithm: String? = null
)
