/*
 * Declares the one method through which Hilt injects the members of a LastMileDeliveryActivity.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui;

public interface LastMileDeliveryActivity_GeneratedInjector {
  void injectLastMileDeliveryActivity(LastMileDeliveryActivity lastMileDeliveryActivity);
}
