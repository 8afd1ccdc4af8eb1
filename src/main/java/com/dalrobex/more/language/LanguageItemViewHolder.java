/*
 * Binds one language row: the row's label is a translation key looked up through the provider, and
 * its Locale is stored as the text view's tag. A click reads that tag back and asks the click
 * interface whether the locale is now selected. The answer shows or clears the tick on this row
 * only; ticks on other rows change only when the adapter rebinds them.
 */
package com.dalrobex.more.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;

import java.util.Locale;

public class LanguageItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView textView;

    private final TranslationContentProvider translationContentProvider;

    private final OnItemClickInterface onItemClickInterface;

    LanguageItemViewHolder(@NonNull final View itemView, TranslationContentProvider translationContentProvider, OnItemClickInterface onItemClickInterface) {
        super(itemView);
        this.translationContentProvider = translationContentProvider;
        this.onItemClickInterface = onItemClickInterface;
        textView = itemView.findViewById(R.id.itemText);
        Util.nonNull(textView, "There must be an itemText in layout");
        textView.setOnClickListener(this);
    }

    public void setContent(@NonNull final Pair<String, Locale> content) {
        textView.setText(translationContentProvider.getString(content.first));
        // onClick casts this tag back to Locale and passes it to the click interface.
        textView.setTag(content.second);

    }

    public static LanguageItemViewHolder create(@NonNull final LayoutInflater layoutInflater,
                                                @NonNull final ViewGroup parent, TranslationContentProvider translationContentProvider, OnItemClickInterface onItemClickInterface) {
        final View view = layoutInflater.inflate(R.layout.recycler_view_text_view_item, parent, false);
        return new LanguageItemViewHolder(view, translationContentProvider, onItemClickInterface);
    }

    public void setSelected(boolean selected) {

        // The tick sits in the end drawable slot, which follows layout direction; a resource id of
        // 0 removes it.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, selected ? R.drawable.icn_tick_nav : 0, 0);
    }

    @Override
    public void onClick(View v) {
        setSelected(onItemClickInterface.onItemClicked((Locale) v.getTag()));
    }
}
