/*
 * Builds one mixed list for the baggage allowance details screen. Each entry of a BaseListItem
 * list is mapped by its runtime class to one of five row types, a matching view holder is inflated
 * for that type, and the entry is cast back and bound to it. getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on the five type codes, so a new item kind needs a branch in all
 * three. The list and two click listeners come through setters after construction, and the
 * listeners are forwarded to allowance and additional-info rows.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageAllowanceTrainAndBusItemBinding;
import com.dalrobex.ek.android.databinding.BaggageDisclaimerItemBinding;
import com.dalrobex.ek.android.databinding.BaggageSectionItemBinding;
import com.dalrobex.ek.android.databinding.ItemAdditionalInfoBinding;
import com.dalrobex.ek.android.databinding.ItemBaggageAllowanceBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageDisclaimerItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaseListItem;

import java.util.List;

public class BaggageAllowanceDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; their values
     * only need to be distinct.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_BAGGAGE_ALLOWANCE = 1;
    private static final int TYPE_BAGGAGE_ALLOWANCE_TRAIN_AND_BUS = 2;
    private static final int TYPE_BAGGAGE_DISCLAIMER = 3;
    private static final int TYPE_ADDITIONAL_INFO = 4;

    /**
     * Null until setBaggageListItems is called; getItemCount treats null as an empty list, so
     * nothing shows before data arrives.
     */
    private List<BaseListItem> baggageListItems;
    /**
     * Either listener may still be null when rows bind; whatever value is set at bind time is the
     * one passed to the row.
     */
    private AdditionalInfoClickListener additionalInfoClickListener;

    private BaggageAllowanceDetailsAdapter.ExcessBaggageClickListener excessBaggageClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SECTION:
                return new BaggageSectionViewHolder(
                        BaggageSectionItemBinding.inflate(inflater, parent, false));
            case TYPE_BAGGAGE_ALLOWANCE:
                return new BaggageAllowanceViewHolder(ItemBaggageAllowanceBinding.inflate(inflater, parent, false));
            case TYPE_BAGGAGE_ALLOWANCE_TRAIN_AND_BUS:
                return new BaggageAllowanceTrainAndBusViewHolder(BaggageAllowanceTrainAndBusItemBinding.inflate(inflater, parent, false));
            case TYPE_BAGGAGE_DISCLAIMER:
                return new BaggageDisclaimerViewHolder(BaggageDisclaimerItemBinding.inflate(inflater, parent, false));
            case TYPE_ADDITIONAL_INFO:
                return new AdditionalInfoViewHolder(ItemAdditionalInfoBinding.inflate(inflater, parent, false));
            default:
                // Reached only for a view type outside the five codes, which getItemViewType never
                // returns.
                throw new IllegalStateException("Unknown Baggage ViewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, so each cast below holds only because
        // onCreateViewHolder built the holder for that same type; for example, a
        // BaggageDisclaimerItem at position 3 gives TYPE_BAGGAGE_DISCLAIMER, so RecyclerView
        // passes in a BaggageDisclaimerViewHolder.
        switch (getItemViewType(position)) {
            case TYPE_SECTION:
                bindSectionHeader((BaggageSectionViewHolder) holder, position);
                break;
            case TYPE_BAGGAGE_ALLOWANCE:
                bindBaggageAllowance((BaggageAllowanceViewHolder) holder, position);
                break;
            case TYPE_BAGGAGE_ALLOWANCE_TRAIN_AND_BUS:
                bindBaggageAllowanceTrainAndBus((BaggageAllowanceTrainAndBusViewHolder) holder, position);
                break;
            case TYPE_BAGGAGE_DISCLAIMER:
                bindBaggageDisclaimer((BaggageDisclaimerViewHolder) holder, position);
                break;
            case TYPE_ADDITIONAL_INFO:
                bindAdditionalInfo((AdditionalInfoViewHolder) holder, position);
                break;
            default:
                throw new IllegalStateException("Unknown Baggage ViewType");

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first matching class wins; an item of any other class
        // throws IllegalStateException rather than falling back to a default row.
        if (baggageListItems.get(position) instanceof BaggageSectionListItem)
        {
            return TYPE_SECTION;
        } else if (baggageListItems.get(position) instanceof BaggageAllowanceItem)
        {
            return TYPE_BAGGAGE_ALLOWANCE;
        } else if (baggageListItems.get(position) instanceof BaggageAllowanceTrainAndBusItem)
        {
            return TYPE_BAGGAGE_ALLOWANCE_TRAIN_AND_BUS;
        } else if (baggageListItems.get(position) instanceof BaggageDisclaimerItem)
        {
            return TYPE_BAGGAGE_DISCLAIMER;
        } else if (baggageListItems.get(position) instanceof AdditionalInfoListItem)
        {
            return TYPE_ADDITIONAL_INFO;
        } else
        {
            throw new IllegalStateException("Unknown Baggage code");
        }
    }

    @Override
    public int getItemCount() {
        return baggageListItems == null ? 0 : baggageListItems.size();
    }

    private void bindSectionHeader(BaggageSectionViewHolder holder, int position) {
        BaggageSectionListItem sectionHeaderItem = (BaggageSectionListItem) baggageListItems.get(position);
        holder.bind(sectionHeaderItem);
    }

    private void bindBaggageAllowance(BaggageAllowanceViewHolder holder, int position) {
        // Hands the current excess-baggage listener to the row together with its item.
        holder.bind((BaggageAllowanceItem) baggageListItems.get(position), excessBaggageClickListener);
    }

    private void bindBaggageAllowanceTrainAndBus(BaggageAllowanceTrainAndBusViewHolder holder, int position) {
        holder.bind((BaggageAllowanceTrainAndBusItem) baggageListItems.get(position));
    }

    private void bindBaggageDisclaimer(BaggageDisclaimerViewHolder holder, int position) {
        // The disclaimer row receives only the text from getDisclaimer, not the item itself.
        holder.bind(((BaggageDisclaimerItem)baggageListItems.get(position)).getDisclaimer());
    }

    private void bindAdditionalInfo(AdditionalInfoViewHolder holder, int position) {
        holder.bind((AdditionalInfoListItem) baggageListItems.get(position), additionalInfoClickListener);
    }

    /**
     * Replaces the list reference and rebinds every row, since no per-item change is computed;
     * passing null empties the list.
     */
    public void setBaggageListItems(List<BaseListItem> baggageListItems) {
        this.baggageListItems = baggageListItems;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows already bound; they keep their old listener until RecyclerView binds
     * them again.
     */
    public void setAdditionalInfoClickListener(AdditionalInfoClickListener additionalInfoClickListener) {
        this.additionalInfoClickListener = additionalInfoClickListener;
    }

    public void setExcessBaggageClickListener(ExcessBaggageClickListener excessBaggageClickListener) {
        this.excessBaggageClickListener = excessBaggageClickListener;
    }

    /**
     * Passed into each additional-info row's binding together with that row's item.
     */
    public interface AdditionalInfoClickListener {
        void onAdditionalInfoItemClicked(AdditionalInfoListItem infoListItem);
    }

    /**
     * Passed to each baggage allowance row; it takes a terms and conditions text and a title as
     * plain strings.
     */
    public interface ExcessBaggageClickListener {
        void onExcessBaggageClick(String termsAndConditionText, String title);
    }
}
