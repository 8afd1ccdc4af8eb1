/*
 * Fills gaps in one set of UI properties from another, changing the first argument in place and
 * returning it. Most fields follow a fill rule: the src value stays when it is non-null and
 * non-empty, otherwise a non-empty backup value is copied, and if both are empty src is left as it
 * was, possibly null. A few fields follow an override rule instead, where any non-empty backup
 * value wins. Nested text and button properties go through the same helpers, and a font merge
 * fills only fontSize. Callers must pass non-null arguments and non-null nested properties,
 * because every nested object is dereferenced directly.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.StringUtils;

public final class PropertyMerger {

    /**
     * Fills borderRadius, backgroundColor and textColor. For example, a src borderRadius of ""
     * with a backup of "8" gives "8", a src of "4" keeps "4", and if both are empty src stays "".
     * Text, showText and the border color and width are not touched.
     */
    @NonNull
    public static ButtonProperty mergeButtonProperty(@NonNull ButtonProperty src, ButtonProperty forBackup) {

        final String borderRadius = (src.borderRadius == null || src.borderRadius.length() == 0)
                ? forBackup.borderRadius
                : src.borderRadius;
        if (borderRadius != null && (borderRadius != null && borderRadius.length() != 0)) src.borderRadius = borderRadius;

        final String backgroundColor = (src.backgroundColor == null || src.backgroundColor.length() == 0)
                ? forBackup.backgroundColor
                : src.backgroundColor;
        if (backgroundColor != null && (backgroundColor != null && backgroundColor.length() != 0)) src.backgroundColor = backgroundColor;

        // The colors are read through getTextColor rather than the field, but the merged result is
        // written to the textColor field.
        final String srcTextColor = src.getTextColor();
        final String backupTextColor = forBackup.getTextColor();
        final String textColor = (srcTextColor == null || srcTextColor.length() == 0)
                ? backupTextColor
                : srcTextColor;
        if (textColor != null && (textColor != null && textColor.length() != 0))
            src.textColor = textColor;

        // Copied unconditionally, so a src uiType is lost even when the backup has none.
        src.uiType = forBackup.uiType;

        final FontProperty fontProperty = mergeFontProperty(src.fontProperty,
                forBackup.fontProperty);
        src.fontProperty = fontProperty;

        return src;
    }

    /**
     * Only text can change: a non-empty backup getText() value replaces src text even when src has
     * its own, and borders, colors and font keep their src values.
     */
    @NonNull
    public static ButtonProperty mergeButtonText(@NonNull ButtonProperty src, ButtonProperty forBackup) {

        if (src.borderRadius != null && (src.borderRadius != null && src.borderRadius.length() != 0))
            src.borderRadius = src.borderRadius;

        if (src.backgroundColor != null && (src.backgroundColor != null && src.backgroundColor.length() != 0))
            src.backgroundColor = src.backgroundColor;

        final String text = forBackup.getText();
        if (text != null && (text != null && text.length() != 0))
            src.text = text;

        src.fontProperty = src.fontProperty;

        return src;
    }

    /**
     * Works like mergeButtonText for a TextProperty: a non-empty forBackup.text overrides
     * src.text, while alignment, color and font stay as src had them.
     */
    @NonNull
    public static TextProperty overrideText(@NonNull TextProperty src, TextProperty forBackup) {
        final String text = forBackup.text;
        if (text != null && (text != null && text.length() != 0)) {
            src.text = text;
        }

        if (src.textAlignment != null && (src.textAlignment != null && src.textAlignment.length() != 0)) {
            src.textAlignment = src.textAlignment;
        }

        if (src.textColor != null && (src.textColor != null && src.textColor.length() != 0)) {
            src.textColor = src.textColor;
        }

        src.fontProperty = src.fontProperty;

        return src;
    }

    /**
     * Merges the inner button first, which changes src.buttonProperty in place because
     * mergeButtonProperty returns the object it was given. The group borderColor then follows the
     * fill rule, while activeColor, color, title, inactiveColor and the button text follow the
     * override rule.
     */
    @NonNull
    public static ButtonGroupProperty mergeButtonGroupProperty(@NonNull ButtonGroupProperty src, ButtonGroupProperty forBackup) {

        final ButtonProperty buttonProperty = src.buttonProperty;
        final ButtonProperty buttonPropertyOTUiDefaults = forBackup.buttonProperty;
        final ButtonProperty buttonProp = mergeButtonProperty(buttonProperty, buttonPropertyOTUiDefaults);

        // A non-empty backup showText replaces src's only when src's own showText passes this
        // StringUtils check, so showText is not filled the way the colors are.
        if (!StringUtils.isNullOrEmpty(buttonProperty.showText)) {
            if (buttonPropertyOTUiDefaults.showText != null && buttonPropertyOTUiDefaults.showText.length() != 0) {
                buttonProp.showText = buttonPropertyOTUiDefaults.showText;
            }
        }

        // buttonProperty and buttonProp are the same object here, so this reads the background
        // color that the button merge has already settled.
        final String backgroundColor = (buttonProperty.backgroundColor == null || buttonProperty.backgroundColor.length() == 0)
                ? buttonPropertyOTUiDefaults.backgroundColor
                : buttonProperty.backgroundColor;
        if (backgroundColor != null && (backgroundColor != null && backgroundColor.length() != 0)) {
            buttonProp.backgroundColor = backgroundColor;
        }

        src.buttonProperty = buttonProp;

        final String borderColor = (src.borderColor == null || src.borderColor.length() == 0)
                ? forBackup.borderColor
                : src.borderColor;
        if (borderColor != null && (borderColor != null && borderColor.length() != 0)) {
            src.borderColor = borderColor;
        }

        if (forBackup.activeColor != null && forBackup.activeColor.length() != 0) {
            src.activeColor = forBackup.activeColor;
        }

        if (forBackup.color != null && forBackup.color.length() != 0) {
            src.color = forBackup.color;
        }

        if (forBackup.title != null && forBackup.title.length() != 0) {
            src.title = forBackup.title;
        }

        if (forBackup.inactiveColor != null && forBackup.inactiveColor.length() != 0) {
            src.inactiveColor = forBackup.inactiveColor;
        }

        // Writes through src.buttonProperty, which is the merged object, so a non-empty backup
        // button text such as "Accept" replaces whatever text src had.
        final String buttonText = forBackup.buttonProperty.getText();
        if (buttonText != null && buttonText.length() != 0) {
            src.buttonProperty.text = forBackup.buttonProperty.getText();
        }

        return src;
    }

    /**
     * Fills textAlignment and textColor of the link text, and its fontSize, from the backup link
     * text; url, linkStyle and the action labels are left untouched.
     */
    @NonNull
    public static LinkProperty mergeLinkProperty(@NonNull LinkProperty src, LinkProperty forBackup) {

        final TextProperty linkTextProperty = src.linkTextProperty;
        final TextProperty linkTextPropertyOTUiDefaults = forBackup.linkTextProperty;

        final String textAlignment = (linkTextProperty.textAlignment == null || linkTextProperty.textAlignment.length() == 0)
                ? linkTextPropertyOTUiDefaults.textAlignment
                : linkTextProperty.textAlignment;
        if (textAlignment != null && (textAlignment != null && textAlignment.length() != 0)) {
            linkTextProperty.textAlignment = textAlignment;
        }

        final String textColor = (linkTextProperty.textColor == null || linkTextProperty.textColor.length() == 0)
                ? linkTextPropertyOTUiDefaults.textColor
                : linkTextProperty.textColor;
        if (textColor != null && (textColor != null && textColor.length() != 0)) {
            linkTextProperty.textColor = textColor;
        }

        linkTextProperty.fontProperty = mergeFontProperty(linkTextProperty.fontProperty, linkTextPropertyOTUiDefaults.fontProperty);
        src.linkTextProperty = linkTextProperty;

        return src;
    }

    /**
     * Applies the fill rule to text, textAlignment, showText and textColor, and then to fontSize;
     * visibility is not merged.
     */
    @NonNull
    public static TextProperty mergeTextProperty(@NonNull TextProperty src, TextProperty forBackup) {
        final String text = (src.text == null || src.text.length() == 0)
                ? forBackup.text
                : src.text;
        if (text != null && (text != null && text.length() != 0)) {
            src.text = text;
        }

        final String textAlignment = (src.textAlignment == null || src.textAlignment.length() == 0)
                ? forBackup.textAlignment
                : src.textAlignment;
        if (textAlignment != null && (textAlignment != null && textAlignment.length() != 0)) {
            src.textAlignment = textAlignment;
        }

        final String showText = (src.showText == null || src.showText.length() == 0)
                ? forBackup.showText
                : src.showText;
        if (showText != null && (showText != null && showText.length() != 0)) {
            src.showText = showText;
        }

        final String textColor = (src.textColor == null || src.textColor.length() == 0)
                ? forBackup.textColor
                : src.textColor;
        if (textColor != null && (textColor != null && textColor.length() != 0)) {
            src.textColor = textColor;
        }

        final FontProperty fontProperty = mergeFontProperty(src.fontProperty, forBackup.fontProperty);
        src.fontProperty = fontProperty;

        return src;
    }

    /**
     * Without a theme this is exactly mergeLinkProperty. With a theme, alignment and fontSize
     * merge the same way, but textColor is chosen in the order src, theme linkColor, backup. For
     * example, src "" with theme "#00F" and backup "#000" gives "#00F", and a theme with no
     * linkColor gives "#000". The theme's underline setting is not used here.
     */
    @NonNull
    public static LinkProperty mergeLinkPropertyWithTheme(@NonNull LinkProperty src, LinkProperty forBackup,
                                  @Nullable GlobalThemeProperty globalTheme) {

        if (null == globalTheme) return mergeLinkProperty(src, forBackup);

        final TextProperty linkTextProperty = src.linkTextProperty;
        final TextProperty linkTextPropertyOTUiDefaults = forBackup.linkTextProperty;

        final String textAlignment = (linkTextProperty.textAlignment == null || linkTextProperty.textAlignment.length() == 0)
                ? linkTextPropertyOTUiDefaults.textAlignment
                : linkTextProperty.textAlignment;
        if (textAlignment != null && (textAlignment != null && textAlignment.length() != 0)) {
            linkTextProperty.textAlignment = textAlignment;
        }

        // the theme's link color is preferred over the default link color
        String textColor = (linkTextProperty.textColor == null || linkTextProperty.textColor.length() == 0)
                ? globalTheme.linkColor
                : linkTextProperty.textColor;
        // Reached when neither src nor the theme has a color; src keeps its empty value if the
        // backup has none either.
        if (textColor == null || (textColor == null || textColor.length() == 0)) {
            textColor = linkTextPropertyOTUiDefaults.textColor;
            if (textColor != null && (textColor != null && textColor.length() != 0)) {
                linkTextProperty.textColor = textColor;
            }
        } else {
            linkTextProperty.textColor = textColor;
        }

        final FontProperty fontProperty = mergeFontProperty(linkTextProperty.fontProperty, linkTextPropertyOTUiDefaults.fontProperty);
        linkTextProperty.fontProperty = fontProperty;
        src.linkTextProperty = linkTextProperty;

        return src;
    }

    /**
     * A narrower form of mergeTextProperty: only textColor and fontSize are filled, and text,
     * alignment and showText stay as they are.
     */
    @NonNull
    public static TextProperty mergeTextColor(@NonNull TextProperty src, TextProperty forBackup) {
        final String textColor = (src.textColor == null || src.textColor.length() == 0)
                ? forBackup.textColor
                : src.textColor;
        if (textColor != null && (textColor != null && textColor.length() != 0)) {
            src.textColor = textColor;
        }

        final FontProperty fontProperty = mergeFontProperty(src.fontProperty, forBackup.fontProperty);
        src.fontProperty = fontProperty;

        return src;
    }

    /**
     * Only fontSize is filled; fontName, typefaceKey and fontTextStyle are never taken from the
     * backup. Both fonts must be non-null, which holds for TextProperty's initialized field unless
     * a caller assigns null.
     */
    @NonNull
    private static FontProperty mergeFontProperty(@NonNull FontProperty src, FontProperty forBackup) {

        final String backupFontSize = forBackup.fontSize;
        final String fontSize = (src.fontSize == null || src.fontSize.length() == 0)
                ? backupFontSize
                : src.fontSize;
        if (fontSize != null && (fontSize != null && fontSize.length() != 0)) {
            src.fontSize = fontSize;
        }

        return src;
    }

    /**
     * Treats a url of only whitespace as missing on both sides, but keeps the untrimmed original
     * when that url is used. For example, src "  " with backup " a.png" gives " a.png", and if
     * both are blank src keeps "  ". show then follows the normal fill rule.
     */
    @NonNull
    public static LogoProperty mergeLogoProperty(@NonNull LogoProperty logoProp, LogoProperty forBackup) {
        String url = null, backupUrl = null;

        if (logoProp.url != null) {
            url = "".equalsIgnoreCase(logoProp.url.trim())
                    ? null
                    : logoProp.url;
        }
        if (forBackup.url != null) {
            backupUrl = "".equalsIgnoreCase(forBackup.url.trim())
                    ? null
                    : forBackup.url;
        }
        url = (url == null || url.length() == 0)
                ? backupUrl
                : url;
        if (url != null && (url != null && url.length() != 0)) {
            logoProp.url = url;
        }

        final String show = (logoProp.show == null || logoProp.show.length() == 0)
                ? forBackup.show
                : logoProp.show;
        if (show != null && (show != null && show.length() != 0)) {
            logoProp.show = show;
        }

        return logoProp;
    }

    /**
     * Reverses the direction of the other merges: forBackup is the ScreenProperty that is changed
     * and returned, and src only supplies strings. Title, description and detail each take the src
     * text only when their own text is null or empty, and showText becomes "true" only in that
     * case, so an existing text and its showText are kept.
     */
    @NonNull
    public static ScreenProperty applyScreenText(
            @NonNull ScreenTextModel src, @NonNull ScreenProperty forBackup) {

        TextProperty textProperty = forBackup.titleTextProperty;
        if (null == textProperty.text || textProperty.text.length() == 0) {
            if (null != src.titleText && src.titleText.length() != 0) {
                textProperty.text = src.titleText;
                textProperty.showText = "true";
                forBackup.titleTextProperty = textProperty;
            }
        }

        textProperty = forBackup.descriptionTextProperty;
        if (null == textProperty.text || textProperty.text.length() == 0) {
            if (null != src.descriptionText && src.descriptionText.length() != 0) {
                textProperty.text = src.descriptionText;
                textProperty.showText = "true";
                forBackup.descriptionTextProperty = textProperty;
            }
        }

        textProperty = forBackup.detailTextProperty;
        if (null == textProperty.text || textProperty.text.length() == 0) {
            if (null != src.detailText && src.detailText.length() != 0) {
                textProperty.text = src.detailText;
                textProperty.showText = "true";
                forBackup.detailTextProperty = textProperty;
            }
        }

        // The logo url counts as missing when it is null, empty or whitespace, matching
        // mergeLogoProperty, and is then replaced by a non-empty src.logoUrl.
        LogoProperty logoProperty = forBackup.logoProperty;
        String temp = null;
        if (logoProperty.url != null) {
            temp = "".equalsIgnoreCase(logoProperty.url.trim()) ? null : logoProperty.url;
        }
        if (null == temp || temp.length() == 0) {
            if (null != src.logoUrl && src.logoUrl.length() != 0) {
                logoProperty.url = src.logoUrl;
                forBackup.logoProperty = logoProperty;
            }
        }

        // Unlike the texts above, extraText is overridden: any non-empty src.extraText replaces
        // the current value.
        final String extraText = src.extraText;
        if (null != extraText && extraText.length() != 0) {
            forBackup.extraText = extraText;
        }

        return forBackup;
    }

    /**
     * Fills placeholderTextColor, clearButtonColor, iconColor, textColor and backgroundColor; the
     * border fields and the nested text property are not merged.
     */
    @NonNull
    public static SearchBarProperty mergeSearchBarProperty(@NonNull SearchBarProperty src, SearchBarProperty forBackup) {

        final String backupPlaceholderTextColor = forBackup.placeholderTextColor;
        final String placeholderTextColor = (src.placeholderTextColor == null || src.placeholderTextColor.length() == 0)
                ? backupPlaceholderTextColor
                : src.placeholderTextColor;
        if (placeholderTextColor != null && (placeholderTextColor != null && placeholderTextColor.length() != 0)) {
            src.placeholderTextColor = placeholderTextColor;
        }

        final String backupClearButtonColor = forBackup.clearButtonColor;
        final String clearButtonColor = (src.clearButtonColor == null || src.clearButtonColor.length() == 0)
                ? backupClearButtonColor
                : src.clearButtonColor;
        if (clearButtonColor != null && (clearButtonColor != null && clearButtonColor.length() != 0)) {
            src.clearButtonColor = clearButtonColor;
        }

        final String backupIconColor = forBackup.iconColor;
        final String iconColor = (src.iconColor == null || src.iconColor.length() == 0)
                ? backupIconColor
                : src.iconColor;
        if (iconColor != null && (iconColor != null && iconColor.length() != 0)) {
            src.iconColor = iconColor;
        }

        final String backupTextColor = forBackup.textColor;
        final String textColor = (src.textColor == null || src.textColor.length() == 0)
                ? backupTextColor
                : src.textColor;
        if (textColor != null && (textColor != null && textColor.length() != 0)) {
            src.textColor = textColor;
        }

        final String backupBackgroundColor = forBackup.backgroundColor;
        final String backgroundColor = (src.backgroundColor == null || src.backgroundColor.length() == 0)
                ? backupBackgroundColor
                : src.backgroundColor;
        if (backgroundColor != null && (backgroundColor != null && backgroundColor.length() != 0)) {
            src.backgroundColor = backgroundColor;
        }

        return src;
    }
}
