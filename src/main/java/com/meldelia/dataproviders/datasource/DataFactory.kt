/*
 * Builds the data-store objects that sit between the domain layer and the network and local
 * database. The injector hands this singleton its collaborators once: the auth API, the
 * Shoppertise API, the Room service and the two executor schedulers. It then passes the right
 * subset to each data source it builds. Each create method returns a new instance typed by its
 * store interface, so callers depend only on that interface and never on the concrete class.
 */
package com.meldelia.dataproviders.datasource

import android.app.Application

import com.meldelia.dataproviders.datasource.account.AccountDataSource
import com.meldelia.dataproviders.datasource.account.AccountDataStore
import com.meldelia.dataproviders.datasource.analytics.AnalyticsDataSource
import com.meldelia.dataproviders.datasource.analytics.AnalyticsDataStore
import com.meldelia.dataproviders.datasource.app.AppDataSource
import com.meldelia.dataproviders.datasource.app.AppDataStore
import com.meldelia.dataproviders.datasource.auth.AuthDataSource
import com.meldelia.dataproviders.datasource.auth.AuthDataStore
import com.meldelia.dataproviders.datasource.campaign.CampaignDataSource
import com.meldelia.dataproviders.datasource.campaign.CampaignDataStore
import com.meldelia.dataproviders.datasource.fcm.FcmDataSource
import com.meldelia.dataproviders.datasource.fcm.FcmDataStore
import com.meldelia.dataproviders.datasource.highlight.HighlightDataSource
import com.meldelia.dataproviders.datasource.highlight.HighlightDataStore
import com.meldelia.dataproviders.datasource.member.MemberDataSource
import com.meldelia.dataproviders.datasource.member.MemberDataStore
import com.meldelia.dataproviders.datasource.notification.NotificationDataSource
import com.meldelia.dataproviders.datasource.notification.NotificationDataStore
import com.meldelia.dataproviders.datasource.receipt.ReceiptDataSource
import com.meldelia.dataproviders.datasource.receipt.ReceiptDataStore
import com.meldelia.dataproviders.datasource.reward.RewardDataSource
import com.meldelia.dataproviders.datasource.reward.RewardDataStore
import com.meldelia.dataproviders.datasource.social_media.SocialMediaDataSource
import com.meldelia.dataproviders.datasource.social_media.SocialMediaDataStore
import com.meldelia.dataproviders.services.api.AuthApiService
import com.meldelia.dataproviders.services.api.ShoppertiseApiService
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector keeps one instance of this factory. Its constructor parameters are the full set of
 * shared collaborators, and none of them is created here.
 */
@Singleton
class DataFactory @Inject constructor(
    private val application: Application,
    private val authApi: AuthApiService,
    private val shoppertiseApi: ShoppertiseApiService,
    private val roomService: RoomService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    /**
     * This is the only creator that receives the auth API; every other one gets the Shoppertise
     * API. A fresh AuthDataSource is built on every call rather than cached.
     */
    fun createAuthDataSource(): AuthDataStore =
        AuthDataSource(authApi, threadExecutor, postExecutionThread)

    /**
     * This source gets no schedulers and no database, so the threading of FCM calls is left to the
     * code that uses it.
     */
    fun createFcmDataSource(): FcmDataStore =
        FcmDataSource(shoppertiseApi)

    /**
     * Network only, with no Room service. The schedulers let AppDataSource run its request on the
     * worker thread and deliver results on the post-execution thread.
     */
    fun createAppDataSource(): AppDataStore =
        AppDataSource(shoppertiseApi, threadExecutor, postExecutionThread)

    /**
     * The account, member, receipt, reward and social-media sources take the same five arguments
     * in the same order: application, API, Room service, worker executor and post-execution
     * executor.
     */
    fun createAccountDataSource(): AccountDataStore =
        AccountDataSource(
            application,
            shoppertiseApi,
            roomService,
            threadExecutor,
            postExecutionThread
        )

    fun createMemberDataSource(): MemberDataStore =
        MemberDataSource(
            application,
            shoppertiseApi,
            roomService,
            threadExecutor,
            postExecutionThread
        )

    /**
     * Same as the five-argument sources but without the Application.
     */
    fun createNotificationDataSource(): NotificationDataStore =
        NotificationDataSource(shoppertiseApi, roomService, threadExecutor, postExecutionThread)

    fun createReceiptDataSource(): ReceiptDataStore =
        ReceiptDataSource(
            application,
            shoppertiseApi,
            roomService,
            threadExecutor,
            postExecutionThread
        )

    fun createRewardDataSource(): RewardDataStore =
        RewardDataSource(
            application,
            shoppertiseApi,
            roomService,
            threadExecutor,
            postExecutionThread
        )

    /**
     * API and schedulers only, like the app source.
     */
    fun createCampaignDataSource(): CampaignDataStore =
        CampaignDataSource(shoppertiseApi, threadExecutor, postExecutionThread)

    fun createSocialMediaDataSource(): SocialMediaDataStore =
        SocialMediaDataSource(
            application,
            shoppertiseApi,
            roomService,
            threadExecutor,
            postExecutionThread
        )

    /**
     * Gets the Application but no Room service, unlike the five-argument sources.
     */
    fun createHighlightDataSource(): HighlightDataStore =
        HighlightDataSource(
            application,
            shoppertiseApi,
            threadExecutor,
            postExecutionThread
        )

    /**
     * Same arguments, in the same order, as the highlight source.
     */
    fun createAnalyticsDataSource(): AnalyticsDataStore =
        AnalyticsDataSource(
            application, shoppertiseApi, threadExecutor, postExecutionThread
        )

}
