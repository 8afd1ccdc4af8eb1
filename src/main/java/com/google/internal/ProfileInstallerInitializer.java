/*
 * Binds two text views of an inflated layout to a title and a subtitle string and shows each one's
 * translation. The setters record which value changed in dirtyFlags and ask for a rebind. Later,
 * executeBindings takes and clears those flags under the object's lock and rewrites only the
 * affected views. The constructor maps the eleven views of the layout into an array and passes the
 * typed views to the superclass. It then marks everything dirty so that the first binding pass
 * fills both texts.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProfileInstallerInitializer extends TwoStatePreference {
    private static final ViewDataBinding.IncludedLayouts noIdSentinel = null;
    /**
     * Maps layout view ids to their slots in the array built by mapBindings, used for slots 3 to
     * 10; slot 0 is the root and slots 1 and 2 are the two text views, whose tags are cleared once
     * they are found.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bit 0: title changed, bit 1: subtitle changed, bit 2: full rebind.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ProfileInstallerInitializer(DataBindingComponent bindingComponent, View view) {
        // Eleven is the size of the view array, one entry for each slot 0 to 10 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, noIdSentinel, viewIdToIndex));
    }

    private ProfileInstallerInitializer(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[7], (Guideline) views[6], (Guideline) views[10], (Guideline) views[9], (TextView) views[2], (Guideline) views[8], (Guideline) views[4], (Guideline) views[3], (ImageView) views[5], (TextView) views[1]);
        // The value -1 sets every bit. It is then narrowed to 4 below, before the first rebind is
        // requested.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so the view can be traced
        // back to it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone forces both text views to be set on the first executeBindings, since 4
            // matches both the mask 5 and the mask 6.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        viewIdToIndex.put(R.id.guideline_device_frame_top, 3);
        viewIdToIndex.put(R.id.guideline_device_frame_bottom, 4);
        viewIdToIndex.put(R.id.main_image, 5);
        viewIdToIndex.put(R.id.content_division_guideline, 6);
        viewIdToIndex.put(R.id.bottom_box, 7);
        viewIdToIndex.put(R.id.guideline_content_bottom, 8);
        viewIdToIndex.put(R.id.content_start_guideline, 9);
        viewIdToIndex.put(R.id.content_end_guideline, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still recorded, including the initial full-rebind bit,
            // until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the binding property with id 107, then schedules a rebind, which
        // picks up bit 0.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Same as setTitle but sets bit 1 and notifies property id 110.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets a new bit and gets its own rebind, and no change is lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 5 is bits 0 and 2. For example, flags 1 (title only) or 4 (full rebind) update the
        // title view, while flags 2 (subtitle only) skip it.
        if ((flags & 5) != 0) {
            // The stored title is used as a lookup key, and the translated value is shown, not the
            // raw string.
            this.titleText.setText(FocusRestorerElement.translationProvider.getValueForTridionKey(title));
        }
        // Mask 6 is bits 1 and 2, so the subtitle view changes only on a subtitle change or a full
        // rebind.
        if ((flags & 6) != 0) {
            this.badgeText.setText(FocusRestorerElement.translationProvider.getValueForTridionKey(subtitle));
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
