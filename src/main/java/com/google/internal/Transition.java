/*
 * Binds a NewsUpdate to a root layout, a text view and an icon view, applying its background
 * colour, text, text colour and icon name, or fixed defaults when no update is set. A long of
 * dirty bits, guarded by synchronizing on this, records pending work. Construction and
 * invalidateAll store 2, and assigning the model ORs in 1; each then requests a rebind.
 * executeBindings takes and clears the bits, widens a local copy to decide which model getters to
 * call, and pushes the resulting values to the views.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.home.model.Content;
import com.dalrobex.home.model.NewsUpdate;

public final class Transition extends NewsUpdateBinding {
    private static final ViewDataBinding.IncludedLayouts removeBackgroundInset = null;
    /**
     * The ID map puts the view with R.id.news_update_close_icn in bound-view slot 3; no included
     * layouts are declared.
     */
    private static final SparseIntArray updateFrameworkRippleBackground = new SparseIntArray();
    /**
     * Pending-bind flags. Only the values 1 and 2 are ever stored here; executeBindings adds
     * higher bits only to its local copy.
     */
    private long DashMediaSourceXsDateTimeParser = -1L;

    static {
        updateFrameworkRippleBackground.put(R.id.news_update_close_icn, 3);
    }

    public Transition(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects four bound views: slot 0 is cast to ConstraintLayout, slots 1 and 3
        // to ImageView, and slot 2 to TextView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, removeBackgroundInset, updateFrameworkRippleBackground));
    }

    private Transition(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (ConstraintLayout) boundViews[0], (ImageView) boundViews[3], (TextView) boundViews[2], (ImageView) boundViews[1]);
        // One bound view gets a tag from a string resource and the other two have their tags
        // cleared after mapping; R.id.dataBinding links the root view back to this binding.
        this.unapplyChipDrawable.setTag(this.unapplyChipDrawable.getResources().getString(R.string.tag_move_upward_when_offline));
        this.insetChipBackgroundDrawable.setTag(null);
        this.setCloseIconPressed.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.DashMediaSourceXsDateTimeParser = 2;
        }
        // Storing 2 and requesting a rebind schedules a first full bind.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.DashMediaSourceXsDateTimeParser = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work pending.
            if (this.DashMediaSourceXsDateTimeParser != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void childSerializers(NewsUpdate newsUpdate) {
        this.initMinTouchTarget = newsUpdate;
        synchronized (this) {
            this.DashMediaSourceXsDateTimeParser |= 1;
        }
        notifyPropertyChanged(IMultiInstanceInvalidationServiceStub.updateCheckedIds);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int hasNewsUpdate;
        int hasIcon = 1;
        String iconToShow = null;
        String backgroundColor;
        String iconName;
        String text;
        String textColor;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change made while binding is in
            // progress queues another pass instead of being lost.
            dirtyFlags = this.DashMediaSourceXsDateTimeParser;
            this.DashMediaSourceXsDateTimeParser = 0;
        }
        NewsUpdate newsUpdate = this.initMinTouchTarget;
        // Bits 0 and 1 mean the news update was set or everything was invalidated.
        if ((dirtyFlags & 3) != 0) {
            if (newsUpdate != null) {
                hasNewsUpdate = 1;
            } else {
                hasNewsUpdate = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasNewsUpdate != 0) {
                    // 2216 is 2048+128+32+8, the bits that make later steps read textColor, text,
                    // backgroundColor and iconName from the model. 1108 is 1024+64+16+4, none of
                    // which those steps test, so nothing is read from an absent model.
                    dirtyFlags |= 2216;
                } else {
                    dirtyFlags |= 1108;
                }
            }
        } else {
            hasNewsUpdate = 0;
        }
        if ((dirtyFlags & 32) != 0 && newsUpdate != null) {
            backgroundColor = newsUpdate.getBackgroundColor();
        } else {
            backgroundColor = null;
        }
        if ((dirtyFlags & 8) != 0) {
            if (newsUpdate != null) {
                iconName = newsUpdate.getIconName();
            } else {
                iconName = null;
            }
            if (iconName == null) {
                hasIcon = 0;
            }
        } else {
            hasIcon = 0;
            iconName = null;
        }
        if ((dirtyFlags & 2176) != 0) {
            Content content;
            if (newsUpdate != null) {
                content = newsUpdate.getContent();
            } else {
                content = null;
            }
            if ((dirtyFlags & 128) != 0 && content != null) {
                text = content.getText();
            } else {
                text = null;
            }
            if ((dirtyFlags & 2048) != 0 && content != null) {
                textColor = content.getTextColor();
            } else {
                textColor = null;
            }
        } else {
            textColor = null;
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Defaults used while no news update is bound.
            if (hasNewsUpdate == 0) {
                hasIcon = 0;
            }
            if (hasNewsUpdate == 0) {
                backgroundColor = "#FEF8D5";
            }
            if (hasNewsUpdate == 0) {
                text = "";
            }
            if (hasNewsUpdate == 0) {
                textColor = "#41403E";
            }
            // hasIcon is 1 only when bit 8 was set and getIconName returned non-null. That case
            // adds 512, so the icon name is read again below; otherwise 256 is added.
            if ((dirtyFlags & 3) != 0) {
                if (hasIcon != 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            hasIcon = 0;
            backgroundColor = null;
            textColor = null;
            text = null;
        }
        if ((dirtyFlags & 512) != 0 && newsUpdate != null) {
            iconName = newsUpdate.getIconName();
        }
        if ((dirtyFlags & 3) != 0) {
            // Without an icon name the fallback "icn_info_red" is still passed on, while the icon
            // view is hidden below.
            iconToShow = hasIcon != 0 ? iconName : "icn_info_red";
        }
        if ((dirtyFlags & 3) != 0) {
            GraphicsLayerElement.Aircraft(this.unapplyChipDrawable, backgroundColor);
            Intrinsics.checkNotNull(this.insetChipBackgroundDrawable, "");
            // Color.parseColor needs a colour string; with no model bound it receives the default
            // "#41403E".
            this.insetChipBackgroundDrawable.setTextColor(Color.parseColor(textColor));
            TextSetter.setText(this.insetChipBackgroundDrawable, text);
            Intrinsics.checkNotNull(this.setCloseIconPressed, "");
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon view takes up no space when
            // there is no icon.
            this.setCloseIconPressed.setVisibility(hasIcon != 0 ? 0 : 8);
            GraphicsLayerElement.ZN_(this.setCloseIconPressed, iconToShow);
        }
    }
}
