package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.utils.DataHelper;
import com.dalrobex.network.skywards.models.CtaButton;

/**
 * Stores a partner's or offer's external call-to-action button as JSON text. Null stays null.
 */
public final class CtaConverter {

    private CtaConverter() {
    }

    @TypeConverter
    public static String toString(CtaButton ctaButton) {
        return ctaButton == null ? null : DataHelper.toString(ctaButton, CtaButton.class);
    }

    @TypeConverter
    public static CtaButton fromString(String json) {
        return json == null ? null : DataHelper.<CtaButton>parseData(json, CtaButton.class);
    }
}
