/*
 * Gives an OnboardingActivity its navigation, presenter and RoomService. Construction only stores
 * the three Providers. The values are fetched later, one get() per field, each time injectMembers
 * runs, and written in the order navigation, presenter, room service. The static setters assign
 * the field directly and work apart from the Providers, for example to put a test double into one
 * field.
 */
package com.meldelia.campfire.ca.activities.onboarding;

import com.meldelia.campfire.ca.activities.onboarding.navigation.OnboardingNavigation;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.presentation.activities.onboarding.mvp.OnboardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingNavigation> navigationProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<RoomService> roomServiceProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingNavigation> navigationProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<RoomService> roomServiceProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
    this.roomServiceProvider = roomServiceProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<OnboardingNavigation> navigationProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<RoomService> roomServiceProvider) {
    return new OnboardingActivity_MembersInjector(navigationProvider, presenterProvider, roomServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRoomService(instance, roomServiceProvider.get());
  }

  public static void injectNavigation(OnboardingActivity instance, OnboardingNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The room service is written last, so when it is set the navigation and presenter fields
   * already hold their values; none of the three values is checked for null.
   */
  public static void injectRoomService(OnboardingActivity instance, RoomService roomService) {
    instance.roomService = roomService;
  }
}
