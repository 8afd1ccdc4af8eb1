/*
 * A view holder that binds one leg to an expandable leg card. For each item it applies the
 * translation provider and the leg, feeds in the first way-finder entry, and shows the way-finder
 * part only when the feature is enabled and the leg has entries. It restores the expanded state
 * from a map shared across holders and keyed by leg id, and writes changes back to that map. It
 * then rebuilds the expandable area: one row per stop, followed by a flight or a bus/train details
 * view.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import com.dalrobex.network.services.mytrips.servermodel.BusOrTrainLeg;
import com.dalrobex.network.services.mytrips.servermodel.FlightLeg;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.Stop;
import com.dalrobex.network.services.mytrips.servermodel.Stops;
import com.dalrobex.network.services.mytrips.servermodel.WayFinder;
import com.dalrobex.widget.TripLegCard;
import com.dalrobex.widget.WayFinderInfoLayout;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ThalesTvShowserializer extends ThalesTvShow {
    private final ThalesTvShowPlaylistserializer.getDescriptor ctaClickListener;
    /**
     * The map is supplied from outside the holder and is written by the expand listener, so
     * expanded state outlives view recycling. It must already hold an entry for every leg id
     * before that leg is bound.
     */
    private final Map<Integer, Boolean> expandedStates;
    private final cancelScroll legCard;
    private final TranslationProvider translationProvider;
    private final move wayFinderFeature;

    /**
     * These static accessors give the anonymous listeners below their access to the private
     * fields.
     */
    public static final Map Aircraft(ThalesTvShowserializer viewHolder) {
        return viewHolder.expandedStates;
    }

    public static final ThalesTvShowPlaylistserializer.getDescriptor childSerializers(ThalesTvShowserializer viewHolder) {
        return viewHolder.ctaClickListener;
    }

    public ThalesTvShowserializer(cancelScroll legCard, Map<Integer, Boolean> expandedStates, TranslationProvider translationProvider, move wayFinderFeature, ThalesTvShowPlaylistserializer.getDescriptor ctaClickListener) {
        super((ViewDataBinding) legCard);
        Intrinsics.checkNotNullParameter(legCard, "");
        Intrinsics.checkNotNullParameter(expandedStates, "");
        Intrinsics.checkNotNullParameter(translationProvider, "");
        Intrinsics.checkNotNullParameter(wayFinderFeature, "");
        Intrinsics.checkNotNullParameter(ctaClickListener, "");
        this.legCard = legCard;
        this.expandedStates = expandedStates;
        this.translationProvider = translationProvider;
        this.wayFinderFeature = wayFinderFeature;
        this.ctaClickListener = ctaClickListener;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        List<Stop> stops;
        Intrinsics.checkNotNullParameter(item, "");
        final Leg leg = ((ThalesTracksPlaylist) item).leg;
        this.legCard.setTranslationProvider(this.translationProvider);
        this.legCard.Aircraftserializer(leg);
        // The list is first checked through a Collection cast, then fetched again and null-checked
        // before its first element is read. That first element is the only way-finder entry the
        // card receives.
        Collection collection = (Collection) leg.getWayFinder();
        if (collection != null && !collection.isEmpty()) {
            cancelScroll card = this.legCard;
            List<WayFinder> wayFinder = leg.getWayFinder();
            Intrinsics.checkNotNull(wayFinder);
            card.deserialize(wayFinder.get(0));
        }
        cancelScroll card = this.legCard;
        boolean z = false;
        // The flag is true only when the feature switch is on and the leg's way-finder list is
        // non-null and non-empty. A leg with entries but the feature off gets false.
        if (this.wayFinderFeature.isWayFinderEnabled()) {
            List<WayFinder> wayFinder2 = leg.getWayFinder();
            if (wayFinder2 != null && !wayFinder2.isEmpty()) {
                z = true;
            }
        }
        card.AircraftCompanion(z);
        Map<Integer, Boolean> map = this.expandedStates;
        // A missing key makes checkNotNull throw here, so binding fails for any leg id that was
        // not pre-seeded in the map.
        Object obj = map.get(leg.getLegId());
        Intrinsics.checkNotNull(obj);
        this.legCard.getLevels.setTripLegCardExpanded(((Boolean) obj).booleanValue(), true);
        // A new listener is set on every bind and captures this leg. Each expand or collapse
        // stores the new state under the leg's id, and the next bind of that id restores it.
        this.legCard.getLevels.setOnExpandChangeListener(new TripLegCard.getDescriptor() {
            @Override
            public final void serializer(View view, boolean expanded) {
                Intrinsics.checkNotNullParameter(view, "");
                ThalesTvShowserializer.Aircraft(ThalesTvShowserializer.this).put(leg.getLegId(), Boolean.valueOf(expanded));
            }
        });
        this.legCard.getLevels.setOnWayFinderClickListener(new WayFinderInfoLayout.Aircraft() {
            @Override
            public final void FareOptionDetailsComponentModelserializer(String first, String second) {
                Intrinsics.checkNotNullParameter(first, "");
                Intrinsics.checkNotNullParameter(second, "");
                List<WayFinder> wayFinder3 = leg.getWayFinder();
                if (wayFinder3 != null) {
                    ThalesTvShowserializer.childSerializers(ThalesTvShowserializer.this).FlightFilterOptionComponentModelCompanion(wayFinder3);
                }
            }
        });
        // Clearing first is required because holders are reused. Without it, stop and detail rows
        // from earlier legs would pile up in the expandable area.
        this.legCard.getLevels.getExpandableContent().removeAllViews();
        Stops stopsInfo = leg.getStopsInfo();
        if (stopsInfo != null && (stops = stopsInfo.getStops()) != null) {
            // Each stop gets its own inflated row, added in list order. A leg with no stops info
            // or no stops list adds no rows.
            for (Stop stop : stops) {
                dispatchLayoutStep3.acU_(LayoutInflater.from(this.legCard.TripDetailsViewModel_HiltModulesBindsModule.getContext()), this.legCard.getLevels.getExpandableContent()).Aircraftserializer(stop);
            }
        }
        // The type-specific details view is added after the stop rows. A leg that is neither a
        // FlightLeg nor a BusOrTrainLeg gets no details view.
        if (leg instanceof FlightLeg) {
            createLayoutManager flightDetails = createLayoutManager.acQ_(LayoutInflater.from(this.legCard.TripDetailsViewModel_HiltModulesBindsModule.getContext()), this.legCard.getLevels.getExpandableContent());
            Intrinsics.checkNotNullExpressionValue(flightDetails, "");
            flightDetails.getDescriptor((FlightLeg) leg);
        } else if (leg instanceof BusOrTrainLeg) {
            updateActionForInterimTarget busOrTrainDetails = updateActionForInterimTarget.acO_(LayoutInflater.from(this.legCard.TripDetailsViewModel_HiltModulesBindsModule.getContext()), this.legCard.getLevels.getExpandableContent());
            Intrinsics.checkNotNullExpressionValue(busOrTrainDetails, "");
            busOrTrainDetails.childSerializers((BusOrTrainLeg) leg);
        }
    }
}
