/*
 * Adapts a list of passenger entries to a RecyclerView of passenger cards. Each row inflates the
 * olci_multipax_card_view layout, initializes its OlciPassengerCardView with the
 * BookingTypeCompanion and TranslationProvider given at construction, and wraps the view in a
 * clearToStation holder that also receives the shared listener. Binding then pushes one list entry
 * into that holder's card.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;

import java.util.List;

public final class OneWayAndReturnFragmentspecialinlinedviewModelsdefault5 extends RecyclerView.Adapter {

    private final BookingTypeCompanion NullnessCasts;
    private final TranslationProvider Optional1;
    private final r8lambdaUvsfur57BxgKA5q6DexKzQIC__8.getDescriptor presentInstances;
    /**
     * Stored as passed in, without a copy, and read on every getItemCount and bind, so changing
     * the list from outside changes what the adapter reports and shows.
     */
    private final List<r8lambdapsYsygMi3Oo5GQ4sDqAktWzJwSU> MoreObjectsToStringHelperValueHolder;

    public final int getItemCount() {
        return this.MoreObjectsToStringHelperValueHolder.size();
    }

    public OneWayAndReturnFragmentspecialinlinedviewModelsdefault5(BookingTypeCompanion viewModel, TranslationProvider flightDetailSummaryViewModel, List<r8lambdapsYsygMi3Oo5GQ4sDqAktWzJwSU> list, r8lambdaUvsfur57BxgKA5q6DexKzQIC__8.getDescriptor stateListener) {
        this.NullnessCasts = viewModel;
        this.Optional1 = flightDetailSummaryViewModel;
        this.MoreObjectsToStringHelperValueHolder = list;
        this.presentInstances = stateListener;
    }

    /**
     * The view type argument is ignored, so every row gets the same layout and holder type; that
     * is what lets onBindViewHolder cast to clearToStation without checking.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.olci_multipax_card_view, viewGroup, false);
        ((OlciPassengerCardView) view.findViewById(R.id.olci_mulipax_window_singleUser)).initialize(this.NullnessCasts, this.Optional1);
        return new clearToStation(view, this.presentInstances);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        clearToStation holder = (clearToStation) viewHolder;
        r8lambdapsYsygMi3Oo5GQ4sDqAktWzJwSU passengerData = this.MoreObjectsToStringHelperValueHolder.get(i);
        // The entry is kept on the holder and replaced on each bind, since RecyclerView reuses
        // holders across positions.
        holder.checkPositionIndex = passengerData;
        holder.Predicates.setContentDescription(passengerData.precomputeCharMatcher);
        holder.checkElementIndex.setMulipaxwindowFlag(true);
        holder.checkElementIndex.setDisableStatusIcon(false);
        holder.checkElementIndex.setAdvancePaxInfoPassengerData(passengerData);
        holder.checkElementIndex.disableViewsNotUsedForMultipax();
        holder.checkElementIndex.setPassengerImageBitmap(passengerData.patternCompilerIsPcreLike);
    }
}
