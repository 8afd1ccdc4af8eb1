/*
 * Lets a Hilt component inject an EticketFragment's dependencies through one method.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

public interface EticketFragment_GeneratedInjector {
  void injectEticketFragment(EticketFragment eticketFragment);
}
