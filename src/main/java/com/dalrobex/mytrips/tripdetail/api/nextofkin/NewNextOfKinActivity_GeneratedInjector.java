/*
 * Declares the hook through which a component fills the fields of NewNextOfKinActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

public interface NewNextOfKinActivity_GeneratedInjector {
  void injectNewNextOfKinActivity(NewNextOfKinActivity newNextOfKinActivity);
}
