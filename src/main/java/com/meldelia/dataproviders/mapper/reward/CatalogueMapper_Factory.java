/*
 * Supplies CatalogueMapper objects to the dependency-injection graph; every get call yields a new
 * mapper, and create hands back the single stateless factory.
 */
package com.meldelia.dataproviders.mapper.reward;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CatalogueMapper_Factory implements Factory<CatalogueMapper> {
    private static final CatalogueMapper_Factory INSTANCE = new CatalogueMapper_Factory();

    @Override
    public CatalogueMapper get() {
        return provideInstance();
    }

    public static CatalogueMapper provideInstance() {
        return new CatalogueMapper();
    }

    public static CatalogueMapper_Factory create() {
        return INSTANCE;
    }

    // Direct construction path that skips the factory object.
    public static CatalogueMapper newCatalogueMapper() {
        return new CatalogueMapper();
    }
}
