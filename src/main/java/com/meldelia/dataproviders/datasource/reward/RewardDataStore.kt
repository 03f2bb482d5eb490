/*
 * Declares the reward operations a data source must provide: listing, paging and detail lookups
 * that convert raw data through a caller-supplied mapper, plus redeem, transfer and
 * mark-as-redeemed actions. Every result is an RxJava stream, with Single for one-shot answers and
 * Observable where an implementation may emit more than once.
 */
package com.meldelia.dataproviders.datasource.reward

import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper
import com.meldelia.dataproviders.mapper.reward.PastRewardMapper
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.util.DataSourceListModel

import io.reactivex.Observable
import io.reactivex.Single

interface RewardDataStore {

    /**
     * The only list call without a PagingRequestModel, so it returns a plain List rather than a
     * DataSourceListModel.
     */
    fun getFeaturedRewards(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>>

    /**
     * Paged calls take the requested page in PagingRequestModel and wrap the mapped page in
     * DataSourceListModel.
     */
    fun getMyRewards(model: PagingRequestModel, mapper: MyRewardMapper): Single<DataSourceListModel<MyReward>>

    fun getPastRewards(model: PagingRequestModel, mapper: PastRewardMapper):
            Single<DataSourceListModel<PastReward>>

    fun getActiveRewards(model: PagingRequestModel, mapper: ActiveRewardMapper):
            Single<DataSourceListModel<ActiveReward>>

    /**
     * Same paging as getActiveRewards, but the request is also keyed by itemRefId.
     */
    fun getStackedActiveRewards(itemRefId: String, model: PagingRequestModel,
                                mapper: StackedActiveRewardMapper):
            Single<DataSourceListModel<StackedActiveReward>>

    fun getCatalogue(model: PagingRequestModel, mapper: CatalogueMapper):
            Single<DataSourceListModel<Catalogue>>

    fun getCatalogueDetails(model: CatalogueDetailsRequestModel, mapper: CatalogueDetailsMapper):
            Observable<CatalogueDetails>

    fun getMyRewardDetails(model: MyRewardDetailsRequestModel, mapper: MyRewardDetailsMapper):
            Observable<MyRewardDetails>

    /**
     * Takes no mapper, so the redeem answer comes back as a bare String.
     */
    fun redeemReward(model: RedeemRewardRequestModel): Single<String>

    /**
     * Branches are not paged: the whole list arrives in one Single.
     */
    fun getAvailableBranches(model: AvailableBranchRequestModel, mapper: AvailableBranchMapper):
            Single<List<AvailableBranch>>

    /**
     * The result is a raw String-to-String map rather than a mapped entity.
     */
    fun transferReward(model: TransferRewardRequestModel): Observable<Map<String, String>>

    /**
     * Emits Void, so subscribers learn only success or failure, not a value.
     */
    fun markRewardAsRedeemed(model: MarkRewardAsRedeemRequestModel): Observable<Void>
}
