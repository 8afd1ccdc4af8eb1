/*
 * Holds the three text views of an empty list row and fills them with translated text. The views
 * are looked up once in the constructor. bind takes translation keys rather than display text and
 * resolves each through the translation provider before setting it.
 */
package com.dalrobex.flightstatus.searchresults;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;

class EmptyViewHolder extends RecyclerView.ViewHolder {
    private final TranslationProvider translationProvider;
    private TextView title;
    private TextView subtitle;
    private TextView info;

    EmptyViewHolder(View itemView, TranslationProvider translationProvider) {
        super(itemView);
        this.translationProvider = translationProvider;
        title = itemView.findViewById(R.id.empty_tracked_list_view_text);
        subtitle = itemView.findViewById(R.id.empty_tracked_list_view_text_title);
        info = itemView.findViewById(R.id.empty_tracked_view_sub_title);
    }

    /**
     * Each argument is a key, not the text shown, and the keys go to the title, subtitle and info
     * fields in parameter order.
     */
    public void bind(String title, String subtitle, String info) {
        this.title.setText(translationProvider.getValueForTridionKey(title));
        this.subtitle.setText(translationProvider.getValueForTridionKey(subtitle));
        this.info.setText(translationProvider.getValueForTridionKey(info));
    }

}
