/*
 * Binds the contextual menu dialog: it maps seven views, wires rename and delete clicks to two
 * callback objects and sets the four option texts through
 * TranslationBindingAdapter.setTridionText. Each of the three variables raises its own dirty bit
 * and notifies property observers, but executeBindings acts only on the initial bit 0x8, so texts
 * and click handlers are set once per invalidateAll. The current trip and listeners are instead
 * read when a click arrives in _internalCallbackOnClick, which forwards the trip to the rename or
 * delete listener by callback id.
 */
package com.dalrobex.mytrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.BR;

public class TripItemContextualMenuDialogBindingImpl extends TripItemContextualMenuDialogBinding implements com.dalrobex.mytrips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view reaches the bindings array through its binding tag: slot 0 is
        // the root and slots 1 to 6 are the option rows and texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Attached to optionRename; it reports id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to optionDelete; it reports id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TripItemContextualMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, hold the root and the six option views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripItemContextualMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared after mapping so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.optionDelete.setTag(null);
        this.optionDeleteSubTitle.setTag(null);
        this.optionDeleteTitle.setTag(null);
        this.optionRename.setTag(null);
        this.optionRenameSubTitle.setTag(null);
        this.optionRenameTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is raised; the variable bits stay clear until their setters run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to the matching typed setter; an id of another variable returns false,
        // and a value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.renameListener == variableId) {
            setRenameListener((com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnRenameClickListener) variable);
        }
        else if (BR.trip == variableId) {
            setTrip((com.dalrobex.newmytrips.tripslist.model.Trip) variable);
        }
        else if (BR.deleteListener == variableId) {
            setDeleteListener((com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnDeleteClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRenameListener(@Nullable com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnRenameClickListener RenameListener) {
        this.mRenameListener = RenameListener;
        synchronized(this) {
            // Bit 0x1 marks the rename listener; executeBindings does not test it, so the new
            // listener takes effect when _internalCallbackOnClick next reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.renameListener);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable com.dalrobex.newmytrips.tripslist.model.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x2 marks the trip. Example: setTrip after the first pass leaves flags at 0x2;
            // executeBindings clears them and skips its block because 0x2 & 0x8 is 0, yet the next
            // click passes the new trip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(@Nullable com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnDeleteClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // Bit 0x4 marks the delete listener and is handled like the other two variable bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deleteListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // re-raises its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnRenameClickListener renameListener = mRenameListener;
        com.dalrobex.newmytrips.tripslist.model.Trip trip = mTrip;
        com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnDeleteClickListener deleteListener = mDeleteListener;
        // Runs only after invalidateAll: attaches both click callbacks and sets the four option
        // texts from fixed keys.
        if ((dirtyFlags & 0x8L) != 0) {

            this.optionDelete.setOnClickListener(mCallback2);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.optionDeleteSubTitle, "mytripsRewrite.triplist.delete_trip_help");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.optionDeleteTitle, "mytripsRewrite.triplist.delete_trip_alert_title");
            this.optionRename.setOnClickListener(mCallback1);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.optionRenameSubTitle, "mytripsRewrite.triplist.rename_trip_help");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.optionRenameTitle, "mytripsRewrite.triplist.rename_trip_title");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so values set after the last binding pass are the ones
        // used.
        com.dalrobex.newmytrips.tripslist.model.Trip trip = mTrip;
        com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnDeleteClickListener deleteListener = mDeleteListener;
        com.dalrobex.newmytrips.tripslist.ui.TripContextualMenuDialog.OnRenameClickListener renameListener = mRenameListener;

        // 1 is the rename option, 2 the delete option
        switch(sourceId) {
            case 1: {
                // A click with no listener set is ignored; the trip is passed even when null.
                if (renameListener != null) {
                    renameListener.onRenameClickedListener(trip);
                }
                break;
            }
            case 2: {
                if (deleteListener != null) {
                    deleteListener.onDeleteClickedListener(trip);
                }
                break;
            }
            // Any other id is ignored; the constructor creates callbacks only for ids 1 and 2.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renameListener
        flag 1 (0x2L): trip
        flag 2 (0x4L): deleteListener
        flag 3 (0x8L): null
    flag mapping end*/
}
