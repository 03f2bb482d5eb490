/*
 * Supplies CatalogueDetailsMapper objects to the dependency-injection graph; get delegates to
 * provideInstance, which makes a new mapper on every call, while create returns one shared
 * factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CatalogueDetailsMapper_Factory implements Factory<CatalogueDetailsMapper> {
    // Safe to share across callers because the factory has no fields besides this constant.
    private static final CatalogueDetailsMapper_Factory INSTANCE = new CatalogueDetailsMapper_Factory();

    @Override
    public CatalogueDetailsMapper get() {
        return provideInstance();
    }

    public static CatalogueDetailsMapper provideInstance() {
        return new CatalogueDetailsMapper();
    }

    public static CatalogueDetailsMapper_Factory create() {
        return INSTANCE;
    }

    public static CatalogueDetailsMapper newCatalogueDetailsMapper() {
        return new CatalogueDetailsMapper();
    }
}
