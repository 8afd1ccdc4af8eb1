package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Boarding pass overview card view.
 */

public class BoardingPassOverview extends LinearLayout {

  public static final String EMPTY_STRING = "";
  /**
   * Tridion keys are listed below.
   */
  private static final String TRIDION_MY_TRIPS_TRIP_DETAILS_OLCI_LOUNGE_DETAIL_PRIFIX =
      "mytrips.tripdetails.olci.lounge_details_prefix";
  private static final String TRIDION_MY_TRIPS_TRIP_DETAILS_BP_SEQ =
      "mytrips.tripdetails.boarding_pass.seq";
  private static String NEW_LINE = "\n";
  private static String EXTRA_SPACE = " ";
  /**
   * Date format for boarding pass is "ddMMMyy"
   */
  private static String DDMMMYY = "ddMMMyy";
  private static boolean YEAR_REQUIRED = true;
  /**
   * Text ", " used to concat city name and terminal number.
   */
  private static String COMMA_EXTRA_SPACE = ", ";
  /**
   * Terminal numbers in boarding pass starts T.
   */
  private static char TERMINAL_FIRST_CHAR = 'T';
  /**
   * Separator in the passenger's e-ticket no; only the part before it is compared.
   */
  private static String E_TICKET_BACK_SLASH = "/";
  /**
   * SwipeRefreshLayout to provide pullToRefresh features.
   */
  private android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;
  private boolean isRefreshRequired = false;
  /**
   * RelativeLayout to show updated time.
   */
  private RelativeLayout mUpdatedTimeLayout;

  /**
   * ScrollView holding the boarding pass content.
   */
  private ScrollView mRootLayout;
  /**
   * This textView shows when data has been updated.
   */
  private TextView mUpdatedTime;
  /**
   * This Textview shows class type.
   */
  private TextView mClassType;
  /**
   * This Textview shows Skyward status.
   */
  private TextView mSkywardStatus;
  /**
   * This Textview shows Sequence no of boarding pass.
   */
  private TextView mSequenceNo;
  /**
   * Gate no.
   */
  private TextView mGateNo;
  /**
   * Zone.
   */
  private TextView mZoneValue;
  /**
   * Seat no.
   */
  private TextView mSeatNo;
  /**
   * Time when check in closes.
   */
  private TextView mCheckInClosesTime;
  /**
   * Tme when security finished.
   */
  private TextView mSecurityCloseByTime;
  /**
   * Time when boarding started.
   */
  private TextView mBoardingStartTime;
  /**
   * Name of Departure City and terminal number.
   */
  private TextView mDepartureCountryTerminal;
  /**
   * Name of Arrival City and terminal number.
   */
  private TextView mArrivalCountryTerminal;
  /**
   * Text View to show Departure airport Code.
   */
  private TextView mDepartureAirportCode;
  /**
   * Text View to show Arrival airport Code.
   */
  private TextView mArrivalAirportCode;
  /**
   * Text View to show Departure Date.
   */
  private TextView mDepartureDate;
  /**
   * Text View to show Flight no.
   */
  private TextView mFlightNo;
  /**
   * Text View to show Arrival Date .
   */
  private TextView mArrivalDate;
  /**
   * Text View to show departure time.
   */
  private TextView mDepartureTime;
  /**
   * Text View to show arrival time.
   */
  private TextView mArrivalTime;
  /**
   * Text View to show passenger name.
   */
  private TextView mPaxName;
  /**
   * This textView shows Lounge information of a passenger.
   */
  private TextView mLoungeInfo;
  /**
   * This image shows QR code image.
   */
  private ImageView mBoardingQRCodeImage;
  /**
   * This variable contain boarding pass theme color.
   */
  private BoardingPassClassColorCode mBoardingPassThemeColor;

  /**
   * This Listener is provided to interact with fragment.
   */
  private Listener mViewListener;

  /**
   * Tridion manager is used to get Tridion strings.
   */
  @Inject
  protected ITridionManager mTridionManager;
  /**
   * TridionTripUtils used to get city name in English.
   */

  @Inject
  protected TridionTripsUtils mTridionTripUtils;

