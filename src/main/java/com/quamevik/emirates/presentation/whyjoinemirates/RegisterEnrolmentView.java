/*
 * Builds the join-or-log-in panel from an inflated layout. The constructor looks up the join
 * button, the already-a-member text and six heading lines, fills each with the string the
 * ITridionManager returns for its key, and registers one shared click listener on the two
 * clickable views. Clicks are dispatched by comparing the clicked view and are reported to a
 * Listener that must be set through setListener before the first click. enableClickForJoinBtn lets
 * the owner call enableView on that shared listener from outside.
 */
package com.quamevik.emirates.presentation.whyjoinemirates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.tridion.ITridionManager;

public class RegisterEnrolmentView {

  // Tridion Keys.
  private static final String TRIDION_KEY_SUB_HEADER = "myAccount.ekPassengerPanelAccount.guestLoginDescriptionOnPanel";

  /**
   * Each key is passed unchanged to getValueForTridionKey in the constructor; changing a key
   * changes which text appears, not which view receives it.
   */
  private static final String TRIDION_KEY_SUB_LINE_1 = "login.skywardsmembership.sideText1";

  private static final String TRIDION_KEY_SUB_LINE_2 = "login.skywardsmembership.sideText2";

  private static final String TRIDION_KEY_SUB_LINE_3 = "login.skywardsmembership.sideText3";

  private static final String TRIDION_KEY_SUB_LINE_4 = "login.skywardsmembership.sideText4";
  
  private static final String TRIDION_KEY_SUB_LINE_5 = "login.joinScreen.detailinfo.text5";

  private static final String TRIDION_KEY_JOIN = "myAccount.login.signup.btn.title";

  private static final String TRIDION_KEY_ALREADY_A_MEMBER = "membershipBenefits.alreadyAMember";

  private static final String TRIDION_JOINSKYWARD_TRAVEL_EXPERIENCE_HEADER = "Login.joinSkyward.travel_experience_header";

  private final ViewGroup     mRootView;
  private final Button        mJoinButton;
  /**
   * Although it is a TextView, this is the second click target and is matched against the clicked
   * view in mOnClickListener.
   */
  private TextView            mAlreadyMemeberTextView;

  private Listener            mListener;

    private ITridionManager     mTridionManager;

  /**
   * tridionManager must be non-null even though only rootView is checked, because the first key
   * lookup dereferences it; rootView must contain every id used below, since findViewById returns
   * null for a missing one and the following setText would throw.
   */
  public RegisterEnrolmentView(ViewGroup rootView, ITridionManager tridionManager) {

    Preconditions.checkNotNull(rootView, "RootView cannot be null");

    mRootView = rootView;
    mTridionManager = tridionManager;

    mJoinButton = (Button) mRootView.findViewById(R.id.skywards_button_join);

    mAlreadyMemeberTextView = (TextView) mRootView
        .findViewById(R.id.skywards_button_already_member);

    mJoinButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_JOIN));
    mAlreadyMemeberTextView.setText(mTridionManager
        .getValueForTridionKey(TRIDION_KEY_ALREADY_A_MEMBER));

    ((TextView) mRootView.findViewById(R.id.login_register_header))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_JOINSKYWARD_TRAVEL_EXPERIENCE_HEADER));

    ((TextView) mRootView.findViewById(R.id.login_register_sub_header))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_HEADER));

    ((TextView) mRootView.findViewById(R.id.login_register_subline_1))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_LINE_1));

    ((TextView) mRootView.findViewById(R.id.login_register_subline_2))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_LINE_2));

    ((TextView) mRootView.findViewById(R.id.login_register_subline_3))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_LINE_3));

    ((TextView) mRootView.findViewById(R.id.login_register_subline_4))
        .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_LINE_4));
    
    ((TextView) mRootView.findViewById(R.id.login_register_subline_5))
    .setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUB_LINE_5));

    // Both views share one listener instance, so enableView in enableClickForJoinBtn acts on the
    // same listener that serves both of them.
    mJoinButton.setOnClickListener(mOnClickListener);
    mAlreadyMemeberTextView.setOnClickListener(mOnClickListener);

  }

  public interface Listener {

    public void onJoinButtonClick();

    void onAlreadyMemberClick();

  }

  public Context getContext() {

    return mJoinButton.getContext();

  }

  public OnClickListener mOnClickListener = new OnClickListener() {
                                            @Override
                                            public void onViewClick(View view) {

                                              // Join clicks go to the Listener alone; only the
                                              // already-member branch calls enableView right after
                                              // notifying, and a click on any other view does
                                              // nothing.
                                              if (mJoinButton.equals(view)) {
                                                handleJoinButtonClick();
                                              } else if (mAlreadyMemeberTextView
                                                  .equals(view)) {
                                                getListener()
                                                    .onAlreadyMemberClick();
                                                enableView();
                                              }

                                            }

                                          };

  private void handleJoinButtonClick() {
    getListener().onJoinButtonClick();
  }

  Listener getListener() {

    // Throws NullPointerException if a click arrives before setListener has been called.
    Preconditions.checkNotNull(mListener, "Listener cannot be null");

    return mListener;

  }

  void setListener(Listener listener) {

    Preconditions.checkNotNull(listener, "Listener cannot be null");
    mListener = listener;

  }

public void enableClickForJoinBtn() {
	 mOnClickListener.enableView();
}

}
