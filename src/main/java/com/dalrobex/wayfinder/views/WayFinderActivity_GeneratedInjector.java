/*
 * Declares the single method through which a WayFinderActivity has its injected fields filled.
 */
package com.dalrobex.wayfinder.views;

public interface WayFinderActivity_GeneratedInjector {
  void injectWayFinderActivity(WayFinderActivity wayFinderActivity);
}
