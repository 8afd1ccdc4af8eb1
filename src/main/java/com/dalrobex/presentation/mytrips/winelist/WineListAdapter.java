/*
 * Shows one flat list of wine entries in a RecyclerView. Entries flagged as a wine type become
 * section headers, and all other entries become wine rows. getItemViewType reads that flag to pick
 * a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the
 * entry to that holder's bind. Both holder kinds call setImageForWine to pick a bottle icon from
 * the entry's type.
 */
package com.dalrobex.presentation.mytrips.winelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.WineCategoryItemBinding;
import com.dalrobex.ek.android.databinding.WinesListviewItemBinding;
import com.dalrobex.network.services.mytrips.servermodel.WineListResponse.Response.MyTripsDomainObject.WinesTypes;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adapter displays category item as section header and wine item
 */
public class WineListAdapter extends RecyclerView.Adapter<WineListAdapter.WineListViewHolder> {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder. Both places must use the same
     * values, or creating a holder throws.
     */
    private static final int VIEW_TYPE_CATEGORY = 0;
    private static final int VIEW_TYPE_WINE = 1;
    /**
     * Compared case-insensitively in setImageForWine, so a type of "red" or "RED" also gets the
     * red icon.
     */
    private static final String RED_WINE_CATEGORY = "Red";
    private static final String WHITE_WINE_CATEGORY = "White";
    private static final String PORT_WINE_CATEGORY = "Port";
    private static final String DESSERT_WINE_CATEGORY = "Dessert";
    private static final String CHAMPAGNE_WINE_CATEGORY = "Champagne";

    private final TridionTripsUtils tridionTripsUtils;

    /**
     * Read only by the header holder, to fetch the localized suffix string.
     */
    private Context context;

    /**
     * Null until setWines is first called. getItemCount reports zero in that case, so RecyclerView
     * never asks for a position while the list is missing.
     */
    private List<WinesTypes.Wines.Wine> wines;

    WineListAdapter(TridionTripsUtils tridionTripsUtils, @Nonnull Context context) {
        this.tridionTripsUtils = tridionTripsUtils;
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row. Later edits to that list appear
     * only after another notify call.
     */
    void setWines(@Nonnull List<WinesTypes.Wines.Wine> wines) {
        this.wines = wines;
        notifyDataSetChanged();
    }

    /**
     * Map image to respective wine category
     * @param categoryName name of category
     * @param imgView imageview where category wine bottle image is set
     */
    private void setImageForWine(String categoryName, ImageView imgView) {
        // categoryName must not be null, since equalsIgnoreCase is called on it. Any type outside
        // the five constants falls through to the generic icon; for example, "Rosé" gets
        // icn_wine_generic.
        if (categoryName.equalsIgnoreCase(RED_WINE_CATEGORY)) {
            imgView.setImageResource(R.drawable.icn_wine_red);
        } else if (categoryName.equalsIgnoreCase(WHITE_WINE_CATEGORY)) {
            imgView.setImageResource(R.drawable.icn_wine_white);
        } else if (categoryName.equalsIgnoreCase(PORT_WINE_CATEGORY)) {
            imgView.setImageResource(R.drawable.icn_port);
        } else if (categoryName.equalsIgnoreCase(DESSERT_WINE_CATEGORY)) {
            imgView.setImageResource(R.drawable.icn_dessert);
        } else if (categoryName.equalsIgnoreCase(CHAMPAGNE_WINE_CATEGORY)) {
            imgView.setImageResource(R.drawable.icn_champagne);
        } else {
            imgView.setImageResource(R.drawable.icn_wine_generic);
        }
    }

    @Override
    public WineListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two constants are accepted. getItemViewType returns nothing else, so the throw
        // is reached only if the two drift apart.
        if (viewType == VIEW_TYPE_CATEGORY) {
            return new WineCategoryViewHolder(WineCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else if (viewType == VIEW_TYPE_WINE) {
            return new WineViewHolder(WinesListviewItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else {
            throw new IllegalStateException("Should never happen, invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(WineListViewHolder holder, int position) {
        holder.bind(wines.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // One Wine class carries both headers and wines, and isWineType alone decides which layout
        // a position uses.
        if (wines.get(position).isWineType()) {
            return VIEW_TYPE_CATEGORY;
        } else {
            return VIEW_TYPE_WINE;
        }
    }

    @Override
    public int getItemCount() {
        if (wines == null) return 0;
        return wines.size();
    }

    // View holder class to handle each wine item display
    class WineViewHolder extends WineListViewHolder {
        final WinesListviewItemBinding binding;

        WineViewHolder(WinesListviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(WinesTypes.Wines.Wine wineItem) {
            binding.tvWineName.setText(wineItem.getName());
            // The origin country is stored as a code and shown as the country name that
            // tridionTripsUtils returns for it.
            binding.tvWineInfo.setText(tridionTripsUtils.getCountryNameFromCountryCode(wineItem.getOriginCountry()));
            binding.tvWineDescription.setText(wineItem.getDescription());
            setImageForWine(wineItem.getType(), binding.imgWine);
        }
    }

    /**
     * View holder class to handle each wine category item display
     *
     */
    class WineCategoryViewHolder extends WineListViewHolder {
        final WineCategoryItemBinding binding;

        WineCategoryViewHolder(WineCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(WinesTypes.Wines.Wine wineItem) {
            // Joins the raw type with the localized suffix and a space. For example, type "White"
            // and suffix "Wines" give "White Wines".
            String name = wineItem.getType() + " " + context.getResources().getString(R.string.txv_wines);
            binding.tvWineCategory.setText(name);
            setImageForWine(wineItem.getType(), binding.imgvWineCaetgory);

        }
    }

    /**
     * Common base type, so the adapter can call bind without knowing which layout a holder wraps.
     * As inner classes, the holders reach the adapter's context, tridionTripsUtils and
     * setImageForWine directly.
     */
    abstract class WineListViewHolder extends RecyclerView.ViewHolder {
        WineListViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(WinesTypes.Wines.Wine wineItem);
    }
}
