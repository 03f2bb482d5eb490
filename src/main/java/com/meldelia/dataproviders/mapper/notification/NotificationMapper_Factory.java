/*
 * Hands Dagger new NotificationMapper objects; no dependencies are needed, so get() goes straight
 * to the no-argument constructor.
 */
package com.meldelia.dataproviders.mapper.notification;

import dagger.internal.Factory;

public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  private static final NotificationMapper_Factory INSTANCE = new NotificationMapper_Factory();

  @Override
  public NotificationMapper get() {
    return provideInstance();
  }

  public static NotificationMapper provideInstance() {
    return new NotificationMapper();
  }

  /**
   * Reuses the single static factory rather than allocating one per request.
   */
  public static NotificationMapper_Factory create() {
    return INSTANCE;
  }

  public static NotificationMapper newNotificationMapper() {
    return new NotificationMapper();
  }
}
