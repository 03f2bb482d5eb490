/*
 * Implements MemberRepository by forwarding each call to a member data source that DataFactory
 * creates anew for every call. Calls that return domain data pass the matching injected mapper, so
 * the data source converts the responses into entities. Calls returning Observable<Void> only send
 * the request. The class keeps no state beyond its injected collaborators.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.member.FeedbackMapper
import com.meldelia.dataproviders.mapper.member.MgmInfoMapper
import com.meldelia.dataproviders.mapper.member.PointHistoryMapper
import com.meldelia.dataproviders.mapper.member.TierMapper
import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.api.request.member.UserPreferencesRequestModel
import com.meldelia.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.api.request.point_history.PointHistoryRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.entities.point.PointHistory
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.util.DataSourceMapModel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class MemberDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val pointHistoryMapper: PointHistoryMapper,
    private val feedbackMapper: FeedbackMapper,
    private val mgmInfoMapper: MgmInfoMapper,
    private val tierMapper: TierMapper,
) : MemberRepository {

    /**
     * Every nullable request model here is asserted non-null with !!, so passing null throws
     * NullPointerException as soon as the method is called, before any stream is returned.
     */
    override fun sendLocation(model: SendLocationRequestModel?): Observable<Void> {
        return dataFactory.createMemberDataSource().sendLocation(model!!)
    }

    /**
     * The data source builds the result with pointHistoryMapper as a DataSourceMapModel that pairs
     * Date keys with lists of PointHistory.
     */
    override fun getPointHistory(model: PointHistoryRequestModel?): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> {
        return dataFactory.createMemberDataSource().getPointHistory(model!!, pointHistoryMapper)
    }

    override fun storeUserPreferences(model: UserPreferencesRequestModel?): Observable<Void> {
        return dataFactory.createMemberDataSource().storeUserPreferences(model!!)
    }

    override fun getFeedbackQuestionList(model: GetFeedbackRequestModel?): Single<Feedback> {
        return dataFactory.createMemberDataSource().getFeedbackQuestionList(model!!, feedbackMapper)
    }

    override fun sendFeedback(model: SendFeedbackRequestModel?): Observable<Void> {
        return dataFactory.createMemberDataSource().sendFeedback(model!!)
    }

    /**
     * This call takes no request, and mgmInfoMapper turns the data source's response into MgmInfo.
     */
    override fun getMgmInfo(): Observable<MgmInfo> {
        return dataFactory.createMemberDataSource().getMgmInfo(mgmInfoMapper)
    }

    override fun submitRewardCode(model: RewardCodeRequestModel?): Observable<Void> {
        return dataFactory.createMemberDataSource().submitRewardCode(model!!)
    }

    /**
     * The data source names this call getUserTier, and tierMapper produces the Tier.
     */
    override fun getTier(): Observable<Tier> {
        return dataFactory.createMemberDataSource().getUserTier(tierMapper)
    }
}
