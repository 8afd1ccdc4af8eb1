/*
 * Lets the Hilt component inject an OlciUSInfoFragment's fields on demand.
 */
package com.dalrobex.mytrips.tripdetail.us;

public interface OlciUSInfoFragment_GeneratedInjector {
  void injectOlciUSInfoFragment(OlciUSInfoFragment olciUSInfoFragment);
}
