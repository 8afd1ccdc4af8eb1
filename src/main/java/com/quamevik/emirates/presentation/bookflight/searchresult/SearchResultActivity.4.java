package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveCurrencyConverterDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryConstants;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.custom.module.CabinFamilyView;
import com.quamevik.emirates.tridion.ITridionManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * This Activity will be launched when an user searched for a flight. This
 * Activity will display the result according to the user filter.
 * 
 */
public class SearchResultActivity extends BaseActivity implements SimpleGestureFilter.SimpleGestureListener {



	private MultiSearchRequestVO mMultiSearchRequestVO;

	private static String EMPTY_STRING = "";
	/**
	 * The converter service is asked to convert this many units, and the result is divided by the
	 * same amount to get a per-unit rate. A converted amount of 27225 gives a rate of 2.7225, and
	 * a fare of 500 then becomes 1361.25.
	 */
	private static String BASIC_EXCHANGE_AMOUNT = "10000";

	protected ITridionManager mTridionManager;

	private String mPreferredCurrencyCode;
	private String mCurrencyCode;
	private LinearLayout mSubTotalLayout;
	private View mAproxPriceLayout;

	/**
	 * Shared by all conversion paths. It holds a per-unit rate after division, but it keeps the
	 * raw non-positive value when the service returns zero or less. onFinishedUpdateCurrency
	 * converts only when the value is above zero.
	 */
	private double mBasicRateExchange;

	@Inject
	protected IGTMUtilities mGTMUtilities;
	private double mCurrentSelectedTotalPrice;

	/*
	 * Listener when selecting currency bottom bar
	 */
	public OnClickListener mOnApproximateCurrencyClickListener;

	/**
	 * Code executed when clicking Approximate bottom currency bar
	 */
	public void onApproximateCurrencyClick() {
		showGSR(GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");

		String[] pickerList = mTridionManager.getCurrencyList();

		ArrayList<String> currencyList = new ArrayList<String>();

		for (String currency : pickerList) {
			currencyList.add(currency);
		}

		String popupTitle = mTridionManager.getValueForTridionKey("currency_table_header");
		String popupCtaName = mTridionManager.getValueForTridionKey("search");

		Intent intent = EkUtility.getGenericPickerIntent(this, popupTitle, popupCtaName, "", currencyList,
				3, "IBE", false);

		// The wait notice is hidden before the picker starts. Request code 1005 is what returns
		// the choice to onActivityResult.
		hideGSR();
		startActivityForResult(intent, 1005);
		overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	/**
	 * Result from intent opened by {@link #onApproximateCurrencyClick()}
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// The method does not return here. The currency branch and enableView below still run on
		// the finishing activity.
		if (resultCode == ReviewItineraryConstants.PURCHASE_HARD_FAILURE) {
			this.finish();
		}
		
		// After selecting currency
		if (resultCode == 1) {

			TextView amount = (TextView) mSubTotalLayout.findViewById(R.id.flight_drawer_text_view_subTotal_price_or_mile_text);
			TextView currency = (TextView) mSubTotalLayout.findViewById(R.id.flight_drawer_text_view_subTotal_mile_or_currency);

			if (amount != null && amount.getText() != null && !"".equals(amount.getText())) {

				if (mCurrentSelectedTotalPrice > 0) {

					displayApproximatePriceAndCurrency(
					        currency.getText().toString(),
							data.getStringExtra("PICKER_CODE_SELECTED"),
							FareBrandingUtils.formatCurrencyToDouble(this, mCurrentSelectedTotalPrice));
				}
			}
		}

		// Runs for every result so that the currency bar becomes clickable again after the picker
		// closes.
		mOnApproximateCurrencyClickListener.enableView();

	}

	/**
	 * 
	 * Alert dialog asking whether the selected currency becomes the preferred one
	 * 
	 */
	public void showSaveCurrencyConfirmationMessage(final String title, String message, String positiveLabel,
			String negativeLabel, final String selectedCurrency) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setMessage(message);
		// Yes persists the currency through the service. mPreferredCurrencyCode changes only when
		// that call succeeds, and the dialog is dismissed without waiting for it.
		alert.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				IFlyService flyService = ServicesHolder.getFlyService();
				flyService.updateCurrency(selectedCurrency, new IFlyService.UpdateCurrencyCallback() {
					@Override
					public void onSuccess(Object response) {
						mPreferredCurrencyCode = selectedCurrency;
					}

					@Override
					public void onFailure(Exception exception) {
						showGSR(GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(exception.getMessage()), "");
						mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						showGSR(GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
						mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
					}
				});
				dialog.dismiss();
			}
		});
		alert.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				// No still uses the chosen currency on this screen but does not send it to the
				// service.
				mPreferredCurrencyCode = selectedCurrency;

