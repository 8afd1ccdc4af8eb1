/*
 * Binds one flight-load row model to a row layout: a category label and four cabin-class counts.
 * The third count is shown only when premium economy is available, and the background alternates
 * by row parity. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Each of the four cabin values is an ObservableField in its own listener slot, so a
 * change to one value re-renders only its text view, and the last shown values are cached so
 * blinkChanges can compare old and new text.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.dalrobex.ek.android.R;

public class OlciFlightLoadItemViewBindingImpl extends OlciFlightLoadItemViewBinding {

    /**
     * Both tables are null, so the layout has no included layouts and every bound view is found
     * through its binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView categoryView;
    // old value cache
    private String mOldFlightLoadRowCabinClassBusinessValueGet;
    /**
     * Last text pushed to each cabin view; these are written at the end of executeBindings and
     * passed to blinkChanges as the previous value on the next pass, and they are null before the
     * first bind.
     */
    private String mOldFlightLoadRowCabinClassEconomyValueGet;
    private String mOldFlightLoadRowCabinClassFirstValueGet;
    private String mOldFlightLoadRowCabinClassPremiumEconomyValueGet;

    // state field
    private long mDirtyFlags = -1L;

    /**
     * Resolves six views (indices 0 to 5) from the inflated root and hands them to the private
     * constructor.
     */
    public OlciFlightLoadItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 gives one listener slot per cabin-class ObservableField, which
     * are slots 0 to 3 in onFieldChange. The tags are cleared on the bound views, and
     * invalidateAll at the end schedules the first full bind.
     */
    private OlciFlightLoadItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.firstRow.setTag(null);
        this.flightLoadRowLayout.setTag(null);
        this.fourthRow.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[1];
        this.categoryView.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes, so the next pass rereads
     * the row, the premium flag and the parity and refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set, that is after a setter or field change and before
     * executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; the ids match the ones each setter passes
     * to notifyPropertyChanged, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setFlightLoadRow((com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow) variable);
        }
        else if (49 == variableId) {
            setIsPremiumEconomyAvailable((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsOdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every row-related mask (0x91, 0x92, 0x94, 0x98, 0x90), so a new row
     * rereads the category and all four cabin values and re-registers their listeners.
     */
    @Override
    public void setFlightLoadRow(@Nullable com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow FlightLoadRow) {
        this.mFlightLoadRow = FlightLoadRow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by the 0xa0 mask, so a change touches just the visibility of
     * thirdRow.
     */
    @Override
    public void setIsPremiumEconomyAvailable(@Nullable java.lang.Boolean IsPremiumEconomyAvailable) {
        this.mIsPremiumEconomyAvailable = IsPremiumEconomyAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is covered only by the 0xc0 mask, so only the row background is recomputed; for
     * example setIsOdd(true) leaves all text views untouched.
     */
    @Override
    public void setIsOdd(boolean IsOdd) {
        this.mIsOdd = IsOdd;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the first-class value, 1 economy,
     * 2 premium economy and 3 business.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightLoadRowCabinClassFirstValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFlightLoadRowCabinClassEconomyValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFlightLoadRowCabinClassPremiumEconomyValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFlightLoadRowCabinClassBusinessValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-field change an ObservableField reports when set; it
     * marks bit 0x1 and returns true so the binding schedules a rebind.
     */
    private boolean onChangeFlightLoadRowCabinClassFirstValue(ObservableField<String> FlightLoadRowCabinClassFirstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the economy value, marking bit 0x2.
     */
    private boolean onChangeFlightLoadRowCabinClassEconomyValue(ObservableField<String> FlightLoadRowCabinClassEconomyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the premium economy value, marking bit 0x4.
     */
    private boolean onChangeFlightLoadRowCabinClassPremiumEconomyValue(ObservableField<String> FlightLoadRowCabinClassPremiumEconomyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the business value, marking bit 0x8.
     */
    private boolean onChangeFlightLoadRowCabinClassBusinessValue(ObservableField<String> FlightLoadRowCabinClassBusinessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass stay set
     * for the next one. It then computes all values into locals, writes the views, and updates the
     * old-value cache last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flightLoadRowObjectIsNull = false;
        com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow FlightLoadRow = mFlightLoadRow;
        java.lang.Boolean isPremiumEconomyAvailable = mIsPremiumEconomyAvailable;
        boolean viewGoneIsPremiumEconomyAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumEconomyAvailable = false;
        androidx.databinding.ObservableField<java.lang.String> flightLoadRowCabinClassEconomyValue = null;
        java.lang.String flightLoadRowCabinClassEconomyValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> flightLoadRowCabinClassFirstValue = null;
        java.lang.String flightLoadRowCabinClassFirstValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> flightLoadRowCabinClassPremiumEconomyValue = null;
        java.lang.String flightLoadRowCabinClassPremiumEconomyValueGet = null;
        java.lang.String flightLoadRowCategory = null;
        androidx.databinding.ObservableField<java.lang.String> flightLoadRowCabinClassBusinessValue = null;
        boolean isOdd = mIsOdd;
        android.graphics.drawable.Drawable oddDrawable = null;
        java.lang.String flightLoadRowCabinClassBusinessValueGet = null;

        // 0x9f covers invalidateAll, a new row and any of the four cabin observables; when none of
        // these is set the row is not read at all.
        if ((dirtyFlags & 0x9fL) != 0) {



                    // read flightLoadRow != null
                    flightLoadRowObjectIsNull = (FlightLoadRow) != (null);
                // flightLoadRowObjectIsNull holds true when the row is non-null, so the getters
                // run only for a present row. With a null row the field stays null, slot 0's
                // registration is cleared and null text is passed on.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (flightLoadRowObjectIsNull) {
                            flightLoadRowCabinClassFirstValue = FlightLoadRow.getCabinClassFirstValue();
                        }
                    // Registering in slot 0 routes later set calls on this field to onFieldChange;
                    // binding a different row moves the listener to that row's field.
                    updateRegistration(0, flightLoadRowCabinClassFirstValue);


                    if (flightLoadRowCabinClassFirstValue != null) {
                        // read FlightLoadRow.cabinClassFirstValue.get()
                        flightLoadRowCabinClassFirstValueGet = flightLoadRowCabinClassFirstValue.get();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (flightLoadRowObjectIsNull) {
                            flightLoadRowCabinClassEconomyValue = FlightLoadRow.getCabinClassEconomyValue();
                        }
                    updateRegistration(1, flightLoadRowCabinClassEconomyValue);


                    if (flightLoadRowCabinClassEconomyValue != null) {
                        // read FlightLoadRow.cabinClassEconomyValue.get()
                        flightLoadRowCabinClassEconomyValueGet = flightLoadRowCabinClassEconomyValue.get();
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (flightLoadRowObjectIsNull) {
                            flightLoadRowCabinClassPremiumEconomyValue = FlightLoadRow.getCabinClassPremiumEconomyValue();
                        }
                    updateRegistration(2, flightLoadRowCabinClassPremiumEconomyValue);


                    if (flightLoadRowCabinClassPremiumEconomyValue != null) {
                        // read FlightLoadRow.cabinClassPremiumEconomyValue.get()
                        flightLoadRowCabinClassPremiumEconomyValueGet = flightLoadRowCabinClassPremiumEconomyValue.get();
                    }
                }
                // The category comes from a plain getter, not an observable, so only a new row or
                // invalidateAll (mask 0x90) refreshes it.
                if ((dirtyFlags & 0x90L) != 0) {



                        if (flightLoadRowObjectIsNull) {
                            // read FlightLoadRow.category
                            flightLoadRowCategory = FlightLoadRow.getCategory();
                        }
                }
                // Business value in slot 3, read under mask 0x98 like the other three cabin
                // values.
                if ((dirtyFlags & 0x98L) != 0) {

                        if (flightLoadRowObjectIsNull) {
                            flightLoadRowCabinClassBusinessValue = FlightLoadRow.getCabinClassBusinessValue();
                        }
                    updateRegistration(3, flightLoadRowCabinClassBusinessValue);


                    if (flightLoadRowCabinClassBusinessValue != null) {
                        // read FlightLoadRow.cabinClassBusinessValue.get()
                        flightLoadRowCabinClassBusinessValueGet = flightLoadRowCabinClassBusinessValue.get();
                    }
                }
        }
        // safeUnbox turns a null flag into false, so null gives GONE for thirdRow, TRUE gives
        // VISIBLE and FALSE gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsPremiumEconomyAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumEconomyAvailable);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPremiumEconomyAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPremiumEconomyAvailable) ? android.view.View.VISIBLE : android.view.View.GONE
                viewGoneIsPremiumEconomyAvailable = androidxDatabindingViewDataBindingSafeUnboxIsPremiumEconomyAvailable ? true : false;
        }
        // Parity picks the background colour: true uses the gray row colour and false the primary
        // background, resolved from flightLoadRowLayout's resources and wrapped as a drawable.
        if ((dirtyFlags & 0xc0L) != 0) {

            if((dirtyFlags & 0xc0L) != 0) {
                if(isOdd) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isOdd ? @color/olci_flight_load_gray_row : @color/primary_background
                oddDrawable = Converters.convertColorToDrawable(getColorFromResource(flightLoadRowLayout, isOdd ? R.color.olci_flight_load_gray_row : com.dalrobex.base.R.color.primary_background));
        }
        // Passes the cached previous text and the new text to blinkChanges; for example, a
        // first-class value changing from "12" to "11" calls it with "12" and "11", and on the
        // first bind the previous value is null.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRow, flightLoadRowCabinClassFirstValueGet);
            com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter.blinkChanges(this.firstRow, mOldFlightLoadRowCabinClassFirstValueGet, flightLoadRowCabinClassFirstValueGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flightLoadRowLayout, oddDrawable);
        }
        // The category also becomes the row's content description when getBuildSdkInt() is at
        // least 4, and it is shown through bindTextContent rather than setText.
        if ((dirtyFlags & 0x90L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.flightLoadRowLayout.setContentDescription(flightLoadRowCategory);
            }
            com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter.bindTextContent(this.categoryView, flightLoadRowCategory);
        }
        // Economy fills fourthRow, business fills secondRow and premium economy fills thirdRow, so
        // the rows show first, business, premium economy, economy in that order.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthRow, flightLoadRowCabinClassEconomyValueGet);
            com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter.blinkChanges(this.fourthRow, mOldFlightLoadRowCabinClassEconomyValueGet, flightLoadRowCabinClassEconomyValueGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRow, flightLoadRowCabinClassBusinessValueGet);
            com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter.blinkChanges(this.secondRow, mOldFlightLoadRowCabinClassBusinessValueGet, flightLoadRowCabinClassBusinessValueGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdRow, flightLoadRowCabinClassPremiumEconomyValueGet);
            com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter.blinkChanges(this.thirdRow, mOldFlightLoadRowCabinClassPremiumEconomyValueGet, flightLoadRowCabinClassPremiumEconomyValueGet);
        }
        // thirdRow's visibility follows only the premium flag; its text is still bound under mask
        // 0x94 while hidden.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.thirdRow.setVisibility(viewGoneIsPremiumEconomyAvailable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The cache is written after every view has been updated and only for values reread in
        // this pass, so an untouched field keeps its earlier old value for the next comparison.
        if ((dirtyFlags & 0x91L) != 0) {
                mOldFlightLoadRowCabinClassFirstValueGet = flightLoadRowCabinClassFirstValueGet;
        }
        if ((dirtyFlags & 0x92L) != 0) {
                mOldFlightLoadRowCabinClassEconomyValueGet = flightLoadRowCabinClassEconomyValueGet;
        }
        if ((dirtyFlags & 0x98L) != 0) {
                mOldFlightLoadRowCabinClassBusinessValueGet = flightLoadRowCabinClassBusinessValueGet;
        }
        if ((dirtyFlags & 0x94L) != 0) {
                mOldFlightLoadRowCabinClassPremiumEconomyValueGet = flightLoadRowCabinClassPremiumEconomyValueGet;
        }
    }



}
