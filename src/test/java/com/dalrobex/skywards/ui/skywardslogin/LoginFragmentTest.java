package com.dalrobex.skywards.ui.skywardslogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.GlobalNavigationActivityBinding;
import com.dalrobex.ek.android.databinding.SwFragmentLoginBinding;
import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.startup.StartupActivityTest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in on the Loyalty tab through the sign-in stand-in: the login opens its sign-in page in the
 * app's web view, the page's redirect hands the fragment its code, and the member lands on the
 * signed-in Loyalty screen; a code the service refuses shows the failure dialog; the drawer's
 * logout goes back to the guest Loyalty screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFragmentTest {

    @Test
    public void aMemberSignsInAndLandsOnTheSignedInLoyaltyScreen() throws Exception {
        GlobalNavigationActivity app = startAsGuest();
        signIn(app, "EK 512345678", "Falcon-2027");

        // the next request, the home's refresh, carries the member's bearer token: it greets her
        app.findViewById(R.id.bottom_navigation_home_text).performClick();
        waitFor(() -> texts(app).contains("Layla Haddad") && texts(app).contains("48,250 Miles"), app);
    }

    @Test
    public void aCodeTheServiceRefusesShowsTheFailureDialog() throws Exception {
        GlobalNavigationActivity app = startAsGuest();
        WebView page = openSignInPage(app);
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://www.airline.example/EmiratesAppProxy/restful/OpenServices/blank.json?code=not-issued");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), app);
        Dialog failure = ShadowDialog.getLatestDialog();
        String texts = StartupActivityTest.texts(failure.getWindow().getDecorView());
        assertTrue(texts, texts.contains("We could not log you in"));
    }

    @Test
    public void logoutReturnsToTheGuestLoyaltyScreen() throws Exception {
        GlobalNavigationActivity app = startAsGuest();
        signIn(app, "EK512345678", "Falcon-2027");

        GlobalNavigationActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0));
        binding.navViewWithFooter.getNavigationView().getMenu().performIdentifierAction(R.id.nav_logout, 0);
        idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the app goes on as a guest, on the home
        waitFor(() -> texts(app).contains("Join Skywards and earn Miles"), app);
        app.findViewById(R.id.bottom_navigation_skywards_text).performClick();
        idleMainLooper();
        assertNotNull("no guest Loyalty screen", shown(app, LoginFragment.class));
    }

    /** The start and the first screen, once its home shows the featured fares (the guest session has started by then). */
    public static GlobalNavigationActivity startAsGuest() throws Exception {
        Intent next = StartupActivityTest.start();
        GlobalNavigationActivity app = Robolectric.buildActivity(GlobalNavigationActivity.class, next).setup().get();
        waitFor(() -> texts(app).contains("Featured fares"), app);
        return app;
    }

    /** The Loyalty tab's login, its sign-in page in the app's web view; returns the web view. */
    private static WebView openSignInPage(GlobalNavigationActivity app) throws Exception {
        app.findViewById(R.id.bottom_navigation_skywards_text).performClick();
        idleMainLooper();
        LoginFragment guest = shown(app, LoginFragment.class);
        assertNotNull("no guest Loyalty screen", guest);
        SwFragmentLoginBinding binding = DataBindingUtil.getBinding(guest.requireView());
        binding.loginButtonLogin.performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // the screen asks the configuration's links for the sign-in page, then shows it
        waitFor(() -> loginActivity.findViewById(R.id.webView_content) != null
                && shadowOf((WebView) loginActivity.findViewById(R.id.webView_content)).getLastLoadedUrl() != null, app);
        WebView page = loginActivity.findViewById(R.id.webView_content);
        assertEquals("http://www.airline.example:" + new URL(StartupActivityTest.backEnd().baseUrl()).getPort() + "/sso/login",
                shadowOf(page).getLastLoadedUrl());
        return page;
    }

    /**
     * Signs a member in as the page would: its form is submitted with the number and password,
     * and the redirect that carries the code goes to the fragment's web view client. Waits until
     * the Loyalty tab shows the signed-in screen.
     */
    public static void signIn(GlobalNavigationActivity app, String number, String password) throws Exception {
        WebView page = openSignInPage(app);
        HttpURLConnection form = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        assertTrue(new String(form.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("name=\"password\""));
        HttpURLConnection submit = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        submit.setInstanceFollowRedirects(false);
        submit.setDoOutput(true);
        try (OutputStream out = submit.getOutputStream()) {
            out.write(("number=" + URLEncoder.encode(number, StandardCharsets.UTF_8) + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, submit.getResponseCode());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, submit.getHeaderField("Location"));
        waitFor(() -> shown(app, SkywardsLandingFragment.class) != null, app);
    }

    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String texts(Activity activity) {
        return StartupActivityTest.drawnTexts(activity);
    }

    /** Lets the app's requests (background threads, real time) and the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition, Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(texts(activity), condition.getAsBoolean());
    }
}
