/*
 * Builds InboxPresenter objects, which need no dependencies. create() hands out one shared factory
 * instance, yet each get() still constructs a new presenter.
 */
package com.meldelia.presentation.fragments.notification.mvp;

import dagger.internal.Factory;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private static final InboxPresenter_Factory INSTANCE = new InboxPresenter_Factory();

  @Override
  public InboxPresenter get() {
    return provideInstance();
  }

  public static InboxPresenter provideInstance() {
    return new InboxPresenter();
  }

  public static InboxPresenter_Factory create() {
    return INSTANCE;
  }

  public static InboxPresenter newInboxPresenter() {
    return new InboxPresenter();
  }
}
