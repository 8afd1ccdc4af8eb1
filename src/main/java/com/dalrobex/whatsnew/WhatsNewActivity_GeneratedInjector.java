/*
 * Declares one method that takes a WhatsNewActivity whose dependencies are to be injected.
 */
package com.dalrobex.whatsnew;

public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
