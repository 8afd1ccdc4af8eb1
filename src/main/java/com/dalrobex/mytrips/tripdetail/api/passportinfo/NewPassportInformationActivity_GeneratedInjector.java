/*
 * Declares the hook that fills the injectable fields of a NewPassportInformationActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

public interface NewPassportInformationActivity_GeneratedInjector {
  void injectNewPassportInformationActivity(NewPassportInformationActivity newPassportInformationActivity);
}
