/*
 * Turns one special offer database model into observable fields for a card layout. Thumbnail,
 * title and summary are copied as they are, while the expiry text and its colour are worked out
 * once in the constructor. Nothing updates the fields afterwards, so a changed offer needs a new
 * view model, and the adapter builds one per bind. Clicks reach the listener with the original
 * model.
 */
package com.dalrobex.skywards.ui.earnspend.partners.specialoffers;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.dalrobex.skywards.ui.helpers.TridionFormatter;

import org.apache.commons.lang3.StringUtils;

public class PartnerListSpecialOfferItemViewModel {

    private final Context context;
    private final SpecialOfferDbModel specialOfferDbModel;
    private final TranslationProvider translationProvider;
    private final PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener;

    public final ObservableBoolean bannerVisible;
    public final ObservableField<String> thumbnail;
    public final ObservableField<String> title;
    public final ObservableField<String> summary;
    public final ObservableField<Integer> expirationTextColor;
    public final ObservableField<String> expirationMessage;

    public PartnerListSpecialOfferItemViewModel(Context context, SpecialOfferDbModel specialOfferDbModel, boolean bannerVisible, TranslationProvider translationProvider, final PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener) {
        this.context = context;
        this.specialOfferDbModel = specialOfferDbModel;
        this.translationProvider = translationProvider;
        this.specialOfferClickListener = specialOfferClickListener;
        this.bannerVisible = new ObservableBoolean(bannerVisible);
        this.thumbnail = new ObservableField<>(specialOfferDbModel.getThumbnail());
        this.title = new ObservableField<>(specialOfferDbModel.getTitle());
        this.summary = new ObservableField<>(specialOfferDbModel.getSummary());
        // getExpirationColor and getExpirationMessage read context and translationProvider, so
        // those fields must be assigned above before these two calls.
        this.expirationTextColor = new ObservableField<>(getExpirationColor(specialOfferDbModel));
        this.expirationMessage = new ObservableField<>(getExpirationMessage(specialOfferDbModel));
    }

    private String getExpirationMessage(SpecialOfferDbModel specialOfferDbModel) {
        // The new flag picks the new-offer text, and every other offer gets the expiring text,
        // even one that is neither new nor expiring.
        if(specialOfferDbModel.isNew()) {
            return getTranslation(R.string.sw_special_offer_new, specialOfferDbModel);
        } else {
            return getTranslation(R.string.sw_special_offer_expiring, specialOfferDbModel);
        }
    }

    private String getTranslation(@StringRes int resId, SpecialOfferDbModel specialOfferDbModel) {
        String endDateDisplay = specialOfferDbModel.getEndDateDisplay();
        // With no end date, both messages are the empty string, so the card shows no expiry text
        // whatever the flags say.
        if(StringUtils.isEmpty(endDateDisplay)) {
            return "";
        }

        // The string resource holds a translation key, not display text. getString gives the key,
        // the provider maps it to a template, and the formatter fills in the end date after
        // passing it to DateUtils with the pattern "dd MMM yyyy".
        return TridionFormatter.newInstance(translationProvider.getValueForTridionKey(context.getString(resId)))
        .setDate(DateUtils.getFormattedDate(endDateDisplay, "dd MMM yyyy")).format();

    }

    private int getExpirationColor(SpecialOfferDbModel specialOfferDbModel) {
        int color = com.dalrobex.userinterface.R.color.black;
        // Expiring is checked first, so an offer flagged both expiring and new is red even though
        // its message uses the new-offer text; with neither flag it stays black.
        if(specialOfferDbModel.isExpiring()) {
            color = com.dalrobex.userinterface.R.color.emirates_red_color;
        } else if(specialOfferDbModel.isNew()) {
            color = com.dalrobex.userinterface.R.color.emirates_green_color;
        }
        return ContextCompat.getColor(context, color);
    }

    public void onSpecialOfferItemClick() {
        // With a null listener the click does nothing instead of failing.
        if(specialOfferClickListener != null) {
            specialOfferClickListener.onSpecialOfferItemClick(specialOfferDbModel);
        }
    }

}
