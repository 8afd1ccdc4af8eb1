/*
 * Static entry point that sets a view's tooltip text. It delegates to a nested helper, which calls
 * View.setTooltipText.
 */
package com.google.internal;

import android.view.View;

public class SearchTabHeaderComponentModel {
    public static void setTooltip(View view, CharSequence charSequence) {
        TooltipHelper.setTooltip(view, charSequence);
    }

    static class TooltipHelper {
        private TooltipHelper() {
        }

        static void setTooltip(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }

    /**
     * The private constructor means the class is used only through its static method.
     */
    private SearchTabHeaderComponentModel() {
    }
}