  public BoardingPassOverview(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Fields are injected here rather than after inflation, so mTridionManager and
    // mTridionTripUtils are set before onFinishInflate or any setter runs.
    EmiratesModule.getInstance().inject(this);
    if (isInEditMode()) {
      return;
    }

  }

  /**
   * Set Skyward status.
   */
  public void setSkywardStatus(TierStatus status, String skywardsNumber) {
    // Text is "<skywards label> <number>". The tier decides only the background strip.
    mSkywardStatus.setText(
        getResources().getString(R.string.boarding_pass_emirates_skywards_label) + EXTRA_SPACE
            + skywardsNumber);
    mSkywardStatus.setBackgroundResource(status.getValue());
    mSkywardStatus.setVisibility(VISIBLE);
  }

  /**
   * getter method to get Flight No field
   */
  public TextView getFlightNo() {
    return mFlightNo;
  }

  /**
   * setter method to set Flight No field
   */
  public void setFlightNo(TextView mFlightNo) {
    this.mFlightNo = mFlightNo;
  }

  /**
   * Must be set before setLoungeInfo and setBoardingPassFlightInfo, which both read it.
   */
  public void setBoardingPassThemeColor(BoardingPassClassColorCode boardingPassThemeColor) {
    this.mBoardingPassThemeColor = boardingPassThemeColor;
  }

