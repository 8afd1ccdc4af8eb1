/*
 * Lets the Hilt component inject an OlciUSInfoMapActivity's fields on demand.
 */
package com.dalrobex.mytrips.tripdetail.us;

public interface OlciUSInfoMapActivity_GeneratedInjector {
  void injectOlciUSInfoMapActivity(OlciUSInfoMapActivity olciUSInfoMapActivity);
}
