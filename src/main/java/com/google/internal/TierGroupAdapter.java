/*
 * Drives a RecyclerView list of tier groups. getItemViewType turns each group's type string into a
 * view type, onCreateViewHolder inflates the matching layout and holder for that view type, and
 * onBindViewHolder hands the group at the same position to the holder's deserialize. The
 * translation provider and report checker go to the full-width, card and dismissible holders, and
 * the selection listener goes only to the dismissible one.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrobex.network.skywards.models.tiertab.Group;

import java.util.ArrayList;
import java.util.List;

public final class TierGroupAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it on every call, so
     * position i always means the same entry in both.
     */
    public List<Group> groups;
    private ReportChecker reportChecker;
    private GroupSelectionListener groupSelectionListener;
    private TranslationProvider translationProvider;

    public TierGroupAdapter(List<Group> list, TranslationProvider translationProvider, ReportChecker reportChecker, GroupSelectionListener groupSelectionListener) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; a
        // null list throws NullPointerException.
        this.groups = new ArrayList(list);
        this.translationProvider = translationProvider;
        this.reportChecker = reportChecker;
        this.groupSelectionListener = groupSelectionListener;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View types 0 to 3 come from getItemViewType, for example "card" maps to view type 2 and
        // so to CardViewHolder.
        if (i == 0) {
            return new MilesEmptyViewHolder((EmptyGroupView) BindingInflater.inflate(from, R.layout.sw_miles_tier_list_empty_item, viewGroup, false));
        }
        if (i == 1) {
            return new FullWidthViewHolder(from.inflate(R.layout.sw_tier_group_full_width_item, viewGroup, false), this.translationProvider, this.reportChecker);
        }
        if (i == 2) {
            return new CardViewHolder(from.inflate(R.layout.sw_tier_card_group_item, viewGroup, false), this.translationProvider, this.reportChecker);
        }
        if (i == 3) {
            return new DismissibleViewHolder(from.inflate(R.layout.sw_tier_group_full_width_dismissible_item, viewGroup, false), this.translationProvider, this.reportChecker, this.groupSelectionListener);
        }
        // An unknown group type from getItemViewType falls back to this empty holder.
        return new TierEmptyViewHolder(from.inflate(R.layout.sw_tier_group_empty, viewGroup, false));
    }

    @Override
    public final int getItemViewType(int i) {
        String type = this.groups.get(i).getType();
        int hashCode = type.hashCode();
        // Index of the matched case in switch order, not yet the view type.
        int i2 = -1;
        // The hash picks a case, and equals confirms it so that a colliding string cannot match.
        // An unmatched type leaves i2 at -1 and falls back below. A null type fails at hashCode.
        switch (hashCode) {
            case -1377448141:
                if (type.equals("full_width_dismissible")) {
                    i2 = 0;
                    break;
                }
                break;
            case -444314602:
                if (type.equals("full_width")) {
                    i2 = 1;
                    break;
                }
                break;
            case 3046160:
                if (type.equals("card")) {
                    i2 = 2;
                    break;
                }
                break;
            case 96634189:
                if (type.equals("empty")) {
                    i2 = 3;
                    break;
                }
                break;
        }
        // Maps the group type to the view type used by onCreateViewHolder
        if (i2 == 0) {
            return 3;
        }
        if (i2 == 1) {
            return 1;
        }
        if (i2 == 2) {
            return 2;
        }
        if (i2 == 3) {
            return 0;
        }
        // Integer.MIN_VALUE cannot equal any of the four view types handled above.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        ((GroupViewHolder) viewHolder).deserialize(this.groups.get(i));
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    /**
     * Implemented by the caller and passed only to DismissibleViewHolder, which receives an int
     * selection.
     */
    public interface GroupSelectionListener {
        void onGroupSelected(int i);
    }
}
