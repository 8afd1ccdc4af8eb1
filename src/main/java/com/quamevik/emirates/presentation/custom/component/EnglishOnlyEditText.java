/*
 * An `EditText` that, once inflated from a layout, adds an input filter that keeps only ASCII
 * letters, digits and the characters @ : . /. `setFilters` is overridden to append to the current
 * filters instead of replacing them. Filters set by earlier calls, including this one, therefore
 * pile up.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * EnglishOnlyEditText which can be used when user need to input only
 * alphanumeric values (and the characters @ : . /) to an EditText.
 * Any other characters entered are dropped.
 */
@Deprecated
public class EnglishOnlyEditText extends android.widget.EditText {
    public EnglishOnlyEditText(Context context) {
        super(context);
    }

    public EnglishOnlyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnglishOnlyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // `onFinishInflate` runs only for views inflated from XML. An instance built with a
        // constructor in code gets no filter.
        applyEnglishFilter();
    }

    /**
     * Filter out any character that is not alphanumeric or one of @ : . /
     */
    private void applyEnglishFilter(){
        List<InputFilter> filters = new ArrayList<InputFilter>();
        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A `SpannableStringBuilder` source is edited in place and returned as the same
                // object. Spans on the characters that are kept stay attached.
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                    // The loop walks backwards so that deleting index i never shifts characters
                    // not yet checked. For "a#b" with start 0 and end 3: 'b' is kept, '#' is
                    // deleted to leave "ab", then 'a' is kept.
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                            if (!String.valueOf(currentChar).matches("[a-zA-Z0-9@:./]")) {
                                sourceAsSpannableBuilder.delete(i, i+1);
                            }
                    }
                    return source;
                } else {
                    // Any other source is rebuilt as a plain String without spans. If every
                    // character is rejected, the result is an empty string and nothing is
                    // inserted.
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    for (int i = start; i < end; i ++) {
                        char currentChar = source.charAt(i);
                            if (String.valueOf(currentChar).matches("[a-zA-Z0-9@:./]")) {
                                filteredStringBuilder.append(currentChar);
                            }
                    }
                    return filteredStringBuilder.toString();
                }
            }
        });
        InputFilter[] filterArray = new InputFilter[filters.size()];
        filters.toArray(filterArray);
        setFilters(filterArray);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // A null array leaves the current filters unchanged instead of clearing them.
        if(filters != null) {
            // Existing filters come first and the new ones follow. Null entries are skipped, and
            // duplicates are not removed.
            InputFilter[] existing = getFilters();
            List<InputFilter> mergedFilters = new ArrayList<InputFilter>();
            for(InputFilter e: existing) {
                if (e != null) {
                    mergedFilters.add(e);
                }
            }

            for(InputFilter filter: filters) {
                if (filter != null) {
                    mergedFilters.add(filter);
                }
            }

            InputFilter[] filterArray = new InputFilter[mergedFilters.size()];
            mergedFilters.toArray(filterArray);

            super.setFilters(filterArray);
        }
    }
}
