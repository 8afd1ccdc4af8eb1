/*
 * Binds one BaggageAllowanceItem to a row layout, turning its strings, flags and lists into
 * TextView text and view visibility. The constructor looks up twenty views from the root, hands
 * sixteen of them to the parent binding, clears their tags and marks the whole row dirty.
 * setBaggageAllowance stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2 instead. Later, executeBindings takes and clears mDirtyFlags under a lock
 * on this object, reads every getter once, derives each visibility and pushes all values to the
 * views in a single pass. Either bit causes a full rebind; no view is ever updated on its own.
 */
package com.dalrobex.ek.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem;
import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView;
import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Keeps four views the parent type does not expose (mboundView0, 1, 4 and 17) as private fields;
 * all other views are reached through inherited fields such as allowance and tailFinView.
 */
public class ItemBaggageAllowanceBindingImpl extends ItemBaggageAllowanceBinding  {

    /**
     * Null because this layout includes no other layouts, so every view is found inside this one
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by their id and the bindings slot each one lands in; the
     * constructor reads slot 18 as a FrameLayout and slot 19 as a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allowance_detail_layout, 18);
        sViewsWithIds.put(R.id.baggage_comment_divider, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Row container whose visibility follows the departure date: it is GONE when that string is
     * null or empty.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the excess-baggage title, or an empty string when the item has no excess baggage.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Shows flightInfo and hides itself when that text is null or empty.
     */
    @NonNull
    private final TextView mboundView4;

