/*
 * Fetches a member's tier-miles data, turns each monthly summary into a MonthViewDataModel and
 * hands the list to a TierStatusViewPanel for display. After construction, loadTierData shows a
 * wait notification and calls retrieveTierMiles. On success, processTierStatusOverviewData
 * annotates every month with events, today's marker, review indicators and tier, then walks
 * tier-change events back from the newest month and projects future tier crossings from cumulative
 * miles. A failure, or any exception during processing, shows an error notification and a
 * placeholder panel built by showEmptyPanel. Panel callbacks recompute the visible miles total on
 * scroll, forward month taps to the Listener, and open a call / add-to-contacts dialog. That
 * dialog stores the number in mPhoneNumber so both options, including the background contact
 * write, can read it.
 */
package com.quamevik.emirates.presentation.tierstatus;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.OperationApplicationException;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO.ItineraryMonth;
import com.quamevik.emirates.datapipeline.parse.dataobject.TierMilesOverviewDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.TierMilesSummaryDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.TierMilesSummaryDTO.Summary;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountReceiveCallBack;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.custom.module.TierStatusMonthView;
import com.quamevik.emirates.presentation.custom.module.TierStatusViewPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tierstatus.TierEvent.TierEventType;
import com.quamevik.emirates.tridion.ITridionManager;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@SuppressWarnings("all")
public class TierStatusOverviewController {
	
	/**
	 * Sentinel for a threshold not yet crossed in the projection loop. processWillAchieveTier
	 * ignores any index that is not above zero, so index 0 is ignored too.
	 */
	public static final int INITIAL_VALUE_FOR_WILLACHEIVE = -1;
	/**
	 * Compared with the month text that processDate splits off summary.month. It only matches when
	 * the data uses this exact short form.
	 */
	private static final String MONTH_JANUARY = "Jan";
	public static final String EMPTY_STRING = "";
	public static final String SPACE_STRING = " ";
	/**
	 * TopLevel parent context
	 */
	Context mContext;
	@Inject protected ITridionManager mTridionManager;
	
	@Inject protected IMyAccountService mMyAccountService;
	
	/**
	 * MonthView datamodels
	 */
	LinkedList<MonthViewDataModel> mMonthDataModels;
	
	/**
	 * TierStatusViews
	 */
	TierStatusOverviewView mTierStatusOverviewView;
	
	/**
	 * TierStatusViewPanel
	 */
	TierStatusViewPanel tierStatusViewPanel;
	private static final String TRIDION_ADD_TO_CONTACT = "myaccount.myskywards.io_priority_service_add_to_contacts";
	
	private static final String TRIDION_CANCEL = "myAccount.ekTierSliderVC.Cancel_Text";
	public static final String TRIDION_KEY_ERROR ="001.detail";
	
	public static final String TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER_PHONE_NO = "myAccount.ekTierSliderVC.io_tierMessageUnderSliderPhoneNo";
	public static final String TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER = "myAccount.ekTierSliderVC.io_tierMessageUnderSlider";
	public static final String TRIDION_CALL_PREFIX = "myAccount.ekTierSliderVC.Call_Text";
	public static final String TRIDION_MY_ACCOUNT_FLIGHT_SUMMARY_HEADING = "Flight_Summary";
	
	public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_ACHIEVE = "myAccount.tierSlider.tierDetailsMessageAchieve";
	public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_SILVER = "myAccount.tierSlider.tierDetailsMessageRenewSilver";
	public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_PLATINUM = "myAccount.tierSlider.tierDetailsMessageRenewPlatinum";
	public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW = "myAccount.tierSlider.tierDetailsMessageRenewPlatinum";
	
	
	public static final int ZERO = 0;
	/**
	 * Placeholder in the extra-month title text, replaced by the member's tier string.
	 */
	public static final String MEMBER_TIER = "{member_tier}";
	public static final String MY_ACCOUNT_EK_TIER_SLIDER_VC_MEMBER_EXTRA_MONTH = "myAccount.ekTierSliderVC.member_extra_month";

	public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_SUMMARY_MESSAGE = "myAccount.tierSlider.TierSummaryMessage";
	
	//Panel title 
	public static final String TRIDION_MY_ACCOUNT_OTHER_TIER_DETAIL_HEADING = "myaccount.myskywards.other_members_tier_detail_heading";
    public static final String TRIDION_MY_ACCOUNT_PLATINUM_TIER_HEADING = "myaccount.myskywards.platinum_member_tier_detail_heading";
	

	public static final String AESTERIC_STRING = "*";
	public static final String ZERO_STRING = "0";
	
	/**
	 * Markup cut out of extension event text in getEventFromTierSummaries. The +3 and +4 offsets
	 * used there are the lengths of "<u>" and "</a>".
	 */
	public static final String TAG_U = "<u>";
	public static final String TAG_ENDING_U = "</u>"; 
	public static final String TAG_ENDING_A = "</a>";
	
	/**
	 * Field separator in achieveMsgCode; extractMilesRequiredToAchieve reads the second field.
	 */
	public static final String TILDE_STRING = "~";
	public static final String COMMA_STRING = ",";
	public static final String MY_ACCOUNT_TIER_SUMMARY_VC_TIER_STATUS_REVIEW = "myAccount.TierSummaryVC.tierStatusReview";
	public static final String DATA_NOT_VALID = "expore.destination.info.not.available";
	
