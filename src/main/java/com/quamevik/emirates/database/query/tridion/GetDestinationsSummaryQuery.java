/*
 * Retrieves the destinations summary stored as JSON in the content cache for one locale and
 * converts it to its entity, with null meaning either no cached entry or content that failed to
 * parse.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.DestinationsSummaryEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetDestinationsSummaryQuery extends ContentParser<DestinationsSummaryEntity> {

	/**
	 * Cache lookup locale, fixed at construction; the no-argument form reads the JVM default once,
	 * so later default changes don't affect an existing instance.
	 */
	private String locale;

	public GetDestinationsSummaryQuery() {
		this.locale = Locale.getDefault().toString();
	}

	public GetDestinationsSummaryQuery(String locale) {
		this.locale = locale;
	}

	/**
	 * Public method wraps super method getEntityFromString.
	 * 
	 * @param iTridionCacheDAO
	 * @return DestinationsSummaryEntity
	 * @throws DataAccessException
	 */
	public DestinationsSummaryEntity execute(final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
		iTridionCacheDAO.open();
		final CacheEntity cacheEntity = iTridionCacheDAO
				.getCacheEntity("destinationSummary.json",
						this.locale);

		// The early return on a miss keeps parsing away from a null entity.
		if (cacheEntity == null) {
			return null;
		}

		final String jsonString = cacheEntity.getContent();
		return getEntityFromString(new TypeReference<DestinationsSummaryEntity>() {
			@Override
			public Type getType() {
				return super.getType();
			}
		}, jsonString);
	}
}
