/*
 * Row type codes that list items return and the adapter switches on when creating row holders.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PartnerListType {
    int HEADER = 0;
    int ITEM = 1;
    int SPECIAL_OFFERS = 2;
    int PROMOTION = 3;
}
