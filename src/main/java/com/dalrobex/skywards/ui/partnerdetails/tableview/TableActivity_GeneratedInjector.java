/*
 * Declares one entry point that takes a TableActivity for member injection.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

public interface TableActivity_GeneratedInjector {
  void injectTableActivity(TableActivity tableActivity);
}
