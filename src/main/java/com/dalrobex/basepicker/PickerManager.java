/*
 * Starts a picker activity W for an item type T and returns its result to a Listener. The
 * constructor creates a throwaway W through reflection only to borrow its
 * ArgumentAndResultManager. That manager then writes the pre-selected item into the start intent
 * and reads the chosen item back in onActivityResult. A missing intent or a missing result both
 * count as a cancel.
 */
package com.dalrobex.basepicker;

import android.app.Activity;
import android.content.Intent;

public class PickerManager<W extends AbsPickerActivity<T>, T> {

    private final Class<W> wClass;

    private final ArgumentAndResultManager<T> argumentAndResultManager;

    private final Listener<T> listener;

    public PickerManager(Class<W> wClass, Listener<T> listener) {
        this.wClass = wClass;
        this.listener = listener;
        // W needs a public no-argument constructor, and getArgumentAndResultManager must work on
        // an activity the system never created or attached.
        try {
            //noinspection CheckResult
            this.argumentAndResultManager = wClass.newInstance().getArgumentAndResultManager();
        } catch (Exception e) {
            // Any failure, including one thrown inside getArgumentAndResultManager, becomes this
            // message, and the original exception is dropped.
            throw new RuntimeException(wClass.getName() + " has to be solid implementation of AbsPickerActivity");
        }
    }

    public Intent prepareStartPickerIntent(Activity activity, T selected) {
        Intent intent = new Intent(activity, wClass);
        // selected is handed to the manager as is. Whether null is allowed depends on that
        // manager.
        argumentAndResultManager.putArgument(intent, selected);
        return intent;
    }

    public Intent prepareStartPickerIntent(Activity activity, T selected, String title) {
        Intent intent = PickerManager.this.prepareStartPickerIntent(activity, selected);
        // A null title leaves the extra absent, so the picker cannot tell "no title given" from
        // "no title set".
        if (title != null) {
            intent.putExtra("EXTRA_PICKER_TITLE", title);
        }
        return intent;
    }

    public void onActivityResult(Intent data) {
        // A null intent, which a result such as a back press can give, is reported as a cancel.
        if (data == null) {
            listener.onCanceled();
            return;
        }
        // A result the manager reads as null is also reported as a cancel, so onSelected never
        // receives null.
        T t = argumentAndResultManager.getResult(data);
        if (t != null) {
            listener.onSelected(t);
        } else {
            listener.onCanceled();
        }
    }

    public interface Listener<T> {
        void onSelected(T selected);

        void onCanceled();
    }

}