    // flag 0x1: baggageAllowance changed, flag 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 20 is the size of the bindings array that mapBindings fills, with one slot for each view
     * index from 0 to 19. Using an index above 19 in sViewsWithIds or in the private constructor
     * means this number must grow too.
     */
    public ItemBaggageAllowanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes sixteen looked-up views to the parent in the fixed order its constructor declares,
     * with a local field count of 0 because nothing observable is watched. A cast throws
     * ClassCastException if the layout puts a different view type at that index.
     */
    private ItemBaggageAllowanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (View) bindings[19]
            , (RecyclerView) bindings[13]
            , (View) bindings[7]
            , (CardView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TailFinView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // After each view has been stored in a field, its tag is reset to null, so the View tag
        // slot no longer holds the value it carried at inflation.
        this.allowance.setTag(null);
        this.allowanceContainer.setTag(null);
        this.baggageComment.setTag(null);
        this.baggageCommentContainer.setTag(null);
        this.breakdownRecyclerView.setTag(null);
        this.divider.setTag(null);
        this.excessBaggageCard.setTag(null);
        this.fareBrand.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.segmentType.setTag(null);
        this.tailFinView.setTag(null);
        this.totalAllowanceLayout.setTag(null);
        this.totalAllowanceText.setTag(null);
        this.tripItineraryDepartDate.setTag(null);
        this.tripItineraryFromTo.setTag(null);
        // Ties this binding to the root view, so a later bind call on the same root can find it
        // instead of building another.
        setRootTag(root);
        // This is the last step, after every field is assigned, because it schedules
        // executeBindings, which touches all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
        // 0x3 test in executeBindings and nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the binding pass instead of running it now; several calls made before it runs
        // lead to one pass over the merged flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: the -1 the field starts with, the 0x1 from the setter or the 0x2
            // from invalidateAll. Only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, which tells the caller this layout has no such
        // variable; the passed value is then ignored.
        boolean variableSet = true;
        // 5 is the generated id of the baggageAllowance variable
        if (5 == variableId) {
            // A value of the wrong type throws ClassCastException. Null is accepted: it binds
            // every text to null and hides the optional sections.
            setBaggageAllowance((BaggageAllowanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaggageAllowance(@Nullable BaggageAllowanceItem BaggageAllowance) {
        // The field is written before the flag is set, so a binding pass that sees the flag also
        // sees the new item.
        this.mBaggageAllowance = BaggageAllowance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, using the same id 5 that
        // setVariable matches.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered, so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags inside one lock. A setter that runs while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the item is null: strings stay null and flags stay false.
        // For example, a null tailFins makes CollectionUtils.isEmpty true and tailFinView GONE,
        // and a null excessBaggage hides the card and sets its title text to an empty string.
        String baggageAllowanceAllowance = null;
        String baggageAllowanceFlightRoute = null;
        boolean baggageAllowanceBreakdownAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceHasComment = false;
        List<String> baggageAllowanceTailFins = null;
        String baggageAllowanceAllowanceTitle = null;
        boolean androidUtilTextUtilsIsEmptyBaggageAllowanceAllowanceTitle = false;
        BaggageInformationResponseModel.ExcessBaggage baggageAllowanceExcessBaggage = null;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinTitle = null;
        boolean androidUtilTextUtilsIsEmptyBaggageAllowanceTailFinTitle = false;
        boolean androidUtilTextUtilsIsEmptyBaggageAllowanceDepartureDate = false;
        String baggageAllowanceBaggageComment = null;
        int androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBreakdownAvailable = 0;
        boolean androidUtilTextUtilsIsEmptyBaggageAllowanceFlightInfo = false;
        String baggageAllowanceDepartureDate = null;
        boolean baggageAllowanceExcessBaggageNull = false;
        String baggageAllowanceFareBrand = null;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightInfo = null;
        boolean baggageAllowanceExcessBaggageNullEmpty = false;
        int baggageAllowanceHasCommentViewVISIBLEViewGONE = 0;
        String AnonymousBaggageAllowanceExcessBaggageTitle = null;
        // Read once, so every getter below uses the same item even if the setter replaces it
        // during the pass.
        BaggageAllowanceItem baggageAllowance = mBaggageAllowance;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowance = null;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightRoute = null;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBaggageComment = null;
        String androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFareBrand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinsIsEmpty = false;
        int baggageAllowanceTailFinsViewGONEViewVISIBLE = 0;
        int baggageAllowanceExcessBaggageViewVISIBLEViewGONE = 0;
        int baggageAllowanceDepartureDateViewGONEViewVISIBLE = 0;
        int baggageAllowanceTailFinTitleViewGONEViewVISIBLE = 0;
        int baggageAllowanceAllowanceTitleViewGONEViewVISIBLE = 0;
        int baggageAllowanceFlightInfoViewGONEViewVISIBLE = 0;
        String baggageAllowanceExcessBaggageTitleText = null;

        // 0x3 covers both the setter bit and the full-rebind bit, so either one leads to reading
        // and binding everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null item; otherwise the defaults above flow
                // through to the views.
                if (baggageAllowance != null) {
                    // read baggageAllowance.allowance
                    baggageAllowanceAllowance = baggageAllowance.getAllowance();
                    // read baggageAllowance.flightRoute
                    baggageAllowanceFlightRoute = baggageAllowance.getFlightRoute();
                    // read baggageAllowance.breakdownAvailable
                    baggageAllowanceBreakdownAvailable = baggageAllowance.isBreakdownAvailable();
                    // read baggageAllowance.hasComment
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceHasComment = baggageAllowance.hasComment();
                    // read baggageAllowance.tailFins
                    baggageAllowanceTailFins = baggageAllowance.getTailFins();
                    // read baggageAllowance.allowanceTitle
                    baggageAllowanceAllowanceTitle = baggageAllowance.getAllowanceTitle();
                    // read baggageAllowance.excessBaggage
                    baggageAllowanceExcessBaggage = baggageAllowance.getExcessBaggage();
                    // read baggageAllowance.tailFinTitle
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinTitle = baggageAllowance.getTailFinTitle();
                    // read baggageAllowance.baggageComment
                    baggageAllowanceBaggageComment = baggageAllowance.getBaggageComment();
                    // read baggageAllowance.departureDate
                    baggageAllowanceDepartureDate = baggageAllowance.getDepartureDate();
                    // read baggageAllowance.fareBrand
                    baggageAllowanceFareBrand = baggageAllowance.getFareBrand();
                    // read baggageAllowance.flightInfo
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightInfo = baggageAllowance.getFlightInfo();
                }


                // Each condition from here sets one of a pair of bits in the local copy only,
                // never in mDirtyFlags. The excessBaggage pair is 0x4000 for present and 0x8000
                // for absent, and the title read further down tests 0x4000.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(baggageAllowanceBreakdownAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceHasComment) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read CollectionUtils.isEmpty(baggageAllowanceTailFins)
                androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinsIsEmpty = CollectionUtils.isEmpty(baggageAllowanceTailFins);
                // read (baggageAllowance.excessBaggage) != (null)
                baggageAllowanceExcessBaggageNull = (baggageAllowanceExcessBaggage) != (null);
                // read (baggageAllowance.excessBaggage) == (null)
                baggageAllowanceExcessBaggageNullEmpty = (baggageAllowanceExcessBaggage) == (null);
                // read TextUtils.isEmpty(baggageAllowanceDepartureDate)
                androidUtilTextUtilsIsEmptyBaggageAllowanceDepartureDate = TextUtils.isEmpty(baggageAllowanceDepartureDate);
                // read baggageAllowance.breakdownAvailable ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBreakdownAvailable = ((baggageAllowanceBreakdownAvailable) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinTitle)
                androidUtilTextUtilsIsEmptyBaggageAllowanceTailFinTitle = TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinTitle);
                // read baggageAllowance.hasComment() ? View.VISIBLE : View.GONE
                baggageAllowanceHasCommentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceHasComment) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(baggageAllowanceAllowanceTitle)
                androidUtilTextUtilsIsEmptyBaggageAllowanceAllowanceTitle = TextUtils.isEmpty(baggageAllowanceAllowanceTitle);
                // read TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightInfo)
                androidUtilTextUtilsIsEmptyBaggageAllowanceFlightInfo = TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightInfo);

                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinsIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(baggageAllowanceExcessBaggageNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Sets 0x8000 when excessBaggage is null; otherwise 0x4000 is set by the previous
                // check, which lets the title be read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(baggageAllowanceExcessBaggageNullEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidUtilTextUtilsIsEmptyBaggageAllowanceDepartureDate) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidUtilTextUtilsIsEmptyBaggageAllowanceTailFinTitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidUtilTextUtilsIsEmptyBaggageAllowanceAllowanceTitle) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidUtilTextUtilsIsEmptyBaggageAllowanceFlightInfo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinsIsEmpty ? View.GONE : View.VISIBLE
                    baggageAllowanceTailFinsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read baggageAllowanceExcessBaggageNull ? View.VISIBLE : View.GONE
                    baggageAllowanceExcessBaggageViewVISIBLEViewGONE = ((baggageAllowanceExcessBaggageNull) ? (View.VISIBLE) : (View.GONE));
                    // read androidUtilTextUtilsIsEmptyBaggageAllowanceDepartureDate ? View.GONE : View.VISIBLE
                    baggageAllowanceDepartureDateViewGONEViewVISIBLE = ((androidUtilTextUtilsIsEmptyBaggageAllowanceDepartureDate) ? (View.GONE) : (View.VISIBLE));
                    // read androidUtilTextUtilsIsEmptyBaggageAllowanceTailFinTitle ? View.GONE : View.VISIBLE
                    baggageAllowanceTailFinTitleViewGONEViewVISIBLE = ((androidUtilTextUtilsIsEmptyBaggageAllowanceTailFinTitle) ? (View.GONE) : (View.VISIBLE));
                    // read androidUtilTextUtilsIsEmptyBaggageAllowanceAllowanceTitle ? View.GONE : View.VISIBLE
                    baggageAllowanceAllowanceTitleViewGONEViewVISIBLE = ((androidUtilTextUtilsIsEmptyBaggageAllowanceAllowanceTitle) ? (View.GONE) : (View.VISIBLE));
                    // read androidUtilTextUtilsIsEmptyBaggageAllowanceFlightInfo ? View.GONE : View.VISIBLE
                    baggageAllowanceFlightInfoViewGONEViewVISIBLE = ((androidUtilTextUtilsIsEmptyBaggageAllowanceFlightInfo) ? (View.GONE) : (View.VISIBLE));
            // read baggageAllowance.excessBaggage.title
            if((dirtyFlags & 0x4000L) != 0) {
                // Runs only when bit 0x4000 was set, meaning excessBaggage is non-null. The title
                // is a public field read directly, and it may itself be null.
                AnonymousBaggageAllowanceExcessBaggageTitle = ((baggageAllowanceExcessBaggage) != null) ?(baggageAllowanceExcessBaggage).title:null;
            }


                // Copies the plain strings and picks the excess title. A null excessBaggage gives
                // an empty string; otherwise the title is used as read, so an excessBaggage with a
                // null title still yields null.
                if ((dirtyFlags & 0x3L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowance = baggageAllowanceAllowance;
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightRoute = baggageAllowanceFlightRoute;
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBaggageComment = baggageAllowanceBaggageComment;
                    androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFareBrand = baggageAllowanceFareBrand;
                    // read (baggageAllowance.excessBaggage) == (null) ? "" : baggageAllowance.excessBaggage.title
                    baggageAllowanceExcessBaggageTitleText = (baggageAllowanceExcessBaggageNullEmpty ? "" : AnonymousBaggageAllowanceExcessBaggageTitle);
                }
        }
        // All views are updated together when either dirty bit is set; there is no path that
        // updates a single field.
        if ((dirtyFlags & 0x3L) != 0) {

            // Going through TextViewBindingAdapter leaves a view alone when the new text matches
            // what it already shows.
            TextViewBindingAdapter.setText(this.allowance, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowance);
            // allowanceContainer, divider and totalAllowanceLayout share the allowanceTitle
            // visibility. An allowanceTitle of "" hides all three, even though the allowance text
            // is still set.
            this.allowanceContainer.setVisibility(baggageAllowanceAllowanceTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.baggageComment, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBaggageComment);
            // The comment container is shown only when hasComment() is true; the comment text is
            // set either way.
            this.baggageCommentContainer.setVisibility(baggageAllowanceHasCommentViewVISIBLEViewGONE);
            // Only the visibility of the breakdown list is set in this pass, from
            // isBreakdownAvailable().
            this.breakdownRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceBreakdownAvailable);
            this.divider.setVisibility(baggageAllowanceAllowanceTitleViewGONEViewVISIBLE);
            // VISIBLE exactly when excessBaggage is non-null, which is the same case in which
            // mboundView17 gets the real title rather than "".
            this.excessBaggageCard.setVisibility(baggageAllowanceExcessBaggageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.fareBrand, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFareBrand);
            // Hides mboundView1 when departureDate is null or empty; the date text itself still
            // goes to tripItineraryDepartDate below.
            this.mboundView1.setVisibility(baggageAllowanceDepartureDateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView17, baggageAllowanceExcessBaggageTitleText);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightInfo);
            this.mboundView4.setVisibility(baggageAllowanceFlightInfoViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.segmentType, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceTailFinTitle);
            // segmentType shows tailFinTitle and is GONE when that title is null or empty.
            this.segmentType.setVisibility(baggageAllowanceTailFinTitleViewGONEViewVISIBLE);
            // tailFinView gets only a visibility here: VISIBLE when tailFins has at least one
            // entry, and GONE for null or an empty list.
            this.tailFinView.setVisibility(baggageAllowanceTailFinsViewGONEViewVISIBLE);
            this.totalAllowanceLayout.setVisibility(baggageAllowanceAllowanceTitleViewGONEViewVISIBLE);
            // Receives the raw allowanceTitle, the same value whose emptiness drives the three
            // visibilities at the top of this block.
            TextViewBindingAdapter.setText(this.totalAllowanceText, baggageAllowanceAllowanceTitle);
            TextViewBindingAdapter.setText(this.tripItineraryDepartDate, baggageAllowanceDepartureDate);
            TextViewBindingAdapter.setText(this.tripItineraryFromTo, androidxDatabindingViewDataBindingSafeUnboxBaggageAllowanceFlightRoute);
        }
    }
}
