/*
 * Reads the item list content for a given locale from the content cache and maps its JSON to an
 * entity, returning null when the entry is absent or parsing fails.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetItemListQuery extends ContentParser<ItemListEntity> {

    /**
     * Locale paired with "itemlist.json" in the lookup; it defaults to the JVM default locale
     * string, such as "es_ES".
     */
    private String locale;

    public GetItemListQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetItemListQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return ItemListEntity
     * @throws DataAccessException
     */
    public ItemListEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("itemlist.json", this.locale);
        // The entry's content is handed to getEntityFromString, where a null content string
        // produces null without a parse attempt.
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<ItemListEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
