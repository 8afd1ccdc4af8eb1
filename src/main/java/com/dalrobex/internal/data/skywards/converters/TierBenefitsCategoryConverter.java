/*
 * Room calls this static pair for category columns. Both directions go through DataHelper with
 * TierBenefitsCategoryDbModel.class, so a stored value is read back as that class.
 */
package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.entity.TierBenefitsCategoryDbModel;
import com.dalrobex.internal.data.skywards.utils.DataHelper;

/**
 * Stores a tier benefit's category as JSON text. Null stays null.
 */
public final class TierBenefitsCategoryConverter {

    private TierBenefitsCategoryConverter() {
    }

    @TypeConverter
    public static String toString(TierBenefitsCategoryDbModel category) {
        return category == null ? null : DataHelper.toString(category, TierBenefitsCategoryDbModel.class);
    }

    @TypeConverter
    public static TierBenefitsCategoryDbModel fromString(String json) {
        // Parse errors are not caught here and propagate to the reading query.
        return json == null ? null : DataHelper.<TierBenefitsCategoryDbModel>parseData(json, TierBenefitsCategoryDbModel.class);
    }
}
