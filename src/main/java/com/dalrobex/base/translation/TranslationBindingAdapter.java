/*
 * Static binding helpers that turn translation keys into view content. Each method asks the shared
 * TranslationProvider for a key's value and writes it into a TextView, an EditText hint or, for
 * image URLs, an ImageView through BindingImageUtils. init() must run before any setter, because
 * every path except the empty-key branch of setTridionHtmlText reads the static provider field.
 */
package com.dalrobex.base.translation;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.base.utils.BindingImageUtils;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class TranslationBindingAdapter {

    /**
     * Shared across the process: it is set by init, read by every setter, and null until init
     * runs.
     */
    private static TranslationProvider translationProvider;

    public static void setTridionText(TextView view, String key) {
        view.setText(translationProvider.getValueForTridionKey(key));
    }

    public static void setTridionHtmlText(TextView view, String key) {
        // A null or empty key clears the text without any lookup.
        if (StringUtils.isEmpty(key)) {
            view.setText("");
            return;
        }
        String keyString = translationProvider.getValueForTridionKey(key);
        view.setText(Html.fromHtml(keyString));
        // Link movement makes anchors in the HTML clickable.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTridionText(TextView view, int value) {
        // The int is a string resource id; its resolved text is used as the key, not shown
        // directly.
        String key = view.getContext().getString(value);
        String keyString = translationProvider.getValueForTridionKey(key);
        view.setText(keyString);
    }

    public static void setTridionKeys(TextView view, String value) {

        // For "a b", this looks up "a" and "b" and appends a space after each, so the result ends
        // with a space. Two spaces in a row produce an empty key, and that empty key is still
        // looked up.
        String[] tridionKeys = value.split(" ");
        StringBuilder translatedStr = new StringBuilder();
        for (String tridionKey : tridionKeys) {
            translatedStr.append(translationProvider.getValueForTridionKey(tridionKey) + " ");
        }
        view.setText(translatedStr.toString());
    }

    public static void setTridionWithReplacement(TextView view, String tridionKey, String stringToReplace, String replacefromUI) {
        String tridionText = translationProvider.getValueForTridionKey(tridionKey);
        // Replacement runs only when both strings are non-empty. For example, "Hi {name}" with
        // "{name}" and "Ana" gives "Hi Ana", and every occurrence is replaced.
        view.setText(TextUtils.isEmpty(stringToReplace) || TextUtils.isEmpty(replacefromUI)
                ? tridionText
                : tridionText.replace(stringToReplace, replacefromUI));
    }

    public static void setTridionWithDefaultValue(TextView view , String tridionKey , String defaultString){
        // Priority is the translation if the key exists, then a non-empty default, then the raw
        // key with a warning, so the text is always set.
        if(translationProvider.containsKey(tridionKey)) {
            view.setText(translationProvider.getValueForTridionKey(tridionKey));
        }
        else if(!StringUtils.isEmpty(defaultString)){
            view.setText(defaultString);
        }else{
            Timber.w("Tridion key " + tridionKey + " not found and the default value is empty ");
            view.setText(tridionKey);
        }
    }

    public static void setTridionImageUrl(ImageView view, String keyOfUrl) {
        String url = translationProvider.getValueForTridionKey(keyOfUrl);
        BindingImageUtils.setImageUrl(view, url);
    }

    public static void setHint(EditText editText, String tridionKey) {
        String keyString = translationProvider.getValueForTridionKey(tridionKey);
        editText.setHint(keyString);
    }

    public static void init(TranslationProvider translationProvider) {
        TranslationBindingAdapter.translationProvider = translationProvider;

    }
}
