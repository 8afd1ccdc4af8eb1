/*
 * Flattens an Android view tree into one list in depth-first pre-order, with each group before its
 * descendants and children in index order.
 */
package com.google.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewCollector {
    ViewCollector() {}

    public static ArrayList<View> collectViews(View rootView) {
        // Leaf view
        if (!(rootView instanceof ViewGroup viewGroup)) {
            ArrayList<View> leafList = new ArrayList<>();
            leafList.add(rootView);
            return leafList;
        }

        // View group
        ArrayList<View> allViews = new ArrayList<>();
        // Adding the group before recursing into its children is what gives pre-order.
        allViews.add(rootView);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            // Recursion goes as deep as the tree, and each child's list is copied before being
            // appended.
            ArrayList<View> children = new ArrayList<>(collectViews(viewGroup.getChildAt(i)));
            allViews.addAll(children);
        }

        return allViews;
    }
}
