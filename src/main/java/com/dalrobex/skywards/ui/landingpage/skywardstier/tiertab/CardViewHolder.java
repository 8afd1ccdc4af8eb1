/*
 * Binds a card-style group row. It shows a translated section header, fills a nested list through
 * a fresh component adapter, and makes the whole card clickable when the group carries an action.
 * The card's propagate flag is always set in the same branch as its click listener, so the two
 * settings always match.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Group;

import org.apache.commons.lang3.StringUtils;

class CardViewHolder extends GroupViewHolder {

    private View cardItemView;
    private TranslationProvider translationProvider;
    private final ActionClickListener actionClickListener;

    public CardViewHolder(View itemView, TranslationProvider translationProvider, ActionClickListener actionClickListener) {
        super(itemView);
        cardItemView = itemView;
        this.translationProvider = translationProvider;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void bind(Group groupItem) {
        // A new adapter is built on every bind, so a recycled holder never shows components left
        // over from the group it held before.
        RecyclerView recyclerView = cardItemView.findViewById(R.id.card_component_list);
        setUpHeader(groupItem);
        recyclerView.setAdapter(new TierComponentAdapter(groupItem, translationProvider, actionClickListener));
        InterceptTouchCardView cardView = cardItemView.findViewById(R.id.card_view);
        // Both branches set the flag and the listener because a recycled card may still hold the
        // values from a group bound earlier. A group without an action clears the listener rather
        // than leaving the old one in place.
        if (groupItem.getAction() != null) {
            cardView.setPropagateTouchListener(false);
            cardView.setOnClickListener(view -> actionClickListener.onActionClick(groupItem, groupItem.getAction()));
        } else {
            cardView.setPropagateTouchListener(true);
            cardView.setOnClickListener(null);
        }
    }

    private void setUpHeader(Group groupItem) {
        TextView headerTextView = cardItemView.findViewById(R.id.section_header);
        // The header appears only when the group has a header object and its key is non-empty.
        // Otherwise it becomes GONE, so it takes no space at all rather than showing an empty
        // line.
        if(groupItem.getHeader() != null && StringUtils.isNotEmpty(groupItem.getHeader().getTridionKey())) {
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(translationProvider.getValueForTridionKey(groupItem.getHeader().getTridionKey()));
        } else {
            headerTextView.setVisibility(View.GONE);
        }

    }
}