				dialog.cancel();
			}
		});

		alert.show();
	}

	public void displayApproximatePriceAndCurrency(final String fareCurrency, final String preferredCurrency,
			final String fareAmount) {
	
		if (!fareCurrency.equals(preferredCurrency)) {

			if (CurrencyConversionManager.getInstance().isEntryExisting(fareCurrency,preferredCurrency)) {

				mBasicRateExchange = CurrencyConversionManager.getInstance().retrieveExchangeRate(
						fareCurrency,preferredCurrency);

				// A non-positive cached rate shows nothing and asks nothing. The layout and the
				// selected flight stay as they were.
				if (mBasicRateExchange > 0) {
					
					mBasicRateExchange = mBasicRateExchange / FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);

					double convertedFare = mBasicRateExchange* FareBrandingUtils.parseDouble(fareAmount);

					mAproxPriceLayout.setVisibility(View.VISIBLE);

					SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
					selectedFlightVO.convertedCurrency = preferredCurrency;
					selectedFlightVO.convertedTotalFare = convertedFare;
					selectedFlightVO.basicCurrencyExchange = mBasicRateExchange;

					setApproxCurrencyPrice(preferredCurrency, convertedFare);

					showSaveCurrencyConfirmationMessage(
							EMPTY_STRING,
							TridionHelper.getTridionString("FL_Set.Default.Currency.Alert"),
							TridionHelper.getTridionString("Yes"),
							TridionHelper.getTridionString("No_key"),
							preferredCurrency);
				}
			} else {

				showGSR(GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");

				IFlyService flyService = ServicesHolder.getFlyService();
				flyService.retrieveCurrencyConverter(fareCurrency, preferredCurrency, BASIC_EXCHANGE_AMOUNT, 
						new IFlyService.RetrieveCurrencyConverterCallback() {

					@Override
					public void onSuccess(RetrieveCurrencyConverterDTO response) {
						mBasicRateExchange = response.response.flyDomainObject.currencyConvertedAmt;
						if (mBasicRateExchange > 0) {

							mBasicRateExchange = mBasicRateExchange
									/ FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);

							double convertedFare = mBasicRateExchange* FareBrandingUtils.parseDouble(fareAmount);

							mAproxPriceLayout.setVisibility(View.VISIBLE);

							SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
							selectedFlightVO.convertedCurrency = preferredCurrency;
							selectedFlightVO.convertedTotalFare = convertedFare;
							selectedFlightVO.basicCurrencyExchange = mBasicRateExchange;

							setApproxCurrencyPrice(preferredCurrency,
									convertedFare);

							showSaveCurrencyConfirmationMessage(
									EMPTY_STRING,
									TridionHelper.getTridionString("FL_Set.Default.Currency.Alert"),
									TridionHelper.getTridionString("Yes"),
									TridionHelper.getTridionString("No_key"),preferredCurrency);

							// The cache keeps the raw amount for 10000 units, not the per-unit
							// rate, so every read from the cache must divide again.
							CurrencyConversionManager.getInstance().addOrUpdateEntry(fareCurrency,preferredCurrency, response.response.flyDomainObject.currencyConvertedAmt, System.currentTimeMillis());

							hideGSR();
						} else {
							hideGSR();
							String error = mTridionManager.getValueForTridionKey("ERR_FLY_CURRENCY_CONVERTOR");
							showGSR(GSR_TYPE.GSR_FAIL, error, "");
						}
					}

					@Override
					public void onFailure(Exception e) {
						hideGSR();
						showGSR(GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(e.getMessage()), "");
						mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						hideGSR();
						showGSR(GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
						mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");

					}
				});
			}
		} else {

			// The fare is already in the chosen currency, so any earlier conversion is cleared and
			// the approximate line is hidden. The user is still asked whether to make the currency
			// the default.
			SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
			selectedFlightVO.convertedCurrency = "";
			selectedFlightVO.convertedTotalFare = 0;

			mAproxPriceLayout.setVisibility(View.GONE);

			showSaveCurrencyConfirmationMessage(
			        EMPTY_STRING,
					TridionHelper.getTridionString("FL_Set.Default.Currency.Alert"),
			        TridionHelper.getTridionString("Yes"),
			        TridionHelper.getTridionString("No_key"),
					preferredCurrency);
		}
	}

	private void getPreferredCurrency() {
		mPreferredCurrencyCode = EmiratesCache.instance().getPrefCurrency();
		// Falls back to the default currency from resources when the cache holds no preference.
		// The rate is then loaded for that pair.
		if (mPreferredCurrencyCode == null || "".equals(mPreferredCurrencyCode)) {
			mPreferredCurrencyCode = getResources().getString(R.string.search_result_default_currency);
		}

		getBasicCurrencyConverter();
	}

	/**
	 * Loads the basic exchange rate from the cache or the retrieveCurrencyConverter service
	 */
	public void getBasicCurrencyConverter() {

		// Without both the fare currency and the preferred currency there is no pair to look up,
		// so the rate keeps its previous value.
		if (mCurrencyCode == null || "".equals(mCurrencyCode) || mPreferredCurrencyCode == null ||
		    "".equals(mPreferredCurrencyCode)) {
						
			return;

		} else {

			if (CurrencyConversionManager.getInstance().isEntryExisting(mCurrencyCode, mPreferredCurrencyCode)) {
			
				// The cached path divides without checking the sign, unlike the service path.
				mBasicRateExchange = CurrencyConversionManager.getInstance().retrieveExchangeRate(mCurrencyCode,mPreferredCurrencyCode);
	
				mBasicRateExchange = mBasicRateExchange / FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);
	
			} else {
	
				IFlyService flyService = ServicesHolder.getFlyService();
				flyService.retrieveCurrencyConverter(
						mCurrencyCode,
						mPreferredCurrencyCode,
						BASIC_EXCHANGE_AMOUNT,
						new IFlyService.RetrieveCurrencyConverterCallback() {
	
							@Override
							public void onSuccess(RetrieveCurrencyConverterDTO response) {
								mBasicRateExchange = response.response.flyDomainObject.currencyConvertedAmt;
	
								if (mBasicRateExchange > 0) {
	
									mBasicRateExchange = mBasicRateExchange / FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);
	
									CurrencyConversionManager.getInstance().addOrUpdateEntry(mCurrencyCode,mPreferredCurrencyCode, response.response.flyDomainObject.currencyConvertedAmt, System.currentTimeMillis());
	
								}
							}
	
							@Override
							public void onFailure(Exception e) {
	
								showGSR(GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(e.getMessage()), "");
								mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
	
							}
	
							@Override
							public void onNetworkFailure() {
	
								showGSR(GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
								mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
	
							}
						});
			}
		}
	}

	private void onFinishedUpdateCurrency(final RetrieveFareResultsDTO fareResultsDTO, SelectedFlightVO flightVO, final String optionId, final String airportCntrs, final String isOnlyEKFlights, final String deptDateTime, final String rePriceSearch) {
	
		final String selectedFbLabel = FareBrandingUtils.getResultByParamForRetrieveDeliveryDetails();

		double selectedTotalFare = 0;
	
		// Without price results the total stays 0, which gives a converted fare of 0.
		if(flightVO.getAirPriceResultsDTO != null){
			selectedTotalFare = flightVO.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare;
		}
			
		// equals below would throw on a null preferred code, so the default currency from
		// resources is used.
		if (mPreferredCurrencyCode == null || EMPTY_STRING.equals(mPreferredCurrencyCode)) {
			mPreferredCurrencyCode = getResources().getString(R.string.search_result_default_currency);
		}

		if (!mPreferredCurrencyCode.equals(mCurrencyCode) && mBasicRateExchange > 0) {
			double convertedFare = selectedTotalFare * mBasicRateExchange;
			flightVO.convertedCurrency = mPreferredCurrencyCode;
			flightVO.convertedTotalFare = convertedFare;
		} else {
			flightVO.convertedCurrency = EMPTY_STRING;
			flightVO.convertedTotalFare = 0;
		}

		EmiratesCache.instance().putSelectedFlight(flightVO);
			
		if (fareResultsDTO.response.flyDomainObject.fareDetails.totFareInfo.fareSearchResponse != null) {
			// Fare search responses are appended to whatever the list already holds.
			flightVO.fareSearchResponseList.addAll(Arrays.asList(fareResultsDTO.response.flyDomainObject.fareDetails.totFareInfo.fareSearchResponse));
		}
		
		FareBrandingUtils.updateFlightFbCode(flightVO.legList, fareResultsDTO);
		
		retrieveDeliveryDetails(optionId, selectedFbLabel, airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch, flightVO);
	}
	
	private void onUpdateCurrency(final RetrieveFareResultsDTO data, final SelectedFlightVO flightVO,
			final String optionId, final String airportCntrs, final String isOnlyEKFlights, final String deptDateTime, final String rePriceSearch) {

		if (CurrencyConversionManager.getInstance().isEntryExisting(mCurrencyCode,mPreferredCurrencyCode)) {

			mBasicRateExchange = CurrencyConversionManager.getInstance().retrieveExchangeRate(mCurrencyCode,mPreferredCurrencyCode);

			mBasicRateExchange = mBasicRateExchange / FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);

			onFinishedUpdateCurrency(data, flightVO, optionId, airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch);

		} else {

			IFlyService flyService = ServicesHolder.getFlyService();
			flyService.retrieveCurrencyConverter(mCurrencyCode,mPreferredCurrencyCode, BASIC_EXCHANGE_AMOUNT,
					new IFlyService.RetrieveCurrencyConverterCallback() {

						@Override
						public void onSuccess(RetrieveCurrencyConverterDTO response) {

							mBasicRateExchange = response.response.flyDomainObject.currencyConvertedAmt;

							if (mBasicRateExchange > 0) {

								mBasicRateExchange = mBasicRateExchange / FareBrandingUtils.parseDouble(BASIC_EXCHANGE_AMOUNT);

								CurrencyConversionManager.getInstance().addOrUpdateEntry(mCurrencyCode,mPreferredCurrencyCode, response.response.flyDomainObject.currencyConvertedAmt, System.currentTimeMillis());
							}

							// Runs even when the service returned a non-positive amount. In that
							// case the fare is left unconverted. On failure or network failure the
							// flow stops and delivery details are never requested.
							onFinishedUpdateCurrency(data, flightVO, optionId, airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch);
						}

						@Override
						public void onFailure(Exception e) {

							showGSR(GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(e.getMessage()), "");
							mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());

						}

						@Override
						public void onNetworkFailure() {

							showGSR(GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
							mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");

						}
					});

		}
	}
	

	/**
	 * @param strCharCode 
	 * a cabin code with the digits 0, 1 and 2
	 * @return 
	 * a cabin code with the characters Y, J and F
	 */
	private String convertNumToCharCabinClass(String strCharCode) {
		// Replaces every matching digit in the string, so a joined value such as "0,2" becomes
		// "Y,F".
		strCharCode = strCharCode.replace('0', 'Y');  
		strCharCode = strCharCode.replace('1', 'J');
		strCharCode = strCharCode.replace('2', 'F');
		return strCharCode;
	}


	private void callSearchResultAndPopulate(BookFlightSearchResultFragment broadcastFragment, int segmentIndex) {
		showGSR(GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
		SelectedFlightVO currentSelectedFlightVO  = EmiratesCache.instance().getSelectedFlight();
		BookFlightLegDTO legVO = currentSelectedFlightVO.legList.get(segmentIndex);
		// From here segmentIndex is one-based. segmentIndex - 1 addresses the leg just chosen, and
		// legNumber asks for the leg after it. Chosen leg 0 gives legNumber "2" and passes 1 on.
		segmentIndex++;
		String optionIndex = String.valueOf(legVO.options.optionDetails[0].opnIndex);
		// optionIndexes and cabinCodes hold one "~"-separated entry per leg. Only the chosen leg's
		// entry is overwritten, so the array must already have that many entries.
		String[] optionIndexArr = mMultiSearchRequestVO.optionIndexes.split("~");
		optionIndexArr[segmentIndex-1] = optionIndex;
		mMultiSearchRequestVO.optionIndexes = StringUtils.join(optionIndexArr,"~");

		String[] mCabinCodeArr = extract(mMultiSearchRequestVO.cabinCodes, "~");
		String selectedCabinClass = transformCabins(broadcastFragment,segmentIndex - 1, mMultiSearchRequestVO);
		mCabinCodeArr[segmentIndex-1] = selectedCabinClass;	
		mMultiSearchRequestVO.cabinCodes = StringUtils.join(mCabinCodeArr,"~");
		mMultiSearchRequestVO.legNumber = String.valueOf(segmentIndex+1);

		callRetrieveSearchResults(mMultiSearchRequestVO,segmentIndex);
	}

	/**
	 * Builds the comma separated cabin codes of a segment, ground segments taking
	 * the cabin class of the search request
	 */
	private String transformCabins(BookFlightSearchResultFragment broadcastFragment, int segmentIndex,
			MultiSearchRequestVO multiSearchRequestVO) {
		// Works on a copy so that putting ground-segment cabin strings does not alter the
		// fragment's mCabinFamilyViews.
		SparseArray<Object> cabins = cloneSparseArray(broadcastFragment.mCabinFamilyViews);
		if (broadcastFragment.mGroundSegments != null && broadcastFragment.mGroundSegments.size() > 0) {
			for (Integer groundSegment : broadcastFragment.mGroundSegments) {
				// Ground segments have no cabin view, so they take the search request's cabin
				// class as a ready-made code string.
				cabins.put(groundSegment, FareBrandingUtils.getCabinClassMulti(segmentIndex, multiSearchRequestVO));
			}
		}

		StringBuilder cabinCodes = new StringBuilder();
		// Reads by key 0..size-1, so keys must run from 0 without gaps. An absent key returns null
		// and is skipped without adding a comma.
		for (int index = 0; index < cabins.size(); ++index) {
			Object cabin = cabins.get(index);
			if (cabin != null) {
				if (cabinCodes.length() > 0) {
					cabinCodes.append(",");
				}
				if (cabin instanceof String) {
					cabinCodes.append((String) cabin);
				} else {
					cabinCodes.append(transformCabin((CabinFamilyView) cabin));
				}
			}
		}

		return cabinCodes.toString();
	}

	private SparseArray<Object> cloneSparseArray(SparseArray<CabinFamilyView> src) {
		SparseArray<Object> dest = new SparseArray<Object>();
		for (int index = 0; index < src.size(); ++index) {
			dest.put(src.keyAt(index), src.valueAt(index));
		}

		return dest;
	}

	/**
	 * Splits sample on delim while keeping empty entries. Only the first character of delim is
	 * compared in the loop, while the expected count comes from String.split, which reads delim as
	 * a regex and drops trailing empty strings. "a~b~" gives ["a", "b", ""].
	 */
	private String[] extract(String sample, String delim) {
		List<String> al = new ArrayList<String>();
		int expected = sample.split(delim).length;
		StringBuilder ts = new StringBuilder();

		for(int i = 0; i < sample.length(); ++i)
		{
			char c = sample.charAt(i);
			if(c == delim.charAt(0)) {
				al.add(ts.toString());
				ts = new StringBuilder();
				if(i == sample.length() - 1) {
					al.add(ts.toString());
				}
			} else {
				ts.append(c);
			}
		}

		// The loop never collects text after the last delimiter. When the list is one short of the
		// split count, a single null is appended in its place, so "a~b~c" gives ["a", "b", null].
		if(al.size() < expected) {
			al.add(null);
		}

		return al.toArray(new String[al.size()]);
	}


	/**
	 * Gives the digit code that convertNumToCharCabinClass maps back: "FS..." gives "2" (F),
	 * "JS..." gives "1" (J), and any other brand code gives "0" (Y).
	 */
	private String transformCabin(CabinFamilyView cabinFamilyView) {
		if (cabinFamilyView.getFareBrandCode().startsWith("FS")) {
			return "2";
		} else if (cabinFamilyView.getFareBrandCode().startsWith("JS")) {
			return "1";
		} else {
			return "0";
		}
	}
}
