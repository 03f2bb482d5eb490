/*
 * Supplies StackedActiveRewardMapper objects to the dependency-injection graph; get and
 * provideInstance construct a new mapper on every call, and create hands every caller the same
 * shared factory object.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StackedActiveRewardMapper_Factory implements Factory<StackedActiveRewardMapper> {
    private static final StackedActiveRewardMapper_Factory INSTANCE = new StackedActiveRewardMapper_Factory();

    @Override
    public StackedActiveRewardMapper get() {
        return provideInstance();
    }

    public static StackedActiveRewardMapper provideInstance() {
        return new StackedActiveRewardMapper();
    }

    public static StackedActiveRewardMapper_Factory create() {
        return INSTANCE;
    }

    // Builds a mapper directly, for callers that need no factory.
    public static StackedActiveRewardMapper newStackedActiveRewardMapper() {
        return new StackedActiveRewardMapper();
    }
}
