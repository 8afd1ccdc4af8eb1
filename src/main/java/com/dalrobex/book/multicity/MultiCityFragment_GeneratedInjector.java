/*
 * Declares the one method that fills a MultiCityFragment's injected fields.
 */
package com.dalrobex.book.multicity;

public interface MultiCityFragment_GeneratedInjector {
  void injectMultiCityFragment(MultiCityFragment multiCityFragment);
}
