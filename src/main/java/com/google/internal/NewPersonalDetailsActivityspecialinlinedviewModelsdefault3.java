/*
 * RecyclerView adapter over the component list of one MoreWithMiles. onCreateViewHolder inflates a
 * getChildLayoutPosition binding through adm_. It wraps that binding, the selection listener and
 * the translation resolver in a bindUpdateDateOfBirthUseCase. onBindViewHolder fills that holder
 * from the MilesComponent at the given position: a click object, an image load, and translated
 * title and subtitle.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrobex.network.skywards.models.tiertab.MilesComponent;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

/**
 * {@link RecyclerView.Adapter} showing the miles components of a {@link MoreWithMiles} section.
 */
public final class NewPersonalDetailsActivityspecialinlinedviewModelsdefault3 extends RecyclerView.Adapter {
    private final TranslationProvider resolver;
    private final onNationalityClicked.Aircraftserializer selectionListener;
    private final MoreWithMiles moreWithMiles;
    private final Context context;

    @Override
    public final int getItemCount() {
        // The count is the size of the component list at call time, and bind indexes the same
        // list, so positions 0 to size minus 1 map one to one onto components.
        return moreWithMiles.getComponent().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever returns
        // bindUpdateDateOfBirthUseCase.
        bindUpdateDateOfBirthUseCase holder2 = (bindUpdateDateOfBirthUseCase) holder;
        Intrinsics.checkNotNullParameter(holder2, "");
        MilesComponent milesComponent = (MilesComponent) moreWithMiles.getComponent().get(position);
        Intrinsics.checkNotNullParameter(milesComponent, "");
        // A new NewPersonalDetailsViewModel is built per bind, so a click passes this bind's
        // component, not one from before recycling, to bindUpdateDateOfBirthUseCase.getDescriptor.
        AlignmentLineOffsetTextUnitElement.VV_(holder2.lambdasubmit0.TripDetailsViewModel_HiltModulesBindsModule, new NewPersonalDetailsViewModel(holder2, milesComponent));
        // The Glide request uses the root view's context and the image value translated by the
        // holder's resolver. bg_dest_fallback is passed to getArgs, and the target is the
        // binding's getUpNestedPreScrollRange view.
        Glide.FlexiResultsComponentModelserializer(holder2.lambdasubmit0.TripDetailsViewModel_HiltModulesBindsModule.getContext()).SortSelectorComponentModelserializer(holder2.lambdasubmit1.androidId(milesComponent.getImage())).childSerializers(LazyGridDslKtitems7.updateDrmInitData).getArgs(R.drawable.bg_dest_fallback).Wp_(holder2.lambdasubmit0.getUpNestedPreScrollRange);
        // Title and subtitle also go through the holder's resolver before they are shown.
        holder2.lambdasubmit0.getTotalScrollRange.setText(holder2.lambdasubmit1.androidId(milesComponent.getTitle()));
        holder2.lambdasubmit0.hasChildWithInterpolator.setText(holder2.lambdasubmit1.androidId(milesComponent.getSubtitle()));
        // Called only after every view of the binding has been updated for this component.
        holder2.lambdasubmit0.setDrawDisappearingViewsLast();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // Inflated against the parent from the parent's own context, so the item takes the list's
        // theme.
        getChildLayoutPosition milesItemBinding = getChildLayoutPosition.adm_(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(milesItemBinding, "");
        return new bindUpdateDateOfBirthUseCase(milesItemBinding, selectionListener, resolver);
    }

    public NewPersonalDetailsActivityspecialinlinedviewModelsdefault3(Context context, onNationalityClicked.Aircraftserializer selectionListener, MoreWithMiles moreWithMiles, TranslationProvider resolver) {
        // All four arguments are required, and a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(selectionListener, "");
        Intrinsics.checkNotNullParameter(moreWithMiles, "");
        Intrinsics.checkNotNullParameter(resolver, "");
        this.context = context;
        this.selectionListener = selectionListener;
        this.moreWithMiles = moreWithMiles;
        this.resolver = resolver;
    }
}
