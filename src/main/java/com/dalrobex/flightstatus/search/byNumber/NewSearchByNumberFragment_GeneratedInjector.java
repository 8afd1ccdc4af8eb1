/*
 * Declares the one method through which the fragment receives its injected members.
 */
package com.dalrobex.flightstatus.search.byNumber;

public interface NewSearchByNumberFragment_GeneratedInjector {
  void injectNewSearchByNumberFragment(NewSearchByNumberFragment newSearchByNumberFragment);
}
