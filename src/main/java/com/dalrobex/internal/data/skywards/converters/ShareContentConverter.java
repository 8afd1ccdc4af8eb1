/*
 * Room calls this static pair for ShareContent columns. Both directions go through DataHelper with
 * ShareContent.class, so a stored value is read back as that class.
 */
package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.utils.DataHelper;
import com.dalrobex.network.skywards.models.ShareContent;

/**
 * Stores a partner's or offer's share content as JSON text. Null stays null.
 */
public final class ShareContentConverter {

    private ShareContentConverter() {
    }

    @TypeConverter
    public static String toString(ShareContent shareContent) {
        return shareContent == null ? null : DataHelper.toString(shareContent, ShareContent.class);
    }

    @TypeConverter
    public static ShareContent fromString(String json) {
        // Parse errors propagate to the reading query.
        return json == null ? null : DataHelper.<ShareContent>parseData(json, ShareContent.class);
    }
}
