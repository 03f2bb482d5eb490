/*
 * Carries one quest's details (name, progress counter against a maximum, reward state, terms and
 * timestamps), with every field nullable and defaulting to null.
 */
package com.meldelia.dataproviders.models.quest_details

/**
 * Being a data class, equality, hashCode, copy and toString cover all eighteen properties.
 */
data class QuestDetailsResponseModel(
    val badgeId: String? = null,
    val memberQuestId: Int? = null,
    val questName: String? = null,
    val questLongDesc: String? = null,
    val counter: Int? = null,
    val maxCount: Int? = null,
    val imageUrl: String? = null,
    val rewardClaimed: Boolean? = null,
    val rewardName: String? = null,
    val tnc: String? = null,
    val tutorial: String? = null,
    val status: String? = null,
    val endDate: Long? = null,
    val claimedAt: Long? = null,
    val fulfilledAt: Long? = null,
    val expiredAt: Long? = null,
    val identifierType: String? = null,
    val memberIdentifier: String? = null
)
