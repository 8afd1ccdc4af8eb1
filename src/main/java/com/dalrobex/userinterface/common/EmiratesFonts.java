/*
 * Source-only string-def annotation that lists the allowed font keys. Lint flags any other value
 * passed to a String annotated with it. The constants are the keys TypefaceHelper switches on to
 * pick styles and fonts.
 */
package com.dalrobex.userinterface.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef(
    {
        EmiratesFonts.EMIRATES_LIGHT,
        EmiratesFonts.EMIRATES_MEDIUM,
        EmiratesFonts.ROBOTO_MEDIUM,
        EmiratesFonts.EMIRATES_BOLD,
        EmiratesFonts.ROBOTO_BOLD,
        EmiratesFonts.ROBOTO_REGULAR,
        EmiratesFonts.FONTELLO_REGULAR,
        EmiratesFonts.ROBOTO_LIGHT,
        EmiratesFonts.EMIRATES_RUSSIAN
    })
public @interface EmiratesFonts {

    // These values are lookup keys matched by string equality in TypefaceHelper's switch
    // statements, not font file names.
    String EMIRATES_LIGHT = "EMIRATES_LIGHT_FONT";
    String EMIRATES_MEDIUM = "EMIRATES_MEDIUM_FONT";
    String ROBOTO_MEDIUM = "ROBOTO_MEDIUM_FONT";
    String EMIRATES_BOLD = "EMIRATES_BOLD_FONT";
    String ROBOTO_BOLD = "ROBOTO_BOLD_FONT";
    String ROBOTO_REGULAR = "ROBOTO_REGULAR_FONT";
    String FONTELLO_REGULAR = "FONTELLO_REGULAR_FONT";
    String ROBOTO_LIGHT = "ROBOTO_LIGHT_FONT";
    String EMIRATES_RUSSIAN = "EMIRATES_RUSSIAN_FONT";
}
