/*
 * Callback contract: a view receives loaded DataType values or bare error signals.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

public interface BaseView<DataType>{

    void onDataAvailable(DataType dataType);

    void onDataError();

}
