/*
 * Reads nine calendar cell styles from the theme once, at construction, and caches a background
 * resource id, a text color and a text style for each, along with a font, a cell height and a flag
 * copied from the getFromLegId argument. Each style is resolved against the same sorted attribute
 * array. Its values are copied into fields, and its TypedArray is recycled before the next style
 * is obtained. The interface getters only return these cached values, so a theme change after
 * construction is not seen unless a new instance is built.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import java.util.Arrays;

public final class ContactDetailsCompanion implements DirectionExternalSyntheticLambda0 {
    /**
     * Attribute ids requested from every style; index i of each resulting TypedArray holds the
     * value for styleAttrs[i].
     */
    private static final int[] styleAttrs;
    private final float dayCellHeight;
    private int currentDayBackgroundResId;
    private final Typeface customFont;
    private int currentDayTextColor;
    private int currentDayTextStyle;
    private int dayBackgroundResId;
    private int dayTextColor;
    private int dayTextStyle;
    private int disabledDayBackgroundResId;
    private int disabledDayTextColor;
    private int disabledDayTextStyle;
    private int disabledItemBackgroundResId;
    private int disabledItemTextColor;
    private int disabledItemTextStyle;
    private int selectedBeginningDayBackgroundResId;
    private int selectedBeginningDayTextColor;
    private int selectedBeginningDayTextStyle;
    private int selectedDayBackgroundResId;
    private int selectedDayTextColor;
    private int selectedDayTextStyle;
    private int selectedEndDayBackgroundResId;
    private int selectedEndDayTextColor;
    private int selectedEndDayTextStyle;
    private int selectedMiddleDayBackgroundResId;
    private int selectedMiddleDayTextColor;
    private int selectedMiddleDayTextStyle;
    private int unavailableItemBackgroundResId;
    private int unavailableItemTextColor;
    private int unavailableItemTextStyle;
    private boolean ucPurposeConsent;

    static {
        // obtainStyledAttributes expects the requested attribute ids in ascending order, so the
        // array is sorted in place after it is assigned. The field and the local share one array,
        // so styleAttrs ends up sorted too. Because the sorted order is not fixed in source, each
        // constructor loop matches attributes by id rather than assuming a position.
        int[] attrs = {android.R.attr.background, android.R.attr.textColor, android.R.attr.textStyle};
        styleAttrs = attrs;
        Arrays.sort(attrs);
    }

    /**
     * Needs a Context whose theme can resolve every style id fromLeg returns. A missing attribute
     * falls back to 0: getResourceId gives 0 for no background, getColor gives 0 (fully
     * transparent), and getInt gives 0 (the normal text style).
     */
    public ContactDetailsCompanion(Context context, getFromLegId fromLeg) {
        // Text styles start at 0, the normal style; each loop below writes its own style's value
        // over them.
        this.currentDayTextStyle = 0;
        this.disabledDayTextStyle = 0;
        this.disabledItemTextStyle = 0;
        this.selectedDayTextStyle = 0;
        this.selectedMiddleDayTextStyle = 0;
        this.selectedBeginningDayTextStyle = 0;
        this.selectedEndDayTextStyle = 0;
        this.unavailableItemTextStyle = 0;
        this.dayTextStyle = 0;
        // Font, cell height and flag are the values fromLeg returns at this moment; they are not
        // re-read later.
        this.customFont = fromLeg.getCustomFont();
        this.ucPurposeConsent = fromLeg.NewPassportInformationModule();
        this.dayCellHeight = fromLeg.getDayCellHeight();
        // Day style. All nine loops have the same shape, matching each index's attribute id to one
        // of three fields, so adding a fourth attribute to styleAttrs needs a new branch in every
        // loop.
        TypedArray dayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getDayStyle(), styleAttrs);
        // Example: if sorting puts textColor at index 0, index 0 of the TypedArray holds the color
        // and goes to dayTextColor, whatever its place in the original array literal.
        for (int i = 0; i < styleAttrs.length; i++) {
            int attr = styleAttrs[i];
            if (attr == android.R.attr.background) {
                this.dayBackgroundResId = dayStyleAttrs.getResourceId(i, 0);
            } else if (attr == android.R.attr.textColor) {
                this.dayTextColor = dayStyleAttrs.getColor(i, 0);
            } else if (attr == android.R.attr.textStyle) {
                this.dayTextStyle = dayStyleAttrs.getInt(i, 0);
            }
        }
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read from it.
        dayStyleAttrs.recycle();
        TypedArray currentDayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getCurrentDayStyle(), styleAttrs);
        for (int i2 = 0; i2 < styleAttrs.length; i2++) {
            int attr2 = styleAttrs[i2];
            if (attr2 == android.R.attr.background) {
                this.currentDayBackgroundResId = currentDayStyleAttrs.getResourceId(i2, 0);
            } else if (attr2 == android.R.attr.textColor) {
                this.currentDayTextColor = currentDayStyleAttrs.getColor(i2, 0);
            } else if (attr2 == android.R.attr.textStyle) {
                this.currentDayTextStyle = currentDayStyleAttrs.getInt(i2, 0);
            }
        }
        currentDayStyleAttrs.recycle();
        // The current-day disabled style fills the disabledDay fields, not the disabledItem fields
        // read later.
        TypedArray currentDayDisabledStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getCurrentDayDisabledStyle(), styleAttrs);
        for (int i3 = 0; i3 < styleAttrs.length; i3++) {
            int attr3 = styleAttrs[i3];
            if (attr3 == android.R.attr.background) {
                this.disabledDayBackgroundResId = currentDayDisabledStyleAttrs.getResourceId(i3, 0);
            } else if (attr3 == android.R.attr.textColor) {
                this.disabledDayTextColor = currentDayDisabledStyleAttrs.getColor(i3, 0);
            } else if (attr3 == android.R.attr.textStyle) {
                this.disabledDayTextStyle = currentDayDisabledStyleAttrs.getInt(i3, 0);
            }
        }
        currentDayDisabledStyleAttrs.recycle();
        TypedArray selectedDayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getSelectedDayStyle(), styleAttrs);
        for (int i4 = 0; i4 < styleAttrs.length; i4++) {
            int attr4 = styleAttrs[i4];
            if (attr4 == android.R.attr.background) {
                this.selectedDayBackgroundResId = selectedDayStyleAttrs.getResourceId(i4, 0);
            } else if (attr4 == android.R.attr.textColor) {
                this.selectedDayTextColor = selectedDayStyleAttrs.getColor(i4, 0);
            } else if (attr4 == android.R.attr.textStyle) {
                this.selectedDayTextStyle = selectedDayStyleAttrs.getInt(i4, 0);
            }
        }
        selectedDayStyleAttrs.recycle();
        // A selected range has separate styles for its first, middle and last day, in addition to
        // the single selected-day style above.
        TypedArray selectedBeginDayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getSelectedBeginningDayStyle(), styleAttrs);
        for (int i5 = 0; i5 < styleAttrs.length; i5++) {
            int attr5 = styleAttrs[i5];
            if (attr5 == android.R.attr.background) {
                this.selectedBeginningDayBackgroundResId = selectedBeginDayStyleAttrs.getResourceId(i5, 0);
            } else if (attr5 == android.R.attr.textColor) {
                this.selectedBeginningDayTextColor = selectedBeginDayStyleAttrs.getColor(i5, 0);
            } else if (attr5 == android.R.attr.textStyle) {
                this.selectedBeginningDayTextStyle = selectedBeginDayStyleAttrs.getInt(i5, 0);
            }
        }
        selectedBeginDayStyleAttrs.recycle();
        TypedArray selectedMiddleDayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getSelectedMiddleDayStyle(), styleAttrs);
        for (int i6 = 0; i6 < styleAttrs.length; i6++) {
            int attr6 = styleAttrs[i6];
            if (attr6 == android.R.attr.background) {
                this.selectedMiddleDayBackgroundResId = selectedMiddleDayStyleAttrs.getResourceId(i6, 0);
            } else if (attr6 == android.R.attr.textColor) {
                this.selectedMiddleDayTextColor = selectedMiddleDayStyleAttrs.getColor(i6, 0);
            } else if (attr6 == android.R.attr.textStyle) {
                this.selectedMiddleDayTextStyle = selectedMiddleDayStyleAttrs.getInt(i6, 0);
            }
        }
        selectedMiddleDayStyleAttrs.recycle();
        TypedArray selectedEndDayStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getSelectedEndDayStyle(), styleAttrs);
        for (int i7 = 0; i7 < styleAttrs.length; i7++) {
            int attr7 = styleAttrs[i7];
            if (attr7 == android.R.attr.background) {
                this.selectedEndDayBackgroundResId = selectedEndDayStyleAttrs.getResourceId(i7, 0);
            } else if (attr7 == android.R.attr.textColor) {
                this.selectedEndDayTextColor = selectedEndDayStyleAttrs.getColor(i7, 0);
            } else if (attr7 == android.R.attr.textStyle) {
                this.selectedEndDayTextStyle = selectedEndDayStyleAttrs.getInt(i7, 0);
            }
        }
        selectedEndDayStyleAttrs.recycle();
        // Disabled and unavailable items are resolved last, each from its own style.
        TypedArray disabledItemStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getDisabledItemStyle(), styleAttrs);
        for (int i8 = 0; i8 < styleAttrs.length; i8++) {
            int attr8 = styleAttrs[i8];
            if (attr8 == android.R.attr.background) {
                this.disabledItemBackgroundResId = disabledItemStyleAttrs.getResourceId(i8, 0);
            } else if (attr8 == android.R.attr.textColor) {
                this.disabledItemTextColor = disabledItemStyleAttrs.getColor(i8, 0);
            } else if (attr8 == android.R.attr.textStyle) {
                this.disabledItemTextStyle = disabledItemStyleAttrs.getInt(i8, 0);
            }
        }
        disabledItemStyleAttrs.recycle();
        TypedArray unavailableItemStyleAttrs = context.getTheme().obtainStyledAttributes(fromLeg.getUnavailableItemStyle(), styleAttrs);
        for (int i9 = 0; i9 < styleAttrs.length; i9++) {
            int attr9 = styleAttrs[i9];
            if (attr9 == android.R.attr.background) {
                this.unavailableItemBackgroundResId = unavailableItemStyleAttrs.getResourceId(i9, 0);
            } else if (attr9 == android.R.attr.textColor) {
                this.unavailableItemTextColor = unavailableItemStyleAttrs.getColor(i9, 0);
            } else if (attr9 == android.R.attr.textStyle) {
                this.unavailableItemTextStyle = unavailableItemStyleAttrs.getInt(i9, 0);
            }
        }
        unavailableItemStyleAttrs.recycle();
    }

    @Override
    public final boolean NewPassportInformationModule() {
        return this.ucPurposeConsent;
    }

    /**
     * Getter names do not track the fields. This getter and the next two return the
     * unavailable-item text style, text color and background resource id.
     */
    @Override
    public final int NewPersonalDetailsModule() {
        return this.unavailableItemTextStyle;
    }

    @Override
    public final int NewPersonalDetailsActivityspecialinlinedviewModelsdefault2() {
        return this.unavailableItemTextColor;
    }

    @Override
    public final int NewPersonalDetailsActivityspecialinlinedviewModelsdefault1() {
        return this.unavailableItemBackgroundResId;
    }

    /**
     * Returns the middle-of-range text color; the next getter returns that cell's background
     * resource id.
     */
    @Override
    public final int NewPersonalDetailsActivity() {
        return this.selectedMiddleDayTextColor;
    }

    @Override
    public final int NewPassportInformationViewModel_HiltModulesBindsModule() {
        return this.selectedMiddleDayBackgroundResId;
    }

    /**
     * This getter and the next two return the end-of-range text style, color and background.
     */
    @Override
    public final int NewPassportInformationViewModel_HiltModulesKeyModule() {
        return this.selectedEndDayTextStyle;
    }

    @Override
    public final int onCountrySelected() {
        return this.selectedEndDayTextColor;
    }

    @Override
    public final int onExpirationDateSelected() {
        return this.selectedEndDayBackgroundResId;
    }

    /**
     * Single selected day: text style, color and background, in that order.
     */
    @Override
    public final int onPassportNumberUpdate() {
        return this.selectedDayTextStyle;
    }

    @Override
    public final int translateException() {
        return this.selectedDayTextColor;
    }

    @Override
    public final int onSavelambda9() {
        return this.selectedDayBackgroundResId;
    }

    /**
     * First day of a selected range: text style, color and background.
     */
    @Override
    public final int onPassportInformationFailedToLoad() {
        return this.selectedBeginningDayTextStyle;
    }

    @Override
    public final int onSavelambda8() {
        return this.selectedBeginningDayTextColor;
    }

    @Override
    public final int onPassportInformationLoaded() {
        return this.selectedBeginningDayBackgroundResId;
    }

    /**
     * Disabled item: text style, color and background.
     */
    @Override
    public final int onSavelambda7() {
        return this.disabledItemTextStyle;
    }

    @Override
    public final int isSelectedExpirationDateValid() {
        return this.disabledItemTextColor;
    }

    @Override
    public final int onExpirationDateSelecteddefault() {
        return this.disabledItemBackgroundResId;
    }

    /**
     * Ordinary day text style; the next getter returns its text color.
     */
    @Override
    public final int getDayTextStyle() {
        return this.dayTextStyle;
    }

    @Override
    public final int accessonPassportInformationFailedToLoad() {
        return this.dayTextColor;
    }

    @Override
    public final float getDayCellHeight() {
        return this.dayCellHeight;
    }

    @Override
    public final Typeface getCustomFont() {
        return this.customFont;
    }

    /**
     * Current day: text style and color here, with its background returned by the last getter.
     */
    @Override
    public final int accessonPassportInformationLoaded() {
        return this.currentDayTextStyle;
    }

    @Override
    public final int getCurrentDayTextColor() {
        return this.currentDayTextColor;
    }

    /**
     * Disabled current day: text style, color and background, all taken from the current-day
     * disabled style.
     */
    @Override
    public final int getDisabledDayTextStyle() {
        return this.disabledDayTextStyle;
    }

    @Override
    public final int providePassportExpirationDateHelper() {
        return this.disabledDayTextColor;
    }

    @Override
    public final int NewPassportInformationViewModel() {
        return this.disabledDayBackgroundResId;
    }

    @Override
    public final int getCurrentDayBackgroundResId() {
        return this.currentDayBackgroundResId;
    }
}
