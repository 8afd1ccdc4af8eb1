/*
 * Hosts the picker screen. onCreate removes the title bar and installs a back handler that plays
 * the slide-down animation and finishes. On a first launch it adds a PickerFragment whose
 * arguments are the launching intent's extras. finish hides the soft keyboard of the focused view
 * before closing.
 */
package com.dalrobex.presentation.picker;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.presentation.UIUtil.common.CommonUtils;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;

import kotlin.Unit;

/**
 * Activity class to support generic picker type
 */
public class GenericPickerActivity extends Hilt_GenericPickerActivity {

    private PickerFragment mPickerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        ComponentActivityExtKt.handleBackPressed(this,
            this,
            () -> {
                AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
                finish();
                return Unit.INSTANCE;
            }
        );

        setContentView(com.dalrobex.ek.android.R.layout.single_fragment_container);

        // A recreated activity closes instead of rebuilding the picker, so the fragment is added
        // only on a first launch.
        if (savedInstanceState != null) {
            finish();
        } else {
            mPickerFragment = new PickerFragment();
            Bundle extra = getIntent().getExtras();
            // If the intent carries no extras, the arguments are null and PickerFragment skips
            // building its controller.
            mPickerFragment.setArguments(extra);
            addFragment(mPickerFragment);
        }
    }

    @Override
    public void finish() {
        CommonUtils.hideSoftKeyboard(getCurrentFocus());
        super.finish();
    }
}
