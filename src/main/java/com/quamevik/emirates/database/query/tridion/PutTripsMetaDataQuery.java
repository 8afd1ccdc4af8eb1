/*
 * Writes trips master data into the Tridion cache under tripsMetaData.json for the default locale.
 * When a row for that locale exists, the stored entity is read back, only its tripsMasterData is
 * replaced, and the row is rewritten; otherwise the incoming entity is inserted.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TripsMetaDataEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.util.Locale;

import org.joda.time.DateTime;

public class PutTripsMetaDataQuery extends ContentParser<TripsMetaDataEntity> {

	public TripsMetaDataEntity execute(ITridionCacheDAO dao, TripsMetaDataEntity entity) throws QueryException {
		dao.open();

		final CacheEntity cacheEntity = dao.getCacheEntity("tripsMetaData.json");
		// An English fallback row fails this check, so a default-locale row is inserted alongside
		// it.
		if (cacheEntity != null && cacheEntity.getLanguage().equals(Locale.getDefault().toString())) {
			TripsMetaDataEntity cacheContent = new GetTripsMetaDataQuery().execute(dao);
			if (cacheContent == null) {
				cacheContent = entity;
			} else {
				cacheContent.tripsMasterData = entity.tripsMasterData;
			}
			dao.updateCacheEntity("tripsMetaData.json", getEntityString(cacheContent), DateTime.now());
			entity = cacheContent;
		} else {
			dao.createAndInsertCacheEntity("tripsMetaData.json", getEntityString(entity), DateTime.now());
		}
		return entity;
	}
}
