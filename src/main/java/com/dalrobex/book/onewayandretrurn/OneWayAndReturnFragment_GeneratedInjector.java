/*
 * Declares the single method through which a OneWayAndReturnFragment's dependencies are filled in.
 */
package com.dalrobex.book.onewayandretrurn;

public interface OneWayAndReturnFragment_GeneratedInjector {
  void injectOneWayAndReturnFragment(OneWayAndReturnFragment oneWayAndReturnFragment);
}
