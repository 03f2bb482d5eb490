/*
 * Supplies FeedbackMapper objects to Dagger, constructing a new one on every get(), with no
 * dependencies to resolve.
 */
package com.meldelia.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
  private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();

  @Override
  public FeedbackMapper get() {
    return provideInstance();
  }

  public static FeedbackMapper provideInstance() {
    return new FeedbackMapper();
  }

  public static FeedbackMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs a mapper directly, for callers outside the injection graph.
   */
  public static FeedbackMapper newFeedbackMapper() {
    return new FeedbackMapper();
  }
}
