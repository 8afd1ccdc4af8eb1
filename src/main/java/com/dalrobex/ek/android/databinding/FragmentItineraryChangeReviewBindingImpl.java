/*
 * Binds an original flight leg, a new flight leg and a translation provider onto a scroll view
 * that holds two heading labels and two TripLegCard views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits
 * under the object lock and clears them. It then reads only the inputs whose bits are set, derives
 * display values through TripItineraryBindingHelper and pushes them into the views. When a leg's
 * alert, day difference or stops data is missing, the card shows empty text or zero stops instead.
 */
package com.dalrobex.ek.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.LegAlert;
import com.dalrobex.network.services.mytrips.servermodel.Stop;
import com.dalrobex.network.services.mytrips.servermodel.Stops;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryBindingHelper;

import java.util.List;

public class FragmentItineraryChangeReviewBindingImpl extends FragmentItineraryChangeReviewBinding  {

    /**
     * Both maps are null because the layout has no included layouts and no views listed by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentItineraryChangeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root ScrollView, and slots 1 to 4 are the
        // two labels and two cards that the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryChangeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of zero means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dalrobex.widget.TripLegCard) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalrobex.widget.TripLegCard) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Binding tags are cleared once the views have been mapped, so they are not mistaken for
        // binding markers later.
        this.mboundView0.setTag(null);
        this.newFlightLabel.setTag(null);
        this.newLegView.setTag(null);
        this.originalFlightLabel.setTag(null);
        this.originalLegView.setTag(null);
        setRootTag(root);
        // The first bind is scheduled with the full-invalidation bit, so every view is filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-invalidation flag, and every mask tested in
                // executeBindings includes it, so this forces a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by a setter or by invalidateAll has not yet been taken by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 60, 66 and 105 match the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all state unchanged, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (60 == variableId) {
            setNewLeg((Leg) variable);
        }
        else if (66 == variableId) {
            setOriginalLeg((Leg) variable);
        }
        else if (105 == variableId) {
            setTranslationProvider((com.dalrobex.base.translation.TranslationProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewLeg(@Nullable Leg NewLeg) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mNewLeg = NewLeg;
        synchronized(this) {
            // Bit 0 (0x1) tells executeBindings to refresh every field on the new leg's card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOriginalLeg(@Nullable Leg OriginalLeg) {
        this.mOriginalLeg = OriginalLeg;
        synchronized(this) {
            // Bit 1 (0x2) tells executeBindings to refresh every field on the original leg's card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTranslationProvider(@Nullable com.dalrobex.base.translation.TranslationProvider TranslationProvider) {
        this.mTranslationProvider = TranslationProvider;
        synchronized(this) {
            // Bit 2 (0x4) changes both heading labels and both transport-type labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter called during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Leg newLeg = mNewLeg;
        Leg originalLeg = mOriginalLeg;
        TranslationProvider translationProvider = mTranslationProvider;

        String newLegDepartureTime = null;
        String newLegDuration = null;
        String newLegNumber = null;
        String newLegDepartureTerminal = null;
        String newLegDepartureCode = null;
        LegAlert newLegAlert = null;
        String newLegArrivalCode = null;
        String newLegCarrierCode = null;
        String newLegDate = null;
        String newLegArrivalTerminal = null;
        String newLegDescription = null;
        String newLegArrivalTime = null;
        String newLegDayDifference = null;
        Stops newLegStopsInfo = null;
        boolean newLegAlertNull = false;
        boolean newLegDayDifferenceNull = false;
        boolean newLegStopsInfoNull = false;
        int newLegLegType = 0;
        int newLegLegProgressState = 0;
        int newLegAlertLevel = 0;
        Drawable newLegCarrierCodeCompanyImage = null;
        String newLegTypeTransportTypeKey = null;

        String originalLegDepartureTime = null;
        String originalLegDuration = null;
        String originalLegNumber = null;
        String originalLegDepartureTerminal = null;
        String originalLegDepartureCode = null;
        LegAlert originalLegAlert = null;
        String originalLegArrivalCode = null;
        String originalLegCarrierCode = null;
        String originalLegDate = null;
        String originalLegArrivalTerminal = null;
        String originalLegDescription = null;
        String originalLegArrivalTime = null;
        String originalLegDayDifference = null;
        Stops originalLegStopsInfo = null;
        boolean originalLegAlertNull = false;
        boolean originalLegDayDifferenceNull = false;
        boolean originalLegStopsInfoNull = false;
        int originalLegLegType = 0;
        int originalLegLegProgressState = 0;
        int originalLegAlertLevel = 0;
        Drawable originalLegCarrierCodeCompanyImage = null;
        String originalLegTypeTransportTypeKey = null;

        // 0xd is newLeg (0x1), translationProvider (0x4) or full (0x8), which is every case in
        // which the new leg's transport label may change.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 limits reading the leg's fields to a change of newLeg or a full pass; a change
            // of the provider alone skips this block.
            if ((dirtyFlags & 0x9L) != 0) {
                if (newLeg != null) {
                    newLegDepartureTime = newLeg.getDepartureTime();
                    newLegDuration = newLeg.getDuration();
                    newLegNumber = newLeg.getNumber();
                    newLegDepartureTerminal = newLeg.getDepartureTerminal();
                    newLegDepartureCode = newLeg.getDepartureCode();
                    newLegAlert = newLeg.getAlert();
                    newLegArrivalCode = newLeg.getArrivalCode();
                    newLegCarrierCode = newLeg.getCarrierCode();
                    newLegDate = newLeg.getDate();
                    newLegArrivalTerminal = newLeg.getArrivalTerminal();
                    newLegDescription = newLeg.getDescription();
                    newLegArrivalTime = newLeg.getArrivalTime();
                    newLegDayDifference = newLeg.getDayDifference();
                    newLegStopsInfo = newLeg.getStopsInfo();
                }
                // These helpers are called even when newLeg is null, and they receive the null leg
                // or the null alert.
                newLegLegType = TripItineraryBindingHelper.legToLegType(newLeg);
                newLegLegProgressState = TripItineraryBindingHelper.legToProgressState(newLeg);
                newLegAlertNull = newLegAlert == null;
                newLegAlertLevel = TripItineraryBindingHelper.alertLevelToInt(newLegAlert);
                newLegCarrierCodeCompanyImage = TripItineraryBindingHelper.getRawResourceIdFromAirlineCodeOrDefault(newLegCarrierCode, getRoot().getContext());
                newLegDayDifferenceNull = newLegDayDifference == null;
                newLegStopsInfoNull = newLegStopsInfo == null;

                // mark which optional values need to be read below
                if (newLegAlertNull) {
                    // The non-null bit 0x10000 is the one that later allows reading the alert's
                    // info text.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                dirtyFlags |= newLegDayDifferenceNull ? 0x800L : 0x400L;
                // For stops present, 0x50 sets 0x40 (count the stops) and 0x10 (read the stop
                // label). For stops missing, 0xa0 sets neither bit, so both of those reads are
                // skipped.
                dirtyFlags |= newLegStopsInfoNull ? 0xa0L : 0x50L;
            }
            // The key is computed outside the 0x9 block so that a change of the provider alone
            // still has a key to translate.
            newLegTypeTransportTypeKey = TripItineraryBindingHelper.legToTransportTypeKey(newLeg != null ? newLeg.getType() : null);
        }
        // 0xe is originalLeg (0x2), translationProvider (0x4) or full (0x8); the inner 0xa block
        // mirrors the new-leg logic above.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (originalLeg != null) {
                    originalLegAlert = originalLeg.getAlert();
                    originalLegArrivalTerminal = originalLeg.getArrivalTerminal();
                    originalLegDepartureTime = originalLeg.getDepartureTime();
                    originalLegNumber = originalLeg.getNumber();
                    originalLegStopsInfo = originalLeg.getStopsInfo();
                    originalLegDate = originalLeg.getDate();
                    originalLegDayDifference = originalLeg.getDayDifference();
                    originalLegDuration = originalLeg.getDuration();
                    originalLegDepartureCode = originalLeg.getDepartureCode();
                    originalLegDepartureTerminal = originalLeg.getDepartureTerminal();
                    originalLegArrivalTime = originalLeg.getArrivalTime();
                    originalLegCarrierCode = originalLeg.getCarrierCode();
                    originalLegArrivalCode = originalLeg.getArrivalCode();
                    originalLegDescription = originalLeg.getDescription();
                }
                originalLegLegProgressState = TripItineraryBindingHelper.legToProgressState(originalLeg);
                originalLegLegType = TripItineraryBindingHelper.legToLegType(originalLeg);
                originalLegAlertNull = originalLegAlert == null;
                originalLegAlertLevel = TripItineraryBindingHelper.alertLevelToInt(originalLegAlert);
                originalLegStopsInfoNull = originalLegStopsInfo == null;
                originalLegDayDifferenceNull = originalLegDayDifference == null;
                originalLegCarrierCodeCompanyImage = TripItineraryBindingHelper.getRawResourceIdFromAirlineCodeOrDefault(originalLegCarrierCode, getRoot().getContext());

                // mark which optional values need to be read below
                if (originalLegAlertNull) {
                    // Only the non-null bit 0x4000 allows the original alert's info to be read
                    // further down.
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // For stops present, 0x1100 sets 0x1000 (count the stops) and 0x100 (read the stop
                // label).
                dirtyFlags |= originalLegStopsInfoNull ? 0x2200L : 0x1100L;
                dirtyFlags |= originalLegDayDifferenceNull ? 0x80000L : 0x40000L;
            }
            originalLegTypeTransportTypeKey = TripItineraryBindingHelper.legToTransportTypeKey(originalLeg != null ? originalLeg.getType() : null);
        }

        String translationProviderOriginalFlightSchedule = null;
        String translationProviderNewFlightSchedule = null;
        String translationProviderOriginalLegTransportType = null;
        String translationProviderNewLegTransportType = null;
        // 0xf matches a change to any of the three inputs. Each translation stays null when the
        // provider is null, and the label is then set to null.
        if ((dirtyFlags & 0xfL) != 0) {
            // The two heading texts come from fixed keys, so they depend only on the provider bit
            // or a full pass.
            if ((dirtyFlags & 0xcL) != 0 && translationProvider != null) {
                translationProviderOriginalFlightSchedule = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.original_flight_schedule");
                translationProviderNewFlightSchedule = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.new_flight_schedule");
            }
            if ((dirtyFlags & 0xeL) != 0 && translationProvider != null) {
                translationProviderOriginalLegTransportType = translationProvider.getValueForTridionKey(originalLegTypeTransportTypeKey);
            }
            if ((dirtyFlags & 0xdL) != 0 && translationProvider != null) {
                translationProviderNewLegTransportType = translationProvider.getValueForTridionKey(newLegTypeTransportTypeKey);
            }
        }

        String originalLegAlertInfo = null;
        if ((dirtyFlags & 0x4000L) != 0 && originalLegAlert != null) {
            originalLegAlertInfo = originalLegAlert.getInfo();
        }
        String newLegDayDifferenceText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // A missing day difference is shown as an empty string, while any other value is
            // passed through unchanged.
            newLegDayDifferenceText = newLegDayDifferenceNull ? "" : newLegDayDifference;
        }
        String newLegAlertInfo = null;
        if ((dirtyFlags & 0x10000L) != 0 && newLegAlert != null) {
            newLegAlertInfo = newLegAlert.getInfo();
        }
        int newLegStopsSize = 0;
        if ((dirtyFlags & 0x40L) != 0) {
            List<Stop> newLegStops = newLegStopsInfo != null ? newLegStopsInfo.getStops() : null;
            // A StopsInfo whose stop list is null counts as zero stops.
            newLegStopsSize = newLegStops != null ? newLegStops.size() : 0;
        }
        int originalLegStopsSize = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            List<Stop> originalLegStops = originalLegStopsInfo != null ? originalLegStopsInfo.getStops() : null;
            originalLegStopsSize = originalLegStops != null ? originalLegStops.size() : 0;
        }
        String newLegStopsInfoStopLabel = null;
        if ((dirtyFlags & 0x10L) != 0 && newLegStopsInfo != null) {
            newLegStopsInfoStopLabel = newLegStopsInfo.getStopLabel();
        }
        String originalLegStopsInfoStopLabel = null;
        if ((dirtyFlags & 0x100L) != 0 && originalLegStopsInfo != null) {
            originalLegStopsInfoStopLabel = originalLegStopsInfo.getStopLabel();
        }
        String originalLegDayDifferenceText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            originalLegDayDifferenceText = originalLegDayDifferenceNull ? "" : originalLegDayDifference;
        }

        String newLegAlertMessage = null;
        int newLegNumberOfStops = 0;
        String newLegStopsText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // For a missing alert, the message is "". For a present alert, the message is its info
            // text, which may itself be null.
            newLegAlertMessage = newLegAlertNull ? "" : newLegAlertInfo;
            // For example, stops info holding three stops gives 3, and missing stops info gives 0
            // without reading the list.
            newLegNumberOfStops = newLegStopsInfoNull ? 0 : newLegStopsSize;
            newLegStopsText = newLegStopsInfoNull ? "" : newLegStopsInfoStopLabel;
        }
        int originalLegNumberOfStops = 0;
        String originalLegStopsText = null;
        String originalLegAlertMessage = null;
        if ((dirtyFlags & 0xaL) != 0) {
            originalLegNumberOfStops = originalLegStopsInfoNull ? 0 : originalLegStopsSize;
            originalLegStopsText = originalLegStopsInfoNull ? "" : originalLegStopsInfoStopLabel;
            originalLegAlertMessage = originalLegAlertNull ? "" : originalLegAlertInfo;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.newFlightLabel, translationProviderNewFlightSchedule);
            TextViewBindingAdapter.setText(this.originalFlightLabel, translationProviderOriginalFlightSchedule);
        }
        // The leg card is redrawn only when newLeg changes or on a full pass; a change of the
        // provider alone leaves these fields alone.
        if ((dirtyFlags & 0x9L) != 0) {
                this.newLegView.setTripLegCardDate(newLegDate);
                this.newLegView.setTripLegCardDescription(newLegDescription);
                this.newLegView.setTripLegCardFinTailImage(newLegCarrierCodeCompanyImage);
                this.newLegView.setTripLegCardNumber(newLegNumber);
                this.newLegView.setTripLegCardAlertLevel(newLegAlertLevel);
                this.newLegView.setTripLegCardAlertMessage(newLegAlertMessage);
                this.newLegView.setTripLegCardArrivalCode(newLegArrivalCode);
                this.newLegView.setTripLegCardArrivalTime(newLegArrivalTime);
                this.newLegView.setTripLegCardArrivalTerminal(newLegArrivalTerminal);
                this.newLegView.setTripLegCardDateDifference(newLegDayDifferenceText);
                this.newLegView.setTripLegCardDepartureCode(newLegDepartureCode);
                this.newLegView.setTripLegCardDepartureTime(newLegDepartureTime);
                this.newLegView.setTripLegCardDepartureTerminal(newLegDepartureTerminal);
                this.newLegView.setTripLegCardStops(newLegStopsText);
                this.newLegView.setTripLegCardDuration(newLegDuration);
                this.newLegView.setTripLegCardLegType(newLegLegType);
                this.newLegView.setTripLegCardNumberOfStops(newLegNumberOfStops);
                this.newLegView.setTripLegCardProgressState(newLegLegProgressState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // This label depends on both the leg's type key and the provider, so it is
                // refreshed under the wider 0xd mask.
                this.newLegView.setTripLegCardBusOrTrainLabel(translationProviderNewLegTransportType);
        }
        // This repeats the new-leg card update for the original card, driven by bit 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
                this.originalLegView.setTripLegCardDate(originalLegDate);
                this.originalLegView.setTripLegCardDescription(originalLegDescription);
                this.originalLegView.setTripLegCardFinTailImage(originalLegCarrierCodeCompanyImage);
                this.originalLegView.setTripLegCardNumber(originalLegNumber);
                this.originalLegView.setTripLegCardAlertLevel(originalLegAlertLevel);
                this.originalLegView.setTripLegCardAlertMessage(originalLegAlertMessage);
                this.originalLegView.setTripLegCardArrivalCode(originalLegArrivalCode);
                this.originalLegView.setTripLegCardArrivalTime(originalLegArrivalTime);
                this.originalLegView.setTripLegCardArrivalTerminal(originalLegArrivalTerminal);
                this.originalLegView.setTripLegCardDateDifference(originalLegDayDifferenceText);
                this.originalLegView.setTripLegCardDepartureCode(originalLegDepartureCode);
                this.originalLegView.setTripLegCardDepartureTime(originalLegDepartureTime);
                this.originalLegView.setTripLegCardDepartureTerminal(originalLegDepartureTerminal);
                this.originalLegView.setTripLegCardStops(originalLegStopsText);
                this.originalLegView.setTripLegCardDuration(originalLegDuration);
                this.originalLegView.setTripLegCardLegType(originalLegLegType);
                this.originalLegView.setTripLegCardNumberOfStops(originalLegNumberOfStops);
                this.originalLegView.setTripLegCardProgressState(originalLegLegProgressState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Like the new card's label, this one is refreshed whenever the original leg or
                // the provider changes.
                this.originalLegView.setTripLegCardBusOrTrainLabel(translationProviderOriginalLegTransportType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newLeg
        flag 1 (0x2L): originalLeg
        flag 2 (0x4L): translationProvider
        flag 3 (0x8L): null
    flag mapping end*/
}
