/*
 * Builds the dependencies for the app's fragments: each inject method fills a fragment's fields
 * with presenters, view-model factories, navigation objects and managers. Objects come from two
 * sources held after construction. AppComponent supplies executors, repositories, the application
 * and managers, while FragmentModule supplies the navigation objects. The private get methods
 * build use cases from those pieces, then presenters or factories from the use cases, creating new
 * instances on every call, so nothing is cached between injections. A component can only be
 * obtained through the Builder, which must receive both sources before build succeeds.
 */
package com.meldelia.campfire.ca.di.components;

import static com.meldelia.campfire.ca.di.modules.FragmentModule_ProvideAccountNavigationFactory.proxyProvideAccountNavigation;
import static com.meldelia.campfire.ca.di.modules.FragmentModule_ProvideHomeNavigationFactory.proxyProvideHomeNavigation;
import static com.meldelia.campfire.ca.di.modules.FragmentModule_ProvideNotificationNavigationFactory.proxyProvideNotificationNavigation;
import static com.meldelia.campfire.ca.di.modules.FragmentModule_ProvideRewardsNavigationFactory.proxyProvideRewardsNavigation;
import static com.meldelia.campfire.ca.di.modules.FragmentModule_ProvideShopNavigationFactory.proxyProvideShopNavigation;
import static dagger.internal.Preconditions.checkNotNull;

