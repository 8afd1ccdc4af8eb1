/*
 * Fetches the item list content named "itemlistek.json" for one locale from the content cache and
 * turns its JSON into an entity, giving null on a miss or a parse failure.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.ItemListEkEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetItemListEkQuery extends ContentParser<ItemListEkEntity> {

    /**
     * Chosen at construction; the no-argument constructor uses the JVM default locale's string
     * form, so two instances built under different defaults query different entries.
     */
    private String locale;

    public GetItemListEkQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetItemListEkQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return ItemListEkEntity
     * @throws DataAccessException
     */
    public ItemListEkEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("itemlistek.json", this.locale);
        // A null entity means there is no entry for this name and locale.
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<ItemListEkEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
