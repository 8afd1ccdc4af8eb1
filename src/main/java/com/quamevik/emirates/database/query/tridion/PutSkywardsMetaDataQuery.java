/*
 * Writes Skywards metadata to the cache under a single key that takes no locale argument. An
 * existing row is reused only when its stored language matches the JVM default locale. In that
 * case the cached record keeps its fields, except skywardsMasterData, which is replaced by the
 * incoming value.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.DateTime;

public class PutSkywardsMetaDataQuery extends ContentParser<SkywardsMetaDataEntity> {

    public SkywardsMetaDataEntity execute(ITridionCacheDAO dao, SkywardsMetaDataEntity entity) throws QueryException {
        dao.open();
        SkywardsMetaDataEntity entityRecord;
        CacheEntity cacheCheck = dao.getCacheEntity("skywardsMetaData.json");

        // Example: a row stored with language "en_US" is updated only while Locale.getDefault()
        // prints "en_US". With any other default, or with no row, the insert branch runs.
        if (cacheCheck != null && cacheCheck.getLanguage().equals(Locale.getDefault().toString())) {
            SkywardsMetaDataEntity skyMetaEntityRecord = new GetSkywardsMetaDataQuery().execute(dao);

            if (skyMetaEntityRecord == null) {
                entityRecord = entity;
            } else {
                entityRecord = skyMetaEntityRecord;
                // Only skywardsMasterData is taken from the incoming entity.
                entityRecord.skywardsMasterData = entity.skywardsMasterData;
            }
            dao.updateCacheEntity("skywardsMetaData.json", getEntityString(entityRecord), DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("skywardsMetaData.json", getEntityString(entity), DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
