/*
 * Data binding for a screen with a toolbar, a code entry field, an optional extra field and
 * buttons. Views are found once through mapBindings into a 15-slot array and handed to the
 * superclass. A single dirty bit makes each rebind set four translated labels. Dirty state is read
 * and written under the object's lock, so bind requests from any thread are safe to combine.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

public final class WrongFragmentContainerViolation extends GetTargetFragmentUsageViolation {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 6 to 14; slots 0 to 5 are filled from the root and tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor then narrows it to the single bit 1, which is the
     * only bit this binding uses.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout contentLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.codeContainer, 7);
        sViewsWithIds.put(R.id.codeProgress, 8);
        sViewsWithIds.put(R.id.codeLayout, 9);
        sViewsWithIds.put(R.id.code, 10);
        sViewsWithIds.put(R.id.additionalFieldContainer, 11);
        sViewsWithIds.put(R.id.additionalFieldLayout, 12);
        sViewsWithIds.put(R.id.additionalField, 13);
        sViewsWithIds.put(R.id.button_container, 14);
    }

    public WrongFragmentContainerViolation(DataBindingComponent dataBindingComponent, View view) {
        // 15 is the slot count, indexes 0 through 14.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private WrongFragmentContainerViolation(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(dataBindingComponent, view2, (EditText) objArr[13], (FrameLayout) objArr[11], (TextInputLayout) objArr[12], (FrameLayout) objArr[1], (Button) objArr[5], (CardView) objArr[14], (EditText) objArr[10], (FrameLayout) objArr[7], (TextInputLayout) objArr[9], (ProgressBar) objArr[8], (Button) objArr[2], (Button) objArr[3], (Toolbar) objArr[6], (TextView) objArr[4]);
        // Binding tags are only needed while views are located, so they are cleared here.
        this.GmsVersion.setTag(null);
        this.Hex.setTag(null);
        this.isGzipByteBuffer.setTag(null);
        this.contentLayout = (LinearLayout) objArr[0];
        this.contentLayout.setTag(null);
        this.HttpUtils.setTag(null);
        this.copyStream.setTag(null);
        // Stores the binding on the root view so it can be looked up from the view later.
        view2.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the first bind, which fills in the labels.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 covers every label. Two of them resolve a string resource into a translation key
        // before the lookup.
        if ((j & 1) != 0) {
            TextView textView = this.Hex;
            textView.setText(FocusRestorerElement.translationProvider.getValueForTridionKey("label.bookaFlight.cugo.btnlblactiv"));
            TextView button = this.isGzipByteBuffer;
            button.setText(FocusRestorerElement.translationProvider.getValueForTridionKey("validatecugo.login_cugo"));
            TextView textView2 = this.HttpUtils;
            String string = this.HttpUtils.getResources().getString(OlciPassengerOverviewMainViewOlciPassengerListener.typeParametersSerializers.sw_join_skywards);
            textView2.setText(FocusRestorerElement.translationProvider.getValueForTridionKey(string));
            TextView textView3 = this.copyStream;
            String string2 = this.copyStream.getResources().getString(OlciPassengerOverviewMainViewOlciPassengerListener.typeParametersSerializers.sw_why_join_skywards);
            textView3.setText(FocusRestorerElement.translationProvider.getValueForTridionKey(string2));
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
