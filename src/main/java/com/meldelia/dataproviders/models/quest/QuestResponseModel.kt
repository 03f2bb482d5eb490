/*
 * Holds one quest entry as read-only properties; each field is nullable and defaults to null when
 * not supplied.
 */
package com.meldelia.dataproviders.models.quest

data class QuestResponseModel(
    val memberQuestId: Int? = null,
    val questName: String? = null,
    val questShortDesc: String? = null,
    val counter: Int? = null,
    val maxCount: Int? = null,
    val imageUrl: String? = null,
    val rewardClaimed: Boolean? = null,
    val status: String? = null,
    val endDate: Long? = null
)
