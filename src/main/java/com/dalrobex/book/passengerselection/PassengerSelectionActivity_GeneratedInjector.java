package com.dalrobex.book.passengerselection;

/**
 * Implemented by the component that supplies this activity's injected fields.
 */
public interface PassengerSelectionActivity_GeneratedInjector {
  /**
   * Injects the injectable members into the given activity.
   *
   * @param passengerSelectionActivity the activity in which to perform injection
   */
  void injectPassengerSelectionActivity(PassengerSelectionActivity passengerSelectionActivity);
}
