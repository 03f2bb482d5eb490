/*
 * Identifies the member by an identifier string plus its type, and selects one member quest by
 * integer id.
 */
package com.meldelia.domain.api.request.quest

import com.meldelia.domain.api.request.RequestModel

data class QuestClaimRewardRequestModel(
    val identifierType: String,
    val memberIdentifier: String,
    val memberQuestId: Int
) : RequestModel()
