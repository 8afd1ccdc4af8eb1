/*
 * Static helpers for the fare-branded flight search flow: they turn cabin and brand codes into
 * display names and sort orders, read the cached search state to tell trip and payment type,
 * convert multi-city search responses into the branded result structure, and fill flight detail
 * panels with routes, stops, connection times, codeshare notes and cabin warnings. Most methods
 * share state through the app-wide cache singleton (search objects, trip type, selected flight,
 * location lists, month and day names) and get display text from the localized-text lookup, and
 * several fill a cache entry on first use. A search object has to be cached before the trip-type,
 * miles and upgrade checks run, and convertToBrandPowDTO must create the leg array before
 * updateBrandPowDTO fills further positions of it. Remaining helpers format durations, prices and
 * dates, compare the miles balance with fares, pick upgrade brands and validate passenger birth
 * dates.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.database.model.CreditCardMessagesEntity;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.ErrorDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSearchResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO.MarketApplicableBrds.BrandCC;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveFlightRoutingDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareSearchResponse;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyMetaDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.bookflight.FareBrandingConstants;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultViewGroup;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.ChosenCityInfo;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Utils class for Fare Branding
 * 
 */
public class FareBrandingUtils {

	/**
	 * Separator pair used by sameDepartureDateTime: a fare-result date written yyyy-MM-dd has its
	 * dashes replaced by slashes so it can be compared with the yyyy/MM/dd dates of search-result
	 * flights; the time pair likewise turns HH:mm into HHmm.
	 */
	public static final char SEARCH_RES_DATE_SEP = '/';
	public static final char FARE_RES_DATE_SEP = '-';
	public static final String SEARCH_RES_TIME_SEP = "";
	public static final String FARE_RES_TIME_SEP = ":";
	/**
	 * Cabin colors returned by getColor: Y_STR gets the first, J_STR the second and every other
	 * code the third; populateFlightInfoInternal places them between TAG1 and TAG2 to color cabin
	 * names in HTML text.
	 */
	public static final String C287214 = "#287214";
	public static final String C245EB2 = "#245eb2";
	public static final String CD22027 = "#d22027";
	/**
	 * Must equal the length of FARE_BRANDING_ARRAY, because sortMarketApplicableBrands sizes its
	 * slot array with it and indexes it with positions found in that array; changing one without
	 * the other causes an index error or drops brands.
	 */
	public static final int BRANDS_COUNT = 12;
	public static final String BUS = "BUS";
	public static final String ECONOMY = "Economy";
	public static final String BUSINESS = "Business";
	public static final String FIRST = "First";

	/**
	 * J_STR holds the same code as J_BUSINESS and Y_STR the same as Y_ECONOMY, and methods here
	 * use either one, so a code change has to be made in both constants.
	 */
	public static final String J_STR = "J";
	public static final String Y_STR = "Y";
	/**
	 * HR and MIN are the markers parseDuration searches for, and mapFlightDTO writes durations
	 * with these same markers (for example 7hr 30min), so the two must stay in step.
	 */
	public static final String HR = "hr";
	public static final String MIN = "min";
	public static final String AED = "AED";
	public static final String COMMA = ",";
	public static final String SPACE = " ";
	public static final int ONE_THOUSAND = 1000;
	public static final int SIXTY = 60;

	/**
	 * Used to shorten a yyyy/MM/dd departure date to day plus English short month when building
	 * the stop-routing cache key in populateFlightInfoInternal.
	 */
	public static final String DD_MMM = "ddMMM";
	public static final String MULTI_CITY_SEARCH_DATE_PATTERN = "dd/MM/yyyy";
	/**
	 * populateLeg tags the leg at position 0 with OUTBOUND_TRIP and every later leg of a
	 * multi-city request with ONWARD_TRIP.
	 */
	public static final String ONWARD_TRIP = "OT";
	public static final String DD_MM_YYYY = "dd/MM/yyyy";
	public static final String YYYY_MM_DD = "yyyy/MM/dd";
	public static final String DOUBLE_ZEROS = "00";
	public static final String HRS = "hrs";
	public static final String MINS = "mins";
	public static final String COLON = ":";
	public static final String RAW = "raw";
	public static final String ANDROID = "android";
	public static final String BR_TAG = "<br/>";
	public static final String BLANK = " ";

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus 1, so the order must start with Sunday;
	 * getShortDayFromDate looks these ids up among the GeneralText items and getFullDayFromDate
	 * uses the full keys the same way.
	 */
	public static final String[] DAY_SHORT_TRIDION_KEYS = { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };

	public static final String[] DAY_FULL_TRIDION_KEYS = { "FL_SearchFlight.sundayText",
			"FL_SearchFlight.mondayText", "FL_SearchFlight.tuesdayText", "FL_SearchFlight.wednesdayText",
			"FL_SearchFlight.thursdayText", "FL_SearchFlight.fridayText", "FL_SearchFlight.saturdayText" };

