/*
 * Declares the method a Hilt component implements to inject the fields of a
 * NewSearchByRouteFragment.
 */
package com.dalrobex.flightstatus.search.byroute;

public interface NewSearchByRouteFragment_GeneratedInjector {
  void injectNewSearchByRouteFragment(NewSearchByRouteFragment newSearchByRouteFragment);
}
