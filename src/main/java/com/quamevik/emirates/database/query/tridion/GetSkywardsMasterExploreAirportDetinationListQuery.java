/*
 * Reads the cached JSON row for the Skywards explore airport destination list for one locale and
 * parses it into the entity type, returning null when no row exists for that name and locale.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SkywardsMasterExploreAirportDetinationListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetSkywardsMasterExploreAirportDetinationListQuery extends ContentParser<SkywardsMasterExploreAirportDetinationListEntity>{

    /**
     * Locale key passed to the cache lookup; the no-argument constructor fills it from the JVM
     * default, whose toString has the form "en_US".
     */
    private String locale;

    public GetSkywardsMasterExploreAirportDetinationListQuery() {
        locale = Locale.getDefault().toString();
    }

    public GetSkywardsMasterExploreAirportDetinationListQuery(String locale) {
        this.locale = locale;
    }

    public SkywardsMasterExploreAirportDetinationListEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        CacheEntity skywardsMasterExploreAirportDetinationListEntity = dao.getCacheEntity(
                "skywardsmasterexploreairportdetinationlist.json", locale);
        if (skywardsMasterExploreAirportDetinationListEntity != null) {
            // The anonymous TypeReference subclass captures the generic argument so the parser
            // knows the target type; getType just returns that captured type.
            return getEntityFromString(new TypeReference<SkywardsMasterExploreAirportDetinationListEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, skywardsMasterExploreAirportDetinationListEntity.getContent());
        }
        return null;
    }
}
