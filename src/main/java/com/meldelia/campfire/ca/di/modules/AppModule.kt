/*
 * Supplies the application-wide bindings for AppComponent: the Application and its Context,
 * helpers built from that context, four managers built from their services, and the binding of
 * each domain-layer executor and repository interface to its data-layer implementation. The
 * binding methods take an already-built implementation, which Dagger resolves elsewhere in the
 * graph, and return it typed as the interface, so consumers depend only on the domain type. Every
 * method is Singleton, so each binding is created at most once per AppComponent and shared by
 * every activity and fragment that reaches it.
 */
package com.meldelia.campfire.ca.di.modules

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.managers.ApplicationCheckerManager
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.NotificationManager
import com.meldelia.campfire.ca.services.AnalyticsService
import com.meldelia.campfire.ca.services.ApplicationCheckerService
import com.meldelia.campfire.ca.services.FcmService
import com.meldelia.campfire.ca.services.NotificationService
import com.meldelia.dataproviders.executor.IOExecutor
import com.meldelia.dataproviders.executor.JobExecutor
import com.meldelia.dataproviders.executor.UIThread
import com.meldelia.dataproviders.repositories.AccountDataRepository
import com.meldelia.dataproviders.repositories.ActiveRewardDataRepository
import com.meldelia.dataproviders.repositories.AnalyticsDataRepository
import com.meldelia.dataproviders.repositories.AppDataRepository
import com.meldelia.dataproviders.repositories.AuthDataRepository
import com.meldelia.dataproviders.repositories.CampaignDataRepository
import com.meldelia.dataproviders.repositories.FcmDataRepository
import com.meldelia.dataproviders.repositories.HighlightDataRepository
import com.meldelia.dataproviders.repositories.MemberDataRepository
import com.meldelia.dataproviders.repositories.NotificationDataRepository
import com.meldelia.dataproviders.repositories.PastRewardDataRepository
import com.meldelia.dataproviders.repositories.ReceiptDataRepository
import com.meldelia.dataproviders.repositories.RewardDataRepository
import com.meldelia.dataproviders.repositories.SocialMediaDataRepository
import com.meldelia.dataproviders.repositories.StackedActiveRewardDataRepository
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
import com.meldelia.domain.repositories.SocialMediaRepository
import com.meldelia.domain.repositories.StackedActiveRewardRepository
import dagger.Module
import dagger.Provides
import io.github.anderscheow.validator.Validator
import javax.inject.Singleton

/**
 * The Application passed to the constructor is the only source for both the Application and
 * Context bindings. For that reason the module must be given to the component builder explicitly,
 * and every Context injected from this graph is that application object.
 */
@Module
class AppModule(private val app: Application) {

    /**
     * Returns the constructor argument as is, and getApp() on AppComponent hands out this same
     * object.
     */
    @Singleton
    @Provides
    fun application(): Application = app

    /**
     * Context is bound to the same object as Application, so a consumer asking for a Context never
     * receives an activity or other short-lived context from this graph.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = app

    /**
     * Depends on the Context binding above, so the one shared Validator is built from the
     * application object.
     */
    @Provides
    @Singleton
    fun provideValidator(context: Context): Validator = Validator.with(context)

    /**
     * FirebaseAnalytics.getInstance already returns one instance per process. Singleton here
     * caches the reference, and the same object feeds provideAnalyticsManager and
     * AppComponent.firebaseAnalytics().
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * NotificationManager here is the app's own manager class, not the Android system service of
     * the same name. It takes the shared AnalyticsManager, so Dagger builds AnalyticsManager, and
     * through it FirebaseAnalytics, before constructing this one.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(notificationService: NotificationService, analyticsManager: AnalyticsManager): NotificationManager {
        return NotificationManager(notificationService,analyticsManager)
    }

    /**
     * FcmService has no provider in this module, so Dagger resolves it elsewhere in the graph
     * before building the manager.
     */
    @Provides
    @Singleton
    fun provideFcmManager(fcmService: FcmService): FcmManager =
            FcmManager(fcmService)

