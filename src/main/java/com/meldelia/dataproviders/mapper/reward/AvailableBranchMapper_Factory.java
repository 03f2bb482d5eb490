/*
 * Supplies AvailableBranchMapper objects to the dependency-injection graph; each get or
 * provideInstance call returns a new mapper, and create always returns the single shared factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AvailableBranchMapper_Factory implements Factory<AvailableBranchMapper> {
    private static final AvailableBranchMapper_Factory INSTANCE = new AvailableBranchMapper_Factory();

    @Override
    public AvailableBranchMapper get() {
        return provideInstance();
    }

    public static AvailableBranchMapper provideInstance() {
        return new AvailableBranchMapper();
    }

    public static AvailableBranchMapper_Factory create() {
        return INSTANCE;
    }

    // Builds a mapper directly, for callers that hold no factory at all.
    public static AvailableBranchMapper newAvailableBranchMapper() {
        return new AvailableBranchMapper();
    }
}
