/*
 * Reads a member's cached trips, keyed by member number, and parses the JSON into a
 * MySkywardsTripsEntity. A row is used only while a session exists; online it must also match that
 * session, offline it is accepted as is.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.connectivity.ConnectionChecker;
import com.quamevik.emirates.database.model.MySkywardsTripsEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.domain.service.ISessionHandler;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetMySkywardsTripsQuery extends ContentParser<MySkywardsTripsEntity> {

	public MySkywardsTripsEntity execute(ICacheDAO dao,
			ISessionHandler sessionHandler, String memberNumber)
			throws QueryException {

		MySkywardsTripsEntity response = null;

		// Same key PutMySkywardsTripsQuery builds, e.g. member 123 gives
		// retrieveMySkywards.json123.
		String id = "retrieveMySkywards.json" + memberNumber;
		dao.open();

		CacheEntity cacheEntity = dao.getCacheEntity(id);
		// With no current session the method returns null even if a row exists.
		if (cacheEntity != null && sessionHandler.getCurrentSessionData() != null) {
			ConnectionChecker.check();
			// When connected, only the cache of the current session is used
			if(ConnectionChecker.isConnected()) {
				// Session ids are compared case-insensitively; a row stored under a different
				// session id leaves response null.
				if (sessionHandler.getCurrentSessionData().sessionId.equalsIgnoreCase(cacheEntity.getSession())) {
					response = getEntityFromString(
							new TypeReference<MySkywardsTripsEntity>() {
								@Override
								public Type getType() {
									return super.getType();
								}
							}, cacheEntity.getContent());

				}
			} else {
				// Offline, the session check is skipped so previously cached trips stay readable.
				response = getEntityFromString(
						new TypeReference<MySkywardsTripsEntity>() {
							@Override
							public Type getType() {
								return super.getType();
							}
						}, cacheEntity.getContent());
			}
		}

		return response;
	}

}
