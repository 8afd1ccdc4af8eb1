package com.dalrobex.mytrips.tripdetail.us;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages a group of views, clearing the text of all registered EditTexts except for one
 * "active" view.
 */
public class FormDataManager {
    /**
     * Views are kept in registration order and duplicates are allowed. Nothing is ever removed.
     */
    private List<View> registeredViews = new ArrayList<>();

    /**
     * Registers a view to this Manager.
     */
    public void registerViewsToBeCleared(View viewToBeCleared) {
        registeredViews.add(viewToBeCleared);
    }

    /**
     * Clears the view data (text) of all registered views, except for the supplied view that we want to exclude from
     * clearing.
     */
    public void clearViewData(View viewToBeExcluded) {
        for (View view : registeredViews) {
            // The exclusion uses reference comparison, not equals(). Registered views that are not
            // EditTexts are skipped. Passing null clears every registered EditText.
            if (view != viewToBeExcluded && view instanceof EditText) {
                ((EditText) view).setText("");
            }
        }
    }
}
