package com.dalrobex.newmytrips.common;

// Injects the members of PickerActivity.
public interface PickerActivity_GeneratedInjector {

  /**
   * Receives the activity instance whose fields are to be set.
   */
  void injectPickerActivity(PickerActivity pickerActivity);

}
