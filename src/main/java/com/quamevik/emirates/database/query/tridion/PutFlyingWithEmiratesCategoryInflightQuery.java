/*
 * Writes the inflight category content for one locale to the cache and merges first class entries
 * into a record that is already cached. The cache row decides between update and insert. The
 * record to merge into is read back through the get query and then re-serialised in full. Fields
 * other than emiratesFirstClass keep their cached values. When no row exists, or the get query
 * returns null, the incoming entity is stored unchanged.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryInflightEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCommonServicesMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

public class PutFlyingWithEmiratesCategoryInflightQuery extends ContentParser<FlyingWithEmiratesCategoryInflightEntity> {

    public FlyingWithEmiratesCategoryInflightEntity execute(ITridionCacheDAO dao, FlyingWithEmiratesCategoryInflightEntity entity) throws QueryException {
        dao.open();
        FlyingWithEmiratesCategoryInflightEntity entityRecord;
        // An existing row only triggers the read-back. The merge works on the parsed record, not
        // on the raw row.
        if (dao.getCacheEntity("flyingwithemiratescategoryinflight.json", entity.locale) != null) {
            entityRecord = new GetFlyingWithEmiratesCategoryInflightQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else if (entityRecord.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass == null) {
                // A cached record without first class entries takes the incoming ones as they are.
                entityRecord.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass =
                        entity.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass;
            } else if (entity.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass != null) {
                // A null incoming array keeps the cached entries. Duplicates collapse by
                // EmiratesFirstClass equals/hashCode, and order is not kept.
                Set<FlyingWithEmiratesCommonServicesMap.EmiratesFirstClass> set = new HashSet<>(Arrays.asList(entityRecord.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass));
                // Example: cached {F1,F2} merged with incoming {F2,F3} stores F1, F2 and F3 once
                // each, provided F2 compares equal in both arrays.
                set.addAll(new HashSet<>(Arrays.asList(entity.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass)));
                entityRecord.flyingWithEmiratesInflightCategoryDtl.flyingWithEmiratesCommonServicesMap.emiratesFirstClass = set.toArray(
                        new FlyingWithEmiratesCommonServicesMap.EmiratesFirstClass[set.size()]);
            }
            // The locale is set in every update path, including the one where the incoming entity
            // replaced a null read-back.
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity("flyingwithemiratescategoryinflight.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("flyingwithemiratescategoryinflight.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        // The caller gets back the exact object that was serialised.
        return entityRecord;
    }
}
