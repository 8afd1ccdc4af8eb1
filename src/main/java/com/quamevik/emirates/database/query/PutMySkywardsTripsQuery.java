/*
 * Stores raw trips JSON for a member under the key GetMySkywardsTripsQuery reads, inserting a new
 * row or updating an existing one.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.domain.service.ISessionHandler;

import org.joda.time.DateTime;

public class PutMySkywardsTripsQuery {

	public void execute(ICacheDAO dao, ISessionHandler sessionHandler,
			String memberNumber, String json) throws QueryException {

		// determine key
		String cacheID = "retrieveMySkywards.json" + memberNumber;

		// Save the details
		dao.open();

		CacheEntity cacheEntity = dao.getCacheEntity(cacheID);

		// Stays empty when no session exists; a row inserted that way only matches an empty
		// session id when read online.
		String sessionId = "";
		if (sessionHandler.getCurrentSessionData() != null) {
			sessionId = sessionHandler.getCurrentSessionData().sessionId;
		}

		if (cacheEntity == null) {
			dao.createAndInsertCacheEntity(cacheID, json, sessionId,
					DateTime.now());
		} else {
			dao.updateCacheEntity(cacheID, json, DateTime.now());
		}

	}
}
