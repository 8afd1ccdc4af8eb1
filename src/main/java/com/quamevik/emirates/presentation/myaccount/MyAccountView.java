/*
 * Builds and drives an account screen with three parts: a header box for either a guest or a
 * member, a vertical list of expandable rows built from MyAccountListElementDefinition objects,
 * and styled text for miles and card rows. Callers add definitions, set a Listener and call
 * render; render posts its work to the root view, then rebuilds the rows and the three caches from
 * the definitions in order. Rows route their clicks to MyAccountExpandingAnimationController,
 * which gets the same index cache and fragment map. During expansion its callbacks here add a
 * fragment container, ask the Listener to fill it, and juggle scroll position and drawing order;
 * collapsing undoes this. The miles update methods rewrite rows by fixed child positions, so they
 * only work after render has added the rows.
 */
package com.quamevik.emirates.presentation.myaccount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.LockableScrollView;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.presentation.custom.component.CustomFontTypeSpan;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class MyAccountView {
    /**
     * One generated id shared by every instance. The fragment container added when a row expands
     * takes this id, and later code finds it with findViewById on the scroll wrapper's parent,
     * which returns the first view with that id.
     */
    private static final int FRAGMENT_CONTAINER_VIEW_ID = ViewUtils.generateViewId();
    /**
     * Lower bounds for the header box height, converted to pixels in
     * calculateHeightOfHeaderBoxInPx. The guest value applies while mIsHeaderBoxForGuestNeeded is
     * true, and the other value applies otherwise.
     */
    private static final int MIN_HEIGHT_OF_HEADER_GUEST_IN_DP = 196;
    private static final int MIN_HEIGHT_OF_HEADER_IN_DP = 120;
    private static final String UPDATE_MILES_IN_INVALID_STATE_ERROR_MESSAGE = "Update skywards miles can be changed only after render";
    private static final String UPDATE_TIER_MILES_IN_INVALID_STATE_ERROR_MESSAGE = "Update tier miles can be changed only after render";
    private static final String NEGATIVE_MILES_ERROR_MESSAGE = "Miles cannot be negative";
    private static final String TRIDION_KEY_BTN_DIALOG_CANCEL = "myaccount.addprogramme.alertCancelButtonText";
    private static final String TRIDION_MY_ACCOUNT_EK_MY_ACCOUNT_BASE_VC_TIER_ALERT_MESSAGE = "myAccount.ekMyAccountBaseVC.Tier_Alert_message";
    private static final String TRIDION_MY_ACCOUNT_EK_MY_ACCOUNT_BASE_VC_TIER_ALERT_HEADER = "myAccount.ekMyAccountBaseVC.Tier_Alert_header";
    private static final String TRIDION_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN = "myAccount.personalDetails.editFF.editBtn";
    private static final String TRIDION_OK_BUTTON = "Ok_Button";
    public static final String FROM_TRIDION = "fly.flightStatus.from";
    public static final String TO_TRIDION = "fly.flightStatus.to";
    /**
     * Pattern used twice in createTextForTierMiles: once to parse each half of the validity range
     * with Locale.US, and once to format it back with the device's default locale.
     */
    public static final String TRIDION_DATE_FORMAT = "dd MMM yyyy";
    /**
     * Two characters long. The red span in the miles text builders starts at headeMessage.length()
     * + 2 so that it skips this separator and covers only the number.
     */
    public static final String COLON_CHARACTER = ": ";
    public static final String SPACE = " ";
    private static final String TRIDION_KEY_ADD_PHOTO = "myAccount_personalDetails_Addphoto";
    private static final String TRIDION_KEY_CHOOSE_GALLARY = "myAccount.ekPassengerPanelAccount.Choose_existing_photo";
    private static final String TRIDION_KEY_TAKE_PHOTO = "myAccount.ekPassengerPanelAccount.Take_photo";
    /**
     * removeLeadingZerosIn strips this two-character prefix once, not every leading zero.
     */
    public static final String LEADING_ZEROS_IN_SKYWARDS_ID = "00";
    private static String FONT_FAMILY_LIGHT = "sans-serif-light";
    /**
     * Child positions in mElementsContainerView. They match definition positions only because
     * render adds exactly one child per definition, in list order.
     */
    private static final int INDEX_OF_SKYWARDS_MILES_VIEW_IN_DEFINITIONS_LIST = 1;
    private static final int INDEX_OF_TIER_MILES_VIEW_IN_DEFINITIONS_LIST = 2;
    private final ViewGroup mRootView;
    private final LockableScrollView mElementsContainerScrollWrapper;
    private final ViewGroup mElementsContainerView;
    /**
     * Maps each row's root view, text view and cancel image to its definition index, so three keys
     * exist per row. The keys are weak, so an entry disappears once its view is garbage-collected.
     * The controller receives this same map.
     */
    private final WeakHashMap<View, Integer> mElementsToIndexCache = new WeakHashMap<>();
    /**
     * Row root view to its height in pixels, filled in render and read by
     * getEndPositionOfElementsAbove to stack rows.
     */
    private final WeakHashMap<View, Integer> mElementsHeightCache = new WeakHashMap<>();
    /**
     * Insertion-ordered map from row wrapper to the fragment class that row opens, or null. It is
     * shared with the controller. Its order gives the stacking sum in
     * getEndPositionOfElementsAbove and the bring-to-front order during expansion.
     */
    private final LinkedHashMap<ElementViewGroupWrapper, Class<? extends Fragment>> mElementsWithFragmentsToShow = new LinkedHashMap<>();
    private final ITridionManager mTridionManager;
    private final MyAccountExpandingAnimationController mExpandingAnimationController;
    private final PassengerPanel mPassengerPanel;
    private final ViewGroup mHeaderBoxView;
    private final ViewGroup mMainAccountViewGroup;
    private final ViewGroup mGuestHeaderBoxView;
    private List<MyAccountListElementDefinition> mListElementsDefinitions = new ArrayList<>();
    /**
     * Scroll offset captured in onStartExpanding, just before the list jumps to the top.
     * onExpandingGoing uses it as the base for its scroll interpolation.
     */
    private int mScrollPositionOnStartExpanding;
    private Listener mViewListener;
    /**
     * Chooses between the guest and member header minimum heights, and tells render and
     * refreshGuestTitle whether to fill the guest box.
     */
    private boolean mIsHeaderBoxForGuestNeeded;

    private RelativeLayout mScrollRelativeLayout;
    private Float LOCKABLE_SCROLL_VIEW_FOOTER_TRANSITION = 0f;

    /**
     * Each Preconditions.checkNotNull throws NullPointerException at construction if the layout
     * lacks that view. The scroll wrapper is taken as the direct parent of the content view, so
     * the layout must nest the content directly inside a LockableScrollView or the cast fails.
     */
    public MyAccountView(ViewGroup rootView, ITridionManager tridionManager) {
        EmiratesModule.getInstance().inject(this);
        mRootView = rootView;
        mTridionManager = tridionManager;

        mElementsContainerView = Preconditions.checkNotNull(mRootView.findViewById(R.id.myaccount_overview_content));
        mElementsContainerScrollWrapper = Preconditions.checkNotNull((LockableScrollView)mElementsContainerView.getParent());
        mGuestHeaderBoxView = Preconditions.checkNotNull(mRootView.findViewById(R.id.myaccount_guest_box));
        mHeaderBoxView = Preconditions.checkNotNull(mRootView.findViewById(R.id.myaccounts_head_layout));
        mMainAccountViewGroup = Preconditions.checkNotNull(mRootView.findViewById(R.id.my_account_main_layout));
        // Blue is the starting background until changeHeaderBoxBackgroundBy or
        // renderGuestElementsInHeaderBox replaces it.
        mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_blue);

        mPassengerPanel = (PassengerPanel)mRootView.findViewById(R.id.my_account_passenger_panel);

        mScrollRelativeLayout = (RelativeLayout)mRootView.findViewById(R.id.root_scroll_relative_layout);

        // The controller gets the very same cache and map instances this class fills in render, so
        // the rows and indices it sees on a tap are the ones last rendered here.
        mExpandingAnimationController = new MyAccountExpandingAnimationController (
                mRootView
                , mElementsContainerView
                , mElementsToIndexCache
                , mElementsWithFragmentsToShow
                , new MyAccountExpandingAnimationController.OnElementTouchListener() {

            @Override
            public void onLabelTouched(PendingAction mPendingActionAfterProcess, boolean showPopup) {
                // The pending action is stored on MyAccountController before any branch, so it is
                // available there whichever path ends up running it.
                MyAccountController.mCodeExecuteAfterProcess=mPendingActionAfterProcess;
                // With showPopup set, the keyboard is closed and the Listener takes over; if no
                // Listener is registered, the action runs at once. Without showPopup the action
                // always runs immediately.
                if (showPopup) {
                    dismissKeyBoard();
                    if (mViewListener != null) {
                        mViewListener.onLabelTouched(mPendingActionAfterProcess);
                    } else {
                        mPendingActionAfterProcess.execute();
                    }
                }else {
                    mPendingActionAfterProcess.execute();
                }
            }

            @Override
            public void onCancelButtonTouched(PendingAction mPendingActionAfterProcess, boolean showPopup) {
                // Same flow as onLabelTouched, but it reports the cancel-button tap to the
                // Listener instead.
                MyAccountController.mCodeExecuteAfterProcess=mPendingActionAfterProcess;
                if (showPopup) {
                    dismissKeyBoard();
                    if (mViewListener != null) {
                        mViewListener.onCancelButtonTouched(mPendingActionAfterProcess);
                    } else {
                        mPendingActionAfterProcess.execute();
                    }
                } else {
                    mPendingActionAfterProcess.execute();
                }

            }
        }
        );
    }

    /**
     * Offers two photo sources in a list dialog. Every way out of it, whether an item, the cancel
     * button or cancelling by back or an outside tap, calls enableViews so the passenger panel
     * becomes usable again.
     */
    private void showPictureUploadMethodPanel() {
        GenericDialogBuilder dialogBuilder = new GenericDialogBuilder(getContext());
        dialogBuilder.setTitle(mTridionManager.getValueForTridionKey(this.TRIDION_KEY_ADD_PHOTO));
        dialogBuilder.setItems(new String[] {
                mTridionManager.getValueForTridionKey(this.TRIDION_KEY_TAKE_PHOTO),
                mTridionManager.getValueForTridionKey(this.TRIDION_KEY_CHOOSE_GALLARY),
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position in the items array above, so 0 is the take-photo entry and
                // 1 is the gallery entry.
                switch (which) {
                    case 0:
                        // mViewListener is used here without a null check, so it must be set
                        // before the user can open this dialog.
                        mViewListener.onTakeMyPhotoTouched();
                        enableViews();
                        break;
                    case 1:
                        mViewListener.onSelectMyPhotoTouched();
                        enableViews();
                        break;
                    default:
                        break;
                }
            }
        });
        dialogBuilder.setNegativeButton(mTridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_CANCEL),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        enableViews();
                        dialog.dismiss();
                    }
                });
        // Covers dismissal by back press or an outside tap, which do not reach the negative button
        // handler.
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                enableViews();
            }

        });
        dialogBuilder.create()
                .show();
    }

    public void updatePassengerPanelPhoto(Bitmap image) {
        mPassengerPanel.setPassengerImage(image);
    }

    /**
     * Uses the root view's window token. hideKeyboard uses the fragment container's token instead.
     */
    private void dismissKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mRootView.getWindowToken(),0);
    }

    private void appendAnimationToElementsContainer() {
        // Items fall in one after another, starting from the last one
        LayoutAnimationController defaultAnimation = new LayoutAnimationController(AnimationUtils.loadAnimation(mRootView.getContext(),
                R.anim.failing_down));
        defaultAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
        mElementsContainerView.setLayoutAnimation(defaultAnimation);
    }

    interface Listener {
        public void onLabelTouched(PendingAction mPendingActionAfterProcess);
        public void onCancelButtonTouched(PendingAction mPendingActionAfterProcess);
        public void onChangeFragment(Class<? extends Fragment> fragmentToShow, Map<String, Object> argumentsToNewFragment, int viewIdToPutFragmentIn);
        public void onGuestJoinButtonTouched();
        public void onGuestMoreButtonTouched();
        public void onFinishAnimation();
        public void onTakeMyPhotoTouched();
        public void onSelectMyPhotoTouched();
    }

    /**
     * Must run before render or refreshGuestTitle for the guest box to be filled, because both
     * read the flag set here. The flag also raises the header minimum to the guest height.
     */
    public void setUpGuestUserHandling() {
        mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_join).setOnClickListener(mGuestBoxJoinButtonOnClickListener);
        mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_more).setOnClickListener(mGuestBoxMoreButtonOnClickListener);
        mIsHeaderBoxForGuestNeeded = true;
    }

    /**
     * Switches the header to member mode: the passenger panel is shown, the guest box is hidden
     * and the flag is cleared, so the header falls back to the smaller minimum height.
     */
    void setUpHeaderBoxForSkywardsUser() {
        mPassengerPanel.showSeparators()
                .showAddImage()
                .makeAccountView();
        // Every panel callback except getProfileImage ends in enableViews. Tapping the add-image
        // control opens the photo source dialog, which re-enables the panel itself when it closes.
        mPassengerPanel.setListener(new PassengerPanel.Listener() {
            @Override
            public void onPassengerAddImageClicked(ImageView imageView) {
                showPictureUploadMethodPanel();
            }

            @Override
            public void getProfileImage(String member, String loggedInName, String accessTocken) {

            }

            @Override
            public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
                enableViews();
            }

            @Override
            public void onPassengerPanelChecked() {
                enableViews();

            }

            @Override
            public void onPassengerPanelUnchecked() {
                enableViews();
            }


        });
        mPassengerPanel.setVisibility(View.VISIBLE);
        mGuestHeaderBoxView.setVisibility(View.GONE);
        mIsHeaderBoxForGuestNeeded = false;
    }

    public void setHeaderPassengerDetails(String forename, String surname, String skywardsNumber) {
        // The number passes through removeLeadingZerosIn before it is inserted into the string
        // resource's format.
        mPassengerPanel.setPassengerName(forename + " " + surname);
        mPassengerPanel.setPassengerSkywardsNumber(String.format(ViewUtils.getStringBy(R.string.my_account_passenger_panel_skywards_number_format, getContext()),
                removeLeadingZerosIn(skywardsNumber)));
    }

    /**
     * Only one "00" prefix is removed: "00012345" becomes "012345", "0123" is unchanged, and null
     * or empty input is returned as is.
     */
    private String removeLeadingZerosIn(String skywardsNumber) {
        if (skywardsNumber != null && !skywardsNumber.isEmpty() && skywardsNumber.startsWith(LEADING_ZEROS_IN_SKYWARDS_ID)) {
            return skywardsNumber.substring(2);
        } else {
            return skywardsNumber;
        }
    }

    /**
     * Sets both guest buttons' labels and gives them the regular font. The views are looked up
     * again on each call because none are cached.
     */
    void setTridionLabelForButton(String guestJoinButtonLabel, String guestMoreButtonLabel) {
        ((Button)mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_join)).setText(guestJoinButtonLabel);
        ((Button)mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_more)).setText(guestMoreButtonLabel);
        ((Button)mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_join)).setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR));
        ((Button)mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_more)).setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR));
    }

    /**
     * Calls enableView on both guest button listeners, which are the same objects attached in
     * setUpGuestUserHandling.
     */
    public void enableGuestButtonsEventsHandling() {
        mGuestBoxJoinButtonOnClickListener.enableView();
        mGuestBoxMoreButtonOnClickListener.enableView();
    }

    /**
     * Definitions take effect only on the next render. Their order decides row order and therefore
     * the indices 1 and 2 used by the miles updates.
     */
    public void addElementListDefinition(MyAccountListElementDefinition listElementDefinition) {
        mListElementsDefinitions.add(listElementDefinition);
    }

    /**
     * Clearing without rendering again leaves mElementsToIndexCache pointing at old indices, so a
     * later refreshContentOnLanguage would call get on an index the list no longer has.
     */
    public void clearElementListDefinition() {
        mListElementsDefinitions.clear();
    }

    public void setViewListener(Listener mViewListener) {
        this.mViewListener = mViewListener;
    }

    /**
     * Unlike render, this runs synchronously and does not rebuild rows. It resizes the header,
     * refills the guest box if needed, and resets each row's text from its definition.
     */
    public void refreshGuestTitle(String guestTitle) {
        renderHeaderBox();
        if (mIsHeaderBoxForGuestNeeded) {
            renderGuestElementsInHeaderBox(guestTitle);
        }
        refreshContentOnLanguage();
    }

    public void render(final String guestTitle) {
        // The work is posted to the root view's queue rather than run inline, so it executes later
        // on the UI thread. This also means calls made right after render still see the old rows.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                appendAnimationToElementsContainer();
                if (mIsHeaderBoxForGuestNeeded) {
                    renderGuestElementsInHeaderBox(guestTitle);
                }
                renderHeaderBox();
                // The container and all three caches are emptied before rebuilding, so indices
                // restart at 0. getEndPositionOfElementsAbove also depends on the fragment map
                // being empty here, or new rows would be offset by old heights.
                mElementsContainerView.removeAllViews();
                mElementsWithFragmentsToShow.clear();
                mElementsToIndexCache.clear();
                mElementsHeightCache.clear();

                for (int cntElement = 0; cntElement < mListElementsDefinitions.size() ; ++cntElement) {
                    // The row is built before its wrapper goes into mElementsWithFragmentsToShow,
                    // so the top margin computed inside counts only rows created earlier in this
                    // loop.
                    final View listElement = createListElementViewFrom(mListElementsDefinitions.get(cntElement));
                    mElementsContainerView.addView(listElement);

                    ElementViewGroupWrapper elementViewGroupWrapper = new ElementViewGroupWrapper(listElement);
                    // Rows with no fragment still get an entry with a null value, so the stacking
                    // sum and bring-to-front loop include every row.
                    mElementsWithFragmentsToShow.put(elementViewGroupWrapper, mListElementsDefinitions.get(cntElement).getFragmentToOpenAfterExpand());
                    mElementsToIndexCache.put(elementViewGroupWrapper.getElementRootView(), cntElement);
                    mElementsToIndexCache.put(elementViewGroupWrapper.getCancelButtonView(), cntElement);
                    mElementsToIndexCache.put(elementViewGroupWrapper.getTextDetailsView(), cntElement);

                    mElementsHeightCache.put(listElement, mListElementsDefinitions.get(cntElement).getElementHeightInPx());


                }

                // Called without a null check once all rows exist, so setViewListener must have
                // been called before this posted task runs.
                mViewListener.onFinishAnimation();
            }
        });

    }

    public void refreshContentOnLanguage() {
        // Only keys that are TextViews are updated, which in practice means each row's details
        // text. Each such key's stored index selects the definition whose getContent supplies the
        // new text.
        for (Map.Entry<View, Integer> viewMiles : mElementsToIndexCache.entrySet()) {
            if (viewMiles.getKey() instanceof TextView) {
                TextView update = TextView.class.cast(viewMiles.getKey());
                MyAccountListElementDefinition elementDefinition = mListElementsDefinitions.get(viewMiles.getValue());
                if (update != null && elementDefinition != null) {
                    update.setText(elementDefinition.getContent());
                }
            }
        }
    }

    private void renderHeaderBox() {
        mHeaderBoxView.setMinimumHeight(calculateHeightOfHeaderBoxInPx());
        mHeaderBoxView.setVisibility(View.VISIBLE);
    }

    /**
     * The header fills whatever height the rows leave free, but never less than the minimum. For
     * example, with a 1000 px root and three 200 px rows it is 400 px. With a 700 px root it would
     * be 100 px, so the minimum wins instead, e.g. 240 px for 120 dp at density 2.
     */
    private int calculateHeightOfHeaderBoxInPx() {
        int heightOfRequiredChildViews = 0;
        for (MyAccountListElementDefinition itemDefinition : mListElementsDefinitions) {
            heightOfRequiredChildViews += itemDefinition.getElementHeightInPx();
        }
        int meanSpaceInHeader = (int)ViewUtils.convertDpToPixels(mIsHeaderBoxForGuestNeeded ? MIN_HEIGHT_OF_HEADER_GUEST_IN_DP : MIN_HEIGHT_OF_HEADER_IN_DP, mRootView.getContext());
        // getHeight is 0 before the root has been laid out, and in that case the minimum is
        // returned.
        int calculatedHeightOfHeaderBox = mRootView.getHeight() - heightOfRequiredChildViews;
        if (calculatedHeightOfHeaderBox >= meanSpaceInHeader) {
            return calculatedHeightOfHeaderBox;
        } else {
            return meanSpaceInHeader;
        }
    }

    /**
     * Switches the header background to the guest drawable and shows the guest box with the given
     * title in the medium font.
     */
    public void renderGuestElementsInHeaderBox(String guestUserTitle) {
        mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_guest);
        mGuestHeaderBoxView.setVisibility(View.VISIBLE);
        ((TextView) mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_textview)).setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM));
        ((TextView) mGuestHeaderBoxView.findViewById(R.id.myaccount_guest_box_textview)).setText(guestUserTitle);
    }

    private  View createListElementViewFrom(final MyAccountListElementDefinition listElementDefinition) {
        // Passing mRootView with attachToRoot false lets the inflater resolve layout params
        // without adding the view; render adds it to the container afterwards.
        final View listElement = LayoutInflater.from(mRootView.getContext()).inflate(R.layout.myaccount_list_item_layout, mRootView, false);
        TextView textFieldDetails = (TextView)listElement.findViewById(R.id.myAccount_textField_details);
        // Rows are positioned by top margin within the container. Each row's margin is the summed
        // height of earlier rows, so heights 100 and 150 put the third row at 250 px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listElementDefinition.getElementHeightInPx());
        lp.topMargin = getEndPositionOfElementsAbove();
        listElement.setLayoutParams(lp);
        final ImageView listElementImageArrow = (ImageView)listElement.findViewById(R.id.myAccount_image_cancel);

        // Only enabled rows that name a fragment get the expanding controller as click handler on
        // the row, its text and its arrow. Every other row gets the handler in the else branch
        // instead.
        if (listElementDefinition.getFragmentToOpenAfterExpand() != null && listElementDefinition.isEnabled()) {

            listElement.findViewById(R.id.myAccount_textField_details).setOnClickListener(mExpandingAnimationController);
            listElement.findViewById(R.id.myAccount_image_cancel).setOnClickListener(mExpandingAnimationController);
            listElement.setOnClickListener(mExpandingAnimationController);

            // Long click on the contact settings element shows the session id dialog
            if (listElementDefinition.getFragmentToOpenAfterExpand().equals(MyAccountContactSettingsFragment.class)){
                listElement.findViewById(R.id.myAccount_textField_details).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showNoMobileBoardingPassInfoDialog();
                        return true;
                    }
                });

                listElement.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showNoMobileBoardingPassInfoDialog();
                        return true;
                    }
                });
            }

        } else {
            listElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getContext(), "Not implemented yet", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Enabled rows use the definition's background and arrow image. Disabled rows hide the
        // arrow and, if the definition asks, switch to the disabled background and text colours.
        listElement.setEnabled(listElementDefinition.isEnabled());
        if(listElementDefinition.isEnabled()) {
            // The value from getBackgroundResourceId is passed straight to setBackgroundColor, so
            // it is applied as a colour value.
            listElement.setBackgroundColor(listElementDefinition.getBackgroundResourceId());
            listElementImageArrow.setImageDrawable(listElementDefinition.getArrowCloseImage());
        } else {
            if(listElementDefinition.shouldChangedBackgroundColorIfDisabled()) {
                listElement.setBackgroundColor(ViewUtils.getColorBy(R.color.list_view_disable_bg_color, mRootView.getContext()));
                textFieldDetails.setTextColor(ViewUtils.getColorBy(R.color.my_account_text_disabled, mRootView.getContext()));
            } else {
                listElement.setBackgroundColor(listElementDefinition.getBackgroundResourceId());
            }
            listElementImageArrow.setVisibility(View.GONE);
        }

        // One listener per row, created here so each callback can capture that row's view, arrow
        // and definition.
        MyAccountExpandingAnimationController.AnimationListener animationListenerForParentView = new MyAccountExpandingAnimationController.AnimationListener() {
            @Override
            public void onStartExpanding(View parentView) {
                // Add a container for the fragment next to the scroll view
                mElementsContainerScrollWrapper.setScrollingEnabled(false);
                // Scrolling stays disabled until onFinishCollapsing turns it back on, so the list
                // cannot move while a fragment is open.
                mElementsContainerScrollWrapper.setVerticalScrollBarEnabled(false);
                // The container is added to the scroll wrapper's parent, beside the list. Its top
                // margin equals this row's height, so it starts just below a row pinned at the
                // top.
                FrameLayout lockableScrollViewWrapper = new FrameLayout(mRootView.getContext());
                lockableScrollViewWrapper.setId(FRAGMENT_CONTAINER_VIEW_ID);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = listElementDefinition.getElementHeightInPx();
                lockableScrollViewWrapper.setLayoutParams(lp);

                ((ViewGroup)mElementsContainerScrollWrapper.getParent()).addView(lockableScrollViewWrapper);
                // The fragment class is looked up through the wrapper of whichever of the row's
                // three registered views triggered the animation. The Listener is asked to put
                // that fragment into the new container.
                mViewListener.onChangeFragment(mElementsWithFragmentsToShow.get(findElementViewGroupWrapperBy(parentView)), listElementDefinition.getArgumentsForFragmentCreation(), FRAGMENT_CONTAINER_VIEW_ID);
                // The list goes above the new container and each row is raised in insertion order,
                // so the rows draw over the fragment while the expansion animates.
                mElementsContainerScrollWrapper.bringToFront();

                for (Map.Entry<ElementViewGroupWrapper, Class<? extends Fragment>> viewFragmentEntry : mElementsWithFragmentsToShow.entrySet()) {
                    viewFragmentEntry.getKey().getElementRootView().bringToFront();
                }
                // The offset is saved before the jump to the top, so onExpandingGoing can scroll
                // back from it gradually.
                mScrollPositionOnStartExpanding = mElementsContainerScrollWrapper.getScrollY();
                mElementsContainerScrollWrapper.scrollTo(0, 0);
                // With false, the transition runs from the row's current background to the bottom
                // border drawable.
                animateBackgroundColorChange(false);
            }

            @Override
            public void onExpandingGoing(View animationPerformedView, int changedHeightFormZero) {
                // The scroll is interpolated from the saved offset in proportion to the growth.
                // For example, saved 300, top 600 and growth 200 give 0.5 * 200 + 300 = 400. A top
                // of 0 leaves the fraction at 0, so the scroll stays at the saved offset.
                float fractionOfExpanding = 0;
                if (animationPerformedView.getTop() != 0) {
                    fractionOfExpanding = Math.abs(((float)mScrollPositionOnStartExpanding / (float) animationPerformedView.getTop()));
                }
                int scrollToPosition = (int)(fractionOfExpanding * changedHeightFormZero + mScrollPositionOnStartExpanding);

                // Negative results are skipped rather than clamped, so the scroll simply stays
                // where it was on that frame.
                if (scrollToPosition >= 0) {
                    mElementsContainerScrollWrapper.scrollTo(0, scrollToPosition);
                }
            }

            @Override
            public void onFinishExpanding(View parentView) {
                ((ViewGroup)mElementsContainerScrollWrapper.getParent()).findViewById(FRAGMENT_CONTAINER_VIEW_ID).bringToFront();
                // Once expanded, the fragment container was raised above the list on the line
                // before, so it receives touches. The arrow becomes the close icon.
                listElementImageArrow.setImageDrawable(ViewUtils.getDrawableBy(R.drawable.icn_tab_close, getContext()));
            }

            @Override
            public void onStartCollapsing(View view) {
                // hideKeyboard looks up the fragment container, which still exists at this point
                // because it is removed only in onFinishCollapsing.
                hideKeyboard();
                mElementsContainerScrollWrapper.bringToFront();
                // With true, the transition runs back from the bottom border to the definition's
                // background colour. The list is raised again so the rows cover the fragment while
                // collapsing.
                animateBackgroundColorChange(true);
            }

            @Override
            public void onCollapsingGoing(View animationPerformedView, int changedHeightFormZero) { }

            @Override
            public void onFinishCollapsing(View view) {
                // remove the fragment container
                ((ViewGroup)mElementsContainerScrollWrapper.getParent()).removeView(((ViewGroup)mElementsContainerScrollWrapper.getParent()).findViewById(FRAGMENT_CONTAINER_VIEW_ID));
                // After the container is removed, scrolling and the scrollbar are restored and the
                // row's original arrow image returns.
                mElementsContainerScrollWrapper.setScrollingEnabled(true);
                mElementsContainerScrollWrapper.setVerticalScrollBarEnabled(true);
                listElementImageArrow.setImageDrawable(listElementDefinition.getArrowCloseImage());
            }

            // Builds a two-layer TransitionDrawable that fades from the first layer to the second
            // over 450 ms. It replaces the row's background each time it runs.
            private void animateBackgroundColorChange(boolean isCollapsing) {
                TransitionDrawable transitionDrawable;
                Drawable bottomBorder = ViewUtils.getDrawableBy(R.drawable.my_account_list_element_bottom_border, getContext());
                if (isCollapsing) {
                    transitionDrawable = new TransitionDrawable(new Drawable[] {
                            bottomBorder,
                            new ColorDrawable(listElementDefinition.getBackgroundResourceId()),
                    });
                } else {
                    transitionDrawable = new TransitionDrawable(new Drawable[] {
                            listElement.getBackground(),
                            bottomBorder,
                    });
                }
                listElement.setBackground(transitionDrawable);
                transitionDrawable.startTransition(450);
            }
        };

        // The listener is registered on all three views that carry the click handler, so the
        // controller can find it whichever one was tapped.
        mExpandingAnimationController.registerAnimationListenerFor(listElement, animationListenerForParentView);
        mExpandingAnimationController.registerAnimationListenerFor(listElement.findViewById(R.id.myAccount_textField_details), animationListenerForParentView);
        mExpandingAnimationController.registerAnimationListenerFor(listElement.findViewById(R.id.myAccount_image_cancel), animationListenerForParentView);

        // The initial text comes from the definition. The miles rows may later be overwritten by
        // updateSkywardsMiles and updateTierMiles.
        textFieldDetails.setText(listElementDefinition.getContent());
        return listElement;
    }

    /**
     * Matches a tapped view against each row's root, cancel and text views in insertion order.
     * Returns null when no row owns the view.
     */
    private ElementViewGroupWrapper findElementViewGroupWrapperBy(View elementLabelView) {
        for (ElementViewGroupWrapper key : mElementsWithFragmentsToShow.keySet().toArray(new ElementViewGroupWrapper[0])) {
            if (key.getElementRootView().equals(elementLabelView)
                    || key.getCancelButtonView().equals(elementLabelView)
                    || key.getTextDetailsView().equals(elementLabelView)) {
                return key;
            }
        }
        return null;
    }

    // Sum of the heights of the elements added so far
    private int getEndPositionOfElementsAbove() {
        // Sums the cached heights of rows already in mElementsWithFragmentsToShow, counting a row
        // with no cached height as 0.
        int endPosition = 0;
        for (ElementViewGroupWrapper key : mElementsWithFragmentsToShow.keySet().toArray(new ElementViewGroupWrapper[0])) {
            endPosition += mElementsHeightCache.get(key.getElementRootView()) == null ? 0 : mElementsHeightCache.get(key.getElementRootView());
        }
        return endPosition;
    }

    /**
     * Only forwards the tap to the Listener when one is registered; otherwise the tap does
     * nothing.
     */
    private final OnClickListener mGuestBoxJoinButtonOnClickListener = new OnClickListener() {
        @Override
        public void onViewClick(View v) {
            if (mViewListener != null) {
                mViewListener.onGuestJoinButtonTouched();
            }
        }
    };

    private final OnClickListener mGuestBoxMoreButtonOnClickListener = new OnClickListener() {
        @Override
        public void onViewClick(View v) {
            if (mViewListener != null) {
                mViewListener.onGuestMoreButtonTouched();
            }
        }
    };

    /**
     * The card name is always bold. The second line, with the last digits in the light font
     * followed by the validity, is added only when the name is neither "BLUE" nor "Io", compared
     * ignoring case.
     */
    Spannable createTextForCardTypeInfo(CharSequence cardTypeNameStr , CharSequence lastFourDigits, Spannable validTill ){
        SpannableStringBuilder ms =new SpannableStringBuilder();
        CharSequence brr= Html.fromHtml("<br />");


        ms.append(cardTypeNameStr);
        ms.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0,cardTypeNameStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if(!cardTypeNameStr.toString().equalsIgnoreCase("BLUE") && !cardTypeNameStr.toString().equalsIgnoreCase("Io")){

            ms.append(brr);
            ms.append(lastFourDigits);
            // start is the offset where lastFourDigits begins, so the light-font span covers
            // exactly those characters.
            int start =ms.length()-lastFourDigits.length();
            ms.setSpan(new CustomFontTypeSpan(Typeface.create(FONT_FAMILY_LIGHT,Typeface.NORMAL)),start,lastFourDigits.length()+start,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ms.append(SPACE);

            if(validTill == null){
                // A null validity becomes an empty string, so the length arithmetic below still
                // works and the final bold span is empty.
                validTill = new SpannableString("");
            }
            ms.append(validTill);
            // The 90% size applies to the whole text, including the card name, but only in this
            // two-line case.
            ms.setSpan(new RelativeSizeSpan(0.9f),0,ms.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ms.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),ms.length()- validTill.length(), ms.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ms;
    }

    /**
     * Builds "header: miles", with the miles part in red, plus an optional second line showing a
     * from/to validity range. Both labels come from the string manager in the light font.
     */
    Spannable createTextForTierMiles (CharSequence headeMessage, CharSequence miles ,String validityDate){
        SpannableStringBuilder ms =new SpannableStringBuilder();
        CharSequence brr= Html.fromHtml("<br />");
        ms.append(headeMessage);
        ms.append(COLON_CHARACTER);
        String milesValue = EkUtility.convertIntegerIntoCommaFormat(miles.toString());
        ms.append(milesValue);
        // The red span starts after the header and the two-character separator. For example, a
        // 10-character header puts it at offset 12 and runs it to the end of the miles text.
        ms.setSpan(new ForegroundColorSpan(mRootView.getContext().getResources().getColor(R.color.emirates_red_color)),headeMessage.length()+2,ms.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second line is skipped for null, empty, or input made only of dashes and whitespace,
        // such as " - ".
        if(validityDate != null && !validityDate.isEmpty() && !validityDate.replace("-","").trim().isEmpty()){
            ms.append(brr);
            String frTridionStr =mTridionManager.getValueForTridionKey(FROM_TRIDION);
            ms.append(frTridionStr);
            int start =ms.length()-frTridionStr.length();
            ms.setSpan(new CustomFontTypeSpan(Typeface.create(FONT_FAMILY_LIGHT,Typeface.NORMAL)),start,frTridionStr.length()+start,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ms.append(SPACE);

            String[] validityString = validityDate.split("-");

            // The range must split into exactly two parts on "-". With any other count, the text
            // ends after the "from" label and a space, with no dates.
            if(validityString!=null &&  (validityString.length)==2){

                String startDate = validityString[0];
                String endData = validityString[1];

                try {
                    // Each half is trimmed and parsed in the US locale, then reformatted in the
                    // default locale. If parsing fails, the catch keeps whatever was assigned so
                    // far: if only the end date fails, the start is already reformatted while the
                    // end stays raw and untrimmed.
                    SimpleDateFormat sdf = new SimpleDateFormat(TRIDION_DATE_FORMAT, Locale.US);
                    Date originEdPart1 = sdf.parse(startDate.trim());
                    SimpleDateFormat localSdf = new SimpleDateFormat(TRIDION_DATE_FORMAT, Locale.getDefault());
                    startDate =localSdf.format(originEdPart1);
                    originEdPart1 = sdf.parse(endData.trim());
                    endData = localSdf.format(originEdPart1);
                }catch (Exception e) {
                    e.printStackTrace();
                }

                ms.append(startDate);
                ms.append(SPACE);
                String ToTridion =mTridionManager.getValueForTridionKey(TO_TRIDION);
                ms.append(ToTridion);
                int s =ms.length()-ToTridion.length();
                ms.setSpan(new CustomFontTypeSpan(Typeface.create(FONT_FAMILY_LIGHT,Typeface.NORMAL)),s,ToTridion.length()+s,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ms.append(SPACE);
                ms.append(endData);
            }

            // The 90% size is applied only when the validity line was added, unlike
            // createTextForSkywardMiles, which always applies it.
            ms.setSpan(new RelativeSizeSpan(0.9f),0,ms.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ms;
    }

    /**
     * Same "header: miles" layout as createTextForTierMiles. The second line, with tier text, the
     * expiry label in the light font and a formatted date, appears only when both the tier text
     * and the date are non-empty.
     */
    Spannable createTextForSkywardMiles (CharSequence headeMessage, CharSequence miles ,String skywardsTierForming, String validityDate){
        SpannableStringBuilder ms =new SpannableStringBuilder();
        CharSequence brr= Html.fromHtml("<br />");
        ms.append(headeMessage);
        ms.append(COLON_CHARACTER);
        String milesValue = EkUtility.convertIntegerIntoCommaFormat(miles.toString());
        ms.append(milesValue);
        ms.setSpan(new ForegroundColorSpan(mRootView.getContext().getResources().getColor(R.color.emirates_red_color)), headeMessage.length() + 2, ms.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if(skywardsTierForming != null && !skywardsTierForming.isEmpty() && validityDate != null && !validityDate.isEmpty()){
            ms.append(brr);

            ms.append(skywardsTierForming);
            ms.append(SPACE);
            String expiresOnText =mTridionManager.getValueForTridionKey("myaccounts.skywards.expireOnText");
            ms.append(expiresOnText);
            int start =ms.length() - expiresOnText.length();

            ms.setSpan(new CustomFontTypeSpan(Typeface.create(FONT_FAMILY_LIGHT,Typeface.NORMAL)),start,expiresOnText.length()+start,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ms.append(SPACE);

            CharSequence validAbleDate = DateUtils.getPresentationFormattedDate(validityDate, Locale.getDefault(), false);
            ms.append(validAbleDate);
        }

            // Applied outside the if, so the miles line is always reduced to 90% even when there
            // is no second line.
            ms.setSpan(new RelativeSizeSpan(0.9f), 0, ms.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ms;
    }

    public Context getContext() {
        return mRootView.getContext();
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Uses the fragment container's window token, so it is only called while that container
        // exists, between onStartExpanding and onFinishCollapsing.
        inputManager.hideSoftInputFromWindow((((ViewGroup)mElementsContainerScrollWrapper.getParent()).findViewById(FRAGMENT_CONTAINER_VIEW_ID)).getWindowToken(),0);
    }


    /**
     * null selects the guest background. PLATINUM, GOLD, SILVER and IO each get their own
     * drawable, and any other tier falls back to blue, the constructor's default.
     */
    public void changeHeaderBoxBackgroundBy(TierType tierType) {

        if (tierType == null) {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_guest);
        } else if (tierType.equals(TierType.PLATINUM)) {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_platinum);
        } else if (tierType.equals(TierType.GOLD)) {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_gold);
        } else if (tierType.equals(TierType.SILVER)) {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_silver);
        } else if (tierType.equals(TierType.IO)) {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_io);
        } else {
            mMainAccountViewGroup.setBackgroundResource(R.drawable.myaccount_header_background_blue);
        }
    }

    /**
     * Writes into the second rendered row by position. Before render's posted task has added at
     * least two rows, getChildAt returns null and this throws. The text is rebuilt by
     * createTextForSkywardMiles.
     */
    public void updateSkywardsMiles(String skywardsMiles, String skywardsMilesPrefixText, String skywardsTiertext, String validityDate) {

        ((TextView)mElementsContainerView.getChildAt(INDEX_OF_SKYWARDS_MILES_VIEW_IN_DEFINITIONS_LIST).findViewById(R.id.myAccount_textField_details))
                .setText(createTextForSkywardMiles(skywardsMilesPrefixText, skywardsMiles, skywardsTiertext, validityDate));
    }

    private SpannedString getSkywardsUserSkywardMiles(String skywardsMiles, Spannable skyWardsTierCycle) {

        skywardsMiles=skywardsMiles.trim();
        String skywardTierStr= mTridionManager.getValueForTridionKey("8TRGSC");
        skywardTierStr = skywardTierStr.replaceAll("[@%.&]*","");
        skywardTierStr=skywardTierStr.trim();
        String skywardMilesEarned = EkUtility.convertIntegerIntoCommaFormat(skywardsMiles);
        String titleMainText =String.format(getContext().getResources().getString(R.string.myAccount_skywards_title_text),skywardMilesEarned,skywardTierStr);

        Spannable spannableTitle = new SpannableString(titleMainText);
        spannableTitle.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.emirates_red_color)), 0, skywardMilesEarned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return (SpannedString) TextUtils.concat(spannableTitle, " ", skyWardsTierCycle);
    }

    public void enableViews(){
        mPassengerPanel.enableView(true);
    }

    /**
     * Same approach as updateSkywardsMiles but for the third row, so at least three rows must have
     * been rendered.
     */
    public void updateTierMiles(String tierMiles, String tierMilesPrefixText, String tierMilesValidity) {

        ((TextView)mElementsContainerView.getChildAt(INDEX_OF_TIER_MILES_VIEW_IN_DEFINITIONS_LIST).findViewById(R.id.myAccount_textField_details))
                .setText(createTextForTierMiles (tierMilesPrefixText, tierMiles, tierMilesValidity));
    }

    /**
     * Sets a background on the scroll wrapper behind the rows, separate from the header
     * backgrounds.
     */
    public void setListBackground() {
        mElementsContainerScrollWrapper.setBackgroundResource(R.color.login_background);
    }

    /**
     * Builds a one-button dialog whose header, message and button text come from the string
     * manager, and returns it to the caller.
     */
    public Dialog showTierStatusViewerDialog() {
        return DialogUtil.getAlertDialogWithOneButton(
                getContext(),
                 mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_EK_MY_ACCOUNT_BASE_VC_TIER_ALERT_HEADER),
                 mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_EK_MY_ACCOUNT_BASE_VC_TIER_ALERT_MESSAGE),
                 mTridionManager.getValueForTridionKey(TRIDION_OK_BUTTON));
    }

    /**
     * The message is the current session id read from the session handler. The dialog is shown
     * before returning; the rows' long-click handlers call this.
     */
    public void showNoMobileBoardingPassInfoDialog() {
        AlertDialog dialog = DialogUtil.getAlertDialogWithOneButton(
                getContext(),
                getContext().getResources().getString(R.string.msg_session_id),
                ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId,
                mTridionManager.getValueForTridionKey(TRIDION_OK_BUTTON));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Exposes the controller that owns the rows' click handling, so other code can reach the same
     * instance this view registered listeners on.
     */
    public MyAccountExpandingAnimationController getExpandingAnimationController() {
        return mExpandingAnimationController;
    }
}
