/*
 * Handles the screen shown to users who are not signed in to Skywards, offering login, joining and
 * a "why join" link. The layout's listener routes the two button taps to private handlers. Each
 * handler, and the link, first sends an analytics event when the helper returns a builder, then
 * starts the matching activity. Login also checks connectivity and shows an offline dialog instead
 * when there is no network. Every resume reports the screen id.
 */
package com.dalrobex.skywards.ui.skywardslogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.analytics.AnalyticsEventBuilder;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentLoginBinding;
import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment {

    /**
     * Event names sent on the login, join and why-join taps; SCREEN_NAME_ID is the screen id
     * reported on each resume.
     */
    private static final String LOGIN_EVENT = "skywards-login";
    private static final String JOIN_SKYWARDS_EVENT = "skywards-join";
    private static final String WHY_JOIN_SKYWARDS_EVENT = "why-join-skywards-link";
    private static final String SCREEN_NAME_ID = "skywards-guest";

    /**
     * Injected fields stay package-private because LoginFragment_MembersInjector in this package
     * assigns them directly; making them private would break those assignments.
     */
    @Inject
    ConnectivityUtil connectivityUtil;
    @Inject
    DialogMaker dialogMaker;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    ConfigurationsRepository configurationsRepository;

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads any argument
     * back.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates through data binding with attachToRoot false, because the fragment manager
        // attaches the returned root view to container itself.
        final SwFragmentLoginBinding binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.sw_fragment_login, container, false);
        setHasOptionsMenu(true);
        // The binding's listener variable lets the layout call these two methods, which forward to
        // the private handlers below.
        binding.setListener(new LoginClickListener() {
            @Override
            public void clickLoginButton() {
                handleLoginButtonClick();
            }

            @Override
            public void clickJoinButton() {
                handleJoinButtonClick();
            }
        });

        // The event is sent only when the helper returns a builder, but the about screen opens
        // either way.
        binding.tvWhyJoinSkywards.setOnClickListener(view -> {
                    AnalyticsEventBuilder builder = analyticsHelper.event(WHY_JOIN_SKYWARDS_EVENT);
                    if (builder != null) {
                        builder.send();
                    }

                    startActivity(AboutSkywardsActivity.getStartIntent(getContext()));
                }

        );
        return binding.getRoot();

    }

    private void handleLoginButtonClick() {

        // With a connection, login sends the event and opens the login screen; without one it
        // shows an offline dialog and navigates nowhere.
        if (connectivityUtil.isNetworkAvailable()) {

            AnalyticsEventBuilder builder = analyticsHelper.event(LOGIN_EVENT);
            if (builder != null) {
                builder.send();
            }


            startActivity(LoginActivity.createIntent(getContext()));
        } else {
            // The dialog is built only when a DialogMaker was injected; title and OK use lookup
            // keys, while the message comes from a local string resource.
            if (dialogMaker != null) {
                dialogMaker.prepare()
                        .tridionTitle("booking.offline_dialog.TITLE")
                        .tridionMessage(getString(R.string.sw_offline_dialog_message))
                        .tridionYes("booking.offline_dialog.OK")
                        .create()
                        .show();
            }
        }

    }

    /**
     * Unlike login, joining is not gated on connectivity.
     */
    private void handleJoinButtonClick() {
        AnalyticsEventBuilder builder = analyticsHelper.event(JOIN_SKYWARDS_EVENT);
        if (builder != null) {
            builder.send();
        }
        startActivity(JoinSkywardsActivity.Companion.getStartIntent(requireActivity(), true));
        // Makes the join screen slide up from the bottom; the exit animation of 0 means no
        // animation for the screen being left.
        Util.nonNull(getActivity()).overridePendingTransition(com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_sw_login;
    }

    @Override
    protected String getModuleTitle() {
        // Returns an empty string, so no module title text is supplied.
        return "";
    }

    @Override
    @ColorRes
    public int getHamburgerColor() {
        return com.dalrobex.userinterface.R.color.black;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so coming back from the login or join
        // screen reports the screen again.
        AnalyticsScreenBuilder builder = analyticsHelper.screenId(SCREEN_NAME_ID, null);
        if (builder != null) {
            builder.send();
        }
    }

    public interface LoginClickListener {

        void clickLoginButton();

        void clickJoinButton();
    }

}
