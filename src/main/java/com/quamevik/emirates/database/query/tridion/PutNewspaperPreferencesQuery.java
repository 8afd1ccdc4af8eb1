/*
 * Writes newspaper preferences for one locale to the cache. Incoming languages are merged into the
 * cached record: a language that compares equal has its newspaper list unioned, and an unknown
 * language is appended. The cached record is read back through the get query and re-serialised as
 * a whole. When no row exists or the read-back is null, the incoming entity is stored unchanged.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.NewspaperPreferencesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspaperPreferencesDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class PutNewspaperPreferencesQuery extends ContentParser<NewspaperPreferencesEntity> {

    public NewspaperPreferencesEntity execute(ITridionCacheDAO dao, NewspaperPreferencesEntity entity) throws QueryException {
        dao.open();
        NewspaperPreferencesEntity entityRecord;
        // The same key literal is used for the lookup, the update and the insert, so all three
        // must stay identical or rows will not be found again.
        if (dao.getCacheEntity(" newspaperpreferences.json", entity.locale) != null) {
            entityRecord = new GetNewspaperPreferencesQuery(entity.locale).execute(dao);

            if (entityRecord == null) {
                entityRecord = entity;
            } else {

                // A resizable copy of the cached languages, since unmatched languages are added to
                // it.
                List<NewspaperPreferencesDTO.NewspaperLanguage> preferencesLanguageList = new ArrayList<>(Arrays.asList(entityRecord.newspaperLanguage));

                for (NewspaperPreferencesDTO.NewspaperLanguage language : entity.newspaperLanguage) {
                    if (preferencesLanguageList.contains(language)) {
                        // Only the first equal language is merged. For example, newspapers {N1,N2}
                        // plus {N2,N3} become three newspapers in set order.
                        for (NewspaperPreferencesDTO.NewspaperLanguage itemLanguage : preferencesLanguageList) {
                            if (itemLanguage.equals(language)) {
                                Set<NewspaperPreferencesDTO.NewspaperLanguage.Newspaper> set = new HashSet<>(Arrays.asList(itemLanguage.newspaperList));
                                set.addAll(new HashSet<>(Arrays.asList(language.newspaperList)));
                                itemLanguage.newspaperList = set.toArray(new NewspaperPreferencesDTO.NewspaperLanguage.Newspaper[set.size()]);
                                break;
                            }
                        }
                    } else {
                        // If a later incoming language equals one appended here, it is merged into
                        // this appended object.
                        preferencesLanguageList.add(language);
                    }
                }
                entityRecord.newspaperLanguage = preferencesLanguageList.toArray(new NewspaperPreferencesDTO.NewspaperLanguage[preferencesLanguageList.size()]);
            }
            // Set in both update paths, so the serialised record carries the incoming locale.
            entityRecord.locale = entity.locale;
            dao.updateCacheEntity(" newspaperpreferences.json", getEntityString(entityRecord), entity.locale, DateTime.now());
        } else {
            dao.createAndInsertCacheEntity(" newspaperpreferences.json", getEntityString(entity), entity.locale, DateTime.now());
            entityRecord = entity;
        }
        return entityRecord;
    }

}