  /**
   * Set lounge info below its prefix, bold and in the theme color.
   */
  public void setLoungeInfo(String loungeInfo, String loungeCode) {
    SpannableStringBuilder loungeSpanBuilder = new SpannableStringBuilder();
    if (loungeInfo != null && loungeInfo.length() > 0) {
      // The prefix comes from the localised Tridion value. The sequence label below uses the
      // English value.
      loungeSpanBuilder.append(mTridionManager.getValueForTridionKey(
          TRIDION_MY_TRIPS_TRIP_DETAILS_OLCI_LOUNGE_DETAIL_PRIFIX)).append(NEW_LINE);
      // The spans go on a separate builder before it is appended, so the prefix and the newline
      // stay plain.
      SpannableStringBuilder loungeDescSpanBuilder = new SpannableStringBuilder(loungeInfo);
      loungeDescSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, loungeDescSpanBuilder.length(),
          0);
      loungeDescSpanBuilder.setSpan(new ForegroundColorSpan(
              getResources().getColor(mBoardingPassThemeColor.getValue())),
          0, loungeDescSpanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      loungeSpanBuilder.append(loungeDescSpanBuilder);
      mLoungeInfo.setText(loungeSpanBuilder);
      mLoungeInfo.setVisibility(VISIBLE);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    mRootLayout = (ScrollView) findViewById(R.id.boarding_pass_scroll_root_layout);
    mUpdatedTimeLayout = (RelativeLayout) findViewById(R.id.boarding_pass_updated_time_layout);
    mUpdatedTime = (TextView) findViewById(R.id.boarding_pass_updated_time);
    mClassType = (TextView) findViewById(R.id.mytrips_boarding_pass_class_type);
    mPaxName = (TextView) findViewById(R.id.mytrips_boarding_pass_pax_name);
    mSkywardStatus = (TextView) findViewById(R.id.mytrips_boarding_pass_skywards_type);
    mSequenceNo = (TextView) findViewById(R.id.boarding_pass_seq_no);
    mGateNo = (TextView) findViewById(R.id.boarding_pass_gate_no);
    mZoneValue = (TextView) findViewById(R.id.boarding_pass_zone_value);
    mSeatNo = (TextView) findViewById(R.id.boarding_pass_seat_no);
    mCheckInClosesTime = (TextView) findViewById(R.id.boarding_pass_check_in_closes_time);
    mSecurityCloseByTime = (TextView) findViewById(R.id.boarding_pass_security_clear_by_time);
    mBoardingStartTime = (TextView) findViewById(R.id.boarding_pass_boarding_start_time);
    mDepartureCountryTerminal =
        (TextView) findViewById(R.id.boarding_pass_departure_country_terminal);
    mArrivalCountryTerminal = (TextView) findViewById(R.id.boarding_pass_arrival_country_terminal);
    mDepartureAirportCode = (TextView) findViewById(R.id.boarding_pass_departure_airport_code);
    mArrivalAirportCode = (TextView) findViewById(R.id.boarding_pass_arrival_airport_code);
    mDepartureDate = (TextView) findViewById(R.id.boarding_pass_departure_date);
    mFlightNo = (TextView) findViewById(R.id.boarding_pass_flight_no);
    mArrivalDate = (TextView) findViewById(R.id.boarding_pass_arrival_date);
    mDepartureTime = (TextView) findViewById(R.id.boarding_pass_departure_time);
    mArrivalTime = (TextView) findViewById(R.id.boarding_pass_arrival_time);
    mBoardingQRCodeImage = (ImageView) findViewById(R.id.boarding_pass_qr_code_image);
    mLoungeInfo = (TextView) findViewById(R.id.boarding_pass_lounge_info);
    // Every detail view starts hidden, and each setter makes its view visible only when it gets
    // data. A field with no data never leaves a blank label. The root stays hidden until
    // showRootLayout.
    mRootLayout.setVisibility(GONE);
    mUpdatedTimeLayout.setVisibility(GONE);
    mClassType.setVisibility(GONE);
    mPaxName.setVisibility(GONE);
    mSkywardStatus.setVisibility(GONE);
    mSequenceNo.setVisibility(GONE);
    mGateNo.setVisibility(GONE);
    mZoneValue.setVisibility(GONE);
    mSeatNo.setVisibility(GONE);
    mCheckInClosesTime.setVisibility(GONE);
    mSecurityCloseByTime.setVisibility(GONE);
    mBoardingStartTime.setVisibility(GONE);
    mDepartureCountryTerminal.setVisibility(GONE);
    mArrivalCountryTerminal.setVisibility(GONE);
    mDepartureAirportCode.setVisibility(GONE);
    mArrivalAirportCode.setVisibility(GONE);
    mDepartureDate.setVisibility(GONE);
    mFlightNo.setVisibility(GONE);
    mArrivalDate.setVisibility(GONE);
    mDepartureTime.setVisibility(GONE);
    mArrivalTime.setVisibility(GONE);
    mLoungeInfo.setVisibility(GONE);
    // Looked up last. setRefreshRequire dereferences it, so call that only after inflation.
    mSwipeRefreshLayout =
        (android.support.v4.widget.SwipeRefreshLayout) findViewById(R.id.boarding_pass_swiperefresh);

  }

  /**
   * Enables pull to refresh, or disables it and hides the updated time.
   */
  public void setRefreshRequire(boolean isRefreshRequire) {
    // Kept for setBoardingPassUpdateTime. Call this before setting the update time; the flag
    // starts false, which hides the time.
    this.isRefreshRequired = isRefreshRequire;
    if (isRefreshRequire) {
      // SwipeRefreshLayout takes this distance in pixels, so a 20-pixel pull starts a refresh.
      mSwipeRefreshLayout.setDistanceToTriggerSync(20);
      mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    } else {
      // The refresh listener is only attached in the other branch, so disabling also stops the
      // pull gesture from reaching it.
      mSwipeRefreshLayout.setEnabled(false);
      mUpdatedTimeLayout.setVisibility(GONE);
    }
  }

  /**
   * Set the boarding pass data by parsing DTO and converting to view.
   * creates and formats spans
   */
  public void setBoardingPassData(BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT
      boardingPassFlightDTO, String journeyEticketNo) {

    // Gate
    if (boardingPassFlightDTO.gat != null && boardingPassFlightDTO.gat.length() > 0) {
      mGateNo.setText(boardingPassFlightDTO.gat);
      mGateNo.setVisibility(VISIBLE);
    }

    //set sequence number, lounge info, zone number, seat number
    if (boardingPassFlightDTO.pax != null && boardingPassFlightDTO.pax.length > 0) {
      BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT.PAX pax[] =
          boardingPassFlightDTO.pax;
      for (int i = 0; i < pax.length; i++) {
        String paxEticketNo;
        // Only the part before the first "/" is compared. For example, "1234567890123/1" becomes
        // "1234567890123". Each etk and journeyEticketNo must be non-null.
        if (pax[i].etk.contains(E_TICKET_BACK_SLASH)) {
          paxEticketNo = pax[i].etk.substring(0, pax[i].etk.indexOf(E_TICKET_BACK_SLASH));
        } else {
          paxEticketNo = pax[i].etk;
        }

        // The comparison ignores case, and the loop stops at the first match. If no passenger
        // matches, zone, seat, lounge and sequence stay hidden.
        if (journeyEticketNo.equalsIgnoreCase(paxEticketNo)) {
          // Zone
          mZoneValue.setText(pax[i].zon);
          mZoneValue.setVisibility(VISIBLE);

          // Seat
          mSeatNo.setText(TripUtils.truncateString(pax[i].sea));
          mSeatNo.setVisibility(VISIBLE);

          //set lounge info
          if (pax[i].lgn != null) {
            String loungeInfo = pax[i].lgn;
            String loungeInfoCode = pax[i].lng;
            setLoungeInfo(loungeInfo, loungeInfoCode);
          }

          // set sequence number
          int sequenceNumber = pax[i].brf;
          setSequenceNo(Integer.toString(sequenceNumber));
          break;
        }
      }
    }

  }

  /**
   * Sequence number is shown if it is available and not empty.
   */
  private void setSequenceNo(String sequenceNumberString) {

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    if (sequenceNumberString != null && sequenceNumberString.length() > 0) {
      // The label is always the English Tridion value. The result is "<label> 42", with only "42"
      // bold.
      spannableStringBuilder.append(
          mTridionManager.getEnglishValueForTridionKey(TRIDION_MY_TRIPS_TRIP_DETAILS_BP_SEQ))
          .append(EXTRA_SPACE);
      SpannableStringBuilder sequenceNumberStringBuilder =
          new SpannableStringBuilder(sequenceNumberString);
      sequenceNumberStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0,
          sequenceNumberStringBuilder.length(), 0);
      spannableStringBuilder.append(sequenceNumberStringBuilder);
      mSequenceNo.setVisibility(View.VISIBLE);
      mSequenceNo.setText(spannableStringBuilder);
    }
  }

