/*
 * Writes a ChauffeurDriveEntity to the cache row for its locale, updating the row when one exists
 * and inserting it otherwise; no merging takes place, so the argument fully replaces earlier
 * content.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.ChauffeurDriveEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import org.joda.time.DateTime;

public class PutChauffeurDriveQuery extends ContentParser<ChauffeurDriveEntity>{

    public void execute(ITridionCacheDAO dao, ChauffeurDriveEntity entity) throws QueryException {
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("chuaffeur_drive.json", entity.locale);
        if(cacheEntity != null){
            // Both branches stamp DateTime.now() as the row time.
            dao.updateCacheEntity("chuaffeur_drive.json", getEntityString(entity), entity.locale, DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("chuaffeur_drive.json", getEntityString(entity), entity.locale, DateTime.now());
        }
    }

}
