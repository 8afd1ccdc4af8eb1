/*
 * Keeps the multicity date screen's text in step with a TranslationProvider.
 * setTranslationProvider and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the texts.
 * The button text comes from a fixed key and is applied only on a full rebind, while two label
 * texts are re-read from the provider whenever either bit is set.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.BR;
import com.dalrobex.book.R;
import com.dalrobex.book.selectdatesmulticity.MulticityScrollCalendar;
import com.dalrobex.book.widget.DateLabel;

public class ActivitySelectDatesMulticityBindingImpl extends ActivitySelectDatesMulticityBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits; zero means the views already match the current state.
     */
    private long mDirtyFlags;

    public ActivitySelectDatesMulticityBindingImpl(DataBindingComponent component, View view)
    {
        // The mapped array has 11 slots: slot 0 is the root, slots 1 to 3 are the bound views, and
        // slots 4 to 10 come from the ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySelectDatesMulticityBindingImpl(DataBindingComponent component, View view, Object bindings[])
    {
        super(component, view, 0, (Button)bindings[3], (FrameLayout)bindings[10], (DateLabel)bindings[1], (TextView)bindings[2], (TextView)bindings[9], (LinearLayout)bindings[7], (TextView)bindings[8], (View)bindings[6], (MulticityScrollCalendar)bindings[5], (Toolbar)bindings[4], (CoordinatorLayout)bindings[0]);
        // Marks everything dirty at first; invalidateAll below replaces this with the full-rebind
        // bit alone.
        mDirtyFlags = -1L;
        button.setTag(null);
        dateLabel.setTag(null);
        daysSelectedLabel.setTag(null);
        viewForSnackbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, so a pending provider bit is absorbed; executeBindings masks
     * with 3, so bit 1 alone still re-reads both translations.
     */
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The constructor passes 0 local fields, so no change callback ever marks anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * A value of the wrong type makes the cast throw ClassCastException; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, Object value)
    {
        if (BR.translationProvider == variableId)
        {
            setTranslationProvider((TranslationProvider)value);
            return true;
        } else
        {
            return false;
        }
    }

    public void setTranslationProvider(TranslationProvider translationProvider)
    {
        // The field is written before the dirty bit is set, so the pass that the rebind request
        // leads to reads the new provider.
        mTranslationProvider = translationProvider;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.translationProvider);
        super.requestRebind();
    }

    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TranslationProvider translationProvider = mTranslationProvider;
        String secondLine = null;
        String durationLabel = null;
        // bit 0: translation provider changed, bit 1: full rebind
        long translationDirty = 3L & dirtyFlags;
        // Example: after only setTranslationProvider, dirtyFlags is 1, so 3 & 1 reloads both
        // strings while 2 & 1 = 0 leaves the button alone; with a null provider both labels are
        // set to null.
        if (translationDirty != 0L && translationProvider != null)
        {
            durationLabel = translationProvider.getValueForTridionKey("label.bookaFlight.trpDurtnlabl");
            secondLine = translationProvider.getValueForTridionKey("label.bookaFlight.selctDatelabl");
        }
        if ((2L & dirtyFlags) != 0L)
        {
            TranslationBindingAdapter.setTridionText(button, "label.bookaflightsearch.multicity.continueCTA");
        }
        if (translationDirty != 0L)
        {
            dateLabel.setLabelSecondLine(secondLine);
            TextViewBindingAdapter.setText(daysSelectedLabel, durationLabel);
        }
    }

    /**
     * Slots match the casts in the private constructor; bound views in slots 0 to 3 are found
     * without ids here.
     */
    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollCalendar, 5);
        sViewsWithIds.put(R.id.floating_button_container_shadow, 6);
        sViewsWithIds.put(R.id.daysSelectedLayout, 7);
        sViewsWithIds.put(R.id.daysSelectedValue, 8);
        sViewsWithIds.put(R.id.daysSelectedLabel2, 9);
        sViewsWithIds.put(R.id.button_container, 10);
    }
}
