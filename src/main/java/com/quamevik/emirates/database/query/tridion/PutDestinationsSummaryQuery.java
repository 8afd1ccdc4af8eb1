/*
 * Upserts the destinations summary row for entity.locale and returns the written entity. When a
 * row exists, it reloads it with GetDestinationsSummaryQuery, unions destinationSummaryList and
 * regions with the argument's arrays, and copies featured destinations, newest destinations,
 * publication and resources location from the argument; every other field keeps its cached value.
 * With no row, or when the reload yields null, the argument itself is stored.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.DestinationsSummaryEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO;

import java.util.Arrays;
import java.util.HashSet;

import org.joda.time.DateTime;

public class PutDestinationsSummaryQuery extends ContentParser<DestinationsSummaryEntity>{

    public DestinationsSummaryEntity execute(ITridionCacheDAO dao, DestinationsSummaryEntity entity) throws QueryException {
    	DestinationsSummaryEntity resultEntity;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("destinationSummary.json", entity.locale);
        if(cacheEntity != null) {
        	DestinationsSummaryEntity destinationsSummaryEntity = new GetDestinationsSummaryQuery(entity.locale).execute(dao);
            if(destinationsSummaryEntity != null){
            	
				// merging arrays - start
            	HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList> tempSet2 =
            			new HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList>(Arrays
            					.asList(destinationsSummaryEntity.summaryOfDestinations.destinationSummaryList));
            	// HashSet union: equality comes from the list element class, cached instances win
            	// over equal new ones, and the result order is whatever the set iterates. A null
            	// array in either entity makes Arrays.asList throw.
            	HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList> tempSet1 =
            			new HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList>(Arrays
            					.asList(entity.summaryOfDestinations.destinationSummaryList));
            	
				tempSet2.addAll(tempSet1);
				destinationsSummaryEntity.summaryOfDestinations.destinationSummaryList =
						tempSet2.toArray(new DestinationsSummaryMobileDTO.SummaryOfDestinations.DestinationSummaryList[tempSet2.size()]);
				
				// Setting other values
				
				destinationsSummaryEntity.summaryOfDestinations.featuredDestinations =
						entity.summaryOfDestinations.featuredDestinations;
				// These fields are replaced, not merged: a null here in the argument overwrites
				// the cached value with null.
				destinationsSummaryEntity.summaryOfDestinations.newestDetinations =
						entity.summaryOfDestinations.newestDetinations;
				destinationsSummaryEntity.summaryOfDestinations.publication =
						entity.summaryOfDestinations.publication;
				destinationsSummaryEntity.summaryOfDestinations.resources_location =
						entity.summaryOfDestinations.resources_location;
				
				// The reloaded entity gets the argument's locale; the else branch writes the
				// argument, which already has it.
				destinationsSummaryEntity.locale = entity.locale;

                // merging arrays - start

                HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions> tempSet3 = new HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions>(Arrays
                        .asList(destinationsSummaryEntity.summaryOfDestinations.regions));
                HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions> tempSet4 = new HashSet<DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions>(Arrays
                        .asList(entity.summaryOfDestinations.regions));

                tempSet3.addAll(tempSet4);
                // Regions follow the same union rule as the summary list, e.g. cached {R1, R2} and
                // new {R2, R3} give three regions, keeping the cached R2.
                destinationsSummaryEntity.summaryOfDestinations.regions = tempSet3.toArray(new DestinationsSummaryMobileDTO.SummaryOfDestinations.Regions[tempSet3.size()]);
                // merging arrays -end

                resultEntity = destinationsSummaryEntity;

            } else {
            	resultEntity = entity;
            }
            
            // The update is keyed by the argument's locale, matching the lookup above.
            dao.updateCacheEntity("destinationSummary.json", getEntityString(resultEntity), entity.locale, DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("destinationSummary.json", getEntityString(entity), entity.locale, DateTime.now());
            resultEntity = entity;
        }
        return resultEntity;
    }

}
