/*
 * Supplies ActiveRewardMapper objects to the dependency-injection graph: get and provideInstance
 * each build a fresh mapper with its no-argument constructor, while create hands out one shared
 * factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActiveRewardMapper_Factory implements Factory<ActiveRewardMapper> {
    // One factory object serves every caller of create, since it keeps no state.
    private static final ActiveRewardMapper_Factory INSTANCE = new ActiveRewardMapper_Factory();

    @Override
    public ActiveRewardMapper get() {
        return provideInstance();
    }

    public static ActiveRewardMapper provideInstance() {
        return new ActiveRewardMapper();
    }

    public static ActiveRewardMapper_Factory create() {
        return INSTANCE;
    }

    public static ActiveRewardMapper newActiveRewardMapper() {
        return new ActiveRewardMapper();
    }
}
