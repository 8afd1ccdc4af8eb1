/*
 * Common type for partner list entries, where getType returns a number naming each entry's kind.
 */
package com.dalrobex.skywards.ui.earnspend.partners.items;

public interface PartnerListItem {

    int getType();
}
