/*
 * Carries one member plan entry; every field is nullable and defaults to null, so callers must
 * handle absence.
 */
package com.meldelia.dataproviders.models.subscription

/**
 * Data class equality, hashing and copy cover all ten constructor fields.
 */
data class MyPlanResponseModel(
    val memberSubscriptionId: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val shortDescription: String? = null,
    val status: String? = null,
    val subscriptionPlanId: Int? = null,
    val renewalPrice: Int? = null,
    val nextPaymentDate: Long? = null,
    val unsubscribedAt: Long? = null,
    val expiredAt: Long? = null
)
