/*
 * Shows a collapsible month grid for choosing a departing date and, for return bookings, a
 * returning date, and echoes the choice in the header text. Tapping the header runs
 * handleTextClick, which expands or collapses mLinearLayoutCalendarArea and sends onScrollCenter.
 * handleDisplay rebuilds the day list for the month held in mCurrentDate and hands it to a
 * CalendarDaysAdapter, which also receives this view and mDayViewMap. processDayOnClick routes a
 * tapped day into setSelectFirstDate or setSelectSecondDate according to mSelectedTripType, and
 * those setters keep the day, month and year fields, the tab labels and the listener in step.
 * mPinnedDate is the earliest selectable day and mMaxDate the latest: paintCalendarCell greys days
 * outside that span and processDayOnClick ignores them.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.search.SearchFlightView.FlightBookingType;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Compound view inflated from calendar_view_layout that also acts as the click listener for both
 * arrows and both tabs; onClick tells them apart by view id.
 */
public class CalendarView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Fixed Sunday-first labels used only in the layout-editor branch of init (isInEditMode).
	 */
	public static final String FRI = "Fri";
	public static final String SAT = "Sat";
	public static final String SUN = "Sun";
	public static final String MON = "Mon";
	public static final String TUE = "Tue";
	public static final String WED = "Wed";
	public static final String THUR = "Thur";

	// Constant
	public static final String DASH = " - ";
	private static final int DAYS_IN_WEEK = 7;
	/**
	 * Serves both as Calendar.SUNDAY (1), when handleDisplay counts blank cells before day 1, and
	 * as the one-day step of the month walk.
	 */
	private static final int FIRST_DAY = 1;
	private static final int SATURDAY = FIRST_DAY
			+ DAYS_IN_WEEK - 1;
	/**
	 * Marks "no returning cell found" in clearSelection.
	 */
	private static final int UNDEFINED = 0;
	/**
	 * Upper bound for the day walk in handleDisplay; the walk stops earlier once the month
	 * changes.
	 */
	private static final int MAX_LAST_DAY_OF_MONTH = 31;
	/**
	 * Milliseconds before the posted collapse runs after a pick that closes the calendar.
	 */
	private static final int DELAY_COLLAPSE_CALENDAR = 1000;
	private static final String SELECTED_DATE_SEP= " ";

	// Fields
	private LinearLayout mSelectedDate;
	private LinearLayout mLinearLayoutHeaderLayout;
	private LinearLayout mLinearLayoutCalendarArea;
	private ImageView mImageViewPrevious;
	private TextView mTextViewCurrentMonth;
	private ImageView mImageViewNext;
	private GridView mGridViewCalendar;
	private GridView mGridViewWeek;
	private TextView mTextViewSelectDate;
	private TextView mTextViewRouteDepartureDate;
	private FrameLayout mDepartingLayout;
	private FrameLayout mReturningLayout;
	private TextView mDepartingText;
	private TextView mDepartingDate;
	private ImageView mDepartingIndicator;
	private TextView mReturningText;
	private TextView mReturningDate;
	private ImageView mReturningIndicator;

	/**
	 * Created by the first handleDisplay and kept afterwards; later months only replace its day
	 * list.
	 */
	private CalendarDaysAdapter adapter;

	// handle member behavior
	private boolean mAdjustMonthToSelected;
	
	// select dates range
	private int mSelectFirstDay = -1;
	private int mSelectFirstMonth = -1;
	private int mSelectFirstYear = -1;
	private Date mSelectFirstDate;
	/**
	 * Same -1 convention for the returning date. setSelectSecondDate fills these fields, and
	 * setSelectFirstDate(null) clears them too.
	 */
	private int mSelectSecondDay = -1;
	private int mSelectSecondMonth = -1;;
	private int mSelectSecondYear = -1;
	private Date mSelectSecondDate;

	/**
	 * Last selectable moment, 23:59:59 on the day 328 days after the first call to
	 * calculateMaxDate, which caches it here.
	 */
	private Date mMaxDate;

	// Tridion value
	public static final int DAY_OF_WEEK_START_INDEX = 1;
	public static final int MONTH_START_INDEX = 0;
	@Inject
	protected ITridionManager mTridionManager;
	/**
	 * Weekday labels in Sunday-first order; buildSelectedDateString indexes them by
	 * Calendar.DAY_OF_WEEK - 1, so the list needs seven entries.
	 */
	private List<String> mDayOfWeekTridionList;
	/**
	 * Short month labels indexed by the 0-based Calendar.MONTH, so the list needs an entry for
	 * every month index 0 to 11.
	 */
	private List<String> mMonthTridionList;
	private List<String> mMonthFullTridionList;
	private SimpleDateFormat mFmt = new SimpleDateFormat(MMMM_YYYY, Locale.US);
	private SimpleDateFormat mWeekDayFmt = new SimpleDateFormat(EEEE_dd_MMM, Locale.US);
	/**
	 * Formats the month title in handleDisplay using the device's default locale, unlike the
	 * Locale.US formatters beside it.
	 */
	private SimpleDateFormat mMonthYearFmt = new SimpleDateFormat(MMM_yyyy, Locale.getDefault());
	private SimpleDateFormat mWeekDayMultiCityFmt = new SimpleDateFormat(EEE_dd_MMM_yyyy, Locale.US);
	/**
	 * These are compile-time constants, so the formatter fields above can use them even though
	 * they are declared later.
	 */
	private static final String MMMM_YYYY = "MMMM yyyy";
	private static final String EEE_dd_MMM_yyyy = "EEE dd MMM yyyy";
	private static final String EEEE_dd_MMM = "EEEE dd MMM";
	private static final String MMM_yyyy = "MMM yyyy";
	private boolean mCalendarHeightIsCalculated = false;
	/**
	 * The month on show. handleDisplay moves it day by day while building the grid and then
	 * restores the saved instant. getCurrentDate returns this same object.
	 */
	private Calendar mCurrentDate = Calendar.getInstance();
	/**
	 * Earliest selectable day: now for the departing tab, the departing date while the returning
	 * tab is active. A null value is replaced with now the next time getPinnedDateCalendar or
	 * processDayOnClick reads it.
	 */
	private Date mPinnedDate = null;
	/**
	 * Expanded state, kept next to the area's visibility; handleTextClick acts only when the two
	 * agree.
	 */
	private boolean mIsCalendarHide = true;
	/**
	 * Maps day-of-month text to its cell view and is shared with CalendarDaysAdapter;
	 * clearSelection looks cells up here by day number.
	 */
	private Map<String, View> mDayViewMap = new HashMap<String, View>();
	private Context mContext;
	/**
	 * True for every booking type except return. Each pick then replaces the departing date, and
	 * the calendar closes on its own.
	 */
	private boolean mIsDisableMultiDates = false;
	private static final String EMPTY_STRING = "";
	private static final String HYPHEN = " - ";
	private static final int ZERO = 0;
	private static final int ONE = 1;
	/**
	 * Sizes in dp, multiplied by the display density in setOverlay.
	 */
	private static final int CONTANST_10 = 10;
	private static final int CONTANST_4 = 4;
	private static final int PADDING_RIGHT = 48;
	private LayoutInflater mInflater;
	/**
	 * Tab that receives the next tapped day, either DEPART_INDEX or RETURN_INDEX.
	 */
	private int mSelectedTripType;
	/**
	 * setSelectFirstDate sets this to DEPART_INDEX and setSelectSecondDate to RETURN_INDEX (unless
	 * it returns early because no departing date exists). A two-date booking auto-closes only when
	 * it is RETURN_INDEX.
	 */
	private int mPreviousTripType;


	// detail parameter
	private OnDateSelectedListener mOnDateSelectedListener;
	/**
	 * Compared case-insensitively with FlightBookingType values. While it is null, the code treats
	 * the booking as neither return nor multi-city.
	 */
	private String mSelectedBookType;

	/**
	 * Also used as plain 0 and 1 for list indexes and zero padding elsewhere in this class.
	 */
	private static final int DEPART_INDEX = 0;
	private static final int RETURN_INDEX = 1;

	// Listener
	public interface OnDateSelectedListener {
		void onFirstDateSelected(Date date);
		void onScrollCenter(boolean isCalendarHidden);
		void onSecondDateSelected(Date date);
	}

	public CalendarView(Context context) {
		super(context);
		// init inflates through mContext, so the context is stored first.
		this.mContext = context;
		// Injection must come before init, because init checks mTridionManager to choose where the
		// labels come from.
		EmiratesModule.getInstance().inject(this);
		init();
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		EmiratesModule.getInstance().inject(this);
		init();
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		EmiratesModule.getInstance().inject(this);
		init();
	}

	/**
	 * Measures the wrapped height, starts the view at height 0 and grows it linearly over 200 ms.
	 * On the last frame it sets WRAP_CONTENT, so later content changes can still resize the view.
	 */
	public static void expand(final View v) {
		v.measure(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		final int targetHeight = v.getMeasuredHeight();

		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				// For example, a 600 px target is 300 px tall at interpolatedTime 0.5.
				v.getLayoutParams().height = interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT
						: (int) (targetHeight * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		a.setDuration(200);
		v.startAnimation(a);
	}

	/**
	 * Shrinks the view from its current measured height to 0. The duration in milliseconds equals
	 * the height in dp, so 600 px at density 2.0 takes 300 ms.
	 */
	public static void collapse(final View v) {
		final int initialHeight = v.getMeasuredHeight();

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {

				if (interpolatedTime == 1) {
					// The final frame hides the view with GONE, which is the state handleTextClick
					// checks to treat the area as closed.
					v.setVisibility(View.GONE);
				} else {
					v.getLayoutParams().height = initialHeight
							- (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration((int) (initialHeight / v.getContext().getResources()
				.getDisplayMetrics().density));
		v.startAnimation(a);
	}

	public void setDisableMultiDateSelect(boolean isDisable) {
		this.mIsDisableMultiDates = isDisable;
	}

	/**
	 * Re-pins now for non-multi-city bookings. Only return bookings show the returning tab and
	 * allow two dates. An open calendar is closed directly, without going through handleTextClick,
	 * so no onScrollCenter is sent.
	 */
	public void setSelectedBookType(String bookType) {
		this.mSelectedBookType = bookType;

		if (!FlightBookingType.BOOK_MULTICITY.getValue().equalsIgnoreCase(
				mSelectedBookType)) {
			setPinnedDate(Calendar.getInstance().getTime());
		}
		if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mSelectedBookType)) {
			mReturningLayout.setVisibility(View.VISIBLE);
			mDepartingIndicator.setVisibility(View.VISIBLE);
			setDisableMultiDateSelect(false);
		} else {
			mReturningLayout.setVisibility(View.GONE);
			mDepartingIndicator.setVisibility(View.GONE);
			setDisableMultiDateSelect(true);
		}

		if (!mIsCalendarHide && mLinearLayoutCalendarArea.getVisibility() == VISIBLE) {
			collapse(mLinearLayoutCalendarArea);
			mIsCalendarHide = true;
		}
	}

	/**
	 * Inflates the layout and wires the listeners. The view starts collapsed with now pinned, and
	 * the three label lists are filled before the weekday header adapter is built. The
	 * constructors call this once, after injection.
	 */
	public void init() {
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.calendar_view_layout, this, true);

		// widget initialization
		this.mLinearLayoutHeaderLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
		this.mLinearLayoutCalendarArea = (LinearLayout) view.findViewById(R.id.linearLayout_calendar_area);
		this.mImageViewPrevious = (ImageView) view.findViewById(R.id.imageView_previous);
		this.mTextViewCurrentMonth = (TextView) view.findViewById(R.id.textView_current_month);
		this.mImageViewNext = (ImageView) view.findViewById(R.id.imageView_next);
		this.mGridViewCalendar = (GridView) view.findViewById(R.id.gridView_calendar);
		this.mGridViewWeek = (GridView) view.findViewById(R.id.gridView_week);
		this.mTextViewSelectDate = (TextView) view.findViewById(R.id.textView_select_date);
		this.mSelectedDate = (LinearLayout) findViewById(R.id.lnselectdate);
		this.mTextViewRouteDepartureDate = (TextView) view.findViewById(R.id.txt_route_departure_date);
		this.mDepartingLayout = (FrameLayout) view.findViewById(R.id.calendar_departing_layout);
		this.mDepartingText = (TextView) view.findViewById(R.id.calendar_departing_text);
		this.mDepartingDate = (TextView) view.findViewById(R.id.calendar_departing_date);
		this.mDepartingIndicator = (ImageView) view.findViewById(R.id.calendar_departing_indicator);
		this.mReturningLayout = (FrameLayout) view.findViewById(R.id.calendar_returning_layout);
		this.mReturningText = (TextView) view.findViewById(R.id.calendar_returning_text);
		this.mReturningDate = (TextView) view.findViewById(R.id.calendar_returning_date);
		this.mReturningIndicator = (ImageView) view.findViewById(R.id.calendar_returning_indicator);

		this.mDepartingText.setText(TridionHelper.getTridionString("FL_Departing.Text"));
		this.mReturningText.setText(TridionHelper.getTridionString("FL_Returning.Text"));
		this.mDepartingDate.setText(EMPTY_STRING);
		this.mReturningDate.setText(EMPTY_STRING);

		// set listener
		this.mDepartingLayout.setOnClickListener(this);
		this.mReturningLayout.setOnClickListener(this);
		this.mAdjustMonthToSelected = true;
		mImageViewPrevious.setOnClickListener(this);
		mImageViewNext.setOnClickListener(this);
		// Starting GONE with mIsCalendarHide true lets the first header tap take the expand branch
		// of handleTextClick.
		mLinearLayoutCalendarArea.setVisibility(GONE);
		findViewById(R.id.lnselectdate).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handleTextClick(true);
			}
		});
		mTextViewSelectDate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				handleTextClick(true);
			}
		});

		// The pinned date must be set before setSelectedTripType at the end of init copies it into
		// mCurrentDate.
		setPinnedDate(Calendar.getInstance().getTime());

		// calculate maximum selectable date
		mMaxDate = calculateMaxDate();

		// Get week list and month list from tridion
		EmiratesCache cache = EmiratesCache.instance();
		// Labels come from one of three sources, in this order: the cached lists; the item list
		// plus mTridionManager; or string resources when there is no manager or no cache.
		if (mTridionManager != null && cache != null) {
			List<String> cachedCalendarDayOfWeekList = cache.getCalendarDayOfWeekList();
			List<String> cachedCalendarMonthList = cache.getCalendarMonthList();
			List<String> cachedCalendarMonthFullList = cache.getCalendarMonthFullList();
			// All three cached lists must be present, otherwise all three are rebuilt together.
			if (cachedCalendarDayOfWeekList != null && cachedCalendarMonthList != null && cachedCalendarMonthFullList != null) {
				mDayOfWeekTridionList = cachedCalendarDayOfWeekList;
				mMonthTridionList = cachedCalendarMonthList;
				mMonthFullTridionList = cachedCalendarMonthFullList;
			} else {
				// Fills each list with empty strings so the set(i, ...) calls below have a slot
				// for every key index.
				initLabelsList();
				
				ItemListEntity fareBranding = FareBrandingUtils.getItemListEntity();

				if (fareBranding != null) {
					if (fareBranding.itemListDetails != null) {

						for (ItemListDTO.ItemListDetails details : fareBranding.itemListDetails) {
							if ("GeneralText".equalsIgnoreCase(details.type)) {
								// Each item id is matched against the day keys first and then the
								// month keys. The matching key's array index is the list slot, and
								// ids that match neither are skipped.
								for (ItemListDTO.ItemListDetails.Item item : details.item) {
									boolean isDayOfWeeks = false;
									for (int i = 0; i < FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length; i++) {
										if (FareBrandingUtils.DAY_SHORT_TRIDION_KEYS[i].equals(item.id)) {
											isDayOfWeeks = true;
											mDayOfWeekTridionList.set(i, item.content);
											break;
										}
									}
									if (!isDayOfWeeks) {
										for (int i = 0; i < FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length; i++) {
											if (FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS[i].equals(item.id)) {
												mMonthTridionList.set(i, item.content);
												break;
											}
										}
									}
								}
								break; // only the first GeneralText entry is used
							}
						}
					}

					// These two lists are cached only when an item list was found; without one
					// they stay as empty strings and are not stored here.
					EmiratesCache.instance().putCalendarDayOfWeekListToCache(mDayOfWeekTridionList);
					EmiratesCache.instance().putCalendarMonthListToCache(mMonthTridionList);
				}

				//Full month name
				for (int i = 0; i < FareBrandingUtils.MONTH_FULL_TRIDION_KEYS.length; i++) {
					mMonthFullTridionList.set(i, mTridionManager.getValueForTridionKey(FareBrandingUtils.MONTH_FULL_TRIDION_KEYS[i]));
				}

				EmiratesCache.instance().putCalendarMonthFullListToCache(mMonthFullTridionList);
			}
		} else {
			initLabelsList();
			if (isInEditMode()) {
				mDayOfWeekTridionList.set(0, SUN);
				mDayOfWeekTridionList.set(1, MON);
				mDayOfWeekTridionList.set(2, TUE);
				mDayOfWeekTridionList.set(3, WED);
				mDayOfWeekTridionList.set(4, THUR);
				mDayOfWeekTridionList.set(5, FRI);
				mDayOfWeekTridionList.set(6, SAT);

				// Arrays.asList returns a fixed-size list backed by the resource array.
				mMonthTridionList = Arrays.asList(getResources().getStringArray(R.array.months_array));
				mMonthFullTridionList = Arrays.asList(getResources().getStringArray(R.array.months_full_array));
			} else {
				List<String> weeks_array = Arrays.asList(getResources().getStringArray(R.array.weeks_array));
				// In every locale the last entry of weeks_array moves to the front and the rest
				// shift right by one, so [a..g] becomes [g, a..f]. The day grid is always
				// Sunday-first, and so is the order that buildSelectedDateString indexes by.
				String lastDayOfWeek = weeks_array.get(mDayOfWeekTridionList.size() - 1);
				mDayOfWeekTridionList.set(DEPART_INDEX, lastDayOfWeek);
				for(int i = DEPART_INDEX; i < weeks_array.size() - 1; i++) {
					mDayOfWeekTridionList.set(i + 1, weeks_array.get(i));
				}
				mMonthTridionList = Arrays.asList(getResources().getStringArray(R.array.months_array));
				mMonthFullTridionList = Arrays.asList(getResources().getStringArray(R.array.months_full_array));
			}
		}

		// This local adapter fills the weekday header grid and shadows the adapter field, which
		// belongs to the day grid.
		CalendarWeekAdapter adapter = new CalendarWeekAdapter(mContext, R.layout.calendar_week_title_layout, mDayOfWeekTridionList);
		mGridViewWeek.setAdapter(adapter);

		// update select departing date
		this.mTextViewSelectDate.setText(TridionHelper.getTridionString("FL_Departing.Text"));
		this.mTextViewRouteDepartureDate.setText(TridionHelper.getTridionString("FL_SearchScreen.Dates.Text"));

		// Points mCurrentDate at mPinnedDate and runs the first handleDisplay, so the grid is
		// built before the view is ever expanded.
		setSelectedTripType(DEPART_INDEX);
		mSelectedTripType = DEPART_INDEX;
		mPreviousTripType = DEPART_INDEX;
	}
	
	/**
	 * Switches the tab that receives taps, updates the two indicators and jumps the grid to
	 * mPinnedDate. RETURN_INDEX first pins mSelectFirstDate so earlier days grey out, which means
	 * mSelectFirstDate must be non-null; every caller here checks it or has just set it.
	 */
	private void setSelectedTripType(int type) {
		if (type == DEPART_INDEX) {
			mSelectedTripType = DEPART_INDEX;
			if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(mSelectedBookType)) {
				mDepartingIndicator.setVisibility(View.VISIBLE);
				mReturningIndicator.setVisibility(View.GONE);
			} else {
				mDepartingIndicator.setVisibility(View.GONE);
				mReturningIndicator.setVisibility(View.GONE);
			}
			mCurrentDate.setTime(mPinnedDate);
			handleDisplay();
		} else if (type == RETURN_INDEX) {
			mSelectedTripType = RETURN_INDEX;
			mDepartingIndicator.setVisibility(View.GONE);
			mReturningIndicator.setVisibility(View.VISIBLE);
			setPinnedDate(mSelectFirstDate);
			mCurrentDate.setTime(mPinnedDate);

			handleDisplay();
		}
		
	}

	/**
	 * Allocates new lists rather than reusing earlier ones, so the set() calls in init change only
	 * these.
	 */
	private void initLabelsList() {
		mDayOfWeekTridionList = new ArrayList<String>(
				FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length);
		mMonthTridionList = new ArrayList<String>(
				FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length);
		mMonthFullTridionList = new ArrayList<String>(
				FareBrandingUtils.MONTH_FULL_TRIDION_KEYS.length);

		for (int i = DEPART_INDEX; i < FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length; i++) {
			mDayOfWeekTridionList.add(EMPTY_STRING);
		}
		for (int i = DEPART_INDEX; i < FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length; i++) {
			mMonthTridionList.add(EMPTY_STRING);
		}
		for (int i = DEPART_INDEX; i < FareBrandingUtils.MONTH_FULL_TRIDION_KEYS.length; i++) {
			mMonthFullTridionList.add(EMPTY_STRING);
		}
	}

	/**
	 * Overlay mode removes the header background and padding, switches to the light font, and
	 * gives the date text the route label's current height. That height is 0 if this runs before
	 * layout. Non-overlay mode restores the medium font and the dp padding.
	 */
	public void setOverlay(boolean isOverlay) {
		final float dpRatio = getResources().getDisplayMetrics().density;
		if (isOverlay) {
			// set transparent for background
			mSelectedDate.setBackground(null);
			mSelectedDate.setPadding(DEPART_INDEX, DEPART_INDEX, DEPART_INDEX, DEPART_INDEX);
			mTextViewRouteDepartureDate.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_light), Typeface.NORMAL));
			mTextViewSelectDate.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_light), Typeface.NORMAL));
			// At density 2.0, CONTANST_4 gives 8 px.
			int paddingRouteDepartureDateTop = (int)(CONTANST_4 * dpRatio);
			int paddingRouteDepartureDateBottom = (int)(CONTANST_4 * dpRatio);
			mTextViewRouteDepartureDate.setPadding(DEPART_INDEX, paddingRouteDepartureDateTop, DEPART_INDEX, paddingRouteDepartureDateBottom);
			mTextViewSelectDate.setPadding(DEPART_INDEX, (int)(CONTANST_4 * dpRatio), DEPART_INDEX, (int)(CONTANST_4 * dpRatio));
			mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			ViewGroup.LayoutParams params = mTextViewSelectDate.getLayoutParams();
			params.height = mTextViewRouteDepartureDate.getHeight();
			mTextViewSelectDate.setLayoutParams(params);
			mTextViewRouteDepartureDate.setGravity(Gravity.CENTER_VERTICAL);
			mTextViewSelectDate.invalidate();
		} else {
			mTextViewRouteDepartureDate.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_medium), Typeface.NORMAL));
			mTextViewSelectDate.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_medium), Typeface.NORMAL));
			mTextViewRouteDepartureDate.setPadding((int) (CONTANST_10 * dpRatio), (int) (CONTANST_4 * dpRatio),
					(int) (CONTANST_10 * dpRatio), (int) (CONTANST_4 * dpRatio));
			mTextViewSelectDate.setPadding((int) (CONTANST_10 * dpRatio), (int) (CONTANST_4 * dpRatio),
					DEPART_INDEX, (int) (CONTANST_4 * dpRatio));
			mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
			mTextViewRouteDepartureDate.setGravity(Gravity.BOTTOM);
		}
	}

	/**
	 * Computed once: midnight today plus 328 days, then 23:59:59 on that day, so the whole last
	 * day stays selectable. Later calls return the stored value.
	 */
	private Date calculateMaxDate() {
		if (mMaxDate == null) {
			Calendar toDate = Calendar.getInstance();
			toDate.set(Calendar.HOUR_OF_DAY, 0);
			toDate.set(Calendar.MINUTE, 0);
			toDate.set(Calendar.SECOND, 0);
			toDate.add(Calendar.DAY_OF_YEAR, 328);
			final int maxMonth = toDate.get(Calendar.MONTH);
			Date maxDate = createDate(toDate.get(Calendar.YEAR), maxMonth, toDate.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
			mMaxDate = maxDate;
		}
		return mMaxDate;
	}
	
	/**
	 * Both modes show only the departing date. One-way keeps the route label and right alignment;
	 * the other mode hides the label and centres the text.
	 */
	public void updateUI(boolean isOneWay) {
		if (isOneWay) {
			mTextViewRouteDepartureDate.setVisibility(VISIBLE);
			mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
			if (mSelectFirstDate != null) {
				mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate));
			}
		} else {
			mTextViewRouteDepartureDate.setVisibility(GONE);
			mTextViewSelectDate.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			if (mSelectFirstDate != null) {
				mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate));
			}
		}
	}
	
	/**
	 * Toggles the calendar. It acts only when mIsCalendarHide and the area's visibility agree;
	 * otherwise it changes nothing but still reports onScrollCenter. With animated false the
	 * collapse branch updates the text and flags without animating, which processDayOnClick uses
	 * before posting its own delayed collapse.
	 */
	public void handleTextClick(boolean animated) {
		if (this.mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == GONE) {
			if (animated) {
				expand(mLinearLayoutCalendarArea);
			}

			if (!FlightBookingType.BOOK_MULTICITY.getValue()
					.equalsIgnoreCase(mSelectedBookType)) {
				setPinnedDate(Calendar.getInstance().getTime());
			}
			
			// Opening always starts on the departing tab; non-multi-city bookings are re-pinned to
			// now first.
			setSelectedTripType(DEPART_INDEX);
			
			// Force departing is selected
			if (mSelectFirstDate == null) {
				// For return bookings the departing fields are set directly, not through
				// setSelectFirstDate, which would switch to the returning tab and notify
				// onFirstDateSelected.
				if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(
						mSelectedBookType)) {
					mDepartingIndicator.setVisibility(View.VISIBLE);
					mReturningIndicator.setVisibility(View.GONE);
					mSelectFirstDate = mPinnedDate;
					Calendar rightNow = Calendar.getInstance();
					rightNow.setTime(mPinnedDate);
					mSelectFirstDay = rightNow.get(Calendar.DAY_OF_MONTH);
					mSelectFirstMonth = rightNow.get(Calendar.MONTH);
					mSelectFirstYear = rightNow.get(Calendar.YEAR);
					mDepartingDate.setText(buildSelectedDateString(mPinnedDate));
				} else {
					// Other bookings preselect the pinned day through the setter, which does
					// notify onFirstDateSelected.
					setSelectFirstDate(mPinnedDate);

				}
			}
			// While the calendar is open, the header text works as the done button.
			this.mTextViewSelectDate.setText(TridionHelper.getTridionString("done_label"));
			
			this.mTextViewRouteDepartureDate.setVisibility(VISIBLE);
			this.mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);

			this.mIsCalendarHide = false;
			
			// Restore first selection date
			if (mSelectFirstDate != null) {
				// Reopening shows the month of the chosen departing date rather than the pinned
				// month.
				mCurrentDate.setTime(mSelectFirstDate);
				handleDisplay();
			} else {
				if (mPinnedDate != null) {
					mCurrentDate.setTime(mPinnedDate);
					handleDisplay();
				}
			}
			
		} else if (!this.mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == VISIBLE) {
			if (animated) {
				collapse(mLinearLayoutCalendarArea);				
			}
			this.mIsCalendarHide = true;
			if (mSelectFirstDate == null) {	
				mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
				this.mTextViewSelectDate.setText(TridionHelper.getTridionString("FL_Departing.Text"));
				this.mTextViewRouteDepartureDate.setVisibility(VISIBLE);
				
			} else if (mSelectSecondDate == null) {				
				if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(
						mSelectedBookType)) {
					setSelectSecondDate(mSelectFirstDate);
					this.mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate) + DASH
		       				+ buildSelectedDateString(mSelectSecondDate));
					if ( mTextViewSelectDate.getGravity() != Gravity.CENTER){
						mTextViewSelectDate.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
					}
	       			this.mTextViewRouteDepartureDate.setVisibility(GONE);
				} else {					
						mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate));
						mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
						mTextViewRouteDepartureDate.setVisibility(VISIBLE);				
				}
			} else {
				this.mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate) + DASH
	       				+ buildSelectedDateString(mSelectSecondDate));
				if ( mTextViewSelectDate.getGravity() != Gravity.CENTER){
					mTextViewSelectDate.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
				}
       			this.mTextViewRouteDepartureDate.setVisibility(GONE);
			}
		}
		mOnDateSelectedListener.onScrollCenter(mIsCalendarHide);
	}

	/**
	 * Applies the same header text rules as the closing branch of handleTextClick, without
	 * changing any state, animating or filling in a returning date.
	 */
	public void updateDateTextView() {
		if (mSelectFirstDate == null) {
			mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
			this.mTextViewSelectDate.setText(TridionHelper.getTridionString("FL_Departing.Text"));
			this.mTextViewRouteDepartureDate.setVisibility(VISIBLE);
		} else if (mSelectSecondDate == null) {
			mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate));
			mTextViewSelectDate.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
			mTextViewRouteDepartureDate.setVisibility(VISIBLE);
		} else {
			mTextViewSelectDate.setText(buildSelectedDateString(mSelectFirstDate) + DASH
       				+ buildSelectedDateString(mSelectSecondDate));
			if ( mTextViewSelectDate.getGravity() != Gravity.CENTER){
				mTextViewSelectDate.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			}
   			this.mTextViewRouteDepartureDate.setVisibility(GONE);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}

	/**
	 * Redraws the month held in mCurrentDate: the arrows are disabled at the pinned month and the
	 * max month, the title is set, and the day list is built. Blank cells come before day 1 so it
	 * falls under its weekday column, and the list is padded to whole weeks. For example, a 30-day
	 * month starting on Wednesday (DAY_OF_WEEK 4) gets 3 blanks, 30 days and 2 trailing blanks, 35
	 * cells in all.
	 */
	public void handleDisplay() {
		Calendar pinnedDateCal = getPinnedDateCalendar();
		// Going back stops at the pinned month; the arrow is made unclickable and greyed with zero
		// colour saturation.
		if (pinnedDateCal.get(Calendar.MONTH) == mCurrentDate
				.get(Calendar.MONTH)
				&& pinnedDateCal.get(Calendar.YEAR) == mCurrentDate
						.get(Calendar.YEAR)) {
			mImageViewPrevious.setClickable(false);
			ColorMatrix matrix = new ColorMatrix();
		    matrix.setSaturation(0);
		    
		    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
		    mImageViewPrevious.setColorFilter(filter);	
		} else {
			mImageViewPrevious.setClickable(true);
			mImageViewPrevious.setColorFilter(null);	
		}
		
		Calendar maximumDate = Calendar.getInstance();
		maximumDate.setTime(calculateMaxDate());
		
		// Next stays enabled while mMaxDate is in a later year, or in the same year and a later
		// month. If mMaxDate's year is earlier than the shown year, next is disabled.
		if (maximumDate.get(Calendar.YEAR) >= mCurrentDate.get(Calendar.YEAR)) {
			
			if ((maximumDate.get(Calendar.YEAR) != mCurrentDate.get(Calendar.YEAR)) 								//Check if we are already in other, now next, year
					|| (maximumDate.get(Calendar.MONTH) > mCurrentDate.get(Calendar.MONTH)) ) {		//Check if there is next month
				
				mImageViewNext.setClickable(true);
				mImageViewNext.setColorFilter(null);

				
			} else {
				mImageViewNext.setClickable(false);
				ColorMatrix matrix = new ColorMatrix();
			    matrix.setSaturation(0);
			    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			    mImageViewNext.setColorFilter(filter);
				
			}
		} else {
			mImageViewNext.setClickable(false);
			ColorMatrix matrix = new ColorMatrix();
		    matrix.setSaturation(0);
		    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
		    mImageViewNext.setColorFilter(filter);
		}

		this.mTextViewCurrentMonth.setText(mMonthYearFmt.format(mCurrentDate.getTime()));

		// Day of month
		List<String> dayOfMonthList = new ArrayList<String>();
		// Saves the instant because the walk below moves mCurrentDate one day at a time; it is
		// restored once the list is built.
		long time = mCurrentDate.getTimeInMillis();

		// Moving to day 1 first makes DAY_OF_WEEK give the column of the month's first day.
		mCurrentDate.set(Calendar.DAY_OF_MONTH, 1);

		int dayOfWeekEmpty = mCurrentDate.get(Calendar.DAY_OF_WEEK);
		// Calculate empty cells
		for (int i = FIRST_DAY; i < dayOfWeekEmpty; i++) {
			dayOfMonthList.add(EMPTY_STRING);
		}

		int currMonth = mCurrentDate.get(Calendar.MONTH);

		// Adds days until the month changes, so 28-, 29- and 30-day months end correctly without a
		// month-length table.
		for (int i = FIRST_DAY; i <= MAX_LAST_DAY_OF_MONTH; i++) {
			if (mCurrentDate.get(Calendar.MONTH) == currMonth) {
				dayOfMonthList.add(String.valueOf(i));
				mCurrentDate.add(Calendar.DAY_OF_MONTH, FIRST_DAY);
			} else {
				break;
			}
		}
		while (dayOfMonthList.size() % DAYS_IN_WEEK != ZERO) {
			dayOfMonthList.add(EMPTY_STRING);
		}

		mCurrentDate.setTimeInMillis(time);

		if (adapter == null) {
			adapter = new CalendarDaysAdapter(mContext, dayOfMonthList,
					mDayViewMap, this);
			this.mGridViewCalendar.setAdapter(adapter);
		} else {
			adapter.setmDayValues(dayOfMonthList);
			adapter.notifyDataSetChanged();
		}

		// Row count depends on the month, between 4 and 6 weeks, so the grid's height is reset on
		// every redraw.
		setListViewHeightBasedOnChildren(mGridViewCalendar);
	}

	/**
	 * Sets a provisional height of rows times item height plus the current measured height.
	 * setGridViewHeightBasedOnChildren then writes its own height to the same grid.
	 */
	private void setListViewHeightBasedOnChildren(GridView listView) {
		CalendarDaysAdapter listAdapter = (CalendarDaysAdapter) listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}
		int itemHeight = listAdapter.getItemHeight();
		int totalHeight = (listAdapter.getCount() / DAYS_IN_WEEK) * itemHeight;
		
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + listView.getMeasuredHeight();
		listView.setLayoutParams(params);
		
		setGridViewHeightBasedOnChildren(mGridViewCalendar);
	}
	
	/**
	 * Method for Setting the Height of the GridView dynamically.
	 */
	private void setGridViewHeightBasedOnChildren(GridView gridView) {
		CalendarDaysAdapter listAdapter = (CalendarDaysAdapter) gridView.getAdapter();

		if (listAdapter != null) {
			int itemHeight = listAdapter.getItemHeight();
			int items = (int) listAdapter.getCount() / DAYS_IN_WEEK;
			// One 1 dp divider per row. For example, 35 cells, a 100 px item height and density
			// 2.0 give 5 * 100 + 5 * 2 = 510 px.
			int allDividersHeight = items * (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
			int totalHeight = items * itemHeight + allDividersHeight;
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			params.height = totalHeight;
			gridView.setLayoutParams(params);
			mCalendarHeightIsCalculated = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_previous:
			previousClick();
			break;
		case R.id.imageView_next:
			nextClick();
			break;
		// The departing tab re-pins now before switching, so any day from today can be chosen
		// again.
		case R.id.calendar_departing_layout:
			setPinnedDate(Calendar.getInstance().getTime());
			setSelectedTripType(DEPART_INDEX);
			break;
		case R.id.calendar_returning_layout:
			// The returning tab needs a departing date; it pins that date so earlier days are
			// disabled.
			if (mSelectFirstDate != null) {
				setPinnedDate(mSelectFirstDate);
				setSelectedTripType(RETURN_INDEX);
			}
			break;
		}

	}

	/**
	 * No range check here. The arrow's clickability, set in handleDisplay, is what stops paging
	 * past the pinned month or the max month.
	 */
	public void previousClick() {
		mCurrentDate.add(Calendar.MONTH, -1);
		handleDisplay();
	}

	public void nextClick() {
		mCurrentDate.add(Calendar.MONTH, 1);
		handleDisplay();
	}
	
	/**
	 * Takes a day number of the shown month. With no departing date, the day goes to the active
	 * tab. With one, a single-date booking replaces it. The departing tab moves the start and
	 * drops the return unless the new day is earlier. The returning tab sets the return, or
	 * restarts the range from that day if it comes before departure.
	 */
	public void processDayOnClick(int dayOfMonth) {
		// validate select date to be before 328 days from current date
		Calendar pinnedDateCal = Calendar.getInstance();
		if (this.mPinnedDate == null) {
			this.mPinnedDate = pinnedDateCal.getTime();
		} else {
			pinnedDateCal.setTime(mPinnedDate);
		}
		int pinnedDate = pinnedDateCal.get(Calendar.DAY_OF_MONTH);
		int pinnedMonth = pinnedDateCal.get(Calendar.MONTH);
		int pinnedYear = pinnedDateCal.get(Calendar.YEAR);

		int currentMonth = mCurrentDate.get(Calendar.MONTH);
		int currentYear = mCurrentDate.get(Calendar.YEAR);

		// Both dates are built at 00:00:00, so the pinned day itself stays selectable; a pin at
		// 15:00 today still allows today.
		Date tempPinnedDate = createDate(pinnedYear, pinnedMonth, pinnedDate, 0,
				0, 0);
		Date selectedDate = createDate(currentYear, currentMonth, dayOfMonth, 0,
				0, 0);

		// Days before the pinned day or after mMaxDate are ignored, which matches the greyed cells
		// drawn by paintCalendarCell.
		if (tempPinnedDate.after(selectedDate) || mMaxDate.before(selectedDate)) {
			return;
		}

		// process select range
		Date tempDate = createDate(currentYear, currentMonth, dayOfMonth, 0,
				0, 0);

		if (mSelectFirstDate == null) {
			// validate to ensure select date is in the present.
			Date firstDate = createDate(mCurrentDate.get(Calendar.YEAR),
					mCurrentDate.get(Calendar.MONTH), dayOfMonth, 0, 0, 0);
			if (firstDate.before(tempDate)) {
				mSelectFirstDay = -1;
				mSelectFirstMonth = -1;
				mSelectFirstYear = -1;
				mSelectFirstDate = null;
				return;
			}
			if (mSelectedTripType == DEPART_INDEX) {				
				setSelectFirstDate(firstDate);
			} else {
				setSelectSecondDate(tempDate);
			}			
		} else {
			if (mIsDisableMultiDates) {
				setSelectFirstDate(tempDate);
			} else {
				if (mSelectedTripType == DEPART_INDEX) {
					if (mSelectSecondDate == null) {
						setSelectFirstDate(tempDate);
					} else {
						// Two selected date.
						if (tempDate.before(mSelectSecondDate)) {
							setSelectFirstDate(tempDate);
						} else {
							// Requirement: set to first selected date
							setSelectFirstDate(tempDate);
							setSelectSecondDate(null);
						}
					}
				} else if (mSelectedTripType == RETURN_INDEX) {
					if (tempDate.before(mSelectFirstDate)) {
						// Returning date before departing: use it as the new departing date
						// and reset returning date
						setSelectFirstDate(tempDate);
						setSelectSecondDate(null);
					} else {		
						setSelectSecondDate(tempDate);
					}

				}
			}		
		}
		
		// Auto-close: single-date bookings close after any pick, two-date bookings only once both
		// dates exist and the last setter call set the return. handleTextClick(false) updates the
		// header and flags at once, and the posted runnable animates the collapse one second
		// later.
		if (mLinearLayoutCalendarArea.getVisibility() == View.VISIBLE) {
			if (mIsDisableMultiDates) {
				// auto hide calendar here
				Handler h = new Handler();
				Runnable r = new Runnable() {

					@Override
					public void run() {
						CalendarView.collapse(mLinearLayoutCalendarArea);
					}
				};
				h.postDelayed(r, DELAY_COLLAPSE_CALENDAR);
				
				handleTextClick(false);
				mIsCalendarHide = true;
			} else {
				if (mSelectFirstDate != null && mSelectSecondDate != null && mPreviousTripType == RETURN_INDEX) {
					// auto hide calendar here
					Handler h = new Handler();
					Runnable r = new Runnable() {

						@Override
						public void run() {
							CalendarView
									.collapse(mLinearLayoutCalendarArea);
						}
					};
					h.postDelayed(r, DELAY_COLLAPSE_CALENDAR);
					
					handleTextClick(false);
					mIsCalendarHide = true;
				}				
			}
		}
	}

	/**
	 * Clears both selections through setSelectFirstDate(null) and repaints the shown month's cells
	 * found in mDayViewMap. When the shown month is the current month, days before today are
	 * greyed. Finally the route label title is restored.
	 */
	protected void clearSelection() {

		int endDate = UNDEFINED;

		Calendar cal = Calendar.getInstance();
		int dayApp = cal.get(Calendar.DAY_OF_MONTH);
		int monthApp = cal.get(Calendar.MONTH);
		int yearApp = cal.get(Calendar.YEAR);
		int cellMonth = mCurrentDate.get(Calendar.MONTH);
		int cellYear = mCurrentDate.get(Calendar.YEAR);

		int startDate = UNDEFINED;

		// Calculate range to clear
		if (mSelectFirstMonth == cellMonth && mSelectFirstYear == cellYear) {
			View cellStart = mDayViewMap.get(String.valueOf(mSelectFirstDay));
			if (cellStart != null) {
				clearSelectedFormat(cellStart);
				startDate = mSelectFirstDay;
			}
		}
		setSelectFirstDate(null);
		// Second selection
		if (mSelectSecondMonth == cellMonth && mSelectSecondYear == cellYear) {
			View cellEnd = mDayViewMap.get(String.valueOf(mSelectSecondDay));
			if (cellEnd != null) {
				clearSelectedFormat(cellEnd);
				endDate = mSelectSecondDay;
			}
		}
		setSelectSecondDate(null);
		if (startDate < FIRST_DAY || startDate > FIRST_DAY) {
			startDate = FIRST_DAY;
		}

		if (endDate <= UNDEFINED) {
			endDate = MAX_LAST_DAY_OF_MONTH;
		}

		for (int i = startDate; i <= endDate; i++) {
			View currView = mDayViewMap.get(String.valueOf(i));
			if (currView == null) {
				continue;
			}
			LinearLayout layoutCalendarItem = (LinearLayout) currView
					.findViewById(R.id.layout_calendar_item);
			TextView textDayNum = (TextView) currView
					.findViewById(R.id.text_day_number);
			// Days can fall before today only when the shown month and year equal the device's
			// current month and year.
			if (monthApp == cellMonth && yearApp == cellYear) {
				if (dayApp > i) {
					layoutCalendarItem
							.setBackgroundResource(R.color.calendar_item_bg_disable_color);
					textDayNum
							.setTextColor(getResources()
									.getColor(
											R.color.calendar_text_black_color));
				} else {
					layoutCalendarItem
							.setBackgroundResource(R.color.calendar_item_bg_color);
					textDayNum
							.setTextColor(getResources()
									.getColor(
											R.color.calendar_text_black_color));
				}
			} else {
				layoutCalendarItem
						.setBackgroundResource(R.color.calendar_item_bg_color);
				textDayNum.setTextColor(getResources().getColor(
						R.color.calendar_text_black_color));
			}
		}
		// update title
		mTextViewRouteDepartureDate.setText(TridionHelper.getTridionString("FL_SearchScreen.Dates.Text"));
	}

	/**
	 * Returns one cell to the default background with black text.
	 */
	private void clearSelectedFormat(View dayView) {
		LinearLayout layoutCalendarItem = (LinearLayout) dayView
				.findViewById(R.id.layout_calendar_item);
		layoutCalendarItem
				.setBackgroundResource(R.color.calendar_item_bg_color);
		TextView textDayNum = (TextView) dayView
				.findViewById(R.id.text_day_number);
		textDayNum.setTextColor(getResources().getColor(
				R.color.calendar_text_black_color));
	}

	/**
	 * Paint calendar cells by implementing our style including default cell,
	 * pinnedDate selected cell, first selection cell and range around first
	 * selection cell
	 * 
	 * @param layoutCell
	 * @param textNum
	 * @param day
	 */
	public void paintCalendarCell(LinearLayout layoutCell, TextView textNum,
			int day) {
		// get pinned date
		Calendar pinnedDateCal = getPinnedDateCalendar();
		int pinnedDate = pinnedDateCal.get(Calendar.DAY_OF_MONTH);
		int pinnedMonth = pinnedDateCal.get(Calendar.MONTH);
		int pinnedYear = pinnedDateCal.get(Calendar.YEAR);
		Date dPinnedDate = createDate(pinnedYear, pinnedMonth, pinnedDate, 0,
				0, 0);

		int month = mCurrentDate.get(Calendar.MONTH);
		int year = mCurrentDate.get(Calendar.YEAR);
		
		Date currDate = createDate(year, month, day, 0, 0, 0);

		// Out-of-range days are greyed and never receive selection colours.
		if (dPinnedDate.after(currDate) || mMaxDate.before(currDate)) {

			layoutCell.setBackgroundResource(R.color.calendar_item_bg_disable_color);
			textNum.setTextColor(getResources().getColor(R.color.calendar_text_black_color));

		} else {
			layoutCell
				.setBackgroundResource(R.color.calendar_item_bg_color);
			textNum.setTextColor(getResources().getColor(
					R.color.calendar_text_black_color));

			if (this.mSelectFirstDate != null) {
				int displayMonth = mCurrentDate.get(Calendar.MONTH);
				int displayYear = mCurrentDate.get(Calendar.YEAR);
				// When departing and returning fall on the same day, the cell is split in two:
				// first-selection colour on the left half, second on the right.
				if (mSelectFirstDay == day && mSelectFirstMonth == displayMonth
						&& mSelectFirstYear == displayYear
						&& mSelectSecondDay == day
						&& mSelectSecondMonth == displayMonth
						&& mSelectSecondYear == displayYear) {
					drawTwoSelectionCell(layoutCell);
					// Set text white
					textNum.setTextColor(getResources().getColor(
							R.color.calendar_text_white_color));
				} else {
					if (mSelectFirstDay == day
							&& mSelectFirstMonth == displayMonth
							&& mSelectFirstYear == displayYear) {
						// paint departing date selection
						layoutCell
								.setBackgroundResource(
										R.color.calendar_first_selection_color);
						// Set text white
						textNum.setTextColor(getResources().getColor(
								R.color.calendar_text_white_color));
						// paint returning border between first selection and
						// second selection
						boolean isMoreSelection = (mSelectSecondDay == day
								&& mSelectSecondMonth == displayMonth && mSelectSecondYear == displayYear);
						if (isMoreSelection) {
							layoutCell
									.setBackgroundResource(
										R.color.calendar_second_selection_color);
							textNum.setTextColor(getResources().getColor(
									R.color.calendar_text_white_color));
						}
					} else {
						// Paint cells in range
						if (mSelectFirstDay > 0 && mSelectSecondDay > 0 && !mIsDisableMultiDates) {
							Date selectedDate = createDate(displayYear, displayMonth, day, 0, 0, 0);
							if (selectedDate.after(mSelectFirstDate) && selectedDate.before(mSelectSecondDate)) {
								layoutCell
										.setBackgroundResource(R.color.calendar_range_color);
								textNum.setTextColor(getResources().getColor(
										R.color.calendar_text_black_color));
							} else {
								layoutCell
										.setBackgroundResource(R.color.calendar_item_bg_color);
								textNum.setTextColor(getResources().getColor(
										R.color.calendar_text_black_color));
							}
						}
						// In multi-date mode the returning day gets the second-selection colour,
						// painted over any range shading above.
						if (mSelectSecondDay == day
								&& mSelectSecondMonth == displayMonth 
								&& mSelectSecondYear == displayYear && !mIsDisableMultiDates) {
							layoutCell
									.setBackgroundResource(
										R.color.calendar_second_selection_color);
							textNum.setTextColor(getResources().getColor(
									R.color.calendar_text_white_color));
						}
					}
				}
			}
		}
	}

	/**
	 * Paints a bitmap at the cell's current size. Before the cell has been laid out (width or
	 * height 0) it does nothing, and the plain background stays. A 101 px cell splits at 50.
	 */
	private void drawTwoSelectionCell(View dayView) {
		int dayWidth = dayView.getWidth();
		int dayHeight = dayView.getHeight();
		if (dayWidth > 0 && dayHeight > 0) {
			Resources resources = getResources();
			final Bitmap bitmap = Bitmap.createBitmap(dayWidth, dayHeight,
					Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			Paint paint1 = new Paint();
			paint1.setColor(resources
					.getColor(R.color.calendar_first_selection_color));
			paint1.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, 0, dayWidth / 2, dayHeight, paint1);
			Paint paint2 = new Paint();
			paint2.setColor(resources
					.getColor(R.color.calendar_second_selection_color));
			paint2.setStyle(Paint.Style.FILL);
			canvas.drawRect(dayWidth / 2, 0, dayWidth, dayHeight, paint2);
			
			dayView.setBackground(new BitmapDrawable(resources, bitmap));
		}
	}

	/**
	 * Uses the default time zone and a lenient Calendar, so an overflowing day rolls forward: day
	 * 31 in a 30-day month gives the 1st of the next month. Calendar.set leaves MILLISECOND at its
	 * current value.
	 */
	private Date createDate(int year, int month, int day, int hourOfDay,
			int minute, int second) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month, day, hourOfDay, minute, second);
		return cal.getTime();
	}

	public void adjustMonthToSelected(boolean isAdjust) {
		this.mAdjustMonthToSelected = isAdjust;
	}

	/**
	 * Returns the live field, so changes to it move the displayed month at the next handleDisplay.
	 */
	public Calendar getCurrentDate() {
		return mCurrentDate;
	}

	/**
	 * Replaces the field without redrawing; handleDisplay has to run to show it.
	 */
	public void setCurrentDate(Calendar mCurrentDate) {
		this.mCurrentDate = mCurrentDate;
	}
	
	public int getSelectFirstDay() {
		return mSelectFirstDay;
	}

	public int getSelectFirstMonth() {
		return mSelectFirstMonth;
	}

	public int getSelectFirstYear() {
		return mSelectFirstYear;
	}

	public int getSelectSecondDay() {
		return mSelectSecondDay;
	}

	public int getSelectSecondMonth() {
		return mSelectSecondMonth;
	}

	public int getSelectSecondYear() {
		return mSelectSecondYear;
	}

	public Date getPinnedDate() {
		return mPinnedDate;
	}

	/**
	 * Only stores the date; cells and arrows reflect it at the next handleDisplay, and null makes
	 * the next reader substitute now.
	 */
	public void setPinnedDate(Date pinnedDate) {
		this.mPinnedDate = pinnedDate;
	}

	/**
	 * System set departing selected date, it is start date of range tracker
	 * 
	 */
	public Date getSelectFirstDate() {
		return mSelectFirstDate;
	}

	/**
	 * Null clears both dates and all six day, month and year fields, then returns to the departing
	 * tab. A date fills the fields from a default Calendar, updates the departing label and
	 * notifies onFirstDateSelected; for return bookings it also moves to the returning tab. Both
	 * paths end with mPreviousTripType at DEPART_INDEX.
	 */
	public void setSelectFirstDate(Date selectFirstDate) {
		if (selectFirstDate == null) {
			// Reset departing
			mSelectFirstDay = -1;
			mSelectFirstMonth = -1;
			mSelectFirstYear = -1;
			mSelectFirstDate = null;
			
			//Reset returning 
			mSelectSecondMonth = -1;
			mSelectSecondDay = -1;			
			mSelectSecondMonth = -1;;
			mSelectSecondYear = -1;
			mSelectSecondDate = null;
			mDepartingDate.setText(EMPTY_STRING);
			// Done
			if (mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == VISIBLE) {				
				this.mTextViewSelectDate.setText(TridionHelper.getTridionString("done_label"));
			} else if (!mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == GONE) {
				this.mTextViewSelectDate.setText(TridionHelper.getTridionString("FL_Departing.Text"));
			}
			setSelectedTripType(DEPART_INDEX);
		} else {
			this.mSelectFirstDate = selectFirstDate;
			Calendar cal = Calendar.getInstance();
			cal.setTime(selectFirstDate);
			mSelectFirstDay = cal.get(Calendar.DAY_OF_MONTH);
			mSelectFirstMonth = cal.get(Calendar.MONTH);
			mSelectFirstYear = cal.get(Calendar.YEAR);
			mDepartingDate.setText(buildSelectedDateString(selectFirstDate));
			if (mOnDateSelectedListener != null) {
				mOnDateSelectedListener.onFirstDateSelected(selectFirstDate);
			}
			if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(
					mSelectedBookType)) {
				setSelectedTripType(RETURN_INDEX);
			}
		}
		mPreviousTripType = DEPART_INDEX;
	}

	public boolean isCalendarDisplayed() {
		return !mIsCalendarHide;
	}

	public Date getSelectSecondDate() {
		return mSelectSecondDate;
	}

	/**
	 * Without a departing date nothing is stored: both labels are cleared and the departing tab is
	 * reselected. Null clears the return and moves mCurrentDate to the departing date, while a
	 * date fills the return fields. The listener is called after every branch.
	 */
	public void setSelectSecondDate(Date selectSecondDate) {
		if (mSelectFirstDate == null) {
			mDepartingDate.setText(EMPTY_STRING);
			mReturningDate.setText(EMPTY_STRING);
			// Done
			if (this.mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == VISIBLE) {
				this.mTextViewSelectDate.setText(TridionHelper.getTridionString("done_label"));
			} else if (!this.mIsCalendarHide && this.mLinearLayoutCalendarArea.getVisibility() == GONE) {
				this.mTextViewSelectDate.setText(TridionHelper.getTridionString("FL_Departing.Text"));
			}
			
			setSelectedTripType(DEPART_INDEX);
			// Reset. Set select departing
			mPreviousTripType = DEPART_INDEX;
		} else if (selectSecondDate == null) {
			mSelectSecondDay = -1;
			mSelectSecondMonth = -1;			
			mSelectSecondMonth = -1;;
			mSelectSecondYear = -1;
			mSelectSecondDate = null;
			mDepartingDate.setText(buildSelectedDateString(mSelectFirstDate));
			mReturningDate.setText(EMPTY_STRING);
			mCurrentDate.setTime(mSelectFirstDate);
			if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(
					mSelectedBookType)) {
				setSelectedTripType(RETURN_INDEX);
			}
			mPreviousTripType = RETURN_INDEX;
		} else {
			mSelectSecondDate = selectSecondDate;
			Calendar cal = Calendar.getInstance();
			cal.setTime(selectSecondDate);
			mSelectSecondDay = cal.get(Calendar.DAY_OF_MONTH);
			mSelectSecondMonth = cal.get(Calendar.MONTH);
			
			mSelectSecondYear = cal.get(Calendar.YEAR);
			mReturningDate.setText(buildSelectedDateString(selectSecondDate));
			if (FlightBookingType.BOOK_RETURN.getValue().equalsIgnoreCase(
					mSelectedBookType)) {
				setSelectedTripType(RETURN_INDEX);
			}
			mPreviousTripType = RETURN_INDEX;
		}
		
		if (mOnDateSelectedListener != null) {
			mOnDateSelectedListener.onSecondDateSelected(mSelectSecondDate);
		}
	}

	/**
	 * Closes with animation only when the calendar is marked open; handleTextClick then also
	 * checks visibility.
	 */
	public void hideCalendar() {
		if (isCalendarDisplayed()) {
			handleTextClick(true);
		}
	}
	
	/**
	 * Hides the calendar at once, with no animation, header update or listener call.
	 */
	public void collapseCalendar() {
		this.mLinearLayoutCalendarArea.setVisibility(GONE);
		this.mIsCalendarHide = true;
	}

	public void setActiveSelectedDateColorText() {
		this.mTextViewSelectDate.setTextColor(
				getResources().getColor(R.color.remove_button_bg));
		this.mSelectedDate.setBackground(
				getResources().getDrawable(R.drawable.apptheme_spinner_background_holo_light));
		// PADDING_RIGHT is in raw pixels and is not scaled by density.
		this.mSelectedDate.setPadding(DEPART_INDEX, DEPART_INDEX, PADDING_RIGHT, DEPART_INDEX);
	}

	public void setInactiveSelectedDateColorText() {
		this.mTextViewSelectDate.setTextColor(
				getResources().getColor(R.color.normal_text_color));
		// set to transparent
		this.mSelectedDate.setBackground(null);
		this.mSelectedDate.setPadding(DEPART_INDEX, DEPART_INDEX, PADDING_RIGHT, DEPART_INDEX);
	}

	/**
	 * Must be called before the first header tap, because handleTextClick calls the listener
	 * without a null check.
	 */
	public void setListener(OnDateSelectedListener listener) {
		com.google.a.a.e.a(listener,
				"Listener cannot be null,if not require pls ignore this implementation");
		mOnDateSelectedListener = listener;
	}

	// Private methods
	private Calendar getPinnedDateCalendar() {
		Calendar pinnedDateCal = Calendar.getInstance();
		if (this.mPinnedDate == null) {
			this.mPinnedDate = pinnedDateCal.getTime();
		} else {
			pinnedDateCal.setTime(this.mPinnedDate);
		}
		return pinnedDateCal;
	}
	
	/**
	 * Builds "weekday day month year" from the label lists, and an empty string for null. For a
	 * Tuesday the 5th of March, the weekday is entry 2 (DAY_OF_WEEK 3 - 1) and the month is entry
	 * 2 (MONTH 2).
	 */
	private String buildSelectedDateString(Date date) {
		if (date == null) {
			return EMPTY_STRING;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day = cal.get(Calendar.DAY_OF_WEEK);
		int month = cal.get(Calendar.MONTH);
		return mDayOfWeekTridionList.get(day - 1)
				+ SELECTED_DATE_SEP
				+ cal.get(Calendar.DAY_OF_MONTH)
				+ SELECTED_DATE_SEP
				+ mMonthTridionList.get(month) 
				+ SELECTED_DATE_SEP 
				+ cal.get(Calendar.YEAR);
	}

	/**
	 * Builds the full month name and year; Calendar.MONTH 0 reads entry 0 of
	 * mMonthFullTridionList.
	 */
	private String buildCurrentMonthString(Date date) {
		if (date == null) {
			return EMPTY_STRING;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int month = cal.get(Calendar.MONTH);
		return mMonthFullTridionList.get(month) + SELECTED_DATE_SEP + cal.get(Calendar.YEAR);
	}

}
