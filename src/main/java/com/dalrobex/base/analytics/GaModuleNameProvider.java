/*
 * Reads and writes the current module name; writes are limited to @GaModuleName values.
 */
package com.dalrobex.base.analytics;

public interface GaModuleNameProvider {
    String getModuleName();
    void setModuleName(@GaModuleName String moduleName);
}
