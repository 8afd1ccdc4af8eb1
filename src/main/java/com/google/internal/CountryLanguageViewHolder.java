/*
 * Holds a country-language item binding and uses the binding's root view as the holder's item
 * view.
 */
package com.google.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryLanguageViewHolder extends RecyclerView.ViewHolder {
    final CountryLanguageItemBinding binding;

    public CountryLanguageViewHolder(CountryLanguageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
