/*
 * Gives a RecyclerView's items an accessibility delegate that first lets the base delegate fill
 * each child's node info, then lets the Preference bound at that child's adapter position add its
 * own details. The delegate is built once in the constructor, kept in itemDelegate and returned by
 * getItemDelegate. Accessibility actions go unchanged to the base delegate.
 */
package com.google.internal;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public final class AppCompatSpinner extends setStacked {
    final IResultReceiver2Stub itemDelegate;
    final RecyclerView mRecyclerView;
    /**
     * Called through super, so it holds the base class's delegate rather than the override below;
     * field initializers run right after super(recyclerView) returns.
     */
    final IResultReceiver2Stub superDelegate = super.getItemDelegate();

    public AppCompatSpinner(RecyclerView recyclerView) {
        super(recyclerView);
        this.mRecyclerView = recyclerView;
        this.itemDelegate = new IResultReceiver2Stub() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, onRequestPermissionsResult nodeInfo) {
                superDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int childAdapterPosition = mRecyclerView.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                if (adapter instanceof AppCompatImageView) {
                    Preference preference = null;
                    AppCompatImageView preferenceAdapter = (AppCompatImageView) adapter;
                    // getChildAdapterPosition gives a negative value for a view with no adapter
                    // position, so this range check leaves such views, and stale positions past
                    // the end, with only the default info.
                    if (childAdapterPosition >= 0 && childAdapterPosition < preferenceAdapter.getItemCount()) {
                        preference = preferenceAdapter.getConfirmState.get(childAdapterPosition);
                    }
                    // Let the preference bound at this position describe itself to accessibility services.
                    if (preference != null) {
                        preference.onInitializeAccessibilityNodeInfo(nodeInfo);
                    }
                }
            }

            @Override
            public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
                return superDelegate.performAccessibilityAction(view, action, bundle);
            }
        };
    }

    @Override
    public final IResultReceiver2Stub getItemDelegate() {
        return itemDelegate;
    }
}
