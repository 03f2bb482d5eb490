/*
 * Supplies MyRewardDetailsMapper objects to the dependency-injection graph; each get call goes
 * through provideInstance to construct a new mapper, and create returns the one shared factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyRewardDetailsMapper_Factory implements Factory<MyRewardDetailsMapper> {
    private static final MyRewardDetailsMapper_Factory INSTANCE = new MyRewardDetailsMapper_Factory();

    @Override
    public MyRewardDetailsMapper get() {
        return provideInstance();
    }

    public static MyRewardDetailsMapper provideInstance() {
        return new MyRewardDetailsMapper();
    }

    public static MyRewardDetailsMapper_Factory create() {
        return INSTANCE;
    }

    // Builds a mapper directly, for callers that need no factory.
    public static MyRewardDetailsMapper newMyRewardDetailsMapper() {
        return new MyRewardDetailsMapper();
    }
}
