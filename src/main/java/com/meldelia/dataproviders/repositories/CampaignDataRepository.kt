/*
 * Lists campaigns for the domain layer by asking the data factory for a campaign data source on
 * each call. It passes the injected mapper along, so results come back as Campaign lists.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.campaign.CampaignMapper
import com.meldelia.domain.entities.campaign.Campaign
import com.meldelia.domain.repositories.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class CampaignDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val campaignMapper: CampaignMapper
) : CampaignRepository {

    override fun getActiveGames(): Single<List<Campaign>> {
        return dataFactory.createCampaignDataSource().getActiveGames(campaignMapper)
    }

    /**
     * Follows the same path as getActiveGames and differs only in which data source method it
     * calls.
     */
    override fun getPublishedGames(): Single<List<Campaign>> {
        return dataFactory.createCampaignDataSource().getPublishedGames(campaignMapper)
    }
}
