/*
 * Declares the method that fills an OlciPassportInfoFragment's injected fields.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

public interface OlciPassportInfoFragment_GeneratedInjector {
  void injectOlciPassportInfoFragment(OlciPassportInfoFragment fragment);
}