  /**
   * Set Root layout after boarding pass data is inflated.
   */
  public void showRootLayout() {
    mRootLayout.setVisibility(VISIBLE);
  }

  /**
   * Set the Class type.
   */
  public void setClass(String classCode) {
    mClassType.setText(classCode);
    mClassType.setVisibility(VISIBLE);
  }

  /**
   * Set passenger information.
   */
  public void setPaxInfo(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax
      boardingPassPaxDTO) {

    // The name shows only when both fnm and nam are non-null; fnm is upper-cased and trimmed
    // before formatting.
    if (boardingPassPaxDTO.fnm != null && boardingPassPaxDTO.nam != null) {
      mPaxName.setText(
          TripUtils.getFormattedTitle(boardingPassPaxDTO.fnm.toUpperCase().trim()) + EXTRA_SPACE
              + boardingPassPaxDTO.nam);
      mPaxName.setVisibility(VISIBLE);
    }
  }

  /**
   * Set QR code used to scan boarding pass.
   */
  public void setBoardingPassImage(Bitmap bitmap) {

    mBoardingQRCodeImage.setImageBitmap(bitmap);
    mBoardingQRCodeImage.setVisibility(VISIBLE);
  }

  /**
   * Get abbreviated terminal identifier, e.g. "T" followed by the terminal number.
   */
  private String getAbbrevatedTerminalInfo(String abbrevatedTerminalInfo) {

    String terminalString;
    StringBuilder terminalInformation = new StringBuilder();
    if (abbrevatedTerminalInfo != null && abbrevatedTerminalInfo.trim().length() > 0) {
      String terminalAttribute[] = abbrevatedTerminalInfo.split(EXTRA_SPACE);
      if (terminalAttribute.length > 0) {
        if (!terminalAttribute[0].isEmpty() && terminalAttribute[0].charAt(0) == TERMINAL_FIRST_CHAR) {
          terminalInformation.append(TERMINAL_FIRST_CHAR);
          if (terminalAttribute.length > 1 && terminalAttribute[1] != null
              && terminalAttribute[1].matches(".*\\d.*")) {
            terminalInformation.append(terminalAttribute[1]);
            terminalString = terminalInformation.toString();
          } else {
            terminalString = abbrevatedTerminalInfo;
          }
        } else {
          terminalString = abbrevatedTerminalInfo;
        }
      } else {
        terminalString = abbrevatedTerminalInfo;
      }
    } else {
      terminalString = abbrevatedTerminalInfo;
    }
    return terminalString;
  }

