/*
 * Writes the explore airport destination lists for one locale to the cache. It unions them with
 * the lists already cached and keeps the other cached fields. The existing record comes from the
 * get query. When there is no row, or nothing is read back, the incoming entity is written
 * unchanged.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SkywardsMasterExploreAirportDetinationListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMasterExploreAirportDetinationListDTO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

public class PutSkywardsMasterExploreAirportDetinationListQuery extends ContentParser<SkywardsMasterExploreAirportDetinationListEntity> {

    public SkywardsMasterExploreAirportDetinationListEntity execute(ITridionCacheDAO dao, SkywardsMasterExploreAirportDetinationListEntity entity) throws QueryException {
        dao.open();
        SkywardsMasterExploreAirportDetinationListEntity entityRecord;
        if (dao.getCacheEntity("skywardsmasterexploreairportdetinationlist.json", entity.locale) != null) {
            entityRecord = new GetSkywardsMasterExploreAirportDetinationListQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // Duplicates collapse according to ExploreAirportDestinationList equals/hashCode,
                // and order is not kept. Both arrays must be non-null.
                Set<SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDestinationList> masterSet
                        = new HashSet<>(Arrays.asList(entityRecord.exploreAirportDetinationLists));
                masterSet.addAll(new HashSet<>(Arrays.asList(entity.exploreAirportDetinationLists)));
                // Example: cached {D1,D2} and incoming {D2,D3} store three lists.
                entityRecord.exploreAirportDetinationLists = masterSet.toArray(
                        new SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDestinationList[masterSet.size()]);
                // Only the merge path copies the locale; the fallback entity already has it.
                entityRecord.locale = entity.locale;
            }
            dao.updateCacheEntity("skywardsmasterexploreairportdetinationlist.json",
                    getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("skywardsmasterexploreairportdetinationlist.json",
                    getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
