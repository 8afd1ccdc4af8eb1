/*
 * Remembers views in registration order so that their text can later be wiped in one pass. Only
 * EditText views are actually cleared.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class FormDataManager {
    /**
     * Duplicates are kept, and nothing is ever removed, so a view registered twice is visited
     * twice.
     */
    private List<View> registeredViews = new ArrayList<>();

    public void registerViewsToBeCleared(View view) {
        registeredViews.add(view);
    }

    /**
     * The argument is excluded by identity, not equality, and non-EditText views are skipped
     * silently.
     */
    public void clearViewData(View radioButtonDefault) {
        for (View view : registeredViews) {
            if (view != radioButtonDefault) {
                if (view instanceof EditText) {
                    ((EditText) view).setText("");
                }
            }
        }
    }

}
