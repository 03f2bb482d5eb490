/*
 * Supplies FeaturedRewardMapper objects to the dependency-injection graph; get and provideInstance
 * build a new mapper on each call, while create returns one shared factory instance.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeaturedRewardMapper_Factory implements Factory<FeaturedRewardMapper> {
    // The factory keeps no state, so one instance is enough for every caller.
    private static final FeaturedRewardMapper_Factory INSTANCE = new FeaturedRewardMapper_Factory();

    @Override
    public FeaturedRewardMapper get() {
        return provideInstance();
    }

    public static FeaturedRewardMapper provideInstance() {
        return new FeaturedRewardMapper();
    }

    public static FeaturedRewardMapper_Factory create() {
        return INSTANCE;
    }

    public static FeaturedRewardMapper newFeaturedRewardMapper() {
        return new FeaturedRewardMapper();
    }
}
