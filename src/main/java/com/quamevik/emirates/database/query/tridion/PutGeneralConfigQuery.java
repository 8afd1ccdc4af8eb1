/*
 * Writes the general configuration for one locale to the cache. Into an already cached record it
 * merges two country lists as set unions, and the rest of the cached configuration is kept.
 * Without a cached row the incoming entity is inserted.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.GeneralConfigEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

public class PutGeneralConfigQuery extends ContentParser<GeneralConfigEntity> {

    public GeneralConfigEntity execute(ITridionCacheDAO dao, GeneralConfigEntity entity) throws QueryException {
        dao.open();
        GeneralConfigEntity entityRecord;
        if (dao.getCacheEntity("general_config.json", entity.locale) != null) {
            entityRecord = new GetGeneralConfigQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // Both arrays on the cached and the incoming record must be non-null, since they
                // go straight to Arrays.asList. Example: cached {X,Y} and incoming {Y,Z} give
                // three strings in set order.
                Set<String> set = new HashSet<>(Arrays.asList(entityRecord.generalConfig.taxBreakUpCountryLst));
                set.addAll(new HashSet<>(Arrays.asList(entity.generalConfig.taxBreakUpCountryLst)));
                entityRecord.generalConfig.taxBreakUpCountryLst = set.toArray(new String[set.size()]);

                set = new HashSet<>(Arrays.asList(entityRecord.generalConfig.dobGenderCountryLst));
                set.addAll(new HashSet<>(Arrays.asList(entity.generalConfig.dobGenderCountryLst)));
                entityRecord.generalConfig.dobGenderCountryLst = set.toArray(new String[set.size()]);
                // Locale is only copied here; when the read-back was null, the incoming entity
                // already carries it.
                entityRecord.locale = entity.locale;
            }
            dao.updateCacheEntity("general_config.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("general_config.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
