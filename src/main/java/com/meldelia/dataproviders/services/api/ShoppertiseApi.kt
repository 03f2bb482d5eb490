/*
 * Declares the Retrofit calls for the account, notification, member, feedback, quest, reward,
 * receipt, subscription, analytics and highlight features; each call binds one ApiEndpoint path to
 * an HTTP verb. Results come in three shapes: Completable when only success or failure matters,
 * Single of EmptyResponseModel when the response code and message are needed, and Single of
 * ResponseModel or PaginationResponseModel wrapping typed response_data. @Path arguments fill the
 * braces of the path by name, @Body models are serialized as the request body, and @Query
 * arguments are appended to the URL. No request is sent until the returned Single or Completable
 * is subscribed.
 */
package com.meldelia.dataproviders.services.api

import com.meldelia.dataproviders.models.account_info.AccountInfoResponseModel
import com.meldelia.dataproviders.models.account_profile.AccountProfileResponseModel
import com.meldelia.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.meldelia.dataproviders.models.campaign.CampaignResponseModel
import com.meldelia.dataproviders.models.catalogue.CatalogueResponseModel
import com.meldelia.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.meldelia.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.meldelia.dataproviders.models.feedback.FeedbackResponseModel
import com.meldelia.dataproviders.models.highlight.HighlightResponseModel
import com.meldelia.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.meldelia.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.meldelia.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.meldelia.dataproviders.models.my_rewards.MyRewardResponseModel
import com.meldelia.dataproviders.models.my_rewards.active.ActiveRewardResponseModel
import com.meldelia.dataproviders.models.my_rewards.past.PastRewardResponseModel
import com.meldelia.dataproviders.models.notification.NotificationResponseModel
import com.meldelia.dataproviders.models.point_history.PointHistoryResponseModel
import com.meldelia.dataproviders.models.quest.QuestResponseModel
import com.meldelia.dataproviders.models.quest_details.QuestDetailsResponseModel
import com.meldelia.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.meldelia.dataproviders.models.receipts.ReceiptResponseModel
import com.meldelia.dataproviders.models.subscription.MyPlanDetailResponseModel
import com.meldelia.dataproviders.models.subscription.MyPlanResponseModel
import com.meldelia.dataproviders.models.subscription.PlanCatalogueResponseModel
import com.meldelia.dataproviders.models.tier.TierResponseModel
import com.meldelia.dataproviders.models.version.VersionResponseModel
import com.meldelia.dataproviders.services.ApiEndpoint
import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.api.request.fcm.FcmRequestModel
import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.api.request.member.UserPreferencesRequestModel
import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.api.request.quest.QuestClaimRewardRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.auth.EShopSsoToken
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShoppertiseApi {

    @GET(ApiEndpoint.ACCOUNT_INFO)
    fun getAccountInfo(): Single<ResponseModel<AccountInfoResponseModel>>

    @GET(ApiEndpoint.ACCOUNT_PROFILE)
    fun getAccountProfile(): Single<ResponseModel<AccountProfileResponseModel>>

    /**
     * Returns only a code and message; callers must read responseCode to tell outcomes apart,
     * because a 2xx reply parses successfully whatever code it carries.
     */
    @POST(ApiEndpoint.ACCOUNT_PRELOGIN)
    fun prelogin(@Body preloginRequestModel: PreloginRequestModel): Single<EmptyResponseModel>

    /**
     * A GET with no payload; the Completable completes on a 2xx status, errors with an
     * HttpException otherwise, and ignores the body.
     */
    @GET(ApiEndpoint.ACCOUNT_LOGOUT)
    fun logout(): Completable

    @POST(ApiEndpoint.ACCOUNT_DELETE)
    fun deleteAccount(@Body deleteAccountRequestModel: DeleteAccountRequestModel): Single<EmptyResponseModel>

    /**
     * response_data is parsed straight into the domain entity EShopSsoToken rather than into a
     * data-layer model, so that class's fields must line up with the JSON.
     */
    @GET(ApiEndpoint.ACCOUNT_ESHOP_SSO_TOKEN)
    fun getEShopSsoToken(): Single<ResponseModel<EShopSsoToken>>

    /**
     * Uses POST because the check sends VersionRequestModel as a body; the result arrives in
     * response_data.
     */
    @POST(ApiEndpoint.VERSION_CHECK)
    fun getVersion(@Body versionRequestModel: VersionRequestModel)
            : Single<ResponseModel<VersionResponseModel>>

    /**
     * Register, refresh and remove each take a different nested type of FcmRequestModel, so the
     * compiler stops one kind of payload from reaching another path.
     */
    @POST(ApiEndpoint.NOTIFICATION_REGISTER)
    fun registerFcmToken(@Body registerFcmRequestModel: FcmRequestModel.RegisterFcm): Completable

    @POST(ApiEndpoint.NOTIFICATION_REFRESH)
    fun refreshFcmToken(@Body refreshFcmRequestModel: FcmRequestModel.RefreshFcm): Completable

    @POST(ApiEndpoint.NOTIFICATION_REMOVE)
    fun removeFcmToken(@Body removeFcmRequestModel: FcmRequestModel.RemoveFcm): Completable

    /**
     * responseData is an Int? here and is null when the server omits response_data, so callers
     * need a fallback such as 0.
     */
    @GET(ApiEndpoint.NOTIFICATION_COUNT)
    fun getNotificationCount(): Single<ResponseModel<Int>>

    /**
     * pageNumber 3 requests v1/notification/lan/list/3; a caller keeps increasing the page number
     * while hasNext() on the reply is true.
     */
    @GET(ApiEndpoint.NOTIFICATION_LIST)
    fun getNotifications(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<NotificationResponseModel>>>

    /**
     * The Long id goes into the path, so id 42 posts to v1/notification/viewed/42 with an empty
     * body.
     */
    @POST(ApiEndpoint.NOTIFICATION_VIEWED)
    fun viewedNotification(@Path("notificationId") notificationId: Long): Completable

    @POST(ApiEndpoint.NOTIFICATION_VIEWED_LIST)
    fun viewedNotificationList(@Path("lastNotificationId") lastNotificationId: Long): Completable

    @POST(ApiEndpoint.NOTIFICATION_DISMISS)
    fun dismissNotification(@Path("notificationId") notificationId: Long): Completable

    @POST(ApiEndpoint.NOTIFICATION_DISMISS_ALL)
    fun dismissAllNotification(): Completable

    /**
     * Retrofit URL-encodes the companyCode value before it places the value in the path, so
     * characters such as spaces reach the server escaped.
     */
    @GET(ApiEndpoint.SOCIAL_MEDIA_INSTAGRAM_FEED)
    fun getInstagramFeeds(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<InstagramFeedResponseModel>>

    @GET(ApiEndpoint.ACCOUNT_PROFILE_PICTURES)
    fun getProfilePictures(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<List<String>>>

    /**
     * Both game calls POST with no body and return a list in response_data, which is null rather
     * than empty if the server omits it.
     */
    @POST(ApiEndpoint.CAMPAIGN_PUBLISHED_GAMES)
    fun getPublishedGames(): Single<ResponseModel<List<CampaignResponseModel>>>

    @POST(ApiEndpoint.CAMPAIGN_ACTIVE_GAMES)
    fun getActiveGames(): Single<ResponseModel<List<CampaignResponseModel>>>

    @GET(ApiEndpoint.MEMBER_MGM_INFO)
    fun getMgmInfo(): Single<ResponseModel<MgmInfoResponseModel>>

    /**
     * Needs two path values; for example ("X1", 2) requests v1/member/point/summary/X1/2.
     * response_data is a map from string keys to lists of history entries.
     */
    @GET(ApiEndpoint.MEMBER_POINT_HISTORY)
    fun getPointHistory(@Path("companyCode") companyCode: String,
                        @Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<MutableMap<String, List<PointHistoryResponseModel>>>>

    @GET(ApiEndpoint.MEMBER_TIER)
    fun getTier(): Single<ResponseModel<TierResponseModel>>

    @POST(ApiEndpoint.MEMBER_REWARD_CODE)
    fun submitRewardCode(@Body rewardCodeRequestModel: RewardCodeRequestModel)
            : Single<EmptyResponseModel>

    @POST(ApiEndpoint.MEMBER_LOCATION)
    fun sendLocation(@Body sendLocationRequestModel: SendLocationRequestModel)
            : Single<EmptyResponseModel>

    @POST(ApiEndpoint.MEMBER_USER_PREFERENCES)
    fun storeUserPreferences(@Body userPreferencesRequestModel: UserPreferencesRequestModel)
            : Single<EmptyResponseModel>

    @GET(ApiEndpoint.FEEDBACK_QUESTION)
    fun getFeedbackQuestions(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<FeedbackResponseModel>>

    @POST(ApiEndpoint.FEEDBACK_SEND)
    fun sendFeedback(@Body sendFeedbackRequestModel: SendFeedbackRequestModel)
            : Single<EmptyResponseModel>

    @GET(ApiEndpoint.QUEST_AVAILABLE)
    fun getAvailableQuests(): Single<ResponseModel<List<QuestResponseModel>>>

    @GET(ApiEndpoint.QUEST_AVAILABLE_COUNT)
    fun getAvailableQuestsCount(): Single<ResponseModel<Int>>

    /**
     * memberQuestId is an Int; for example 15 requests v1/quest/15.
     */
    @GET(ApiEndpoint.QUEST_DETAILS)
    fun getQuestDetails(@Path("memberQuestId") memberQuestId: Int)
            : Single<ResponseModel<QuestDetailsResponseModel>>

    /**
     * Takes no size argument because the count 5 is fixed in QUEST_FEATURED.
     */
    @GET(ApiEndpoint.QUEST_FEATURED)
    fun getFeaturedQuests(): Single<ResponseModel<List<QuestResponseModel>>>

    @GET(ApiEndpoint.QUEST_UNAVAILABLE)
    fun getUnavailableQuests(): Single<ResponseModel<List<QuestResponseModel>>>

    @POST(ApiEndpoint.QUEST_CLAIM_REWARD)
    fun claimQuestReward(@Body questClaimRewardRequestModel: QuestClaimRewardRequestModel)
            : Single<EmptyResponseModel>

    /**
     * The paged My Reward calls all fill {pageNumber} the same way; the reply's pageNumber,
     * totalOfElements and hasNext() describe the page returned.
     */
    @GET(ApiEndpoint.REWARDS_MY_REWARDS)
    fun getMyRewards(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<MyRewardResponseModel>>>

    @GET(ApiEndpoint.REWARDS_MY_REWARDS_DETAILS)
    fun getMyRewardDetails(@Path("redemptionId") redemptionId: String)
            : Single<ResponseModel<MyRewardDetailsResponseModel>>

    @GET(ApiEndpoint.REWARDS_MY_REWARDS_ACTIVE)
    fun getActiveRewards(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<ActiveRewardResponseModel>>>

    /**
     * redeemItemRefId and pageNumber both fill placeholders; for example ("R9", 1) requests
     * v1/myReward/active/R9/1.
     */
    @GET(ApiEndpoint.REWARDS_MY_REWARDS_ACTIVE_REDEEM)
    fun getActiveRewardsById(@Path("redeemItemRefId") redeemItemRefId: String,
                             @Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<ActiveRewardResponseModel>>>

    @GET(ApiEndpoint.REWARDS_MY_REWARDS_INACTIVE)
    fun getPastRewards(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<PastRewardResponseModel>>>

    @GET(ApiEndpoint.REWARDS_CATALOGUE)
    fun getCatalogue(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<CatalogueResponseModel>>>

    @GET(ApiEndpoint.REWARDS_CATALOGUE_DETAILS)
    fun getCatalogueDetails(@Path("rewardId") rewardId: String)
            : Single<ResponseModel<CatalogueDetailsResponseModel>>

    /**
     * size fills {size}, so size 10 requests v1/reward/featured/catalogue/10; the reply is a plain
     * ResponseModel, not a paged one.
     */
    @GET(ApiEndpoint.REWARDS_FEATURED_REWARDS)
    fun getFeaturedRewards(@Path("size") size: Int)
            : Single<ResponseModel<List<FeaturedRewardResponseModel>>>

    @GET(ApiEndpoint.REWARDS_AVAILABLE_BRANCHES)
    fun getAvailableBranches(@Path("rewardId") rewardId: String)
            : Single<ResponseModel<List<AvailableBranchResponseModel>>>

    /**
     * The reply's response_data is read as a plain String and is null if absent.
     */
    @POST(ApiEndpoint.REDEMPTION_REWARD)
    fun redeemReward(@Body redeemRewardRequestModel: RedeemRewardRequestModel)
            : Single<ResponseModel<String>>

    @GET(ApiEndpoint.RECEIPT_LIST)
    fun getReceipts(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<ReceiptResponseModel>>>

    @GET(ApiEndpoint.RECEIPT_DETAIL)
    fun getReceiptDetails(@Path("receiptNo") receiptNo: String)
            : Single<ResponseModel<ReceiptDetailsResponseModel>>

    /**
     * response_data is parsed into a nested EmptyResponseModel, so the reply carries a code and a
     * message at two levels.
     */
    @POST(ApiEndpoint.MY_REWARD_TRANSFER)
    fun transferReward(@Body transferRewardRequestModel: TransferRewardRequestModel)
            : Single<ResponseModel<EmptyResponseModel>>

    /**
     * The redemptionId goes into the path of a GET, and only a code and message come back.
     */
    @GET(ApiEndpoint.MY_REWARD_MARK_AS_CLAIMED)
    fun markAsClaimed(@Path("redemptionId") redemptionId: String): Single<EmptyResponseModel>

    @GET(ApiEndpoint.SUBSCRIPTION_MY_PLAN)
    fun getMyPlan(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<MyPlanResponseModel>>>

    @GET(ApiEndpoint.SUBSCRIPTION_MY_PLAN_DETAILS)
    fun getMyPlanDetail(@Path("memberSubscriptionId") memberSubscriptionId: String)
            : Single<ResponseModel<MyPlanDetailResponseModel>>

    @GET(ApiEndpoint.SUBSCRIPTION_UNSUBSCRIBE)
    fun unsubscribePlan(@Path("memberSubscriptionId") memberSubscriptionId: String)
            : Single<EmptyResponseModel>

    @GET(ApiEndpoint.SUBSCRIPTION_PLAN_CATALOGUE)
    fun getPlanCatalogue(@Path("pageNumber") pageNumber: Int)
            : Single<PaginationResponseModel<List<PlanCatalogueResponseModel>>>

    /**
     * Returns the same MyPlanDetailResponseModel as getMyPlanDetail, but looks the plan up by a
     * Long subscriptionPlanId rather than by a String memberSubscriptionId.
     */
    @GET(ApiEndpoint.SUBSCRIPTION_PLAN_CATALOGUE_DETAILS)
    fun getPlanCatalogueDetail(@Path("subscriptionPlanId") subscriptionPlanId: Long)
            : Single<ResponseModel<MyPlanDetailResponseModel>>

    /**
     * Both values go into the query string; for example ("G", 7) requests
     * v1/subscription/init?paymentGateway=G&subscriptionPlanId=7. response_data comes back as a
     * String.
     */
    @GET(ApiEndpoint.SUBSCRIPTION_INIT)
    fun initSubscription(@Query("paymentGateway") paymentGateway: String,
                         @Query("subscriptionPlanId") subscriptionPlanId: Long)
            : Single<ResponseModel<String>>

    /**
     * Only paymentGateway is sent, as a query parameter on a GET.
     */
    @GET(ApiEndpoint.SUBSCRIPTION_UNBIND)
    fun unbindAccount(@Query("paymentGateway") paymentGateway: String): Single<EmptyResponseModel>

    /**
     * Returns a Completable, so the analytics reply body is ignored and only the HTTP status
     * decides success.
     */
    @POST(ApiEndpoint.ANALYTICS)
    fun saveAnalytics(@Body saveAnalyticsRequestModel: SaveAnalyticsRequestModel): Completable

    /**
     * The three highlight calls share the companyCode placeholder; this one returns a single
     * model, while getFeaturedHighlights and getActiveHighlights return lists.
     */
    @GET(ApiEndpoint.HIGHLIGHT)
    fun getHighlight(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<HighlightResponseModel>>

    @GET(ApiEndpoint.HIGHLIGHT_FEATURED)
    fun getFeaturedHighlights(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<List<HighlightResponseModel>>>

    @GET(ApiEndpoint.HIGHLIGHT_ACTIVE)
    fun getActiveHighlights(@Path("companyCode") companyCode: String)
            : Single<ResponseModel<List<HighlightResponseModel>>>
}
