package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the membership layout. It has 11 slots: slot 0 is the root ConstraintLayout and
 * slots 1 to 10 come from viewIds.
 */
public final class MembershipBinding extends FragmentViewModelLazyKtviewModels5 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(onFragmentPreCreated.AlignmentCenter.progress, 1);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.toolbar, 2);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.content, 3);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.focusConsumer, 4);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.airlineLayout, 5);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.airline, 6);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.membershipNumberLayout, 7);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.membershipNumber, 8);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.saveButtonLayout, 9);
        viewIds.put(onFragmentPreCreated.AlignmentCenter.saveButton, 10);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public MembershipBinding(InspectablePropertyValueType bindingComponent, View view) {

        this(bindingComponent, view, La_(bindingComponent, view, 11, includes, viewIds));
    }

    private MembershipBinding(InspectablePropertyValueType bindingComponent, View view, Object[] bindings) {

        // Slots 6, 4 and 8 are all cast to EditText, and 5 and 7 to TextInputLayout. Their order
        // in this call must match the super parameters exactly, because a swap compiles silently.
        super(bindingComponent, view, (EditText) bindings[6], (TextInputLayout) bindings[5], (ScrollView) bindings[3], (EditText) bindings[4], (EditText) bindings[8], (TextInputLayout) bindings[7],

                (View) bindings[1], (android.widget.Button) bindings[10], (FrameLayout) bindings[9],

                (androidx.appcompat.widget.Toolbar) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(setHasDecor.childSerializers.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        setOnApplyWindowInsetsListener();
    }

    /**
     * Marks everything pending under the lock, then calls setOnApplyWindowInsetsListener outside
     * it.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        setOnApplyWindowInsetsListener();
    }

    @Override
    public final boolean findFragmentByTag() {

        // Read under the same lock as the writes in invalidateAll and FragmentContainerView.
        synchronized (this) {

            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Clears the pending state. After this, findFragmentByTag returns false until invalidateAll
     * runs again.
     */
    @Override
    public final void FragmentContainerView() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean getDescriptor(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
