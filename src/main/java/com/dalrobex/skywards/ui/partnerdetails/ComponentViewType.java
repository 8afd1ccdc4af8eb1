/*
 * String constants naming each component view type, grouped in an annotation that exists only at
 * compile time.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, while the constant values stay usable at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ComponentViewType
{
    String RICH_TEXT = "rich_text";
    String IMPORTANT_INFORMATION = "important_information";
    String ALERT = "alert";
    String TABLE = "extra_content_table";
    String TITLE = "title";

    String SPECIAL_OFFERS_HEADER = "special_offers_header";
    String SPECIAL_OFFERS = "special_offers";
}