  /**
   * Set the data for Journey details for airport and flight information.
   */
  public void setBoardingPassFlightInfo(
      RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt boardingPassFlightDTO) {

    String departureCityNameInEnglish =
        mTridionTripUtils.getCityNameInEnglish(boardingPassFlightDTO.brd);
    String arrivalCityNameInEnglish =
        mTridionTripUtils.getCityNameInEnglish(boardingPassFlightDTO.dst);

    //Set Departure terminal and city
    if (departureCityNameInEnglish != null && boardingPassFlightDTO.dtn != null) {
      if (getAbbrevatedTerminalInfo(boardingPassFlightDTO.dtn) != null
          && getAbbrevatedTerminalInfo(boardingPassFlightDTO.dtn).trim().length() > 0) {
        mDepartureCountryTerminal.setText(
            departureCityNameInEnglish + COMMA_EXTRA_SPACE + getAbbrevatedTerminalInfo(
                boardingPassFlightDTO.dtn));
      } else {
        mDepartureCountryTerminal.setText(departureCityNameInEnglish);
      }
      mDepartureCountryTerminal.setVisibility((VISIBLE));
    }

    //Set Arrival terminal and city
    if (arrivalCityNameInEnglish != null && boardingPassFlightDTO.atn != null) {
      if (getAbbrevatedTerminalInfo(boardingPassFlightDTO.atn) != null
          && getAbbrevatedTerminalInfo(boardingPassFlightDTO.atn).trim().length() > 0) {
        mArrivalCountryTerminal.setText(
            arrivalCityNameInEnglish + COMMA_EXTRA_SPACE + getAbbrevatedTerminalInfo(
                boardingPassFlightDTO.atn));
      } else {
        mArrivalCountryTerminal.setText(arrivalCityNameInEnglish);
      }
      mArrivalCountryTerminal.setVisibility((VISIBLE));
    }

    //Set Departure airport
    mDepartureAirportCode.setText(boardingPassFlightDTO.brd);
    mDepartureAirportCode.setVisibility(VISIBLE);

    //Set Arrival airport
    mArrivalAirportCode.setText(boardingPassFlightDTO.dst);
    mArrivalAirportCode.setVisibility(VISIBLE);

    //Set Flight No
    mFlightNo.setText(boardingPassFlightDTO.fnr);
    mFlightNo.setVisibility(VISIBLE);

    //Set Arrival Date
    mArrivalDate.setText(
        DateUtils.getDateWithSuperscript(
            DateUtils.parseDateString(boardingPassFlightDTO.sda, DDMMMYY),
            AppLocales.DEFAULT, true, !YEAR_REQUIRED));
    mArrivalDate.setVisibility(VISIBLE);

    //Set Departure Date
    mDepartureDate.setText(
        DateUtils.getDateWithSuperscript(DateUtils.parseDateString(boardingPassFlightDTO.sdd,
                DDMMMYY),
            AppLocales.DEFAULT, true, !YEAR_REQUIRED));
    mDepartureDate.setVisibility(VISIBLE);

    //Set Arrival Time
    mArrivalTime.setText(
        DateUtils.getBoardingPassHoursMinsCalculatedTime(boardingPassFlightDTO.sta));
    mArrivalTime.setVisibility(VISIBLE);

    //Set Departure Time
    mDepartureTime.setText(
        DateUtils.getBoardingPassHoursMinsCalculatedTime(boardingPassFlightDTO.std));
    mDepartureTime.setVisibility(VISIBLE);

    // Uses mBoardingPassThemeColor, so setBoardingPassThemeColor must be called before this
    // method. Airport codes take it as text colour; class type and passenger name take it as
    // background.
    setTextViewColor(mDepartureAirportCode, mBoardingPassThemeColor);
    setTextViewColor(mArrivalAirportCode, mBoardingPassThemeColor);
    setTextViewBackground(mClassType, mBoardingPassThemeColor);
    setTextViewBackground(mPaxName, mBoardingPassThemeColor);

  }

