/*
 * Upserts the credit card messages row for entity.locale and returns what was written. With an
 * existing row it reloads it via GetCreditCardMessagesQuery and unions the city pair and
 * per-country message arrays with the argument's; other fields keep their cached values. Without a
 * row the argument is inserted unchanged.
 */
package com.quamevik.emirates.database.query.tridion;

import com.quamevik.common.exception.QueryException;
import com.quamevik.emirates.database.model.CreditCardMessagesEntity;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.CreditCardMessagesDTO;

import java.util.Arrays;
import java.util.HashSet;

import org.joda.time.DateTime;

public class PutCreditCardMessagesQuery extends ContentParser<CreditCardMessagesEntity> {

    public CreditCardMessagesEntity execute(ITridionCacheDAO dao, CreditCardMessagesEntity entity)
            throws QueryException {
        CreditCardMessagesEntity result;
        dao.open();
        CacheEntity cacheEntity = dao.getCacheEntity("credit_card_msg.json", entity.locale);
        if (cacheEntity != null) {
            CreditCardMessagesEntity messagesEntity = new GetCreditCardMessagesQuery(entity.locale).execute(dao);
            if (messagesEntity != null) {

                // merging arrays - start
                HashSet<CreditCardMessagesDTO.CreditCardMsgs.CityPair> tempSet2 = new HashSet<CreditCardMessagesDTO.CreditCardMsgs.CityPair>(Arrays
                        .asList(messagesEntity.creditCardMsgs.citypair));
                // The union relies on the element classes' equals and hashCode; when a cached and
                // a new element are equal, addAll keeps the cached instance, because HashSet.add
                // leaves an existing equal element in place. Both arrays must be non-null, as
                // Arrays.asList rejects a null array.
                HashSet<CreditCardMessagesDTO.CreditCardMsgs.CityPair> tempSet1 = new HashSet<CreditCardMessagesDTO.CreditCardMsgs.CityPair>(Arrays
                        .asList(entity.creditCardMsgs.citypair));

                tempSet2.addAll(tempSet1);
                // The resulting array follows HashSet iteration order, not the order of either
                // input.
                messagesEntity.creditCardMsgs.citypair = tempSet2.toArray(new CreditCardMessagesDTO.CreditCardMsgs.CityPair[tempSet2.size()]);

                HashSet<CreditCardMessagesDTO.CreditCardMsgs.MsgForCountry> tempSet3 = new HashSet<CreditCardMessagesDTO.CreditCardMsgs.MsgForCountry>(Arrays
                        .asList(messagesEntity.creditCardMsgs.msgforcountry));
                HashSet<CreditCardMessagesDTO.CreditCardMsgs.MsgForCountry> tempSet4 = new HashSet<CreditCardMessagesDTO.CreditCardMsgs.MsgForCountry>(Arrays
                        .asList(entity.creditCardMsgs.msgforcountry));

                tempSet3.addAll(tempSet4);
                // Example: cached {A, B} and new {B2, C} with B equal to B2 give three elements A,
                // B, C, with B the cached copy.
                messagesEntity.creditCardMsgs.msgforcountry = tempSet3.toArray(new CreditCardMessagesDTO.CreditCardMsgs.MsgForCountry[tempSet3.size()]);
                // merging arrays -end

                result = messagesEntity;
                result.locale = entity.locale;

            } else {
                // Row present but the Get query returned null: the argument is written unmerged.
                result = entity;
            }

            dao.updateCacheEntity("credit_card_msg.json", getEntityString(result), entity.locale,
                    DateTime.now());
        } else {
            dao.createAndInsertCacheEntity("credit_card_msg.json", getEntityString(entity),
                    entity.locale, DateTime.now());

            result = entity;
        }

        return result;

    }

}
