/*
 * Binds one seat-overview card to a FlightSeatsSelection and a CtaHelper. Setting either variable
 * stores it, marks a bit in mDirtyFlags and asks for a rebind. Later, executeBindings snapshots
 * and clears those bits, derives texts, an image and visibilities from the selection, and writes
 * them to the views only when the selection bit or the full-rebind bit is set. The CtaHelper never
 * touches the views: it is read only when the select button is clicked, together with the
 * selection's Cta. Apart from its initial value, mDirtyFlags is only read or written inside
 * synchronized(this) blocks, which is how the setters and executeBindings share it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Implements the click Listener interface so that the callback object built in the constructor can
 * pass button clicks back to _internalCallbackOnClick in this binding.
 */
public class SeatOverviewItemBinding2Impl extends SeatOverviewItemBinding2 implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps two layout ids to binding slots 10 and 11 so that mapBindings can find those two
        // views by id. The remaining slots are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seat_info_overview_layout, 10);
        sViewsWithIds.put(R.id.seats_recycler_view, 11);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * A plain View in slot 9 that is shown only when the selection's flown flag unboxes to true.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    /**
     * mapBindings fills a 12-slot array (indices 0 to 11) from the root's view tree. The private
     * constructor then casts each slot to a fixed view type, so the slot numbers must match the
     * layout.
     */
    public SeatOverviewItemBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SeatOverviewItemBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 0 and 9 are kept as private fields below instead of
        // being handed to the superclass.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.seatNotAvailable.setTag(null);
        this.seatSelectButton.setTag(null);
        this.tailFinView.setTag(null);
        this.tripItineraryDepartDate.setTag(null);
        this.tripItineraryEkNo.setTag(null);
        this.tripItineraryFromTo.setTag(null);
        // Associates this binding with its root view so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x4, so the first
        // binding pass writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending per-variable bits are replaced by
                // 0x4. This loses nothing, because every view-writing block below also tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 33 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // leaves both variables untouched and returns false. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (19 == variableId) {
            setCtaHelper((com.dalrobex.base.common.cta.CtaHelper) variable);
        }
        else if (33 == variableId) {
            setFlightSeatsSelection((com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaHelper(@Nullable com.dalrobex.base.common.cta.CtaHelper CtaHelper) {
        // Bit 0x1 on its own triggers a rebind that changes no view, because executeBindings only
        // tests 0x4, 0x6 and bits it derives itself. The helper is read at click time instead.
        this.mCtaHelper = CtaHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFlightSeatsSelection(@Nullable com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection FlightSeatsSelection) {
        // Bit 0x2 makes executeBindings recompute and rewrite every text, image and visibility
        // that depends on the selection.
        this.mFlightSeatsSelection = FlightSeatsSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while binding is
        // running therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The selection is read once into a local, so every value derived in this pass comes from
        // the same object even if the setter runs concurrently.
        com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection flightSeatsSelection = mFlightSeatsSelection;
        com.dalrobex.base.model.Cta flightSeatsSelectionCta = null;
        java.lang.String flightSeatsSelectionDescription = null;
        java.lang.String flightSeatsSelectionAdditionalInformation = null;
        java.lang.String flightSeatsSelectionNumber = null;
        java.lang.Boolean flightSeatsSelectionFlown = null;
        java.util.List<com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection> flightSeatsSelectionPassengers = null;
        java.lang.String flightSeatsSelectionDate = null;
        android.graphics.drawable.Drawable flightSeatsSelectionFinOrBusTrainImage = null;
        boolean flightSeatsSelectionCtaNotNull = false;
        boolean flightSeatsSelectionAdditionalInformationNotNull = false;
        boolean isNotEmptyFlightSeatsSelectionAdditionalInformation = false;
        boolean flightSeatsSelectionNumberNull = false;
        boolean flightSeatsSelectionFlownUnboxed = false;
        boolean flightSeatsSelectionPassengersNotNull = false;
        boolean divider2Visible = false;
        java.lang.String tripItineraryEkNoText = null;
        java.lang.String flightSeatsSelectionCtaLabel = null;
        java.lang.String seatSelectButtonText = null;
        int seatSelectButtonVisibility = 0;
        int mboundView9Visibility = 0;
        int dividerVisibility = 0;
        int seatNotAvailableVisibility = 0;
        int divider2Visibility = 0;

        // 0x6 covers a selection change (0x2) and a full rebind (0x4). A change to the CtaHelper
        // alone skips all of this work.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null selection, every getter below is skipped and the locals keep their
                // defaults. For example, safeUnbox(null) gives false, so mboundView9 is GONE, and
                // a null number makes the number text empty. The null selection is still passed to
                // getFinOrBusTrainImage.
                if (flightSeatsSelection != null) {
                    // read flightSeatsSelection.cta
                    flightSeatsSelectionCta = flightSeatsSelection.getCta();
                    // read flightSeatsSelection.description
                    flightSeatsSelectionDescription = flightSeatsSelection.getDescription();
                    // read flightSeatsSelection.additionalInformation
                    flightSeatsSelectionAdditionalInformation = flightSeatsSelection.getAdditionalInformation();
                    // read flightSeatsSelection.number
                    flightSeatsSelectionNumber = flightSeatsSelection.getNumber();
                    // read flightSeatsSelection.flown
                    flightSeatsSelectionFlown = flightSeatsSelection.getFlown();
                    // read flightSeatsSelection.passengers
                    flightSeatsSelectionPassengers = flightSeatsSelection.getPassengers();
                    // read flightSeatsSelection.date
                    flightSeatsSelectionDate = flightSeatsSelection.getDate();
                }
                // read SeatOverviewBindingHelper.getFinOrBusTrainImage(flightSeatsSelection, getRoot().getContext())
                flightSeatsSelectionFinOrBusTrainImage = com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewBindingHelper.getFinOrBusTrainImage(flightSeatsSelection,
                    getRoot().getContext());
                // read flightSeatsSelection.cta != null
                flightSeatsSelectionCtaNotNull = (flightSeatsSelectionCta) != (null);
                // read flightSeatsSelection.additionalInformation != null
                flightSeatsSelectionAdditionalInformationNotNull = (flightSeatsSelectionAdditionalInformation) != (null);
                // read StringUtils.isNotEmpty(flightSeatsSelection.additionalInformation)
                isNotEmptyFlightSeatsSelectionAdditionalInformation = org.apache.commons.lang3.StringUtils.isNotEmpty(flightSeatsSelectionAdditionalInformation);
                // read flightSeatsSelection.number == null
                flightSeatsSelectionNumberNull = (flightSeatsSelectionNumber) == (null);
                // read safeUnbox(flightSeatsSelection.flown)
                flightSeatsSelectionFlownUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(flightSeatsSelectionFlown);
                // read flightSeatsSelection.passengers != null
                flightSeatsSelectionPassengersNotNull = (flightSeatsSelectionPassengers) != (null);
            // Each of these branches records, as extra bits in the local copy only, which side of
            // a condition was taken. Of these bits, only 0x1000 (Cta present) is tested again
            // below, where it decides whether the Cta label is read.
            if((dirtyFlags & 0x6L) != 0) {
                if(flightSeatsSelectionCtaNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // The bit chosen here depends on whether the string is null, not on whether it is
            // empty; the emptiness result is recorded separately in the next branch.
            if((dirtyFlags & 0x6L) != 0) {
                if(flightSeatsSelectionAdditionalInformationNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isNotEmptyFlightSeatsSelectionAdditionalInformation) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flightSeatsSelectionNumberNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flightSeatsSelectionFlownUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flightSeatsSelectionPassengersNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read flightSeatsSelection.cta != null ? View.VISIBLE : View.GONE
                seatSelectButtonVisibility = ((flightSeatsSelectionCtaNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(flightSeatsSelection.flown) ? View.VISIBLE : View.GONE
                mboundView9Visibility = ((flightSeatsSelectionFlownUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flightSeatsSelection.passengers != null ? View.VISIBLE : View.GONE
                dividerVisibility = ((flightSeatsSelectionPassengersNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isNotEmpty(flightSeatsSelection.additionalInformation) ? View.VISIBLE : View.GONE
                seatNotAvailableVisibility = ((isNotEmptyFlightSeatsSelectionAdditionalInformation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // divider2 shows when either the additional-information string or a Cta exists. Example:
        // additionalInformation is "" and cta is null. The string is non-null, so divider2 is
        // VISIBLE, but isNotEmpty is false, so seatNotAvailable is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read flightSeatsSelection.additionalInformation != null || flightSeatsSelection.cta != null
                divider2Visible = ((flightSeatsSelectionAdditionalInformationNotNull) ? (true) : (flightSeatsSelectionCtaNotNull));
                // read flightSeatsSelection.number == null ? "" : flightSeatsSelection.number
                tripItineraryEkNoText = ((flightSeatsSelectionNumberNull) ? ("") : (flightSeatsSelectionNumber));
            if((dirtyFlags & 0x6L) != 0) {
                if(divider2Visible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read divider2Visible ? View.VISIBLE : View.GONE
                divider2Visibility = ((divider2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1000 is set only when the Cta is non-null, so getLabel is never reached with a null
        // Cta.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (flightSeatsSelectionCta != null) {
                    // read flightSeatsSelection.cta.label
                    flightSeatsSelectionCtaLabel = flightSeatsSelectionCta.getLabel();
                }
        }
        // Without a Cta the button text is the empty string, and the button itself is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read flightSeatsSelection.cta != null ? flightSeatsSelection.cta.label : ""
                seatSelectButtonText = ((flightSeatsSelectionCtaNotNull) ? (flightSeatsSelectionCtaLabel) : (""));
        }

        // Uses the same 0x6 condition as the derivations. Views are rewritten only when the values
        // above were actually computed; otherwise the null and zero defaults would blank them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.divider2.setVisibility(divider2Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            // The raw additionalInformation is set as text even when it is empty or null; the
            // visibility set on the next line decides whether it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatNotAvailable, flightSeatsSelectionAdditionalInformation);
            this.seatNotAvailable.setVisibility(seatNotAvailableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatSelectButton, seatSelectButtonText);
            this.seatSelectButton.setVisibility(seatSelectButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tailFinView, flightSeatsSelectionFinOrBusTrainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripItineraryDepartDate, flightSeatsSelectionDate);
            // Uses the null-replaced number, so a missing number shows as empty text rather than
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripItineraryEkNo, tripItineraryEkNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripItineraryFromTo, flightSeatsSelectionDescription);
        }
        // Runs only when the full-rebind bit is set, which happens after invalidateAll, including
        // the call from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.seatSelectButton.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection flightSeatsSelection = mFlightSeatsSelection;
        // Both values are read from their fields at click time, so the latest setter call takes
        // effect even if no rebind has run since then.
        com.dalrobex.base.common.cta.CtaHelper ctaHelper = mCtaHelper;
        // flightSeatsSelection.cta != null
        boolean flightSeatsSelectionCta_Null = false;
        // flightSeatsSelection
        com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection flightSeatsSelection1 = null;
        // flightSeatsSelection.cta
        com.dalrobex.base.model.Cta flightSeatsSelectionCta = null;
        // ctaHelper
        com.dalrobex.base.common.cta.CtaHelper ctaHelper1 = null;
        // ctaHelper != null && flightSeatsSelection != null
        boolean ctaHelper_NullFlightSeatsSelectionCta_Null = false;


        // ctaHelper != null && flightSeatsSelection != null
        ctaHelper_NullFlightSeatsSelectionCta_Null = (ctaHelper != null) && (flightSeatsSelection != null);
        // Nothing happens unless both a helper and a selection are present. The Cta is read fresh
        // from the selection here, not taken from the last bound value.
        if (ctaHelper_NullFlightSeatsSelectionCta_Null) {


            flightSeatsSelection1 = flightSeatsSelection;

                // read flightSeatsSelection.cta
                flightSeatsSelectionCta = flightSeatsSelection1.getCta();

                flightSeatsSelectionCta_Null = (flightSeatsSelectionCta) != (null);
            // A selection without a Cta ignores the click. The button is GONE in that case after a
            // binding pass anyway.
            if(flightSeatsSelectionCta_Null) {


                ctaHelper1 = ctaHelper;

                // Passes the Cta's action URI and web-view payload as they are; how they are used
                // is left to CtaHelper.
                ctaHelper1.startUriWhenOnline(flightSeatsSelectionCta.getActionURI(), flightSeatsSelectionCta.getWebViewPayload());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaHelper
        flag 1 (0x2L): flightSeatsSelection
        flag 2 (0x4L): full rebind after invalidateAll
    flag mapping end*/
}
