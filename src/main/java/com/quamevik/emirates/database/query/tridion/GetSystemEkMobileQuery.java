/*
 * Looks up the cached system EK mobile JSON for one locale and parses it into a
 * SystemEkMobileEntity; dao.open is called first on every execute, and null comes back when the
 * lookup finds no row.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.SystemEkMobileEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import org.codehaus.jackson.type.TypeReference;

public class GetSystemEkMobileQuery extends ContentParser<SystemEkMobileEntity>{

    /**
     * Chosen at construction and fixed afterwards; the default constructor reads Locale.getDefault
     * at that moment, so a later change of the default does not affect this instance.
     */
    private String locale;

    public GetSystemEkMobileQuery() {
        locale = Locale.getDefault().toString();
    }

    public GetSystemEkMobileQuery(String locale) {
        this.locale = locale;
    }

    public SystemEkMobileEntity execute(ITridionCacheDAO dao) throws QueryException {
        dao.open();
        CacheEntity systemEkMobileEntity = dao.getCacheEntity("systemekmobile.json", locale);
        if (systemEkMobileEntity != null) {
            return getEntityFromString(new TypeReference<SystemEkMobileEntity>() {
                @Override
                public Type getType() {
                    return super.getType();
                }
            }, systemEkMobileEntity.getContent());
        }
        return null;
    }
}
