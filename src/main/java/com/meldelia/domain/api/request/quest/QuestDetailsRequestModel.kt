/*
 * Selects one member quest by its integer id for a details request.
 */
package com.meldelia.domain.api.request.quest

import com.meldelia.domain.api.request.RequestModel

data class QuestDetailsRequestModel(
    val memberQuestId : Int
) : RequestModel()