    /**
     * Receives the FirebaseAnalytics singleton from provideFirebaseAnalytics, so the manager and
     * any direct FirebaseAnalytics consumer share one object.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(analyticsService: AnalyticsService, firebaseAnalytics: FirebaseAnalytics): AnalyticsManager =
            AnalyticsManager(analyticsService, firebaseAnalytics)

    /**
     * Wraps ApplicationCheckerService into the single manager that AppComponent exposes.
     */
    @Provides
    @Singleton
    fun provideApplicationCheckerManager(applicationCheckerService: ApplicationCheckerService): ApplicationCheckerManager =
            ApplicationCheckerManager(applicationCheckerService)

    // Bind JobExecutor as the ThreadExecutor
    @Provides
    @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor

    // Bind UIThread as the PostExecutionThread
    @Provides
    @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread = uiThread

    // Inject diskIO
    @Provides
    @Singleton
    fun provideDiskIOExecutor(executor: IOExecutor): DiskIOExecutor = executor

    // Inject Auth Repository
    @Provides
    @Singleton
    fun provideAuthRepository(authDataRepository: AuthDataRepository): AuthRepository =
            authDataRepository

    // Inject Fcm Repository
    @Provides
    @Singleton
    fun provideFcmRepository(fcmDataRepository: FcmDataRepository): FcmRepository =
            fcmDataRepository

    // Inject App Repository
    @Provides
    @Singleton
    fun provideAppRepository(appDataRepository: AppDataRepository): AppRepository =
            appDataRepository

    /**
     * Like the executor and repository bindings around it, this returns the injected
     * implementation unchanged under its interface type. Singleton caches only the interface
     * binding, so whether a direct request for AccountDataRepository yields the same object
     * depends on that class's own scope. Of the repositories bound in this module,
     * SocialMediaRepository has no provision method on AppComponent, so ActivityComponent and
     * FragmentComponent cannot inject it.
     */
    @Provides
    @Singleton
    fun provideAccountRepository(accountDataRepository: AccountDataRepository): AccountRepository =
            accountDataRepository

    // Inject Member Repository
    @Provides
    @Singleton
    fun provideMemberRepository(memberDataRepository: MemberDataRepository): MemberRepository =
            memberDataRepository


    // Inject Notification Repository
    @Provides
    @Singleton
    fun provideNotificationRepository(notificationDataRepository: NotificationDataRepository): NotificationRepository =
            notificationDataRepository


    // Inject Receipt Repository
    @Provides
    @Singleton
    fun provideReceiptRepository(receiptDataRepository: ReceiptDataRepository): ReceiptRepository =
            receiptDataRepository

    // Inject Reward Repository
    @Provides
    @Singleton
    fun provideRewardRepository(rewardDataRepository: RewardDataRepository): RewardRepository =
            rewardDataRepository

    // Inject Campaign Repository
    @Provides
    @Singleton
    fun provideCampaignRepository(campaignDataRepository: CampaignDataRepository): CampaignRepository =
            campaignDataRepository

    // Inject SocialMedia Repository
    @Provides
    @Singleton
    fun provideSocialMediaRepository(socialMediaDataRepository: SocialMediaDataRepository): SocialMediaRepository =
        socialMediaDataRepository

    // Inject Highlight Repository
    @Provides
    @Singleton
    fun provideHighlightRepository(highlightDataRepository: HighlightDataRepository): HighlightRepository =
        highlightDataRepository


    // Inject Analytics Repository
    @Provides
    @Singleton
    fun provideAnalyticsRepository(analyticsDataRepository: AnalyticsDataRepository): AnalyticsRepository =
            analyticsDataRepository

    // Inject ActiveReward Repository
    @Provides
    @Singleton
    fun provideActiveRewardRepository(activeRewardDataRepository: ActiveRewardDataRepository): ActiveRewardRepository =
            activeRewardDataRepository

    // Inject PastReward Repository
    @Provides
    @Singleton
    fun providePastRewardRepository(pastRewardDataRepository: PastRewardDataRepository): PastRewardRepository =
            pastRewardDataRepository

    // Inject StackedActiveReward Repository
    @Provides
    @Singleton
    fun provideStackedActiveRewardRepository(stackedActiveRewardDataRepository: StackedActiveRewardDataRepository): StackedActiveRewardRepository =
            stackedActiveRewardDataRepository

}
