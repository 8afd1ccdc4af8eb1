package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.entity.TierSkywardsDb;
import com.dalrobex.internal.data.skywards.utils.DataHelper;

/**
 * Stores a transaction's tier or Skywards miles with their bonuses as JSON text. Null stays null.
 */
public final class TierSkywardsConverter {

    private TierSkywardsConverter() {
    }

    @TypeConverter
    public static String toJson(TierSkywardsDb value) {
        return value == null ? null : DataHelper.toString(value, TierSkywardsDb.class);
    }

    @TypeConverter
    public static TierSkywardsDb fromJson(String json) {
        return json == null ? null : DataHelper.<TierSkywardsDb>parseData(json, TierSkywardsDb.class);
    }
}
