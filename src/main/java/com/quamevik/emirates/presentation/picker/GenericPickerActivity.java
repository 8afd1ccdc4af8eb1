/*
 * Full-screen host for a PickerFragment. It reads picker settings from the launching intent,
 * passes them to a new fragment on first creation, and tags the screen for analytics through
 * IGTMUtilities. Back navigation slides the screen down, and finish hides the soft keyboard first.
 */
package com.quamevik.emirates.presentation.picker;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.common.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class GenericPickerActivity extends BaseActivity {

    @Inject
    IGTMUtilities mGTMUtilities;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it precedes both
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        /* Inject EmiratesModule to GenericPickerActivity */
        EmiratesModule.getInstance().inject(this);
        setContentView(R.layout.single_fragment_container);
        String selectedCode = getIntent().getStringExtra(PickerConstant.PICKER_CODE_SELECTED);
        ArrayList<String> list = getIntent().getStringArrayListExtra(PickerConstant.PICKER_DATA_IN_LIST);
        // The picker type defaults to 1, which equals PickerConstant.PICKER_COUNTRY.
        int type = getIntent().getIntExtra(PickerConstant.PICKER_TYPE, 1);
        String title = getIntent().getStringExtra(PickerConstant.PICKER_TITLE);
        String hint = getIntent().getStringExtra(PickerConstant.PICKER_HINT);
        String moduleName = getIntent().getStringExtra(PickerConstant.PICKER_MODULE_NAME);
        // A missing module name falls back to "IBE" for the analytics tags below.
        if (moduleName == null) {
            moduleName = "IBE";
        }
        String additionalInfo = getIntent().getStringExtra(PickerConstant.PICKER_ADDITIONAL_INFO);
        boolean isNotShowSearchBox = getIntent().getBooleanExtra(PickerConstant.PICKER_IS_NOT_SHOW_SEARCH_BOX, false);
        boolean isNotShowSubHeader = getIntent().getBooleanExtra(PickerConstant.PICKER_IS_NOT_SHOW_SUB_HEADER, false);
        // Unlike the other two flags, the location button defaults to shown (true).
        boolean isShowLocationButton = getIntent().getBooleanExtra(PickerConstant.PICKER_IS_SHOW_LOCATION_BUTTON, true);
        // After recreation the fragment manager restores the existing fragment. A new one is added
        // only on first creation, otherwise copies would stack in the container.
        if (savedInstanceState == null) {
            PickerFragment frag = new PickerFragment();
            frag.setSelectedCode(selectedCode);
            frag.setList(list);
            frag.setPickerType(type);
            frag.setTitle(title);
            frag.setHint(hint);
            frag.setIsNotShowSubHeader(isNotShowSubHeader);
            frag.setIsNotShowSearchBox(isNotShowSearchBox);
            frag.setIsEnableLocationButton(isShowLocationButton);
            frag.setAdditionalInfo(additionalInfo);
            getSupportFragmentManager().beginTransaction().add(R.id.container, frag, frag.getFragmentDefaultTag()).commit();
        }

        /*Adding GTM page category tag*/
        mGTMUtilities.pageCategoryTagForGenericComponent(moduleName);
        /*Adding GTM page name tag*/
        mGTMUtilities.pageNameTag("Picker", moduleName);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation for the returning screen, and a slide-down exit for this one.
        overridePendingTransition(PickerConstant.NO_ANIMATION, R.anim.slide_down_to_bottom);
    }

    @Override
    public void finish() {
        // The keyboard is hidden through the focused view before finishing, so it does not stay
        // open over the previous screen.
        CommonUtils.hideSoftKeyboard(getCurrentFocus());
        super.finish();
    }

}
