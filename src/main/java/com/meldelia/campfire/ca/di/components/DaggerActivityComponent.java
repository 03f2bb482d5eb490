/*
 * Wires activity screens to the objects they need. Shared services come from an AppComponent and
 * navigation objects come from an ActivityModule. A caller fills the nested Builder with both,
 * calls build, then calls an inject overload with an activity; each non-empty overload hands off
 * to a private helper that sets the activity's fields through its members injector. The private
 * get methods build use cases from AppComponent values and combine them into presenters or
 * view-model factories, creating new objects on every call with no caching. Every value read from
 * AppComponent passes a non-null check, so a null fails during injection instead of later inside
 * the activity.
 */
package com.meldelia.campfire.ca.di.components;

import com.meldelia.campfire.ca.activities.ImageViewerActivity;
import com.meldelia.campfire.ca.activities.WebContentViewerActivity;
import com.meldelia.campfire.ca.activities.WebViewActivity;
import com.meldelia.campfire.ca.activities.delete_account.DeleteAccountActivity;
import com.meldelia.campfire.ca.activities.delete_account.DeleteAccountActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity;
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity;
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity_MembersInjector;
import com.meldelia.campfire.ca.activities.main.MainActivity;
import com.meldelia.campfire.ca.activities.main.MainActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.notification.InboxActivity;
import com.meldelia.campfire.ca.activities.notification.InboxActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.notification.NotificationActivity;
import com.meldelia.campfire.ca.activities.notification.NotificationActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory;
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity;
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity;
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;
import com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity;
import com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory;
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity;
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.stacked_active_reward.StackedActiveRewardActivity;
import com.meldelia.campfire.ca.activities.stacked_active_reward.StackedActiveRewardActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModelFactory;
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity;
import com.meldelia.campfire.ca.activities.tier.TierActivity;
import com.meldelia.campfire.ca.activities.tier.TierActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModelFactory;
import com.meldelia.campfire.ca.activities.use_reward.UseRewardActivity;
import com.meldelia.campfire.ca.activities.use_reward.UseRewardActivity_MembersInjector;
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideFeedbackNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideInboxNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideLoginV2NavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideMainNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideNotificationNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideOnboardingNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvidePointHistoryNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideRedeemRewardNavigationFactory;
import com.meldelia.campfire.ca.di.modules.ActivityModule_ProvideUseRewardNavigationFactory;
import com.meldelia.domain.usecases.account.DeleteAccountUseCase;
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase;
import com.meldelia.domain.usecases.account.GetAccountProfileUseCase;
import com.meldelia.domain.usecases.account.LogoutUseCase;
import com.meldelia.domain.usecases.app.GetVersionUseCase;
import com.meldelia.domain.usecases.auth.LoginAsGuestUseCase;
import com.meldelia.domain.usecases.auth.LoginAsUserUseCase;
import com.meldelia.domain.usecases.auth.PreloginUseCase;
import com.meldelia.domain.usecases.auth.RefreshTokenUseCase;
import com.meldelia.domain.usecases.member.GetFeedbackUseCase;
import com.meldelia.domain.usecases.member.GetPointHistoryUseCase;
import com.meldelia.domain.usecases.member.GetTierUseCase;
import com.meldelia.domain.usecases.member.SendFeedbackUseCase;
import com.meldelia.domain.usecases.member.SendLocationUseCase;
import com.meldelia.domain.usecases.member.SubmitRewardCodeUseCase;
import com.meldelia.domain.usecases.notification.DismissAllNotificationsUseCase;
import com.meldelia.domain.usecases.notification.DismissNotificationUseCase;
import com.meldelia.domain.usecases.notification.GetNotificationsUseCase;
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase;
import com.meldelia.domain.usecases.receipt.GetReceiptDetailsUseCase;
import com.meldelia.domain.usecases.reward.GetAvailableBranchesUseCase;
import com.meldelia.domain.usecases.reward.GetCatalogueDetailsUseCase;
import com.meldelia.domain.usecases.reward.GetMyRewardsDetailsUseCase;
import com.meldelia.domain.usecases.reward.GetStackedActiveRewardsUseCase;
import com.meldelia.domain.usecases.reward.MarkRewardAsClaimedUseCase;
import com.meldelia.domain.usecases.reward.RedeemRewardUseCase;
import com.meldelia.presentation.activities.delete_account.mvp.DeleteAccountPresenter;
import com.meldelia.presentation.activities.feedback.mvp.FeedbackPresenter;
import com.meldelia.presentation.activities.loginV2.mvp.LoginV2Presenter;
import com.meldelia.presentation.activities.main.mvp.MainPresenter;
import com.meldelia.presentation.activities.onboarding.mvp.OnboardingPresenter;
import com.meldelia.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter;
import com.meldelia.presentation.activities.scan_code.mvp.ScanCodePresenter;
import com.meldelia.presentation.fragments.notification.mvp.InboxPresenter;
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent by holding two references that are assigned once, in initialize,
 * and not changed afterwards; instances come only from Builder.build because the constructor is
 * private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every executor, thread, repository, manager and application value used below; each
   * getter calls the component method again rather than keeping an earlier result.
   */
  private AppComponent appComponent;
  /**
   * Read only by the navigation provider calls in the inject helpers, which receive this module
   * instance as their argument.
   */
  private ActivityModule activityModule;
  /**
   * Reachable only from Builder.build, which has already rejected a missing module or app
   * component, so initialize never copies a null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * Returns a new, empty Builder on each call; both setters must be called on it, in either order,
   * before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built from the executor, the post-execution thread and the account repository; most use-case
   * getters below follow this three-value pattern and vary only the repository. A new instance is
   * returned each call, so LoginV2Presenter, OnboardingPresenter and PointHistoryViewModelFactory
   * each get their own copy.
   */
  private GetAccountInfoUseCase getGetAccountInfoUseCase() {
    return new GetAccountInfoUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.accountRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Draws on the account repository, like the account info use case above.
   */
  private PreloginUseCase getPreloginUseCase() {
    return new PreloginUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.accountRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Draws on the auth repository; with the two account-backed use cases above it completes the
   * LoginV2 presenter's arguments.
   */
  private LoginAsUserUseCase getLoginAsUserUseCase() {
    return new LoginAsUserUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.authRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order must match the presenter constructor: account info, prelogin, then login as
   * user. Each call builds three new use cases, so nine AppComponent values pass a non-null check,
   * and any single null aborts the whole presenter.
   */
  private LoginV2Presenter getLoginV2Presenter() {
    return new LoginV2Presenter(
          getGetAccountInfoUseCase(),
          getPreloginUseCase(),
          getLoginAsUserUseCase());
  }

  /**
   * Reads the reward repository; its only consumer in this class is the scan-code presenter.
   */
  private MarkRewardAsClaimedUseCase getMarkRewardAsClaimedUseCase() {
    return new MarkRewardAsClaimedUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.rewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes a single use case, so injecting the scan-code screen reads three AppComponent values and
   * nothing from the activity module.
   */
  private ScanCodePresenter getScanCodePresenter() {
    return new ScanCodePresenter(getMarkRewardAsClaimedUseCase());
  }

  /**
   * Shares the auth repository with the two login use cases; only the onboarding presenter
   * consumes it.
   */
  private RefreshTokenUseCase getRefreshTokenUseCase() {
    return new RefreshTokenUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.authRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also backed by the auth repository and used only by the onboarding presenter.
   */
  private LoginAsGuestUseCase getLoginAsGuestUseCase() {
    return new LoginAsGuestUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.authRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the app repository, which no other getter in this class reads.
   */
  private GetVersionUseCase getGetVersionUseCase() {
    return new GetVersionUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.appRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines four separately built use cases in constructor order: refresh token, guest login,
   * version, account info. One onboarding injection therefore triggers 4 × 3 = 12 non-null checks
   * here, plus one more for the room service in its helper, 13 in all.
   */
  private OnboardingPresenter getOnboardingPresenter() {
    return new OnboardingPresenter(
          getRefreshTokenUseCase(),
          getLoginAsGuestUseCase(),
          getGetVersionUseCase(),
          getGetAccountInfoUseCase());
  }

  /**
   * Reads the member repository, which also backs the reward-code, feedback, point history and
   * tier use cases.
   */
  private SendLocationUseCase getSendLocationUseCase() {
    return new SendLocationUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Another member-repository use case; a new instance per call means the main presenter never
   * shares it with another screen.
   */
  private SubmitRewardCodeUseCase getSubmitRewardCodeUseCase() {
    return new SubmitRewardCodeUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes location sending and reward-code submission, in that order; the managers MainActivity
   * also needs are set separately by its helper.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(
          getSendLocationUseCase(),
          getSubmitRewardCodeUseCase());
  }

  /**
   * Feedback reading and sending both sit on the member repository, while the third feedback
   * dependency comes from the receipt repository.
   */
  private GetFeedbackUseCase getGetFeedbackUseCase() {
    return new GetFeedbackUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same executor, thread and member repository as the feedback reader, fetched again from
   * appComponent rather than shared.
   */
  private SendFeedbackUseCase getSendFeedbackUseCase() {
    return new SendFeedbackUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only reader of the receipt repository in this class, used solely by the feedback
   * presenter.
   */
  private GetReceiptDetailsUseCase getGetReceiptDetailsUseCase() {
    return new GetReceiptDetailsUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.receiptRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles three use cases from two repositories; a null from either the member or the receipt
   * repository makes this call throw before the presenter exists.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(
          getGetFeedbackUseCase(),
          getSendFeedbackUseCase(),
          getGetReceiptDetailsUseCase());
  }

  /**
   * Backed by the member repository and consumed only by the point history factory.
   */
  private GetPointHistoryUseCase getGetPointHistoryUseCase() {
    return new GetPointHistoryUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the presenters, view-model factories take the application object from appComponent as
   * their first argument. Here it is followed by account info and point history, so one call
   * performs 1 + 3 + 3 = 7 non-null checks.
   */
  private PointHistoryViewModelFactory getPointHistoryViewModelFactory() {
    return new PointHistoryViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetAccountInfoUseCase(),
          getGetPointHistoryUseCase());
  }

  /**
   * Branches, redemption and catalogue details all come from the reward repository; the first two
   * feed the redeem presenter and the last feeds the redeem view-model factory.
   */
  private GetAvailableBranchesUseCase getGetAvailableBranchesUseCase() {
    return new GetAvailableBranchesUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.rewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new instance per call, so repeated injections of the redeem screen never share redemption
   * state through this object.
   */
  private RedeemRewardUseCase getRedeemRewardUseCase() {
    return new RedeemRewardUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.rewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Draws on the account repository; its sole consumer is the redeem presenter.
   */
  private GetAccountProfileUseCase getGetAccountProfileUseCase() {
    return new GetAccountProfileUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.accountRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructor order is branches, redeem, then profile; nine AppComponent values are checked to
   * build it.
   */
  private RedeemRewardPresenter getRedeemRewardPresenter() {
    return new RedeemRewardPresenter(
          getGetAvailableBranchesUseCase(),
          getRedeemRewardUseCase(),
          getGetAccountProfileUseCase());
  }

  /**
   * Used only by the redeem view-model factory, separately from the three use cases the redeem
   * presenter holds.
   */
  private GetCatalogueDetailsUseCase getGetCatalogueDetailsUseCase() {
    return new GetCatalogueDetailsUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.rewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the application object with catalogue details; injecting RedeemRewardActivity builds
   * both this factory and the presenter, 9 + 4 = 13 non-null checks in total.
   */
  private RedeemRewardViewModelFactory getRedeemRewardViewModelFactory() {
    return new RedeemRewardViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetCatalogueDetailsUseCase());
  }

  /**
   * Reward details for the use-reward screen, again built on the reward repository.
   */
  private GetMyRewardsDetailsUseCase getGetMyRewardsDetailsUseCase() {
    return new GetMyRewardsDetailsUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.rewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The use-reward screen receives only this factory and navigation, with no presenter.
   */
  private UseRewardViewModelFactory getUseRewardViewModelFactory() {
    return new UseRewardViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetMyRewardsDetailsUseCase());
  }

  /**
   * Unlike most use cases here it takes only its repository, with no executor or post-execution
   * thread, so a single AppComponent value is checked.
   */
  private GetStackedActiveRewardsUseCase getGetStackedActiveRewardsUseCase() {
    return new GetStackedActiveRewardsUseCase(
          Preconditions.checkNotNull(
              appComponent.stackedActiveRewardRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One application object plus the single-argument use case above, giving two non-null checks per
   * call.
   */
  private StackedActiveRewardViewModelFactory getStackedActiveRewardViewModelFactory() {
    return new StackedActiveRewardViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetStackedActiveRewardsUseCase());
  }

  /**
   * The three notification action use cases share the notification repository, each with its own
   * executor and thread pair read from appComponent.
   */
  private DismissNotificationUseCase getDismissNotificationUseCase() {
    return new DismissNotificationUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.notificationRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three inputs as single dismissal, built as a separate object.
   */
  private DismissAllNotificationsUseCase getDismissAllNotificationsUseCase() {
    return new DismissAllNotificationsUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.notificationRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Completes the third argument of the notification presenter.
   */
  private ViewNotificationUseCase getViewNotificationUseCase() {
    return new ViewNotificationUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.notificationRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order is dismiss one, dismiss all, then view.
   */
  private NotificationPresenter getNotificationPresenter() {
    return new NotificationPresenter(
          getDismissNotificationUseCase(),
          getDismissAllNotificationsUseCase(),
          getViewNotificationUseCase());
  }

  /**
   * Like the stacked rewards use case, built from the notification repository alone.
   */
  private GetNotificationsUseCase getGetNotificationsUseCase() {
    return new GetNotificationsUseCase(
          Preconditions.checkNotNull(
              appComponent.notificationRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * NotificationActivity gets both this factory and the presenter above, so one injection makes 9
   * + 2 = 11 non-null checks and reads the notification repository four separate times.
   */
  private NotificationViewModelFactory getNotificationViewModelFactory() {
    return new NotificationViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetNotificationsUseCase());
  }

  /**
   * Member-repository use case consumed only by the tier factory.
   */
  private GetTierUseCase getGetTierUseCase() {
    return new GetTierUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.memberRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The tier screen receives nothing but this factory.
   */
  private TierViewModelFactory getTierViewModelFactory() {
    return new TierViewModelFactory(
          Preconditions.checkNotNull(
              appComponent.getApp(),
              "Cannot return null from a non-@Nullable component method"),
          getGetTierUseCase());
  }

  /**
   * Account deletion and logout both use the account repository, each with its own executor and
   * thread pair.
   */
  private DeleteAccountUseCase getDeleteAccountUseCase() {
    return new DeleteAccountUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.accountRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built fresh for the delete-account presenter only.
   */
  private LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(
          Preconditions.checkNotNull(
              appComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appComponent.accountRepository(),
              "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs deletion with logout in constructor order; the FCM and analytics managers the delete
   * screen also needs are set by its helper.
   */
  private DeleteAccountPresenter getDeleteAccountPresenter() {
    return new DeleteAccountPresenter(
          getDeleteAccountUseCase(),
          getLogoutUseCase());
  }

  /**
   * Copies both builder references; the builder itself is not kept, so setting new values on it
   * later does not change this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Has an empty body, so image viewer activities receive no fields from this component and the
   * call has no effect.
   */
  @Override
  public void inject(ImageViewerActivity activity) {}

  /**
   * Empty body; nothing is read from appComponent or the module.
   */
  @Override
  public void inject(WebContentViewerActivity activity) {}

  /**
   * Empty body; nothing is set on the activity.
   */
  @Override
  public void inject(WebViewActivity activity) {}

  /**
   * Each non-empty overload delegates to a private helper that returns the same instance; the
   * return value is dropped because inject returns nothing.
   */
  @Override
  public void inject(LoginV2Activity activity) {
    injectLoginV2Activity(activity);
  }

  @Override
  public void inject(ScanCodeActivity activity) {
    injectScanCodeActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  /**
   * Empty body, like the image viewer and web view overloads.
   */
  @Override
  public void inject(StoreLocationsActivity activity) {}

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(PointHistoryActivity activity) {
    injectPointHistoryActivity(activity);
  }

  @Override
  public void inject(RedeemRewardActivity activity) {
    injectRedeemRewardActivity(activity);
  }

  @Override
  public void inject(UseRewardActivity activity) {
    injectUseRewardActivity(activity);
  }

  @Override
  public void inject(StackedActiveRewardActivity activity) {
    injectStackedActiveRewardActivity(activity);
  }

  @Override
  public void inject(NotificationActivity activity) {
    injectNotificationActivity(activity);
  }

  @Override
  public void inject(InboxActivity activity) {
    injectInboxActivity(activity);
  }

  @Override
  public void inject(TierActivity activity) {
    injectTierActivity(activity);
  }

  @Override
  public void inject(DeleteAccountActivity activity) {
    injectDeleteAccountActivity(activity);
  }

  /**
   * Sets the presenter first, then navigation. Calling inject twice on one activity builds a
   * second presenter with its own three use cases instead of reusing the first.
   */
  private LoginV2Activity injectLoginV2Activity(LoginV2Activity instance) {
    LoginV2Activity_MembersInjector.injectPresenter(instance, getLoginV2Presenter());
    // The module's navigation provider is invoked with activityModule on every injection.
    LoginV2Activity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideLoginV2NavigationFactory.proxyProvideLoginV2Navigation(activityModule));
    return instance;
  }

  /**
   * Only a presenter is set; this screen gets no navigation from the module.
   */
  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    ScanCodeActivity_MembersInjector.injectPresenter(instance, getScanCodePresenter());
    return instance;
  }

  /**
   * Sets presenter, navigation and room service in that order.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
    OnboardingActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideOnboardingNavigationFactory.proxyProvideOnboardingNavigation(activityModule));
    // If appComponent returns null here, the check throws after presenter and navigation are
    // already assigned, leaving the activity partly injected.
    OnboardingActivity_MembersInjector.injectRoomService(
        instance, 
        Preconditions.checkNotNull(
            appComponent.roomService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six fields in order: presenter, navigation, then four managers from appComponent. A null
   * from any manager throws at that step, so earlier fields stay set and later ones are skipped.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideMainNavigationFactory.proxyProvideMainNavigation(activityModule));
    MainActivity_MembersInjector.injectNotificationManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The FCM manager is also given to the delete-account screen, read from appComponent again
    // each time.
    MainActivity_MembersInjector.injectFcmManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.fcmManager(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectApplicationCheckerManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.applicationCheckerManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Same analytics manager source as the delete-account helper, read fresh for each injection.
    MainActivity_MembersInjector.injectAnalyticsManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter then navigation; the presenter alone pulls nine AppComponent values through three
   * use cases.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
    FeedbackActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideFeedbackNavigationFactory.proxyProvideFeedbackNavigation(activityModule));
    return instance;
  }

  /**
   * Navigation is set before the factory here, so a null application object or repository fails
   * after navigation is already in place.
   */
  private PointHistoryActivity injectPointHistoryActivity(PointHistoryActivity instance) {
    PointHistoryActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvidePointHistoryNavigationFactory.proxyProvidePointHistoryNavigation(activityModule));
    // The factory carries its own account info use case, separate from any held by other screens.
    PointHistoryActivity_MembersInjector.injectFactory(instance, getPointHistoryViewModelFactory());
    return instance;
  }

  /**
   * Along with the notification helper, one of two that set presenter, navigation and factory
   * together.
   */
  private RedeemRewardActivity injectRedeemRewardActivity(RedeemRewardActivity instance) {
    RedeemRewardActivity_MembersInjector.injectPresenter(instance, getRedeemRewardPresenter());
    RedeemRewardActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideRedeemRewardNavigationFactory.proxyProvideRedeemRewardNavigation(activityModule));
    // Factory and presenter are built independently; a null in the factory's dependencies fails
    // after presenter and navigation are set.
    RedeemRewardActivity_MembersInjector.injectFactory(instance, getRedeemRewardViewModelFactory());
    return instance;
  }

  /**
   * Navigation and factory only, no presenter.
   */
  private UseRewardActivity injectUseRewardActivity(UseRewardActivity instance) {
    UseRewardActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideUseRewardNavigationFactory.proxyProvideUseRewardNavigation(activityModule));
    UseRewardActivity_MembersInjector.injectFactory(instance, getUseRewardViewModelFactory());
    return instance;
  }

  /**
   * The factory is set before navigation here, the reverse of the point history and use-reward
   * helpers.
   */
  private StackedActiveRewardActivity injectStackedActiveRewardActivity(StackedActiveRewardActivity instance) {
    StackedActiveRewardActivity_MembersInjector.injectFactory(instance, getStackedActiveRewardViewModelFactory());
    // Navigation comes from the same main-navigation provider that MainActivity's helper calls.
    StackedActiveRewardActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideMainNavigationFactory.proxyProvideMainNavigation(activityModule));
    return instance;
  }

  /**
   * Presenter, navigation, then factory; presenter and factory depend on the notification
   * repository through separate reads.
   */
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectPresenter(instance, getNotificationPresenter());
    NotificationActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideNotificationNavigationFactory.proxyProvideNotificationNavigation(activityModule));
    NotificationActivity_MembersInjector.injectFactory(instance, getNotificationViewModelFactory());
    return instance;
  }

  /**
   * Reads nothing from appComponent; only the module's inbox navigation provider is called.
   */
  private InboxActivity injectInboxActivity(InboxActivity instance) {
    // The inbox presenter takes no constructor arguments, so it is created directly instead of
    // through a getter.
    InboxActivity_MembersInjector.injectPresenter(instance, new InboxPresenter());
    InboxActivity_MembersInjector.injectNavigation(
        instance, ActivityModule_ProvideInboxNavigationFactory.proxyProvideInboxNavigation(activityModule));
    return instance;
  }

  /**
   * Sets just the view-model factory; no presenter or navigation.
   */
  private TierActivity injectTierActivity(TierActivity instance) {
    TierActivity_MembersInjector.injectFactory(instance, getTierViewModelFactory());
    return instance;
  }

  /**
   * No navigation is set for this screen; besides the presenter it receives the FCM and analytics
   * managers from appComponent.
   */
  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    DeleteAccountActivity_MembersInjector.injectPresenter(instance, getDeleteAccountPresenter());
    DeleteAccountActivity_MembersInjector.injectFcmManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.fcmManager(),
            "Cannot return null from a non-@Nullable component method"));
    DeleteAccountActivity_MembersInjector.injectAnalyticsManager(
        instance, 
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs before a component exists; setters may be called in any order
   * and repeated, with the last value kept.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private ActivityModule activityModule;
    private Builder() {}
    /**
     * Checks the module before the app component, so when both are missing the exception names
     * ActivityModule. The message is the canonical class name followed by " must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which copies both fields; building again
      // from the same builder yields another component sharing the same two references.
      return new DaggerActivityComponent(this);
    }
    /**
     * A null argument fails at set time through the non-null check, not later at build; returns
     * this builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    /**
     * Same null rejection and chaining as the app component setter.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
