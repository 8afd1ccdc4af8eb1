/*
 * Adapts a mixed list of row objects to a RecyclerView with five row kinds. getItemViewType maps
 * each element's runtime class to a type from 0 to 4, and onCreateViewHolder inflates the holder
 * paired with that type. onBindViewHolder casts the holder and the element back to the same
 * pairing and pushes the element into the holder's binding. The two listener fields are read at
 * bind time and go only to type 1 and type 4 rows. All three methods must use the same numbering,
 * or binding fails with a ClassCastException or an IllegalStateException.
 */
package com.google.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public class Passengerserializer extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    /**
     * Offer callback that is wrapped, together with the row's data, into the click handler of each
     * type 1 row. It is read on every bind, so changing it affects only rows bound afterwards.
     */
    public childSerializers createCollection;
    /**
     * Rows to show, where the class of each element picks its row type. getItemCount treats null
     * as an empty list, but the other methods index into it directly.
     */
    public List<ValidityCompanion> replaceValues;
    public deserialize wrapCollection;

    /**
     * Callback that receives an offer id and an image URL.
     */
    public interface childSerializers {
        void EmptyCartComponentModelserializer(String offerId, String imageURL);
    }

    /**
     * Callback that receives a TravelCompanion; type 4 rows get it through their binding.
     */
    public interface deserialize {
        void getDescriptor(TravelCompanion baggageListCompanion);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // These numbers must match the ones getItemViewType returns; for example, a
        // TravelCompanion element yields 4, which builds a Promotion holder.
        if (viewType == 0) {
            return new PromotionCompanion(downFrom.acj_(inflater, parent));
        }
        if (viewType == 1) {
            return new OfferDetailsserializer(computeScrollOffset.acv_(inflater, parent));
        }
        if (viewType == 2) {
            return new PassengerCompanion(onActivitySaveInstanceState.ach_(inflater, parent));
        }
        if (viewType == 3) {
            return new PromotionalCodeCompanion(downTo.aci_(inflater, parent));
        }
        if (viewType == 4) {
            return new Promotion(computeScrollExtent.acu_(inflater, parent));
        }
        throw new IllegalStateException("Unknown Baggage ViewType");
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Each case runs only for the holder built for the same number in onCreateViewHolder, so
        // the casts of holder and element hold as long as the three methods agree.
        switch (getItemViewType(position)) {
            case 0:
                PromotionCompanion validityViewHolder = (PromotionCompanion) holder;
                Validity outBoundValidity = (Validity) this.replaceValues.get(position);
                validityViewHolder.access208.getDescriptor(outBoundValidity);
                validityViewHolder.access208.setDrawDisappearingViewsLast();
                return;
            case 1:
                OfferDetailsserializer fareRuleViewHolder = (OfferDetailsserializer) holder;
                Travelserializer fareRules = (Travelserializer) this.replaceValues.get(position);
                childSerializers clickListener = this.createCollection;
                fareRuleViewHolder.unmodifiableCollectionSubclass.Aircraft(fareRules);
                fareRuleViewHolder.unmodifiableCollectionSubclass.getConfidence.setTailFins(fareRules.AbstractMapBasedMultimapAsMapAsMapEntries);
                AlignmentLineOffsetTextUnitElement.VV_(fareRuleViewHolder.unmodifiableCollectionSubclass.DetectedActivity,
                        new PromotionalCodeserializer(clickListener, fareRules));
                // The nested adapter is set only when this check passes; otherwise the nested list
                // has its adapter cleared.
                if (provideCheckInService.ButtonComponentModelCompanion(fareRules.AbstractMapBasedMultimap2)) {
                    fareRuleViewHolder.unmodifiableCollectionSubclass.ActivityTransitionEvent.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) new OfferDetailsCompanion(fareRules.AbstractMapBasedMultimap2));
                } else {
                    fareRuleViewHolder.unmodifiableCollectionSubclass.ActivityTransitionEvent.setAdapter(null);
                }
                fareRuleViewHolder.unmodifiableCollectionSubclass.setDrawDisappearingViewsLast();
                return;
            case 2:
                PassengerCompanion nonRestrictedViewHolder = (PassengerCompanion) holder;
                Validations passengers = (Validations) this.replaceValues.get(position);
                nonRestrictedViewHolder.createUnmodifiableEmptyCollection.childSerializers(passengers);
                nonRestrictedViewHolder.createUnmodifiableEmptyCollection.setDrawDisappearingViewsLast();
                return;
            case 3:
                PromotionalCodeCompanion validationsViewHolder = (PromotionalCodeCompanion) holder;
                String message = ((Validationsserializer) this.replaceValues.get(position)).lowerKey;
                validationsViewHolder.access212.setDisclaimer(message);
                validationsViewHolder.access212.setDrawDisappearingViewsLast();
                return;
            case 4:
                Promotion baggageListViewHolder = (Promotion) holder;
                TravelCompanion baggageInfoCompanion = (TravelCompanion) this.replaceValues.get(position);
                deserialize selectionListener = this.wrapCollection;
                baggageListViewHolder.AbstractListMultimap.Aircraft(baggageInfoCompanion);
                // The listener is set again on every bind, so a recycled holder picks up the
                // current listener rather than the one from its earlier row.
                baggageListViewHolder.AbstractListMultimap.Aircraftserializer(selectionListener);
                baggageListViewHolder.AbstractListMultimap.setDrawDisappearingViewsLast();
                return;
            default:
                throw new IllegalStateException("Unknown Baggage ViewType");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, so an element that is an instance of several listed classes
        // gets the first matching type.
        if (this.replaceValues.get(position) instanceof Validity) {
            return 0;
        }
        if (this.replaceValues.get(position) instanceof Travelserializer) {
            return 1;
        }
        if (this.replaceValues.get(position) instanceof Validations) {
            return 2;
        }
        if (this.replaceValues.get(position) instanceof Validationsserializer) {
            return 3;
        }
        if (this.replaceValues.get(position) instanceof TravelCompanion) {
            return 4;
        }
        // Reached for any other class and for a null element, because instanceof is false for
        // null.
        throw new IllegalStateException("Unknown Baggage code");
    }

    @Override
    public int getItemCount() {
        List<ValidityCompanion> list = this.replaceValues;
        // Returns 0 while replaceValues is null, which lets the adapter be attached before any
        // data arrives.
        return list == null ? 0 : list.size();
    }
}
