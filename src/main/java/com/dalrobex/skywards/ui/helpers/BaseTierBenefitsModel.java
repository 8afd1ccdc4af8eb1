/*
 * Base for tier benefit entries: a message fixed at construction and a view type each subclass
 * reports.
 */
package com.dalrobex.skywards.ui.helpers;

public abstract class BaseTierBenefitsModel {
    private String message;

    public BaseTierBenefitsModel(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public abstract int getViewType();
}
