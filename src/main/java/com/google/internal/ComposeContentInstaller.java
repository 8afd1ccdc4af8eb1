/*
 * Puts Compose content on an activity's screen. If a Compose view already sits under the content
 * frame, it is reused; otherwise a new one is built. For a new view, the decor view must first
 * have a lifecycle owner, a view model store owner and a saved state registry owner. The activity
 * is tagged as any owner the view tree lacks, and only then is the view set as content.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeContentInstaller {
    /**
     * The -2 values are ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    private static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void installContent(ComposeHostActivity activity, ComposeContent composeContent) {
        // getChildAt(0) gives null when the content frame is empty; null fails the instanceof test
        // below, so that case builds a new view.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composeContent);
            return;
        }
        ComposeView composeView = new ComposeView((Context) activity, null, 0);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composeContent);
        View decorView = activity.getWindow().getDecorView();
        // Registers the activity as owner on the decor view wherever the view tree has none yet
        if (Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(decorView,
                LifecycleLookup.INSTANCE), LifecycleLookupFallback.INSTANCE)) == null) {
            // Each of the three casts on this path needs the activity to implement that owner
            // interface, or it throws ClassCastException.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
            decorView.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
        }
        if (Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(decorView,
                ViewModelStoreLookup.INSTANCE), ViewModelStoreLookupFallback.INSTANCE)) == null) {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) activity;
            decorView.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
        }
        if (Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(decorView,
                SavedStateLookup.INSTANCE), SavedStateLookupFallback.INSTANCE)) == null) {
            SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) activity;
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
        }
        // Runs after the owner tags are written, so they are already on the decor view when the
        // Compose view joins it.
        activity.setContentView((View) composeView, WRAP_CONTENT_PARAMS);
    }
}
