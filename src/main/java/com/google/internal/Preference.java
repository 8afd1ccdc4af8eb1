/*
 * Binds an outbound leg, a return leg and a translation provider into a scroll view holding two
 * TripLegCard widgets and two text views. Each setter stores its value, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits, derives
 * display values only for the inputs that changed, and pushes them into the views. The outbound
 * leg feeds the isShutdown card, the return leg feeds the awaitTermination card, and the provider
 * supplies both schedule texts and both bus or train labels.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.LegAlert;
import com.dalrobex.network.services.mytrips.servermodel.LegType;
import com.dalrobex.network.services.mytrips.servermodel.Stop;
import com.dalrobex.network.services.mytrips.servermodel.Stops;
import com.dalrobex.widget.TripLegCard;

import java.util.List;

public final class Preference extends PreferenceBaseSavedState {
    /**
     * Both are null, so mapBindings resolves the five views without included layouts or an id
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // Bit 1: leg, bit 2: return leg, bit 4: translation provider, bit 8: invalidate all.
    private long dirtyFlags = -1;
    /**
     * The root view is objArr[0]; the four views passed to the superclass come from objArr[1] to
     * objArr[4].
     */
    private final ScrollView scrollView;

    public Preference(DataBindingComponent deserialize, View view) {
        // Finds the 5 bound views under the root and hands them to the private constructor.
        this(deserialize, view, mapBindings(deserialize, view, 5, includes, viewsWithIds));
    }

    private Preference(DataBindingComponent deserialize, View view, Object[] objArr) {
        // These casts fix the expected layout: slots 1 and 3 must be TextViews and slots 2 and 4
        // TripLegCards, or construction throws ClassCastException.
        super(deserialize, view, (TextView) objArr[1], (TripLegCard) objArr[2], (TextView) objArr[3], (TripLegCard) objArr[4]);
        this.scrollView = (ScrollView) objArr[0];
        // Each view's tag is reset to null once found, and the binding itself is stored on the
        // root under R.id.dataBinding so it can be fetched from the view.
        this.scrollView.setTag((Object) null);
        this.isTerminated.setTag((Object) null);
        this.isShutdown.setTag((Object) null);
        this.invokeAny.setTag((Object) null);
        this.awaitTermination.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Starting at 8 (invalidate all) makes the first executeBindings bind every view even
        // though no setter has run yet, so both cards are first bound from null legs.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag, including the invalidate-all bit, means a bind is still owed.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void Aircraft(Leg leg) {
        this.leg = leg;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void deserialize(Leg leg) {
        this.invokeAll = leg;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setTranslationProvider(TranslationProvider focusTargetNodeFocusTargetElement) {
        this.getLocalPort = focusTargetNodeFocusTargetElement;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Leg leg = this.leg;
        Leg returnLeg = this.invokeAll;
        TranslationProvider translationProvider = this.getLocalPort;
        boolean noDayDifference;
        boolean noAlert;
        boolean noStops;
        int legType;
        int progressState;
        int alertLevel;
        String busOrTrainKey;
        Drawable finTail;
        String date;
        String departureTime;
        LegAlert alert;
        String dayDifference;
        Stops stopsInfo;
        String duration;
        String number;
        String departureTerminal;
        String departureCode;
        String arrivalCode;
        String arrivalTerminal;
        String description;
        String arrivalTime;
        // Mask 13 covers leg, translation and invalidate-all. Translation is included because the
        // bus or train key below depends on the leg type even when only the provider changed.
        if ((j & 13) != 0) {
            // Mask 9 covers leg and invalidate-all; only then are the leg's own fields read again.
            // If only the translation changed, the else branch leaves them at defaults, which are
            // never pushed because the card setters also need bit 1 or 8.
            long legDirty = j & 9;
            if (legDirty != 0) {
                String carrierCode;
                if (leg != null) {
                    departureTime = leg.getDepartureTime();
                    duration = leg.getDuration();
                    number = leg.getNumber();
                    departureTerminal = leg.getDepartureTerminal();
                    departureCode = leg.getDepartureCode();
                    alert = leg.getAlert();
                    arrivalCode = leg.getArrivalCode();
                    carrierCode = leg.getCarrierCode();
                    date = leg.getDate();
                    arrivalTerminal = leg.getArrivalTerminal();
                    description = leg.getDescription();
                    arrivalTime = leg.getArrivalTime();
                    dayDifference = leg.getDayDifference();
                    stopsInfo = leg.getStopsInfo();
                } else {
                    carrierCode = null;
                    date = null;
                    departureTime = null;
                    duration = null;
                    number = null;
                    departureTerminal = null;
                    departureCode = null;
                    alert = null;
                    arrivalCode = null;
                    arrivalTerminal = null;
                    description = null;
                    arrivalTime = null;
                    dayDifference = null;
                    stopsInfo = null;
                }
                // A null leg reaches these calls as null; it counts as not flown and yields a null
                // carrier code for the fin tail lookup.
                legType = ThalesTvShowCompanion.childSerializers(leg);
                boolean flown = leg != null && leg.getFlown();
                if (flown) {
                    progressState = TripLegCard.childSerializers.flownProgressState();
                } else {
                    progressState = TripLegCard.childSerializers.notFlownProgressState();
                }
                noAlert = alert == null;
                alertLevel = ThalesTvShowCompanion.childSerializers(alert);
                finTail = getShowsDialog.getFinTailDrawable(carrierCode, TripDetailsViewModel_HiltModulesBindsModule.getContext());
                noDayDifference = dayDifference == null;
                noStops = stopsInfo == null;
                if (legDirty != 0) {
                    // Bit 65536 later enables reading the alert info; 131072 marks that there is
                    // no alert.
                    if (noAlert) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
                if ((j & 9) != 0) {
                    j |= noDayDifference ? 2048 : 1024;
                }
                if ((j & 9) != 0) {
                    // 160 sets bits 32 and 128 when there are no stops; 80 sets bits 16 and 64,
                    // which later enable reading the stop label and the stop count. For example, a
                    // leg whose stop list holds three entries gives j |= 80, so stopCount becomes
                    // 3.
                    j |= noStops ? 160 : 80;
                }
            } else {
                noDayDifference = false;
                legType = 0;
                progressState = 0;
                noAlert = false;
                alertLevel = 0;
                noStops = false;
                finTail = null;
                date = null;
                departureTime = null;
                duration = null;
                number = null;
                departureTerminal = null;
                departureCode = null;
                alert = null;
                arrivalCode = null;
                arrivalTerminal = null;
                description = null;
                arrivalTime = null;
                dayDifference = null;
                stopsInfo = null;
            }
            // The type is read here, outside the leg-dirty branch, because the label must be
            // translated again when only the provider changed. BUS and TRAIN map to translation
            // keys; any other type or a null leg gives an empty key.
            LegType type = leg != null ? leg.getType() : null;
            if (type == null) {
                busOrTrainKey = "";
            } else {
                switch (type) {
                    case BUS:
                        busOrTrainKey = "mytripsRewrite.tripDetails.itinerary.bus";
                        break;
                    case TRAIN:
                        busOrTrainKey = "mytripsRewrite.tripDetails.itinerary.train";
                        break;
                    default:
                        busOrTrainKey = "";
                        break;
                }
            }
        } else {
            // None of bits 1, 4 or 8 is set, so nothing on the outbound card is pushed and these
            // defaults go unused.
            noDayDifference = false;
            noAlert = false;
            noStops = false;
            legType = 0;
            progressState = 0;
            alertLevel = 0;
            busOrTrainKey = null;
            finTail = null;
            date = null;
            departureTime = null;
            alert = null;
            dayDifference = null;
            stopsInfo = null;
            duration = null;
            number = null;
            departureTerminal = null;
            departureCode = null;
            arrivalCode = null;
            arrivalTerminal = null;
            description = null;
            arrivalTime = null;
        }
        // Starts true and turns false only when a return leg that is read again has a day
        // difference; both else branches force it to false, where the value is not used.
        boolean returnNoDayDifference = true;
        boolean returnNoAlert;
        boolean returnNoStops;
        int returnProgressState;
        int returnLegType;
        int returnAlertLevel;
        String returnBusOrTrainKey;
        Drawable returnFinTail;
        LegAlert returnAlert;
        Stops returnStopsInfo;
        String returnDayDifference;
        String returnNumber;
        String returnDate;
        String returnDuration;
        String returnDepartureCode;
        String returnDepartureTerminal;
        String returnArrivalTime;
        String returnDescription;
        String returnDepartureTime;
        String returnArrivalTerminal;
        String returnArrivalCode;
        // Masks 14 and 10 mirror 13 and 9 for the return leg: 14 covers return leg, translation
        // and invalidate-all; 10 covers return leg and invalidate-all.
        if ((j & 14) != 0) {
            long returnDirty = j & 10;
            if (returnDirty != 0) {
                String carrierCode;
                if (returnLeg != null) {
                    returnAlert = returnLeg.getAlert();
                    returnArrivalTerminal = returnLeg.getArrivalTerminal();
                    returnDepartureTime = returnLeg.getDepartureTime();
                    returnNumber = returnLeg.getNumber();
                    returnStopsInfo = returnLeg.getStopsInfo();
                    returnDate = returnLeg.getDate();
                    returnDayDifference = returnLeg.getDayDifference();
                    returnDuration = returnLeg.getDuration();
                    returnDepartureCode = returnLeg.getDepartureCode();
                    returnDepartureTerminal = returnLeg.getDepartureTerminal();
                    returnArrivalTime = returnLeg.getArrivalTime();
                    carrierCode = returnLeg.getCarrierCode();
                    returnArrivalCode = returnLeg.getArrivalCode();
                    returnDescription = returnLeg.getDescription();
                } else {
                    carrierCode = null;
                    returnArrivalCode = null;
                    returnAlert = null;
                    returnArrivalTerminal = null;
                    returnDepartureTime = null;
                    returnNumber = null;
                    returnStopsInfo = null;
                    returnDate = null;
                    returnDayDifference = null;
                    returnDuration = null;
                    returnDepartureCode = null;
                    returnDepartureTerminal = null;
                    returnArrivalTime = null;
                    returnDescription = null;
                }
                boolean flown = returnLeg != null && returnLeg.getFlown();
                if (flown) {
                    returnProgressState = TripLegCard.childSerializers.flownProgressState();
                } else {
                    returnProgressState = TripLegCard.childSerializers.notFlownProgressState();
                }
                returnLegType = ThalesTvShowCompanion.childSerializers(returnLeg);
                returnNoAlert = returnAlert == null;
                returnAlertLevel = ThalesTvShowCompanion.childSerializers(returnAlert);
                returnNoStops = returnStopsInfo == null;
                if (returnDayDifference != null) {
                    returnNoDayDifference = false;
                }
                returnFinTail = getShowsDialog.getFinTailDrawable(carrierCode, TripDetailsViewModel_HiltModulesBindsModule.getContext());
                if (returnDirty != 0) {
                    if (returnNoAlert) {
                        // Bit 16384 later enables reading the return alert info; 32768 marks that
                        // there is no return alert.
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                if ((j & 10) != 0) {
                    // 8704 sets bits 512 and 8192; 4352 sets bits 256 and 4096. Bit 256 enables
                    // the return stop label and bit 4096 the return stop count, so both are read
                    // only when stopsInfo exists.
                    j |= returnNoStops ? 8704 : 4352;
                }
                if ((j & 10) != 0) {
                    j |= returnNoDayDifference ? 524288 : 262144;
                }
            } else {
                returnNoDayDifference = false;
                returnProgressState = 0;
                returnLegType = 0;
                returnNoAlert = false;
                returnAlertLevel = 0;
                returnNoStops = false;
                returnFinTail = null;
                returnArrivalCode = null;
                returnAlert = null;
                returnArrivalTerminal = null;
                returnDepartureTime = null;
                returnNumber = null;
                returnStopsInfo = null;
                returnDate = null;
                returnDayDifference = null;
                returnDuration = null;
                returnDepartureCode = null;
                returnDepartureTerminal = null;
                returnArrivalTime = null;
                returnDescription = null;
            }
            LegType type = returnLeg != null ? returnLeg.getType() : null;
            if (type == null) {
                returnBusOrTrainKey = "";
            } else {
                switch (type) {
                    case BUS:
                        returnBusOrTrainKey = "mytripsRewrite.tripDetails.itinerary.bus";
                        break;
                    case TRAIN:
                        returnBusOrTrainKey = "mytripsRewrite.tripDetails.itinerary.train";
                        break;
                    default:
                        returnBusOrTrainKey = "";
                        break;
                }
            }
        } else {
            returnNoDayDifference = false;
            returnNoAlert = false;
            returnNoStops = false;
            returnProgressState = 0;
            returnLegType = 0;
            returnAlertLevel = 0;
            returnBusOrTrainKey = null;
            returnFinTail = null;
            returnArrivalCode = null;
            returnArrivalTerminal = null;
            returnDepartureTime = null;
            returnAlert = null;
            returnStopsInfo = null;
            returnDayDifference = null;
            returnNumber = null;
            returnDate = null;
            returnDuration = null;
            returnDepartureCode = null;
            returnDepartureTerminal = null;
            returnArrivalTime = null;
            returnDescription = null;
        }
        String busOrTrainLabel;
        String originalSchedule;
        String newSchedule;
        String returnBusOrTrainLabel;
        // Mask 15 means any input changed. A null translation provider leaves every translated
        // text null instead of failing.
        if ((j & 15) != 0) {
            // Mask 12 covers translation and invalidate-all: the schedule texts depend on neither
            // leg, so a leg change alone does not fetch them again.
            if ((j & 12) != 0 && translationProvider != null) {
                originalSchedule = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.original_flight_schedule");
                newSchedule = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.new_flight_schedule");
            } else {
                originalSchedule = null;
                newSchedule = null;
            }
            if ((j & 14) != 0 && translationProvider != null) {
                // Each label is looked up with the key chosen above for its own leg.
                returnBusOrTrainLabel = translationProvider.getValueForTridionKey(returnBusOrTrainKey);
            } else {
                returnBusOrTrainLabel = null;
            }
            busOrTrainLabel = (j & 13) != 0 && translationProvider != null ? translationProvider.getValueForTridionKey(busOrTrainKey) : null;
        } else {
            busOrTrainLabel = null;
            originalSchedule = null;
            newSchedule = null;
            returnBusOrTrainLabel = null;
        }
        String returnAlertInfo;
        // The return alert info is read only when bit 16384 is set, that is, when the return leg
        // was read again and had an alert.
        if ((j & 16384) != 0 && returnAlert != null) {
            returnAlertInfo = returnAlert.getInfo();
        } else {
            returnAlertInfo = null;
        }
        long j6 = j & 9;
        // When the leg was read again, a missing day difference becomes an empty string rather
        // than null; otherwise the value is null and is not pushed.
        String dayDifferenceText = j6 != 0 ? noDayDifference ? "" : dayDifference : null;
        String alertInfo = (j & 65536) != 0 && alert != null ? alert.getInfo() : null;
        int stopCount;
        // Bit 64 is set only when stopsInfo was non-null; a null stop list inside it still counts
        // as 0 stops.
        if ((j & 64) != 0) {
            List<Stop> list;
            if (stopsInfo != null) {
                list = stopsInfo.getStops();
            } else {
                list = null;
            }
            if (list != null) {
                stopCount = list.size();
            } else {
                stopCount = 0;
            }
        } else {
            stopCount = 0;
        }
        int returnStopCount;
        if ((j & 4096) != 0) {
            List<Stop> list2;
            if (returnStopsInfo != null) {
                list2 = returnStopsInfo.getStops();
            } else {
                list2 = null;
            }
            if (list2 != null) {
                returnStopCount = list2.size();
            } else {
                returnStopCount = 0;
            }
        } else {
            returnStopCount = 0;
        }
        // Bits 16 and 256 are set together with 64 and 4096, so a stop label and stop count are
        // read or skipped as a pair.
        String stopLabel = (j & 16) != 0 && stopsInfo != null ? stopsInfo.getStopLabel() : null;
        String returnStopLabel = (j & 256) != 0 && returnStopsInfo != null ? returnStopsInfo.getStopLabel() : null;
        long j2 = j & 10;
        String returnDayDifferenceText;
        if (j2 != 0) {
            returnDayDifferenceText = returnNoDayDifference ? "" : returnDayDifference;
        } else {
            returnDayDifferenceText = null;
        }
        int numberOfStops;
        String alertMessage;
        String stopsText;
        if (j6 != 0) {
            // With no alert the message is empty. With no stops the text is empty and the count is
            // 0, so a leg without stopsInfo shows an empty stops text and 0 stops.
            alertMessage = noAlert ? "" : alertInfo;
            stopsText = noStops ? "" : stopLabel;
            numberOfStops = noStops ? 0 : stopCount;
        } else {
            numberOfStops = 0;
            alertMessage = null;
            stopsText = null;
        }
        int returnNumberOfStops;
        String returnAlertMessage;
        String returnStopsText;
        if (j2 != 0) {
            // The return card follows the same rules, driven by its own null checks.
            returnNumberOfStops = !returnNoStops ? returnStopCount : 0;
            returnStopsText = returnNoStops ? "" : returnStopLabel;
            returnAlertMessage = returnNoAlert ? "" : returnAlertInfo;
        } else {
            returnNumberOfStops = 0;
            returnAlertMessage = null;
            returnStopsText = null;
        }
        // isTerminated shows the new schedule text and invokeAny the original one.
        if ((j & 12) != 0) {
            getContext.setText(this.isTerminated, newSchedule);
            getContext.setText(this.invokeAny, originalSchedule);
        }
        // The outbound card's fields are pushed only when the leg was read again (bit 1 or 8).
        if (j6 != 0) {
            this.isShutdown.setTripLegCardDate(date);
            this.isShutdown.setTripLegCardDescription(description);
            this.isShutdown.setTripLegCardFinTailImage(finTail);
            this.isShutdown.setTripLegCardNumber(number);
            this.isShutdown.setTripLegCardAlertLevel(alertLevel);
            this.isShutdown.setTripLegCardAlertMessage(alertMessage);
            this.isShutdown.setTripLegCardArrivalCode(arrivalCode);
            this.isShutdown.setTripLegCardArrivalTime(arrivalTime);
            this.isShutdown.setTripLegCardArrivalTerminal(arrivalTerminal);
            this.isShutdown.setTripLegCardDateDifference(dayDifferenceText);
            this.isShutdown.setTripLegCardDepartureCode(departureCode);
            this.isShutdown.setTripLegCardDepartureTime(departureTime);
            this.isShutdown.setTripLegCardDepartureTerminal(departureTerminal);
            this.isShutdown.setTripLegCardStops(stopsText);
            this.isShutdown.setTripLegCardDuration(duration);
            this.isShutdown.setTripLegCardLegType(legType);
            this.isShutdown.setTripLegCardNumberOfStops(numberOfStops);
            this.isShutdown.setTripLegCardProgressState(progressState);
        }
        // The label uses the wider mask 13, so a translation change alone pushes only this label
        // to the outbound card.
        if ((j & 13) != 0) {
            this.isShutdown.setTripLegCardBusOrTrainLabel(busOrTrainLabel);
        }
        // The return card gets the same treatment, gated by mask 10 for its fields.
        if (j2 != 0) {
            this.awaitTermination.setTripLegCardDate(returnDate);
            this.awaitTermination.setTripLegCardDescription(returnDescription);
            this.awaitTermination.setTripLegCardFinTailImage(returnFinTail);
            this.awaitTermination.setTripLegCardNumber(returnNumber);
            this.awaitTermination.setTripLegCardAlertLevel(returnAlertLevel);
            this.awaitTermination.setTripLegCardAlertMessage(returnAlertMessage);
            this.awaitTermination.setTripLegCardArrivalCode(returnArrivalCode);
            this.awaitTermination.setTripLegCardArrivalTime(returnArrivalTime);
            this.awaitTermination.setTripLegCardArrivalTerminal(returnArrivalTerminal);
            this.awaitTermination.setTripLegCardDateDifference(returnDayDifferenceText);
            this.awaitTermination.setTripLegCardDepartureCode(returnDepartureCode);
            this.awaitTermination.setTripLegCardDepartureTime(returnDepartureTime);
            this.awaitTermination.setTripLegCardDepartureTerminal(returnDepartureTerminal);
            this.awaitTermination.setTripLegCardStops(returnStopsText);
            this.awaitTermination.setTripLegCardDuration(returnDuration);
            this.awaitTermination.setTripLegCardLegType(returnLegType);
            this.awaitTermination.setTripLegCardNumberOfStops(returnNumberOfStops);
            this.awaitTermination.setTripLegCardProgressState(returnProgressState);
        }
        // As on the outbound card, a translation change alone pushes only this label.
        if ((j & 14) != 0) {
            this.awaitTermination.setTripLegCardBusOrTrainLabel(returnBusOrTrainLabel);
        }
    }
}
