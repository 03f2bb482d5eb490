/*
 * Supplies MyRewardMapper objects to the dependency-injection graph; get returns a new mapper each
 * time through provideInstance, and create returns the single shared factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyRewardMapper_Factory implements Factory<MyRewardMapper> {
    private static final MyRewardMapper_Factory INSTANCE = new MyRewardMapper_Factory();

    @Override
    public MyRewardMapper get() {
        return provideInstance();
    }

    public static MyRewardMapper provideInstance() {
        return new MyRewardMapper();
    }

    public static MyRewardMapper_Factory create() {
        return INSTANCE;
    }

    // Direct construction path that bypasses the factory object.
    public static MyRewardMapper newMyRewardMapper() {
        return new MyRewardMapper();
    }
}