import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory;
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;
import com.meldelia.campfire.ca.di.modules.FragmentModule;
import com.meldelia.campfire.ca.fragments.FeaturedHighlightsDialogFragment;
import com.meldelia.campfire.ca.fragments.account.AccountFragment;
import com.meldelia.campfire.ca.fragments.account.AccountFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory;
import com.meldelia.campfire.ca.fragments.home.HomeFragment;
import com.meldelia.campfire.ca.fragments.home.HomeFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory;
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment;
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.notification.NotificationFragment;
import com.meldelia.campfire.ca.fragments.notification.NotificationFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.points.PointsFragment;
import com.meldelia.campfire.ca.fragments.points.PointsFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.ActiveRewardsFragment;
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.ActiveRewardsFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModelFactory;
import com.meldelia.campfire.ca.fragments.rewards.home.RewardsFragment;
import com.meldelia.campfire.ca.fragments.rewards.home.RewardsFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory;
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.PastRewardsFragment;
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.PastRewardsFragment_MembersInjector;
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModelFactory;
import com.meldelia.campfire.ca.fragments.shop.ShopFragment;
import com.meldelia.campfire.ca.fragments.shop.ShopFragment_MembersInjector;
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase;
import com.meldelia.domain.usecases.account.GetEShopSsoTokenUseCase;
import com.meldelia.domain.usecases.account.LogoutUseCase;
import com.meldelia.domain.usecases.highlight.GetActiveHighlightsUseCase;
import com.meldelia.domain.usecases.highlight.GetFeaturedHighlightsUseCase;
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase;
import com.meldelia.domain.usecases.member.GetTierUseCase;
import com.meldelia.domain.usecases.notification.DismissAllNotificationsUseCase;
import com.meldelia.domain.usecases.notification.DismissNotificationUseCase;
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase;
import com.meldelia.domain.usecases.notification.GetNotificationsUseCase;
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase;
import com.meldelia.domain.usecases.reward.GetActiveRewardsUseCase;
import com.meldelia.domain.usecases.reward.GetPastRewardsUseCase;
import com.meldelia.presentation.fragments.account.mvp.AccountPresenter;
import com.meldelia.presentation.fragments.home.mvp.HomePresenter;
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter;
import com.meldelia.presentation.fragments.shop.mvp.ShopPresenter;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies the executors, repositories, application object and the FCM and analytics managers.
   * It is set once in initialize and read by every get and inject method that needs those values.
   */
  private AppComponent appComponent;

  /**
   * Passed to the static navigation provider calls. After build it cannot be null, because Builder
   * refuses to build without a module.
   */
  private FragmentModule fragmentModule;

  /**
   * Private, so the only way to get an instance is builder().build(), which has already checked
   * that both sources are present.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Most use cases here take three appComponent values: a thread executor, a post-execution thread
   * and a repository. Each checkNotNull turns a null result from appComponent into a
   * NullPointerException with the shown message instead of passing null into the constructor.
   */
  private LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A fresh LogoutUseCase is created on each call, so two injected AccountFragments never share a
   * presenter or a use case instance.
   */
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(getLogoutUseCase());
  }

  /**
   * Four factories use this method (account, home, rewards and point history). Each call returns a
   * new instance, so those factories never hold the same GetAccountInfoUseCase object.
   */
  private GetAccountInfoUseCase getGetAccountInfoUseCase() {
    return new GetAccountInfoUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The factory gets the application from appComponent.getApp() plus its own account-info use
   * case. Every view-model factory below follows the same pattern of application first, then use
   * cases.
   */
  private AccountViewModelFactory getAccountViewModelFactory() {
    return new AccountViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase());
  }

  private GetFeaturedHighlightsUseCase getGetFeaturedHighlightsUseCase() {
    return new GetFeaturedHighlightsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.highlightRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetTierUseCase getGetTierUseCase() {
    return new GetTierUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines two use cases backed by different repositories: featured highlights come from
   * highlightRepository and the tier comes from memberRepository.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(getGetFeaturedHighlightsUseCase(), getGetTierUseCase());
  }

  private GetNotificationCountUseCase getGetNotificationCountUseCase() {
    return new GetNotificationCountUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetActiveHighlightsUseCase getGetActiveHighlightsUseCase() {
    return new GetActiveHighlightsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.highlightRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs three use cases drawn from three repositories (account, notification and highlight), and
   * each one is constructed fresh for this factory.
   */
  private HomeViewModelFactory getHomeViewModelFactory() {
    return new HomeViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getGetNotificationCountUseCase(), getGetActiveHighlightsUseCase());
  }

  private GetEShopSsoTokenUseCase getGetEShopSsoTokenUseCase() {
    return new GetEShopSsoTokenUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopPresenter getShopPresenter() {
    return new ShopPresenter(getGetEShopSsoTokenUseCase());
  }

  private RewardsViewModelFactory getRewardsViewModelFactory() {
    return new RewardsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase());
  }

  private DismissNotificationUseCase getDismissNotificationUseCase() {
    return new DismissNotificationUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DismissAllNotificationsUseCase getDismissAllNotificationsUseCase() {
    return new DismissAllNotificationsUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewNotificationUseCase getViewNotificationUseCase() {
    return new ViewNotificationUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once per NotificationFragment injection and once per CFNotificationsFragment injection.
   * Each fragment therefore gets its own presenter with its own three notification use cases, all
   * built on notificationRepository.
   */
  private NotificationPresenter getNotificationPresenter() {
    return new NotificationPresenter(getDismissNotificationUseCase(), getDismissAllNotificationsUseCase(), getViewNotificationUseCase());
  }

  /**
   * Unlike the use cases above, this one takes only the repository, with no executor or
   * post-execution thread. The same holds for the active and past rewards use cases below.
   */
  private GetNotificationsUseCase getGetNotificationsUseCase() {
    return new GetNotificationsUseCase(checkNotNull(appComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotificationViewModelFactory getNotificationViewModelFactory() {
    return new NotificationViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetNotificationsUseCase());
  }

  private GetActiveRewardsUseCase getGetActiveRewardsUseCase() {
    return new GetActiveRewardsUseCase(checkNotNull(appComponent.activeRewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ActiveRewardsViewModelFactory getActiveRewardsViewModelFactory() {
    return new ActiveRewardsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetActiveRewardsUseCase());
  }

  private GetPastRewardsUseCase getGetPastRewardsUseCase() {
    return new GetPastRewardsUseCase(checkNotNull(appComponent.pastRewardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PastRewardsViewModelFactory getPastRewardsViewModelFactory() {
    return new PastRewardsViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetPastRewardsUseCase());
  }

  private GetPointHistoryUseCase getGetPointHistoryUseCase() {
    return new GetPointHistoryUseCase(checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PointHistoryViewModelFactory getPointHistoryViewModelFactory() {
    return new PointHistoryViewModelFactory(checkNotNull(appComponent.getApp(), "Cannot return null from a non-@Nullable component method"), getGetAccountInfoUseCase(), getGetPointHistoryUseCase());
  }

  /**
   * Copies the builder's references into the component. Later setter calls on the builder do not
   * change a component that is already built, but both still point at the same AppComponent and
   * FragmentModule objects.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.fragmentModule = builder.fragmentModule;
  }

  /**
   * Each public inject overload hands off to a private inject method. The fragment that method
   * returns is ignored, because the useful work is the field writes on the passed instance.
   */
  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ShopFragment fragment) {
    injectShopFragment(fragment);
  }

  @Override
  public void inject(RewardsFragment fragment) {
    injectRewardsFragment(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(CFNotificationsFragment fragment) {
    injectCFNotificationsFragment(fragment);
  }

  @Override
  public void inject(ActiveRewardsFragment fragment) {
    injectActiveRewardsFragment(fragment);
  }

  @Override
  public void inject(PastRewardsFragment fragment) {
    injectPastRewardsFragment(fragment);
  }

  @Override
  public void inject(PointsFragment fragment) {
    injectPointsFragment(fragment);
  }

  @Override
  public void inject(FeaturedHighlightsDialogFragment fragment) {
    // NO-OP
  }

  /**
   * Writes five members in turn: presenter, navigation, view-model factory, FCM manager and
   * analytics manager. The two managers get the same null check as the other appComponent values.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, getAccountPresenter());
    // Navigation comes from FragmentModule through a static provider call, not from appComponent.
    AccountFragment_MembersInjector.injectNavigation(instance, proxyProvideAccountNavigation(fragmentModule));
    AccountFragment_MembersInjector.injectFactory(instance, getAccountViewModelFactory());
    AccountFragment_MembersInjector.injectFcmManager(instance, checkNotNull(appComponent.fcmManager(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectAnalyticsManager(instance, checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pattern with four members. HomeFragment receives the analytics manager but no FCM
   * manager.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectFactory(instance, getHomeViewModelFactory());
    HomeFragment_MembersInjector.injectNavigation(instance, proxyProvideHomeNavigation(fragmentModule));
    HomeFragment_MembersInjector.injectAnalyticsManager(instance, checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects only a presenter and navigation. No view-model factory is set for ShopFragment.
   */
  private ShopFragment injectShopFragment(ShopFragment instance) {
    ShopFragment_MembersInjector.injectPresenter(instance, getShopPresenter());
    ShopFragment_MembersInjector.injectNavigation(instance, proxyProvideShopNavigation(fragmentModule));
    return instance;
  }

  /**
   * Injects no presenter here, only navigation plus a factory built on the account-info use case.
   */
  private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
    RewardsFragment_MembersInjector.injectNavigation(instance, proxyProvideRewardsNavigation(fragmentModule));
    RewardsFragment_MembersInjector.injectFactory(instance, getRewardsViewModelFactory());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
    NotificationFragment_MembersInjector.injectNavigation(instance, proxyProvideNotificationNavigation(fragmentModule));
    NotificationFragment_MembersInjector.injectFactory(instance, getNotificationViewModelFactory());
    return instance;
  }

  /**
   * Wiring identical to injectNotificationFragment, including the same notification navigation
   * provider. A separate presenter and factory are still built for this fragment.
   */
  private CFNotificationsFragment injectCFNotificationsFragment(CFNotificationsFragment instance) {
    CFNotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
    CFNotificationsFragment_MembersInjector.injectNavigation(instance, proxyProvideNotificationNavigation(fragmentModule));
    CFNotificationsFragment_MembersInjector.injectFactory(instance, getNotificationViewModelFactory());
    return instance;
  }

  /**
   * These three fragments receive only a view-model factory. Active and past rewards each read
   * their own repository, while points combine account info with point history taken from
   * memberRepository.
   */
  private ActiveRewardsFragment injectActiveRewardsFragment(ActiveRewardsFragment instance) {
    ActiveRewardsFragment_MembersInjector.injectFactory(instance, getActiveRewardsViewModelFactory());
    return instance;
  }

  private PastRewardsFragment injectPastRewardsFragment(PastRewardsFragment instance) {
    PastRewardsFragment_MembersInjector.injectFactory(instance, getPastRewardsViewModelFactory());
    return instance;
  }

  private PointsFragment injectPointsFragment(PointsFragment instance) {
    PointsFragment_MembersInjector.injectFactory(instance, getPointHistoryViewModelFactory());
    return instance;
  }

  /**
   * Collects the two required sources. The setters may be called in either order and more than
   * once, and the last value set wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * fragmentModule is checked before appComponent, so when neither is set the message names the
     * module: "com.meldelia.campfire.ca.di.modules.FragmentModule must be set". Each call returns
     * a new component that shares the builder's current references.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build only has to catch a setter that
     * was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rejection as fragmentModule. A non-null AppComponent can still return null from
     * its accessors, which the checkNotNull calls in the get methods catch at injection time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
