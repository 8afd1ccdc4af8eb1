package com.google.internal;

/**
 * Callback with a no-argument notification that a date selection changed; extends BaseCallback.
 */
public interface DateSelectionListener extends BaseCallback {
   void onDateSelectionUpdate();
}
