/*
 * Shows a meal's info text, parsed from HTML, in a small dialog with no title and a pointer arrow
 * above or below the text. Its caller sets up the dialog window, calls show, and only then picks
 * an arrow, because the arrow views are looked up in onCreate.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.annotation.Nonnull;

public class MealSelectorPopoverDialog extends Dialog {

    /**
     * Both arrow views stay null until onCreate has run.
     */
    private ImageView mDownArrow;
    private ImageView mUpArrow;
    @Nonnull
    private final Spanned mContent;

    MealSelectorPopoverDialog(@Nonnull Context context, @Nonnull String content) {
        super(context);
        mContent = Html.fromHtml(content);
    }

    /**
     * Valid only after show has run onCreate; before that the arrow fields are null. Shows the up
     * arrow and hides the down arrow.
     */
    void showUpArrow() {
        mUpArrow.setVisibility(View.VISIBLE);
        mDownArrow.setVisibility(View.GONE);
    }

    void showDownArrow() {
        mUpArrow.setVisibility(View.GONE);
        mDownArrow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call has to come
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.meal_selector_popover);
        TextView content = findViewById(R.id.my_account_meal_selector_popover_content);
        content.setText(mContent);
        mDownArrow = findViewById(R.id.my_account_meal_select_down_arrow);
        mUpArrow = findViewById(R.id.my_account_meal_select_up_arrow);
        findViewById(R.id.my_account_meal_select_content).setOnClickListener(view -> dismiss());

        //Intercept touch events inside this window and do nothing with them, so the popup will not be dismissed
        findViewById(R.id.my_account_meal_select_content).setOnTouchListener((view, motionEvent) -> true);
    }
}
