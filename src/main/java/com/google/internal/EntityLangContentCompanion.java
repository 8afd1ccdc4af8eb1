/*
 * A popover dialog without a title that shows HTML-formatted text with up and down arrow images.
 * The code that creates it sets the window position and chooses which arrow shows after calling
 * show().
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public final class EntityLangContentCompanion extends Dialog {

    ImageView upArrow;

    ImageView downArrow;

    private final Spanned message;

    EntityLangContentCompanion(final Context context, final String messageString) {
        super(context);
        // The HTML is parsed once, at construction, and onCreate only sets the parsed text.
        this.message = Html.fromHtml(messageString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.meal_selector_popover);
        final TextView messageView = (TextView) findViewById(R.id.my_account_meal_selector_popover_content);
        messageView.setText(message);
        // The arrows are assigned only here, so they remain null until the dialog is first shown.
        downArrow = (ImageView) findViewById(R.id.my_account_meal_select_down_arrow);
        upArrow = (ImageView) findViewById(R.id.my_account_meal_select_up_arrow);

        // Clicks on the content area go to EntityLanguage, which dismisses this dialog, and
        // touches on it go to EntityLanguageCompanion.
        findViewById(R.id.my_account_meal_select_content).setOnClickListener(new EntityLanguage(this));
        findViewById(R.id.my_account_meal_select_content).setOnTouchListener(new EntityLanguageCompanion());
    }

}
