/*
 * Upserts the baggage allowance JSON row for entity.locale. With an existing row it reloads the
 * cached entity through GetBaggageAllowanceFlyQuery, dedups allowances by title with the argument
 * winning, sorts them by mainTitle via the inner comparator, and writes the result back; with no
 * row it inserts the argument as is. The returned entity is always the one that was written.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCommonServicesMap;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCommonServicesMap.BaggageAllowance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Stores baggage allowance content per locale. When a row exists, it rewrites the cached copy
 * merged with the argument's allowances.
 */
public class PutBaggageAllowanceFlyQuery extends ContentParser<BaggageAllowanceFlyEntity> {

    /**
     * Requires entity.locale and, when a row is found, non-null baggageAllowanceFlyDtl and
     * flyingWithEmiratesCommonServicesMap on both cached and argument entities, since they are
     * dereferenced without checks.
     */
    public BaggageAllowanceFlyEntity execute(ITridionCacheDAO dao, BaggageAllowanceFlyEntity entity)
            throws QueryException {
        BaggageAllowanceFlyEntity resultEntity;
        dao.open();
        // The presence check alone decides update versus insert; the row's content is read again
        // through the Get query below.
        CacheEntity cacheEntity = dao.getCacheEntity("baggageallowancefly.json", entity.locale);
        if (cacheEntity != null) {
            // The dedup and sort below work on this cached copy's allowances merged with the argument's.
            BaggageAllowanceFlyEntity flyEntity = new GetBaggageAllowanceFlyQuery(entity.locale).execute(dao);
            if (flyEntity != null) {

                // removing duplicates by title
                Map<String, BaggageAllowance> map = new HashMap<String, BaggageAllowance>();

                // Entries are keyed by title, so among allowances sharing a title the last added
                // wins; the argument's allowances are added after the cached ones. Null arrays add nothing.
                if (flyEntity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance != null) {

                    for (BaggageAllowance allowance : flyEntity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance) {
                        map.put(allowance.title, allowance);
                    }
                }

                if (entity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance != null) {

                    for (BaggageAllowance allowance : entity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance) {
                        map.put(allowance.title, allowance);
                    }
                }

                // clearing array
                flyEntity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance = null;

                List<BaggageAllowance> list = new ArrayList<FlyingWithEmiratesCommonServicesMap.BaggageAllowance>();

                Set<Entry<String, BaggageAllowance>> set = map.entrySet();
                for (Entry<String, BaggageAllowance> entry : set) {
                    list.add(entry.getValue());
                }

                // Sorting uses mainTitle while dedup used title, so allowances with different
                // titles but equal mainTitle both survive, and every mainTitle must be non-null or
                // compareTo throws. Example: cached title x (mainTitle "b") and title y (mainTitle
                // "a"), argument title x (mainTitle "c"): the map keeps y and the argument's x,
                // sorted "a" then "c".
                Collections.sort(list, new MyBaggageListComparator());

                // setting list to parent object

                flyEntity.baggageAllowanceFlyDtl.flyingWithEmiratesCommonServicesMap.baggageAllowance = list
                        .toArray(new BaggageAllowance[set.size()]);

                resultEntity = flyEntity;

            } else {
                // Row exists but the Get query returned null, so the argument replaces the stored
                // content wholesale.
                resultEntity = entity;
            }
            // Stamps the argument's locale on the entity to be written, whichever branch chose it.
            resultEntity.locale = entity.locale;
            dao.updateCacheEntity("baggageallowancefly.json", getEntityString(resultEntity),
                    entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("baggageallowancefly.json", getEntityString(entity),
                    entity.locale, DateTime.now());
            resultEntity = entity;
        }
        return resultEntity;
    }

    /**
     * Orders allowances by mainTitle with String.compareTo, which compares character codes, so
     * uppercase letters sort before lowercase.
     */
    class MyBaggageListComparator implements Comparator<BaggageAllowance> {

        @Override
        public int compare(BaggageAllowance lhs, BaggageAllowance rhs) {
            return lhs.mainTitle.compareTo(rhs.mainTitle);
        }

    }

}
