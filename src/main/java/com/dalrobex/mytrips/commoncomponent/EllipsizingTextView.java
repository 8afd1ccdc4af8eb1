package com.dalrobex.mytrips.commoncomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import core.FeatureFlags;

/**
 * Text view that does its own ellipsizing in onDraw. The caller's text is kept in fullText, and
 * the shortened text is computed again only while needsRecalculation is set.
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final Spanned ellipsisText = new SpannedString("…");
    private Spanned fullText;
    private CharSequence displayText;
    private boolean ellipsized;
    private int maxLines;
    private boolean needsRecalculation;

    /**
     * The value by which the height of a line (assumed to be uniform) of the text is
     * multiplied to obtain the line height.
     */
    private float lineSpacingMultiplier = 1.0f;

    /**
     * The value that is added to a line height to obtain the line height.
     */
    private float lineSpacingExtra = 0.0f;
    private boolean settingText;
    /**
     * Number of characters at the end of fullText that stay visible after the ellipsis, or 0 for
     * plain tail truncation. It must not exceed the text length. For example, 2 with text ending
     * in "+2" gives a result ending in "…+2".
     */
    private int lastAddedIndex;

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizingTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Ellipsizing is done in onDraw, so the built-in ellipsize is turned off.
        super.setEllipsize(null);

        // Only maxLines is read from XML. Integer.MAX_VALUE when it is unset means the line budget
        // comes from the view height.
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        final int lines = a.getInt(0, Integer.MAX_VALUE);
        setMaxLines(lines);
        a.recycle();

    }

    public void setLastAddedIndex(int lastAddedIndex) {
        this.lastAddedIndex = lastAddedIndex;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        this.needsRecalculation = true;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Store the line spacing parameters as they are needed to calculate line heights.
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored because createLayout must measure with the same spacing the view draws with.
        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;

        super.setLineSpacing(add, mult);
    }

    /**
     * Stores spanned text as the full text, unless the text is being set internally.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Text that is not Spanned is wrapped as a SpannedString before it replaces fullText. While
        // settingText is set, the ellipsized text from onDraw passes through without replacing
        // fullText.
        if (!this.settingText) {

            fullText = text instanceof Spanned ? (Spanned) text
                    : new SpannedString(text == null ? "" : text);
            displayText = null;
            needsRecalculation = true;
        }

        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Wrapping depends on width, and with no max lines the line budget depends on height, so a
        // size change forces recomputation.
        this.needsRecalculation = true;
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        super.setPadding(left, top, right, bottom);

        if (maxLines == Integer.MAX_VALUE) {
            this.needsRecalculation = true;
        }
    }

    /**
     * Returns the ellipsized text once it has been computed, otherwise the full text.
     */
    @Override
    public CharSequence getText() {
        // Once onDraw has run, callers get the shortened text. getFullText returns the original.
        if (displayText != null) {
            return displayText;
        }
        return fullText;
    }

    /**
     * Returns the text as it was set, before ellipsizing.
     */
    public CharSequence getFullText() {
        return fullText;
    }

    @Override
    public void setEllipsize(final TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        // Computed at draw time because width and height are needed to measure lines.
        if (needsRecalculation) {

            int linesCount;
            Spanned workingText = fullText;
            boolean ellipsizedNow = false;

            Layout layout = createLayout(workingText);
            linesCount = getLinesCount();

            // Text that already fits is shown unchanged.
            if (layout.getLineCount() > linesCount) {

                // Ellipsize to fit the available lines, keeping the last added part as a
                // trailer if one is set.
                if(lastAddedIndex == 0){
                    int lastIndex;
                    // Drops one character per round until the text plus "…" fits. On empty text
                    // the loop stops, leaving just "…". Each round builds a new StaticLayout.
                    while (createLayout((Spanned) TextUtils.concat(workingText, ellipsisText)).
                            getLineCount() > linesCount && (lastIndex =
                            workingText.toString().length() - 1)!=
                            -1) {
                        workingText = (Spanned) workingText.subSequence(0, lastIndex);
                    }
                    workingText = (Spanned) TextUtils.concat(workingText, ellipsisText);
                    ellipsizedNow = true;
                }else{
                    // The last lastAddedIndex characters are appended after the ellipsis.
                    Spanned partWithoutEllipsis = (Spanned)fullText.subSequence(fullText.length()-lastAddedIndex,
                            fullText.length());
                    Spanned ellipsisTextNew = (Spanned) TextUtils.concat(ellipsisText,
                            partWithoutEllipsis);
                    int lastSpace;
                    // Cuts back to the last space each round, so words are not split. When no
                    // space remains the loop stops, even if the text still overflows.
                    while (createLayout((Spanned) TextUtils.concat(workingText, ellipsisTextNew)).
                            getLineCount() > linesCount && (lastSpace =
                            workingText.toString().lastIndexOf(" ")) >= 0) {
                        // A trailing symbol directly before the space is cut together with the
                        // word.
                        if (lastSpace>0 && FeatureFlags.isTrailingSymbol(String.valueOf(workingText.subSequence(lastSpace-1,
                                lastSpace)))) {
                            lastSpace-=1;
                        }
                        workingText = (Spanned) workingText.subSequence(0, lastSpace);
                        // When the cut text ends in a non-space, a space is added to the measured
                        // trailer. That space is used only for measuring; the final text below
                        // uses the plain ellipsis.
                        if (workingText.length() > 0 && !String.valueOf(workingText.subSequence(workingText.length() - 1,
                                workingText.length())).equalsIgnoreCase(" ")) {
                            ellipsisTextNew = (Spanned) TextUtils.concat(" ", ellipsisTextNew);
                        }
                    }

                    workingText = (Spanned) TextUtils.concat(workingText, ellipsisText);
                    workingText = (Spanned) TextUtils.concat(workingText,partWithoutEllipsis);
                    ellipsizedNow = true;
                }

            }

            // Set even when nothing was cut, so getText returns it from now on.
            this.displayText = workingText;

            if (!workingText.equals(this.getFullText())) {
                // Guard so that setText keeps the full text unchanged.
                this.settingText = true;

                // finally clears the guard even if setText throws, so later external text is still
                // captured.
                try {
                    setText(workingText);
                } finally {
                    this.settingText = false;
                }
            }

            needsRecalculation = false;

            if (ellipsizedNow != this.ellipsized) {
                this.ellipsized = ellipsizedNow;
            }
        }

        super.onDraw(canvas);
    }

    private int getLinesCount() {
        if (maxLines == Integer.MAX_VALUE) {

            int lines;

            // A result of -1 falls back to one line.
            if ((lines = getFullyVisibleLinesCount()) == -1) {
                return 1;
            }

            return lines;

        } else {
            return maxLines;
        }
    }

    /**
     * Return how many lines of text fit into the view's height.
     */
    private int getFullyVisibleLinesCount() {
        // The first line of an empty layout gives the line height. For example, 300px of content
        // height with 48px lines gives 6, because integer division drops the partial line.
        Layout layout = createLayout(new SpannedString(""));
        int height = this.getHeight() - getPaddingTop() - getPaddingBottom();
        int lineHeight = layout.getLineBottom(0);

        return height / lineHeight;
    }

    private Layout createLayout(Spanned text) {

        // Width excludes horizontal padding to match the area the text is drawn in.
        return new StaticLayout(
                text,
                getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false
        );
    }
}
