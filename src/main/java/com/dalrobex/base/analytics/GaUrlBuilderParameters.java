/*
 * Supplies the application's id, installer id, name and version as strings.
 */
package com.dalrobex.base.analytics;

public interface GaUrlBuilderParameters {
    public String getApplicationId();
    public String getApplicationInstallerId();
    public String getApplicationName();
    public String getApplicationVersion();
}
