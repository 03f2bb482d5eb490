/*
 * Supplies PastRewardMapper objects to the dependency-injection graph; each get call constructs a
 * new mapper through provideInstance, while create always returns the same stateless factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PastRewardMapper_Factory implements Factory<PastRewardMapper> {
    // A single instance suffices because the factory has no other fields.
    private static final PastRewardMapper_Factory INSTANCE = new PastRewardMapper_Factory();

    @Override
    public PastRewardMapper get() {
        return provideInstance();
    }

    public static PastRewardMapper provideInstance() {
        return new PastRewardMapper();
    }

    public static PastRewardMapper_Factory create() {
        return INSTANCE;
    }

    public static PastRewardMapper newPastRewardMapper() {
        return new PastRewardMapper();
    }
}
