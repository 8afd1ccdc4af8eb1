/*
 * Shows a failed-check-in screen. It inflates the layout, then fills the toolbar title, headline
 * and detail text from translation keys, each lower-cased and then capitalized. As soon as the
 * view is created, it sets a fixed result code on the hosting activity, so the caller receives
 * that code whenever the activity finishes. The toolbar's close icon finishes the activity. The
 * page name and category hooks return constant strings.
 */
package com.dalrobex.mytrips.tripdetail.olci.failure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.UiUtils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class OlciCheckInFailureFragment extends Hilt_OlciCheckInFailureFragment {
    private static final String BOXEVER_NAME_CHECK_IN_FAILURE = "Failed to check-in";
    @Inject
    protected TranslationProvider translationProvider;
    @Inject
    UiUtils uiUtils;
    private Toolbar mToolbar;
    private RelativeLayout rootView;

    public static OlciCheckInFailureFragment newInstance() {
        return new OlciCheckInFailureFragment();
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_CHECK_IN_FAILURE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root element to be a RelativeLayout; any other root fails
        // here with ClassCastException.
        rootView = (RelativeLayout) inflater.inflate(R.layout.olci_checkin_failure_fragment_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // load page data
        mToolbar = view.findViewById(R.id.olci_toolbar_id);
        TextView mainText = view.findViewById(R.id.checkin_failure_main_text);
        TextView detailText = view.findViewById(R.id.checkin_failure_detail);
        // setupToolbar dereferences mToolbar, so it must run after the findViewById above.
        setupToolbar();

        // Lower-casing before capitalize leaves only the first letter upper case. For example,
        // "CHECK-IN FAILED" becomes "Check-in failed".
        mainText.setText(StringUtils.capitalize(translationProvider.getValueForTridionKey("olciRewrite.checkin_failure_message").toLowerCase()));
        detailText.setText(StringUtils.capitalize(translationProvider.getValueForTridionKey("olciRewrite.checkin_failure_status_message").toLowerCase()));

        // set result code
        if (getActivity() != null) {
            // The code is set now rather than on close, so any way of leaving the activity returns
            // it.
            getActivity().setResult(8889);
        }
    }


    @Override
    public void onDestroyView() {
        // Drops the view reference so the fragment does not keep the destroyed view while the
        // instance itself lives on.
        rootView = null;
        super.onDestroyView();
    }

    private void setupToolbar() {
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
        String title = translationProvider.getValueForTridionKey("olciRewrite.checkin_failure_title");
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(), StringUtils.capitalize(title.toLowerCase())));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationOnClickListener(v -> {
            // The fragment may already be detached when the click arrives, in which case there is
            // no activity to finish.
            if (getActivity() != null) {
                getActivity().finish();

            }
        });
    }

}
