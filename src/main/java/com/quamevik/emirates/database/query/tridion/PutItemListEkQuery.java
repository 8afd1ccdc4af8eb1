/*
 * Writes the item list content for one locale to the cache. It merges the incoming detail entries
 * into the cached ones: entries that compare equal get their item arrays unioned, and new entries
 * are appended. The cached record is fetched through the get query and written back in full. When
 * no row exists, or nothing can be read back, the incoming entity is stored as is.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.ItemListEkEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class PutItemListEkQuery extends ContentParser<ItemListEkEntity> {

    public ItemListEkEntity execute(ITridionCacheDAO dao, ItemListEkEntity entity) throws QueryException {
        ItemListEkEntity entityRecord = null;
        dao.open();
        if (dao.getCacheEntity("itemlistek.json", entity.locale) != null) {
            entityRecord = new GetItemListEkQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {
                // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
                // add would throw.
                List<ItemListEkDTO.ItemListEkDetails> contenIdList = new ArrayList<>(Arrays.asList(entityRecord.itemListEkDetails));

                for (ItemListEkDTO.ItemListEkDetails details : entity.itemListEkDetails) {
                    // Merge the items of a matching cached entry, otherwise append the new entry
                    if (contenIdList.contains(details)) {
                        // The merge mutates the first equal cached entry in place, and break stops
                        // after it. Equality is ItemListEkDetails.equals, so it decides which
                        // entries count as the same.
                        for (ItemListEkDTO.ItemListEkDetails reDetail : contenIdList) {
                            if (reDetail.equals(details)) {
                                Set<ItemListEkDTO.ItemListEkDetails.Item> set = new HashSet<>(Arrays.asList(reDetail.item));
                                set.addAll(new HashSet<>(Arrays.asList(details.item)));
                                reDetail.item = set.toArray(new ItemListEkDTO.ItemListEkDetails.Item[set.size()]);
                                break;
                            }
                        }
                    } else {
                        // An appended incoming entry can itself be matched by a later equal
                        // incoming entry, whose items are then unioned into it.
                        contenIdList.add(details);
                    }
                }
                // Cached entries keep their order, with new entries after them.
                entityRecord.itemListEkDetails = contenIdList.toArray(new ItemListEkDTO.ItemListEkDetails[contenIdList.size()]);
            }
            dao.updateCacheEntity("itemlistek.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            entityRecord = entity;
            dao.createAndInsertCacheEntity("itemlistek.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        }
        return entityRecord;
    }
}
