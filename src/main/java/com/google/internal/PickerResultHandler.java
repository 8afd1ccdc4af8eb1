/*
 * Turns a picker activity's result Intent into a callback: the constructor creates one instance of
 * the activity class only to get its PickerIntentAdapter, and handleResult reads the value through
 * that adapter. A non-null value goes to onSelected; a null Intent or a null read value goes to
 * onCanceled.
 */
package com.google.internal;

import android.content.Intent;

import com.dalrobex.basepicker.AbsPickerActivity;

public class PickerResultHandler<W extends AbsPickerActivity<T>, T> {

    public interface Callback<T> {
        void onCanceled();

        void onSelected(T value);
    }

    public final Class<W> activityClass;
    public final PickerIntentAdapter<T> element;
    private final Callback<T> callback;

    public PickerResultHandler(Class<W> clazz, Callback<T> callback) {
        activityClass = clazz;
        this.callback = callback;
        try {
            // newInstance needs an accessible no-argument constructor; any failure, including
            // inside getIntentAdapter, is rethrown as a RuntimeException naming the class.
            element = clazz.newInstance().getIntentAdapter();
        } catch (Exception e) {
            throw new RuntimeException(clazz.getName() + " has to be solid implementation of AbsPickerActivity");
        }
    }

    public final void handleResult(Intent result) {
        if (result == null) {
            callback.onCanceled();
            return;
        }
        T value = element.readIntent(result);
        if (value != null) {
            callback.onSelected(value);
        } else {
            callback.onCanceled();
        }
    }
}
