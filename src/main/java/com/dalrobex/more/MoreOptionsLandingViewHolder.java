/*
 * Holds one row of a RecyclerView list of options. create inflates the row layout, and the
 * constructor finds the row's text view and registers the holder as its click listener. setContent
 * shows the translated text for a key and stores the raw key as the view tag, and onClick reports
 * that tag to the OnItemClickInterface. The tag is what ties a click back to the untranslated item
 * key.
 */
package com.dalrobex.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;
import com.dalrobex.more.legal.OnItemClickInterface;

public class MoreOptionsLandingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final TranslationContentProvider translationContentProvider;
    private final TextView textView;
    private final OnItemClickInterface onItemClickInterface;

    private MoreOptionsLandingViewHolder(View itemView, TranslationContentProvider tridion, OnItemClickInterface onItemClickInterface) {
        super(itemView);
        this.translationContentProvider = tridion;
        this.textView = (TextView) itemView.findViewById(R.id.itemText);
        this.onItemClickInterface = onItemClickInterface;
        Util.nonNull(textView, "There must be moreOptionsLandingItemText in layout");
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passes the key given to the most recent setContent call, not the translated text the
        // user sees.
        onItemClickInterface.onItemClicked((String) view.getTag());
    }

    public static MoreOptionsLandingViewHolder create(LayoutInflater inflater, ViewGroup parent, TranslationContentProvider tridion,
                                                      OnItemClickInterface onItemClickInterface) {
        return new MoreOptionsLandingViewHolder(
                inflater.inflate(R.layout.recycler_view_text_view_item, parent, false),
                tridion,
                onItemClickInterface
        );
    }

    public void setContent(String content) {
        // The displayed text comes from the translation provider, while the next line keeps the
        // original key as the tag for onClick to read.
        textView.setText(translationContentProvider.getString(content));
        textView.setTag(content);
    }
}
