/*
 * Room and EnhancedPlatinumDaoV2_Impl call these static methods for the progress_details column.
 * Both directions pass ProgressDetails.class to DataHelper, so a read rebuilds that class.
 */
package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.entity.ProgressDetails;
import com.dalrobex.internal.data.skywards.utils.DataHelper;

/**
 * Stores an enhanced platinum level's progress details as JSON text. Null stays null.
 */
public final class ProgressDetailsConverter {

    private ProgressDetailsConverter() {
    }

    @TypeConverter
    public static String toString(ProgressDetails progressDetails) {
        return progressDetails == null ? null : DataHelper.toString(progressDetails, ProgressDetails.class);
    }

    @TypeConverter
    public static ProgressDetails fromString(String json) {
        // Parse errors are not caught here and reach the caller.
        return json == null ? null : DataHelper.<ProgressDetails>parseData(json, ProgressDetails.class);
    }
}
