/*
 * Declares the method Hilt calls to inject an InterstitialActivity's dependencies.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

public interface InterstitialActivity_GeneratedInjector {
  void injectInterstitialActivity(InterstitialActivity interstitialActivity);
}
