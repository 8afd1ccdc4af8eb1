/*
 * Writes partner details for one locale to the cache. When a record is cached, its partners are
 * replaced wholesale by the incoming ones and its other fields are kept. Otherwise the incoming
 * entity is inserted.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.PartnerDetailsEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutPartnerDetailsQuery extends ContentParser<PartnerDetailsEntity> {

    public PartnerDetailsEntity execute(ITridionCacheDAO dao, PartnerDetailsEntity entity) throws QueryException {
        dao.open();
        PartnerDetailsEntity entityRecord;
        if (dao.getCacheEntity("partnerdetails.json", entity.locale) != null) {
            entityRecord = new GetPartnerDetailsQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // This replaces the partners and does not merge them: an incoming null or empty
                // value overwrites the cached partners.
                entityRecord.partners = entity.partners;
            }
            // The locale is applied in both update paths before serialising.
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity("partnerdetails.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("partnerdetails.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
