/*
 * Writes a content-update metadata entity into the Tridion cache under one fixed request id. When
 * a row for the current default locale exists, the stored entity is read back through
 * GetTridionContentUpdateMetaDataQuery. The incoming content list and temporary timestamp then
 * replace the stored ones, and each success timestamp is copied only when the incoming one is
 * non-null. The merged entity is serialized with getEntityString and written over that row;
 * otherwise the incoming entity is inserted as a new row.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TridionContentUpdateMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.DateTime;

public class PutTridionContentUpdateMetaDataQuery extends ContentParser<TridionContentUpdateMetaDataEntity> {

	public TridionContentUpdateMetaDataEntity execute(ITridionCacheDAO dao, TridionContentUpdateMetaDataEntity entity) throws QueryException {

		dao.open();
		final CacheEntity cacheEntity = dao.getCacheEntity("GetTridionContentUpdateMetaDataQuery.json");
		// The language check is needed because getCacheEntity can hand back an English fallback
		// row; such a row is left alone, and a row for the default locale is inserted instead.
		if (cacheEntity != null && cacheEntity.getLanguage().equals(Locale.getDefault().toString())) {
			TridionContentUpdateMetaDataEntity cacheContent = new GetTridionContentUpdateMetaDataQuery().execute(dao);
			if (cacheContent == null) {
				cacheContent = entity;
			} else {
				cacheContent.setId(cacheContent.getId());
				cacheContent.contentList = entity.contentList;
				cacheContent.tempUpdateTimestamp = entity.tempUpdateTimestamp;
				if (entity.lastSuccessfulUpdateTimestamp != null) {
					cacheContent.lastSuccessfulUpdateTimestamp = entity.lastSuccessfulUpdateTimestamp;
				}
				
				if (entity.lastFlyMetaDataSuccessfulUpdateTimestamp != null) {
					cacheContent.lastFlyMetaDataSuccessfulUpdateTimestamp = entity.lastFlyMetaDataSuccessfulUpdateTimestamp;
				}
				
				if (entity.lastSkywardsMetaDataSuccessfulUpdateTimestamp != null) {
					cacheContent.lastSkywardsMetaDataSuccessfulUpdateTimestamp = entity.lastSkywardsMetaDataSuccessfulUpdateTimestamp;
				}
				
				if (entity.lastTripsMetaDataSuccessfulUpdateTimestamp != null) {
					cacheContent.lastTripsMetaDataSuccessfulUpdateTimestamp = entity.lastTripsMetaDataSuccessfulUpdateTimestamp;
				}
			}
			dao.updateCacheEntity("GetTridionContentUpdateMetaDataQuery.json", getEntityString(cacheContent), DateTime.now());
			entity = cacheContent;
		} else {
			dao.createAndInsertCacheEntity("GetTridionContentUpdateMetaDataQuery.json", getEntityString(entity), DateTime.now());
		}
		return entity;
	}
}
