/*
 * Declares the operations a member data source must provide, each returning an RxJava stream so
 * callers pick the threading when they subscribe. The read methods take their mapper as an
 * argument, so an implementation turns raw data into domain entities with whatever mapper the
 * caller passes in. The write operations return Observable<Void>, and since RxJava 2 cannot emit
 * null, those streams only signal completion or an error.
 */
package com.meldelia.dataproviders.datasource.member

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
import com.meldelia.domain.util.DataSourceMapModel

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

interface MemberDataStore {
    fun getUserTier(tierMapper: TierMapper): Observable<Tier>
    /**
     * Unlike the tier and referral reads, this returns a Single, so it yields exactly one value
     * built from the requested page, or an error.
     */
    fun getPointHistory(requestModel: PointHistoryRequestModel, pointHistoryMapper: PointHistoryMapper):Single<DataSourceMapModel<Date, ArrayList<PointHistory>>>
    fun getMgmInfo(mgmInfoMapper: MgmInfoMapper): Observable<MgmInfo>
    fun storeUserPreferences(sendUserPreferenceRequestModel: UserPreferencesRequestModel): Observable<Void>
    fun sendFeedback(requestModel: SendFeedbackRequestModel): Observable<Void>
    fun sendLocation(requestModel: SendLocationRequestModel): Observable<Void>
    /**
     * A Single as well: the caller receives one Feedback value rather than a stream.
     */
    fun getFeedbackQuestionList(requestModel: GetFeedbackRequestModel, feedbackMapper: FeedbackMapper): Single<Feedback>
    fun submitRewardCode(requestModel: RewardCodeRequestModel): Observable<Void>
}
