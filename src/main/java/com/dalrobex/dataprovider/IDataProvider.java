/*
 * Exposes a DataProvider and a parameterless provideData entry point.
 */
package com.dalrobex.dataprovider;

public interface IDataProvider {
    DataProvider getDataProvider();
    void provideData();
}
