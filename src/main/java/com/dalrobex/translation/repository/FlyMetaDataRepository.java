/*
 * Reads cached FlyMasterData from a simple storage named "flyMetaData.json". Every read uses the
 * fixed key in LOCALE_EN, whatever the caller's language, and the result may be null.
 */
package com.dalrobex.translation.repository;

import com.dalrobex.network.services.fly.servermodel.FlyMasterData;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlyMetaDataRepository {

    /**
     * The only key this class ever loads with, so the data is read in this one locale.
     */
    private static final String LOCALE_EN = "en_XX";

    private final ISimpleStorage<FlyMasterData> flyMetaDataSimpleStorage;

    @Inject
    public FlyMetaDataRepository(ISimpleStorageFactory simpleStorageFactory) {

        flyMetaDataSimpleStorage = simpleStorageFactory.create("flyMetaData.json", FlyMasterData.class);
    }

    @Nullable
    public FlyMasterData getFlyMetaDataFromStorage() {

        return flyMetaDataSimpleStorage.load(LOCALE_EN);
    }
}
