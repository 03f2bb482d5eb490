/*
 * Builds and holds the application's object graph. From three modules it wires providers for
 * executors, two Retrofit api stacks, a Room service, a shared DataFactory, mappers, data
 * repositories, use cases, services and managers, then hands out the top-level objects through the
 * AppComponent accessors. The Builder collects the modules and refuses to build unless all three
 * are set. The private constructor then runs initialize once, which only links providers and
 * creates no objects. Objects are made lazily on the first accessor call that needs them, and data
 * flows from the api services and Room service into DataFactory, then into each repository and on
 * through use cases and services to the managers.
 */
package com.meldelia.campfire.ca.di.components;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldelia.campfire.ca.api.authenticator.TokenAuthenticator;
import com.meldelia.campfire.ca.api.interceptors.BasicAuthInterceptor;
import com.meldelia.campfire.ca.api.interceptors.BasicOkhttpClient;
import com.meldelia.campfire.ca.api.interceptors.BearerAuthInterceptor;
import com.meldelia.campfire.ca.api.interceptors.BearerOkhttpClient;
import com.meldelia.campfire.ca.di.modules.ApiModule;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideAuthApiFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideBasicAuthInterceptorFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideBasicOkHttpClientFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideBearerAuthInterceptorFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideBearerOkHttpClientFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideCallAdapterFactoryFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideGsonConverterFactoryFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideShoppertiseApiFactory;
import com.meldelia.campfire.ca.di.modules.ApiModule_ProvideTokenAuthenticatorFactory;
import com.meldelia.campfire.ca.di.modules.AppModule;
import com.meldelia.campfire.ca.di.modules.AppModule_ApplicationFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideAccountRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideActiveRewardRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideAnalyticsManagerFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideAnalyticsRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideAppRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideApplicationCheckerManagerFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideApplicationContextFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideAuthRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideCampaignRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideDiskIOExecutorFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideFcmManagerFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideFcmRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideHighlightRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideMemberRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideNotificationRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvidePastRewardRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvidePostExecutionThreadFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideReceiptRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideRewardRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideStackedActiveRewardRepositoryFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideThreadExecutorFactory;
import com.meldelia.campfire.ca.di.modules.AppModule_ProvideValidatorFactory;
import com.meldelia.campfire.ca.di.modules.DatabaseModule;
import com.meldelia.campfire.ca.di.modules.DatabaseModule_ProvideRoomServiceFactory;
import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.managers.ApplicationCheckerManager;
import com.meldelia.campfire.ca.managers.FcmManager;
import com.meldelia.campfire.ca.managers.NotificationManager;
import com.meldelia.campfire.ca.services.AnalyticsService_Factory;
import com.meldelia.campfire.ca.services.ApplicationCheckerService_Factory;
import com.meldelia.campfire.ca.services.FcmService_Factory;
import com.meldelia.campfire.ca.services.NotificationService_Factory;
import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.datasource.DataFactory_Factory;
import com.meldelia.dataproviders.executor.IOExecutor;
import com.meldelia.dataproviders.executor.IOExecutor_Factory;
import com.meldelia.dataproviders.executor.JobExecutor;
import com.meldelia.dataproviders.executor.JobExecutor_Factory;
import com.meldelia.dataproviders.executor.UIThread;
import com.meldelia.dataproviders.executor.UIThread_Factory;
import com.meldelia.dataproviders.mapper.account.AccountInfoMapper;
import com.meldelia.dataproviders.mapper.account.AccountInfoMapper_Factory;
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper;
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper_Factory;
import com.meldelia.dataproviders.mapper.app.VersionMapper;
import com.meldelia.dataproviders.mapper.app.VersionMapper_Factory;
import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper;
import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper_Factory;
import com.meldelia.dataproviders.mapper.campaign.CampaignMapper;
import com.meldelia.dataproviders.mapper.campaign.CampaignMapper_Factory;
import com.meldelia.dataproviders.mapper.highlight.HighlightMapper;
import com.meldelia.dataproviders.mapper.highlight.HighlightMapper_Factory;
import com.meldelia.dataproviders.mapper.member.FeedbackMapper;
import com.meldelia.dataproviders.mapper.member.FeedbackMapper_Factory;
import com.meldelia.dataproviders.mapper.member.MgmInfoMapper;
import com.meldelia.dataproviders.mapper.member.MgmInfoMapper_Factory;
import com.meldelia.dataproviders.mapper.member.PointHistoryMapper;
import com.meldelia.dataproviders.mapper.member.PointHistoryMapper_Factory;
import com.meldelia.dataproviders.mapper.member.TierMapper;
import com.meldelia.dataproviders.mapper.member.TierMapper_Factory;
import com.meldelia.dataproviders.mapper.notification.NotificationMapper;
import com.meldelia.dataproviders.mapper.notification.NotificationMapper_Factory;
import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper;
import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper_Factory;
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper;
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper;
import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper;
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper;
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper;
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper;
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper;
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper;
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.PastRewardMapper_Factory;
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper;
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper_Factory;
import com.meldelia.dataproviders.repositories.AccountDataRepository_Factory;
import com.meldelia.dataproviders.repositories.ActiveRewardDataRepository_Factory;
import com.meldelia.dataproviders.repositories.AnalyticsDataRepository_Factory;
import com.meldelia.dataproviders.repositories.AppDataRepository_Factory;
import com.meldelia.dataproviders.repositories.AuthDataRepository_Factory;
import com.meldelia.dataproviders.repositories.CampaignDataRepository_Factory;
import com.meldelia.dataproviders.repositories.FcmDataRepository;
import com.meldelia.dataproviders.repositories.FcmDataRepository_Factory;
import com.meldelia.dataproviders.repositories.HighlightDataRepository_Factory;
import com.meldelia.dataproviders.repositories.MemberDataRepository_Factory;
import com.meldelia.dataproviders.repositories.NotificationDataRepository;
import com.meldelia.dataproviders.repositories.NotificationDataRepository_Factory;
import com.meldelia.dataproviders.repositories.PastRewardDataRepository_Factory;
import com.meldelia.dataproviders.repositories.ReceiptDataRepository;
import com.meldelia.dataproviders.repositories.ReceiptDataRepository_Factory;
import com.meldelia.dataproviders.repositories.RewardDataRepository_Factory;
import com.meldelia.dataproviders.repositories.StackedActiveRewardDataRepository_Factory;
import com.meldelia.dataproviders.services.api.AuthApi;
import com.meldelia.dataproviders.services.api.AuthApiService;
import com.meldelia.dataproviders.services.api.AuthApiService_Factory;
import com.meldelia.dataproviders.services.api.ShoppertiseApi;
import com.meldelia.dataproviders.services.api.ShoppertiseApiService;
import com.meldelia.dataproviders.services.api.ShoppertiseApiService_Factory;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;
import com.meldelia.domain.repositories.ActiveRewardRepository;
import com.meldelia.domain.repositories.AnalyticsRepository;
import com.meldelia.domain.repositories.AppRepository;
import com.meldelia.domain.repositories.AuthRepository;
import com.meldelia.domain.repositories.CampaignRepository;
import com.meldelia.domain.repositories.FcmRepository;
import com.meldelia.domain.repositories.HighlightRepository;
import com.meldelia.domain.repositories.MemberRepository;
import com.meldelia.domain.repositories.NotificationRepository;
import com.meldelia.domain.repositories.PastRewardRepository;
import com.meldelia.domain.repositories.ReceiptRepository;
import com.meldelia.domain.repositories.RewardRepository;
import com.meldelia.domain.repositories.StackedActiveRewardRepository;
import com.meldelia.domain.usecases.analytics.SaveAnalyticsUseCase_Factory;
import com.meldelia.domain.usecases.fcm.RegisterFcmTokenUseCase_Factory;
import com.meldelia.domain.usecases.fcm.RemoveFcmTokenUseCase_Factory;
import com.meldelia.domain.usecases.member.StoreUserPreferencesUseCase_Factory;
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase_Factory;
import com.meldelia.domain.usecases.notification.ViewNotificationListUseCase_Factory;
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.anderscheow.validator.Validator;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AppComponent by delegating each accessor to a provider field. Each component instance
 * keeps its own DoubleCheck caches, so objects cached by one instance are not reused by another.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Fields typed as a concrete factory class hold providers that are not wrapped in DoubleCheck.
     * Each one is read by exactly one other provider, and every such chain ends in a DoubleCheck
     * provider, so through this component its object is built at most once.
     */
    private AccountDataRepository_Factory accountDataRepositoryProvider;

    /**
     * Every field typed Provider<...> holds a DoubleCheck wrapper: the first get() builds the
     * object, and later calls return that same instance.
     */
    private Provider<AccountInfoMapper> accountInfoMapperProvider;

    private Provider<AccountProfileMapper> accountProfileMapperProvider;

    private ActiveRewardDataRepository_Factory activeRewardDataRepositoryProvider;

    private Provider<ActiveRewardMapper> activeRewardMapperProvider;

    private AnalyticsDataRepository_Factory analyticsDataRepositoryProvider;

    private AnalyticsService_Factory analyticsServiceProvider;

    private AppDataRepository_Factory appDataRepositoryProvider;

    private ApplicationCheckerService_Factory applicationCheckerServiceProvider;

    /**
     * Cached Application from AppModule; it is passed into DataFactory and returned by getApp.
     */
    private Provider<Application> applicationProvider;

    /**
     * Wraps the auth api, which runs over the basic-auth OkHttp client; DataFactory receives this
     * provider.
     */
    private Provider<AuthApiService> authApiServiceProvider;

    private AuthDataRepository_Factory authDataRepositoryProvider;

    private Provider<AvailableBranchMapper> availableBranchMapperProvider;

    private CampaignDataRepository_Factory campaignDataRepositoryProvider;

    private Provider<CampaignMapper> campaignMapperProvider;

    private Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider;

    private Provider<CatalogueMapper> catalogueMapperProvider;

    /**
     * One DataFactory shared by every data repository in this component; it captures the
     * application, both api services, the Room service, the thread executor and the post-execution
     * thread.
     */
    private Provider<DataFactory> dataFactoryProvider;

    private Provider<FcmDataRepository> fcmDataRepositoryProvider;

    private FcmService_Factory fcmServiceProvider;

    private Provider<FeaturedRewardMapper> featuredRewardMapperProvider;

    private Provider<FeedbackMapper> feedbackMapperProvider;

    private GetNotificationCountUseCase_Factory getNotificationCountUseCaseProvider;

    private HighlightDataRepository_Factory highlightDataRepositoryProvider;

    private Provider<HighlightMapper> highlightMapperProvider;

    /**
     * The concrete executors IOExecutor, JobExecutor and UIThread are cached on their own and
     * handed to AppModule, which produces from them the DiskIOExecutor, ThreadExecutor and
     * PostExecutionThread seen by the rest of the graph.
     */
    private Provider<IOExecutor> iOExecutorProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private MemberDataRepository_Factory memberDataRepositoryProvider;

    private Provider<MgmInfoMapper> mgmInfoMapperProvider;

    private Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider;

    private Provider<MyRewardMapper> myRewardMapperProvider;

    /**
     * Unlike most data repositories here, the notification, receipt and fcm ones are themselves
     * cached, though each is read only by its matching domain repository provider.
     */
    private Provider<NotificationDataRepository> notificationDataRepositoryProvider;

    private Provider<NotificationMapper> notificationMapperProvider;

    private NotificationService_Factory notificationServiceProvider;

    private Provider<OAuthTokenMapper> oAuthTokenMapperProvider;

    private PastRewardDataRepository_Factory pastRewardDataRepositoryProvider;

    private Provider<PointHistoryMapper> pointHistoryMapperProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<ActiveRewardRepository> provideActiveRewardRepositoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<ApplicationCheckerManager> provideApplicationCheckerManagerProvider;

    /**
     * Application context from AppModule; it feeds the Validator and FirebaseAnalytics providers
     * and the context accessor.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Interceptor used only by the basic OkHttp client, which in turn serves only the auth api.
     */
    private Provider<BasicAuthInterceptor> provideBasicAuthInterceptorProvider;

    private Provider<BasicOkhttpClient> provideBasicOkHttpClientProvider;

    /**
     * The bearer interceptor and the token authenticator together configure the client behind the
     * Shoppertise api.
     */
    private Provider<BearerAuthInterceptor> provideBearerAuthInterceptorProvider;

    private Provider<BearerOkhttpClient> provideBearerOkHttpClientProvider;

    /**
     * One call adapter factory and one Gson converter factory are shared by both api providers.
     */
    private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

    private Provider<CampaignRepository> provideCampaignRepositoryProvider;

    private Provider<DiskIOExecutor> provideDiskIOExecutorProvider;

    private Provider<FcmManager> provideFcmManagerProvider;

    private Provider<FcmRepository> provideFcmRepositoryProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<HighlightRepository> provideHighlightRepositoryProvider;

    private Provider<MemberRepository> provideMemberRepositoryProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<PastRewardRepository> providePastRewardRepositoryProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<ReceiptRepository> provideReceiptRepositoryProvider;

    private Provider<RewardRepository> provideRewardRepositoryProvider;

    /**
     * Built from DatabaseModule alone. It is shared by DataFactory, the roomService accessor and
     * the six data repositories that take it directly: notification, receipt, reward, active
     * reward, past reward and stacked active reward.
     */
    private Provider<RoomService> provideRoomServiceProvider;

    private Provider<ShoppertiseApi> provideShoppertiseApiProvider;

    private Provider<StackedActiveRewardRepository> provideStackedActiveRewardRepositoryProvider;

    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

    /**
     * Validator built from the application context; exposed only through the validator accessor.
     */
    private Provider<Validator> provideValidatorProvider;

    private Provider<ReceiptDataRepository> receiptDataRepositoryProvider;

    private Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider;

    private Provider<ReceiptMapper> receiptMapperProvider;

    private RegisterFcmTokenUseCase_Factory registerFcmTokenUseCaseProvider;

    private RemoveFcmTokenUseCase_Factory removeFcmTokenUseCaseProvider;

    private RewardDataRepository_Factory rewardDataRepositoryProvider;

    private SaveAnalyticsUseCase_Factory saveAnalyticsUseCaseProvider;

    private Provider<ShoppertiseApiService> shoppertiseApiServiceProvider;

    private StackedActiveRewardDataRepository_Factory stackedActiveRewardDataRepositoryProvider;

    private Provider<StackedActiveRewardMapper> stackedActiveRewardMapperProvider;

    private StoreUserPreferencesUseCase_Factory storeUserPreferencesUseCaseProvider;

    private Provider<TierMapper> tierMapperProvider;

    private Provider<UIThread> uIThreadProvider;

    private Provider<VersionMapper> versionMapperProvider;

    private ViewNotificationListUseCase_Factory viewNotificationListUseCaseProvider;

    private ViewNotificationUseCase_Factory viewNotificationUseCaseProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that all three
     * modules are set before initialize reads them.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for construction; each call returns a fresh Builder with no modules set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Links every provider in dependency order. Each create call receives the current value of the
     * fields it names, so a field must be assigned before any line that passes it on; otherwise
     * the factory would capture null. Nothing is constructed here, because DoubleCheck.provider
     * only wraps a factory, and real objects appear on the first get().
     */
    private void initialize(final Builder builder) {
        // The Application and its context come first because the validator, FirebaseAnalytics and
        // DataFactory providers below capture them.
        this.applicationProvider =
                DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule));
        this.provideApplicationContextProvider =
                DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
        // Depends on the context provider assigned just above.
        this.provideValidatorProvider =
                DoubleCheck.provider(AppModule_ProvideValidatorFactory.create(builder.appModule, provideApplicationContextProvider));
        // JobExecutor needs no inputs; AppModule exposes it as the ThreadExecutor that every use
        // case and several repositories receive.
        this.jobExecutorProvider =
                DoubleCheck.provider(JobExecutor_Factory.create());
        this.provideThreadExecutorProvider =
                DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create(builder.appModule, jobExecutorProvider));
        // UIThread likewise becomes the PostExecutionThread passed alongside the thread executor
        // to use cases and repositories.
        this.uIThreadProvider =
                DoubleCheck.provider(UIThread_Factory.create());
        this.providePostExecutionThreadProvider =
                DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create(builder.appModule, uIThreadProvider));
        // Start of the basic-auth chain: this interceptor goes into the OkHttp client on the next
        // lines, and only the auth api uses that client.
        this.provideBasicAuthInterceptorProvider =
                DoubleCheck.provider(ApiModule_ProvideBasicAuthInterceptorFactory.create(builder.apiModule));
        this.provideBasicOkHttpClientProvider =
                DoubleCheck.provider(ApiModule_ProvideBasicOkHttpClientFactory.create(
                        builder.apiModule, provideBasicAuthInterceptorProvider));
        // Both api providers read these two cached factories, so the call adapter and Gson
        // converter objects are made once and shared.
        this.provideCallAdapterFactoryProvider =
                DoubleCheck.provider(ApiModule_ProvideCallAdapterFactoryFactory.create(builder.apiModule));
        this.provideGsonConverterFactoryProvider =
                DoubleCheck.provider(ApiModule_ProvideGsonConverterFactoryFactory.create(builder.apiModule));
        // The auth api combines the basic client with the shared adapter and converter factories,
        // so all three must already be assigned.
        this.provideAuthApiProvider =
                DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(builder.apiModule,
                        provideBasicOkHttpClientProvider, provideCallAdapterFactoryProvider, provideGsonConverterFactoryProvider));
        // Service layer over the auth api; it must exist before DataFactory, which captures it.
        this.authApiServiceProvider =
                DoubleCheck.provider(AuthApiService_Factory.create(provideAuthApiProvider));
        // Start of the bearer chain: this interceptor and the token authenticator, each from
        // ApiModule with no other inputs, make up the bearer client.
        this.provideBearerAuthInterceptorProvider =
                DoubleCheck.provider(ApiModule_ProvideBearerAuthInterceptorFactory.create(builder.apiModule));
        this.provideTokenAuthenticatorProvider =
                DoubleCheck.provider(ApiModule_ProvideTokenAuthenticatorFactory.create(builder.apiModule));
        this.provideBearerOkHttpClientProvider =
                DoubleCheck.provider(ApiModule_ProvideBearerOkHttpClientFactory.create(builder.apiModule,
                        provideBearerAuthInterceptorProvider, provideTokenAuthenticatorProvider));
        // The Shoppertise api uses the bearer client instead of the basic one, together with the
        // same adapter and converter factories as the auth api.
        this.provideShoppertiseApiProvider =
                DoubleCheck.provider(ApiModule_ProvideShoppertiseApiFactory.create(builder.apiModule,
                        provideBearerOkHttpClientProvider, provideCallAdapterFactoryProvider, provideGsonConverterFactoryProvider));
        // Service layer over the Shoppertise api; like the auth service, it is captured by
        // DataFactory.
        this.shoppertiseApiServiceProvider =
                DoubleCheck.provider(ShoppertiseApiService_Factory.create(provideShoppertiseApiProvider));
        // The Room service receives only the database module from this component.
        this.provideRoomServiceProvider =
                DoubleCheck.provider(DatabaseModule_ProvideRoomServiceFactory.create(builder.databaseModule));
        // DataFactory must come after both api services, the Room service and the two executors,
        // because it captures all of them. Every data repository below takes this provider as its
        // first argument.
        this.dataFactoryProvider =
                DoubleCheck.provider(DataFactory_Factory.create(applicationProvider, authApiServiceProvider,
                        shoppertiseApiServiceProvider, provideRoomServiceProvider, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider));
        this.notificationMapperProvider =
                DoubleCheck.provider(NotificationMapper_Factory.create());
        // The disk executor is set up here because the notification repository on the next lines
        // is the first to need it.
        this.iOExecutorProvider =
                DoubleCheck.provider(IOExecutor_Factory.create());
        this.provideDiskIOExecutorProvider =
                DoubleCheck.provider(AppModule_ProvideDiskIOExecutorFactory.create(builder.appModule, iOExecutorProvider));
        // The notification repository reads through DataFactory and Room, maps with the
        // notification mapper, and is given all three executors.
        this.notificationDataRepositoryProvider =
                DoubleCheck.provider(NotificationDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, notificationMapperProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider));
        this.provideNotificationRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideNotificationRepositoryFactory.create(builder.appModule, notificationDataRepositoryProvider));
        // Three notification use cases, none cached. Each is built with the thread executor, the
        // post-execution thread and the shared notification repository, and the notification
        // service takes all three.
        this.getNotificationCountUseCaseProvider =
                GetNotificationCountUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideNotificationRepositoryProvider);
        this.viewNotificationUseCaseProvider =
                ViewNotificationUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideNotificationRepositoryProvider);
        this.viewNotificationListUseCaseProvider =
                ViewNotificationListUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideNotificationRepositoryProvider);
        this.notificationServiceProvider =
                NotificationService_Factory.create(getNotificationCountUseCaseProvider, viewNotificationUseCaseProvider, viewNotificationListUseCaseProvider);
        // Analytics chain: a data repository over DataFactory, cached as AnalyticsRepository, is
        // used by the save use case, which feeds the analytics service.
        this.analyticsDataRepositoryProvider =
                AnalyticsDataRepository_Factory.create(dataFactoryProvider);
        this.provideAnalyticsRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideAnalyticsRepositoryFactory.create(builder.appModule, analyticsDataRepositoryProvider));
        this.saveAnalyticsUseCaseProvider =
                SaveAnalyticsUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideAnalyticsRepositoryProvider);
        this.analyticsServiceProvider =
                AnalyticsService_Factory.create(saveAnalyticsUseCaseProvider);
        // FirebaseAnalytics comes from the application context and is also exposed through its own
        // accessor.
        this.provideFirebaseAnalyticsProvider =
                DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(builder.appModule, provideApplicationContextProvider));
        // The analytics manager combines the analytics service with FirebaseAnalytics. It must be
        // assigned before the notification manager, which depends on it.
        this.provideAnalyticsManagerProvider =
                DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(builder.appModule, analyticsServiceProvider, provideFirebaseAnalyticsProvider));
        // The notification manager ties the notification service to the analytics manager, so
        // opening it also sets up analytics.
        this.provideNotificationManagerProvider =
                DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(builder.appModule, notificationServiceProvider, provideAnalyticsManagerProvider));
        // Four member mappers, each cached, all go into the member data repository.
        this.pointHistoryMapperProvider =
                DoubleCheck.provider(PointHistoryMapper_Factory.create());
        this.feedbackMapperProvider =
                DoubleCheck.provider(FeedbackMapper_Factory.create());
        this.mgmInfoMapperProvider =
                DoubleCheck.provider(MgmInfoMapper_Factory.create());
        this.tierMapperProvider =
                DoubleCheck.provider(TierMapper_Factory.create());
        this.memberDataRepositoryProvider =
                MemberDataRepository_Factory.create(dataFactoryProvider, pointHistoryMapperProvider, feedbackMapperProvider, mgmInfoMapperProvider, tierMapperProvider);
        this.provideMemberRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideMemberRepositoryFactory.create(builder.appModule, memberDataRepositoryProvider));
        // The application checker chain runs through the member repository: the store-preferences
        // use case uses it, and the checker service wraps that use case.
        this.storeUserPreferencesUseCaseProvider =
                StoreUserPreferencesUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideMemberRepositoryProvider);
        this.applicationCheckerServiceProvider =
                ApplicationCheckerService_Factory.create(storeUserPreferencesUseCaseProvider);
        this.provideApplicationCheckerManagerProvider =
                DoubleCheck.provider(AppModule_ProvideApplicationCheckerManagerFactory.create(builder.appModule, applicationCheckerServiceProvider));
        // The fcm data repository needs only DataFactory; its domain provider is then shared by
        // the register and remove token use cases.
        this.fcmDataRepositoryProvider =
                DoubleCheck.provider(FcmDataRepository_Factory.create(dataFactoryProvider));
        this.provideFcmRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideFcmRepositoryFactory.create(builder.appModule, fcmDataRepositoryProvider));
        this.registerFcmTokenUseCaseProvider =
                RegisterFcmTokenUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideFcmRepositoryProvider);
        this.removeFcmTokenUseCaseProvider =
                RemoveFcmTokenUseCase_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, provideFcmRepositoryProvider);
        // The fcm service takes both token use cases, and the cached fcm manager on the next lines
        // takes the service.
        this.fcmServiceProvider =
                FcmService_Factory.create(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
        this.provideFcmManagerProvider =
                DoubleCheck.provider(AppModule_ProvideFcmManagerFactory.create(builder.appModule, fcmServiceProvider));
        this.oAuthTokenMapperProvider =
                DoubleCheck.provider(OAuthTokenMapper_Factory.create());
        // The auth repository maps tokens with the OAuth token mapper on top of DataFactory.
        this.authDataRepositoryProvider =
                AuthDataRepository_Factory.create(dataFactoryProvider, oAuthTokenMapperProvider);
        this.provideAuthRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideAuthRepositoryFactory.create(builder.appModule, authDataRepositoryProvider));
        this.versionMapperProvider =
                DoubleCheck.provider(VersionMapper_Factory.create());
        // The app repository uses DataFactory plus the version mapper.
        this.appDataRepositoryProvider =
                AppDataRepository_Factory.create(dataFactoryProvider, versionMapperProvider);
        this.provideAppRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideAppRepositoryFactory.create(builder.appModule, appDataRepositoryProvider));
        this.accountInfoMapperProvider =
                DoubleCheck.provider(AccountInfoMapper_Factory.create());
        this.accountProfileMapperProvider =
                DoubleCheck.provider(AccountProfileMapper_Factory.create());
        // The account repository takes DataFactory and two mappers, one for account info and one
        // for the profile.
        this.accountDataRepositoryProvider =
                AccountDataRepository_Factory.create(dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
        this.provideAccountRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideAccountRepositoryFactory.create(builder.appModule, accountDataRepositoryProvider));
        this.receiptMapperProvider =
                DoubleCheck.provider(ReceiptMapper_Factory.create());
        this.receiptDetailsMapperProvider =
                DoubleCheck.provider(ReceiptDetailsMapper_Factory.create());
        // The receipt repository has the same shape as the notification one: DataFactory, Room,
        // its two mappers and all three executors.
        this.receiptDataRepositoryProvider =
                DoubleCheck.provider(ReceiptDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, receiptMapperProvider, receiptDetailsMapperProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider));
        this.provideReceiptRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideReceiptRepositoryFactory.create(builder.appModule, receiptDataRepositoryProvider));
        // Six reward mappers, each cached, feed the single reward data repository assigned below.
        this.featuredRewardMapperProvider =
                DoubleCheck.provider(FeaturedRewardMapper_Factory.create());
        this.catalogueMapperProvider =
                DoubleCheck.provider(CatalogueMapper_Factory.create());
        this.catalogueDetailsMapperProvider =
                DoubleCheck.provider(CatalogueDetailsMapper_Factory.create());
        this.myRewardMapperProvider =
                DoubleCheck.provider(MyRewardMapper_Factory.create());
        this.myRewardDetailsMapperProvider =
                DoubleCheck.provider(MyRewardDetailsMapper_Factory.create());
        this.availableBranchMapperProvider =
                DoubleCheck.provider(AvailableBranchMapper_Factory.create());
        // Besides the six mappers, the reward repository takes DataFactory, the Room service and
        // all three executors.
        this.rewardDataRepositoryProvider =
                RewardDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, featuredRewardMapperProvider, catalogueMapperProvider, catalogueDetailsMapperProvider, myRewardMapperProvider, myRewardDetailsMapperProvider, availableBranchMapperProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider);
        this.provideRewardRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideRewardRepositoryFactory.create(builder.appModule, rewardDataRepositoryProvider));
        this.campaignMapperProvider =
                DoubleCheck.provider(CampaignMapper_Factory.create());
        // Campaign and highlight repositories each need only DataFactory and one mapper.
        this.campaignDataRepositoryProvider =
                CampaignDataRepository_Factory.create(dataFactoryProvider, campaignMapperProvider);
        this.provideCampaignRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideCampaignRepositoryFactory.create(builder.appModule, campaignDataRepositoryProvider));
        this.highlightMapperProvider =
                DoubleCheck.provider(HighlightMapper_Factory.create());
        this.highlightDataRepositoryProvider =
                HighlightDataRepository_Factory.create(dataFactoryProvider, highlightMapperProvider);
        this.provideHighlightRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideHighlightRepositoryFactory.create(builder.appModule, highlightDataRepositoryProvider));
        this.activeRewardMapperProvider =
                DoubleCheck.provider(ActiveRewardMapper_Factory.create());
        // The active reward repository follows the Room-backed shape: DataFactory, Room, one
        // mapper and the three executors.
        this.activeRewardDataRepositoryProvider =
                ActiveRewardDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, activeRewardMapperProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider);
        this.provideActiveRewardRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideActiveRewardRepositoryFactory.create(builder.appModule, activeRewardDataRepositoryProvider));
        // The past reward mapper factory is passed inline, without a field or a DoubleCheck
        // wrapper, unlike every other mapper in this component.
        this.pastRewardDataRepositoryProvider =
                PastRewardDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, PastRewardMapper_Factory.create(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider);
        this.providePastRewardRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvidePastRewardRepositoryFactory.create(builder.appModule, pastRewardDataRepositoryProvider));
        this.stackedActiveRewardMapperProvider =
                DoubleCheck.provider(StackedActiveRewardMapper_Factory.create());
        // The stacked active reward repository is Room-backed like the active and past reward
        // ones.
        this.stackedActiveRewardDataRepositoryProvider =
                StackedActiveRewardDataRepository_Factory.create(dataFactoryProvider, provideRoomServiceProvider, stackedActiveRewardMapperProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideDiskIOExecutorProvider);
        this.provideStackedActiveRewardRepositoryProvider =
                DoubleCheck.provider(AppModule_ProvideStackedActiveRewardRepositoryFactory.create(builder.appModule, stackedActiveRewardDataRepositoryProvider));
    }

    /**
     * Each accessor below returns its provider's get(). All of them are backed by DoubleCheck, so
     * the first call builds the object and anything it needs that is not yet built, and later
     * calls return the same instance.
     */
    @Override
    public Application getApp() {
        return applicationProvider.get();
    }

    @Override
    public Context context() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public Validator validator() {
        return provideValidatorProvider.get();
    }

    /**
     * A first call here causes the notification service with its three use cases, the notification
     * repositories, DataFactory with both api stacks and the Room service, the executors and the
     * analytics manager to be built as needed; a second call returns the cached manager.
     */
    @Override
    public NotificationManager notificationManager() {
        return provideNotificationManagerProvider.get();
    }

    @Override
    public ApplicationCheckerManager applicationCheckerManager() {
        return provideApplicationCheckerManagerProvider.get();
    }

    @Override
    public FcmManager fcmManager() {
        return provideFcmManagerProvider.get();
    }

    @Override
    public AnalyticsManager analyticsManager() {
        return provideAnalyticsManagerProvider.get();
    }

    /**
     * The same cached Room service that DataFactory and the Room-backed repositories received.
     */
    @Override
    public RoomService roomService() {
        return provideRoomServiceProvider.get();
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
        return provideFirebaseAnalyticsProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        return provideThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        return providePostExecutionThreadProvider.get();
    }

    @Override
    public DiskIOExecutor diskIoExecutor() {
        return provideDiskIOExecutorProvider.get();
    }

    /**
     * The same cached auth api that the auth api service wraps, built over the basic-auth client.
     */
    @Override
    public AuthApi authApi() {
        return provideAuthApiProvider.get();
    }

    /**
     * The accessor name differs from its type, but it returns the cached Shoppertise api built
     * over the bearer client, the same instance passed to the Shoppertise api service.
     */
    @Override
    public ShoppertiseApi pocketbookApi() {
        return provideShoppertiseApiProvider.get();
    }

    /**
     * Repository accessors return the AppModule-provided domain objects. Because each is cached,
     * every caller of this component sees one instance per repository.
     */
    @Override
    public AuthRepository authRepository() {
        return provideAuthRepositoryProvider.get();
    }

    @Override
    public AppRepository appRepository() {
        return provideAppRepositoryProvider.get();
    }

    @Override
    public FcmRepository fcmRepository() {
        return provideFcmRepositoryProvider.get();
    }

    @Override
    public AccountRepository accountRepository() {
        return provideAccountRepositoryProvider.get();
    }

    @Override
    public MemberRepository memberRepository() {
        return provideMemberRepositoryProvider.get();
    }

    @Override
    public NotificationRepository notificationRepository() {
        return provideNotificationRepositoryProvider.get();
    }

    @Override
    public ReceiptRepository receiptRepository() {
        return provideReceiptRepositoryProvider.get();
    }

    @Override
    public RewardRepository rewardRepository() {
        return provideRewardRepositoryProvider.get();
    }

    @Override
    public CampaignRepository campaignRepository() {
        return provideCampaignRepositoryProvider.get();
    }

    @Override
    public HighlightRepository highlightRepository() {
        return provideHighlightRepositoryProvider.get();
    }

    @Override
    public AnalyticsRepository analyticsRepository() {
        return provideAnalyticsRepositoryProvider.get();
    }

    @Override
    public ActiveRewardRepository activeRewardRepository() {
        return provideActiveRewardRepositoryProvider.get();
    }

    @Override
    public PastRewardRepository pastRewardRepository() {
        return providePastRewardRepositoryProvider.get();
    }

    @Override
    public StackedActiveRewardRepository stackedActiveRewardRepository() {
        return provideStackedActiveRewardRepositoryProvider.get();
    }

    @Override
    public void inject(Application application) {}

    /**
     * Collects the three modules. Setters may be called in any order and again to replace a
     * module; build checks them all.
     */
    public static final class Builder {
        private ApiModule apiModule;

        private AppModule appModule;

        private DatabaseModule databaseModule;

        private Builder() {}

        /**
         * Checks modules in the order AppModule, ApiModule, DatabaseModule and throws
         * IllegalStateException naming the first one missing. For example, with only the app and
         * database modules set, the message is ApiModule's canonical class name followed by must
         * be set.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, so a null module fails here
         * rather than in build; returns this for chaining.
         */
        public Builder appModule(AppModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule as appModule; the api module is read by every network provider in
         * initialize.
         */
        public Builder apiModule(ApiModule module) {
            apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule; the database module is read only by the Room service provider.
         */
        public Builder databaseModule(DatabaseModule module) {
            databaseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
