/*
 * Forwards the app's network calls to an injected ShoppertiseApi by implementing that same
 * interface and passing every call straight through. Each override hands its arguments unchanged
 * to the delegate and returns the delegate's Single or Completable as is. It adds no scheduling,
 * retry, caching or error mapping, so results and errors reach subscribers exactly as the delegate
 * produces them. Any thread switching is up to the caller. Apart from the delegate reference the
 * class keeps no state, so nothing here makes one call depend on another.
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

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton and built by constructor injection, so one instance serves the whole
 * component. The injected ShoppertiseApi must be bound to some other implementation, because
 * binding the interface to this class would make its constructor need an instance of itself.
 */
@Singleton
class ShoppertiseApiService @Inject constructor(
    private val shoppertiseApi: ShoppertiseApi
) : ShoppertiseApi {

    /**
     * Calling this method or any below does not subscribe to the returned stream. The caller owns
     * the subscription and its disposal, and whatever the delegate does on creation or on
     * subscription is left unchanged.
     */
    override fun getVersion(model: VersionRequestModel): Single<ResponseModel<VersionResponseModel>> {
        return shoppertiseApi.getVersion(model)
    }

    /**
     * Returns EmptyResponseModel directly rather than wrapped in ResponseModel, so callers get the
     * outcome from that type and receive no payload.
     */
    override fun prelogin(model: PreloginRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.prelogin(model)
    }

    /**
     * The payload is typed as a domain entity, EShopSsoToken, rather than one of the data-layer
     * response models that the other lookups use.
     */
    override fun getEShopSsoToken(): Single<ResponseModel<EShopSsoToken>> {
        return shoppertiseApi.getEShopSsoToken()
    }

    override fun getAccountInfo(): Single<ResponseModel<AccountInfoResponseModel>> {
        return shoppertiseApi.getAccountInfo()
    }

    override fun getAccountProfile(): Single<ResponseModel<AccountProfileResponseModel>> {
        return shoppertiseApi.getAccountProfile()
    }

    /**
     * companyCode is passed through untouched. An empty or unknown code is not checked here and
     * reaches the delegate as given.
     */
    override fun getProfilePictures(companyCode: String): Single<ResponseModel<List<String>>> {
        return shoppertiseApi.getProfilePictures(companyCode)
    }

    /**
     * A Completable signals only completion or error, so logout and the token calls below carry no
     * response body for callers to inspect.
     */
    override fun logout(): Completable {
        return shoppertiseApi.logout()
    }

    override fun deleteAccount(model: DeleteAccountRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.deleteAccount(model)
    }

    /**
     * The three token calls each take a different nested type of FcmRequestModel, so the compiler
     * rejects a register model sent down the refresh or remove path.
     */
    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable {
        return shoppertiseApi.registerFcmToken(model)
    }

    override fun refreshFcmToken(model: FcmRequestModel.RefreshFcm): Completable {
        return shoppertiseApi.refreshFcmToken(model)
    }

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable {
        return shoppertiseApi.removeFcmToken(model)
    }

    override fun sendLocation(model: SendLocationRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.sendLocation(model)
    }

    /**
     * Point history pages come back as a map from String keys to lists of entries, wrapped in
     * PaginationResponseModel. pageNumber is forwarded without range checks, so zero or negative
     * values are left for the delegate to handle.
     */
    override fun getPointHistory(
        companyCode: String,
        pageNumber: Int
    ): Single<PaginationResponseModel<MutableMap<String, List<PointHistoryResponseModel>>>> {
        return shoppertiseApi.getPointHistory(companyCode, pageNumber)
    }

    override fun storeUserPreferences(model: UserPreferencesRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.storeUserPreferences(model)
    }

    override fun getFeedbackQuestions(companyCode: String): Single<ResponseModel<FeedbackResponseModel>> {
        return shoppertiseApi.getFeedbackQuestions(companyCode)
    }

    override fun sendFeedback(model: SendFeedbackRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.sendFeedback(model)
    }

    override fun getMgmInfo(): Single<ResponseModel<MgmInfoResponseModel>> {
        return shoppertiseApi.getMgmInfo()
    }

    override fun submitRewardCode(model: RewardCodeRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.submitRewardCode(model)
    }

    override fun getTier(): Single<ResponseModel<TierResponseModel>> {
        return shoppertiseApi.getTier()
    }

    /**
     * Paged lists here and below follow one pattern. The caller supplies pageNumber and receives a
     * PaginationResponseModel around a List, while single-record lookups return ResponseModel.
     */
    override fun getNotifications(pageNumber: Int): Single<PaginationResponseModel<List<NotificationResponseModel>>> {
        return shoppertiseApi.getNotifications(pageNumber)
    }

    /**
     * The count arrives as ResponseModel<Int>, the same shape that getAvailableQuestsCount uses.
     */
    override fun getNotificationCount(): Single<ResponseModel<Int>> {
        return shoppertiseApi.getNotificationCount()
    }

    /**
     * Notification ids are Long, quest ids are Int, and reward, redemption and member subscription
     * ids are String. Callers must keep each id in its own type.
     */
    override fun dismissNotification(notificationId: Long): Completable {
        return shoppertiseApi.dismissNotification(notificationId)
    }

    override fun dismissAllNotification(): Completable {
        return shoppertiseApi.dismissAllNotification()
    }

    /**
     * Takes the last notification id of a list rather than a single notification, unlike
     * viewedNotification below, which takes one id.
     */
    override fun viewedNotificationList(lastNotificationId: Long): Completable {
        return shoppertiseApi.viewedNotificationList(lastNotificationId)
    }

    override fun viewedNotification(notificationId: Long): Completable {
        return shoppertiseApi.viewedNotification(notificationId)
    }

    override fun getReceipts(pageNumber: Int): Single<PaginationResponseModel<List<ReceiptResponseModel>>> {
        return shoppertiseApi.getReceipts(pageNumber)
    }

    override fun getReceiptDetails(receiptNo: String): Single<ResponseModel<ReceiptDetailsResponseModel>> {
        return shoppertiseApi.getReceiptDetails(receiptNo)
    }

    /**
     * size is forwarded as given, with no default or upper bound applied here.
     */
    override fun getFeaturedRewards(size: Int): Single<ResponseModel<List<FeaturedRewardResponseModel>>> {
        return shoppertiseApi.getFeaturedRewards(size)
    }

    override fun getCatalogue(pageNumber: Int): Single<PaginationResponseModel<List<CatalogueResponseModel>>> {
        return shoppertiseApi.getCatalogue(pageNumber)
    }

    override fun getCatalogueDetails(rewardId: String): Single<ResponseModel<CatalogueDetailsResponseModel>> {
        return shoppertiseApi.getCatalogueDetails(rewardId)
    }

    override fun getMyRewards(pageNumber: Int): Single<PaginationResponseModel<List<MyRewardResponseModel>>> {
        return shoppertiseApi.getMyRewards(pageNumber)
    }

    override fun getMyRewardDetails(redemptionId: String): Single<ResponseModel<MyRewardDetailsResponseModel>> {
        return shoppertiseApi.getMyRewardDetails(redemptionId)
    }

    override fun getAvailableBranches(rewardId: String): Single<ResponseModel<List<AvailableBranchResponseModel>>> {
        return shoppertiseApi.getAvailableBranches(rewardId)
    }

    /**
     * Unlike most write calls here, redeemReward and initSubscription return a String payload
     * inside ResponseModel instead of EmptyResponseModel.
     */
    override fun redeemReward(model: RedeemRewardRequestModel): Single<ResponseModel<String>> {
        return shoppertiseApi.redeemReward(model)
    }

    override fun markAsClaimed(redemptionId: String): Single<EmptyResponseModel> {
        return shoppertiseApi.markAsClaimed(redemptionId)
    }

    override fun getActiveRewards(pageNumber: Int): Single<PaginationResponseModel<List<ActiveRewardResponseModel>>> {
        return shoppertiseApi.getActiveRewards(pageNumber)
    }

    /**
     * Argument order matters here. redeemItemRefId comes first and pageNumber second, and both
     * reach the delegate in that same order.
     */
    override fun getActiveRewardsById(
        redeemItemRefId: String,
        pageNumber: Int
    ): Single<PaginationResponseModel<List<ActiveRewardResponseModel>>> {
        return shoppertiseApi.getActiveRewardsById(redeemItemRefId, pageNumber)
    }

    override fun getPastRewards(pageNumber: Int): Single<PaginationResponseModel<List<PastRewardResponseModel>>> {
        return shoppertiseApi.getPastRewards(pageNumber)
    }

    /**
     * The result nests EmptyResponseModel inside ResponseModel. The other write calls return
     * EmptyResponseModel directly, so callers of this one must unwrap one level further.
     */
    override fun transferReward(model: TransferRewardRequestModel): Single<ResponseModel<EmptyResponseModel>> {
        return shoppertiseApi.transferReward(model)
    }

    override fun getActiveGames(): Single<ResponseModel<List<CampaignResponseModel>>> {
        return shoppertiseApi.getActiveGames()
    }

    override fun getPublishedGames(): Single<ResponseModel<List<CampaignResponseModel>>> {
        return shoppertiseApi.getPublishedGames()
    }

    override fun getInstagramFeeds(companyCode: String): Single<ResponseModel<InstagramFeedResponseModel>> {
        return shoppertiseApi.getInstagramFeeds(companyCode)
    }

    override fun getHighlight(companyCode: String): Single<ResponseModel<HighlightResponseModel>> {
        return shoppertiseApi.getHighlight(companyCode)
    }

    override fun getActiveHighlights(companyCode: String): Single<ResponseModel<List<HighlightResponseModel>>> {
        return shoppertiseApi.getActiveHighlights(companyCode)
    }

    override fun getFeaturedHighlights(companyCode: String): Single<ResponseModel<List<HighlightResponseModel>>> {
        return shoppertiseApi.getFeaturedHighlights(companyCode)
    }

    /**
     * Returns a Completable, so saving analytics reports only success or failure to the caller.
     */
    override fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable {
        return shoppertiseApi.saveAnalytics(model)
    }

    override fun getAvailableQuestsCount(): Single<ResponseModel<Int>> {
        return shoppertiseApi.getAvailableQuestsCount()
    }

    override fun getAvailableQuests(): Single<ResponseModel<List<QuestResponseModel>>> {
        return shoppertiseApi.getAvailableQuests()
    }

    override fun getUnavailableQuests(): Single<ResponseModel<List<QuestResponseModel>>> {
        return shoppertiseApi.getUnavailableQuests()
    }

    /**
     * memberQuestId is a bare Int. claimQuestReward below instead identifies its target through a
     * request model.
     */
    override fun getQuestDetails(memberQuestId: Int): Single<ResponseModel<QuestDetailsResponseModel>> {
        return shoppertiseApi.getQuestDetails(memberQuestId)
    }

    override fun claimQuestReward(model: QuestClaimRewardRequestModel): Single<EmptyResponseModel> {
        return shoppertiseApi.claimQuestReward(model)
    }

    override fun getFeaturedQuests(): Single<ResponseModel<List<QuestResponseModel>>> {
        return shoppertiseApi.getFeaturedQuests()
    }

    override fun getMyPlan(pageNumber: Int): Single<PaginationResponseModel<List<MyPlanResponseModel>>> {
        return shoppertiseApi.getMyPlan(pageNumber)
    }

    override fun getMyPlanDetail(memberSubscriptionId: String): Single<ResponseModel<MyPlanDetailResponseModel>> {
        return shoppertiseApi.getMyPlanDetail(memberSubscriptionId)
    }

    override fun getPlanCatalogue(pageNumber: Int): Single<PaginationResponseModel<List<PlanCatalogueResponseModel>>> {
        return shoppertiseApi.getPlanCatalogue(pageNumber)
    }

    /**
     * Looks up by a Long plan id yet returns the same MyPlanDetailResponseModel type as
     * getMyPlanDetail, which takes a String member subscription id. One detail model therefore
     * serves both paths.
     */
    override fun getPlanCatalogueDetail(subscriptionPlanId: Long): Single<ResponseModel<MyPlanDetailResponseModel>> {
        return shoppertiseApi.getPlanCatalogueDetail(subscriptionPlanId)
    }

    /**
     * paymentGateway comes before subscriptionPlanId, and both reach the delegate in that order.
     * Because one is a String and the other a Long, the compiler catches a swap.
     */
    override fun initSubscription(
        paymentGateway: String,
        subscriptionPlanId: Long
    ): Single<ResponseModel<String>> {
        return shoppertiseApi.initSubscription(paymentGateway, subscriptionPlanId)
    }

    /**
     * paymentGateway is forwarded as a plain String, with no check here that it matches a gateway
     * used earlier in initSubscription.
     */
    override fun unbindAccount(paymentGateway: String): Single<EmptyResponseModel> {
        return shoppertiseApi.unbindAccount(paymentGateway)
    }

    /**
     * Like unbindAccount, unsubscribing returns EmptyResponseModel, so a success carries no
     * payload beyond that type.
     */
    override fun unsubscribePlan(memberSubscriptionId: String): Single<EmptyResponseModel> {
        return shoppertiseApi.unsubscribePlan(memberSubscriptionId)
    }
}
