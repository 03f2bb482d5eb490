/*
 * Produces a new HighlightMapper for each injection request through get(), or directly through
 * newHighlightMapper outside the component.
 */
package com.meldelia.dataproviders.mapper.highlight;

import dagger.internal.Factory;

public final class HighlightMapper_Factory implements Factory<HighlightMapper> {
  /**
   * The factory has no other fields, so one shared instance serves every create() call.
   */
  private static final HighlightMapper_Factory INSTANCE = new HighlightMapper_Factory();

  @Override
  public HighlightMapper get() {
    return provideInstance();
  }

  public static HighlightMapper provideInstance() {
    return new HighlightMapper();
  }

  public static HighlightMapper_Factory create() {
    return INSTANCE;
  }

  public static HighlightMapper newHighlightMapper() {
    return new HighlightMapper();
  }
}
