/*
 * Hosts the language-selection fragment in a single container and gives it two hooks: one switches
 * whether the back key is honoured while content downloads, the other opens the main screen as a
 * fresh task.
 */
package com.quamevik.emirates.presentation.languageselector;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.MainActivity;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class LanguageActivity extends BaseActivity {

    private LanguageFragment loginFragment;
    private boolean isbackpressallowed = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            loginFragment = new LanguageFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, loginFragment,
                    loginFragment.getFragmentDefaultTag()).commit();
        }

    }


    public void startMainActivity() {
        isbackpressallowed = true;
        Intent appIntent = new Intent(LanguageActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so pressing back from the
        // main screen does not return here.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(appIntent);
        overridePendingTransition(0, 0);
    }

    public void setBackPressStatus(boolean isbackpressallowed) {
        this.isbackpressallowed = isbackpressallowed;
    }

    /**
     * While the flag is false, back presses are ignored; the controller clears it for a download
     * and sets it again on every outcome.
     */
    @Override
    public void onBackPressed() {
        if (isbackpressallowed)
            super.onBackPressed();
    }
}
