package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fills the card base class from a 13-slot array. Slot 0 is the CardView root, and slots 1 to 12
 * come from the ids below.
 */
public final class OlciMultiPassengerListViewHolderPassengerClickListener extends OlciMultiPassengerListViewHolder {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        // These slot numbers are positions in the array, not the order of the base constructor's
        // parameters.
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.top_view, 1);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.card_image, 2);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.temporal_info, 3);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.middle_view, 4);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.heading, 5);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.tick, 6);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.content, 7);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.paragraph, 8);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.middle_view_separator, 9);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.first_button, 10);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.button_separator, 11);
        VIEWS.put(OlciPassengerOverviewMainViewOlciPassengerListener.ids.second_button, 12);
    }
    private long mDirtyFlags = -1L;

    public OlciMultiPassengerListViewHolderPassengerClickListener(
            InspectablePropertyValueType bindingComponent, View root) {
        // 13 must stay one above the highest slot in VIEWS, or reading bindings[12] would go out
        // of range.
        this(bindingComponent, root, La_(bindingComponent, root, 13, INCLUDES, VIEWS));
    }
    private OlciMultiPassengerListViewHolderPassengerClickListener(InspectablePropertyValueType bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so buttonSeparator reads slot 11 and
        // cardImage reads slot 2. A wrong cast fails with ClassCastException during construction.
        super(bindingComponent, root
                , (View) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (android.widget.Button) bindings[10]
                , (TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[9]
                , (TextView) bindings[8]
                , (android.widget.Button) bindings[12]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
        );
        // rootCard is the field assigned inside the super call, so this line cannot move above it.
        this.rootCard.setTag(null);
        root.setTag(setHasDecor.childSerializers.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        setOnApplyWindowInsetsListener();
    }

    @Override
    public boolean findFragmentByTag() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getDescriptor(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void FragmentContainerView() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
