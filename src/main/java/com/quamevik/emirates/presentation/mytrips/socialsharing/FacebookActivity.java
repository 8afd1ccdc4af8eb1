/*
 * Runs a Facebook share of a piece of text and reports the outcome to the caller through setResult
 * and finish. onCreate injects dependencies, forwards lifecycle and saved state to mUiHelper,
 * reads the "DESCRIPTION" extra and starts the share at once. The session callback picks the
 * native share dialog when FacebookDialog.a reports SHARE_DIALOG support, and a web feed dialog
 * otherwise. The native path returns through onActivityResult, the web path through its own
 * onComplete callback.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.facebook.D;
import com.facebook.c_2;
import com.facebook.i;
import com.facebook.w;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.g;
import com.facebook.z;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class FacebookActivity extends BaseActivity {

    public static final String POST = "post";

    public static final String PICTURE = "picture";

    public static final String DESCRIPTION = "description";

    public static final String POST_ID = "post_id";

    /**
     * These are the result codes the caller matches. The web path can return all three; the native
     * path sets only success or error.
     */
    public static int FACEBOOK_POST_SUCCESS_RESULT_CODE = 74565;

    public static int FACEBOOK_POST_CANCELLED_RESULT_CODE = 74566;

    public static int FACEBOOK_POST_ERROR_RESULT_CODE = 74567;

    private static final String KEY_CAPTION = "caption";

    private static final String KEY_NAME = "name";

    private static final String KEY_LINK = "link";

    /**
     * Key looked up through mTridionManager to get the app URL used as the shared link.
     */
    private static final String TRIDION_KEY_APP_URL = "myTrips.ShareCM.appURL";

    private D mUiHelper;

    private String mContentDescription;

    @Inject
    protected ITridionManager mTridionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Injection fills mTridionManager, which both share paths read.
        EmiratesModule.getInstance().inject(this);
        setContentView(R.layout.facebook_sharing_activity);
        mUiHelper = new D(this);
        mUiHelper.a(savedInstanceState);
        // The extra key is the literal "DESCRIPTION", not the lower-case DESCRIPTION constant,
        // which serves only as the web dialog's parameter key.
        mContentDescription = getIntent().getStringExtra("DESCRIPTION");
        showFacebookShareDialog();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper dispatches the native dialog's outcome to this callback; onError reports
        // FACEBOOK_POST_ERROR_RESULT_CODE and closes.
        mUiHelper.a(requestCode, resultCode, data, new FacebookDialog.b_2() {

            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
                setResult(FACEBOOK_POST_ERROR_RESULT_CODE);
                FacebookActivity.this.finish();
            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
                String gesture;
                // The gesture can arrive under either of two keys. Only "post" counts as success;
                // any other non-null gesture finishes without setting a result, and a null gesture
                // leaves the screen open here.
                if (data.containsKey("completionGesture")) {
                    gesture = data.getString("completionGesture");
                } else {
                    gesture = data.getString("com.facebook.platform.extra.COMPLETION_GESTURE");
                }

                if (gesture != null) {

                    if (POST.equals(gesture)) {
                        setResult(FACEBOOK_POST_SUCCESS_RESULT_CODE);
                    }
                    FacebookActivity.this.finish();
                }
            }
        });

        // A cancelled result closes the screen even when the callback did not.
        if (resultCode == RESULT_CANCELED) {
            finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mUiHelper.b(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onPause() {
        super.onPause();
        mUiHelper.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUiHelper.a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        c_2.b();
    }

    public void showFacebookShareDialog() {

        w.a(FacebookActivity.this, new w.h() {
            @Override
            public void call(w session, z state, Exception exception) {
                // The share dialog is shown only when session.a() returns true; otherwise this
                // callback does nothing.
                if (session.a()) {

                    if (FacebookDialog.a(getApplicationContext(),
                            FacebookDialog.g.SHARE_DIALOG)) {
                        // Use Native
                        showNativeFacebookShareDialog();

                    } else {
                        // Use WebDialog
                        showWebFacebookShareDialog();

                    }
                }

            }
        });
    }

    private void showNativeFacebookShareDialog() {
        // The native dialog links to the configured app URL with the application package name
        // appended, and its description is the text from the intent.
        FacebookDialog shareDialog = new FacebookDialog.e(this)

                .a(getString(R.string.facebook_share_message))

                .c(
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_APP_URL)
                                + getApplication().getPackageName())

                .d("http://cdn.carrier.example/system/images/logos/logo_global.gif")

                .b(mContentDescription).a();
        mUiHelper.a(shareDialog.a());
    }

    private void showWebFacebookShareDialog() {
        Bundle parameters = new Bundle();
        parameters.putString(KEY_NAME, getString(R.string.app_name));
        parameters.putString(KEY_CAPTION, getString(R.string.facebook_share_message));
        // Unlike the native path, the web link is the app URL without the package name appended.
        parameters.putString(KEY_LINK, mTridionManager.getValueForTridionKey(TRIDION_KEY_APP_URL));
        parameters.putString(PICTURE, "http://cdn.carrier.example/system/images/logos/logo_global.gif");
        parameters.putString(DESCRIPTION, mContentDescription);

        g feedDialog = new g.d(FacebookActivity.this, w.h(),
                parameters).a(new g.e() {

            @Override
            public void onComplete(Bundle values, com.facebook.g error) {
                // Outcomes: no error with a post_id is success, no error without one is a cancel,
                // an error of type i is also a cancel, and any other error is an error. Every case
                // then finishes.
                if (error == null) {
                    String postId = values.getString(POST_ID);
                    if (postId != null) {
                        setResult(FACEBOOK_POST_SUCCESS_RESULT_CODE);
                    } else {
                        setResult(FACEBOOK_POST_CANCELLED_RESULT_CODE);

                    }
                } else if (error instanceof i) {
                    setResult(FACEBOOK_POST_CANCELLED_RESULT_CODE);
                } else {
                    setResult(FACEBOOK_POST_ERROR_RESULT_CODE);
                }
                FacebookActivity.this.finish();
            }

        }).a();

        feedDialog.show();
    }
}
