/*
 * Data-binding class for a flight-leg card. It binds a FlightLegItem's texts, enabled state and
 * action-label presence to the views, and routes card and icon clicks to a ClickHandler. Setters
 * store the value, mark a dirty bit and request a rebind; executeBindings later snapshots and
 * clears the bits under the lock and updates only the views those bits cover. Bit 1 marks the
 * handler, bit 2 the item, and bit 4 a full refresh used by the constructor and invalidateAll.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AudioAttributesCompat extends FlightLegItemBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reachable only by id; bp_flight_icon lands in binding slot 5, the one mapped view
     * whose tag is not cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bp_flight_icon, 5);
    }

    public AudioAttributesCompat(DataBindingComponent inspectablePropertyValueType, View view) {
        // mapBindings collects the layout's 6 views into an array indexed by binding slot.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 6, sIncludes, sViewsWithIds));
    }

    private AudioAttributesCompat(DataBindingComponent inspectablePropertyValueType, View view, Object[] objArr) {
        // Slots map as 0 card, 1 subtitle, 2 title, 3 detail, 4 action icon, 5 flight icon.
        super(inspectablePropertyValueType, view, (androidx.cardview.widget.CardView) objArr[0], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (ImageView) objArr[5], (ImageView) objArr[4]);
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionIcon.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        synchronized (this) {
            // Bit 4 alone makes the first executeBindings apply the item views and attach both
            // click listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setHandler(SelectDateMultiCityViewModel.ClickHandler clickHandler) {
        this.handler = clickHandler;
        synchronized (this) {
            // Bit 1 falls outside both masks tested in executeBindings, so a new handler updates
            // no views; handleClick reads the field at click time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void setItem(FlightLegItem flightLegItem) {
        this.item = flightLegItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String actionLabel;
        String subtitle;
        boolean enabled;
        float alpha;
        String detail;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectDateMultiCityViewModel.ClickHandler handler = this.handler;
        FlightLegItem item = this.item;
        // Mask 6 is nonzero when the item changed or a full refresh is pending.
        long itemDirty = dirtyFlags & 6;
        int actionVisibility = 0;
        if (itemDirty != 0) {
            if (item != null) {
                enabled = item.enabled;
                title = item.title;
                actionLabel = item.actionLabel;
                subtitle = item.subtitle;
                detail = item.detail;
            } else {
                enabled = false;
                title = null;
                actionLabel = null;
                subtitle = null;
                detail = null;
            }
            if (itemDirty != 0) {
                dirtyFlags = enabled ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // Disabled legs are drawn at half opacity; a null item counts as disabled, giving
            // alpha 0.5 and null texts.
            alpha = enabled ? 1.0f : 0.5f;
            boolean hasAction = !TextChecks.isEmpty(actionLabel);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = hasAction ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            // When TextChecks.isEmpty reports the action label empty, the icon gets View.GONE (8);
            // otherwise it stays VISIBLE (0).
            if (!hasAction) {
                actionVisibility = 8;
            }
        } else {
            subtitle = null;
            detail = null;
            alpha = 0.0f;
            title = null;
            enabled = false;
        }
        if ((dirtyFlags & 6) != 0) {
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 11) {
                this.card.setAlpha(alpha);
            }
            this.card.setEnabled(enabled);
            TextBindings.setText(this.titleText, title);
            TextBindings.setText(this.detailText, detail);
            TextBindings.setText(this.subtitleText, subtitle);
            this.actionIcon.setVisibility(actionVisibility);
        }
        // The listeners depend on nothing that changes, so they are attached only on a full
        // refresh, not on each item update.
        if ((dirtyFlags & 4) != 0) {
            AppUtils.setOnClickListener(this.card, this.mCallback1);
            AppUtils.setOnClickListener(this.actionIcon, this.mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Id 1 comes from the card's listener and id 2 from the action icon's; while no handler is
        // set, clicks are ignored.
        if (sourceId == 1) {
            SelectDateMultiCityViewModel.ClickHandler handler = this.handler;
            FlightLegItem item = this.item;
            if (handler != null) {
                handler.onItemClick(item);
            }
        } else if (sourceId == 2) {
            SelectDateMultiCityViewModel.ClickHandler handler2 = this.handler;
            FlightLegItem item2 = this.item;
            if (handler2 != null) {
                handler2.onIconClick(view, item2);
            }
        }
    }
}
