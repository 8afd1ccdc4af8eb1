/*
 * Builds the Room schema migrations for the skywards database, one step for each version from 1 up
 * to 22. Each static method returns a new Migration whose migrate runs plain SQL on the open
 * database. Room chains the registered steps, so upgrading from version 3 to 5 runs the 3→4 step
 * and then the 4→5 step. Most steps add nullable or defaulted columns; others create or drop
 * tables, delete rows, or set timestamp columns to 0.
 */
package com.dalrobex.internal.data.skywards;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SkywardsMigrationFactory {

    public static Migration getMigrationFrom1To2() {
        return new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // order is backquoted because ORDER is an SQL keyword; SQLite only accepts a NOT
                // NULL added column when it has a default, so existing rows get 0.
                database.execSQL("ALTER TABLE partnerList ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0");
            }
        };
    }

    public static Migration getMigrationFrom2To3() {
        return new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Room compares the resulting table with its entity schema after migrating, so
                // column names, types and nullability must match it exactly.
                database.execSQL("CREATE TABLE profile_image (`id` " + "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `path` " + "TEXT, `timestamp` INTEGER)");
            }
        };
    }

    public static Migration getMigrationFrom3To4() {
        return new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // type is nullable and needs no default, while timestamp is NOT NULL and therefore
                // needs DEFAULT 0 for rows already stored.
                database.execSQL("ALTER TABLE partnerDetailVoucherComponent ADD COLUMN `type` TEXT");
                database.execSQL("ALTER TABLE partnerDetailVoucherComponent ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE components_table ADD COLUMN `memberCardExpiry` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom4To5() {
        return new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Both columns are nullable TEXT, so existing partner detail rows read them as
                // null.
                database.execSQL("ALTER TABLE partnerDetail ADD COLUMN `analytics_key` TEXT");
                database.execSQL("ALTER TABLE partnerDetail ADD COLUMN `category_analytics_key` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom5To6() {
        return new Migration(5, 6) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // The new table starts empty; the two ALTER statements after it extend tables that
                // already hold data, and showExtension gets 0 in every existing row.
                database.execSQL("CREATE TABLE special_offers_table (`id` TEXT PRIMARY KEY NOT NULL, `partnerId` TEXT, `category` TEXT, `endDate` TEXT, `endDateDisplay` TEXT, `title` TEXT, `subtitle` TEXT, `categoryDisplay` TEXT, `thumbnail` TEXT, `url` TEXT, `tier` TEXT, `state` TEXT, `categoryTypes` TEXT, `timestamp`  INTEGER NOT NULL)");
                database.execSQL("ALTER TABLE skywards_profile ADD COLUMN `familyStatus` TEXT");
                database.execSQL("ALTER TABLE expiring_miles ADD COLUMN `showExtension` INTEGER NOT NULL DEFAULT 0");
            }
        };
    }

    public static Migration getMigrationFrom6To7() {
        return new Migration(6, 7) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Nullable column, so no default is needed and old profile rows read null.
                database.execSQL("ALTER TABLE skywards_profile ADD COLUMN `component_groups` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom7To8() {
        return new Migration(7, 8) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Existing special offers read null for this column.
                database.execSQL("ALTER TABLE special_offers_table ADD COLUMN `ctaExternal` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom8To9() {
        return new Migration(8, 9) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE partnerList ADD COLUMN `link_id` TEXT");
                // Runs after the column add in the same step; afterwards every stored profile row
                // holds timestamp 0, whatever its value was before.
                database.execSQL("UPDATE skywards_profile SET `timestamp` = 0");
            }
        };
    }

    public static Migration getMigrationFrom9To10() {
        return new Migration(9, 10) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // The same nullable share_content column is added to two tables, one statement
                // each.
                database.execSQL("ALTER TABLE partnerDetail ADD COLUMN `share_content` TEXT");
                database.execSQL("ALTER TABLE special_offers_table ADD COLUMN `share_content` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom10To11() {
        return new Migration(10, 11) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Every existing partner row gets featured = 0.
                database.execSQL("ALTER TABLE partnerList ADD COLUMN `featured` INTEGER NOT NULL DEFAULT 0");
            }
        };
    }

    public static Migration getMigrationFrom11To12() {
        return new Migration(11, 12) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // This table is dropped again by the 16→17 step, so a database upgraded to 17 or
                // later no longer has it.
                database.execSQL(
                        "CREATE TABLE skywards_enhanced_platinum_table (`level` INTEGER " +
                                "PRIMARY KEY NOT NULL, `status` INTEGER NOT NULL, `levelBenefitList` TEXT, `progressDetails` TEXT, `currentLevel` INTEGER NOT NULL, `tierReviewDate` TEXT)");
            }
        };
    }

    public static Migration getMigrationFrom12To13() {
        return new Migration(12, 13) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Rows are deleted before the columns are added, so no existing transaction is
                // left holding null type and category.
                database.execSQL("DELETE FROM skywards_transaction");
                database.execSQL("ALTER TABLE skywards_transaction ADD COLUMN `type` TEXT ");
                database.execSQL("ALTER TABLE skywards_transaction ADD COLUMN `category` TEXT " +
                        "");
            }
        };
    }

    public static Migration getMigrationFrom13To14() {
        return new Migration(13, 14) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE skywards_profile ADD COLUMN `tracking_level` TEXT " + "");
                // Adds the tracking_level column and creates the v2 platinum table with level as
                // its primary key; the older table is dropped later in the 16→17 step.
                database.execSQL(
                        "CREATE TABLE `skywards_enhanced_platinum_table_v2` " +
                                "(`level` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `image` TEXT NOT NULL, `status` TEXT NOT NULL, `tier_review_date` TEXT NOT NULL, `details_title` TEXT NOT NULL, `details_description` TEXT NOT NULL, `benefits` TEXT, `progress_details` TEXT, `action` TEXT, PRIMARY KEY(`level`))");
            }
        };
    }

    public static Migration getMigrationFrom14To15() {
        return new Migration(14, 15) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL(
                        "CREATE TABLE `skywards_promotions_list` (`promotionId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image` TEXT NOT NULL, `cta` TEXT NOT NULL, `order` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryType` TEXT NOT NULL, PRIMARY KEY (`promotionId`))");
                // In the same step that creates the promotions table, timestamps in category,
                // partnerList and partnerDetail are all set to 0.
                database.execSQL("update `category` set `timestamp` = 0");
                database.execSQL("update `partnerList` set `timestamp` = 0");
                database.execSQL("update `partnerDetail` set `timestamp` = 0");
            }
        };
    }

    public static Migration getMigrationFrom15To16() {
        return new Migration(15, 16) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `ancillaries` TEXT");
            }
        };
    }

    public static Migration getMigrationFrom16To17() {
        return new Migration(16, 17) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // DROP TABLE without IF EXISTS fails when the table is missing; on the normal
                // upgrade path it exists from the 11→12 step.
                database.execSQL("DROP TABLE skywards_enhanced_platinum_table");
            }
        };
    }

    public static Migration getMigrationFrom17To18() {
        return new Migration(17, 18) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Steps 17→18 through 20→21 each add one nullable TEXT column to skywards_profile;
                // the trailing empty string adds nothing to the SQL.
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `more_with_miles` TEXT " + "");
            }
        };
    }

    public static Migration getMigrationFrom18To19() {
        return new Migration(18, 19) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `miles_calculator` TEXT " + "");
            }
        };
    }

    public static Migration getMigrationFrom19To20() {
        return new Migration(19, 20) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `passports` TEXT " + "");
            }
        };
    }

    public static Migration getMigrationFrom20To21() {
        return new Migration(20, 21) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `email_status` TEXT " + "");
            }
        };
    }

    public static Migration getMigrationFrom21To22() {
        return new Migration(21, 22) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // NOT NULL with DEFAULT 0, so every existing profile row starts with 0 in this
                // column.
                database.execSQL(
                        "ALTER TABLE skywards_profile ADD COLUMN `is_tier_status_missing` INTEGER NOT NULL DEFAULT 0");
            }
        };
    }
}
