/*
 * Contract for loading active and published campaigns, with the caller choosing the mapper that
 * builds domain Campaign lists.
 */
package com.meldelia.dataproviders.datasource.campaign

import com.meldelia.dataproviders.mapper.campaign.CampaignMapper
import com.meldelia.domain.entities.campaign.Campaign

import io.reactivex.Single

interface CampaignDataStore {

    fun getActiveGames(mapper: CampaignMapper): Single<List<Campaign>>

    fun getPublishedGames(mapper: CampaignMapper): Single<List<Campaign>>

}
