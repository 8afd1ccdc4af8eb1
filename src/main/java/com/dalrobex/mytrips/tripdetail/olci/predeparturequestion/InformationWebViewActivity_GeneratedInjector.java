/*
 * Declares the hook through which the dependency component fills InformationWebViewActivity's
 * injected fields.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

public interface InformationWebViewActivity_GeneratedInjector {
  void injectInformationWebViewActivity(InformationWebViewActivity informationWebViewActivity) ;
}
