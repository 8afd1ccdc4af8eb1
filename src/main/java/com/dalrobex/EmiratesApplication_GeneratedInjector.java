/*
 * Declares one method that injects fields into an EmiratesApplication.
 */
package com.dalrobex;

public interface EmiratesApplication_GeneratedInjector {
  void injectEmiratesApplication(EmiratesApplication emiratesApplication);
}
