package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.CreditCardMessagesDTO;

/**
 * The cached credit card messages content for one locale.
 */
public class CreditCardMessagesEntity extends BaseEntity {
    public CreditCardMessagesDTO.CreditCardMsgs creditCardMsgs;
}
