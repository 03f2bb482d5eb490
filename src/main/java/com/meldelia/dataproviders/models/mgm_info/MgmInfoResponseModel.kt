/*
 * Holds a link, unique code and separate referrer and referee promo texts, all defaulting to null.
 */
package com.meldelia.dataproviders.models.mgm_info

data class MgmInfoResponseModel(
    val link: String? = null,
    val referrerPromoText: String? = null,
    val refereePromoText: String? = null,
    val uniqueCode: String? = null
)
