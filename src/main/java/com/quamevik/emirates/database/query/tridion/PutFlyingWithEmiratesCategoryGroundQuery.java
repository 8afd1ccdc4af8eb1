/*
 * Stores the ground category content for one locale in the cache under a fixed key, merging it
 * into any record already cached for that locale. When a row exists, the cached record is read
 * back through the matching get query, the incoming baggage allowances are merged into it, and the
 * whole record is serialised with getEntityString and written back with the current time. When no
 * row exists, the incoming entity is inserted as is.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryGroundEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCommonServicesMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

public class PutFlyingWithEmiratesCategoryGroundQuery extends ContentParser<FlyingWithEmiratesCategoryGroundEntity> {

    public FlyingWithEmiratesCategoryGroundEntity execute(ITridionCacheDAO dao, FlyingWithEmiratesCategoryGroundEntity entity) throws QueryException {
        dao.open();
        FlyingWithEmiratesCategoryGroundEntity entityRecord;
        // The row lookup only chooses between update and insert. The record to merge into comes
        // from the get query, and if that returns null the incoming entity is written unchanged.
        if (dao.getCacheEntity("flyingwithemiratescategoryground.json", entity.locale) != null) {
            entityRecord = new GetFlyingWithEmiratesCategoryGroundQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // If the cached record has no baggage allowances, the incoming ones are taken as they
                // are. A null incoming array keeps the cached allowances.
                if (entityRecord.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance == null) {
                    entityRecord.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance =
                            entity.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance;
                } else if (entity.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance != null) {
                    // Only baggageAllowance is taken from the incoming entity; every other field
                    // keeps its cached value. For example, cached {A,B} plus incoming {B,C} gives
                    // three entries, in whatever order the set yields.
                    Set<FlyingWithEmiratesCommonServicesMap.BaggageAllowance> set = new HashSet<>(Arrays.asList(entityRecord.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance));
                    set.addAll(new HashSet<>(Arrays.asList(entity.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance)));
                    entityRecord.flyingWithEmiratesGroundCategoryDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance = set.toArray(
                            new FlyingWithEmiratesCommonServicesMap.BaggageAllowance[set.size()]);
                }
            }
            // The incoming locale is copied before serialising, so the stored JSON carries the
            // same locale as the row key.
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity("flyingwithemiratescategoryground.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("flyingwithemiratescategoryground.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        // Returns the merged record when a row existed, otherwise the incoming entity itself.
        return entityRecord;
    }
}
