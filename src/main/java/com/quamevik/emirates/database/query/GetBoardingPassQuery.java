package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.StoredBoardingPassEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

/**
 * The query to read the cached boarding pass
 */
public class GetBoardingPassQuery extends ContentParser<StoredBoardingPassEntity> {

    /**
     * The call to the cache database to give the boarding pass for the given pnr and flight
     *
     * @param dao          The direct access to the database
     * @param pnr          The booked flight reference - PNR
     * @param flightNumber The flight number
     * @return The stored boarding pass, or null if none is cached
     */
    public StoredBoardingPassEntity execute(ICacheDAO dao, String pnr, String flightNumber) throws QueryException {
        // Plain concatenation with no separator, and it must match PutBoardingPassQuery; e.g.
        // ABC123 and EK1 give retrieveBoardingPass.jsonABC123EK1.
        String id = "retrieveBoardingPass.json" + pnr + flightNumber;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(id);
        StoredBoardingPassEntity entity;
        if (cacheEntity != null) {
        	entity = getEntityFromString(new TypeReference<StoredBoardingPassEntity>() {
        		@Override
        		public Type getType() {
        			return super.getType();
        		}
        	}, cacheEntity.getContent());
        	if (entity != null) {
        		entity.timeStamp = cacheEntity.getTimestamp();
        	}
        } else {
        	// Null tells the caller that no boarding pass is cached for this PNR and flight.
        	entity = null;
        }
        
        return entity;
    }
}