	/**
	 * Indexed directly by Calendar.MONTH, which counts January as 0, so both month arrays must
	 * keep exactly twelve entries in calendar order.
	 */
	public static final String[] MONTH_FULL_TRIDION_KEYS = { "fly.addCCExpDt.jan", "fly.addCCExpDt.feb",
			"fly.addCCExpDt.mar", "fly.addCCExpDt.apr", "fly.addCCExpDt.may", "fly.addCCExpDt.jun",
			"fly.addCCExpDt.jul", "fly.addCCExpDt.aug", "fly.addCCExpDt.sept", "fly.addCCExpDt.oct",
			"fly.addCCExpDt.nov", "fly.addCCExpDt.dec" };
	public static final String[] MONTH_SHORT_TRIDION_KEYS = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG",
			"SEP", "OCT", "NOV", "DEC" };
	/**
	 * Order defines the sort of sortMarketApplicableBrands: cabin Y before J before F, and within
	 * each cabin SPECIAL, SAVER, FLEX, FLEXPLUS. Entries use the exact cabin,brand text that
	 * BrandCC.brandCC is compared with, so case and the comma matter.
	 */
	public static String[] FARE_BRANDING_ARRAY = { "Y,SPECIAL", "Y,SAVER", "Y,FLEX", "Y,FLEXPLUS", "J,SPECIAL",
			"J,SAVER", "J,FLEX", "J,FLEXPLUS", "F,SPECIAL", "F,SAVER", "F,FLEX", "F,FLEXPLUS" };
	public static String[] CABIN_ARRAY = { "Y", "J", "F" };

	/**
	 * Separator placed between departure and arrival times and between airports in the route text
	 * of the flight panel.
	 */
	private static String CONNECTION_STRING = " - ";

	/**
	 * Maps the uppercase brand codes to localized-text keys for formatFareBrand; filled once in
	 * the static block below.
	 */
	private static Map<String, String> fareMap = new HashMap<String, String>();
	public static final String CABIN_MIXED_CLASS = "MIXED_CLASS";

	/**
	 * DecimalFormat patterns for formatCurrency and roundUpPrice: with the default symbols,
	 * 1234.56 becomes 1,234.56 with the first and 1234.0 becomes 1,234 with the second.
	 */
	public static final String FORMAT_DECIMAL = "#,###.00";
	public static final String FORMAT_DECIMAL_ROUND_UP = "#,###";
	/**
	 * TAG1 + color + TAG2 + text + TAG3 yields bold colored HTML for Html.fromHtml; TAG4 holds the
	 * same opening text as TAG1.
	 */
	public static final String TAG1 = "<b><font color='";
	public static final String TAG2 = "'>";
	public static final String TAG3 = "</font></b>";
	public static final String TAG4 = "<b><font color='";

	public static final String EK_AIRLINE_CODE = "EK";
	public static final String QF_AIRLINE_CODE = "QF";
	public static final String ICN_TAIL = "icn_tail_";
	/**
	 * Bounds for getTimeIntervalBetweenTwoDates: a start COUNTDOWN_YEAR or more days away yields
	 * no text, months are shown from COUNTDOWN_MONTH to COUNTDOWN_MONTHS, and days, hours and
	 * minutes each within their own lower and upper pair.
	 */
	private static int COUNTDOWN_YEAR = 354;
	private static int COUNTDOWN_MONTH = 1;
	private static int COUNTDOWN_MONTHS = 12;
	private static int COUNTDOWN_DAYS = 30;
	private static int COUNTDOWN_DAY = 1;
	private static int COUNTDOWN_MINUTES = 59;
	private static int COUNTDOWN_MINUTE = 1;
	private static int COUNTDOWN_HOUR = 1;
	private static int COUNTDOWN_HOURS = 23;

	/**
	 * sameDepartureDateTime keeps the first NUMBER_LENGTH + 8 = 10 characters of a fare-result
	 * date (yyyy-MM-dd) and the first MINUTE_ONLY_LENGTH = 5 characters of its time (HH:mm).
	 */
	public static final int NUMBER_LENGTH = 2;
	public static final int HOUR_ONLY_LENGTH = 4;
	public static final int MINUTE_ONLY_LENGTH = 5;
	public static final int HOUR_MINUTE_LENGTH = 10;
	public static final int FIRST_NUMBER_POS = 0;
	public static final int SECOND_NUMBER_POS = 5;

	public static final String FIVE = "5";
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final String PLUS = "+";

	/**
	 * Format placeholder kept inside the text from getFormatEarnMileString; callers pass that text
	 * to String.format with the miles figure as first argument.
	 */
	public static final String NUMBER_FORMAT = "%1$s ";
	public static final String HOUR = "hr";
	public static final String MINUTE = "min";
	public static final int MINS_OF_HOUR = 60;

	public static final String F_FIRSTCLASS = "F";
	public static final String J_BUSINESS = "J";
	public static final String YYYY_SLASH_MM_SLASH_DD = "yyyy/MM/dd";
	public static final int TWENTY_FOUR = 24;
	public static final int THIRTY = 30;
	public static final String FIRST_CLASS_TEXT = "First";
	public static final String FIRST_UPPER_PLUS = "Plus";
	public static final String LOWER_PLUS = "plus";
	public static final String NEW_LINE = "\n";
	private static final String OUTBOUND_TRIP = "OB";
	public static final String SPLASH = "/";
	public static final String GMT = "GMT";
	public static final String YYYY_MM_DD_HHMM = "yyyy/MM/dd HHmm";
	public static final double ONE_DOUBLE = 1.0;
	public static final int FOUR = 4;
	public static final String Y_ECONOMY = "Y";
	public static final String KEY_AIRLINE_LIST = "ConnAirLines";
	/**
	 * Placeholder in the arrive-time label text that getNextDayText replaces with the next-day or
	 * plus-days wording.
	 */
	private static final String KEY_DATE = "{date}";

	static {
		// Keys are exact uppercase brand codes, so formatFareBrand only finds codes written this
		// way.
		fareMap.put("SPECIAL", "FL_Brand.Special");
		fareMap.put("SAVER", "FL_Brand.Saver");
		fareMap.put("FLEX", "FL_Brand.Flex");
		fareMap.put("FLEXPLUS", "FL_Brand.FlexPlus");

	};

	/**
	 * Get Date String from the multiSearchRequest according to the position
	 * 
	 * @param position
	 *            in the slice
	 * @param multiRequest
	 *            multi search Request
	 * @return date string for current position
	 */
	public static String getDateStringMulti(int position, MultiSearchRequestVO multiRequest) {
		String dateStr = "";

		// Position 0 is the first leg; for later legs the additional dates are a comma list when
		// more than one extra leg exists. Example: additionalLegCount "2" and
		// additionalDepartDates "d1,d2" give d2 for position 2. additionalLegCount must parse as
		// an integer, and a position beyond the list throws.
		if (position == 0) {
			dateStr = multiRequest.departDate;
		} else if (Integer.parseInt(multiRequest.additionalLegCount) > 1) {
			String[] dateArr = multiRequest.additionalDepartDates.split(",");
			dateStr = dateArr[position - 1];
		} else {
			dateStr = multiRequest.additionalDepartDates;
		}

		return dateStr;
	}

	/**
	 * Check the Search Request is a return trip
	 * 
	 * @return true if is Return Search
	 */
	public static boolean isReturnSearch() {
		boolean ret = false;
		// Only the exact cached trip type RE counts as a return search; a null or other value
		// gives false.
		String tripType = EmiratesCache.instance().getTripType();
		if ("RE".equals(tripType)) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Check the Search Request is multi city (not Return ticket inside)
	 * 
	 * @return true if is Multiple City Search
	 */
	public static boolean isMultiCitySearch() {
		boolean ret = false;

		String tripType = EmiratesCache.instance().getTripType();

		// if not set, check object exist or not
		if (tripType == null) {
			ret = (EmiratesCache.instance().getSearchObjectMultiFromCache() != null ? true : false);
		} else {
			ret = "MULTI".equals(tripType);
		}

		return ret;
	}

	/**
	 * This method is used to check whether the current search is by Miles or
	 * not
	 * 
	 * @return boolean - true for searchBy Miles false for Non-Miles
	 */
	public static boolean isSearchByMiles() {
		boolean ret = false;

		// The multi-city branch reads the cached multi-city search object and the other branch the
		// single-trip object; in both, the search type is compared with Redeem ignoring case, and
		// a missing single-trip object gives false.
		if (isMultiCitySearch()) {
			MultiSearchRequestVO searchRequest = EmiratesCache.instance().getSearchObjectMultiFromCache();
			if (StringUtils.isNotEmpty(searchRequest.searchType) && "Redeem".equalsIgnoreCase(searchRequest.searchType)) {
				ret = true;
			}
		} else {
			SearchObject searchRequest = EmiratesCache.instance().getSearchObjectFromCache();
			if (searchRequest != null) {
				ret = "Redeem".equalsIgnoreCase(searchRequest.searchType);
			}
		}

		return ret;
	}

	/**
	 * Sort the Brand applicable CC
	 * 
	 * @param marketApplicableBrds
	 *            BrandCC array
	 */
	public static void sortMarketApplicableBrands(com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO.MarketApplicableBrds marketApplicableBrds) {
		// Bucket sort: each incoming BrandCC is put into the slot whose FARE_BRANDING_ARRAY entry
		// equals its code, then the filled slots are read in order. Example: J,FLEX, Y,SAVER and
		// an unknown code land in slots 6 and 1, giving Y,SAVER then J,FLEX. Unknown codes are
		// dropped, a second entry with the same code overwrites the first, and the argument's
		// array is replaced in place.
		BrandCC[] newBrandCCArr = new BrandCC[BRANDS_COUNT];
		// place to correct position
		for (BrandCC brandCC : marketApplicableBrds.brandCC) {

			int index = 0;
			boolean isFound = false;
			for (String str : FARE_BRANDING_ARRAY) {
				if (str.equals(brandCC.brandCC)) {
					isFound = true;
					break;
				} else {
					index++;
				}
			}

			// add to correct position
			if (isFound) {
				newBrandCCArr[index] = brandCC;
			}
		}

		// populate the final list
		List<BrandCC> finalList = new ArrayList<BrandCC>();
		for (int i = 0; i < BRANDS_COUNT; i++) {
			BrandCC brandCC = newBrandCCArr[i];
			if (brandCC != null) {
				finalList.add(brandCC);
			}
		}

		// put to final list
		BrandCC[] finalBrandCCArr = finalList.toArray(new BrandCC[finalList.size()]);
		marketApplicableBrds.brandCC = finalBrandCCArr;
	}

	/**
	 * Get the CabinClass according to the Cabin Code and Brand Code
	 * 
	 * @param cabinCode
	 *            cabin Code
	 * @param brandCode
	 *            brand Code
	 * @return CabinClass
	 */
	public static CabinClass getCabinClass(String cabinCode, String brandCode) {
		// Cabin and brand are matched ignoring case; any cabin other than Y, J or F, or a brand
		// outside the four known ones, leaves the result null.
		CabinClass cabinClass = null;

		// 12 cabinClass
		if (Y_STR.equalsIgnoreCase(cabinCode)) {
			// economy check
			if ("SPECIAL".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.ECONOMY_SPECIAL;
			} else if ("SAVER".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.ECONOMY_SAVER;
			} else if ("FLEX".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.ECONOMY_FLEX;
			} else if ("FLEXPLUS".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.ECONOMY_FLEX_PLUS;
			}

		} else if (J_STR.equalsIgnoreCase(cabinCode)) {
			// business check
			if ("SPECIAL".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.BUSINESS_SPECIAL;
			} else if ("SAVER".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.BUSINESS_SAVER;
			} else if ("FLEX".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.BUSINESS_FLEX;
			} else if ("FLEXPLUS".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.BUSINESS_FLEX_PLUS;
			}

		} else if (F_FIRSTCLASS.equalsIgnoreCase(cabinCode)) {
			// first class check
			if ("SPECIAL".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.FIRST_SPECIAL;
			} else if ("SAVER".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.FIRST_SAVER;
			} else if ("FLEX".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.FIRST_FLEX;
			} else if ("FLEXPLUS".equalsIgnoreCase(brandCode)) {
				cabinClass = CabinClass.FIRST_FLEX_PLUS;
			}
		}

		return cabinClass;
	}

	/**
	 * For getting selected Brand Name (Economy Special etc)
	 * 
	 * @param brandCode
	 *            like "YR"
	 * @return brandName like "Economy Special"
	 */
	public static String getSelectedBrandName(String brandCode) {
		// Codes are a cabin letter (Y, J, F) followed by the one-letter brand from mapBrandCode (R
		// special, P saver, S flex, F flex plus); any other input, including null, is returned
		// unchanged. The result joins the cabin and brand texts with one space.
		String brandNameStr = brandCode;

		if ("YR".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Economy") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Special");
		} else if ("YP".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Economy") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Saver");
		} else if ("YS".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Economy") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Flex");
		} else if ("YF".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Economy") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.FlexPlus");
		} else if ("JR".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Business") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Special");
		} else if ("JP".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Business") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Saver");
		} else if ("JS".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Business") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Flex");
		} else if ("JF".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.Business") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.FlexPlus");
		} else if ("FP".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.First") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Saver");
		} else if ("FR".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.First") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Special");
		} else if ("FS".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.First") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.Flex");
		} else if ("FF".equalsIgnoreCase(brandCode)) {
			brandNameStr = TridionHelper.getTridionString("FL_Class.First") + SPACE
					+ TridionHelper.getTridionString("FL_Brand.FlexPlus");
		}

		return brandNameStr;
	}

	/**
	 * Convert the brand Code (like SPECIAL) to its single letter code
	 * 
	 * @param brandCode
	 *            like SPECIAL
	 * @return brandCode like "R"
	 */
	public static String mapBrandCode(String brandCode) {
		// Gives the second letter of the two-letter codes read by getSelectedBrandName: SPECIAL R,
		// SAVER P, FLEX S, FLEXPLUS F, ignoring case; other input, including null, is returned
		// unchanged.
		String mappedBrandNameStr = brandCode;

		if ("SPECIAL".equalsIgnoreCase(brandCode)) {
			mappedBrandNameStr = "R";
		} else if ("SAVER".equalsIgnoreCase(brandCode)) {
			mappedBrandNameStr = "P";
		} else if ("FLEX".equalsIgnoreCase(brandCode)) {
			mappedBrandNameStr = "S";
		} else if ("FLEXPLUS".equalsIgnoreCase(brandCode)) {
			mappedBrandNameStr = "F";
		}

		return mappedBrandNameStr;
	}

	/**
	 * For getting selected Brand Name (Economy Special etc)
	 * 
	 * 
	 * @param context
	 * @param brandCode
	 *            like "YR"
	 * @return brandName like "Economy Special"
	 */
	public static String getSelectedBrandName(Context context, String brandCode) {
		String brandNameStr = null;

		// Returns null unless the code has exactly two characters. The first character picks the
		// cabin name and the second the brand name; an unknown letter contributes nothing, so YX
		// gives the economy text followed by a single blank and XR gives a blank followed by the
		// special text.
		if (brandCode != null && brandCode.length() == 2) {

			// Cabin Code and Fare Branding
			String cabinCode = String.valueOf(brandCode.charAt(0));
			String fareBrand = String.valueOf(brandCode.charAt(1));

			// cabin Code
			String cabinName = "";
			if (J_BUSINESS.equalsIgnoreCase(cabinCode)) {
				cabinName = "" + TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
			} else if (FareBrandingUtils.Y_STR.equalsIgnoreCase(cabinCode)) {
				cabinName = "" + TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
			} else if (F_FIRSTCLASS.equalsIgnoreCase(cabinCode)) {
				cabinName = "" + TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
			}
			brandNameStr = cabinName + BLANK;

			// fare Brand
			if ("R".equalsIgnoreCase(fareBrand)) {
				brandNameStr += TridionHelper.getTridionString("FL_Brand.Special");
			} else if ("P".equalsIgnoreCase(fareBrand)) {
				brandNameStr += TridionHelper.getTridionString("FL_Brand.Saver");
			} else if ("F".equalsIgnoreCase(fareBrand)) {
				brandNameStr += TridionHelper.getTridionString("FL_Brand.FlexPlus");
			} else if ("S".equalsIgnoreCase(fareBrand)) {
				brandNameStr += TridionHelper.getTridionString("FL_Brand.Flex");
			}

		}

		return brandNameStr;
	}

	/**
	 * For getting Brand Name without cabin flight class
	 * 
	 * 
	 * @param context
	 * @param brandCode
	 *            like "SPECIAL"
	 * @return brandName like "Special"
	 */
	public static String getBrandNameNoCabin(Context context, String brandCode) {
		// Unknown or null brand codes give an empty string rather than the input.
		String brandNameStr = "";

		if ("SPECIAL".equalsIgnoreCase(brandCode)) {
			brandNameStr += TridionHelper.getTridionString("FL_Brand.Special");

		} else if ("SAVER".equalsIgnoreCase(brandCode)) {
			brandNameStr += TridionHelper.getTridionString("FL_Brand.Saver");

		} else if ("FLEXPLUS".equalsIgnoreCase(brandCode)) {
			brandNameStr += TridionHelper.getTridionString("FL_Brand.FlexPlus");

		} else if ("FLEX".equalsIgnoreCase(brandCode)) {
			brandNameStr += TridionHelper.getTridionString("FL_Brand.Flex");
		}

		return brandNameStr;
	}

	public static String formatDateToOtherPattern(final String dateStr, String fromPattern, String toPattern) {
		// Parsing and formatting both use Locale.US, so month names in either pattern are English;
		// text that does not parse is returned unchanged. populateFlightInfoInternal uses this to
		// turn a yyyy/MM/dd departure date into ddMMM for its cache key.
		String toDateStr = dateStr;

		SimpleDateFormat fromSdf = new SimpleDateFormat(fromPattern, Locale.US);
		Date date = null;
		try {
			date = fromSdf.parse(toDateStr);
		} catch (ParseException e) {
			return toDateStr;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(toPattern, Locale.US);
		toDateStr = sdf.format(date);

		return toDateStr;
	}

	/**
	 * Get the distinct country codes of the given airports
	 * 
	 * @param airportCodeList
	 *            airport codes
	 * @return country codes
	 */
	public static List<String> getCountryCodeFromAirportCode(List<String> airportCodeList) {
		// Keeps the order in which countries first appear and lists each once; airports with no
		// location data are skipped, and no text manager gives an empty list.
		List<String> countryCodeList = new ArrayList<String>();
		ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
		if (tridionManager != null) {
			for (String airportCode : airportCodeList) {
				LocationsDTO.LocationDetails location = tridionManager.getLocationDataUsingAirportCode(airportCode);
				if (location != null && !countryCodeList.contains(location.countryCode)) {
					countryCodeList.add(location.countryCode);
				}
			}
		}
		return countryCodeList;
	}

	public static String joinStringListWithComma(List<String> stringList) {
		// Joins with a bare comma and no spaces; an empty list gives an empty string.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < stringList.size(); i++) {
			if (i > 0) {
				builder.append(COMMA);
			}
			builder.append(stringList.get(i));
		}
		return builder.toString();
	}

	public static View populateFlightInformation(LinearLayout container, FlightDetailsDTO flight,
			FlightDetailsDTO previousFlight, LayoutInflater inflater, Context context, boolean showConnection,
			Drawable tailDrawable, String nextDayText, String cabinClasses, int flightIndex, boolean isUpgradedFlight) {
		// The layout is inflated with no parent and then added to the container, and the new view
		// is returned so callers can adjust it further.
		View flightView = inflater.inflate(R.layout.panel_fare_flight_flight_detail_layout, null);
		populateFlightInfoInternal(flightView, flight, previousFlight, inflater, context, showConnection, tailDrawable,
				nextDayText, cabinClasses, flightIndex, isUpgradedFlight);
		container.addView(flightView);
		return flightView;
	}

	public static void handleStopsOverLayout(RetrieveFlightRoutingDTO routingDTO, ViewGroup container,
			LayoutInflater inflater, Context context) {
		// Builds one stop panel per entry of the cached routing data. A stop is a single airport,
		// so its code fills both the arrive and the depart field; dates are converted from ddMMMyy
		// to dd MMM and times from HHmm to HH:mm.
		if (routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes != null
				&& routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes.length > 0) {
			boolean isFirstStop = true;
			for (int i = 0; i < routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes.length; i++) {
				RetrieveFlightRoutingDTO.Response.MyTripsDomainObject.StopOverFltDtls.FltRes stop = routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes[i];
				View stopView = inflater.inflate(R.layout.panel_fare_flight_stop_detail_layout, null);
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_duration))
						.setText(TridionHelper.getTridionString("FL_SearchResult.Stops.Text"));
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive))
						.setText(TridionHelper.getTridionString("FL_SearchResult.Arrives"));
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_airport_code))
						.setText(stop.airportCode);
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_airport_code))
						.setText(stop.airportCode);
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_date))
						.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stop.arrDate, "ddMMMyy", "dd MMM"));
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_time))
						.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stop.arrTime, "HHmm", "HH:mm"));
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_date))
						.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stop.deptDate, "ddMMMyy", "dd MMM"));
				((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_time))
						.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stop.deptTime, "HHmm", "HH:mm"));
				// only the first stop keeps its top separator
				if (!isFirstStop) {
					stopView.findViewById(R.id.fare_flight_stop_detail_top_separator).setVisibility(View.GONE);
				}
				stopView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				container.addView(stopView);
				isFirstStop = false;
			}
		}
	}

	private static void populateFlightInfoInternal(View flightView, FlightDetailsDTO flight,
			FlightDetailsDTO previousFlight, LayoutInflater inflater, Context context, boolean showConnection,
			Drawable tailDrawable, String nextDayText, String cabinClasses, int flightIndex, boolean isUpgradedFlight) {
		ImageView planeLogo = (ImageView) flightView.findViewById(R.id.flight_plane_logo);
		TextView flightNumberText = (TextView) flightView.findViewById(R.id.fare_familty_text_view_flight_plane_number);
		TextView airportCodeText = (TextView) flightView.findViewById(R.id.fare_familty_text_view_airport_code);
		TextView flightPeriodText = (TextView) flightView.findViewById(R.id.fare_family_text_view_flight_period);
		TextView aircraftText = (TextView) flightView.findViewById(R.id.fare_family_text_view_airCraft);
		TextView flightDurationText = (TextView) flightView.findViewById(R.id.fare_family_text_View_flight_duration);
		LinearLayout stopInfoContainer = (LinearLayout) flightView
				.findViewById(R.id.fare_familty_linear_layout_stop_info_container);
		View flightNoteView = flightView.findViewById(R.id.flight_note);
		TextView flightNoteText = (TextView) flightView.findViewById(R.id.textView_flightDetails_note);
		TextView nextDayTextView = (TextView) flightView.findViewById(R.id.textView_flightDetails_next_day);
		View flightMessageView = flightView.findViewById(R.id.flight_message);
		TextView flightMessageText = (TextView) flightView.findViewById(R.id.textView_flightDetails_message);
		View cabinBookingView = flightView.findViewById(R.id.flight_cabinBK);
		TextView cabinBookingText = (TextView) flightView.findViewById(R.id.textView_flightDetails_cabinBK);

		String flightPeriod = BookFlightSearchResultViewGroup.formatTime(flight.deptTime) + CONNECTION_STRING
				+ BookFlightSearchResultViewGroup.formatTime(flight.arrTime);
		// The route text starts with the bold departure airport and a separator; the branches
		// below append the stop airports and the bold arrival airport, and the whole string is
		// rendered through Html.fromHtml.
		StringBuffer routeBuffer = new StringBuffer("<b>").append(flight.deptAirport).append(CONNECTION_STRING)
				.append("</b>");
		// The cache key is STOP_FLIGHT_ROUTHING, the flight number without its two-character
		// carrier prefix and the ddMMM departure date; for flight XX123 the key starts with
		// STOP_FLIGHT_ROUTHING123. The entry is stored elsewhere and may be absent.
		String flightNumber = getFlightNumber(flight.flightNumber);
		String deptDateKey = formatDateToOtherPattern(flight.deptDate, YYYY_MM_DD, DD_MMM);
		RetrieveFlightRoutingDTO routingDTO = (RetrieveFlightRoutingDTO) EmiratesCache.instance()
				.get(new StringBuilder("STOP_FLIGHT_ROUTHING").append(flightNumber).append(deptDateKey).toString());

		// Three cases: cached routing data is used only when the flight carries no stopOvers of
		// its own; otherwise the flight's stopOvers build the stop panels; with neither, the route
		// is just departure - arrival.
		if (routingDTO != null && flight.stopOvers == null) {
			boolean isFirstStop = true;
			for (int i = 0; i < routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes.length; i++) {
				String stopAirportCode = routingDTO.response.myTripsDomainObject.stopOverFltDtls.fltRes[i].airportCode;
				// The contains test runs over the whole route text, tags included, so an airport
				// already shown, for example one equal to the departure, is not appended again.
				if (!routeBuffer.toString().contains(stopAirportCode)) {
					if (!isFirstStop) {
						routeBuffer.append(CONNECTION_STRING);
					} else {
						isFirstStop = false;
					}
					routeBuffer.append(stopAirportCode);
				}
			}
			routeBuffer.append("<b>").append(CONNECTION_STRING).append("</b>");
			routeBuffer.append("<b>").append(flight.arrAirport).append("</b>");
			handleStopsOverLayout(routingDTO, stopInfoContainer, inflater, context);
		} else if (flight.stopOvers != null && flight.stopOvers.length > 0) {
			View stopView = null;
			String firstArrPoint = flight.stopOvers[0].arrPoint;
			String lastArrPoint = "";
			boolean isFirstStop = true;
			boolean isFirstStopView = true;
			// Stop panels are assembled across entries: an entry that starts at the origin, or
			// arrives somewhere other than the first arrival point, starts a panel with its
			// arrival data; a later entry that arrives at the flight's destination, or departs
			// from the last arrival point, completes that panel with ground time and departure and
			// adds it. Example for a flight A to C with stopOvers A-B and B-C: entry 0 starts a
			// panel arriving at B, entry 1 completes it departing B and adds it, and the route
			// becomes A - B - C.
			for (int i = 0; i < flight.stopOvers.length; i++) {
				FlightDetailsDTO.StopOvers stopOver = flight.stopOvers[i];
				// complete the pending stop view with its departure part
				if (stopOver.arrPoint.equalsIgnoreCase(flight.arrAirport)
						|| stopOver.depPoint.equalsIgnoreCase(lastArrPoint)) {
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_duration))
							.setText(TridionHelper.getTridionString("FL_stops.text") + " "
									+ buildDurationString(context, parseDuration(stopOver.groundTime)));
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_departs))
							.setText(TridionHelper.getTridionString("FL_Departs.Text"));
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_airport_code))
							.setText(stopOver.depPoint);
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_date))
							.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stopOver.depDate, YYYY_MM_DD,
									"dd MMM"));
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_depart_time))
							.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stopOver.depTime, "HHmm",
									"HH:mm"));
					stopInfoContainer.addView(stopView);
				}
				// start a new stop view with its arrival part
				if (stopOver.depPoint.equalsIgnoreCase(flight.deptAirport)
						|| !stopOver.arrPoint.equalsIgnoreCase(firstArrPoint)) {
					stopView = inflater.inflate(R.layout.panel_fare_flight_stop_detail_layout, null);
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive))
							.setText(TridionHelper.getTridionString("FL_SearchResult.Arrives"));
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_airport_code))
							.setText(stopOver.arrPoint);
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_date))
							.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stopOver.arrDate, YYYY_MM_DD,
									"dd MMM"));
					((TextView) stopView.findViewById(R.id.fare_flight_stop_detail_text_view_arrive_time))
							.setText(ReviewItineraryUtils.formatDateStringToOtherFormat(stopOver.arrTime, "HHmm",
									"HH:mm"));
					// Only the first stop panel keeps its top separator, so stacked panels show
					// one divider at the top.
					if (!isFirstStopView) {
						stopView.findViewById(R.id.fare_flight_stop_detail_top_separator).setVisibility(View.GONE);
					}
					isFirstStopView = false;
					lastArrPoint = stopOver.arrPoint;
				}
				if (!routeBuffer.toString().contains(stopOver.depPoint)) {
					if (!isFirstStop) {
						routeBuffer.append(CONNECTION_STRING);
					} else {
						isFirstStop = false;
					}
					routeBuffer.append(flight.stopOvers[i].depPoint);
				}
			}
			routeBuffer.append("<b>").append(CONNECTION_STRING).append(flight.arrAirport).append("</b>");
		} else {
			routeBuffer.append("<b>").append(flight.arrAirport).append("</b>");
		}

		// The connection panel shows the gap between the previous flight's arrival and this
		// flight's departure, so previousFlight must be set whenever showConnection is true.
		View connectionPanel = flightView.findViewById(R.id.flight_connection_panel);
		if (showConnection) {
			connectionPanel.setVisibility(View.VISIBLE);
			String connectionTime = calculateConnectionTime(previousFlight, flight);
			((TextView) connectionPanel.findViewById(R.id.textView_connection_time))
					.setText(TridionHelper.getTridionString("FL_search.results.connection.text") + " "
							+ connectionTime);
		} else {
			connectionPanel.setVisibility(View.GONE);
		}

		// A codeshare text longer than two characters on a non multi-city search is replaced by
		// the operated-by text, the flight number and the airline name found in the ConnAirLines
		// item list by codeshareAirlineCode; shorter texts, multi-city searches or a missing item
		// list show the raw text. mapFlightDTO sets both codeshare fields to the same value.
		if (ReviewItineraryUtils.isNotEmpty(flight.codeshareTxt)) {
			flightNoteView.setVisibility(View.VISIBLE);
			if (flight.codeshareTxt.length() > 2 && !isMultiCitySearch()) {
				ItemListEntity itemListEntity = getItemListEntity();
				if (itemListEntity == null) {
					itemListEntity = TridionManagerHolder.getTridionManager().getItemList();
				}
				if (itemListEntity != null) {
					String operatedByText = TridionManagerHolder.getTridionManager()
							.getValueForTridionKey("FL_SearchResult.Operated.By.Text") + " " + flight.flightNumber
							+ " ";
					ItemListDTO.ItemListDetails.Item[] airlineItems = null;
					for (ItemListDTO.ItemListDetails details : itemListEntity.itemListDetails) {
						if (details.type.equals(KEY_AIRLINE_LIST)) {
							airlineItems = details.item;
							break;
						}
					}
					String airlineName = null;
					for (ItemListDTO.ItemListDetails.Item item : airlineItems) {
						if (item.id.equals(flight.codeshareAirlineCode)) {
							airlineName = item.content;
							break;
						}
					}
					flightNoteText.setText(operatedByText + (airlineName == null ? "" : airlineName));
				} else {
					flightNoteText.setText(flight.codeshareTxt);
				}
			} else {
				flightNoteText.setText(flight.codeshareTxt);
			}
		} else if (isGroundSegment(flight)) {
			flightNoteView.setVisibility(View.VISIBLE);
			flightNoteText.setText(context.getResources().getString(R.string.fareFamily_days_bus_from) + " "
					+ flight.deptAirport + " " + context.getString(R.string.fareFamily_days_bus_to) + " "
					+ flight.arrAirport);
		} else {
			flightNoteView.setVisibility(View.GONE);
		}

		// Configured flight messages come back as HTML joined by line breaks; the message row is
		// hidden when there are none.
		String hajjUmrahMessage = getHajjUmrahMessage(flight);
		if (StringUtils.isEmpty(hajjUmrahMessage)) {
			flightMessageView.setVisibility(View.GONE);
		} else {
			flightMessageView.setVisibility(View.VISIBLE);
			flightMessageText.setText(Html.fromHtml(hajjUmrahMessage));
		}

		flightNumberText.setText(flight.flightNumber);
		airportCodeText.setText(Html.fromHtml(routeBuffer.toString()));
		flightPeriodText.setText(flightPeriod);
		aircraftText.setText(getAircraftShortName(flight.aircraftTypeCode));
		flightDurationText.setText(TridionHelper.getTridionString("FL_Duration.Text") + " "
				+ buildDurationString(context, parseDuration(flight.duration)));

		// Picture drawing is not supported by hardware-accelerated canvases on older platform
		// levels, hence the software layer for the picture-based tails from getDrawableArray; with
		// no drawable the layout's own image stays.
		if (tailDrawable != null) {
			planeLogo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			planeLogo.setImageDrawable(tailDrawable);
		}

		// Only the first character is colored red, which is the leading asterisk that
		// getNextDayText puts in front of its text; an empty or null text hides the view.
		if (nextDayText != null && nextDayText.length() != 0) {
			SpannableString nextDaySpan = new SpannableString(nextDayText);
			nextDaySpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, 0);
			nextDayTextView.setText(nextDaySpan);
		} else {
			nextDayTextView.setVisibility(View.GONE);
		}

		// The different-cabin warning is shown only on single-trip searches that are one-way, or
		// return with the same cabin both ways (&& binds tighter than ||), never for multi-city or
		// ground segments. cabinClasses is a comma list indexed by flightIndex; the warning
		// appears when that flight's cabin differs from the searched departure cabin and the
		// flight is not an upgrade, unless First was searched.
		cabinBookingView.setVisibility(View.GONE);
		SearchObject searchObject = EmiratesCache.instance().getSearchObjectFromCache();
		if (StringUtils.isNotEmpty(cabinClasses) && !isMultiCitySearch() && !isGroundSegment(flight)
				&& searchObject != null && ("ON".equals(searchObject.tripType) || "RE".equals(searchObject.tripType)
						&& searchObject.returnCabinClass.equals(searchObject.departCabinClass))) {
			String[] cabinClassArr = cabinClasses.split(COMMA);
			if (cabinClassArr != null && cabinClassArr.length > 0 && flightIndex < cabinClassArr.length) {
				SearchObject currentSearchObject = EmiratesCache.instance().getSearchObjectFromCache();
				if (cabinClassArr[flightIndex] != null
						&& !cabinClassArr[flightIndex].equalsIgnoreCase(currentSearchObject.departCabinClass)
						&& (!isUpgradedFlight || F_FIRSTCLASS.equalsIgnoreCase(currentSearchObject.departCabinClass))) {
					cabinBookingView.setVisibility(View.VISIBLE);
					String selectedCabinText = TAG1 + getColor(currentSearchObject.departCabinClass) + TAG2
							+ getText(currentSearchObject.departCabinClass) + TAG3;
					String flightCabinText = TAG1 + getColor(cabinClassArr[flightIndex]) + TAG2
							+ getText(cabinClassArr[flightIndex]) + TAG3;
					// The template's {cabin_class} placeholder receives this flight's colored
					// cabin name and {usr_selected_cbn_cls} the searched one.
					cabinBookingText.setText(Html.fromHtml(TridionHelper
							.getTridionString("FL_SearchResults.Different_Cabin_Class.Message")
							.replace("{cabin_class}", flightCabinText)
							.replace("{usr_selected_cbn_cls}", selectedCabinText)));
				}
			}
		}
	}

	public static boolean isHavingCabinAvailable(String cabinCode, BrandsDTO[] brandsArr,
			List<String[]> notApplicableBrands, String currentCabinClass, String selectedCabinClass,
			String selectedBrandCode) {
		boolean available = false;
		// Returns true at the first brand in a cabin matching cabinCode that is applicable and not
		// sold out; otherwise false, including for a null or empty cabin code. brandsArr must be
		// non-null once the code is non-empty.
		if (cabinCode != null && !"".equals(cabinCode)) {
			for (int i = 0; i < brandsArr.length; i++) {
				String cabinClass = brandsArr[i].cabinClass;
				if (cabinCode.equalsIgnoreCase(cabinClass)) {
					for (BrandDetailsDTO brandDetails : brandsArr[i].brandDetails) {
						boolean isUnavailable = !(brandDetails.applyIndicator && !brandDetails.soldOutIndicator);
						boolean isSelectedBrand = cabinClass.equals(selectedCabinClass)
								&& brandDetails.brandCode.equals(selectedBrandCode);
						if (!isUnavailable) {
							return true;
						}
						if (!isBrandIsNotApplicableAllFlights(cabinClass, brandDetails.brandCode, notApplicableBrands)
								&& !cabinClass.equalsIgnoreCase(currentCabinClass) && isSelectedBrand) {
						}
					}
				}
			}
		}
		return available;
	}

	private static boolean isBrandIsNotApplicableAllFlights(String cabinClass, String brandCode,
			List<String[]> notApplicableBrands) {
		// Each entry is a pair of cabin code and brand code compared exactly, case included.
		for (String[] cabinAndBrand : notApplicableBrands) {
			if (cabinAndBrand[0].equals(cabinClass) && cabinAndBrand[1].equals(brandCode)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * To convert the array to List
	 * 
	 * @param brandDetailsDTOArr
	 *            array of brand details
	 * @return list of brand details
	 */
	public static List<BrandDetailsDTO> convertArrayToList(BrandDetailsDTO[] brandDetailsDTOArr) {
		// Builds a new list in array order; a null array throws.
		List<BrandDetailsDTO> brandDetailsDTOList = new ArrayList<BrandDetailsDTO>();

		for (BrandDetailsDTO brandDetailsDTO : brandDetailsDTOArr) {
			brandDetailsDTOList.add(brandDetailsDTO);
		}

		return brandDetailsDTOList;
	}

	private static String getAircraftShortName(String aircraftTypeCode) {
		// The aircraft type items are loaded from the AirCraftType-Short list on first use and
		// kept in the cache; when that lookup yields null, null is cached and the lookup runs
		// again next time. An unknown or null code gives an empty string.
		EmiratesCache cache = EmiratesCache.instance();
		ItemListDTO.ItemListDetails.Item[] aircraftTypes = cache.getAircraftType();
		if (aircraftTypes == null) {
			aircraftTypes = ReviewItineraryUtils.getItemArrayByItemType("AirCraftType-Short");
			cache.putAircraftType(aircraftTypes);
		}
		if (aircraftTypes != null && aircraftTypeCode != null) {
			for (int i = 0; i < aircraftTypes.length; i++) {
				ItemListDTO.ItemListDetails.Item item = aircraftTypes[i];
				if (item.id != null && item.id.equals(aircraftTypeCode)) {
					return item.content;
				}
			}
		}
		return "";
	}

	public static String getColor(String cabinCode) {
		// Any code other than Y or J, including F, mixed class and null, gets the third color.
		if (Y_STR.equalsIgnoreCase(cabinCode)) {
			return C287214;
		} else if (J_STR.equalsIgnoreCase(cabinCode)) {
			return C245EB2;
		}
		return CD22027;
	}

	public static String getText(String cabinCode) {
		// cabinCode must be non-null since methods are called on it; codes other than Y, J and F
		// get the mixed cabin text.
		if (cabinCode.equalsIgnoreCase(Y_STR)) {
			return TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
		} else if (cabinCode.equalsIgnoreCase(J_STR)) {
			return TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
		} else if (cabinCode.equalsIgnoreCase(F_FIRSTCLASS)) {
			return TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
		}
		return TridionHelper.getTridionString("FL_ReviewItinerary.MixedCabinClass.Text");
	}

	/**
	 * Build the configured flight messages that apply to the given flight
	 * 
	 * @param flight
	 * @return messages joined by line breaks, empty if none
	 */
	public static String getHajjUmrahMessage(FlightDetailsDTO flight) {
		String message;
		// No flight number or no metadata gives an empty string. Otherwise every config whose
		// flight numbers include this flight and whose schedule covers the departure adds its text
		// key once, in config order, and the texts are joined with <br/> for Html.fromHtml.
		if (StringUtils.isEmpty(flight.flightNumber)) {
			message = "";
		} else {
			StringBuilder builder = new StringBuilder();
			FlyMetaDataEntity flyMetaData = getFlyMetaData();
			if (flyMetaData == null) {
				message = "";
			} else {
				FlyMetaDataDTO.Response.FlyDomainObject.FlyMasterData.FlightMessageConfigs[] messageConfigs = flyMetaData.flyMasterData.flightMessageConfigs;
				if (messageConfigs != null && messageConfigs.length != 0) {
					List<String> tridionKeys = new ArrayList<String>();
					for (FlyMetaDataDTO.Response.FlyDomainObject.FlyMasterData.FlightMessageConfigs config : messageConfigs) {
						if (config != null && config.flightNumbers != null && config.flightNumbers.length != 0) {
							for (String configFlightNumber : config.flightNumbers) {
								if (isSameFlightNumber(flight.flightNumber, configFlightNumber)
										&& StringUtils.isNotEmpty(config.tridionKey)
										&& !tridionKeys.contains(config.tridionKey)
										&& isMessageInEffectDate(flight.deptDate, flight.deptTime,
												config.scheduledStartDate, config.scheduledEndDate)) {
									tridionKeys.add(config.tridionKey);
								}
							}
						}
					}
					for (String tridionKey : tridionKeys) {
						if (builder.length() > 0) {
							builder.append(BR_TAG);
						}
						builder.append(TridionHelper.getTridionString(tridionKey));
					}
					message = builder.toString();
				} else {
					message = "";
				}
			}
		}
		return message;
	}

	public static boolean isSameFlightNumber(String flightNumber, String otherFlightNumber) {
		// Both numbers need at least two characters; the first two are the carrier and are
		// compared ignoring case, while the rest of each is converted by the shared parseInt
		// helper and compared as numbers, so two numbers can match even when their digit text
		// differs.
		return flightNumber != null && otherFlightNumber != null && flightNumber.length() >= 2
				&& otherFlightNumber.length() >= 2
				&& flightNumber.substring(0, 2).equalsIgnoreCase(otherFlightNumber.substring(0, 2))
				&& ReviewItineraryUtils.parseInt(flightNumber.substring(2)) == ReviewItineraryUtils
						.parseInt(otherFlightNumber.substring(2));
	}

	public static boolean isMessageInEffectDate(String deptDate, String deptTime, String scheduledStartDate,
			String scheduledEndDate) {
		boolean inEffect = false;
		// Both bounds and the departure become 14-digit yyyyMMddHHmmss numbers, so comparing them
		// as longs orders them in time. The departure is its date without slashes, its time
		// without the colon and 00 seconds, so a time of 09:30 ends the number in 093000. A
		// missing bound leaves 0 or Long.MAX_VALUE, opening the window on that side; both ends are
		// inclusive, and a missing departure date or time gives false.
		if (!StringUtils.isEmpty(deptDate) && !StringUtils.isEmpty(deptTime)) {
			long startDateTime = 0L;
			long endDateTime = Long.MAX_VALUE;
			if (scheduledStartDate != null) {
				startDateTime = ReviewItineraryUtils.parseLong(ReviewItineraryUtils.formatDateStringToOtherFormat(
						scheduledStartDate, "MMM dd, yyyy hh:mm:ss a", "yyyyMMddHHmmss"));
			}
			if (scheduledEndDate != null) {
				endDateTime = ReviewItineraryUtils.parseLong(ReviewItineraryUtils.formatDateStringToOtherFormat(
						scheduledEndDate, "MMM dd, yyyy hh:mm:ss a", "yyyyMMddHHmmss"));
			}
			long deptDateTime = ReviewItineraryUtils.parseLong(deptDate.replaceAll(SPLASH, "")
					+ deptTime.replaceAll(COLON, "") + DOUBLE_ZEROS);
			if (deptDateTime >= startDateTime && deptDateTime <= endDateTime) {
				inEffect = true;
			}
		}
		return inEffect;
	}

	public static boolean isGroundSegment(FlightDetailsDTO flight) {
		// Multi-city responses carry the BUS marker in aircraft, the other searches in
		// aircraftTypeCode, so the field read depends on the cached trip state.
		if (isMultiCitySearch()) {
			return BUS.equalsIgnoreCase(flight.aircraft);
		}
		return BUS.equalsIgnoreCase(flight.aircraftTypeCode);
	}

	private static String calculateConnectionTime(FlightDetailsDTO arrivingFlight, FlightDetailsDTO departingFlight) {
		// Parsing is strict, so out-of-range values such as hour 25 fail rather than roll over.
		// PeriodType.time() has no day field, so whole days fold into hours: a gap of one day, two
		// hours and five minutes gives 26 hours 5 minutes, shown as 26 with the plural hour text,
		// a space, and 5 with the plural minute text. Zero hours shows minutes only, zero minutes
		// with hours shows hours only, and values of 1 or less take the singular text. A parse
		// failure returns null.
		SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD_HHMM, Locale.US);
		formatter.setLenient(false);
		String connectionTime;
		try {
			Date arrivalDate = formatter.parse(arrivingFlight.arrDate + " " + arrivingFlight.arrTime);
			Date departureDate = formatter.parse(departingFlight.deptDate + " " + departingFlight.deptTime);
			DateTime arrival = new DateTime(arrivalDate);
			DateTime departure = new DateTime(departureDate);
			Period period = new Period(arrival, departure, PeriodType.time());
			long hours = period.getHours();
			long minutes = period.getMinutes();
			String hrsText = TridionHelper.getTridionString("FL_SearchResult.Hrs");
			String hrText = TridionHelper.getTridionString("FL_SearchResult.Hr");
			String minsText = TridionHelper.getTridionString("FL_SearchResult.Mins");
			String minText = TridionHelper.getTridionString("FL_SearchResult.Min");
			String hourStr = new StringBuilder().append(String.valueOf(hours)).append(hours <= 1L ? hrText : hrsText)
					.toString();
			connectionTime = new StringBuilder().append(String.valueOf(minutes))
					.append(minutes <= 1L ? minText : minsText).toString();
			if (hours != 0L) {
				if (minutes == 0L) {
					connectionTime = hourStr;
				} else {
					connectionTime = hourStr + " " + connectionTime;
				}
			}
		} catch (ParseException e) {
			e.getMessage();
			connectionTime = null;
		}
		return connectionTime;
	}

	/**
	 * Parse a duration like "12hr 15min"
	 * 
	 * @param duration
	 * @return parsed duration
	 */
	public static DurationObject parseDuration(String duration) {
		// Accepts Nhr Mmin, Nhr or Mmin: for 12hr 15min the hours are the text before hr and the
		// minutes the text between the space and min, giving 12 and 15; 45min has no space and
		// gives 45. Text before the markers must be digits or parseInt throws, and null gives an
		// object with both values 0.
		DurationObject durationObject = new DurationObject();
		if (duration != null) {
			if (duration.contains(HR)) {
				durationObject.hour = duration.substring(0, duration.indexOf(HR));
				durationObject.hourValue = Integer.parseInt(durationObject.hour);
			}
			if (duration.contains(MIN)) {
				if (duration.contains(SPACE)) {
					durationObject.minute = duration.substring(duration.indexOf(SPACE) + 1, duration.indexOf(MIN));
				} else {
					durationObject.minute = duration.substring(0, duration.indexOf(MIN));
				}
				durationObject.minuteValue = Integer.parseInt(durationObject.minute);
			}
		}
		return durationObject;
	}

	public static String buildDurationString(Context context, DurationObject durationObject) {
		// Parts with value 0 are left out, the original digit text is kept (so 05 stays 05), and
		// only a value of exactly 1 takes the singular text. 12hr 15min gives 12, the plural hour
		// text, a space, 15 and the plural minute text; an hours-only value ends with a trailing
		// space.
		StringBuilder builder = new StringBuilder();
		if (durationObject.hourValue > 0) {
			builder.append(durationObject.hour);
			if (durationObject.hourValue == 1) {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Hr"));
			} else {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Hrs"));
			}
			builder.append(SPACE);
		}
		if (durationObject.minuteValue > 0) {
			builder.append(durationObject.minute);
			if (durationObject.minuteValue == 1) {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Min"));
			} else {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Mins"));
			}
		}
		return builder.toString();
	}

	public static String buildDurationStringForRI(Context context, DurationObject durationObject) {
		// Same rules as buildDurationString, but the numbers are wrapped in bold tags for display
		// through Html.fromHtml.
		StringBuilder builder = new StringBuilder();
		if (durationObject.hourValue > 0) {
			builder.append("<b>" + durationObject.hour + "</b>");
			if (durationObject.hourValue == 1) {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Hr"));
			} else {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Hrs"));
			}
			builder.append(SPACE);
		}
		if (durationObject.minuteValue > 0) {
			builder.append("<b>" + durationObject.minute + "</b>");
			if (durationObject.minuteValue == 1) {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Min"));
			} else {
				builder.append(TridionHelper.getTridionString("FL_SearchResult.Mins"));
			}
		}
		return builder.toString();
	}

	public static String formatCurrency(Context context, double amount) {
		String formatted = "";
		// amount % 1 isolates the fraction: 0.01 or more picks the two-decimal string resource,
		// anything smaller the no-decimal one. The formatted text is read back with parseDouble
		// and regrouped with FORMAT_DECIMAL or FORMAT_DECIMAL_ROUND_UP; a DecimalFormat built from
		// a pattern uses the device's default symbols, which getSubscriptPrice relies on when it
		// looks for the default decimal separator.
		double fraction = amount % ONE_DOUBLE;
		DecimalFormat decimalFormat = null;
		if (fraction >= 0.01) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_two_decimal), Double.valueOf(amount));
			decimalFormat = new DecimalFormat(FORMAT_DECIMAL);
		} else if (fraction == 0.0 || fraction < 0.01) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_wo_decimal), Double.valueOf(amount));
			decimalFormat = new DecimalFormat(FORMAT_DECIMAL_ROUND_UP);
		}
		return decimalFormat.format(parseDouble(formatted));
	}

	/**
	 * Show the decimal part of the price as a smaller superscript
	 * 
	 * @param price
	 * @return styled price
	 */
	public static SpannableStringBuilder getSubscriptPrice(String price) {
		// From the first default decimal separator to the end the text becomes superscript at 75
		// percent size, so 1,234.50 in a locale using a dot shows .50 raised and smaller; text
		// with no separator, and null, which becomes empty, stay plain.
		if (price == null) {
			price = "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(price);
		String decimalSeparator = getDefaultDecimalSeparatorString();
		if (price.contains(decimalSeparator)) {
			int separatorIndex = price.indexOf(decimalSeparator);
			builder.setSpan(new SuperscriptSpan(), separatorIndex, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new RelativeSizeSpan(0.75F), separatorIndex, price.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}

	public static String formatCurrencyToDouble(Context context, double amount) {
		String formatted = "";
		// Any positive fraction picks the two-decimal string resource and an exact whole number
		// the no-decimal one; the text is returned as formatted, without regrouping.
		double fraction = amount % ONE_DOUBLE;
		if (fraction > 0.0) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_two_decimal), Double.valueOf(amount));
		} else if (fraction == 0.0) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_wo_decimal), Double.valueOf(amount));
		}
		return formatted;
	}

	public static String roundUpPrice(Context context, double amount) {
		String formatted = "";
		// Rounds half up by the fraction: 99.5 becomes 100 and 1234.4 becomes 1234, shown as 100
		// and 1,234. The no-decimal resource text goes through Double.parseDouble, so it must be a
		// plain number without grouping separators.
		double fraction = amount % ONE_DOUBLE;
		if (fraction >= 0.5) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_wo_decimal), Double.valueOf(Math.ceil(amount)));
		} else if (fraction < 0.5) {
			formatted = String.format(getServerLocale(),
					context.getString(R.string.search_result_price_format_wo_decimal),
					Double.valueOf(Math.floor(amount)));
		}
		double roundedPrice = Double.parseDouble(formatted);
		return new DecimalFormat(FORMAT_DECIMAL_ROUND_UP).format(roundedPrice);
	}

	/**
	 * Only days within a year are compared: the to-date is moved into the from-date's year and the
	 * day-of-year numbers are subtracted, so day 40 to day 45 gives 5 whatever years were written.
	 * Any parse error gives 0.
	 */
	public static int getNumberOfDate(String pattern, String fromDateStr, String toDateStr) {
		int numberOfDays = 0;
		try {
			DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
			Date fromDate = formatter.parse(fromDateStr);
			Date toDate = formatter.parse(toDateStr);
			Calendar fromCalendar = Calendar.getInstance();
			fromCalendar.setTime(fromDate);
			Calendar toCalendar = Calendar.getInstance();
			toCalendar.setTime(toDate);
			toCalendar.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR));
			numberOfDays = toCalendar.get(Calendar.DAY_OF_YEAR) - fromCalendar.get(Calendar.DAY_OF_YEAR);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return numberOfDays;
	}

	public static double getOtherSelectedPrice(List<ChosenCityInfo> chosenCityList, int index) {
		// Returns the selected price of the first entry whose index differs from the given one;
		// 0.0 when none does.
		for (int i = 0; i < chosenCityList.size(); i++) {
			ChosenCityInfo info = chosenCityList.get(i);
			if (info.getIndex() != index) {
				return info.getSelectedPrice();
			}
		}
		return 0.0;
	}

	public static String getTimeIntervalBetweenTwoDates(Context context, float hourOffset, String startDateStr,
			String endDateStr, String pattern) {
		// Measures from now, shifted by hourOffset, to the start date and shows one unit: months
		// as whole days divided by 30, then days, hours and minutes, each within its bounds above.
		// Example: 45 days gives 1 month, 20 days gives 20 days, 5 hours gives 5 hours. Starts
		// COUNTDOWN_YEAR or more days away, past starts and parse errors give an empty string;
		// endDate is only parsed.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		String interval = "";
		try {
			Date now = getCurrentUpdatedCountryDateTimeString(hourOffset);
			Date startDate = formatter.parse(startDateStr);
			Date endDate = formatter.parse(endDateStr);
			long diff = startDate.getTime() - now.getTime();
			long seconds = diff / 1000L % 60L;
			long minutes = diff / 60000L % 60L;
			long hours = diff / 3600000L % 24L;
			long days = diff / 86400000L;
			long months = days / 30L;
			if (days >= COUNTDOWN_YEAR) {
				interval = "";
			} else if (months >= COUNTDOWN_MONTH && months <= COUNTDOWN_MONTHS) {
				interval = months == 1L ? months + " " + context.getString(R.string.text_month)
						: months + " " + context.getString(R.string.text_months);
			} else if (days >= COUNTDOWN_DAY && days <= COUNTDOWN_DAYS) {
				interval = days == 1L ? days + " " + context.getString(R.string.text_day)
						: days + " " + context.getString(R.string.text_days);
			} else if (hours >= COUNTDOWN_HOUR && hours <= COUNTDOWN_HOURS) {
				interval = hours == 1L ? hours + " " + context.getString(R.string.text_hour)
						: hours + " " + context.getString(R.string.text_hours);
			} else if (minutes >= COUNTDOWN_MINUTE && minutes <= COUNTDOWN_MINUTES) {
				interval = minutes == 1L ? minutes + " " + context.getString(R.string.text_minute)
						: minutes + " " + context.getString(R.string.text_minutes);
			} else if (seconds < 0L && now.after(startDate) && now.before(endDate)) {
				interval = "";
			} else {
				interval = "";
			}
		} catch (Exception e) {
		}
		return interval;
	}

	public static long getHoursBetweenToDates(String fromDateStr, String toDateStr) {
		// Whole hours only, truncated by Hours.hoursBetween; reversed dates give a negative count
		// and a parse error gives 0. Both strings use yyyy/MM/dd HHmm.
		SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD_HHMM, Locale.US);
		long hours = 0L;
		try {
			Date fromDate = formatter.parse(fromDateStr);
			Date toDate = formatter.parse(toDateStr);
			hours = Hours.hoursBetween(new DateTime(fromDate), new DateTime(toDate)).getHours();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hours;
	}

	/**
	 * Get the current time shifted by the given number of hours
	 * 
	 * @param hourOffset
	 * @return shifted date
	 */
	public static Date getCurrentUpdatedCountryDateTimeString(float hourOffset) {
		// Returns the device's current instant moved by hourOffset hours, using 3.6E06
		// milliseconds per hour in float arithmetic, so 5.5 adds five and a half hours; the
		// exception path falls back to the current instant.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
		Date date;
		try {
			formatter.setTimeZone(TimeZone.getTimeZone(GMT));
			long time = new Date().getTime() + (long) (3.6E06F * hourOffset);
			date = new Date(time);
		} catch (Exception e) {
			date = new Date();
		}
		return date;
	}

	/**
	 * True only when the truncated hours between the shifted now and departure are 1 through 24:
	 * 30 minutes left truncates to 0 and gives false, 24.9 hours truncates to 24 and gives true. A
	 * departure that fails to parse gives false.
	 */
	public static boolean isCheckInAvailable(float hourOffset, String departureDateStr, String pattern) {
		boolean available = false;
		Date now = getCurrentUpdatedCountryDateTimeString(hourOffset);
		if (now != null) {
			SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
			Calendar departureCalendar = Calendar.getInstance();
			try {
				departureCalendar.setTime(formatter.parse(departureDateStr));
			} catch (ParseException e) {
				return available;
			}
			Calendar nowCalendar = Calendar.getInstance();
			nowCalendar.setTime(now);
			int hoursLeft = (int) (((float) departureCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) / 3.6E06F);
			if (hoursLeft <= TWENTY_FOUR && hoursLeft > 0) {
				available = true;
			}
		}
		return available;
	}

	public static String getTimeIntervalWithCityCodeInDaysHrsMins(Context context, float hourOffset,
			String dateStr, String pattern) {
		// Shows one unit measured from the shifted now to the target: days when 1 or 2, else hours
		// of the remainder within a day, else minutes of the remainder within an hour, each
		// followed by a space. Example: 50 hours gives 2 days, 5 hours 30 minutes gives 5 hours,
		// 40 minutes gives 40 minutes. A parse error gives an empty string.
		DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		String interval = "";
		try {
			Calendar targetCalendar = Calendar.getInstance();
			targetCalendar.setTime(formatter.parse(dateStr));
			Calendar nowCalendar = Calendar.getInstance();
			nowCalendar.setTime(getCurrentUpdatedCountryDateTimeString(hourOffset));
			float diff = (float) targetCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
			int days = (int) diff / 86400000;
			int hours = (int) (diff / 3.6E06F % 24.0F);
			int minutes = (int) diff / 60000 % 60;
			StringBuilder builder = new StringBuilder();
			if (days > 0 && days <= 2) {
				if (days == 2) {
					builder.append(days).append(context.getString(R.string.booking_confirmation_days)).append(" ");
				} else {
					builder.append(days).append(context.getString(R.string.booking_confirmation_day)).append(" ");
				}
			} else if (hours > 0 && hours <= 24) {
				if (hours == 1) {
					builder.append(hours).append(context.getString(R.string.booking_confirmation_hour)).append(" ");
				} else {
					builder.append(hours).append(context.getString(R.string.booking_confirmation_hours)).append(" ");
				}
			} else if (minutes > 0 && minutes <= 60) {
				if (minutes == 1) {
					builder.append(minutes).append(context.getString(R.string.booking_confirmation_min)).append(" ");
				} else {
					builder.append(minutes).append(context.getString(R.string.booking_confirmation_mins)).append(" ");
				}
			}
			interval = builder.toString();
		} catch (ParseException e) {
		}
		return interval;
	}

	public static void updateBrandPowDTO(BrandedPowResDTO brandedPowResDTO, MultiSearchRequestVO multiRequest,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes searchRes, int position, boolean isUpdate) {
		// The leg array must already exist, as created by convertToBrandPowDTO with one slot per
		// leg; the leg at position is created if missing and its options are rebuilt from
		// searchRes.
		if (brandedPowResDTO.legs.leg[position] == null) {
			brandedPowResDTO.legs.leg[position] = new BookFlightLegDTO();
		}
		populateLeg(brandedPowResDTO.legs.leg[position], multiRequest, searchRes, position);
	}

	private static void updateBrandDTO(int position, BookFlightLegDTO leg,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions[] flightOptionsArr) {
		// Walks the response options in order and maps each whose id equals the id of the next
		// unmatched leg option, so both sequences must list options in the same order; it stops
		// once every leg option has been matched.
		int optionIndex = 0;
		for (int i = 0; i < flightOptionsArr.length; i++) {
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions flightOptions = flightOptionsArr[i];
			if (leg.options.optionDetails[optionIndex].optionId == flightOptions.id) {
				mapBrandDTO(leg.options.optionDetails[optionIndex], flightOptions, position);
				optionIndex++;
				if (optionIndex == leg.options.optionDetails.length) {
					return;
				}
			}
		}
	}

	public static BrandedPowResDTO convertToBrandPowDTO(MultiSearchRequestVO multiRequest,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes searchRes, int position) {
		// Builds a revenue-style result: miles and percentage-tax flags off, the fixed AED
		// currency and the passenger total from the request. A one-element list holding the
		// option's flag at position is written to the cache. The leg array gets additionalLegCount
		// + 1 slots, 3 for 2, and only the slot at position is filled; further legs are added
		// through updateBrandPowDTO.
		BrandedPowResDTO brandedPowResDTO = new BrandedPowResDTO();
		brandedPowResDTO.milesfareInd = false;
		brandedPowResDTO.currencyCode = AED;
		brandedPowResDTO.percentageTaxInd = false;
		brandedPowResDTO.totalPaxCount = sumPassenger(multiRequest);
		brandedPowResDTO.sfrs = null;
		brandedPowResDTO.thirdPartyPayment = searchRes.thirdPartyPayment;
		brandedPowResDTO.fareLockAvail = searchRes.fareLockAvail;
		brandedPowResDTO.fareLockAvailableHrs = searchRes.fareLockAvailableHrs;
		List<Boolean> brazilOTPList = new ArrayList<Boolean>();
		brazilOTPList.add(Boolean.valueOf(searchRes.flightOptions[position].isBrazilOTP));
		EmiratesCache.instance().putBrazilOTPListToCache(brazilOTPList);
		brandedPowResDTO.legs = new BookFlightLegsDTO();
		int legCount = Integer.parseInt(multiRequest.additionalLegCount) + 1;
		if (brandedPowResDTO.legs.leg == null) {
			brandedPowResDTO.legs.leg = new BookFlightLegDTO[legCount];
		}
		brandedPowResDTO.legs.leg[position] = new BookFlightLegDTO();
		populateLeg(brandedPowResDTO.legs.leg[position], multiRequest, searchRes, position);
		return brandedPowResDTO;
	}

	private static void populateLeg(BookFlightLegDTO leg, MultiSearchRequestVO multiRequest,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes searchRes, int position) {
		// Origin and destination follow the same leg numbering as getDateStringMulti, but whether
		// the additional lists are split depends on a comma being present rather than on the leg
		// count. Each flts entry becomes one option with opnIndex equal to its index, and the
		// options array replaces whatever the leg held.
		leg.options = new OptionsDTO();
		if (position == 0) {
			leg.from = multiRequest.origin;
			leg.to = multiRequest.destination;
		} else if (multiRequest.additionalOrigins.indexOf(COMMA) > 0) {
			leg.from = multiRequest.additionalOrigins.split(COMMA)[position - 1];
			leg.to = multiRequest.additionalDestinations.split(COMMA)[position - 1];
		} else {
			leg.from = multiRequest.additionalOrigins;
			leg.to = multiRequest.additionalDestinations;
		}
		if (position == 0) {
			leg.legType = OUTBOUND_TRIP;
		} else {
			leg.legType = ONWARD_TRIP;
		}
		List<OptionDetailsDTO> optionList = new ArrayList<OptionDetailsDTO>();
		RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions flightOptions = searchRes.flightOptions[position];
		for (int i = 0; i < flightOptions.flts.length; i++) {
			OptionDetailsDTO option = new OptionDetailsDTO();
			option.opnIndex = i;
			mapFlightDTO(option, flightOptions.flts[i], position);
			optionList.add(option);
		}
		leg.options.optionDetails = optionList.toArray(new OptionDetailsDTO[optionList.size()]);
	}

	private static void mapBrandDTO(OptionDetailsDTO option,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions flightOptions, int position) {
		// Each option gets one brand entry, coded FLEX, applicable, shown and not sold out, with
		// one fare breakdown taken from the first fareBrkdown entry at quantity 1; its cabin comes
		// from the first flight's cclass. Taxes and prices are strings parsed with
		// Double.parseDouble, so non-numeric text throws.
		option.brands0020 = new BrandsDTO[1];
		option.brands0020[0] = new BrandsDTO();
		BrandsDTO brands = option.brands0020[0];
		RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.FltFBCodes fbCodes = flightOptions.fltFBCodes[position];
		brands.cabinClass = getCabinCode(flightOptions.flts[position].flightDtls[0].cclass);
		brands.brandDetails = new BrandDetailsDTO[1];
		brands.brandDetails[0] = new BrandDetailsDTO();
		BrandDetailsDTO brandDetails = brands.brandDetails[0];
		brandDetails.brandCode = "FLEX";
		brandDetails.soldOutIndicator = false;
		brandDetails.applyIndicator = true;
		brandDetails.combInd = true;
		brandDetails.enable = true;
		brandDetails.show = true;
		brandDetails.fbCodes = fbCodes.fbcode;
		brandDetails.fareBreakdown = new BrandDetailsDTO.FareBreakdown[1];
		brandDetails.fareBreakdown[0] = new BrandDetailsDTO.FareBreakdown();
		BrandDetailsDTO.FareBreakdown fareBreakdown = brandDetails.fareBreakdown[0];
		fareBreakdown.ptc = flightOptions.fareBrkdown[0].code;
		fareBreakdown.quantity = 1;
		fareBreakdown.fare = new BrandDetailsDTO.FareBreakdown.Fare();
		fareBreakdown.fare.tax = Double.parseDouble(flightOptions.fareBrkdown[0].taxes);
		fareBreakdown.fare.currencyCode = flightOptions.fareBrkdown[0].currencyCode;
		fareBreakdown.fare.totalFare = Double.parseDouble(flightOptions.fareBrkdown[0].totalPrice);
		fareBreakdown.fare.surcharge = Double.parseDouble(flightOptions.fareBrkdown[0].surCharge);
		fareBreakdown.fare.baseFareRev = Double.parseDouble(flightOptions.fareBrkdown[0].airFare);
	}

	public static String getCabinCode(String cabinName) {
		// Names must match Economy, Business or First exactly; anything else, null included, gives
		// CABIN_MIXED_CLASS. parseCabinClass below treats unknown names as First instead.
		if (ECONOMY.equals(cabinName)) {
			return Y_STR;
		} else if (BUSINESS.equals(cabinName)) {
			return J_STR;
		} else if (FIRST.equals(cabinName)) {
			return F_FIRSTCLASS;
		}
		return CABIN_MIXED_CLASS;
	}

	private static boolean isDuplicate(RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions flightOptions,
			int position, List<RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions> existingOptions) {
		// An option counts as a duplicate when some existing option has the same number of flight
		// details at position and every pair at the same index matches in isTheSameFlight, so
		// order matters.
		boolean duplicate = false;
		RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls[] flightDtls = flightOptions.flts[position].flightDtls;
		for (RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions existing : existingOptions) {
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls[] existingDtls = existing.flts[position].flightDtls;
			if (existingDtls.length != flightDtls.length) {
				continue;
			}
			int sameCount = 0;
			for (int i = 0; i < existingDtls.length; i++) {
				if (isTheSameFlight(existingDtls[i], flightDtls[i])) {
					sameCount++;
				}
			}
			if (sameCount == existingDtls.length) {
				duplicate = true;
				break;
			}
		}
		return duplicate;
	}

	private static boolean isTheSameFlight(RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls first,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls second) {
		// Every compared field must be non-null on first, since equals is called on it; stops is
		// compared as a primitive.
		return first.flightcode.equals(second.flightcode) && first.deptdate.equals(second.deptdate)
				&& first.depttime.equals(second.depttime) && first.arrdate.equals(second.arrdate)
				&& first.arrtime.equals(second.arrtime) && first.fbCode.equals(second.fbCode)
				&& first.duration.equals(second.duration) && first.deptairport.equals(second.deptairport)
				&& first.deptairportCountry.equals(second.deptairportCountry)
				&& first.arrairport.equals(second.arrairport)
				&& first.arrairportCountry.equals(second.arrairportCountry) && first.stops == second.stops;
	}

	private static void mapFlightDTO(OptionDetailsDTO option,
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts flts, int position) {
		option.flights0020 = new FlightsDTO();
		RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls[] flightDtls = flts.flightDtls;
		// optionId and flightId come from the first flight detail, which must exist. Durations
		// arrive as H:MM or just MM and become 7hr 30min or 45min text for parseDuration. The
		// total elapsed time adds every flight duration and every connection gap, carrying each 60
		// minutes into an hour.
		option.optionId = flightDtls[0].optionid;
		option.flightId = flightDtls[0].flightid;
		option.segNo = flts.seqno;
		option.flights0020.flightDetails = new FlightDetailsDTO[flightDtls.length];
		option.brands0020 = new BrandsDTO[0];
		SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD_HHMM, Locale.US);
		boolean parseFailed = false;
		int totalHours = 0;
		FlightDetailsDTO previousFlight = null;
		int totalMinutes = 0;
		for (int i = 0; i < option.flights0020.flightDetails.length; i++) {
			option.flights0020.flightDetails[i] = new FlightDetailsDTO();
			FlightDetailsDTO flight = option.flights0020.flightDetails[i];
			RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes.FlightOptions.Flts.FlightDtls dtls = flightDtls[i];
			flight.airLegId = dtls.airLegId;
			flight.aircraft = dtls.aircraft;
			flight.aircraftTypeCode = dtls.aircraftcode;
			flight.deptAirport = dtls.deptairport;
			flight.deptDate = dtls.deptdate;
			flight.deptTime = dtls.depttime;
			flight.arrAirport = dtls.arrairport;
			flight.arrDate = dtls.arrdate;
			flight.arrTime = dtls.arrtime;
			flight.flightNumber = dtls.flightcode;
			flight.cabinclass = parseCabinClass(dtls.cclass);
			flight.bookingClass = dtls.bookClass;
			flight.stops = dtls.stops;
			flight.fbCode = dtls.fbCode;
			flight.segmentId = dtls.flightSeqNumber;
			flight.codeshareAirlineCode = dtls.codeShare;
			flight.codeshareTxt = dtls.codeShare;
			flight.airlineCode = dtls.aircrafttype;
			flight.economy = dtls.economy;
			flight.economyBonusMiles = dtls.economyBonusMiles;
			flight.business = dtls.business;
			flight.businessBonusMiles = dtls.businessBonusMiles;
			flight.firstclass = dtls.firstclass;
			flight.firstBonusMiles = dtls.firstBonusMiles;
			String[] durationParts = dtls.duration.split(COLON);
			if (durationParts.length > 1) {
				flight.duration = durationParts[0] + "hr " + durationParts[1] + MIN;
				totalHours += Integer.parseInt(durationParts[0]);
				totalMinutes += Integer.parseInt(durationParts[1]);
				for (; totalMinutes >= MINS_OF_HOUR; totalMinutes -= MINS_OF_HOUR) {
					totalHours++;
				}
			} else {
				flight.duration = durationParts[0] + MIN;
				totalMinutes += Integer.parseInt(durationParts[0]);
				for (; totalMinutes >= MINS_OF_HOUR; totalMinutes -= MINS_OF_HOUR) {
					totalHours++;
				}
			}
			// add the connection time between this flight and the previous one
			if (i > 0) {
				// Trace for flights of 7:30 and 3:45 with a 2:50 gap: after flight 0 the sums are
				// 7 h 30 min; flight 1 gives 10 h 75 min, normalized to 11 h 15 min; the gap then
				// gives 13 h 65 min, normalized to 14 h 5 min, shown as 14hrs 5mins. If any gap
				// fails to parse, totalElapsedTime is left unset.
				try {
					String arrivalStr = previousFlight.arrDate + " " + previousFlight.arrTime;
					String departureStr = flight.deptDate + " " + flight.deptTime;
					DateTime arrival = new DateTime(formatter.parse(arrivalStr));
					DateTime departure = new DateTime(formatter.parse(departureStr));
					Period period = new Period(arrival, departure, PeriodType.time());
					totalHours += period.getHours();
					totalMinutes += period.getMinutes();
					for (; totalMinutes >= MINS_OF_HOUR; totalMinutes -= MINS_OF_HOUR) {
						totalHours++;
					}
				} catch (ParseException e) {
					parseFailed = true;
					e.getMessage();
				}
			}
			previousFlight = flight;
		}
		// Unit words here are fixed constants, plural only above 1; a total with 0 minutes shows
		// hours only, such as 3hrs.
		if (!parseFailed) {
			String hourText = HR;
			if (totalHours > 1) {
				hourText = HRS;
			}
			String minuteText = MIN;
			if (totalMinutes > 1) {
				minuteText = MINS;
			}
			if (totalMinutes > 0) {
				option.totalElapsedTime = String.valueOf(totalHours) + hourText + " " + String.valueOf(totalMinutes)
						+ minuteText;
			} else {
				option.totalElapsedTime = String.valueOf(totalHours) + hourText;
			}
		}
	}

	/**
	 * Unlike getCabinCode, any name other than Economy or Business maps to First.
	 */
	private static String parseCabinClass(String cabinName) {
		if (ECONOMY.equals(cabinName)) {
			return Y_STR;
		} else if (BUSINESS.equals(cabinName)) {
			return J_STR;
		}
		return F_FIRSTCLASS;
	}

	/**
	 * Each of the three counts must parse as an integer or this throws.
	 */
	private static int sumPassenger(MultiSearchRequestVO multiRequest) {
		return Integer.parseInt(multiRequest.adultCount) + Integer.parseInt(multiRequest.childCount)
				+ Integer.parseInt(multiRequest.infantCount);
	}

	public static List<Drawable> getDrawableArray(FlightDetailsDTO[] flightDetailsDTO, Context context) {
		// Produces one tail drawable per flight except bus segments, which are skipped, so the
		// list can be shorter than the flights array and its indices then no longer match flight
		// indices.
		List<Drawable> drawableArr = new ArrayList<Drawable>();
		PictureDrawable pictureDrawableTail = null;

		EmiratesCache.instance().getSearchObjectFromCache();

		String searchTripType = EmiratesCache.instance().getTripType();

		for (int i = 0; i < flightDetailsDTO.length; i++) {

			pictureDrawableTail = null;

			// create pictureDrawableTail
			if (!"MULTI".equals(searchTripType)) {
				if (FareBrandingUtils.BUS.equalsIgnoreCase(flightDetailsDTO[i].aircraftTypeCode)) {
					continue;
				} else if ("TRN".equalsIgnoreCase(flightDetailsDTO[i].aircraftTypeCode)) {
					final int rawResourceId = R.raw.icn_train;
					pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
				}
				// check the Codeshare
				else if (ReviewItineraryUtils.isNotEmpty(flightDetailsDTO[i].codeshareAirlineCode)) {
					int rawResourceId = getRawResourceIdFromAirlineCode(flightDetailsDTO[i].codeshareAirlineCode,
							context);
					if (rawResourceId != 0) {
						pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
					}
				} else if (EK_AIRLINE_CODE.equals(flightDetailsDTO[i].airlineCode)) {
					final int rawResourceId = R.raw.icn_tail_ek;
					pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
				} else {
					final int rawResourceId = R.raw.icn_tail_ly;
					pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
				}

			} else {
				// Multi-city flights marked BUS in aircraft are skipped. A flight number with the
				// EK_AIRLINE_CODE prefix and a four-digit remainder starting with 5 uses the
				// QF_AIRLINE_CODE tail; other prefixed flights use the EK_AIRLINE_CODE tail unless
				// a codeshare code names another tail.
				if (FareBrandingUtils.BUS.equalsIgnoreCase(flightDetailsDTO[i].aircraft)) {
					continue;
				} else if ("TRN".equalsIgnoreCase(flightDetailsDTO[i].aircraftTypeCode)) {
					final int rawResourceId = R.raw.icn_train;
					pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
				} else if (flightDetailsDTO[i].flightNumber != null
						&& flightDetailsDTO[i].flightNumber.startsWith(EK_AIRLINE_CODE)) {
					String flightNum = flightDetailsDTO[i].flightNumber.substring(2);
					if (flightNum.startsWith(FIVE) && flightNum.length() == FOUR) {
						int rawResourceId = getRawResourceIdFromAirlineCode(QF_AIRLINE_CODE, context);
						if (rawResourceId != 0) {
							pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
						}
					} else if (!ReviewItineraryUtils.isNotEmpty(flightDetailsDTO[i].codeshareAirlineCode)) {
						final int rawResourceId = R.raw.icn_tail_ek;
						pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
					} else {
						int rawResourceId = getRawResourceIdFromAirlineCode(
								flightDetailsDTO[i].codeshareAirlineCode, context);
						if (rawResourceId != 0) {
							pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
						}
					}
				} else if (!ReviewItineraryUtils.isNotEmpty(flightDetailsDTO[i].codeshareAirlineCode)) {
					if (EK_AIRLINE_CODE.equals(flightDetailsDTO[i].airlineCode)) {
						final int rawResourceId = R.raw.icn_tail_ek;
						pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
					} else {
						final int rawResourceId = R.raw.icn_tail_ly;
						pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
					}
				} else {
					int rawResourceId = getRawResourceIdFromAirlineCode(
							flightDetailsDTO[i].codeshareAirlineCode, context);
					if (rawResourceId != 0) {
						pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
					}
				}
			}

			// Any path that left the drawable null, such as a codeshare code with no matching raw
			// resource, ends here with the default tail.
			if (pictureDrawableTail == null) {
				final int rawResourceId = R.raw.icn_tail_ly;
				pictureDrawableTail = SVGUtils.getPicture(context, rawResourceId);
			}

			drawableArr.add(pictureDrawableTail);
		}
		return drawableArr;
	}

	public static int getRawResourceIdFromAirlineCode(String airlineCode, Context context) {

		// Builds a raw resource name such as icn_tail_ab from code AB and looks it up in this
		// app's package; getIdentifier returns 0 when no such resource exists, which callers
		// check. A null code throws.
		String aircraftRawName = ICN_TAIL + airlineCode.toLowerCase();
		Resources res = context.getResources();
		int rawResourceId = res.getIdentifier(aircraftRawName, RAW, context.getPackageName());

		return rawResourceId;
	}

	public static String getNextDayText(Context context, String deptDate, String arriveDate) {
		String returnText = "";

		// The arrive-time label is prefixed with an asterisk that populateFlightInfoInternal later
		// colors red. A one-day difference puts the lowercased next-day text into {date}, a larger
		// one puts +N and the days text, +2 for two days, and zero, negative or unparsable dates
		// give an empty string.
		int diffDay = calculateNumberOfDays(deptDate, arriveDate);
		String dayText = "* " + TridionHelper.getTridionString("FL_SearchFlight.arriveTimeLabel");
		if (diffDay == 1) {
			dayText = dayText.replace(
					KEY_DATE,
					TridionManagerHolder
							.getTridionManager()
							.getValueForTridionKey("FL_SearchResults.Multicity.NextDay.Text")
							.toLowerCase());
			returnText = dayText;
		} else if (diffDay > 0) {
			dayText = dayText.replace(
					KEY_DATE,
					PLUS + diffDay + " " + TridionHelper.getTridionString("FL_max.stay.days"));

			returnText = dayText;
		} else {
			returnText = "";
		}

		return returnText;
	}

	public static int calculateNumberOfDays(String deptDate, String arriveDate) {
		// Counts calendar days between the two yyyy/MM/dd dates through LocalDate, so times of day
		// do not matter; either date failing to parse gives 0.
		int diffDay = 0;
		String pattern = YYYY_SLASH_MM_SLASH_DD;

		// departure date dateFormat
		Date date_From = parseDate(deptDate, pattern);
		if (date_From != null) {
			// arrive date dateFormat
			Date date_To = parseDate(arriveDate, pattern);
			if (date_To != null) {
				diffDay = Days.daysBetween(new LocalDate(date_From), new LocalDate(date_To)).getDays();
			}
		}

		return diffDay;
	}

	public static Date parseDate(String dateInString, String pattern) {
		// Any failure, including a null string, returns null instead of throwing.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
		Date theDate = null;

		try {
			theDate = formatter.parse(dateInString);

		} catch (Exception e) {
		}

		return theDate;
	}

	public static GetAirPriceResultsDTO convertToAirPriceResults(RetrieveFareResultsDTO fareRes) {
		// Copies the totals into the air-price shape; baseFareMiles is the total fare truncated to
		// int. Each fare breakdown entry yields one fare entry and one tax entry with the same
		// passenger type code, and a tax detail is kept only when its paxType equals that code.
		// status is always success.
		GetAirPriceResultsDTO result = new GetAirPriceResultsDTO();
		result.response = new GetAirPriceResultsDTO.Response();
		result.response.flyDomainObject = new GetAirPriceResultsDTO.Response.FlyDomainObject();
		result.response.flyDomainObject.airPrice = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice();
		GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice airPrice = result.response.flyDomainObject.airPrice;

		airPrice.fareDetails = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareDetails();
		RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo totFareInfo = fareRes.response.flyDomainObject.fareDetails.totFareInfo;

		// do mapping
		airPrice.fareDetails.currencyCode = totFareInfo.currencyCode;
		airPrice.fareDetails.totalFare = totFareInfo.totalfare;
		airPrice.fareDetails.baseFareRev = totFareInfo.fare;
		airPrice.fareDetails.tax = totFareInfo.tax;
		airPrice.fareDetails.surcharge = totFareInfo.totalsurcharge;
		airPrice.fareDetails.baseFareMiles = (int) totFareInfo.totalfare;

		airPrice.fareBD = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareBD[totFareInfo.fareBrakdown.length];
		airPrice.taxBD = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD[totFareInfo.fareBrakdown.length];

		for (int i = 0; i < totFareInfo.fareBrakdown.length; i++) {
			airPrice.fareBD[i] = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareBD();
			RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareBrakdown fareBrakdown = totFareInfo.fareBrakdown[i];
			airPrice.fareBD[i].ptc = fareBrakdown.code;
			airPrice.fareBD[i].quantity = fareBrakdown.quantity;

			airPrice.fareBD[i].fare = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareBD.Fare();
			airPrice.fareBD[i].fare.totalFare = fareBrakdown.totalPrice;
			airPrice.fareBD[i].fare.currencyCode = fareBrakdown.currencyCode;
			airPrice.fareBD[i].fare.baseFareRev = fareBrakdown.airFare;
			airPrice.fareBD[i].fare.baseFareMiles = fareBrakdown.airMiles;
			airPrice.fareBD[i].fare.surcharge = fareBrakdown.surCharge;
			airPrice.fareBD[i].fare.tax = fareBrakdown.taxes;

			airPrice.taxBD[i] = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD();
			GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD taxBD = airPrice.taxBD[i];
			taxBD.ptc = fareBrakdown.code;

			List<GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD.TaxDetail> taxDetailList = new ArrayList<GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD.TaxDetail>();
			if (fareBrakdown.taxDtl != null) {
				for (RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareBrakdown.TaxDtl retrieveTaxDtl : fareBrakdown.taxDtl) {
					if (retrieveTaxDtl.paxType.equals(taxBD.ptc)) {
						GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD.TaxDetail taxDetail = new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD.TaxDetail();
						taxDetail.perPaxAmt = retrieveTaxDtl.perPaxAmt;
						taxDetail.taxCode = retrieveTaxDtl.taxCode;
						taxDetailList.add(taxDetail);
					}
				}
			}
			taxBD.taxDetail = taxDetailList
					.toArray(new GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.TaxBD.TaxDetail[taxDetailList.size()]);
		}

		result.status = "success";

		return result;
	}

	public static MilesQuoteRequest buildMileQuoteRequest(BookFlightLegDTO choicedLeg, BookFlightLegDTO otherChoicedLeg) {

		MilesQuoteRequest request = new MilesQuoteRequest();

		return request;
	}

	/**
	 * Get flight number (exclude carrier code)
	 * 
	 * @param flightNumber
	 * @return
	 */
	public static String getFlightNumber(String flightNumber) {
		// Drops the first two characters, the carrier prefix: XX123 becomes 123; null or shorter
		// text is returned unchanged.
		if (flightNumber != null && flightNumber.length() >= 2) {
			flightNumber = flightNumber.substring(2);
		}
		return flightNumber;
	}

	public static double parseDouble(String doubleStr) {
		// Parses with the US number format, so grouping commas are accepted and 1,234.50 gives
		// 1234.5. DecimalFormat.parse reads a leading number and ignores what follows, so 12abc
		// gives 12; null or text with no leading number gives 0.
		double result = 0;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(getServerLocale());
		try {
			result = decimalFormat.parse(doubleStr).doubleValue();
		} catch (Exception e) {
			result = 0;
		}

		return result;
	}

	/**
	 * Remove the colons from a time text
	 * 
	 * @param text
	 * @return text without colons, empty if null
	 */
	public static String replaceColonInTime(String text) {
		// 09:30 becomes 0930; null becomes an empty string.
		String newText = null;

		if (text == null) {
			newText = "";
		} else {
			newText = text.replaceAll(COLON, "");
		}

		return newText;
	}

	/**
	 * create text view
	 * 
	 * @param context
	 *            application context
	 * @param cabinStr
	 *            Y or J for economy or business
	 * @return view to add
	 */
	public static TextView createTextView(Context context, String cabinStr) {
		// Codes are matched case-sensitively; anything other than Y, J or F gets the generic style
		// and shows the code padded with a space on each side.
		TextView textView = new TextView(context);

		if (Y_STR.equals(cabinStr)) {
			textView.setTextAppearance(context, R.style.cabinFamily_economy_textview);
			textView.setText(R.string.cabin_class_economy);
		} else if (J_BUSINESS.equals(cabinStr)) {
			textView.setTextAppearance(context, R.style.cabinFamily_business_textview);
			textView.setText(R.string.cabin_class_business);
		} else if (F_FIRSTCLASS.equals(cabinStr)) {
			textView.setTextAppearance(context, R.style.cabinFamily_firstclass_textview);
			textView.setText(FIRST_CLASS_TEXT);
		} else {
			textView.setTextAppearance(context, R.style.cabinFamily_textview);
			textView.setText(" " + cabinStr + " ");
		}

		return textView;
	}

	public static void updateDaysMultiSearchRequest(MultiSearchRequestVO multiRequest, int position, int days,
			boolean isAfter) {

		// Reads the date of the leg at position in dd/MM/yyyy, moves it by days forward or back
		// with Joda-Time, which handles month and year rollover, and writes it back in the same
		// pattern. A date in another format makes parseDateTime throw.
		String dateStrMulti = getDateStringMulti(position, multiRequest);

		DateTimeFormatter dateFormat = DateTimeFormat.forPattern(DD_MM_YYYY);
		DateTime output = dateFormat.parseDateTime(dateStrMulti);
		if (isAfter) {
			output = output.plusDays(days);
		} else {
			output = output.minusDays(days);
		}

		dateStrMulti = dateFormat.print(output);
		updateDateStringMulti(dateStrMulti, position, multiRequest);

	}

	/**
	 * Update the Date String according to position
	 * 
	 * @param dateStr
	 * @param position
	 * @param multiRequest
	 */
	private static void updateDateStringMulti(String dateStr, int position, MultiSearchRequestVO multiRequest) {

		// Position 0 updates departDate; later positions replace entry position - 1 of the comma
		// list and rebuild it, and a list without a comma is replaced as a whole. Example:
		// d1,d2,d3 with position 2 becomes d1,new,d3.
		if (position == 0) {
			multiRequest.departDate = dateStr;
		} else {

			if (multiRequest.additionalDepartDates.indexOf(",") > 0) {
				String[] dateArr = multiRequest.additionalDepartDates.split(",");
				dateArr[position - 1] = dateStr;
				multiRequest.additionalDepartDates = "";
				for (int i = 0; i < dateArr.length; i++) {
					if (i == 0) {
						multiRequest.additionalDepartDates = dateArr[i];
					} else {
						multiRequest.additionalDepartDates = multiRequest.additionalDepartDates + COMMA + dateArr[i];
					}
				}
			} else {
				multiRequest.additionalDepartDates = dateStr;
			}
		}

	}

	public static void updateFlightFbCode(List<BookFlightLegDTO> flightList, RetrieveFareResultsDTO retrieveFareResultsDTO) {

		// For each fare-response segment, the first flight in any leg and option with the same
		// airports and departure date gets its fbCode, mktOnd and mktAirline; segments with no
		// such flight change nothing, and two segments matching the same flight both write to it,
		// the later winning.
		FareSearchResponse[] fareSearchResponseArr = retrieveFareResultsDTO.response.flyDomainObject.fareDetails.totFareInfo.fareSearchResponse;

		// update single flight fbcode
		for (int i = 0; i < fareSearchResponseArr.length; i++) {

			FareSearchResponse fareSearchResponse = fareSearchResponseArr[i];
			FlightDetailsDTO flightDetails = FareBrandingUtils.getOptionDetailsByFlightCount(i,
					flightList, fareSearchResponse);

			if (flightDetails != null) {
				flightDetails.fbCode = fareSearchResponse.fbCode;
				flightDetails.mktOnd = fareSearchResponse.mktOnd;
				flightDetails.mktAirline = fareSearchResponse.mktAirline;
			}

		}

	}

	private static FlightDetailsDTO getOptionDetailsByFlightCount(int i, List<BookFlightLegDTO> flightList,
			FareSearchResponse fareSearchResponse) {
		// Searches legs, then options, then flights in order and returns the first match, or null.
		FlightDetailsDTO flightDetails = null;

		for (BookFlightLegDTO bookFlightLegDTO : flightList) {
			OptionDetailsDTO[] optionArr = bookFlightLegDTO.options.optionDetails;
			for (OptionDetailsDTO optionDetails : optionArr) {
				for (FlightDetailsDTO flight : optionDetails.flights0020.flightDetails) {

					// check flight the same or not
					if (flight.deptAirport.equals(fareSearchResponse.deptairport)
							&& flight.arrAirport.equals(fareSearchResponse.arrairport)) {
						// check date
						if (FareBrandingUtils.sameDepartureDateTime(flight, fareSearchResponse)) {
							return flight;
						}
					}
				}
			}
		}

		return flightDetails;
	}

	/**
	 * Check the departure date of flight are same
	 * 
	 * @param flightDetails
	 * @param fareSearchResponse
	 * @return
	 */
	private static boolean sameDepartureDateTime(FlightDetailsDTO flightDetails,
			FareSearchResponse fareSearchResponse) {
		boolean ret = false;

		String flightDate = flightDetails.deptDate;
		// Only the date decides: the first ten characters of the fare-result date, yyyy-MM-dd, get
		// slashes for dashes and must equal the flight's yyyy/MM/dd date. Date or time text
		// shorter than the kept length throws.
		String fareResDate = fareSearchResponse.deptdate.substring(0, NUMBER_LENGTH + 8).replace(
				FARE_RES_DATE_SEP, SEARCH_RES_DATE_SEP);

		String fareResTime = fareSearchResponse.depttime.substring(0, MINUTE_ONLY_LENGTH)
				.replaceAll(FARE_RES_TIME_SEP, SEARCH_RES_TIME_SEP);

		ret = flightDate.equals(fareResDate);

		return ret;
	}

	/**
	 * Translate the fare brand code to its display name
	 * 
	 * @param fareBrand
	 * @return
	 */
	public static String formatFareBrand(String fareBrand) {
		// The lookup key comes from fareMap, so only SPECIAL, SAVER, FLEX and FLEXPLUS in that
		// exact case resolve; any other code passes null to the text lookup.
		String retString = TridionHelper.getTridionString(fareMap.get(fareBrand));
		return retString;
	}

	/**
	 * Check infants for Pay with Miles search Non-Economy Class
	 * 
	 * @param brandedPowRs
	 * @param numOfInfant
	 * @param searchType
	 * @return
	 */
	public static boolean isNotEconomyClassInfantAndPayWithMiles(GetBrandedPowSearchResultDTO brandedPowRs,
			int numOfInfant, String searchType) {
		boolean ret = false;

		// Only exact Redeem searches are checked. The loop stops at the first leg whose lowest
		// cabin is not Y and reports true if infants are travelling; economy legs before it do not
		// affect the result.
		for (BookFlightLegDTO currentLeg : brandedPowRs.response.flyDomainObject.brandedPowRes.legs.leg) {
			// only check pay with miles
			if ("Redeem".equals(searchType)) {
				if (!Y_STR.equals(currentLeg.lowestCabinclass)) {
					// not Economy Class
					if (numOfInfant > 0) {
						ret = true;
					}

					break;
				}
			}
		}

		return ret;
	}

	/**
	 * To check the Insufficient Miles for Pay with Miles search
	 * 
	 * @param searchObject
	 * @param brandedPowResDTO
	 * @return true if the miles are insufficient
	 */
	public static boolean isInsufficientMilesTotally(SearchObject searchObject, BrandedPowResDTO brandedPowResDTO) {
		// The balance is 0 for non-members. One-way searches are sufficient if any option of any
		// leg costs no more than the balance. Otherwise the cheapest option of leg 0 plus the
		// cheapest option among all later legs is compared: a balance of 50000 with minima 20000
		// and 25000 gives 45000, so false. A leg without options keeps Double.MAX_VALUE and makes
		// the result true.
		boolean ret = false;
		long searchTotalMiles = FareBrandingUtils.getSkywardMiles();

		// if one leg is sufficient then return false
		if (searchObject.tripType.equalsIgnoreCase("ON")) {
			for (BookFlightLegDTO leg : brandedPowResDTO.legs.leg) {

				for (OptionDetailsDTO option : leg.options.optionDetails) {

					// if there is some
					if (searchTotalMiles >= option.lowestOptionFare) {
						ret = false;
						return ret;
					}
				}
			}
			ret = true;
		}

		// check total
		else {

			double firstMinFare = Double.MAX_VALUE;
			double secondMinFare = Double.MAX_VALUE;

			for (int i = 0; i < brandedPowResDTO.legs.leg.length; i++) {
				BookFlightLegDTO leg = brandedPowResDTO.legs.leg[i];

				for (OptionDetailsDTO option : leg.options.optionDetails) {
					if (i == 0) {
						// check lowest option fare
						if (option.lowestOptionFare < firstMinFare) {
							firstMinFare = option.lowestOptionFare;
						}
					}

					else {
						// check lowest option fare
						if (option.lowestOptionFare < secondMinFare) {
							secondMinFare = option.lowestOptionFare;
						}
					}
				}
			}

			// if there is some
			if (searchTotalMiles >= firstMinFare + secondMinFare) {
				ret = false;
			} else {
				ret = true;
			}
		}

		return ret;
	}

	public static boolean isInsufficientMilesMultiCity(RetrieveFareResultsDTO brandedPowResDTO) {
		boolean ret = false;
		long searchTotalMiles = FareBrandingUtils.getSkywardMiles();

		// Compares the balance with milesBalance from the fare response; true when the balance is
		// lower.
		if (searchTotalMiles < brandedPowResDTO.response.flyDomainObject.fareDetails.milesBalanceInfo.milesBalance) {
			ret = true;
		}

		return ret;
	}

	public static boolean isInsufficientMiles(GetAirPriceResultsDTO priceResultsDTO) {
		boolean ret = false;
		long searchTotalMiles = FareBrandingUtils.getSkywardMiles();

		// The fare total is truncated to long before comparing, so 10000.9 needs a balance of only
		// 10000.
		if (searchTotalMiles < (long) priceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Shows a dialog with the not-enough-miles text and one OK button that only dismisses it; it
	 * needs a context that can host a dialog.
	 */
	public static void showInsufficientMilesMessage(Context context) {
		// show message
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(TridionHelper.getTridionString("You_dont_have_enough_miles"));
		builder.setPositiveButton(TridionHelper.getTridionString("Ok_Button"), new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	public static boolean isInsufficientMilesOnFamily(BrandDetailsDTO brandDetailsDTO) {
		boolean ret = false;
		long searchTotalMiles = FareBrandingUtils.getSkywardMiles();

		// True when the balance is below the brand's total fare; compared as double.
		if (searchTotalMiles < brandDetailsDTO.totalFare) {
			ret = true;
		}

		return ret;
	}

	public static boolean[] isEmiratesOnlyPartial(OptionDetailsDTO optionDetailsDTO) {
		// flags[0] is true when every flight counts in getEmiratesOnlyCount. flags[1] is true when
		// all count and a ground segment exists, or when only some count and no ground segment
		// exists. Example: three flights, two counted, no bus gives {false, true}; none counted
		// gives {false, false}.
		boolean[] flags = { false, false };
		FlightDetailsDTO[] flightArray = optionDetailsDTO.flights0020.flightDetails;
		int emiratesOnlyCount = getEmiratesOnlyCount(flightArray);
		if (emiratesOnlyCount > 0) {
			if (emiratesOnlyCount == flightArray.length) {
				flags[0] = true;

				boolean bAddAsterisk = hasGroundSegment(flightArray);
				if (bAddAsterisk) {
					flags[1] = true;
				}
			} else if (emiratesOnlyCount != flightArray.length) {
				boolean bAddAsterisk = hasGroundSegment(flightArray);
				if (bAddAsterisk) {
					flags[1] = false;
				} else {
					flags[1] = true;
				}
			}
		}
		return flags;
	}

	/**
	 * Reads aircraftType, unlike isGroundSegment which reads aircraft or aircraftTypeCode; null or
	 * empty arrays give false.
	 */
	public static boolean hasGroundSegment(FlightDetailsDTO[] flightArray) {
		if (flightArray == null || flightArray.length <= 0) {
			return false;
		}

		for (FlightDetailsDTO flightDetails : flightArray) {
			if (BUS.equalsIgnoreCase(flightDetails.aircraftType)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * A flight counts unless both its codeshare text and codeshare airline code are non-empty.
	 */
	public static int getEmiratesOnlyCount(FlightDetailsDTO[] flightArray) {
		int emiratesOnlyCount = 0;
		if (flightArray == null || flightArray.length <= 0) {
			return emiratesOnlyCount;
		}

		for (FlightDetailsDTO flightDetails : flightArray) {
			if (!(StringUtils.isNotEmpty(flightDetails.codeshareTxt) && StringUtil
					.isNotEmpty(flightDetails.codeshareAirlineCode))) {
				emiratesOnlyCount += 1;
			}
		}

		return emiratesOnlyCount;
	}

	public static OptionDetailsDTO getLowestOptionDetails(int indexLeg, BrandedPowResDTO brandedPowResDTO) {

		// The strict less-than keeps the first option among equal lowest fares; no options gives
		// null. The leg at indexLeg must exist.
		OptionDetailsDTO result = null;
		OptionDetailsDTO[] options = brandedPowResDTO.legs.leg[indexLeg].options.optionDetails;

		double minPrice = Double.MAX_VALUE;

		for (OptionDetailsDTO optionDetailsDTO : options) {
			if (optionDetailsDTO.lowestOptionFare < minPrice) {
				minPrice = optionDetailsDTO.lowestOptionFare;
				result = optionDetailsDTO;
			}
		}

		return result;
	}

	/**
	 * Get Cabin Class of the given leg of a multi city search
	 * 
	 * @param position
	 * @param multiRequest
	 * @return
	 */
	public static String getCabinClassMulti(int position, MultiSearchRequestVO multiRequest) {
		// Position 0 uses the main cabin class. For later legs a single extra leg takes the whole
		// additional string, otherwise the comma list is indexed at position - 1; an empty
		// additional string gives an empty result.
		String cabinClass = "";
		if (position == 0) {
			cabinClass = multiRequest.cabinClass;
		} else {
			// check cabin class
			// use to decide departArray is One Element or not
			if (StringUtils.isNotEmpty(multiRequest.additionalCabinClasses)) {
				if (Integer.parseInt(multiRequest.additionalLegCount) == 1) {
					cabinClass = multiRequest.additionalCabinClasses;
				} else {
					String cabinStr = multiRequest.additionalCabinClasses;
					String[] cabinClassArr = cabinStr.contains(COMMA) ? cabinStr.split(COMMA) :
							new String[] { cabinStr };
					cabinClass = cabinClassArr[position - 1];
				}
			}
		}
		return cabinClass;
	}

	/**
	 * Check insufficient miles when selecting a leg of a return trip
	 * 
	 * @param position
	 * @param fareFamilyView
	 * @return
	 */
	public static boolean isInsufficientMilesOnSelect(int position, FareFamilyView fareFamilyView) {
		// Only return trips are checked. When this position is not yet chosen and the other one
		// is, the other leg's selected brand fare plus this view's fare must fit the balance:
		// 30000 + 25000 = 55000 against 50000 gives true. Both positions must be present in the
		// chosen-legs array, since a missing entry returns null and unboxing it throws.
		boolean isInsufficient = false;

		long searchTotalMiles = FareBrandingUtils.getSkywardMiles();

		// handle One way or Return way
		String tripType = EmiratesCache.instance().getTripType();
		if ("RE".equals(tripType)) {
			SelectedFlightVO selectedFlightVOData = EmiratesCache.instance().getSelectedFlight();
			SparseArray<Boolean> chosenLegStates = EmiratesCache.instance().getChosenLegs();

			// case of return way
			int anotherPosition = position == 0 ? 1 : 0;

			// check the select as the origin one or not
			if (!chosenLegStates.get(position).booleanValue()
					&& chosenLegStates.get(anotherPosition).booleanValue()) {
				if (searchTotalMiles < (long) selectedFlightVOData.brandList.get(anotherPosition).totalFare
						+ (long) fareFamilyView.mTotalFare) {
					isInsufficient = true;
				}
			}
		}

		return isInsufficient;
	}

	/**
	 * try to get the error message base on the given error code / error
	 * message
	 * 
	 * @param errorDto
	 *            Error DTO
	 * @param context
	 *            Application Context
	 * @return Error Message
	 */
	public static String getErrorMessage(Context context, ErrorDTO errorDto) {

		String errorStr = null;
		// The error code is tried first, then the message as a key, then the generic 001.detail
		// text; an empty lookup result also falls back to 001.detail.
		if (StringUtils.isNotEmpty(errorDto.errorCode)) {
			errorStr = TridionHelper.getTridionString(errorDto.errorCode);
		} else if (StringUtils.isNotEmpty(errorDto.errorMessage)) {
			errorStr = TridionHelper.getTridionString(errorDto.errorMessage);
		} else {
			errorStr = TridionHelper.getTridionString("001.detail");
		}

		if ("".equals(errorStr)) {
			errorStr = TridionHelper.getTridionString("001.detail");
		}
		return errorStr;
	}

	/**
	 * Get screen height
	 * 
	 * @param activity
	 * @return
	 */
	public static int getScreenHeight(Activity activity) {
		// Full display height in pixels minus the status bar height from getStatusBarHeight.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels - FareBrandingUtils.getStatusBarHeight(activity);
	}

	/**
	 * Get height of status bar
	 * 
	 * @param context
	 * @return
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;

		// Reads the platform's own status_bar_height dimension; 0 when the platform defines none.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", ANDROID);
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}

		return result;
	}

	public static String getErrorMessage(String errorMsg) {
		String errorStr = null;
		// Looks the text up directly on the text manager; an empty result, or no manager, falls
		// back to the generic 001.detail text.
		ITridionManager tridion = TridionManagerHolder.getTridionManager();

		if (tridion != null) {
			errorStr = tridion.getValueForTridionKey(errorMsg);
			if ("".equals(errorStr)) {
				errorStr = TridionHelper.getTridionString("001.detail");
			}
		} else {
			errorStr = TridionHelper.getTridionString("001.detail");
		}

		return errorStr;
	}

	/**
	 * This Method is used to get String representation of earn miles
	 * 
	 * @return
	 */
	public static String getFormatEarnMileString() {
		// The result is the earn text, a blank, the %1$s placeholder and the miles text; callers
		// format it with the miles number.
		String formattedText = TridionHelper.getTridionString("FL_Earn.Text") + BLANK + NUMBER_FORMAT
				+ TridionHelper.getTridionString("FL_Miles.Text");
		return formattedText;
	}

	/**
	 * This is used to round up value to next integer
	 * 
	 * @param doubleValue
	 * @return
	 */
	public static int roundUp(double doubleValue) {
		// Adds 0.99 and truncates: 12.01 gives 13 and 12.0 gives 12, but 12.005 gives only 12,
		// since the sum stays below 13.
		double value = doubleValue + 0.99f;
		return (int) value;
	}

	public static String getSearchType() {
		String searchType = null;
		// The single-trip search object wins when cached; a multi-city object whose type is empty
		// counts as Revenue.
		SearchObject so = EmiratesCache.instance().getSearchObjectFromCache();
		if (so != null) {
			searchType = so.searchType;
		} else {
			MultiSearchRequestVO smo = EmiratesCache.instance().getSearchObjectMultiFromCache();
			if (smo != null && StringUtils.isEmpty(smo.searchType)) {
				searchType = "Revenue";
			} else {
				searchType = "Redeem";
			}
		}
		return searchType;
	}

	/**
	 * Is pays with miles
	 * 
	 * @return true paymentType is miles or redeem
	 */
	public static boolean isPayWithMiles() {
		return "Redeem".equalsIgnoreCase(getSearchType());
	}

	public static long getSkywardMiles() {
		// Guests and sessions with no handler get 0; members get the cached search total,
		// defaulting to 0.
		long mile = 0;
		if (isSkywardMember()) {
			mile = EmiratesCache.instance().getSearchFlightTotalMiles(0L);
		}
		return mile;
	}

	/**
	 * Whether user is a logged in skywards member
	 * 
	 * @return
	 */
	public static boolean isSkywardMember() {
		// True only when a session handler exists and it does not report a guest user.
		ISessionHandler instance = ServicesHolder.getSessionHandler();
		boolean isLogin = instance == null ? false : true;
		if (isLogin) {
			isLogin = !instance.isGuestUser();
		}
		return isLogin;
	}

	public static String getResultByParamForRetrieveDeliveryDetails() {
		// 1 for return, 2 for multi-city and 0 otherwise; return is tested first.
		String resultBy = "0";
		boolean isReturn = FareBrandingUtils.isReturnSearch();
		if (isReturn) {
			resultBy = "1";
		} else if (isMultiCitySearch()) {
			resultBy = "2";
		}
		return resultBy;
	}

	public static ArrayList<String> getCountryListFromTridionWithShotNames() {
		// Collects iataCode of each country in list order; a text manager must be available.
		ArrayList<String> returnCountry = new ArrayList<String>();
		ITridionManager tm = TridionManagerHolder.getTridionManager();

		SkywardCountries[] countries = tm.getSkywardsCountryList();
		if (countries != null) {
			for (SkywardCountries country : countries) {
				returnCountry.add(country.iataCode);
			}
		}
		return returnCountry;
	}

	public static void putCountryListWithShotNamesToCache(List<String> countryShortNames) {

		// Copies into a new list before caching, so later changes to the caller's list do not
		// reach the cached one; null input leaves the cache untouched.
		if (countryShortNames != null) {
			ArrayList<String> temp = new ArrayList<String>();
			for (int num = 0; num < countryShortNames.size(); num++) {
				temp.add(countryShortNames.get(num));
			}
			EmiratesCache.instance().putCountryShortNames(temp);
		}
	}

	/**
	 * This is used to check the cabin is upgraded based on priority
	 * 
	 * @param oldCabin
	 * @param newCabin
	 * @return true if newCabin is higher than oldCabin
	 */
	public static boolean isUpgradedClass(String oldCabin, String newCabin) {
		// Y ranks 1, J 2 and F 3, and only a strictly higher rank counts; both codes must be among
		// these three, because a missing entry cannot be unboxed.
		Map<String, Integer> cabinMap = new HashMap<String, Integer>();
		cabinMap.put(Y_STR, 1);
		cabinMap.put(J_BUSINESS, 2);
		cabinMap.put(F_FIRSTCLASS, 3);

		Integer oldCabinPriority = cabinMap.get(oldCabin);
		int newCabinPriority = cabinMap.get(newCabin);

		return newCabinPriority > oldCabinPriority.intValue();
	}

	public static String getCountryCode(String airportCode) {

		// Linear search over the cached location list; no match or no list gives an empty string.
		List<LocationsDTO.LocationDetails> locationArr = FareBrandingUtils.getLocationDetailsList();

		if (locationArr != null) {
			// for-loop to find the countryCode by airportCode
			for (int i = 0; i < locationArr.size(); i++) {

				LocationsDTO.LocationDetails location = locationArr.get(i);
				if (location.airportCode != null && location.airportCode.equals(airportCode)) {

					return location.countryCode;
				}

			}
		}
		return "";
	}

	/**
	 * Drop the decimal part of the double value
	 * 
	 * @param amount
	 * @return
	 */
	public static int roundDoubleWithoutDecimal(double amount) {
		// Truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
		return (int) amount;
	}

	public static ItemListEntity getItemListEntity() {

		ItemListEntity itemListEntity = null;
		ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
		if (tridionManager != null) {
			itemListEntity = tridionManager.getItemList();
		}
		return itemListEntity;
	}

	public static ItemListDTO.ItemListDetails.Item[] getItemListByType(String key) {
		ItemListDTO.ItemListDetails.Item[] itemList = null;
		// Returns the items of the first list whose type equals key, or null; the item list entity
		// must be available here.
		ItemListDTO.ItemListDetails[] list = getItemListEntity().itemListDetails;

		ItemListDTO.ItemListDetails details = null;
		for (int i = 0; i < list.length; i++) {
			details = list[i];
			if (details.type.equals(key)) {
				itemList = details.item;
				break;
			}
		}
		return itemList;
	}

	public static FlyMetaDataEntity getFlyMetaData() {
		ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
		FlyMetaDataEntity mFlyMetaData = null;
		if (tridionManager != null) {
			mFlyMetaData = tridionManager.getFlyMetaData();
		}
		return mFlyMetaData;
	}

	/**
	 * Get credit card message entity item from tridion card data
	 * 
	 * @return
	 */

	public static CreditCardMessagesEntity getCreditCardMessage() {
		ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
		CreditCardMessagesEntity mCardMessage = null;
		if (tridionManager != null) {
			mCardMessage = tridionManager.getCreditCardMessages();
		}
		return mCardMessage;
	}

	/**
	 * Checking if the current flight search is eligible for upgrade.
	 * 
	 * @return true if eligible, false if not.
	 */
	public static boolean isFlightSearchEligibleForUpgrade() {
		// Multi-city searches never qualify, nor do miles searches with infants; the single-trip
		// search object must be cached and its infantCount numeric.
		if (!isMultiCitySearch()) {
			SearchObject so = EmiratesCache.instance().getSearchObjectFromCache();
			if ("Redeem".equalsIgnoreCase(so.searchType) && Integer.parseInt(so.infantCount) > 0) {
				return false;
			}
		} else {
			/**
			 * Upgrade not applicable for Multi city, do not display the avail upgrade button.
			 * */
			return false;
		}

		return true;
	}

	public static boolean isUpselled(BrandDetailsDTO brandDetailsDTO) {
		SearchObject so = EmiratesCache.instance().getSearchObjectFromCache();
		if (brandDetailsDTO == null || so == null) {
			return false;
		}

		// Upselling means the brand's cabin ranks above the searched departure cabin: Y to J or F,
		// and J to F.
		String searchForCabinClass = so.departCabinClass;
		String brandedCabinClass = brandDetailsDTO.cabinClass;

		boolean isForUplift = false;
		if (Y_STR.equals(searchForCabinClass)
				&& (J_BUSINESS.equals(brandedCabinClass) || F_FIRSTCLASS.equals(brandedCabinClass))) {
			isForUplift = true;
		} else if (J_BUSINESS.equals(searchForCabinClass) && F_FIRSTCLASS.equals(brandedCabinClass)) {
			isForUplift = true;
		}

		return isForUplift;
	}

	/**
	 * @param options
	 * @param targetCabinClass
	 * @param currentPrice
	 * @return
	 */
	public static final BrandDetailsDTO getUpgradeBrandByPrice(OptionDetailsDTO options, String targetCabinClass,
			double currentPrice) {
		// Only the first cabin group matching targetCabinClass is examined. The cheapest brand
		// shown in results whose fare is above currentPrice wins: with a current price of 1000 and
		// brands at 900, 1500 and 1200, the 1200 brand is returned; none gives null.
		if (options == null) {
			return null;
		}

		BrandDetailsDTO resultBrand = null;
		double upgradePrice = Double.MAX_VALUE;
		BrandsDTO[] brandsArray = options.brands0020;
		for (int i = 0; i < brandsArray.length; i++) {
			BrandsDTO brands = brandsArray[i];
			if (!targetCabinClass.equals(brands.cabinClass)) {
				continue;
			}

			BrandDetailsDTO[] brandDetailsArr = brands.brandDetails;
			for (int j = 0; j < brandDetailsArr.length; j++) {
				BrandDetailsDTO brandDetails = brandDetailsArr[j];
				double totalFare = brandDetails.totalFare;
				if (totalFare > 0 && totalFare > currentPrice && brandDetails.isShownInSR
						&& totalFare < upgradePrice) {
					upgradePrice = totalFare;
					resultBrand = brandDetails;
				}
			}
			break;
		}

		return resultBrand;
	}

	/**
	 * @param options
	 * @param targetCabinClass
	 * @param currentFareBase
	 * @return
	 */
	public static BrandDetailsDTO getUpgradeBrandByMile(OptionDetailsDTO options, String targetCabinClass,
			int currentFareBase) {
		// As getUpgradeBrandByPrice, but on summed base miles, which must also fit the member
		// balance: current 20000, brands at 30000 and 45000 and a balance of 40000 give the 30000
		// brand.
		if (options == null) {
			return null;
		}

		BrandDetailsDTO resultBrand = null;
		int upgradeFareBase = Integer.MAX_VALUE;
		BrandsDTO[] brandsArray = options.brands0020;
		long totalMiles = FareBrandingUtils.getSkywardMiles();
		for (int i = 0; i < brandsArray.length; i++) {
			BrandsDTO brands = brandsArray[i];
			if (!targetCabinClass.equals(brands.cabinClass)) {
				continue;
			}

			BrandDetailsDTO[] brandDetailsArr = brands.brandDetails;
			for (int j = 0; j < brandDetailsArr.length; j++) {
				BrandDetailsDTO brandDetails = brandDetailsArr[j];
				int fareBase = FareBrandingUtils.getBaseMiles(brandDetails);
				if (fareBase > 0 && fareBase > currentFareBase && fareBase < upgradeFareBase
						&& brandDetails.isShownInSR && fareBase <= totalMiles) {
					upgradeFareBase = fareBase;
					resultBrand = brandDetails;
				}
			}
			break;
		}
		return resultBrand;
	}

	/**
	 * Steps one cabin up, Y to J and J to F; F and anything else give an empty string, which
	 * refreshUpgradeInfo treats as no upgrade.
	 */
	public static String getUpgradeCabinClass(String cabinClass) {
		if (Y_STR.equals(cabinClass)) {
			return J_BUSINESS;
		} else if (J_BUSINESS.equals(cabinClass)) {
			return F_FIRSTCLASS;
		} else {
			return "";
		}
	}

	public static void refreshUpgradeInfo() {
		if (!isFlightSearchEligibleForUpgrade()) {
			return;
		}
		// legList and brandList of the selected flight are parallel by index. For each leg any
		// earlier upgrade is cleared, the next cabin up is searched in the leg's first option by
		// price or by miles depending on payment type, and a clone of the found brand, relabelled
		// with the target cabin, is stored with the leg index. A failed clone leaves no upgrade.
		SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();

		for (int i = 0; i < selectedFlight.legList.size(); i++) {
			final BookFlightLegDTO selectedLeg = selectedFlight.legList.get(i);
			selectedLeg.upgradeFlightInfo = null;
			BrandDetailsDTO selectedBrand = selectedFlight.brandList.get(i);

			String targetCabinClass = getUpgradeCabinClass(selectedBrand.cabinClass);
			if ("".equals(targetCabinClass)) {
				continue;
			}

			BrandDetailsDTO upgradeBrand = null;
			final OptionDetailsDTO options = selectedLeg.options.optionDetails[0];
			if (!isPayWithMiles()) {
				upgradeBrand = getUpgradeBrandByPrice(options, targetCabinClass, selectedBrand.totalFare);
			} else {
				int currentFareBase = FareBrandingUtils.getBaseMiles(selectedBrand);
				upgradeBrand = getUpgradeBrandByMile(options, targetCabinClass, currentFareBase);
			}

			if (upgradeBrand != null) {
				BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo = new BookFlightLegDTO.UpgradeFlightInfo();
				BrandDetailsDTO upgradeBrandClone = null;
				try {
					upgradeBrandClone = (BrandDetailsDTO) upgradeBrand.clone();
					upgradeBrandClone.cabinClass = targetCabinClass;
					upgradeFlightInfo.brandDetailsDTO = upgradeBrandClone;
					upgradeFlightInfo.legIndex = i;
					selectedLeg.upgradeFlightInfo = upgradeFlightInfo;
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * True when the aircraft text starts with the given model prefix; a null flight or aircraft
	 * gives false.
	 */
	public static boolean isFlightA380(FlightDetailsDTO flightDTO) {
		if (flightDTO != null) {
			String aircraft = flightDTO.aircraft;
			if (aircraft != null && aircraft.startsWith("A380")) {
				return true;
			}
		}

		return false;
	}

	public static boolean isFlight777(FlightDetailsDTO flightDTO) {
		if (flightDTO != null) {
			String aircraft = flightDTO.aircraft;
			if (aircraft != null && aircraft.startsWith("777")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Exact, case-sensitive match against FareBrandingConstants.NON_YQ_COUNTRIES_CODE.
	 */
	public static boolean isNonYQCountry(final String countryCode) {
		boolean found = false;
		String[] NON_YQCountryArray = FareBrandingConstants.NON_YQ_COUNTRIES_CODE;
		for (String code : NON_YQCountryArray) {
			if (code.equals(countryCode)) {
				found = true;
				break;
			}
		}

		return found;
	}

	/**
	 * Adds baseFareMiles of each fare breakdown entry; null input gives 0, while a null breakdown
	 * array throws.
	 */
	public static int getBaseMiles(final BrandDetailsDTO brandDetailsDTO) {
		if (brandDetailsDTO == null) {
			return 0;
		}
		int fareBase = 0;
		BrandDetailsDTO.FareBreakdown[] fareBreakdownArr = brandDetailsDTO.fareBreakdown;
		for (BrandDetailsDTO.FareBreakdown fareBreakdown : fareBreakdownArr) {
			fareBase += fareBreakdown.fare.baseFareMiles;
		}

		return fareBase;
	}

	public static String buildPassengerDetailsString(int numOfAdult, int numOfChild, int numOfInfant,
			int numOfTeen) {

		// Parts come in the order adults, teenagers, children, infants, each with a bold count and
		// singular text only for 1. Example: 2 adults and 1 infant give <b>2</b> plus the adults
		// text, then a comma, <b>1</b> and the infant text.
		StringBuilder paxString = new StringBuilder();

		if (numOfAdult > 0) {
			paxString.append("<b>" + numOfAdult + "</b>");
			paxString.append(BLANK);
			if (numOfAdult == 1) {
				paxString.append(TridionHelper.getTridionString("FL_Adult.Text"));
			} else {
				paxString.append(TridionHelper.getTridionString("FL_Adults.Text"));
			}
		}

		if (numOfTeen > 0) {
			if (numOfAdult > 0) {
				paxString.append(COMMA + BLANK);
			}
			paxString.append("<b>" + numOfTeen + "</b>");
			paxString.append(BLANK);
			if (numOfTeen == 1) {
				paxString.append(TridionHelper.getTridionString("FL_Teenager.Text"));
			} else {
				paxString.append(TridionHelper.getTridionString("FL_Teenagers.Text"));
			}
		}

		if (numOfChild > 0) {
			paxString.append(COMMA + BLANK);
			paxString.append("<b>" + numOfChild + "</b>");
			paxString.append(BLANK);
			if (numOfChild == 1) {
				paxString.append(TridionHelper.getTridionString("FL_Child.Text"));
			} else {
				paxString.append(TridionHelper.getTridionString("FL_Children.Text"));
			}
		}

		if (numOfInfant > 0) {
			paxString.append(COMMA + BLANK);
			paxString.append("<b>" + numOfInfant + "</b>");
			paxString.append(BLANK);
			if (numOfInfant == 1) {
				paxString.append(TridionHelper.getTridionString("FL_Infant.Text"));
			} else {
				paxString.append(TridionHelper.getTridionString("FL_Infants.Text"));
			}
		}

		return paxString.toString();
	}

	public static boolean isDOTBaggageRequired(String airport) {
		boolean DOTBaggageRequired = false;

		// True when a location whose country code is US or CA has exactly this airport code.
		if (airport != null) {
			List<LocationsDTO.LocationDetails> locationList = FareBrandingUtils.getLocationDetailsList();
			if (locationList != null) {
				for (int i = 0, len = locationList.size(); i < len; i++) {
					LocationsDTO.LocationDetails location = locationList.get(i);

					if (("US".equals(location.countryCode) || "CA".equals(location.countryCode)) && airport.equals(location.airportCode)) {
						return true;
					}
				}
			}
		}

		return DOTBaggageRequired;
	}

	public static boolean isDOTBaggageRequired(BookFlightLegDTO bookFlightLegDTO) {
		// True if any airport from getAllAirportsOfLeg meets the single-airport check.
		List<String> airportCodeList = FareBrandingUtils.getAllAirportsOfLeg(bookFlightLegDTO);
		if (airportCodeList != null) {
			for (String airportCode : airportCodeList) {
				boolean isAPIRequired = isDOTBaggageRequired(airportCode);
				if (isAPIRequired) {
					return true;
				}
			}
		}

		return false;
	}

	public static List<String> getAllAirportsOfLeg(BookFlightLegDTO bookFlightLegDTO) {
		List<String> airportCodeList = null;

		// Uses only the first option of the leg: the first flight's departure, then every flight's
		// arrival, so the first arrival is listed twice. A null leg gives null.
		if (bookFlightLegDTO != null) {
			airportCodeList = new ArrayList<String>();

			FlightDetailsDTO[] flightDetailsList = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails;
			FlightDetailsDTO flightDetails0 = flightDetailsList[0];
			airportCodeList.add(flightDetails0.deptAirport);
			airportCodeList.add(flightDetails0.arrAirport);
			for (int i = 0; i < flightDetailsList.length; i++) {
				FlightDetailsDTO flightDetails = flightDetailsList[i];
				airportCodeList.add(flightDetails.arrAirport);
			}
		}

		return airportCodeList;
	}

	public static boolean isUKAPDpplied(String airportCode) {
		// True only for country code GB.
		String countryCode = FareBrandingUtils.getCountryCode(airportCode);
		if (countryCode != null && !"".equals(countryCode) && "GB".equals(countryCode)) {
			return true;
		}

		return false;
	}

	/**
	 * @param format
	 * @param timeStampString
	 * @return True if the date is less than 329 days from today
	 */
	public static boolean isLargerThanDayOfLimit(String format, String timeStampString) {
		// True when the parsed date is fewer than 329 days after today, which includes past dates;
		// 100 days ahead gives true, 400 gives false, and a parse failure gives false.
		boolean isLarger = false;
		SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
		Date date = null;
		try {
			date = formatter.parse(timeStampString);
			LocalDate lastDeptDate = new LocalDate(date);
			if (Days.daysBetween(new LocalDate(), lastDeptDate).getDays() < 329) {
				isLarger = true;
			}
		} catch (ParseException e) {
		}
		return isLarger;
	}

	public static boolean validatePaxDOB(LocalDate courDate, PassengerDetails.Type type) {
		if (courDate == null) {
			return false;
		}

		// The window runs from the first to the last departure in the cached itinerary, and both
		// must be present. Children must be born between 12 years before the first departure and 2
		// years before the last; infants between 2 years before the last departure and the first
		// departure; teenagers between 16 years before the last and 12 years before the first;
		// everyone else on or before 12 years before the first. Example: with one departure day, a
		// child born 5 years earlier passes and one born 1 year earlier fails.
		LocalDate begDate = FareBrandingUtils.getFirstDeptDate();
		LocalDate expDate = FareBrandingUtils.getLastDeptDate();

		Calendar flightCalendar1 = Calendar.getInstance();
		flightCalendar1.set(begDate.getYear(), begDate.getMonthOfYear() - 1, begDate.getDayOfMonth());
		Calendar flightCalendar2 = Calendar.getInstance();
		flightCalendar2.set(expDate.getYear(), expDate.getMonthOfYear() - 1, expDate.getDayOfMonth());

		Calendar userCalendar = Calendar.getInstance();
		userCalendar.set(courDate.getYear(), courDate.getMonthOfYear() - 1, courDate.getDayOfMonth());

		long userDateInMillis = userCalendar.getTimeInMillis();

		Calendar userDatecopy = (Calendar) Calendar.getInstance().clone();

		if (type == PassengerDetails.Type.CHILDREN) {
			int begDateYear = flightCalendar2.get(Calendar.YEAR);
			int begDateMonth = flightCalendar2.get(Calendar.MONTH);
			int begDateDate = flightCalendar2.get(Calendar.DATE);
			userDatecopy.set(begDateYear - 2, begDateMonth, begDateDate);
			long begDateInMillis = userDatecopy.getTimeInMillis();

			int expDateYear = flightCalendar1.get(Calendar.YEAR);
			int expDateMonth = flightCalendar1.get(Calendar.MONTH);
			int expDateDate = flightCalendar1.get(Calendar.DATE);
			userDatecopy.set(expDateYear - 12, expDateMonth, expDateDate);
			long expDateInMillis = userDatecopy.getTimeInMillis();

			if (userDateInMillis < expDateInMillis || userDateInMillis > begDateInMillis) {
				return false;
			}

		} else if (type == PassengerDetails.Type.INFANT) {
			int begDateYear = flightCalendar1.get(Calendar.YEAR);
			int begDateMonth = flightCalendar1.get(Calendar.MONTH);
			int begDateDate = flightCalendar1.get(Calendar.DATE);
			userDatecopy.set(begDateYear + 0, begDateMonth, begDateDate);
			long begDateInMillis = userDatecopy.getTimeInMillis();

			int expDateYear = flightCalendar2.get(Calendar.YEAR);
			int expDateMonth = flightCalendar2.get(Calendar.MONTH);
			int expDateDate = flightCalendar2.get(Calendar.DATE);
			userDatecopy.set(expDateYear - 2, expDateMonth, expDateDate);
			long expDateInMillis = userDatecopy.getTimeInMillis();

			if (userDateInMillis < expDateInMillis || userDateInMillis > begDateInMillis) {
				return false;
			}
		} else if (type == PassengerDetails.Type.TEENAGER) {
			int begDateYear = flightCalendar1.get(Calendar.YEAR);
			int begDateMonth = flightCalendar1.get(Calendar.MONTH);
			int begDateDate = flightCalendar1.get(Calendar.DATE);
			userDatecopy.set(begDateYear - 12, begDateMonth, begDateDate);
			long begDateInMillis = userDatecopy.getTimeInMillis();

			int expDateYear = flightCalendar2.get(Calendar.YEAR);
			int expDateMonth = flightCalendar2.get(Calendar.MONTH);
			int expDateDate = flightCalendar2.get(Calendar.DATE);
			userDatecopy.set(expDateYear - 16, expDateMonth, expDateDate);
			long expDateInMillis = userDatecopy.getTimeInMillis();

			if (userDateInMillis < expDateInMillis || userDateInMillis > begDateInMillis) {
				return false;
			}
		} else {
			int begDateYear = flightCalendar1.get(Calendar.YEAR);
			int begDateMonth = flightCalendar1.get(Calendar.MONTH);
			int begDateDate = flightCalendar1.get(Calendar.DATE);
			userDatecopy.set(begDateYear - 12, begDateMonth, begDateDate);
			long begDateInMillis = userDatecopy.getTimeInMillis();

			if (userDateInMillis > begDateInMillis) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Reads the first leg, first option, first flight's yyyy/MM/dd departure date; any missing
	 * data or parse error gives null.
	 */
	public static LocalDate getFirstDeptDate() {
		LocalDate date = null;
		try {
			ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();
			List<BookFlightLegDTO> legs = details.flightList;
			String flightDeptDate = legs.get(0).options.optionDetails[0].flights0020.flightDetails[0].deptDate;
			DateTimeFormatter fmt = DateTimeFormat.forPattern(YYYY_MM_DD);
			date = fmt.parseLocalDate(flightDeptDate);
		} catch (Exception e) {
		}

		return date;
	}

	/**
	 * Reads the departure of the first flight of the last leg's first option; null on any failure.
	 */
	public static LocalDate getLastDeptDate() {
		LocalDate date = null;
		try {
			ReviewItineraryDetails details = ReviewItineraryUtils.getDataFromCache();
			List<BookFlightLegDTO> legs = details.flightList;
			BookFlightLegDTO lastLeg = legs.get(legs.size() - 1);
			FlightDetailsDTO[] flights = lastLeg.options.optionDetails[0].flights0020.flightDetails;
			String flightDeptDate = flights[0].deptDate;
			DateTimeFormatter fmt = DateTimeFormat.forPattern(YYYY_MM_DD);
			date = fmt.parseLocalDate(flightDeptDate);
		} catch (Exception e) {
		}

		return date;
	}

	public static void addRecentSearch(RecentFlightSearches temp) {

		RecentFlightSearches ar[] = null;
		int i = 0;
		if (EmiratesCache.instance().contains("search_flight.past_search_user_data")) {
			ar = EmiratesCache.instance().getRecentFlightSearch();
		} else {
			ar = new RecentFlightSearches[5];

		}

		// Shifts entries one slot to the right, dropping the last, so temp can take index 0.
		for (i = ar.length - 1; i > 0; i--) {
			ar[i] = ar[i - 1];
		}
		ar[0] = temp;
	}

	/**
	 * Moves the entry at index to the front and shifts the entries before it down by one; an index
	 * past the end or no cached searches leaves everything as it is. Example: [a,b,c] with index 2
	 * becomes [c,a,b].
	 */
	public static void renewRecentSearch(int index) {

		RecentFlightSearches ar[] = null;

		if (EmiratesCache.instance().contains("search_flight.past_search_user_data")) {
			ar = EmiratesCache.instance().getRecentFlightSearch();
		}

		if (ar == null || index >= ar.length) {
			return;
		}

		RecentFlightSearches temp = ar[index];
		for (int i = index; i > 0; i--) {
			ar[i] = ar[i - 1];
		}

		ar[0] = temp;

	}

	public static boolean isRecentSearchEqual(RecentFlightSearches a, RecentFlightSearches b) {
		boolean isequal = false;

		// The labelled do-while is only a breakable block: every failed check breaks out with
		// false, and break compare leaves it from inside the leg loop. searchOrigin holds the trip
		// type, ON for one-way, RE for return and any other value for multi-city.
		compare: do {

			if (a == null || b == null) {
				break;
			}

			if (!a.searchOrigin.equalsIgnoreCase(b.searchOrigin)) {
				break;
			}

			// compare paxnumber
			if (a.noOfAdults != b.noOfAdults) {
				break;
			}
			if (a.noOfChild != b.noOfChild) {
				break;
			}

			if (a.noOfInfants != b.noOfInfants) {
				break;
			}

			if ("ON".equalsIgnoreCase(a.searchOrigin)) // oneway
			{
				if (!a.origin.equalsIgnoreCase(b.origin)) {
					break;
				}

				if (!a.destination.equalsIgnoreCase(b.destination)) {
					break;
				}

				if (!a.depCabin.equalsIgnoreCase(b.depCabin)) {
					break;
				}

				// Dates are compared by parsed value, so texts written differently for the same
				// day still match; an unparsable date makes the searches unequal.
				Date deptDateA = parseDate(a.depDate, DD_MM_YYYY);
				Date deptDateB = parseDate(b.depDate, DD_MM_YYYY);
				if (deptDateA == null || deptDateB == null) {
					break;
				} else if (deptDateA.getTime() != deptDateB.getTime()) {
					break;
				}

			}

			else if ("RE".equalsIgnoreCase(a.searchOrigin)) // return
			{
				if (!a.origin.equalsIgnoreCase(b.origin)) {
					break;
				}

				if (!a.destination.equalsIgnoreCase(b.destination)) {
					break;
				}

				if (!a.depCabin.equalsIgnoreCase(b.depCabin)) {
					break;
				}

				Date deptDateA = parseDate(a.depDate, DD_MM_YYYY);
				Date deptDateB = parseDate(b.depDate, DD_MM_YYYY);
				if (deptDateA == null || deptDateB == null) {
					break;
				} else if (deptDateA.getTime() != deptDateB.getTime()) {
					break;
				}

				Date arriveDateA = parseDate(a.arriveDate, DD_MM_YYYY);
				Date arriveDateB = parseDate(b.arriveDate, DD_MM_YYYY);
				if (arriveDateA == null || arriveDateB == null) {
					break;
				} else if (arriveDateA.getTime() != arriveDateB.getTime()) {
					break;
				}
			}

			else // multi
			{
				if (!a.origin.equalsIgnoreCase(b.origin)) {
					break;
				}

				if (!a.destination.equalsIgnoreCase(b.destination)) {
					break;
				}

				if (!a.depCabin.equalsIgnoreCase(b.depCabin)) {
					break;
				}

				Date deptDateA = parseDate(a.depDate, DD_MM_YYYY);
				Date deptDateB = parseDate(b.depDate, DD_MM_YYYY);
				if (deptDateA == null || deptDateB == null) {
					break;
				} else if (deptDateA.getTime() != deptDateB.getTime()) {
					break;
				}

				// Multi-city searches also need equal legCount text and comma lists with exactly
				// legCount entries on both sides, compared leg by leg; any exception, such as a
				// null list, counts as unequal.
				if (!a.legCount.equalsIgnoreCase(b.legCount)) {
					break;
				}

				try {
					int legCount = Integer.parseInt(a.legCount);
					String adep[] = a.fromCityList.split(",");
					String adest[] = a.toCitiesList.split(",");
					String acab[] = a.cabinList.split(",");
					String adate[] = a.datesList.split(",");

					String bdep[] = b.fromCityList.split(",");
					String bdest[] = b.toCitiesList.split(",");
					String bcab[] = b.cabinList.split(",");
					String bdate[] = b.datesList.split(",");

					if (adep.length != legCount || adest.length != legCount || acab.length != legCount
							|| adate.length != legCount) {
						break;
					}

					if (bdep.length != legCount || bdest.length != legCount || bcab.length != legCount
							|| bdate.length != legCount) {
						break;
					}

					for (int i = 0; i < legCount; i++) {
						if (!adep[i].equalsIgnoreCase(bdep[i])) {
							break compare;
						}

						if (!adest[i].equalsIgnoreCase(bdest[i])) {
							break compare;
						}

						if (!acab[i].equalsIgnoreCase(bcab[i])) {
							break compare;
						}

						deptDateA = parseDate(adate[i], DD_MM_YYYY);
						deptDateB = parseDate(bdate[i], DD_MM_YYYY);
						if (deptDateA == null || deptDateB == null) {
							break compare;
						} else if (deptDateA.getTime() != deptDateB.getTime()) {
							break compare;
						}
					}

				} catch (Exception e) {
					break;
				}
			}

			isequal = true;

			break;
		} while (true);

		return isequal;
	}

	/**
	 * get locationlist object from cache or tridion
	 * 
	 * @return
	 */
	public static List<LocationsDTO.LocationDetails> getLocationDetailsList() {

		// Loads the list on first use; after that the cache holds a list, empty when no location
		// data exists.
		ArrayList<LocationsDTO.LocationDetails> list = EmiratesCache.instance().getLocationList();
		if (list == null) {
			loadLocationDetailsListToCache();
			list = EmiratesCache.instance().getLocationList();
		}
		return list;

	}

	public static void loadLocationDetailsListToCache() {
		// Does nothing if the list is already cached; otherwise a text manager must be available.
		ArrayList<LocationsDTO.LocationDetails> list = EmiratesCache.instance().getLocationList();

		if (list == null) {
			list = new ArrayList<LocationsDTO.LocationDetails>();

			ITridionManager tridion = TridionManagerHolder.getTridionManager();
			LocationListEntity mLocationListEntity = tridion.getLocationList();
			if (mLocationListEntity != null) {
				list.addAll(Arrays.asList(mLocationListEntity.locationDetails));
			}

			EmiratesCache.instance().putLocationListToCache(list);

		}

	}

	/**
	 * Same lazy pattern as getLocationDetailsList, for the member city list.
	 */
	public static List<LocationsDTO.LocationDetails> getSkywardLocationDetailsList() {
		EmiratesCache cache = EmiratesCache.instance();
		ArrayList<LocationsDTO.LocationDetails> list = cache.getSkywardLocationList();
		if (list == null) {
			loadSkywardLoationDetailsListToCache();
			list = cache.getSkywardLocationList();
		}
		return list;
	}

	public static void loadSkywardLoationDetailsListToCache() {
		EmiratesCache cache = EmiratesCache.instance();
		ArrayList<LocationsDTO.LocationDetails> list = cache.getSkywardLocationList();

		// Builds the list from the metadata's city airport codes, skipping codes with no location
		// data, and caches it even when empty.
		if (list == null) {
			list = new ArrayList<LocationsDTO.LocationDetails>();
			ITridionManager tridion = TridionManagerHolder.getTridionManager();
			SkywardsMetaDataEntity skyWardMeta = tridion.getSkywardsMetaData();
			if (skyWardMeta != null) {
				final String[] cities = skyWardMeta.skywardsMasterData.cities;
				for (int i = 0, len = cities.length; i < len; i++) {
					final LocationsDTO.LocationDetails locationData = tridion.getLocationDataUsingAirportCode(cities[i]);
					if (locationData != null) {
						list.add(locationData);
					}
				}
			}
			cache.putSkywardLocationListToCache(list);
		}
	}

	public static boolean isFareLockEligible() {
		boolean isEligible = false;
		// Both fare-lock helpers read the cached search results; no results give false or 0.
		BrandedPowResDTO brandedPowResDTO = EmiratesCache.instance().getSearchResults();
		if (brandedPowResDTO != null) {
			isEligible = brandedPowResDTO.fareLockAvail;
		}
		return isEligible;
	}

	public static int getFareLockDurationHrsFromSearchResult() {
		int hours = 0;
		BrandedPowResDTO brandedPowResDTO = EmiratesCache.instance().getSearchResults();
		if (brandedPowResDTO != null) {
			hours = brandedPowResDTO.fareLockAvailableHrs;
		}
		return hours;
	}

	/**
	 * Get the total number of pax for search
	 * 
	 * @return
	 */
	public static int getNumberOfPassenger() {
		// Adds adults, children, infants and teenagers from the cached single-trip or multi-city
		// search; a missing object or a non-numeric count gives 0.
		int result = 0;

		try {
			int numOfAdt = 0;
			int numOfChd = 0;
			int numOfInf = 0;
			int numOfTeen = 0;

			if (!isMultiCitySearch()) {

				SearchObject centralSearchObject = EmiratesCache.instance().getSearchObjectFromCache();

				numOfAdt = Integer.parseInt(centralSearchObject.adultCount);
				numOfChd = Integer.parseInt(centralSearchObject.childCount);
				numOfInf = Integer.parseInt(centralSearchObject.infantCount);
				numOfTeen = Integer.parseInt(centralSearchObject.teenCount);
			} else {
				MultiSearchRequestVO multiCitySearchObject = EmiratesCache.instance()
						.getSearchObjectMultiFromCache();

				numOfAdt = Integer.parseInt(multiCitySearchObject.adultCount);
				numOfChd = Integer.parseInt(multiCitySearchObject.childCount);
				numOfInf = Integer.parseInt(multiCitySearchObject.infantCount);
				numOfTeen = Integer.parseInt(multiCitySearchObject.teenCount);
			}

			result = numOfAdt + numOfChd + numOfInf + numOfTeen;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Get the short month from date
	 * 
	 * @param dateTime
	 * @return
	 */
	public static String getShortMonthFromDate(Date dateTime) {
		// Month names are built once from the GeneralText items in the order of the short month
		// keys and cached; a key with no item is skipped, so Calendar.MONTH only lines up when all
		// twelve exist. With no item list nothing is cached and the next call tries again; a month
		// beyond the list gives an empty string.
		String result = "";

		if (dateTime == null) {
			return result;
		}

		List<String> calendarMonthList = EmiratesCache.instance().getCalendarMonthList();

		if (calendarMonthList == null) {
			calendarMonthList = new ArrayList<String>();

			ItemListEntity itemList = getItemListEntity();
			if (itemList != null) {
				ItemListDTO.ItemListDetails[] itemListDetailsArray = itemList.itemListDetails;
				if (itemListDetailsArray != null) {
					for (ItemListDTO.ItemListDetails itemListDetails : itemListDetailsArray) {
						if ("GeneralText".equalsIgnoreCase(itemListDetails.type)) {
							ItemListDTO.ItemListDetails.Item[] itemArray = itemListDetails.item;
							for (int i = 0; i < MONTH_SHORT_TRIDION_KEYS.length; i++) {

								for (ItemListDTO.ItemListDetails.Item item : itemArray) {
									if (item != null && MONTH_SHORT_TRIDION_KEYS[i].equals(item.id)) {
										calendarMonthList.add(item.content);
										break;
									}
								}

							}
						}

					}
				}
				EmiratesCache.instance().putCalendarMonthListToCache(calendarMonthList);
			}
		}

		// get month
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateTime);
		int month = calendar.get(Calendar.MONTH);

		if (month < calendarMonthList.size()) {
			result = calendarMonthList.get(month);
		}

		return result;
	}

	/**
	 * Get the full month from date
	 * 
	 * @param dateTime
	 * @return
	 */
	public static String getFullMonthFromDate(Date dateTime) {

		String result = "";
		if (dateTime == null) {
			return result;
		}

		// get month
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateTime);
		int month = calendar.get(Calendar.MONTH);

		// Calendar.MONTH is 0 for January, matching the order of the full month keys.
		result = TridionHelper.getTridionString(MONTH_FULL_TRIDION_KEYS[month]);

		return result;
	}

	/**
	 * Get short day from date time
	 * 
	 * @param dateTime
	 * @return
	 */
	public static String getShortDayFromDate(Date dateTime) {
		String result = "";

		if (dateTime == null) {
			return result;
		}

		// Built and cached the same way as the month names, from the short day keys;
		// Calendar.DAY_OF_WEEK is 1 for Sunday whatever setFirstDayOfWeek says, so day - 1 indexes
		// a Sunday-first list.
		List<String> calendarDayOfWeekList = EmiratesCache.instance().getCalendarDayOfWeekList();

		if (calendarDayOfWeekList == null) {
			calendarDayOfWeekList = new ArrayList<String>();

			ItemListEntity itemList = getItemListEntity();
			if (itemList != null) {
				ItemListDTO.ItemListDetails[] itemListDetailsArray = itemList.itemListDetails;
				if (itemListDetailsArray != null) {
					for (ItemListDTO.ItemListDetails itemListDetails : itemListDetailsArray) {
						if ("GeneralText".equalsIgnoreCase(itemListDetails.type)) {
							ItemListDTO.ItemListDetails.Item[] itemArray = itemListDetails.item;
							for (int i = 0; i < DAY_SHORT_TRIDION_KEYS.length; i++) {

								for (ItemListDTO.ItemListDetails.Item item : itemArray) {
									if (item != null && DAY_SHORT_TRIDION_KEYS[i].equals(item.id)) {
										calendarDayOfWeekList.add(item.content);
										break;
									}
								}

							}
						}

					}
				}

				EmiratesCache.instance().putCalendarDayOfWeekListToCache(calendarDayOfWeekList);
			}
		}

		// get day
		Calendar calendar = Calendar.getInstance();
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		calendar.setTime(dateTime);
		int day = calendar.get(Calendar.DAY_OF_WEEK);

		if (day - 1 < calendarDayOfWeekList.size()) {
			result = calendarDayOfWeekList.get(day - 1);
		}

		return result;
	}

	/**
	 * Get full day from date time
	 * 
	 * @param dateTime
	 * @return
	 */
	public static String getFullDayFromDate(Date dateTime) {
		String result = "";

		if (dateTime == null) {
			return result;
		}

		// get day
		Calendar calendar = Calendar.getInstance();
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		calendar.setTime(dateTime);
		// Same Sunday-first indexing as getShortDayFromDate, into the full day keys.
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		result = TridionHelper.getTridionString(DAY_FULL_TRIDION_KEYS[day - 1]);

		return result;
	}

	/**
	 * Number parsing and price formatting here use this fixed locale, so server amounts are read
	 * with a dot decimal separator whatever the device locale.
	 */
	public static final Locale getServerLocale() {
		return Locale.US;
	}

	/**
	 * Get duration text and number array
	 * 
	 * @param compoundText
	 * @return
	 */
	public static String[] getDurationTextArr(String compoundText) {
		// Expects the first two space-separated parts to be hours and minutes carrying the
		// FareBrandingConstants HOUR_SINGULAR and MINUTE_SINGULAR markers. Returns hours, hour
		// text, minutes and minute text; hours of 0 or 1 take the singular text and minutes of 0
		// the plural, so 12 and 1 give 12, the plural hour text, 1 and the singular minute text.
		String[] splitArr = compoundText.split(BLANK);
		String[] durationInfo = new String[4];

		int hour = Integer.valueOf(splitArr[0].replace(FareBrandingConstants.HOUR_SINGULAR, ""));
		int minute = Integer.valueOf(splitArr[1].replace(FareBrandingConstants.MINUTE_SINGULAR, ""));

		durationInfo[0] = String.valueOf(hour);
		durationInfo[2] = String.valueOf(minute);

		if (hour > 1) {
			durationInfo[1] = TridionHelper.getTridionString("FL_SearchResult.Hrs");
		} else if (hour == 1 || hour == 0) {
			durationInfo[1] = TridionHelper.getTridionString("FL_SearchResult.Hr");
		}

		if (minute > 1 || minute == 0) {
			durationInfo[3] = TridionHelper.getTridionString("FL_SearchResult.Mins");
		} else if (minute == 1) {
			durationInfo[3] = TridionHelper.getTridionString("FL_SearchResult.Min");
		}
		return durationInfo;
	}

	/**
	 * Format date string to other time manners
	 * 
	 * @param strOfOriDate
	 * @param strFormat
	 * @param strFormatTo
	 * @return
	 */
	public static String formatDateToOtherPatternForDisplay(String strOfOriDate, String strFormat, String strFormatTo) {
		// Parses with Locale.US but formats with the device locale, so month and day names in
		// strFormatTo appear in the user's language, unlike formatDateToOtherPattern; unparsable
		// text is returned unchanged.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strFormat, Locale.US);
		Date date = null;
		try {
			date = simpleDateFormat.parse(strOfOriDate);
		} catch (ParseException e) {
			return strOfOriDate;
		}

		simpleDateFormat = new SimpleDateFormat(strFormatTo, Locale.getDefault());
		return simpleDateFormat.format(date);
	}

	/**
	 * Get default thousands separator
	 * 
	 * @return thousands separator
	 */
	public static String getDefaultThousandSeparatorString() {
		// Grouping separator of the device locale, which differs from the comma in locales that
		// group with dots or spaces; a comma when the number format is not a DecimalFormat.
		String thousandSeparator = ",";

		NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat) nf;
			DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
			char thousandSeparatorChar = decimalFormatSymbols.getGroupingSeparator();
			thousandSeparator = String.valueOf(thousandSeparatorChar);
		}

		return thousandSeparator;
	}

	/**
	 * Get default decimal separator
	 * 
	 * @return decimal separator
	 */
	public static String getDefaultDecimalSeparatorString() {
		// Decimal separator of the device locale, a dot as fallback; getSubscriptPrice uses it to
		// find where the fraction starts.
		String thousandSeparator = ".";

		NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat) nf;
			DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
			char thousandSeparatorChar = decimalFormatSymbols.getDecimalSeparator();
			thousandSeparator = String.valueOf(thousandSeparatorChar);
		}

		return thousandSeparator;
	}

	/**
	 * Get the Lowest Brand
	 * Used for Earn Miles Display
	 * 
	 * @param index
	 * @return BrandDetailsDTO
	 */
	public static BrandDetailsDTO getLowestBrand(int index, BrandedPowResDTO brandedPowResDTO) {
		// Returns the first brand in option, cabin group and brand order that is applicable, not
		// sold out and flagged lowest; an index beyond the legs or no such brand gives null.
		BrandDetailsDTO result = null;

		if (index < brandedPowResDTO.legs.leg.length) {
			OptionDetailsDTO[] options = brandedPowResDTO.legs.leg[index].options.optionDetails;

			for (OptionDetailsDTO optionDetailsDTO : options) {
				for (BrandsDTO brandYSJF : optionDetailsDTO.brands0020) {
					for (BrandDetailsDTO brandDetailsDTO : brandYSJF.brandDetails) {
						// applicable, not sold out and flagged as the lowest fare
						if (brandDetailsDTO.applyIndicator
								&& !brandDetailsDTO.soldOutIndicator && brandDetailsDTO.isLowestFareIndicator) {
							return brandDetailsDTO;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * used for duration time format, such as, {12}, {hrs},{15},{mins}
	 *
	 */
	public static class DurationObject {
		/**
		 * hour and minute keep the original digit text for display, while hourValue and
		 * minuteValue hold the parsed numbers that decide whether a part is shown, with 0 meaning
		 * absent.
		 */
		String hour;
		String minute;
		int hourValue;
		int minuteValue;
	}
}
