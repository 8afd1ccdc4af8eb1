/*
 * Stores one locale's resource bundles in the Tridion cache under resource_bundle.json, keyed by
 * the entity's own locale rather than the default one. When a row for that locale exists, putAll
 * merges the bundles: incoming keys overwrite matching stored keys, and other stored keys survive.
 * The merged entity then rewrites the row; otherwise a new row is inserted.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.TridionKeyValueEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import org.joda.time.DateTime;

public class PutTridionKeyValueQuery extends ContentParser<TridionKeyValueEntity> {

	public TridionKeyValueEntity execute(ITridionCacheDAO dao, TridionKeyValueEntity entity) throws QueryException {
		dao.open();
		TridionKeyValueEntity returnValue = entity;
		if (dao.getCacheEntity("resource_bundle.json", entity.locale) != null) {
			TridionKeyValueEntity cacheContent = new GetTridionKeyValueQuery(entity.locale).execute(dao);
			if (cacheContent == null) {
				cacheContent = entity;
			} else {
				cacheContent.resourceBundles.putAll(entity.resourceBundles);
				cacheContent.locale = entity.locale;
			}
			dao.updateCacheEntity("resource_bundle.json", getEntityString(cacheContent), entity.locale, DateTime.now());
			returnValue = cacheContent;
		} else {
			dao.createAndInsertCacheEntity("resource_bundle.json", getEntityString(entity), entity.locale, DateTime.now());
		}
		return returnValue;
	}
}
