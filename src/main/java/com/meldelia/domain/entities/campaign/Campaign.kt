/*
 * Immutable campaign record; every property is nullable, so none is guaranteed present.
 */
package com.meldelia.domain.entities.campaign

data class Campaign(
    val active: Boolean?,
    val companyCode: String?,
    val contentUrl: String?,
    val gameHashId: String?,
    val name: String?,
    val type: String?,
    val photoUrl: String?
)
