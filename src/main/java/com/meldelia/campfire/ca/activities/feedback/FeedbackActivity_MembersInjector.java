/*
 * Fills a FeedbackActivity's navigation and presenter fields from their providers. injectMembers
 * asks each provider for one instance, navigation first, and passes it to a static setter that
 * writes the activity's field directly. create builds the same object as the constructor, and each
 * setter can also be used alone to set one field.
 */
package com.meldelia.campfire.ca.activities.feedback;

import com.meldelia.campfire.ca.activities.feedback.navigation.FeedbackNavigation;
import com.meldelia.presentation.activities.feedback.mvp.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackNavigation> navigationProvider;

  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackNavigation> navigationProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackNavigation> navigationProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivity_MembersInjector(navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigation(FeedbackActivity instance, FeedbackNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Overwrites any presenter the activity already holds.
   */
  public static void injectPresenter(FeedbackActivity instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
