/*
 * Writing serialises the list with the captured List<Group> type and wraps the text in a new
 * EncryptedField. Reading unwraps the decrypted text and parses it with that same type.
 */
package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.internal.data.skywards.utils.DataHelper;
import com.dalrobex.network.skywards.models.tiertab.Group;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores the profile's tier tab component groups as JSON inside an EncryptedField, which the
 * profile DAO then encrypts. Null stays null.
 */
public final class TierGroupConverter {

    /**
     * TypeToken keeps the Group element type, which List.class alone would lose.
     */
    private static final Type GROUP_LIST_TYPE = new TypeToken<List<Group>>() {}.getType();

    private TierGroupConverter() {
    }

    @TypeConverter
    public static EncryptedField toEncryptedField(List<Group> groups) {
        return groups == null ? null : new EncryptedField(DataHelper.toString(groups, GROUP_LIST_TYPE));
    }

    @TypeConverter
    public static List<Group> toList(EncryptedField field) {
        // A field with no decrypted text reads back as null, the same as a missing field.
        return field == null || field.getDecryptedData() == null
                ? null
                : DataHelper.<List<Group>>parseData(field.getDecryptedData(), GROUP_LIST_TYPE);
    }
}
