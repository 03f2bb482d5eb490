/*
 * Holds one campaign's fields, each nullable and null by default.
 */
package com.meldelia.dataproviders.models.campaign

/**
 * Equality and copy cover all seven properties.
 */
data class CampaignResponseModel(
    val active: Boolean? = null,
    val companyCode: String? = null,
    val contentUrl: String? = null,
    val gameHashId: String? = null,
    val name: String? = null,
    val type: String? = null,
    val photoUrl: String? = null
)
