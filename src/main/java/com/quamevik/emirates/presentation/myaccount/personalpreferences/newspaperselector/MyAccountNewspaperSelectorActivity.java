/*
 * Hosts a two-step newspaper picker in a single fragment container. It shows a language list
 * first, then a newspaper list for the picked language, and returns the chosen Newspaper to the
 * caller as its result. The language fragment calls onLanguageSelectListener, which swaps in the
 * newspaper fragment on the back stack along with the newspaper the caller passed in. That
 * fragment calls onNewspaperSelectListener, which sets the result and closes the activity.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * The MyAccountNewspaperSelectorActivity class handles related newspaper activities
 * e.g Newspaper and Language selections.
 */
public class MyAccountNewspaperSelectorActivity extends BaseActivity implements MyAccountNewspaperLanguageSelectorFragment.OnLanguageSelectListener, MyAccountNewspaperNewspaperSelectorFragment.OnNewspaperSelectListener {

    public static final int NEWSPAPER_SELECTOR_REQUEST_CODE = 1111;

    public static final String LANGUAGE_CODE_KEY = "LANGUAGE_CODE_KEY";
    public static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    public static final String NEWSPAPER_NAME_KEY = "NEWSPAPER_NAME_KEY";
    /**
     * Intent extra in which the caller sets its current Newspaper; it is read again on each
     * language pick and handed to the newspaper fragment.
     */
    public static final String NEWSPAPER_SELECTED = "selected_news_paper";

    public static final int RESPONSE_SUCCESS_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // here again would stack a duplicate.
        if(savedInstanceState == null) {

            MyAccountNewspaperLanguageSelectorFragment fragment = new MyAccountNewspaperLanguageSelectorFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, fragment.getFragmentDefaultTag())
                    .commit();
        }
    }

    /**
    *   onLanguageSelectListener
    *   Description: Listen to Select Langauge item click to load Newspaper.
    */
    @Override
    public void onLanguageSelectListener(String code, String language) {

        MyAccountNewspaperNewspaperSelectorFragment fragment = new MyAccountNewspaperNewspaperSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LANGUAGE_CODE_KEY, code);
        bundle.putString(LANGUAGE_KEY, language);
        fragment.setArguments(bundle);

        // If the caller set no such extra, a null newspaper is passed on to the fragment.
        Intent intent = getIntent();
        Newspaper newspaper = (Newspaper) intent.getSerializableExtra(NEWSPAPER_SELECTED);
        fragment.setNewsPaperSelected(newspaper);

        // Added to the back stack so that back returns to the language list instead of closing the
        // activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getFragmentDefaultTag())
                .addToBackStack(null)
                .commit();
    }

    /**
    *   onNewspaperSelectListener
    *   Description: Listen to Select Newspaper item click and pop out from Activity stack.
    */
    @Override
    public void onNewspaperSelectListener(Newspaper newspaper) {
        Intent intent = new Intent();
        // Despite the key name, the extra carries the whole Newspaper object, not just its name.
        intent.putExtra(NEWSPAPER_NAME_KEY, newspaper);
        setResult(RESPONSE_SUCCESS_CODE, intent);
        finish();
        overridePendingTransition(0, R.anim.out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.out_to_right);
    }
}
