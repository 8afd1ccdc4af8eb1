/*
 * Upserts the downloadables row for entity.locale. When a cached entity is reloaded, only
 * attachments already cached are refreshed with equal ones from the argument; the argument's other
 * attachments are not added. With no row, or a null reload, the argument is stored as is.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.DownloadablesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DownloadablesDTO;

import java.util.Arrays;
import java.util.HashSet;

import org.joda.time.DateTime;

public class PutDownloadablesQuery extends ContentParser<DownloadablesEntity>{
	
    public DownloadablesEntity execute(ITridionCacheDAO dao, DownloadablesEntity entity) throws QueryException {
        DownloadablesEntity resultEntity;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("downloadable.json", entity.locale);
        if(cacheEntity != null){
        	DownloadablesEntity downloadableEntity = new GetDownloadablesQuery(entity.locale).execute(dao);
            if(downloadableEntity != null){
				// replacing cached attachments with matching new ones
            	HashSet<DownloadablesDTO.Attachments.Attachment> tempSet2 =
            			new HashSet<DownloadablesDTO.Attachments.Attachment>(Arrays.asList(downloadableEntity.attachments));
            	HashSet<DownloadablesDTO.Attachments.Attachment> tempSet1 =
            			new HashSet<DownloadablesDTO.Attachments.Attachment>(Arrays.asList(entity.attachments));
            	
            	// Remove then add is needed because HashSet.add keeps an existing equal element,
            	// so a plain add would leave the cached instance. Example: cached {A, B}, new {B2,
            	// C} with B equal to B2 yields {A, B2}; C is dropped.
            	for(DownloadablesDTO.Attachments.Attachment currentAttachmentFromTridion : tempSet1) {
            		if (tempSet2.contains(currentAttachmentFromTridion)) {
            			tempSet2.remove(currentAttachmentFromTridion);
            			tempSet2.add(currentAttachmentFromTridion);
            		}
            	}
            	
				// Result order follows HashSet iteration; both attachment arrays must be non-null
				// for Arrays.asList.
				downloadableEntity.attachments = tempSet2.toArray(new DownloadablesDTO.Attachments.Attachment[tempSet2.size()]);
				
				downloadableEntity.locale = entity.locale;

                resultEntity = downloadableEntity;

            } else {
            	resultEntity = entity;
            }
            
            dao.updateCacheEntity("downloadable.json", getEntityString(resultEntity), entity.locale, DateTime.now());
        }else {
            dao.createAndInsertCacheEntity("downloadable.json", getEntityString(entity), entity.locale, DateTime.now());
            resultEntity = entity;
        }
        return resultEntity;
    }

}