	public static final int NUMBER_OF_MONTHS_DISPLAYED = 13;
	public static final int FIRST_MONTH = 0;
	/**
	 * Cumulative thresholds for the projection loop. The running sum resets after each crossing,
	 * so each threshold is counted from the month after the previous one.
	 */
	public static final int MILES_REQUIRED_PLATINUM = 150000;
	public static final int MILES_REQUIRED_GOLD = 50000;
	public static final int MILES_REQUIRED_SILVER = 25000;
	/**
	 * Set when the assistance number is tapped, then read by the CALL option and by the background
	 * contact write.
	 */
	private String mPhoneNumber;
	
	/**
	 * Bridges panel events back to this controller; it is attached to the panel only after a
	 * successful render.
	 */
	TierStatusViewPanel.TierStatusOverviewListener tierStatusOverviewListener = new TierStatusViewPanel.TierStatusOverviewListener() {

		@Override
		public void onMonthViewClicked(TierStatusMonthView monthView,
				ItineraryMonth itineraryMonth, String tierTypeString) {
			if (mListener!=null) {
				mListener.onMonthClicked(itineraryMonth, tierTypeString);
			}
		}

		@Override
		public void onMonthsScrolled(int position) {
			// Recomputes the total for the 13 months starting at the new first visible position.
			calculateAllVisibleMilesAndDisplay(position);
		}
		
		@Override
		public void onIOServiceAssistanceClicked(String telephoneNumber) {
			mPhoneNumber = telephoneNumber;
			String callNumberString = mTridionManager.getValueForTridionKey(TRIDION_CALL_PREFIX);
			String writeToContact = mTridionManager.getValueForTridionKey(TRIDION_ADD_TO_CONTACT);
			// Item order must match ContactOption, because the click handler turns the tapped
			// position into an ordinal: 0 is CALL, 1 is ADD_TO_CONTACT.
			String[] optionsArray = {callNumberString + SPACE_STRING + telephoneNumber, writeToContact};
			showContactDialog(optionsArray);
		}
	};
	
	Listener mListener;
	
	public static interface Listener{
		public void onMonthClicked(ItineraryMonth itineraryMonth, String tierTypeString);
		public void onIOServiceAssistanceNumberClicked(String telephoneNumber);
		
		public void showGSR(GSR_TYPE infolong, String string, String string2);
		public void hideGSR();
	}
	
