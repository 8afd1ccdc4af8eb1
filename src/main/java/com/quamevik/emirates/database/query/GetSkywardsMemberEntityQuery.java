/*
 * Looks up cached account data for a member under a key prefixed with retrieveAccountInfo.json and
 * parses it into a SkywardsMemberEntity; PutSkywardsMemberEntityQuery stores the JSON under that
 * same key.
 */
package com.quamevik.emirates.database.query;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.database.query.tridion.ContentParser;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;

import org.codehaus.jackson.type.TypeReference;

/**
 * The management of Skywards member data
 */
public class GetSkywardsMemberEntityQuery extends ContentParser<SkywardsMemberEntity> {

    /**
     * Declared to return Object, so callers must cast the result to SkywardsMemberEntity.
     */
    public Object execute(ICacheDAO dao, String memberId) throws QueryException {

        SkywardsMemberEntity entity = null;
        String id = "retrieveAccountInfo.json" + memberId;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity(id);
        if (cacheEntity != null) {
            entity = getEntityFromString(new TypeReference<SkywardsMemberEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, cacheEntity.getContent());
        }
        // null when no row is cached for this member.
        return entity;

    }
}
