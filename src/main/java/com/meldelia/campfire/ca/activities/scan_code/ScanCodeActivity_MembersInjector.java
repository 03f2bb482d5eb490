/*
 * Sets the single presenter field of a ScanCodeActivity. The Provider kept from construction is
 * asked for a value on every injectMembers call, and injectPresenter writes that value straight
 * into the field.
 */
package com.meldelia.campfire.ca.activities.scan_code;

import com.meldelia.presentation.activities.scan_code.mvp.ScanCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodePresenter> presenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<ScanCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(Provider<ScanCodePresenter> presenterProvider) {
    return new ScanCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // Each injection calls get() again, so injecting twice may replace the presenter the activity
    // already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanCodeActivity instance, ScanCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