	public static final int MONTH_INDEX = 0;
	public static final int YEAR_INDEX = 1;
	private DialogInterface.OnClickListener mDialogClickListener = new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			// which is the tapped item's position, so values()[which] depends on the order of
			// optionsArray in onIOServiceAssistanceClicked.
			final ContactOption contactOption = ContactOption.values()[which];
			switch (contactOption) {
			case CALL:
				if (mListener!=null) {
					mListener.onIOServiceAssistanceNumberClicked(mPhoneNumber);
				}
				break;

			case ADD_TO_CONTACT:
				// Write to content resolver.
				new SaveToContactTask().execute();
				break;
			}
		}
		
	};
	/**
	 * Initialise the controller with the top level context.
	 * @param context
	 */
	public TierStatusOverviewController(Context context, TierStatusOverviewView tierStatusOverview, Listener listener){
		mTierStatusOverviewView = tierStatusOverview;
		mContext = context;
		mListener = listener;
		// The panel is fetched once here, and every later render and empty-panel call goes through
		// it.
		tierStatusViewPanel = mTierStatusOverviewView.getTierStatusViewPanel();
		
		// Fills mTridionManager and mMyAccountService. Both are null until this returns, so no
		// earlier line may use them.
		EmiratesModule.getInstance().inject(this);
	}
	
	public void loadTierData(){
		// Only onSuccess hides this notification; the failure paths replace it with a failure
		// notification.
		mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		getDataFromServerAndPopulate();
	}

	private void getDataFromServerAndPopulate() {
		mMyAccountService.retrieveTierMiles(new MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {
			
			@Override
			public void onSuccess(RetrieveMySkywardsDTO data) {
				mListener.hideGSR();
				processTierStatusOverviewData(data);
			}
			
			@Override
			public void onNetworkFailure() {
				mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_ERROR), null);
				showEmptyPanel();
			}
			
			@Override
			public void onFailure(Exception cause) {
				if (cause!=null&&cause.getMessage()!=null&&cause.getMessage().length()>0) {
					// The exception message is itself used as the lookup key for the text shown. A
					// null or empty message falls back to TRIDION_KEY_ERROR.
					mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(cause.getMessage()), null);
				} else {
					mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_ERROR), null);
				}
				showEmptyPanel();
			}
		});
	}

	private void processTierStatusOverviewData(RetrieveMySkywardsDTO data) {
		// Null response fields, number-format errors or bad indexes all land in the catch below,
		// which shows the generic error and the placeholder panel.
		try {
			mMonthDataModels = new LinkedList<MonthViewDataModel>();
			
			TierMilesSummaryDTO tierSummary = data.response.skywardsDomainObject.tierSummary;
			SliderItnDTO sliderItineraryForTier = null;

			// Together with indexForLatestMonth, records the first month whose miles are neither
			// blank nor "0".
			boolean hasLatest = false;
			int indexForLatestMonth = MONTH_INDEX;
			// Receives the index of the summary whose month and year equal the current date's.
			int indexOfTomorrowsDate = MONTH_INDEX;
			// Passed to renderMonthViews. It is overwritten with the current index while it is
			// still zero and the month's miles text is non-blank. For TierType.IO it becomes six
			// before the current month.
			int scrollToPosition = 0;
			boolean foundReviewDate = false;
			if (data.response.skywardsDomainObject.sliderItn!=null) {
				sliderItineraryForTier = data.response.skywardsDomainObject.sliderItn;
			} else{
				sliderItineraryForTier = null;
			}
			
			String tierTypeString = data.response.skywardsDomainObject.memberDetailsVO.tierType;
			TierType tierType = TierType.getTierTypeFromTierString(mContext, tierTypeString);
			
			if (tierSummary!=null) {
				
				List<ItineraryMonth> itineraryMonths = null;
				if (sliderItineraryForTier!=null) {
					itineraryMonths = sliderItineraryForTier.itineraryMonth;
				}
				Summary[] summaries = tierSummary.summary;
				// A US-locale calendar, to match the US short month names that processDate uses to
				// parse each summary month.
				Calendar todayDate = Calendar.getInstance(Locale.US);
				int index = ZERO;
				for (Summary summary : summaries) {
					
					MonthViewDataModel dataModel = new MonthViewDataModel();	
					// Miles must be set first, because setFlightDetailsIfAny and both index checks
					// below read them.
					dataModel.setMiles(summary.mile);
					
					// Must run before processDate, which looks at the attached itinerary to choose
					// the plane type for the current month.
					setFlightDetailsIfAny(itineraryMonths, summary, dataModel);
					// Search for the latest month from the data
					if (dataModel.getMiles()!=null&&!dataModel.getMiles().equals("")&&!dataModel.getMiles().equals(SPACE_STRING)&&!dataModel.getMiles().equals(ZERO_STRING)&&!hasLatest){
						hasLatest = true;
						indexForLatestMonth = index;
					}
					
					if (dataModel.getMiles()!=null&&!dataModel.getMiles().equals("")&&!dataModel.getMiles().equals(SPACE_STRING)&&scrollToPosition==ZERO) {
						scrollToPosition = index;
					}
					
					// Parse the tier event of this month
					processEvent(mContext, summary, dataModel);
					
					// Find today's index from data.
					boolean foundTodayIndex = processDate(todayDate, summary, dataModel);
					if (foundTodayIndex) {
						indexOfTomorrowsDate = index;
					}

					// years
					setShouldShowYear(summaries, summary, dataModel);
					
					// Process Tiers
	                processTier(tierTypeString, dataModel);
	                
	                // The flag carries across iterations: a REVIEW month sets it, so the following
	                // month draws the right half of the indicator, and that month then clears it.
	                foundReviewDate = processReviewIndicator(foundReviewDate, dataModel, hasExtention(tierSummary));
	                
	                
	                showSecondChanceMessageIfApplicable(tierStatusViewPanel, 
							                                tierTypeString,
							                                dataModel);
					
	                
	                
	                // Re-parses the month so that, when it is the current month, scrolling starts
	                // six earlier. That makes the current month the seventh of the 13 visible.
	                if (tierType == TierType.IO) {
			    	    Calendar utcDate = Calendar.getInstance(Locale.US);
				    	String date[] = summary.month.split(" ");
				    	
				    	dataModel.setMonthString(date[0]);
				    	dataModel.setYearString(date[1]);
				    	
				    	// The month name becomes a zero-based month index through the US short
				    	// names. The day is copied from today so only month and year can differ.
				    	utcDate.set(Calendar.MONTH, Arrays.asList(new DateFormatSymbols(Locale.US).getShortMonths()).indexOf(date[0]));
						utcDate.set(Calendar.YEAR, Integer.parseInt(date[1]));
						utcDate.set(Calendar.DAY_OF_MONTH, todayDate.get(Calendar.DAY_OF_MONTH));
						
						if (utcDate.get(Calendar.MONTH)==todayDate.get(Calendar.MONTH)
								&&utcDate.get(Calendar.YEAR)==todayDate.get(Calendar.YEAR)) {
			    				scrollToPosition = index - 6;
			    		}
	                }
					
					mMonthDataModels.add(dataModel);
					
							
	                index++;
				}
				
				//  identify earned/adjusted events and change the existing tier.
				int numberOfTierChanges = handleTierChangeEvents(tierType, mMonthDataModels);
				
				//Logic to calculate the projection.
				BigDecimal decimalMiles = new BigDecimal("0");
				
				// Projection runs only for tiers other than PLATINUM and TierType.IO.
				if (!(TierType.PLATINUM.equals(tierType)||TierType.IO.equals(tierType))) {
					int indexForPlatinumWillAchieve = INITIAL_VALUE_FOR_WILLACHEIVE;
					int indexForGoldWillAchieve = INITIAL_VALUE_FOR_WILLACHEIVE;
					int indexForSilverWillAchieve = INITIAL_VALUE_FOR_WILLACHEIVE;
					for (int i = numberOfTierChanges; i < mMonthDataModels.size(); i++){
	                	
	                	// Null or blank miles make this throw, which the outer catch turns into
	                	// the error notification and the placeholder panel.
	                	BigDecimal thisMonthsMiles = new BigDecimal(mMonthDataModels.get(i).getMiles());
	                	decimalMiles = decimalMiles.add(thisMonthsMiles);
	                	
	                	// The total is read before any reset, so one large month can cross several
	                	// thresholds. For example, a member below SILVER with 10000 per month: the
	                	// sum reaches 30000 at i=2, sets SILVER and resets, then reaches 50000
	                	// again at i=7 and sets GOLD.
	                	int totalMilesAchieved = decimalMiles.intValue();
	                	// Each threshold applies only when the member's tier is neither greater
	                	// than nor equal to the tier it leads to.
	                	if (totalMilesAchieved>=MILES_REQUIRED_SILVER&&indexForSilverWillAchieve<0&&(!tierType.greaterThan(TierType.SILVER))&&(!tierType.equals(TierType.SILVER))) {
	                		decimalMiles = new BigDecimal(0);
	                		indexForSilverWillAchieve = i;
	                	}
	                	if (totalMilesAchieved>=MILES_REQUIRED_GOLD&&indexForGoldWillAchieve<0&&(!tierType.greaterThan(TierType.GOLD))&&(!tierType.equals(TierType.GOLD))) {
	                		decimalMiles = new BigDecimal(0);
	                		indexForGoldWillAchieve = i;
	                	}
	                	if (totalMilesAchieved>=MILES_REQUIRED_PLATINUM&&indexForPlatinumWillAchieve<0&&(!tierType.greaterThan(TierType.PLATINUM))&&(!tierType.equals(TierType.PLATINUM))) {
	                		decimalMiles = new BigDecimal(0);
	                		indexForPlatinumWillAchieve = i;
	                	}
					}
					
					// Marks the months from each crossing onward with the tier projected to be
					// reached there.
					predictTierAchievement(indexForPlatinumWillAchieve, indexForGoldWillAchieve,
							indexForSilverWillAchieve);
				}
								
				showSecondMessage(tierType, data);
			}
			else{
				// Without a tier summary both indexes return to 0. mMonthDataModels stays empty,
				// so the non-IO branch below marks nothing.
				indexOfTomorrowsDate = 0;
				indexForLatestMonth = 0;
			}
			
			
			
			// Matches the scroll position from the loop: the marked month and the counted range
			// both start six before the current month.
			if (TierType.IO.equalsIgnoreCase(mContext, tierTypeString)) {
				mMonthDataModels.get(indexOfTomorrowsDate-6).setAsCurrentMonth(true);
				calculateAllVisibleMilesAndDisplay(indexOfTomorrowsDate-6);
			} else {
				if (mMonthDataModels.size()>0) {
					// With no month above zero, today's month is marked current; otherwise the
					// first month with miles above zero is.
					if (!hasLatest) {
						
						mMonthDataModels.get(indexOfTomorrowsDate).setAsCurrentMonth(true);
						calculateAllVisibleMilesAndDisplay(indexOfTomorrowsDate);
					} else {
						mMonthDataModels.get(indexForLatestMonth).setAsCurrentMonth(true);
						calculateAllVisibleMilesAndDisplay(indexForLatestMonth);
					}
				}
			}
			
			// A review in the final month leaves the flag set, so one extra model is added that
			// carries only the right half of the indicator.
			if (foundReviewDate) {
				createDumyMonthWithReviewIndicatorInfoOnly();
			}
			
			tierStatusViewPanel.setMonthModelsForMonths(mMonthDataModels);
			tierStatusViewPanel.renderMonthViews(scrollToPosition);
			tierStatusViewPanel.setOnTierStatusListener(tierStatusOverviewListener);
			
			// Do final step to show data.
			String titleString = getPanelTitleForTier(tierType);
			// Title depends on the member's tier, not on any projected tier.
			tierStatusViewPanel.setTitleString(titleString);
		} catch (Exception e) {
			mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_ERROR), null);
			showEmptyPanel();
			e.getMessage();
		}
	}
	
	/**
	 * Each projected tier covers months from its own index up to the next higher tier's index.
	 * PLATINUM has no higher tier, so it passes ZERO and runs to the end of the list.
	 */
	private void predictTierAchievement(int indexForPlatinumWillAchieve,
			int indexForGoldWillAchieve, int indexForSilverWillAchieve) {
		processWillAchieveTier(indexForSilverWillAchieve, indexForGoldWillAchieve, TierType.SILVER);
		processWillAchieveTier(indexForGoldWillAchieve, indexForPlatinumWillAchieve, TierType.GOLD);
		processWillAchieveTier(indexForPlatinumWillAchieve, ZERO, TierType.PLATINUM);
	}



	/**
	 * An end index of zero or less means the next tier was never reached, so the range runs to the
	 * list end. Example with 13 months, silver at 2 and gold at 7: months 2-6 become SILVER, 7-12
	 * become GOLD, and bars appear at 2 and 7.
	 */
	private void processWillAchieveTier(int indexForWillAchieve,
			int nextAchieveIndex, TierType tierType) {
		int lastIndex = nextAchieveIndex;
		// Only an index above zero counts, so a crossing in month 0, or none at all (-1), leaves
		// the months unchanged.
		if (indexForWillAchieve>ZERO) {
			if (lastIndex<=ZERO) {
				lastIndex = mMonthDataModels.size();
			}
			MonthViewDataModel dataModel = mMonthDataModels.get(indexForWillAchieve);
			dataModel.setShowWillAchieveBar(true);
			dataModel.setWillAchieveTierType(tierType);
			for (int i = indexForWillAchieve; i < lastIndex; i++) {
				dataModel = mMonthDataModels.get(i);
				dataModel.setTierType(tierType);
				dataModel.setTierTypeString(tierType.getName(mContext));
			}
		}
	}

	/**
	 * Holds only the right half of the review indicator: no miles, month or tier.
	 */
	private void createDumyMonthWithReviewIndicatorInfoOnly() {
		MonthViewDataModel dataModel = new MonthViewDataModel();
		setupReviewIndicator(dataModel, TierStatusMonthView.TierReviewIndicatorType.REVIEW_INDICATOR_RIGHT_HALF, false);
		mMonthDataModels.add(dataModel);
	}
	
	/**
	 * Builds NUMBER_OF_MONTHS_DISPLAYED blank models with no month text and passes them to the
	 * panel without rendering a title.
	 */
	private void setupEmptyTierStatusViewer() {
		mMonthDataModels = new LinkedList<MonthViewDataModel>();
		for (int i = ZERO; i < NUMBER_OF_MONTHS_DISPLAYED; i++) {
			MonthViewDataModel monthData = new MonthViewDataModel();
			mMonthDataModels.add(monthData);
		}
		
		// Attach the datamodel to the views. 
		// Map the views to the datamodels.
		tierStatusViewPanel.setMonthModelsForMonths(mMonthDataModels);
	}

	/**
	 * Placeholder shown after any failure. It holds 14 SILVER models, since the loop bound is
	 * inclusive, with month names wrapping so i=12 and i=13 take the first two names. It uses
	 * default-locale names, unlike the US names used elsewhere.
	 */
	private void showEmptyPanel() {
		mMonthDataModels = new LinkedList<MonthViewDataModel>();
		List<String> months = Arrays.asList(new DateFormatSymbols().getShortMonths());
		
		for (int i = 0; i <= 13; i++) {
			MonthViewDataModel monthData = new MonthViewDataModel();
			monthData.setTierTypeString(TierType.SILVER.getName(mContext));
			monthData.setTierType(TierType.SILVER);
			
			int chosenIndex = i;
			if (i>11) {
				chosenIndex = i-12;
			}
			monthData.setMonthString(months.get(chosenIndex));
			mMonthDataModels.add(monthData);
		}
		
		// Attach the datamodel to the views. 
		// Map the views to the datamodels.
		String titleString = getPanelTitleForTier(null);
		tierStatusViewPanel.showEmptyPanel(titleString, mMonthDataModels);
	}
	/**
	 * Only months with miles other than "0" get flight details. If several itinerary months match,
	 * the last one wins.
	 */
	private void setFlightDetailsIfAny(
			List<ItineraryMonth> itineraryMonths, Summary summary,
			MonthViewDataModel dataModel) {
		if (itineraryMonths!=null){
			if (dataModel.getMiles()!=null&&!dataModel.getMiles().equalsIgnoreCase(ZERO_STRING)) {
				for (ItineraryMonth month : itineraryMonths) {
					if (summary.month.equalsIgnoreCase(month.monthYear)) {
						dataModel.setItineraryMonth(month);
					}
				}
			}
		}
	}
	private void showSecondChanceMessageIfApplicable(
			TierStatusViewPanel tierStatusViewPanel,
			String tierTypeString, MonthViewDataModel dataModel) {
		TierEvent event = dataModel.getEvent(); 
		if (event!=null) {
			// Matching is by containment in the REVIEW_EXTENSION event name, and the title
			// substitutes the raw tier string from the response.
			if (TierEventType.REVIEW_EXTENSION.getEventName().contains(event.getEventName())) {
				tierStatusViewPanel.setSecondChanceTitle(mTridionManager.getValueForTridionKey(MY_ACCOUNT_EK_TIER_SLIDER_VC_MEMBER_EXTRA_MONTH).replace(MEMBER_TIER, tierTypeString));
    		}
		}
	}
	
	/**
	 * Returns the flag for the next month: true only after a REVIEW event, so the left and right
	 * halves of the indicator land in two consecutive months.
	 */
	private boolean processReviewIndicator(boolean foundReviewDate, MonthViewDataModel dataModel, boolean hasSecondChance) {
		TierEvent tierEvent = dataModel.getEvent();
		if (foundReviewDate) {
			setupReviewIndicator(dataModel, TierStatusMonthView.TierReviewIndicatorType.REVIEW_INDICATOR_RIGHT_HALF, hasSecondChance);
			foundReviewDate = false;
		} else if (tierEvent!=null&&TierEventType.REVIEW.getEventName().equalsIgnoreCase(tierEvent.getTierEventType().getEventName())) {
			setupReviewIndicator(dataModel, TierStatusMonthView.TierReviewIndicatorType.REVIEW_INDICATOR_LEFT_HALF, hasSecondChance);
			foundReviewDate = true;
		} else {
			dataModel.setShouldShowReviewDateIndicator(false);
		}
		return foundReviewDate;
	}



	private void setupReviewIndicator(MonthViewDataModel dataModel, TierStatusMonthView.TierReviewIndicatorType reviewIndicatorType, boolean isSecondChance) {
		dataModel.setShouldShowReviewDateIndicator(true);
		dataModel.setReviewDateIndicatorString(mTridionManager.getValueForTridionKey(MY_ACCOUNT_TIER_SUMMARY_VC_TIER_STATUS_REVIEW));
		dataModel.setReviewDateIndicatorType(reviewIndicatorType);
		dataModel.setIsUserHavingSecondChance(isSecondChance);
	}

	/**
	 * A null tier, which showEmptyPanel passes, uses the same heading as non-platinum tiers.
	 */
	private String getPanelTitleForTier(TierType tierType) {
		String titleString = null;
		if (tierType==null) {
			titleString = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_OTHER_TIER_DETAIL_HEADING);
		}else{
    		switch (tierType) {
			case PLATINUM:
				titleString = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_PLATINUM_TIER_HEADING);
				break;
			case IO:
				titleString = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_FLIGHT_SUMMARY_HEADING);
				break;
			default:
				titleString = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_OTHER_TIER_DETAIL_HEADING);
				break;
			}
		}
		return titleString;
	}
	
	/**
	 * Calculate the total miles of the visible monthviews.
	 */
	private void calculateAllVisibleMilesAndDisplay(int startindex){
		BigDecimal totalMiles = new BigDecimal("0");
		int index = 0;
		for (MonthViewDataModel month : mMonthDataModels) {
			// Calculate miles only for the visible months.
			if (index>=startindex&&index<startindex+13) {
				String milesString = month.getMiles();
				if (milesString!=null&&milesString.trim().length()>0&&!milesString.equalsIgnoreCase(ZERO_STRING)) {
					totalMiles = totalMiles.add(new BigDecimal(milesString.trim()));
				}
			}
			index++;
		}
		
		// Show and set these values in the dataview
		
		mTierStatusOverviewView.setTotalMiles(mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_SUMMARY_MESSAGE), new String(String.valueOf(totalMiles)));
	}

	/**
	 * Every month starts at the member's current tier. handleTierChangeEvents and the projection
	 * overwrite it later.
	 */
	private void processTier(String tierTypeString, MonthViewDataModel dataModel) {
		dataModel.setTierTypeString(tierTypeString);
		dataModel.setTierType(TierType.getTierTypeFromTierString(mContext, tierTypeString));
	}

	/**
	 * The year label is shown on the first summary and on every January after it.
	 */
	private void setShouldShowYear(Summary[] summaries, Summary summary,
			MonthViewDataModel dataModel) {
		if (summaries[0].equals(summary)) {
			dataModel.setShouldDisplayYearString(true);
		}
		if (!summaries[0].equals(summary)&&MONTH_JANUARY.equals(dataModel.getMonthString())) {
			dataModel.setShouldDisplayYearString(true);
		}
	}

	/**
	 * A parse failure leaves the event null, and setEvent still receives that null.
	 */
	private void processEvent(Context context, Summary summary,
			MonthViewDataModel dataModel) {
		if (summary.event!=null&&summary.event.length()>0) {
			TierEvent event = null;
			try {
				event = new TierEvent(context, summary.event);
			} catch (EventParseException e) {
				e.getMessage();
			}
			dataModel.setEvent(event);
		}
	}

	/**
	 * Expects summary.month as "<month> <year>". Past months get NORMAL planes and future months
	 * FUTURE. The current month becomes NORMAL only if some flight date is not after today;
	 * otherwise its plane type is left unchanged.
	 */
	private boolean processDate(Calendar todayDate, Summary summary,
			MonthViewDataModel dataModel) {
		boolean foundTodayIndex = false;
		// Searching for the index of today's month using data.
		Calendar dataMonthDate = Calendar.getInstance(Locale.US);

		if (summary.month!=null&&summary.month.length()>0) {
			
			String dateString[] = summary.month.split(SPACE_STRING);
			dataModel.setMonthString(dateString[0]);
			dataModel.setYearString(dateString[1]);
			
			dataMonthDate.set(Calendar.MONTH, Arrays.asList(new DateFormatSymbols(Locale.US).getShortMonths()).indexOf(dateString[MONTH_INDEX]));
			dataMonthDate.set(Calendar.YEAR, Integer.parseInt(dateString[YEAR_INDEX]));
			dataMonthDate.set(Calendar.DAY_OF_MONTH, todayDate.get(Calendar.DAY_OF_MONTH));
			
			if (dataMonthDate.get(Calendar.MONTH)==todayDate.get(Calendar.MONTH)&&dataMonthDate.get(Calendar.YEAR)==todayDate.get(Calendar.YEAR)) {
				foundTodayIndex = true;
				// Set the datemodel for dateindicator to visible.
				dataModel.setShouldDisplayCurrentDayIndicatorOnDay(true);
				dataModel.setCurrentDayIndicatorOnDay(todayDate.get(Calendar.DATE));

				if(dataModel.getItineraryMonth()!=null){
					// A flight that is not after today marks the plane of this month as normal.
					for (int i = 0; i < dataModel.getItineraryMonth().fltDetails.size(); i++) {
						if (!DateUtils.isDateGreaterThanTodayDate(dataModel.getItineraryMonth().fltDetails.get(i).date)) {
							dataModel.setPlaneType(PlaneType.NORMAL);
							break;
						}
					}
				}
			} else{
				dataModel.setShouldDisplayCurrentDayIndicatorOnDay(false);
				if (todayDate.compareTo(dataMonthDate)>0) {
					dataModel.setPlaneType(PlaneType.NORMAL);
				} else{
					dataModel.setPlaneType(PlaneType.FUTURE);
				}
			}
		}
		return foundTodayIndex;
	}
	
	/**
	 * A change applies from the month before the event, because the flag set at index i only takes
	 * effect at i-1. Example: a GOLD member with ACHEIVED at index 8 keeps GOLD for 12 down to 8,
	 * and indexes 7 to 0 get GOLD.downgrade(). REVIEWED raises the tier only when the event's tier
	 * is above the one being tracked.
	 */
	private int handleTierChangeEvents(TierType type, LinkedList<MonthViewDataModel> models){
		int counter = 0;
		// Passing events is like climbing stairs, reverse passing should be like going down.
		// unearned events can keep the same tier in a different month.
		TierType tier = type;
		boolean toDowngrade = false;
		boolean toUpgrade = false;
		for (int i = models.size()-1; i >= 0; i--) {
			MonthViewDataModel dataModel = models.get(i);
			if (toUpgrade) {
				tier = tier.upgrade();
				toUpgrade = false;
			}
			if (toDowngrade) {
				tier = tier.downgrade();
				toDowngrade = false;
			}
			TierEvent event = dataModel.getEvent();
			if (event!=null) {
				TierEventType type2 = event.getTierEventType();
				switch (type2) {
				case ACHEIVED:
					// Months before the achievement belong to the lower tier.
					toDowngrade = true;
					counter++;
					break;
				case REVIEWED:
					if (tier.lessThan(event.getTierType())) {
						toUpgrade = true;
						counter++;
					}
					break;
				default:
					break;
				}
			}
			dataModel.setTierType(tier);
		}
		return counter;
	}

	private void showSecondMessage(TierType tierType, RetrieveMySkywardsDTO data){
		
		TierMilesSummaryDTO summaryDTO = data.response.skywardsDomainObject.tierSummary;
		TierMilesOverviewDTO overviewDTO = data.response.skywardsDomainObject.tierOverview;
		// TierType.IO gets a fixed phone message. Other tiers get either the miles needed for a
		// higher tier or the miles needed to renew, together with the review date.
		if (TierType.IO.equals(tierType)) {
			String callNumber = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER_PHONE_NO);
			String tierDetails = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER);
			mTierStatusOverviewView.setIOMessage(callNumber, tierDetails);
		} else if(TierType.SKYWARDS.equals(tierType)) {
			displayAchieveMessage(summaryDTO, TierType.SILVER);
		} else  if (!(TierType.PLATINUM.equals(tierType)||isDowngraded(overviewDTO)||hasExtention(summaryDTO))) {
			displayAchieveMessage(summaryDTO, tierType.upgrade());
		} else {
			// Show the message to renew here.
			// Something like how much more required to reach.
			Long milesRequired = calculateTotalRequiredMilesToRenew(tierType, data);

			String reviewDate = getReviewDateFromTierSummaries(summaryDTO);
			
			String details = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW);
			mTierStatusOverviewView.setSecondMessage(milesRequired.toString(), reviewDate, tierType, details);
		}
	}

	private void displayAchieveMessage(TierMilesSummaryDTO summaryDTO, TierType tierType) {
		String milesRequired = extractMilesRequiredToAchieve(summaryDTO);
		String date = getReviewDateFromTierSummaries(summaryDTO);
		String tierDetails = mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_ACHIEVE);
		mTierStatusOverviewView.setSecondMessage(milesRequired, date, tierType, tierDetails);
	}
	
	/**
	 * Retrieve the miles part of the tilde separated achieve message code.
	 * @param summaryDTO
	 * @return String Miles, "0" when the code can't be parsed
	 */
	private String extractMilesRequiredToAchieve(TierMilesSummaryDTO summaryDTO) {
		// Any missing, short or non-numeric code returns "0". Parsing only validates, so the
		// commas are kept: "a~12,500" yields "12,500".
		String miles = ZERO_STRING;
		try {
			String rawString = summaryDTO.achieveMsgCode;
			String[] splittedString = rawString.split(TILDE_STRING);
			Long.parseLong(splittedString[1].replace(COMMA_STRING, ""));
			miles = splittedString[1];
		} catch (Exception e) {
			e.toString();
		}
		return miles;
	}

	/**
	 * Calculate the number of miles still required to renew the tier.
	 * When the member already has more than required, the miles since review are returned.
	 * @param data 
	 * @return
	 */
	private Long calculateTotalRequiredMilesToRenew(TierType tierType, RetrieveMySkywardsDTO data) {
		String tierMile = data.response.skywardsDomainObject.tierOverview.tierMile;
		String sinceReviewMile =  extractSinceReviewMiles(data);
		
		if (sinceReviewMile==null) {
			sinceReviewMile = tierMile;
		}
		
		// Example with a minimum of 50000: since-review 30000 leaves 20000 to renew, while 60000
		// gives a negative result, so 60000 itself is returned.
		Long requiredMilesToRenew = Long.valueOf(tierType.getMinimumRequiredMiles()) - Long.parseLong(sinceReviewMile);
		if (requiredMilesToRenew<0) {
			requiredMilesToRenew = Long.parseLong(sinceReviewMile);
		}
		
		return requiredMilesToRenew;
	}

	private String extractSinceReviewMiles(RetrieveMySkywardsDTO data) {
		String sinceReviewMiles = data.response.skywardsDomainObject.tierOverview.sinceReviewMiles;
		if (sinceReviewMiles!=null) {
			// Keeps the first space-separated token with commas and asterisks removed: "12,345*
			// miles" becomes "12345".
			String milesString = sinceReviewMiles.split(SPACE_STRING)[0].replace(COMMA_STRING, "").replace(AESTERIC_STRING, "");
			return milesString;
		}
		return null;
	}
	
	/**
	 * Any non-null downgradeMsgCode, even an empty one, counts as downgraded.
	 */
	private boolean isDowngraded(TierMilesOverviewDTO dto) {
		if (dto.downgradeMsgCode==null) {
			return false;
			
		}
		return true;
	}
	
	private boolean hasExtention(TierMilesSummaryDTO dto){
		TierEvent event = getEventFromTierSummaries(dto, TierEventType.REVIEW_EXTENSION);
		return event!=null;
	}
	
	/**
	 * Uses the REVIEW event's day, month and year. If the month or year is missing, it returns the
	 * last day of the final summary month, or an empty string when that month text is blank.
	 */
	private String getReviewDateFromTierSummaries(TierMilesSummaryDTO dto) {
		String dateStringToReturn;
		String day = null, month = null, year = null;
		TierEvent event = getEventFromTierSummaries(dto, TierEventType.REVIEW);
		if (event!=null) {
			day = event.getEventDay();
			month = event.getEventMonth();
			year = event.getEventYear();
		}
		
		
		if (month==null||year==null) {
			
			Summary[] summaries = dto.summary;
			Summary summary = summaries[summaries.length-1];
			
			if (summary.month==null||summary.month.equalsIgnoreCase(EMPTY_STRING)) {
				dateStringToReturn = EMPTY_STRING;
			} else{
				dateStringToReturn = DateUtils.getLastDayOfMonth(summary.month);
			}
		} else{
			dateStringToReturn = day + SPACE_STRING + month + SPACE_STRING + year;
		}

		return dateStringToReturn;
	}
	
	/**
	 * Returns the first summary event of the requested type. Events that fail to parse are
	 * skipped.
	 */
	private TierEvent getEventFromTierSummaries(TierMilesSummaryDTO dto, TierEventType type) {
		TierEvent tierEvent = null;
		for (Summary summary : dto.summary) {
			if (summary.event!=null&&summary.event.length()>0) {
				try {
					if (type.equals(TierEventType.REVIEW_EXTENSION)&&
							summary.event.contains(TierStatusOverviewController.TAG_U)) {
						// The stripped text is written back into the summary. hasExtention runs
						// once per month in the processing loop, so later calls find no "<u>" and
						// parse the text as is. Example: "x<u>Extra</u></a> month" becomes "Extra
						// month".
						summary.event = summary.event.substring(summary.event.indexOf(TierStatusOverviewController.TAG_U)+3,
								summary.event.indexOf(TierStatusOverviewController.TAG_ENDING_U))+
								summary.event.substring(summary.event.indexOf(TierStatusOverviewController.TAG_ENDING_A)+4, summary.event.length());
					}
					tierEvent = new TierEvent(mContext, summary.event);
					if (type.equals(tierEvent.getTierEventType())) {
						return tierEvent;
					}
				} catch (EventParseException e) {
					e.getMessage();
				}
			}
		}
		return null;
	}

	/**
	 * Ordinals double as dialog item positions, so their order must stay aligned with
	 * optionsArray.
	 */
	public enum ContactOption{
		CALL,
		ADD_TO_CONTACT,
	}
	
	private void showContactDialog(String[] optionsArray) {
		GenericDialogBuilder dailog = new GenericDialogBuilder(mContext);
		dailog.setItems(optionsArray, mDialogClickListener);
		dailog.setNegativeButton(mTridionManager.getValueForTridionKey(TRIDION_CANCEL), null);
		dailog.show();
	}
	
	private class SaveToContactTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			writeToContact();
			return null;
		}

		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}
	
	private void writeToContact(){
		ArrayList<ContentProviderOperation> ops = new ArrayList <ContentProviderOperation> ();
		// Always 0: the raw-contact insert's position in the batch, used as a back reference so
		// both data rows receive the new raw contact id.
		int rawContactInsertIndex = ops.size(); 
		// Null account type and name create a contact not tied to any sync account.
		ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
		        .withValue(RawContacts.ACCOUNT_TYPE, null)
		        .withValue(RawContacts.ACCOUNT_NAME, null)
		        .build());

		ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
		        .withValueBackReference(
		        		ContactsContract.Data.RAW_CONTACT_ID,rawContactInsertIndex)
		        .withValue(ContactsContract.Data.MIMETYPE,
		            StructuredName.CONTENT_ITEM_TYPE)
		        .withValue(StructuredName.DISPLAY_NAME, mTridionManager.getValueForTridionKey("common.addContactToDevice.ContactName")) // Name 
		        .build());
		
		ops.add(ContentProviderOperation.
		        newInsert(ContactsContract.Data.CONTENT_URI)
		        .withValueBackReference(
		        		ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
		        .withValue(ContactsContract.Data.MIMETYPE, 
		        		 Phone.CONTENT_ITEM_TYPE)
		        .withValue(Phone.NUMBER, mPhoneNumber)
		        .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
		        .build());

		try
		{
		    // All three inserts go in one batch. Both exceptions are swallowed, so a failed write
		    // shows nothing to the user.
		    mContext.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
		}
		catch(RemoteException e)
		{
		    // error
		}
		catch(OperationApplicationException e)
		{
		    // error
		}
	}
}
