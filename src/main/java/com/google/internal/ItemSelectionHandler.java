/*
 * Contract for a selectable item list: count, selection, label mapping and a change listener.
 */
package com.google.internal;

public interface ItemSelectionHandler {
    int getCount();

    void onItemSelected(int i);

    String onLabelResolved(String text);

    void setListener(Listener listener);

    public interface Listener {
        void onChanged(int i, int i1);
    }
}
