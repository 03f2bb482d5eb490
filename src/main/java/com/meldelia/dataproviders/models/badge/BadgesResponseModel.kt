/*
 * Holds a badge's summary fields, each nullable with a null default.
 */
package com.meldelia.dataproviders.models.badge

data class BadgesResponseModel(

    val active: Boolean? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null
)
