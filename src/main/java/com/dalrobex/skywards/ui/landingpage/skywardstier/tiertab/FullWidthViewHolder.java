/*
 * Binds a full-width group row. It shows a translated header when the group has a non-empty header
 * key and lists the group's components in a nested RecyclerView through a component adapter. Taps
 * on buttons inside that nested list reach the action listener through the adapter. The
 * dismissible variant extends this class and calls this bind first.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Group;

import org.apache.commons.lang3.StringUtils;

class FullWidthViewHolder extends GroupViewHolder {

    private View fullWidthItemView;
    private TranslationProvider translationProvider;
    private final ActionClickListener actionClickListener;

    FullWidthViewHolder(View itemView, TranslationProvider translationProvider, ActionClickListener actionClickListener) {
        super(itemView);
        fullWidthItemView = itemView;
        this.translationProvider = translationProvider;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void bind(Group groupItem) {
        // The nested list is looked up and given a new adapter on every bind, so a recycled row
        // drops the previous group's components.
        RecyclerView recyclerView = fullWidthItemView.findViewById(R.id.component_list);
        setUpHeader(groupItem);
        recyclerView.setAdapter(new TierComponentAdapter(groupItem, translationProvider, actionClickListener));
    }

    private void setUpHeader(Group groupItem) {
        TextView headerTextView = fullWidthItemView.findViewById(R.id.section_header);
        // Both a non-null header and a non-empty key are needed. In every other case the header is
        // GONE, which also clears a header shown by an earlier group on this recycled holder.
        if(groupItem.getHeader() != null && StringUtils.isNotEmpty(groupItem.getHeader().getTridionKey())) {
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(translationProvider.getValueForTridionKey(groupItem.getHeader().getTridionKey()));
        } else {
            headerTextView.setVisibility(View.GONE);
        }

    }
}
