/*
 * Fills the three injected fields of a DeleteAccountActivity from providers. create is a static
 * factory that builds the same object as the constructor. injectMembers asks each provider for one
 * instance per call, in the order FCM manager, analytics manager, presenter, and hands each
 * instance to a static setter. The setters write the activity's fields directly, so those fields
 * must be visible from this package, and each setter can be called on its own to set a single
 * field.
 */
package com.meldelia.campfire.ca.activities.delete_account;

import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.managers.FcmManager;
import com.meldelia.presentation.activities.delete_account.mvp.DeleteAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeleteAccountPresenter> presenterProvider;

  public DeleteAccountActivity_MembersInjector(Provider<FcmManager> fcmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    this.fcmManagerProvider = fcmManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(Provider<FcmManager> fcmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountActivity_MembersInjector(fcmManagerProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Each get() follows the provider's own scope, so calling injectMembers twice may hand the
    // activity new instances or the same ones.
    injectFcmManager(instance, fcmManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFcmManager(DeleteAccountActivity instance, FcmManager fcmManager) {
    instance.fcmManager = fcmManager;
  }

  public static void injectAnalyticsManager(DeleteAccountActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(DeleteAccountActivity instance, DeleteAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
