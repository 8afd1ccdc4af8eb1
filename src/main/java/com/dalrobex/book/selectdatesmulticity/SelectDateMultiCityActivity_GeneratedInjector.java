/*
 * Declares one method through which a component injects SelectDateMultiCityActivity's
 * dependencies.
 */
package com.dalrobex.book.selectdatesmulticity;

public interface SelectDateMultiCityActivity_GeneratedInjector {
    void injectSelectDateMultiCityActivity(SelectDateMultiCityActivity selectDateMultiCityActivity);
}
