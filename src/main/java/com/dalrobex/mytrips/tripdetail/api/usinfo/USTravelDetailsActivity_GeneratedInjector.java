/*
 * Declares the hook through which a USTravelDetailsActivity receives its dependencies.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo;

public interface USTravelDetailsActivity_GeneratedInjector {
  void injectUSTravelDetailsActivity(USTravelDetailsActivity activity);
}
