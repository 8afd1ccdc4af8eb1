/*
 * Shows a list of ListItem rows in a RecyclerView and picks a holder layout from each item's type.
 * The public header and footerItems fields are inputs: doDeleteEvent rebuilds the items list from
 * them and refreshes the whole view, so setting those fields alone changes nothing on screen. The
 * listeners, binder and translation provider given to the constructor are handed to the holders
 * that onCreateViewHolder builds.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;

import java.util.ArrayList;
import java.util.List;

public final class CountryAndLanguageViewModel_HiltModulesKeyModule extends RecyclerView.Adapter {
    private final PartnerBinder binder;
    private final ClickListener clickListener;
    private final DisplayFormatter formatter;
    public ListItem header;
    public List<ListItem> footerItems;
    /**
     * Starts empty, so getItemCount returns 0 until items is replaced.
     */
    public List<ListItem> items = new ArrayList();
    private final SelectListener selectListener;
    private final TranslationProvider translationProvider;

    public interface PartnerBinder {
        void bind(PartnerDbModel partner);
    }

    public interface ClickListener {
        void onClick(NewPassport passport);
    }

    public interface SelectListener {
        void onSelect(PassportContent passportContent);
    }

    public CountryAndLanguageViewModel_HiltModulesKeyModule(PartnerBinder binder, ClickListener clickListener, SelectListener selectListener, TranslationProvider translationProvider, DisplayFormatter formatter) {
        this.binder = binder;
        this.clickListener = clickListener;
        this.selectListener = selectListener;
        this.translationProvider = translationProvider;
        this.formatter = formatter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryAndLanguageViewModel_HiltModulesBindsModule currencyItem = (CountryAndLanguageViewModel_HiltModulesBindsModule) holder;
        // Every holder from onCreateViewHolder has this type, so the cast holds; the item at the
        // given position supplies the data.
        currencyItem.bind(this.items.get(position));
    }

    /**
     * Builds a new list: a special-offers HeaderItem plus header when header is set, then all
     * footerItems. For example, a header with two footers gives four rows; with both fields null
     * the list is empty.
     */
    public final void doDeleteEvent() {
        List newItems = new ArrayList<>();
        if (this.header != null) {
            HeaderItem listItem = new HeaderItem(R.string.sw_special_offers_header_text);
            newItems.add(listItem);
            newItems.add(this.header);
        }
        List<ListItem> list = this.footerItems;
        if (list != null) {
            newItems.addAll(list);
        }
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here is what onCreateViewHolder receives as viewType.
        return this.items.get(position).getType();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CountryAndLanguageViewModel_HiltModulesBindsModule emptySpaceViewHolder = null;
        // Type 0 gives a header, 2 a button and 3 a footer; any other value, including 1, falls
        // through to the item holder with the partner binder.
        if (viewType == 0) {
            HeaderBinding binding = HeaderBinding.inflate(inflater, parent);
            emptySpaceViewHolder = new HeaderViewHolder(binding);
        } else if (viewType == 2) {
            ButtonBinding binding2 = ButtonBinding.inflate(inflater, parent);
            emptySpaceViewHolder = new ButtonViewHolder(binding2, this.translationProvider, this.clickListener);
        } else if (viewType == 3) {
            FooterBinding binding3 = FooterBinding.inflate(inflater, parent);
            emptySpaceViewHolder = new FooterViewHolder(binding3, this.selectListener);
        } else {
            ItemBinding binding4 = ItemBinding.inflate(inflater, parent);
            emptySpaceViewHolder = new ItemViewHolder(binding4, this.binder);
        }
        return emptySpaceViewHolder;
    }
}
