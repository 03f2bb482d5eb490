/*
 * Declares member operations: reading the tier and MGM info, uploading location and preferences,
 * paging through point history, submitting a reward code, and fetching and sending feedback.
 */
package com.meldelia.domain.repositories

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

interface MemberRepository {

    fun getTier(): Observable<Tier>

    /**
     * Observable<Void> cannot emit an item because RxJava 2 rejects nulls, so this call and the
     * other Void-returning ones here only complete or fail.
     */
    fun sendLocation(model: SendLocationRequestModel?): Observable<Void>

    fun getMgmInfo(): Observable<MgmInfo>

    fun storeUserPreferences(model: UserPreferencesRequestModel?): Observable<Void>

    /**
     * Point history arrives once as a DataSourceMapModel keyed by Date, each key paired with an
     * ArrayList of PointHistory entries.
     */
    fun getPointHistory(model: PointHistoryRequestModel?): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>>

    fun submitRewardCode(model: RewardCodeRequestModel?): Observable<Void>

    /**
     * Returns one Feedback for the request, while sendFeedback submits feedback and yields no
     * result value.
     */
    fun getFeedbackQuestionList(model: GetFeedbackRequestModel?): Single<Feedback>

    fun sendFeedback(model: SendFeedbackRequestModel?): Observable<Void>

}
