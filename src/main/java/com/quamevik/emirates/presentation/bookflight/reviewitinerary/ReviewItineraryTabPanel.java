/*
 * A three-tab TabHost view for reviewing an itinerary, with passenger details, payment method and
 * confirm payment tabs. It is created through ReviewItineraryTabPanelBuilder, whose build() runs
 * init. init inflates the layout, creates the tab indicators and adds the tabs; their content is
 * built lazily by TabFactory through getItem and reused afterwards. onMeasure computes the centre
 * of each tab so an indicator view can slide under the selected one. The tab views report progress
 * through changeBookingContactStatus and changePaymentStatus, which switch tabs and decide which
 * later tabs can be clicked. Notification requests go up through ReviewItineraryTabListener, and
 * activity results go down to whichever tab views exist.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TabHost;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.AnimatedTabHostListener;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentMethodView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;
import com.quamevik.emirates.presentation.custom.module.CustomTabItem;

import java.util.List;

public class ReviewItineraryTabPanel extends ViewWithSeparator implements ViewPager.OnPageChangeListener,TabHost.OnTabChangeListener{
	
	/**
	 * Fired from onResume, or at once from setResumeCallBack, but only while the panel is not
	 * paused.
	 */
	public static interface IResumeCallBack {
		void onResumeHappened();
	}

	/**
	 * Leaves the tab listener null, so hideGSR and showGSR do nothing until setTabListener is
	 * called. The tabs exist only after the builder's build() has run init.
	 */
	public ReviewItineraryTabPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}
	
	public ReviewItineraryTabPanel(Context context, ReviewItineraryTabListener tabListener) {
		super(context);
		this.mContext = context;
		setTabListener(tabListener);
	}
	
	public void setTabListener(ReviewItineraryTabListener tabListener) {
		this.mTabListener = tabListener;
	}
	
	private Context mContext;
	private ReviewItineraryTabListener mTabListener;
	private TabHost mReviewItinareryTabTabHost;
	
	/**
	 * Sizes mPos_X and divides the measured width into equal tab slots.
	 */
	private static final int TAB_COUNT =  3;

	public static final int PAX_DETAILS_TAB_POSITION = 0;
	public static final int PAYM_METHOD_TAB_POSITION = 1;
	public static final int CONF_PAYM_TAB_POSITION = 2;

	/**
	 * Each tag is mapped to its position by getPositionFromTag and onTabChanged.
	 */
	public static final String PAX_DETAILS_TAB_SPEC_TAG = "PDT";
	public static final String PAYM_METHOD_TAB_SPEC_TAG = "PMM";
	public static final String CONF_PAYM_TAB_SPEC_TAG = "CFP";
	
	private SummaryOfChargesFragment mConfirmPaymentViewContent;
	private PaymentMethodView mPaymentMethodViewContent;
	private PassengerOverviewView mPaxDetailsViewContent;
	private View mIndicator;
	/**
	 * Holds the centre x of each tab and is refreshed on every measure pass. It stays all zeros
	 * until the first measure.
	 */
	private int mPos_X[] = new int[TAB_COUNT];
	private ReviewItineraryDetails mReviewItineraryDetails;

	private boolean isPaxDetailCompleted;
	private boolean isPaymentMethodCompleted;
	private CustomTabItem mPaymentConfirmation;
	private CustomTabItem mPaymentMethodView;
	private CustomTabItem mPaxDetailsView;
	private FragmentManager mFragmentManager;
	private AnimatedTabHostListener tabHostListener;
	private IResumeCallBack mResumeCallBack;
	/**
	 * Set by onPause and cleared by onResume. While it is true the resume callback does not fire.
	 */
	private boolean isPaused;

	/**
	 * The order of steps matters. The layout must be inflated before findViewById, and
	 * mReviewItineraryDetails must be loaded before the tabs are added. Adding the first tab makes
	 * it current, and creating its content reads the passenger counts from those details.
	 */
	private void init(FragmentManager fragmentManager){
        this.mFragmentManager = fragmentManager;
		inflate(mContext, R.layout.review_itinerary_tabs_panel, this);
		
		mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		//Fetching TabHost and indicator
		mReviewItinareryTabTabHost = (TabHost) findViewById(R.id.review_itinerary_tab_tabHost);
		mIndicator = findViewById(R.id.iv_indicator);
		mReviewItinareryTabTabHost.setup(); 
		
		// The indicator items are kept as fields so the setXxxCompleted methods can swap their
		// icons later.
		mPaxDetailsView = new CustomTabItem(getContext());
		mPaxDetailsView.setId(R.id.pax_detail_tab);
		mPaxDetailsView.setIconAndTitle(R.drawable.icn_pax_details, TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.passengerdetails"));

		mPaymentMethodView = new CustomTabItem(getContext());
		mPaymentMethodView.setId(R.id.payment_method_tab);
		mPaymentMethodView.setIconAndTitle(R.drawable.icn_payment, TridionHelper.getTridionString("FL_ReviewItinerary.SummaryofCharges.PaymentMethod"));

		mPaymentConfirmation = new CustomTabItem(getContext());
		mPaymentConfirmation.setId(R.id.confirm_payment_tab);
		mPaymentConfirmation.setIconAndTitle(R.drawable.icn_confirmation, TridionHelper.getTridionString("FL_RevireItinerary_Upgrade_ConfirmPayment"));

		//Disabling the separator line from tab bar
		mReviewItinareryTabTabHost.getTabWidget().setStripEnabled(false);
		mReviewItinareryTabTabHost.setPadding(0, 0, 0, 0);
		mReviewItinareryTabTabHost.getTabWidget().setPadding(0, 0, 0, 0);
		mReviewItinareryTabTabHost.getTabWidget().setDividerDrawable(null);
		
		// The order of adding sets the tab indices 0, 1 and 2, which must match the *_TAB_POSITION
		// constants and the child indices used in setPaxDetailCompleted and
		// setPaymentMethodCompleted.
		addTab(mReviewItinareryTabTabHost,mReviewItinareryTabTabHost.newTabSpec(PAX_DETAILS_TAB_SPEC_TAG).setIndicator(mPaxDetailsView));
		addTab(mReviewItinareryTabTabHost,mReviewItinareryTabTabHost.newTabSpec(PAYM_METHOD_TAB_SPEC_TAG).setIndicator(mPaymentMethodView));
		addTab(mReviewItinareryTabTabHost,mReviewItinareryTabTabHost.newTabSpec(CONF_PAYM_TAB_SPEC_TAG).setIndicator(mPaymentConfirmation));

		tabHostListener = new AnimatedTabHostListener(getContext(), mReviewItinareryTabTabHost, this);
		mReviewItinareryTabTabHost.setOnTabChangedListener(tabHostListener);
		mReviewItinareryTabTabHost.setCurrentTab(0);
		// Called directly because the TabHost's listener is the AnimatedTabHostListener. mPos_X
		// may still be zeros here, which the delayed reposition below corrects.
		onTabChanged(PAX_DETAILS_TAB_SPEC_TAG);
		
		// Starts with the payment and confirm tabs not clickable and with the default icons.
		setPaxDetailCompleted(false);
		setPaymentMethodCompleted(false);

		// Snaps the indicator under tab 0 without animation after one second, giving a measure
		// pass time to fill mPos_X.
		postDelayed(new Runnable() {

			@Override
			public void run() {
				if (mIndicator!=null) {
					setTabIndicatorPosition(0, false);
				}
			}
		}, 1000);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    // For example, a width of 900 gives slots of 300 and an offset of 150, so the centres are
	    // 150, 450 and 750.
	    int mWidth = (MeasureSpec.getSize(widthMeasureSpec)/TAB_COUNT);
		int offSet = (int) (mWidth/2);
		
		for (int i = 0; i < mPos_X.length; i++) {
			mPos_X[i] = (i*mWidth)+offSet;
		}
    }

	/**
	 *  Adding a tab to the TabHost & its call back on click action
	 * @param tabHost 	TabHost object for which tab needs to add
	 * @param tabspec 	Tab specification
	 */
	private void addTab(TabHost tabHost,TabHost.TabSpec tabspec)
	{
		// Each tab gets its own factory. Content is requested when the tab is first shown.
		tabspec.setContent(new TabFactory(getContext()));
		tabHost.addTab(tabspec);
	}

	/**
	 * Factory class to create view object for TabHost
	 *
	 */
	class TabFactory implements TabHost.TabContentFactory
	{
		private final Context mContext;
		public TabFactory(Context context) {
			mContext = context;
		}
		@Override
		public View createTabContent(String tag) {
			// Because getItem caches each view, a tab's content is created at most once per panel.
			View tabView = getItem(getPositionFromTag(tag));
			return tabView;
		}
		
		/**
		 * Any tag that is not one of the first two maps to the confirm-payment position.
		 */
		private int getPositionFromTag(String tag){
			if (PAX_DETAILS_TAB_SPEC_TAG.equals(tag)) {
				return PAX_DETAILS_TAB_POSITION;
			}else if(PAYM_METHOD_TAB_SPEC_TAG.equals(tag)){
				return  PAYM_METHOD_TAB_POSITION;
			}
			return CONF_PAYM_TAB_POSITION;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Assumes that page indices equal tab indices.
		mReviewItinareryTabTabHost.setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	/**
	 * Any tag other than the first two moves the indicator to position 2.
	 */
	@Override
	public void onTabChanged(String tabId) {
		if (PAX_DETAILS_TAB_SPEC_TAG.equals(tabId)) {
			setTabIndicatorPosition(0, true);
		}else if(PAYM_METHOD_TAB_SPEC_TAG.equals(tabId)){
			setTabIndicatorPosition(1, true);
		}else{
			setTabIndicatorPosition(2, true);
		}
	}

	/**
	 * Moving the indicator(arrow) to desire position
	 * @param position 	Current tab position index
	 * @param isAnimation   Whether position change should be animated or happen immediately.
	 */
	private void setTabIndicatorPosition(int position,boolean isAnimation) {
		// Positions from TAB_COUNT upward are ignored. For example, with a centre of 450 and an
		// indicator 40 wide, the indicator is placed at x 430, which centres it under the tab. The
		// animated path takes 500 ms.
		if (position < TAB_COUNT) {

			int moveToX = mPos_X[position];
			int indicatorW = (int) (mIndicator.getWidth() / 2);

			if (isAnimation) {
				ViewPropertyAnimator animator = mIndicator.animate();
				animator.setDuration(500).translationX(moveToX - (indicatorW ));
				animator.start();
			} else {
				mIndicator.setX(moveToX - (indicatorW));
			}
		}
	}
	
	
	public void changeTab(String tabId) {
		mReviewItinareryTabTabHost.setCurrentTabByTag(tabId);

	}
	
	public void hideGSR() {
		if (mTabListener != null) {
			mTabListener.hideGSR();
		}
	}

	public void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrText1, String gsrText2) {
		if (mTabListener != null) {
			mTabListener.showGSR(gsrType, gsrText1, gsrText2);
		}
	}

	
	/**
	 * With isGDS true and the passenger info saved, the panel switches to the payment tab and
	 * makes it clickable. With isGDS false, passenger details are marked incomplete whatever
	 * paxInfoSaved is. With paxInfoSaved false, payment is also marked incomplete, which locks the
	 * confirm tab.
	 */
	public void changeBookingContactStatus(boolean paxInfoSaved,boolean isGDS){
		if(isGDS){
			changeTab(PAYM_METHOD_TAB_SPEC_TAG);
		}
		setPaxDetailCompleted(paxInfoSaved && isGDS);
		if(!paxInfoSaved){
			setPaymentMethodCompleted(false);
		}
	}
	
	public void enableView() {
		 if(mConfirmPaymentViewContent!=null){
			 mConfirmPaymentViewContent.enableView();
		 }
	}
	
	
	/**
	 * Positions 0 and any unknown value both return the passenger view. The payment case reads
	 * mPaxDetailsViewContent's passenger list to seed its view, so tab 0's content must already
	 * exist; init ensures this by making tab 0 current first.
	 */
	public View getItem(int i)
	{
		View item = null;
		switch (i)
		{
			case PAX_DETAILS_TAB_POSITION:
			{
				if(mPaxDetailsViewContent == null){
					mPaxDetailsViewContent = new PassengerOverviewView(this.getContext());
                    mPaxDetailsViewContent.initView(this, mReviewItineraryDetails.numberOfAdults, mReviewItineraryDetails.numberOfChildren,
                            mReviewItineraryDetails.numberOfInfants, mReviewItineraryDetails.numberOfTeenagers);
				}
				item = mPaxDetailsViewContent;
				break;
			}
			case CONF_PAYM_TAB_POSITION:
			{
				if(mConfirmPaymentViewContent == null){
					mConfirmPaymentViewContent = new SummaryOfChargesFragment(getContext());
					mConfirmPaymentViewContent.setReviewItineraryTabPanel(this);
				}
				item = mConfirmPaymentViewContent;
				break;
			}
			case PAYM_METHOD_TAB_POSITION:
			{
				if(mPaymentMethodViewContent == null){
					mPaymentMethodViewContent = new PaymentMethodView(getContext());
					mPaymentMethodViewContent.setReviewItineraryTabPanel(this);
                    mPaymentMethodViewContent.setFragmentManager(mFragmentManager);
					updatePaymentViewOnPassengerInfoChanged(mPaxDetailsViewContent.getPaxList());
				}
				item = mPaymentMethodViewContent;
				break;
			}
			
			default:
			{
				if(mPaxDetailsViewContent == null){
					mPaxDetailsViewContent = new PassengerOverviewView(this.getContext());
                    mPaxDetailsViewContent.initView(this, mReviewItineraryDetails.numberOfAdults, mReviewItineraryDetails.numberOfChildren,
                            mReviewItineraryDetails.numberOfInfants, mReviewItineraryDetails.numberOfTeenagers);
				}
				item = mPaxDetailsViewContent;
				break;
			}
		}
		return item;
	}
	
	public boolean isHardFailure(){
		// Returns false until the confirm-payment content has been created.
		return mConfirmPaymentViewContent !=null? mConfirmPaymentViewContent.isHardFailure():false;
	}

	public void updateCreditCardLastname(int position,String lastname){
		if (mPaymentMethodViewContent!=null) {
			mPaymentMethodViewContent.updateCreditCardLastName(position, lastname);
		}
	}

	public void updatePaymentViewOnPassengerInfoChanged(List<PassengerDetails> paxList) {
		if(mPaymentMethodViewContent!=null){
			mPaymentMethodViewContent.updatePaymentViewOnPassengerInfoChanged(paxList);
		}
	}
	
	/**
	 * Switching tabs in code does not depend on clickability, so the confirm tab opens before it
	 * is made clickable. A failure only clears the completed state, which leaves the confirm tab
	 * not clickable.
	 */
	public void changePaymentStatus(boolean success,String ticketId,String paynoteType){
		if (success) {
			changeTab(CONF_PAYM_TAB_SPEC_TAG);
			if (mConfirmPaymentViewContent!=null) {
				mConfirmPaymentViewContent.changePaymentStatus(ticketId , paynoteType);
				mConfirmPaymentViewContent.showCCSurcharge(mPaymentMethodViewContent.isShowingCCSurcharge());
			}
		}
		setPaymentMethodCompleted(success);
	}
	
	public void changeFareLockStatus() {
		if (mConfirmPaymentViewContent != null) {
			mConfirmPaymentViewContent.updateFareLockSection();
		}
	}

    /**
     * Each tab view that has been created gets the same result, in the order payment, confirm,
     * then passengers.
     */
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (mPaymentMethodViewContent != null)
        {
            mPaymentMethodViewContent.handleActivityResult(requestCode, resultCode, data);
        }

		if(mConfirmPaymentViewContent != null)
		{
			mConfirmPaymentViewContent.handleActivityResult(requestCode, resultCode, data);
		}
		
        if (mPaxDetailsViewContent != null)
        {
            mPaxDetailsViewContent.handleActivityResult(requestCode, resultCode, data);
		}
    }

	public void removeCallback() {
		if (mConfirmPaymentViewContent != null) {
			mConfirmPaymentViewContent.removeCallBack();
		}
	}
	
	/**
	 * Child 1 is the payment tab, so finishing passenger details is what unlocks it. The tab item
	 * fields are set only in init, so this must not run before build().
	 */
	public void setPaxDetailCompleted(boolean completed) {
		isPaxDetailCompleted = completed;
		if (mReviewItinareryTabTabHost!=null) {
			mReviewItinareryTabTabHost.getTabWidget().getChildTabViewAt(1).setClickable(completed);
		}
		mPaxDetailsView.setIconAndTitle(completed?R.drawable.icn_api_complete:R.drawable.icn_pax_details, TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.passengerdetails"));
	}
	
	/**
	 * Child 2 is the confirm tab, which is unlocked by finishing the payment method.
	 */
	public void setPaymentMethodCompleted(boolean completed) {
		isPaymentMethodCompleted = completed;
		if (mReviewItinareryTabTabHost!=null) {
			mReviewItinareryTabTabHost.getTabWidget().getChildTabViewAt(2).setClickable(completed);
		}
		mPaymentMethodView.setIconAndTitle(completed?R.drawable.icn_payment_complete:R.drawable.icn_payment, TridionHelper.getTridionString("FL_ReviewItinerary.SummaryofCharges.PaymentMethod"));
	}
	
	/**
	 * Changes only the icon; no tab's clickability changes.
	 */
	public void setConfirmPaymentCompleted(boolean completed) {
		mPaymentConfirmation.setIconAndTitle(completed?R.drawable.icn_confirmation_complete:R.drawable.icn_confirmation, TridionHelper.getTridionString("FL_RevireItinerary_Upgrade_ConfirmPayment"));
	}

    public void onLoaded(String fopId) {
        if(mPaymentMethodViewContent!=null){
            mPaymentMethodViewContent.onLoaded(fopId);
        }
    }


	/**
	 * Wraps a panel that already exists so that init gets its fragment manager. The context
	 * argument is not used.
	 */
	public static class ReviewItineraryTabPanelBuilder{
	
		private ReviewItineraryTabPanel mReviewItineraryTabPanel;
        private FragmentManager mFragmentManager;

		public ReviewItineraryTabPanelBuilder(Context context, View customView) {
				// customView must be a ReviewItineraryTabPanel, or this cast throws.
				mReviewItineraryTabPanel = (ReviewItineraryTabPanel) customView;
		}
        public ReviewItineraryTabPanelBuilder setFragmentManager(FragmentManager supportFragmentManager) {
            mFragmentManager = supportFragmentManager;
            return this;
        }
		/**
		 * Runs init and hands back the same panel instance.
		 */
		public ReviewItineraryTabPanel build(){
			mReviewItineraryTabPanel.init(mFragmentManager);
            return mReviewItineraryTabPanel;
        }
		
	}




	public int getIndex(){
		return mReviewItinareryTabTabHost.getCurrentTab();
	}

	public void switchTab(int position){
		mReviewItinareryTabTabHost.setCurrentTab(position);
	}

	public void onPause()  {
		isPaused = true;
	}
	
	public void onResume() {
		isPaused =false;
		callMeOnResume();
	}

	private void callMeOnResume() {
		if (!isPaused && mResumeCallBack != null) {
			mResumeCallBack.onResumeHappened();
		}
	}
	
	/**
	 * isPaused starts false, so a callback set before the first onPause fires at once.
	 */
	public void setResumeCallBack(IResumeCallBack callback) {
		this.mResumeCallBack  = callback;
		if (!isPaused) {
			callMeOnResume();
		}
	}
}
