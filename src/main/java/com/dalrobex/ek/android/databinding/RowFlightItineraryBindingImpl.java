/*
 * Binds one trip leg into a TripLegCard: leg fields, a way-finder call to action, a way-finder
 * enabled flag and translated labels. Each setter stores its input, sets its own dirty bit
 * (wayFinder 0x1, enabled flag 0x2, leg 0x4, translation provider 0x8) and requests a rebind;
 * invalidateAll sets 0x10. executeBindings takes the flags, reads each input once and adds branch
 * bits for null checks and the flown state, so only getters on the chosen branch are called. It
 * then pushes values into the card in groups gated by masks, so a change to one input rewrites
 * only the card setters that depend on it.
 */
package com.dalrobex.ek.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.LegAlert;
import com.dalrobex.network.services.mytrips.servermodel.LegType;
import com.dalrobex.network.services.mytrips.servermodel.Stop;
import com.dalrobex.network.services.mytrips.servermodel.Stops;
import com.dalrobex.network.services.mytrips.servermodel.WayFinder;
import com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryBindingHelper;

import java.util.List;

public class RowFlightItineraryBindingImpl extends RowFlightItineraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The -1 start marks everything pending until the constructor's invalidateAll sets 0x10. Bits
     * above 0x10 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public RowFlightItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, and index 0 holds the TripLegCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowFlightItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.TripLegCard) bindings[0]
            );
        this.tripLegCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests for card writes (0x11, 0x12,
                // 0x14, 0x1c), so a full rebind rewrites every card setter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Ids 118, 51, 55 and 105 route to the four setters, matching the ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setWayFinder((com.dalrobex.network.services.mytrips.servermodel.WayFinder) variable);
        }
        else if (51 == variableId) {
            setIsWayFinderEnabled((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setLeg((com.dalrobex.network.services.mytrips.servermodel.Leg) variable);
        }
        else if (105 == variableId) {
            setTranslationProvider((com.dalrobex.base.translation.TranslationProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWayFinder(@Nullable com.dalrobex.network.services.mytrips.servermodel.WayFinder WayFinder) {
        this.mWayFinder = WayFinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * A null Boolean is stored as is; executeBindings unboxes it to false.
     */
    public void setIsWayFinderEnabled(@Nullable Boolean IsWayFinderEnabled) {
        this.mIsWayFinderEnabled = IsWayFinderEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setLeg(@Nullable com.dalrobex.network.services.mytrips.servermodel.Leg Leg) {
        this.mLeg = Leg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * The provider feeds both the transport-type label and the arrived text, so its bit 0x8
     * appears only in the 0x1c mask shared with the leg.
     */
    public void setTranslationProvider(@Nullable com.dalrobex.base.translation.TranslationProvider TranslationProvider) {
        this.mTranslationProvider = TranslationProvider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Flags are taken and cleared under the lock, so a setter racing with this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wayFinder
        WayFinder mWayFinder = this.mWayFinder;
        // isWayFinderEnabled
        Boolean isWayFinderEnabled = mIsWayFinderEnabled;
        // leg
        Leg mLeg = this.mLeg;
        // translationProvider
        TranslationProvider mTranslationProvider = this.mTranslationProvider;
        // wayFinder == null
        boolean wayFinderJavaLangObjectNull = false;
        // isWayFinderEnabled()
        boolean isWayFinderEnabled1 = false;
        String legDepartureCode = null;
        String legArrivalTime = null;
        String legArrivalTerminal = null;
        Stops legStopsInfo = null;
        String legDate = null;
        String legDepartureTerminal = null;
        LegAlert legAlert = null;
        String legDescription = null;
        String legCarrierCode = null;
        String legArrivalCode = null;
        String legDayDifference = null;
        String legNumber = null;
        String legDepartureTime = null;
        // TripItineraryBindingHelper.legToDetailsDisabled(leg)
        boolean legToDetailsDisabled = false;
        // TripItineraryBindingHelper.legToProgressState(leg)
        int legToProgressState = 0;
        // TripItineraryBindingHelper.legToLegType(leg)
        int legToLegType = 0;
        // leg.stopsInfo == null
        boolean legStopsInfoJavaLangObjectNull = false;
        // TripItineraryBindingHelper.alertLevelToInt(leg.alert)
        int alertLevelToIntLegAlert = 0;
        // leg.alert != null
        boolean legAlertJavaLangObjectNull1 = false;
        // leg.alert == null
        boolean legAlertJavaLangObjectNull = false;
        // TripItineraryBindingHelper.getRawResourceIdFromAirlineCodeOrDefault(leg.carrierCode, context)
        Drawable legCarrierCodeFinTailImage = null;
        // leg.dayDifference == null
        boolean legDayDifferenceJavaLangObjectNull = false;
        LegType legType = null;
        boolean legFlown = false;
        // !leg.flown
        boolean legFlownNot = false;
        // TripItineraryBindingHelper.legToTransportTypeKey(leg.type)
        String legToTransportTypeKeyLegType = null;
        // translationProvider != null ? translationProvider.getValueForTridionKey(key) : null
        String translationProviderTransportTypeLabel = null;
        // translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.arrived")
        String translationProviderArrived = null;
        String legDuration = null;
        String wayFinderTitle = null;
        String wayFinderAirportCode = null;
        String wayFinderDeepLink = null;
        String wayFinderSubTitle = null;
        String legStopsInfoStopLabel = null;
        String legAlertInfo = null;
        int legStopsInfoStopsSize = 0;

        // Mask 0x11 means the way finder changed or a full rebind was requested. A non-null way
        // finder adds bits for title (0x2000), subtitle (0x200000), deep link (0x8000) and airport
        // code (0x20), so those getters are read below. The other four bits record the null case.
        if ((dirtyFlags & 0x11L) != 0) {
            // read wayFinder == null
            wayFinderJavaLangObjectNull = (mWayFinder) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (wayFinderJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag disables the way finder on
        // the card.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isWayFinderEnabled()
            isWayFinderEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(isWayFinderEnabled);
        }
        // Mask 0x1c covers a leg change, a provider change or a full rebind. Leg fields and helper
        // results are recomputed only under 0x14, because they do not depend on the provider.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (mLeg != null) {
                    legDepartureCode = mLeg.getDepartureCode();
                    legArrivalTime = mLeg.getArrivalTime();
                    legArrivalTerminal = mLeg.getArrivalTerminal();
                    legStopsInfo = mLeg.getStopsInfo();
                    legDate = mLeg.getDate();
                    legDepartureTerminal = mLeg.getDepartureTerminal();
                    legAlert = mLeg.getAlert();
                    legDescription = mLeg.getDescription();
                    legCarrierCode = mLeg.getCarrierCode();
                    legArrivalCode = mLeg.getArrivalCode();
                    legDayDifference = mLeg.getDayDifference();
                    legNumber = mLeg.getNumber();
                    legDepartureTime = mLeg.getDepartureTime();
                }
                // The helpers run even when mLeg is null, receiving null. The fin-tail drawable is
                // resolved from the carrier code using the root view's context.
                legToDetailsDisabled = TripItineraryBindingHelper.legToDetailsDisabled(mLeg);
                legToProgressState = TripItineraryBindingHelper.legToProgressState(mLeg);
                legToLegType = TripItineraryBindingHelper.legToLegType(mLeg);
                legStopsInfoJavaLangObjectNull = (legStopsInfo) == (null);
                alertLevelToIntLegAlert = TripItineraryBindingHelper.alertLevelToInt(legAlert);
                legAlertJavaLangObjectNull1 = (legAlert) != (null);
                legAlertJavaLangObjectNull = (legAlert) == (null);
                legCarrierCodeFinTailImage = TripItineraryBindingHelper.getRawResourceIdFromAirlineCodeOrDefault(legCarrierCode, getRoot().getContext());
                legDayDifferenceJavaLangObjectNull = (legDayDifference) == (null);
                // Branch bits: a present stopsInfo adds 0x200 (stop count) and 0x80 (stop label),
                // a present alert adds 0x800 (alert text), and a present day difference adds
                // 0x80000. The opposite bits mark the null cases.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (legStopsInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (legAlertJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (legDayDifferenceJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // flown and type are read under 0x1c, not just 0x14, because the duration slot and the
            // transport label also depend on the translation provider.
            if (mLeg != null) {
                // read leg.flown
                legFlown = mLeg.getFlown();
                // read leg.type
                legType = mLeg.getType();
            }
            // A flown leg adds 0x40000 so the arrived text is fetched, and an unflown leg adds
            // 0x20000 so the duration is fetched. A null leg leaves legFlown false and takes the
            // duration branch, whose read is then skipped by the null check.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (legFlown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // The card is expandable only for legs not yet flown. This is computed only under
                // the leg mask, the same mask that guards its card setter.
                legFlownNot = !legFlown;
            }
            legToTransportTypeKeyLegType = TripItineraryBindingHelper.legToTransportTypeKey(legType);
            // With no provider the transport-type label is null whatever the leg type.
            translationProviderTransportTypeLabel = ((mTranslationProvider != null) ? (mTranslationProvider.getValueForTridionKey(legToTransportTypeKeyLegType)) : (null));
        }

        // Example: with only the provider changed (dirty 0x8) and a flown leg, 0x8 & 0x1c is
        // non-zero, legFlown is true and 0x40000 is set, so the arrived text is re-read from the
        // new provider. 0x8 & 0x14 is zero, so no leg-only card setters run.
        if ((dirtyFlags & 0x40000L) != 0 && mTranslationProvider != null) {
            translationProviderArrived = mTranslationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.arrived");
        }
        if ((dirtyFlags & 0x20000L) != 0 && mLeg != null) {
            legDuration = mLeg.getDuration();
        }
        if ((dirtyFlags & 0x2000L) != 0 && mWayFinder != null) {
            wayFinderTitle = mWayFinder.getTitle();
        }
        if ((dirtyFlags & 0x20L) != 0 && mWayFinder != null) {
            wayFinderAirportCode = mWayFinder.getAirportCode();
        }
        if ((dirtyFlags & 0x8000L) != 0 && mWayFinder != null) {
            wayFinderDeepLink = mWayFinder.getDeepLink();
        }
        if ((dirtyFlags & 0x80L) != 0 && legStopsInfo != null) {
            legStopsInfoStopLabel = legStopsInfo.getStopLabel();
        }
        if ((dirtyFlags & 0x800L) != 0 && legAlert != null) {
            legAlertInfo = legAlert.getInfo();
        }
        // The stop count is the size of the stops list; a null list leaves it 0.
        if ((dirtyFlags & 0x200L) != 0) {
            List<Stop> legStopsInfoStops = null;
            if (legStopsInfo != null) {
                legStopsInfoStops = legStopsInfo.getStops();
            }
            if (legStopsInfoStops != null) {
                legStopsInfoStopsSize = legStopsInfoStops.size();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0 && mWayFinder != null) {
            wayFinderSubTitle = mWayFinder.getSubTitle();
        }

        String legDayDifferenceJavaLangObjectNullNullLegDayDifference = null;
        String legStopsInfoJavaLangObjectNullNullStopLabel = null;
        int legStopsInfoJavaLangObjectNullInteger0StopsSize = 0;
        String legAlertJavaLangObjectNullNullLegAlertInfo = null;
        // Under the leg mask, a null stopsInfo gives a null label and a count of 0, and a null
        // alert gives a null message. Example: a stopsInfo with two stops yields a count of 2 and
        // its stop label.
        if ((dirtyFlags & 0x14L) != 0) {
            legDayDifferenceJavaLangObjectNullNullLegDayDifference = ((legDayDifferenceJavaLangObjectNull) ? (null) : (legDayDifference));
            legStopsInfoJavaLangObjectNullNullStopLabel = ((legStopsInfoJavaLangObjectNull) ? (null) : (legStopsInfoStopLabel));
            legStopsInfoJavaLangObjectNullInteger0StopsSize = ((legStopsInfoJavaLangObjectNull) ? (0) : (legStopsInfoStopsSize));
            legAlertJavaLangObjectNullNullLegAlertInfo = ((legAlertJavaLangObjectNull) ? (null) : (legAlertInfo));
        }
        // without a way finder the airport code and deep link fall back to "", title and subtitle to null
        if ((dirtyFlags & 0x11L) != 0) {
            wayFinderAirportCode = ((wayFinderJavaLangObjectNull) ? ("") : (wayFinderAirportCode));
            wayFinderTitle = ((wayFinderJavaLangObjectNull) ? (null) : (wayFinderTitle));
            wayFinderDeepLink = ((wayFinderJavaLangObjectNull) ? ("") : (wayFinderDeepLink));
            wayFinderSubTitle = ((wayFinderJavaLangObjectNull) ? (null) : (wayFinderSubTitle));
        }
        else {
            wayFinderAirportCode = null;
            wayFinderTitle = null;
            wayFinderDeepLink = null;
            wayFinderSubTitle = null;
        }
        // leg.flown ? translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.arrived") : leg.duration
        String legFlownArrivedLegDuration = null;
        // Example: a flown leg shows the translated arrived text in the duration slot, or null
        // when there is no provider; an unflown leg shows its duration.
        if ((dirtyFlags & 0x1cL) != 0) {
            legFlownArrivedLegDuration = ((legFlown) ? (translationProviderArrived) : (legDuration));
        }

        // Every leg-derived card setter runs under 0x14, including with a null leg, where the
        // strings are null and the card is marked expandable.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tripLegCard.setTripLegCardDate(legDate);
            this.tripLegCard.setTripLegCardDescription(legDescription);
            this.tripLegCard.setTripLegCardFinTailImage(legCarrierCodeFinTailImage);
            this.tripLegCard.setTripLegCardNumber(legNumber);
            // The alert flag is true exactly when leg.alert is non-null, and the alert level comes
            // from the helper applied to that same alert.
            this.tripLegCard.setTripLegCardShowAlert(legAlertJavaLangObjectNull1);
            this.tripLegCard.setTripLegCardAlertLevel(alertLevelToIntLegAlert);
            this.tripLegCard.setTripLegCardAlertMessage(legAlertJavaLangObjectNullNullLegAlertInfo);
            this.tripLegCard.setTripLegCardArrivalCode(legArrivalCode);
            this.tripLegCard.setTripLegCardArrivalTime(legArrivalTime);
            this.tripLegCard.setTripLegCardArrivalTerminal(legArrivalTerminal);
            this.tripLegCard.setTripLegCardDateDifference(legDayDifferenceJavaLangObjectNullNullLegDayDifference);
            this.tripLegCard.setTripLegCardDepartureCode(legDepartureCode);
            this.tripLegCard.setTripLegCardDepartureTime(legDepartureTime);
            this.tripLegCard.setTripLegCardDepartureTerminal(legDepartureTerminal);
            this.tripLegCard.setTripLegCardStops(legStopsInfoJavaLangObjectNullNullStopLabel);
            this.tripLegCard.setTripLegCardDetailsDisabled(legToDetailsDisabled);
            this.tripLegCard.setTripLegCardExpandable(legFlownNot);
            this.tripLegCard.setTripLegCardLegType(legToLegType);
            this.tripLegCard.setTripLegCardNumberOfStops(legStopsInfoJavaLangObjectNullInteger0StopsSize);
            this.tripLegCard.setTripLegCardProgressState(legToProgressState);
        }
        // These two setters run for a leg change, a provider change or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tripLegCard.setTripLegCardBusOrTrainLabel(translationProviderTransportTypeLabel);
            this.tripLegCard.setTripLegCardDuration(legFlownArrivedLegDuration);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Only the enabled flag is applied here. The way-finder texts are written under their
            // own guard, so the card receives them whatever this flag is.
            this.tripLegCard.setTripLegCardWayFinderEnabled(isWayFinderEnabled1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // These are written whenever the way finder changes, including to null, so clearing
            // the way finder also resets all four call-to-action values on the card.
            this.tripLegCard.setTripLegCardWayFinderTitle(wayFinderTitle);
            this.tripLegCard.setTripLegCardWayFinderSubTitle(wayFinderSubTitle);
            this.tripLegCard.setTripLegCardWayFinderCtaDeepLink(wayFinderDeepLink);
            this.tripLegCard.setTripLegCardWayFinderAirportCode(wayFinderAirportCode);
        }
    }
}
