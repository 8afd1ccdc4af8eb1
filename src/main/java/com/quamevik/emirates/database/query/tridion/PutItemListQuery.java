/*
 * Writes the item list content for one locale to the cache. Incoming detail entries are matched
 * against the cached ones by equals: a match gets the union of both item arrays, and an unmatched
 * entry is added at the end. The record comes from the get query and is written back with the
 * incoming locale. When no row exists, the incoming entity is inserted and returned.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class PutItemListQuery extends ContentParser<ItemListEntity> {

    public ItemListEntity execute(ITridionCacheDAO dao, ItemListEntity entity) throws QueryException {
        dao.open();
        ItemListEntity entityRecord;
        if (dao.getCacheEntity("itemlist.json", entity.locale) != null) {
            entityRecord = new GetItemListQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // A resizable copy is needed because entries are added below.
                List<ItemListDTO.ItemListDetails> itemLists = new ArrayList<>(Arrays.asList(entityRecord.itemListDetails));

                for (ItemListDTO.ItemListDetails details : entity.itemListDetails) {
                    if (itemLists.contains(details)) {
                        // Only the first equal entry is merged. The item arrays of both sides must
                        // be non-null for Arrays.asList.
                        for (ItemListDTO.ItemListDetails reDetail : itemLists) {
                            if (reDetail.equals(details)) {
                                Set<ItemListDTO.ItemListDetails.Item> detailsSet = new HashSet<>(Arrays.asList(reDetail.item));
                                detailsSet.addAll(new HashSet<>(Arrays.asList(details.item)));
                                // Example: items {a,b} merged with {b,c} become three items in set
                                // order.
                                reDetail.item = detailsSet.toArray(new ItemListDTO.ItemListDetails.Item[detailsSet.size()]);
                                break;
                            }
                        }
                    } else {
                        itemLists.add(details);
                    }
                }
                entityRecord.itemListDetails = itemLists.toArray(new ItemListDTO.ItemListDetails[itemLists.size()]);
            }
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity("itemlist.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("itemlist.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }
}
