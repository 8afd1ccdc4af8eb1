/*
 * Room calls these static pairs to turn two list-valued columns into text and back. Writing and
 * reading pass DataHelper the same captured list Type.
 */
package com.dalrobex.internal.data.skywards.converters;

import androidx.room.TypeConverter;

import com.dalrobex.internal.data.skywards.utils.DataHelper;
import com.dalrobex.network.skywards.models.SWTableComponent;
import com.dalrobex.network.skywards.models.VoucherProduct;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a partner component's table content and a voucher's products as JSON text. Null stays
 * null.
 */
public final class PartnerContentConverter {

    /**
     * An anonymous TypeToken subclass keeps the generic element type, which List.class alone would
     * lose.
     */
    private static final Type TABLE_CONTENT_TYPE = new TypeToken<List<SWTableComponent>>() {}.getType();
    private static final Type VOUCHER_PRODUCTS_TYPE = new TypeToken<List<VoucherProduct>>() {}.getType();

    private PartnerContentConverter() {
    }

    @TypeConverter
    public static String fromTableContent(List<SWTableComponent> tableContent) {
        return tableContent == null ? null : DataHelper.toString(tableContent, TABLE_CONTENT_TYPE);
    }

    @TypeConverter
    public static List<SWTableComponent> toTableContent(String json) {
        // Parse errors are not caught here, so they reach the query that read the column.
        return json == null ? null : DataHelper.<List<SWTableComponent>>parseData(json, TABLE_CONTENT_TYPE);
    }

    @TypeConverter
    public static String fromVoucherProducts(List<VoucherProduct> voucherProducts) {
        return voucherProducts == null ? null : DataHelper.toString(voucherProducts, VOUCHER_PRODUCTS_TYPE);
    }

    /**
     * As with the table content, a null column gives a null list instead of reaching the parser.
     */
    @TypeConverter
    public static List<VoucherProduct> toVoucherProducts(String json) {
        return json == null ? null : DataHelper.<List<VoucherProduct>>parseData(json, VOUCHER_PRODUCTS_TYPE);
    }
}
