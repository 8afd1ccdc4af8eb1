/*
 * Adapter that holds (translation key, Locale) pairs plus one selected locale, creating a
 * LanguageItemViewHolder per row and ticking the row whose locale equals the selection. Replacing
 * the list also resets the selection to the provider's app locale, while setSelectedLanguage
 * changes only the selection. Neither method notifies, so callers must call notifyDataSetChanged.
 */
package com.dalrobex.more.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationContentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageItemViewHolder> {

    final List<Pair<String, Locale>> languageList = new ArrayList<>();

    private TranslationContentProvider translationContentProvider;

    OnItemClickInterface onItemClickInterface;

    /**
     * Compared with equals during binding; while it is null, no row is ticked.
     */
    private Locale selectedLocale;

    public LanguageListAdapter(TranslationContentProvider translationContentProvider, OnItemClickInterface onItemClickInterface) {
        this.translationContentProvider = translationContentProvider;
        this.onItemClickInterface = onItemClickInterface;
    }

    @Override
    public LanguageItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return LanguageItemViewHolder.create(layoutInflater, parent, translationContentProvider, onItemClickInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull final LanguageItemViewHolder holder,final int position) {
        Pair<String, Locale> pair = languageList.get(position);
        holder.setContent(pair);
        // For example, with selectedLocale fr and rows en and fr, only the fr row gets the tick.
        holder.setSelected(pair.second.equals(selectedLocale));
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    void setLanguageListAndCurrentLocale(List<Pair<String, Locale>> languageList) {
        // Any entries already held are cleared first, so each call replaces them with the
        // given entries.
        this.languageList.clear();
        this.languageList.addAll(languageList);
        // This overwrites any locale set earlier through setSelectedLanguage.
        this.selectedLocale = translationContentProvider.getAppLocale();
    }

    void setSelectedLanguage(Locale locale) {
        selectedLocale = locale;
    }
}
