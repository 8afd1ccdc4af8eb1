/*
 * Reads the cached chauffeur-drive JSON, looked up by file name alone with no locale, and converts
 * it to its entity; the result is null if no entry exists or the text cannot be parsed.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.core.exception.DataAccessException;
import com.quamevik.emirates.database.model.ChauffeurDriveEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

public class GetChauffeurDriveQuery extends ContentParser<ChauffeurDriveEntity> {

    /**
     *
     * @param iTridionCacheDAO
     * @return ChauffeurDriveEntity
     * @throws DataAccessException
     */
    public ChauffeurDriveEntity execute (final ITridionCacheDAO iTridionCacheDAO) throws DataAccessException {
        iTridionCacheDAO.open();
        CacheEntity cacheEntity =  iTridionCacheDAO.getCacheEntity("chuaffeur_drive.json");
        if(cacheEntity != null){
            String jsonString = cacheEntity.getContent();
            // The anonymous TypeReference subclass carries the entity type to Jackson; the getType
            // override just returns the inherited value.
            return getEntityFromString(new TypeReference<ChauffeurDriveEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            },jsonString);
        }
        return null;
    }
}