  /**
   * Set the View Listener from fragment.
   */
  public void setViewListener(Listener listener) {
    // Must be non-null, because onRefresh calls it with no check. Set it before enabling refresh.
    mViewListener =
        Preconditions.checkNotNull(listener, "View listener cannot be null");
  }

  /**
   * getValue returns a colour resource, which is resolved here to a colour int.
   */
  public void setTextViewColor(TextView textView, BoardingPassClassColorCode boardingPassThemeColor) {
    textView.setTextColor(
        getResources().getColor(boardingPassThemeColor.getValue()));
  }

  /**
   * The same colour resource is used as a background resource.
   */
  public void setTextViewBackground(TextView textView, BoardingPassClassColorCode boardingPassThemeColor) {
    textView.setBackgroundResource(boardingPassThemeColor.getValue());
  }

  /**
   * Close check in time is shown on boarding pass.
   */
  public void setCheckInClosesTime(String closeCheckinTime) {
    mCheckInClosesTime.setText(closeCheckinTime);
    mCheckInClosesTime.setVisibility(VISIBLE);
  }

  /**
   * Security clear by time  is shown on boarding pass.
   */
  public void setSecurityClearByTime(String securityClearByTime) {
    mSecurityCloseByTime.setText(securityClearByTime);
    mSecurityCloseByTime.setVisibility(VISIBLE);
  }

  /**
   * Set Boarding start time in Boarding pass card view.
   */
  public void setBoardingStartTime(String boardingStartTime) {
    mBoardingStartTime.setText(boardingStartTime);
    mBoardingStartTime.setVisibility(VISIBLE);
  }

  /**
   * Re-enables the view's click listener.
   */
  public void enableOnclickForView() {
    onClickListener.enableView();
  }

  /**
   * Shows the time only when refresh was enabled through setRefreshRequire; otherwise it hides the
   * layout.
   */
  public void setBoardingPassUpdateTime(String time) {
    if (isRefreshRequired) {
      mUpdatedTimeLayout.setVisibility(VISIBLE);
      // The time is appended directly after the Tridion label, with no separator added here.
      mUpdatedTime.setText(
          TridionHelper.getTridionString("pullToRefresh_updated") + time);
    } else {
      mUpdatedTimeLayout.setVisibility(GONE);
    }
  }

  /**
   * Set different skywards colors.
   */
  public enum TierStatus {
    SKYWARDS {
      @Override
      public final int getValue() {
        return R.drawable.tier_strip_blue;
      }
    },
    GOLD {
      @Override
      public final int getValue() {
        return R.drawable.tier_strip_gold;
      }
    },
    PLATINUM {
      @Override
      public final int getValue() {
        return R.drawable.tier_strip_platinum;
      }
    },
    SILVER {
      @Override
      public final int getValue() {
        return R.drawable.tier_strip_silver;
      }
    },
    IO {
      @Override
      public final int getValue() {
        return R.drawable.tier_strip_io;
      }
    };

    public abstract int getValue();
  }

  /**
   * Set different boarding pass colors for different class.
   */
  public enum BoardingPassClassColorCode {
    RED {
      @Override
      public final int getValue() {
        return R.color.emirates_red_color;
      }
    },
    GREEN {
      @Override
      public final int getValue() {
        return R.color.emirates_green_color;
      }
    },
    BLUE {
      @Override
      public final int getValue() {
        return R.color.tier_blue;
      }
    },
    NORMAL {
      @Override
      public final int getValue() {
        return R.color.normal_text_color;
      }
    };

    public abstract int getValue();
  }

  /**
   * Listener to communicate with fragment.
   */
  public interface Listener {

    /**
     * This interface method helps to reload boarding pass layout again.
     */
    void reloadBoardingPass();
  }

  private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener =
      new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View view) {
          enableView();
        }
      };

  private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      // Stops the spinner before asking the fragment to reload, so the view does not keep showing
      // it while the listener runs.
      mSwipeRefreshLayout.setRefreshing(false);
      mViewListener.reloadBoardingPass();
    }
  };
}
