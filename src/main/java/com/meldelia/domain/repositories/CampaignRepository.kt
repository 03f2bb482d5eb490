/*
 * Declares lookups of published and of active game campaigns, each emitted once as a list.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.entities.campaign.Campaign

import io.reactivex.Single

interface CampaignRepository {

    fun getPublishedGames(): Single<List<Campaign>>

    fun getActiveGames(): Single<List<Campaign>>

}
