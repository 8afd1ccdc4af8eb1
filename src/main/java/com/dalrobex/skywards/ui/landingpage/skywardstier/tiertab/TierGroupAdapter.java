/*
 * Top-level list of the tier tab. Each group becomes one row whose holder is chosen by the group's
 * type string, and binding hands the group to that holder, which may nest a component list. Action
 * and dismiss listeners are given to holders when they are created. The adapter works on its own
 * copy of the groups, so removeGroup changes only that copy and the rows shown.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Group;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_CARD;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_FULL_WIDTH;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_NO_CONTENT;

public class TierGroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    private List<Group> groups;
    private TranslationProvider translationProvider;
    private ActionClickListener actionClickListener;
    private OnDismissClickListener onDismissClickListener;

    public TierGroupAdapter(List<Group> data,
                            TranslationProvider translationProvider,
                            ActionClickListener actionClickListener,
                            OnDismissClickListener onDismissClickListener) {
        // Copying means later changes to the caller's list do not reach the adapter. A null list
        // throws here.
        this.groups = new ArrayList<>(data);
        this.translationProvider = translationProvider;
        this.actionClickListener = actionClickListener;
        this.onDismissClickListener = onDismissClickListener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, @TierGroupType int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TIER_GROUP_TYPE_NO_CONTENT:
                SwMilesTierListEmptyItemBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.sw_miles_tier_list_empty_item, parent, false);
                return new EmptyViewHolder(binding);
            case TIER_GROUP_TYPE_FULL_WIDTH:
                return new FullWidthViewHolder(inflater.inflate(R.layout.sw_tier_group_full_width_item, parent, false),
                        translationProvider, actionClickListener);
            case TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE:
                return new FullWidthDismissibleViewHolder(inflater.inflate(R.layout.sw_tier_group_full_width_dismissible_item,
                        parent, false), translationProvider, actionClickListener, onDismissClickListener);
            case TIER_GROUP_TYPE_CARD:
                return new CardViewHolder(inflater.inflate(R.layout.sw_tier_card_group_item, parent, false),
                        translationProvider, actionClickListener);
            default:
                return new EmptyGroupViewHolder(inflater.inflate(R.layout.sw_tier_group_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Every holder class receives the whole group and decides for itself what to show.
        holder.bind(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @TierGroupType
    @Override
    public int getItemViewType(int position) {
        // Exact, case-sensitive match. A null type throws NullPointerException; an unknown type
        // falls back to the empty group holder.
        switch (groups.get(position).getType()) {
            case "empty":
                return TIER_GROUP_TYPE_NO_CONTENT;
            case "full_width":
                return TIER_GROUP_TYPE_FULL_WIDTH;
            case "card":
                return TIER_GROUP_TYPE_CARD;
            case "full_width_dismissible":
                return TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    /**
     * indexOf uses Group.equals and finds the first equal group. A group that is not in the list
     * is logged and ignored.
     */
    public void removeGroup(Group group) {
        int index = groups.indexOf(group);
        if (index == -1) {
            Timber.e("Trying to remove an item but it cannot be found " + group);
            return;
        }
        groups.remove(index);
        // Tells RecyclerView that one row is gone, so it can animate the removal.
        notifyItemRemoved(index);
        // Rebinds the rows from index onward so their holders see their new positions. For
        // example, removing index 1 of 4 leaves 3 groups and requests index 1 with a count of 3.
        notifyItemRangeChanged(index, groups.size());
    }

    /**
     * Receives the adapter position of the row whose close button was tapped, which can be -1
     * while that row is not attached to a position.
     */
    public interface OnDismissClickListener {
        void onDismissClick(int position);
    }
}
