/*
 * Fetches the credit card message content for a given locale from the content cache and maps its
 * JSON to an entity, giving null on a cache miss or unreadable content.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.CreditCardMessagesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetCreditCardMessagesQuery extends ContentParser<CreditCardMessagesEntity> {

    /**
     * Set once per instance, either to the caller's value or to the JVM default locale's string
     * form such as "fr_FR"; if the lookup returns no entry for it, execute returns null.
     */
    private String locale;

    public GetCreditCardMessagesQuery(){
        this.locale = Locale.getDefault().toString();
    }

    public GetCreditCardMessagesQuery(String locale) {
        this.locale = locale;
    }

    /**
     *
     * @param iTridionCacheDAO
     * @return CreditCardMessagesEntity
     * @throws DataAccessException
     */
    public CreditCardMessagesEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("credit_card_msg.json",this.locale);
        // The content of a found entry goes through getEntityFromString, which also handles null
        // content.
        if(cacheEntity!=null){
            String jsonString = cacheEntity.getContent();
            return getEntityFromString(new TypeReference<CreditCardMessagesEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
