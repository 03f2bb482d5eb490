/*
 * Defines the application-wide Dagger graph assembled from AppModule, ApiModule and
 * DatabaseModule, with every Singleton binding created once per AppComponent instance. Each
 * no-argument method is a provision method. These methods are the only way ActivityComponent and
 * FragmentComponent, which list this component as a dependency, can reach a binding, so a type
 * provided by a module but absent here stays invisible to them. Repositories, executors, managers
 * and the two Retrofit services all reach screen-level injection through these methods.
 */
package com.meldelia.campfire.ca.di.components

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldelia.campfire.ca.di.modules.ApiModule
import com.meldelia.campfire.ca.di.modules.AppModule
import com.meldelia.campfire.ca.di.modules.DatabaseModule
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.managers.ApplicationCheckerManager
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.NotificationManager
import com.meldelia.dataproviders.services.api.AuthApi
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.repositories.ActiveRewardRepository
import com.meldelia.domain.repositories.AnalyticsRepository
import com.meldelia.domain.repositories.AppRepository
import com.meldelia.domain.repositories.AuthRepository
import com.meldelia.domain.repositories.CampaignRepository
import com.meldelia.domain.repositories.FcmRepository
import com.meldelia.domain.repositories.HighlightRepository
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.repositories.PastRewardRepository
import com.meldelia.domain.repositories.ReceiptRepository
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.repositories.StackedActiveRewardRepository
import dagger.Component
import io.github.anderscheow.validator.Validator
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ApiModule::class, DatabaseModule::class])
interface AppComponent {

    /**
     * Returns the same Application object that context() returns, because AppModule binds both
     * types to its single constructor argument.
     */
    fun getApp(): android.app.Application

    fun context(): Context

    fun validator(): Validator

    fun roomService(): RoomService

    fun fcmManager(): FcmManager

    fun analyticsManager(): AnalyticsManager

    fun applicationCheckerManager(): ApplicationCheckerManager

    /**
     * ThreadExecutor, PostExecutionThread and DiskIOExecutor resolve to JobExecutor, UIThread and
     * IOExecutor through AppModule's binding methods, so consumers here see only the domain
     * interfaces.
     */
    fun threadExecutor(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun diskIoExecutor(): DiskIOExecutor

    fun authRepository(): AuthRepository

    fun fcmRepository(): FcmRepository

    fun appRepository(): AppRepository

    fun memberRepository(): MemberRepository

    fun notificationRepository(): NotificationRepository

    fun accountRepository(): AccountRepository

    fun receiptRepository(): ReceiptRepository

    fun rewardRepository(): RewardRepository

    fun campaignRepository(): CampaignRepository

    fun analyticsRepository(): AnalyticsRepository

    /**
     * Comes from FirebaseAnalytics.getInstance with the application context and is the same object
     * AnalyticsManager receives.
     */
    fun firebaseAnalytics(): FirebaseAnalytics

    fun highlightRepository(): HighlightRepository

    fun activeRewardRepository(): ActiveRewardRepository

    fun pastRewardRepository(): PastRewardRepository

    fun stackedActiveRewardRepository(): StackedActiveRewardRepository

    fun notificationManager(): NotificationManager

    /**
     * Expose the pocketbook api to subcomponents.
     */
    fun pocketbookApi(): ShoppertiseApi

    /**
     * AuthApi is built on the basic-auth HTTP client. The ShoppertiseApi above uses the bearer
     * client with the token authenticator. Both share the endpoint, the Rx call adapter and the
     * Gson converter.
     */
    fun authApi(): AuthApi

    fun inject(app: Application)

}
