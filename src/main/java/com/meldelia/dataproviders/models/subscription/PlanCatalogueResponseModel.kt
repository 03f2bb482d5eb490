/*
 * Carries the summary of one catalogue plan; all five fields default to null.
 */
package com.meldelia.dataproviders.models.subscription

data class PlanCatalogueResponseModel(
    val id: Int? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val renewalPrice: Int? = null,
    val shortDescription: String? = null
)
