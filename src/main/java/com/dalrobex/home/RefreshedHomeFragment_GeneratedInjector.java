/*
 * Declares the entry point that injects dependencies into a RefreshedHomeFragment.
 */
package com.dalrobex.home;

public interface RefreshedHomeFragment_GeneratedInjector {
  void injectRefreshedHomeFragment(RefreshedHomeFragment refreshedHomeFragment);
}
