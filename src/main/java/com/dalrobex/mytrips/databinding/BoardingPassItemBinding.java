/*
 * Holds the item_boarding_pass layout's views, one final reference per exposed view, plus fourteen
 * @Bindable inputs: the flight, the passenger, two colours, two wallet switches, four way-finder
 * values and others. Each input has a public getter that returns its protected field and an
 * abstract setter, so storing a value and scheduling a rebind fall to a concrete subclass; this
 * class never writes those fields itself. The protected constructor receives every view. The
 * static inflate and bind overloads build instances from R.layout.item_boarding_pass, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout;

public abstract class BoardingPassItemBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is final and assigned only in the protected constructor, so it
   * refers to the same view for the life of the binding.
   */
  @NonNull
  public final TextView boardingCheckinStart;

  @NonNull
  public final TextView boardingPassArrivalAirportCode;

  @NonNull
  public final TextView boardingPassArrivalCountryTerminal;

  @NonNull
  public final TextView boardingPassArrivalDate;

  @NonNull
  public final TextView boardingPassArrivalTime;

  @NonNull
  public final TextView boardingPassBoardingStartTime;

  @NonNull
  public final TextView boardingPassCheckInClosesTime;

  @NonNull
  public final TextView boardingPassDepartureAirportCode;

  @NonNull
  public final TextView boardingPassDepartureCountryTerminal;

  @NonNull
  public final TextView boardingPassDepartureDate;

  @NonNull
  public final TextView boardingPassDepartureTime;

  @NonNull
  public final TextView boardingPassFlightNo;

  @NonNull
  public final TextView boardingPassGateLabel;

  @NonNull
  public final TextView boardingPassGateNo;

  @NonNull
  public final CardView boardingPassInfoPanel;

  @NonNull
  public final TextView boardingPassLoungeInfo;

  @NonNull
  public final ConstraintLayout boardingPassMainContent;

  @NonNull
  public final ImageView boardingPassQrCodeImage;

  /**
   * boardingPassScrollRootLayout and boardingPassSwipeRefresh are container types; this class only
   * holds them and attaches no listeners.
   */
  @NonNull
  public final ScrollView boardingPassScrollRootLayout;

  @NonNull
  public final TextView boardingPassSeatNo;

  @NonNull
  public final TextView boardingPassSecurityClearByTime;

  @NonNull
  public final TextView boardingPassSeqLabel;

  @NonNull
  public final TextView boardingPassSeqNo;

  @NonNull
  public final SwipeRefreshLayout boardingPassSwipeRefresh;

  @NonNull
  public final TextView boardingPassUpdatedTime;

  @NonNull
  public final TextView boardingPassZoneValue;

  @NonNull
  public final TextView boardingSeat;

  @NonNull
  public final TextView boardingSecurityLabel;

  @NonNull
  public final TextView boardingStartsAt;

  @NonNull
  public final TextView boardingZone;

  @NonNull
  public final ImageView ekLogo;

  /**
   * endDividerImagePlane and startDividerImagePlane are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View endDividerImagePlane;

  @NonNull
  public final LinearLayout fastTrackLayout;

  @NonNull
  public final TextView fastTrackText;

  @NonNull
  public final ImageView googlePayBtn;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imagePlane;

  @NonNull
  public final LinearLayout layoutSeqNo;

  @NonNull
  public final CardView mytripsBoardingPassCardview;

  @NonNull
  public final TextView mytripsBoardingPassClassType;

  @NonNull
  public final TextView mytripsBoardingPassPaxName;

  @NonNull
  public final TextView mytripsBoardingPassSkywardsType;

  @NonNull
  public final ImageView samsungPayBtn;

  @NonNull
  public final TextView smartTunnel;

  @NonNull
  public final View startDividerImagePlane;

  @NonNull
  public final ImageView tsaLogo;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Typed as the app's BoardingPassWayFinderInfoLayout rather than a platform view, so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final BoardingPassWayFinderInfoLayout wayFinderInfoLayout;

  /**
   * A boxed Integer that may be null. A caller that unboxes getBadgeCount() into an int before any
   * value is stored gets a NullPointerException.
   */
  @Bindable
  protected Integer mBadgeCount;

  /**
   * A primitive int, so getClassColor() returns 0, not null, until a subclass stores a colour.
   */
  @Bindable
  protected int mClassColor;

  /**
   * Listener type nested in BoardingPassAdapter; null until a value is stored through
   * setClickListener.
   */
  @Bindable
  protected BoardingPassShareListener mClickListener;

  @Bindable
  protected BoardingPassFlight mFlight;

  /**
   * Both wallet switches are Boolean objects with three states: true, false, and null for not yet
   * set. A plain if on them needs a null check first.
   */
  @Bindable
  protected Boolean mIsAddToGoogleWalletEnabled;

  @Bindable
  protected Boolean mIsAddToSamsungWalletEnabled;

  @Bindable
  protected BoardingPassPassenger mPassenger;

  /**
   * Defaults to 0 for the same reason as mClassColor.
   */
  @Bindable
  protected int mTierColor;

  /**
   * The String inputs start as null, and their getters hand that null straight back.
   */
  @Bindable
  protected String mTierType;

  @Bindable
  protected String mTravelClass;

  /**
   * The four way-finder inputs are separate fields with separate setters, so a caller may set them
   * one at a time.
   */
  @Bindable
  protected String mWayFinderAirportCode;

  @Bindable
  protected String mWayFinderCtaDeepLink;

  @Bindable
  protected Boolean mWayFinderIsEnabled;

  @Bindable
  protected String mWayFinderTitle;

  protected BoardingPassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boardingCheckinStart, TextView boardingPassArrivalAirportCode,
      TextView boardingPassArrivalCountryTerminal, TextView boardingPassArrivalDate,
      TextView boardingPassArrivalTime, TextView boardingPassBoardingStartTime,
      TextView boardingPassCheckInClosesTime, TextView boardingPassDepartureAirportCode,
      TextView boardingPassDepartureCountryTerminal, TextView boardingPassDepartureDate,
      TextView boardingPassDepartureTime, TextView boardingPassFlightNo,
      TextView boardingPassGateLabel, TextView boardingPassGateNo, CardView boardingPassInfoPanel,
      TextView boardingPassLoungeInfo, ConstraintLayout boardingPassMainContent,
      ImageView boardingPassQrCodeImage, ScrollView boardingPassScrollRootLayout,
      TextView boardingPassSeatNo, TextView boardingPassSecurityClearByTime,
      TextView boardingPassSeqLabel, TextView boardingPassSeqNo,
      SwipeRefreshLayout boardingPassSwipeRefresh, TextView boardingPassUpdatedTime,
      TextView boardingPassZoneValue, TextView boardingSeat, TextView boardingSecurityLabel,
      TextView boardingStartsAt, TextView boardingZone, ImageView ekLogo, View endDividerImagePlane,
      LinearLayout fastTrackLayout, TextView fastTrackText, ImageView googlePayBtn,
      LinearLayout headerLayout, ImageView imagePlane, LinearLayout layoutSeqNo,
      CardView mytripsBoardingPassCardview, TextView mytripsBoardingPassClassType,
      TextView mytripsBoardingPassPaxName, TextView mytripsBoardingPassSkywardsType,
      ImageView samsungPayBtn, TextView smartTunnel, View startDividerImagePlane, ImageView tsaLogo,
      LinearLayout walletLayout, BoardingPassWayFinderInfoLayout wayFinderInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingCheckinStart = boardingCheckinStart;
    this.boardingPassArrivalAirportCode = boardingPassArrivalAirportCode;
    this.boardingPassArrivalCountryTerminal = boardingPassArrivalCountryTerminal;
    this.boardingPassArrivalDate = boardingPassArrivalDate;
    this.boardingPassArrivalTime = boardingPassArrivalTime;
    this.boardingPassBoardingStartTime = boardingPassBoardingStartTime;
    this.boardingPassCheckInClosesTime = boardingPassCheckInClosesTime;
    this.boardingPassDepartureAirportCode = boardingPassDepartureAirportCode;
    this.boardingPassDepartureCountryTerminal = boardingPassDepartureCountryTerminal;
    this.boardingPassDepartureDate = boardingPassDepartureDate;
    this.boardingPassDepartureTime = boardingPassDepartureTime;
    this.boardingPassFlightNo = boardingPassFlightNo;
    this.boardingPassGateLabel = boardingPassGateLabel;
    this.boardingPassGateNo = boardingPassGateNo;
    this.boardingPassInfoPanel = boardingPassInfoPanel;
    this.boardingPassLoungeInfo = boardingPassLoungeInfo;
    this.boardingPassMainContent = boardingPassMainContent;
    this.boardingPassQrCodeImage = boardingPassQrCodeImage;
    this.boardingPassScrollRootLayout = boardingPassScrollRootLayout;
    this.boardingPassSeatNo = boardingPassSeatNo;
    this.boardingPassSecurityClearByTime = boardingPassSecurityClearByTime;
    this.boardingPassSeqLabel = boardingPassSeqLabel;
    this.boardingPassSeqNo = boardingPassSeqNo;
    this.boardingPassSwipeRefresh = boardingPassSwipeRefresh;
    this.boardingPassUpdatedTime = boardingPassUpdatedTime;
    this.boardingPassZoneValue = boardingPassZoneValue;
    this.boardingSeat = boardingSeat;
    this.boardingSecurityLabel = boardingSecurityLabel;
    this.boardingStartsAt = boardingStartsAt;
    this.boardingZone = boardingZone;
    this.ekLogo = ekLogo;
    this.endDividerImagePlane = endDividerImagePlane;
    this.fastTrackLayout = fastTrackLayout;
    this.fastTrackText = fastTrackText;
    this.googlePayBtn = googlePayBtn;
    this.headerLayout = headerLayout;
    this.imagePlane = imagePlane;
    this.layoutSeqNo = layoutSeqNo;
    this.mytripsBoardingPassCardview = mytripsBoardingPassCardview;
    this.mytripsBoardingPassClassType = mytripsBoardingPassClassType;
    this.mytripsBoardingPassPaxName = mytripsBoardingPassPaxName;
    this.mytripsBoardingPassSkywardsType = mytripsBoardingPassSkywardsType;
    this.samsungPayBtn = samsungPayBtn;
    this.smartTunnel = smartTunnel;
    this.startDividerImagePlane = startDividerImagePlane;
    this.tsaLogo = tsaLogo;
    this.walletLayout = walletLayout;
    this.wayFinderInfoLayout = wayFinderInfoLayout;
  }

  @Nullable
  public Integer getBadgeCount() {
    return mBadgeCount;
  }

  /**
   * Left abstract, and mBadgeCount is never written in this class, so getBadgeCount() keeps
   * returning null until the subclass setter stores a value.
   */
  public abstract void setBadgeCount(@Nullable Integer badgeCount);

  public int getClassColor() {
    return mClassColor;
  }

  public abstract void setClassColor(int classColor);

  @Nullable
  public BoardingPassShareListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable BoardingPassShareListener clickListener);

  @Nullable
  public BoardingPassFlight getFlight() {
    return mFlight;
  }

  /**
   * Abstract like every setter here; getFlight() returns null until an implementation stores the
   * flight.
   */
  public abstract void setFlight(@Nullable BoardingPassFlight flight);

  @Nullable
  public Boolean getIsAddToGoogleWalletEnabled() {
    return mIsAddToGoogleWalletEnabled;
  }

  public abstract void setIsAddToGoogleWalletEnabled(@Nullable Boolean isAddToGoogleWalletEnabled);

  @Nullable
  public Boolean getIsAddToSamsungWalletEnabled() {
    return mIsAddToSamsungWalletEnabled;
  }

  public abstract void setIsAddToSamsungWalletEnabled(@Nullable Boolean isAddToSamsungWalletEnabled);

  @Nullable
  public BoardingPassPassenger getPassenger() {
    return mPassenger;
  }

  public abstract void setPassenger(@Nullable BoardingPassPassenger passenger);

  /**
   * Returns 0 before any tier colour is stored, as mTierColor is a primitive.
   */
  public int getTierColor() {
    return mTierColor;
  }

  public abstract void setTierColor(int tierColor);

  @Nullable
  public String getTierType() {
    return mTierType;
  }

  public abstract void setTierType(@Nullable String tierType);

  @Nullable
  public String getTravelClass() {
    return mTravelClass;
  }

  public abstract void setTravelClass(@Nullable String travelClass);

  @Nullable
  public String getWayFinderAirportCode() {
    return mWayFinderAirportCode;
  }

  public abstract void setWayFinderAirportCode(@Nullable String wayFinderAirportCode);

  @Nullable
  public String getWayFinderCtaDeepLink() {
    return mWayFinderCtaDeepLink;
  }

  public abstract void setWayFinderCtaDeepLink(@Nullable String wayFinderCtaDeepLink);

  @Nullable
  public Boolean getWayFinderIsEnabled() {
    return mWayFinderIsEnabled;
  }

  public abstract void setWayFinderIsEnabled(@Nullable Boolean wayFinderIsEnabled);

  @Nullable
  public String getWayFinderTitle() {
    return mWayFinderTitle;
  }

  public abstract void setWayFinderTitle(@Nullable String wayFinderTitle);

  /**
   * root supplies layout parameters; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with item_boarding_pass, so the layout id is fixed
    // for this type whatever the component.
    return ViewDataBinding.<BoardingPassItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass, null, false, component);
  }

  @NonNull
  public static BoardingPassItemBinding bind(@NonNull View view) {
    // For a view already inflated from item_boarding_pass, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an item_boarding_pass layout.
    return (BoardingPassItemBinding)bind(component, view, R.layout.item_boarding_pass);
  }
}
