/*
 * Declares a single method that accepts a SelectDateMultiCityActivity; implementations decide what
 * it does.
 */
package com.google.internal;

public interface SingleProcessDataStoredata1invokeSuspendinlinedmap121 {
    void childSerializers(com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity activity);

}
