/*
 * Holds shared string keys and int values, grouped into nested interfaces whose fields are
 * implicitly public, static and final.
 */
package com.dalrobex.internal.data.skywards.utils;

public class Constants {


    public interface Profile {
        String PROFILE_ID = "profile_id";
    }

    public interface ProfileTab {
        /**
         * These are int values rather than keys: 0 and 1 tell the two tabs apart.
         */
        int SKYWARDS_MILES_TAB = 0;
        int TIER_MILES_TAB = 1;
    }


    public interface Transactions {
        /**
         * Transactions, ExpiringMiles, PartnerDetails, Statements and CATEGORY_ID all use the same
         * string "id", so two of them put into one map or bundle would overwrite each other.
         */
        String TRANSACTION_ID = "id";
    }

    public interface ExpiringMiles {
        String ID = "id";
    }

    public interface TierBenefits {
        String BUNDLE_ITEM = "item";
        String BUNDLE_TIER = "tier";
    }

    public interface EarnSpend {
        int RESULT_REFRESH_IS_NEEDED = 100;
        String ACTIVITY_DATA_KEY = "key";
        String PARTNER_DETAILS_CATEGORY_DATA = "category_data";
    }

    public interface TableView {
        String EXTRA_TABLE_PARTNER_NAME = "extra_table_partner_name";
        String EXTRA_TABLE_CONTENT_ID = "extra_table_content_id";
    }

    public interface PartnerDetails {
        String ID = "id";
        String EXTRA_TOTAL_SPEND_MILES = "total_spend_miles";
        /**
         * This has the same value as Statements.SKYWARDS_MILES, so the two cannot act as distinct
         * keys in one bundle.
         */
        String EXTRA_SKYWARDS_MILES = "skywards_miles";
        String EXTRA_PURCHASED_VOUCHER_PRODUCTS = "purchased_voucher_products";
        String PURCHASE_TYPE = "purchase_type";
    }

    public interface VoucherDetails {
        String ID = "voucher_id";
    }


    public static final String CATEGORY_TYPE = "type";
    public static final String CATEGORY_VALUE = "value";
    public static final String CATEGORY_ID = "id";

    public interface Statements {
        String STATEMENT_ID = "id";
        String TIER_MILES = "tier_miles";
        String SKYWARDS_MILES = "skywards_miles";
    }

    public interface GA {
        String SKY_POINTS = "SKY_POINTS";
    }
}
