/*
 * Binds the passenger-selection layout. The constructor maps 52 view slots, including one included
 * infant_info_message layout, into the base class fields. On a full rebind, executeBindings writes
 * fixed translation keys into fifteen views. invalidateAll sets the full-rebind bit in
 * mDirtyFlags, and a catch-all change from the included binding sets bit 0. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each also reach the included binding, so
 * both stay in step.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class ActivitySelectPassengersBindingImpl extends ActivitySelectPassengersBinding
{

    /**
     * Sized to the 52 mapped slots; the static block records that slot 1 holds an include.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 view holding the include; the base class has no field for it, and here it is used
     * only to clear its tag.
     */
    private final LinearLayout boundlinearlayout;
    /**
     * Bit 0 (value 1) marks a catch-all change from the included binding, bit 1 (value 2) a full
     * rebind.
     */
    private long mDirtyFlags;

    public ActivitySelectPassengersBindingImpl(DataBindingComponent component, View view)
    {
        // Slots: 0 is the root, 1 the include-holding LinearLayout, 2 to 16 the tagged labels and
        // proceed button, 17 the included binding, and 18 to 51 the ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 52, sIncludes, sViewsWithIds));
    }

    private ActivitySelectPassengersBindingImpl(DataBindingComponent component, View view, Object bindings[])
    {
        // localFieldCount is 1, matching the single local field id 0 handled in onFieldChange.
        super(component, view, 1, (ImageView)bindings[23], (TextView)bindings[20], (TextView)bindings[3], (TextView)bindings[22], (ImageView)bindings[21], (LinearLayout)bindings[48], (ImageView)bindings[49], (TextView)bindings[14], (ImageView)bindings[37], (LinearLayout)bindings[34], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[36], (ImageView)bindings[35], (TextView)bindings[11], (LinearLayout)bindings[43], (LinearLayout)bindings[44], (ImageView)bindings[45], (TextView)bindings[12], (LinearLayout)bindings[50], (ImageView)bindings[51], (TextView)bindings[15], (LinearLayout)bindings[38], (InfantInfoMessageBinding)bindings[17], (TextView)bindings[9], (ImageView)bindings[41], (TextView)bindings[10], (TextView)bindings[40], (ImageView)bindings[39], (ImageView)bindings[28], (LinearLayout)bindings[25], (TextView)bindings[4], (TextView)bindings[27], (ImageView)bindings[26], (Space)bindings[24], (View)bindings[42], (TextView)bindings[2], (LinearLayout)bindings[19], (LinearLayout)bindings[46], (ImageView)bindings[47], (TextView)bindings[13], (Button)bindings[16], (ImageView)bindings[33], (LinearLayout)bindings[30], (TextView)bindings[6], 
              (TextView)bindings[5], (TextView)bindings[32], (ImageView)bindings[31], (Space)bindings[29], (Toolbar)bindings[18], (CoordinatorLayout)bindings[0]);
        mDirtyFlags = -1L;
        adultsLabel.setTag(null);
        businessLabel.setTag(null);
        childrenDescription.setTag(null);
        childrenLabel.setTag(null);
        classLabel.setTag(null);
        economyLabel.setTag(null);
        firstLabel.setTag(null);
        // Links the included binding to this parent. Slot 17 must already be filled by
        // mapBindings, because invalidateAll at the end of the constructor calls into it.
        setContainedBinding(infantInfoMessageContainer);
        infantLabel.setTag(null);
        infantsDescription.setTag(null);
        boundlinearlayout = (LinearLayout)bindings[1];
        boundlinearlayout.setTag(null);
        ofwLabel.setTag(null);
        passengersLabel.setTag(null);
        premiumEconomyLabel.setTag(null);
        proceedButton.setTag(null);
        teenagersDescription.setTag(null);
        teenagersLabel.setTag(null);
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
        // Even with no own dirty bits, pending work in the included layout makes this binding
        // report pending.
        if (infantInfoMessageContainer.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns instead of ORing, so bit 0 is dropped; the next line fully invalidates the
            // included binding itself.
            mDirtyFlags = 2L;
        }
        infantInfoMessageContainer.invalidateAll();
        requestRebind();
    }

    private boolean onChangeInfantInfoMessageContainer(InfantInfoMessageBinding infantInfoMessageBinding, int fieldId)
    {
        // Only the catch-all property id sets bit 0; any other id returns false, reporting no
        // change.
        if (fieldId != BR._all)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = 1L | mDirtyFlags;
            }
            return true;
        }
    }

    /**
     * Local field 0 is the included binding; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeInfantInfoMessageContainer((InfantInfoMessageBinding)object, fieldId);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings use one lifecycle owner.
        infantInfoMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object value)
    {
        return true;
    }

    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after only a change from the included binding, dirtyFlags is 1, so 2 & 1 = 0
        // skips all fifteen texts and only the call below does work.
        if ((2L & dirtyFlags) != 0L)
        {
            TranslationBindingAdapter.setTridionText(adultsLabel, "label.oneWay.adults");
            TranslationBindingAdapter.setTridionText(businessLabel, "label.oneWay.class.business");
            TranslationBindingAdapter.setTridionText(childrenDescription, "label.return.children.note");
            TranslationBindingAdapter.setTridionText(childrenLabel, "label.children");
            TranslationBindingAdapter.setTridionText(classLabel, "label.bookaflight.classlbl");
            TranslationBindingAdapter.setTridionText(economyLabel, "label.oneWay.class.economy");
            TranslationBindingAdapter.setTridionText(firstLabel, "label.oneWay.class.first");
            TranslationBindingAdapter.setTridionText(infantLabel, "label.return.infant");
            TranslationBindingAdapter.setTridionText(infantsDescription, "label.return.infants.note");
            TranslationBindingAdapter.setTridionText(ofwLabel, "booking.search.passenger_ofws");
            TranslationBindingAdapter.setTridionText(passengersLabel, "booking.search.passengers_plural");
            TranslationBindingAdapter.setTridionText(premiumEconomyLabel, "label.oneWay.class.premiumEconomy");
            TranslationBindingAdapter.setTridionText(proceedButton, "skywards.family.confirm");
            TranslationBindingAdapter.setTridionText(teenagersDescription, "label.return.teens.note");
            TranslationBindingAdapter.setTridionText(teenagersLabel, "label.teens");
        }
        // Runs whatever the flags were, so the included binding's own pending work is applied in
        // the same pass.
        executeBindingsOn(infantInfoMessageContainer);
    }

    static 
    {
        // Slot 1 contains one include, infant_info_message, whose binding goes into slot 17 and is
        // built for R.layout.infant_info_message.
        sIncludes.setIncludes(1, new String[] {
            "infant_info_message"
        }, new int[] {
            17
        }, new int[] {
            R.layout.infant_info_message
        });
        // Maps the ids of the remaining views to slots 18 to 51, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.passengers_section, 19);
        sViewsWithIds.put(R.id.adults_description, 20);
        sViewsWithIds.put(R.id.adults_remove, 21);
        sViewsWithIds.put(R.id.adults_number, 22);
        sViewsWithIds.put(R.id.adults_add, 23);
        sViewsWithIds.put(R.id.ofwSeparator, 24);
        sViewsWithIds.put(R.id.ofw_container, 25);
        sViewsWithIds.put(R.id.ofw_remove, 26);
        sViewsWithIds.put(R.id.ofw_number, 27);
        sViewsWithIds.put(R.id.ofw_add, 28);
        sViewsWithIds.put(R.id.teenagersSeparator, 29);
        sViewsWithIds.put(R.id.teenagers_container, 30);
        sViewsWithIds.put(R.id.teenagers_remove, 31);
        sViewsWithIds.put(R.id.teenagers_number, 32);
        sViewsWithIds.put(R.id.teenagers_add, 33);
        sViewsWithIds.put(R.id.children_container, 34);
        sViewsWithIds.put(R.id.children_remove, 35);
        sViewsWithIds.put(R.id.children_number, 36);
        sViewsWithIds.put(R.id.children_add, 37);
        sViewsWithIds.put(R.id.infant_container, 38);
        sViewsWithIds.put(R.id.infants_remove, 39);
        sViewsWithIds.put(R.id.infants_number, 40);
        sViewsWithIds.put(R.id.infants_add, 41);
        sViewsWithIds.put(R.id.pasenger_class_separator, 42);
        sViewsWithIds.put(R.id.class_section, 43);
        sViewsWithIds.put(R.id.economy, 44);
        sViewsWithIds.put(R.id.economy_checkbox, 45);
        sViewsWithIds.put(R.id.premium_economy, 46);
        sViewsWithIds.put(R.id.premium_economy_checkbox, 47);
        sViewsWithIds.put(R.id.business, 48);
        sViewsWithIds.put(R.id.business_checkbox, 49);
        sViewsWithIds.put(R.id.first, 50);
        sViewsWithIds.put(R.id.first_checkbox, 51);
    }
}
