package com.dalrobex.newmytrips.utils;

/**
 * One choice of a drop-down list: the key that is sent or stored, and the text that is shown.
 */
public class AdapterItem {
    private final String itemKey;
    private final String itemValue;

    public AdapterItem(String itemKey, String itemValue) {
        this.itemKey = itemKey;
        this.itemValue = itemValue;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    @Override
    public String toString() {
        return itemValue;
    }
}
