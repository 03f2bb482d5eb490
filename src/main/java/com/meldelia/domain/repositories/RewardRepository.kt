/*
 * Declares reward operations: featured rewards, paged personal rewards, a catalogue with its
 * details, redemption, transfer, marking a reward as claimed, and the branches where a reward is
 * available.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.util.DataSourceListModel

import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Observable
import io.reactivex.Single

interface RewardRepository {

    fun getFeaturedRewards(): Observable<List<FeaturedReward>>

    /**
     * Personal rewards are paged through a Listing, while getCatalogue takes an explicit
     * PagingRequestModel and returns a DataSourceListModel once for each request.
     */
    fun getMyRewards(pageSize: Int): Listing<MyReward>

    fun getMyRewardDetails(model: MyRewardDetailsRequestModel?): Observable<MyRewardDetails>

    fun getCatalogue(model: PagingRequestModel?): Single<DataSourceListModel<Catalogue>>

    fun getCatalogueDetails(model: CatalogueDetailsRequestModel?): Observable<CatalogueDetails>

    /**
     * A redemption emits one String result and then completes.
     */
    fun redeemReward(model: RedeemRewardRequestModel?): Single<String>

    /**
     * A transfer emits a map from string keys to string values rather than a typed entity.
     */
    fun transferReward(model: TransferRewardRequestModel?): Observable<Map<String, String>>

    /**
     * Claiming takes a MarkRewardAsRedeemRequestModel; as an Observable<Void> it can only complete
     * or fail.
     */
    fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel?): Observable<Void>

    fun getAvailableBranches(model: AvailableBranchRequestModel?): Single<List<AvailableBranch>>

}
