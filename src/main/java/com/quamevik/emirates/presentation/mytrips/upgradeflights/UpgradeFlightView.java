/*
 * Builds the screen for upgrading booked flights with miles, as a RelativeLayout filled from XML.
 * After inflation it injects its dependencies, finds its child views and sets static labels from
 * text keys looked up through mTridionManager. A controller then drives it through public methods:
 * it switches between the guest and upgrade layouts, appends flight panels, info rows and dividers
 * into one panel, and adds the miles total. User actions come back through onClick, the action bar
 * listener and the UpgradeMilesPaymentInfoView callbacks, and each one is forwarded to the single
 * UpgradeFlightListener. onFinishInflate must have run before the other methods are used, and
 * setViewListener must be called before any click arrives.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.skywards.servermodel.SkywardUpgradeCheckResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import o.AppComponent;
import o.CabinClassCheckListener;
import o.ComponentHolder;
import o.DeferredScrollRunnable;
import o.FragmentHost;
import o.MyTripsViewUtils;
import o.StringUtils;
import o.TridionManager;
import o.ViewUtils;

public class UpgradeFlightView
extends RelativeLayout
implements View.OnClickListener, UpgradeMilesPaymentInfoView.UpgradeListener
{
  /**
   * Assigned from outside this class. setPaymentStatus and setPaymentButtonState dereference it
   * without a check, while getPaymentView returns null when it is unset.
   */
  public UpgradeMilesPaymentInfoView milesPaymentInfoView;
  /**
   * Set through setViewListener. onClick and the payment callbacks call it without a null check;
   * only the action bar close handler checks it.
   */
  public UpgradeFlightListener listener;
  public FragmentHost fragmentManager;
  public LinearLayout milesInfoLayout;
  public LinearLayout flightDetailsLayout;
  public Button calculateMilesButton;
  public ActionBarAcceptClose actionBar;
  @Inject
  public MyTripsViewUtils mMyTripsViewUtils;
  @Inject
  public TridionManager mTridionManager;
  @Inject
  public TridionTripsUtils mTridionTripUtils;
  private LinearLayout upgradablePanelLayout;
  public int mode;
  public String module;
  private LinearLayout specialMessageLayout;
  private LinearLayout loginLayout;
  public ScrollView scrollView;
  private TextView availableMilesText;
  /**
   * Only the close button is shown (showCloseOnly), so onAccept does nothing. A close tap forwards
   * to onAcceptRequested and is dropped while no listener is set.
   */
  private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener()
  {
    @Override
    public final void onAccept() {}
    
    @Override
    public final void onClose()
    {
      if (UpgradeFlightView.this.listener != null) {
        UpgradeFlightView.this.listener.onAcceptRequested();
      }
    }
  };
  
  public UpgradeFlightView(Context paramContext)
  {
    super(paramContext);
  }
  
  public UpgradeFlightView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public UpgradeFlightView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  /**
   * Runs once the XML children exist, so every findViewById below can resolve them.
   */
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // The shared component must have been initialized first, otherwise this throws with an
    // explanatory message. Injection has to come before any mTridionManager call below, because
    // the injected fields are null until inject runs.
    AppComponent appComponent = ComponentHolder.appComponent;
    if (appComponent == null) {
      throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
    }
    ((AppComponent)appComponent).inject(this);
    this.scrollView = ((ScrollView)findViewById(R.id.scroll_view_upgrade_flight));
    this.actionBar = ((ActionBarAcceptClose)findViewById(R.id.my_trips_upgrade_flight_action_header));
    // The close button is kept but its icon is replaced with a back arrow. bringToFront makes the
    // header draw above its siblings in this RelativeLayout.
    this.actionBar.showCloseOnly();
    this.actionBar.bringToFront();
    this.actionBar.getCloseButton().setImageResource(R.drawable.icn_back_actionbar);
    this.actionBar.setListener(this.actionBarListener);
    this.flightDetailsLayout = ((LinearLayout)findViewById(R.id.layout_upgrade_flight_view_with_flight_details));
    this.loginLayout = ((LinearLayout)findViewById(R.id.layout_upgrade_flight_login));
    // Sets up the guest login row with a text-key label, an empty value and a visible right
    // chevron. Its clicks reach onClick through its view id.
    ClickableLabelAndRightJustifiedValueView localClickableLabelAndRightJustifiedValueView = (ClickableLabelAndRightJustifiedValueView)findViewById(R.id.upgrade_flight_view_login_option_view);
    localClickableLabelAndRightJustifiedValueView.setLabelText(this.mTridionManager.getText("myTrips.upgrade.guestLoginOption"));
    localClickableLabelAndRightJustifiedValueView.setValueText("");
    localClickableLabelAndRightJustifiedValueView.setRightIconVisibility(0);
    getResources();
    getResources();
    localClickableLabelAndRightJustifiedValueView.setTextColor(-11711155, -11711155);
    localClickableLabelAndRightJustifiedValueView.setTextSize(getResources().getDimension(2131165715));
    localClickableLabelAndRightJustifiedValueView.setFontStyleToTitle(2131821177);
    localClickableLabelAndRightJustifiedValueView.setFontStyleToValue(2131821176);
    localClickableLabelAndRightJustifiedValueView.setRightIcon(R.drawable.icn_shevron);
    ViewUtils.bindClickListener(localClickableLabelAndRightJustifiedValueView, this);
    this.milesInfoLayout = ((LinearLayout)findViewById(R.id.layout_miles_info));
    // Starts with the label text only. setTotalAvailableSkywardMiles appends the number after it.
    this.availableMilesText = ((TextView)findViewById(R.id.txv_users_total_available_miles));
    this.availableMilesText.setText(this.mTridionManager.getText("myTrips.flightUpgrade.total_available"));
    ((TextView)findViewById(R.id.txv_upgrade_flight_tax_info_message)).setText(this.mTridionManager.getText("myTrips.flightUpgrade.tax_fee_charge"));
    this.upgradablePanelLayout = ((LinearLayout)findViewById(R.id.layout_upgradable_flight_panel));
    // Clicks on the benefits row and on the calculate button are routed to onClick by id.
    ViewUtils.bindClickListener((RelativeLayout)findViewById(R.id.layout_see_all_benefit), this);
    ((TextView)findViewById(R.id.txv_see_all_benefit)).setText(this.mTridionManager.getText("myTrips.flightUpgrade.benefits"));
    this.calculateMilesButton = ((Button)findViewById(R.id.btn_calculate_miles_upgrade_flight));
    this.calculateMilesButton.setText(this.mTridionManager.getText("myTrips.flightUpgrade.calculate_miles"));
    ViewUtils.bindClickListener(this.calculateMilesButton, this);
    this.specialMessageLayout = ((LinearLayout)findViewById(R.id.layout__upgrade_miles_special_message));
  }
  
  /**
   * true shows the tab2heading2 text and false shows the tab2heading3 text.
   */
  public void setActionBarTitle(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.actionBar.setTitle(this.mTridionManager.getText("myTrips.manageBookingCM.tab2heading2"));
      return;
    }
    this.actionBar.setTitle(this.mTridionManager.getText("myTrips.manageBookingCM.tab2heading3"));
  }
  
  /**
   * Rejecting null here lets the click handlers call the listener without checking it, as long as
   * this was called first.
   */
  public void setViewListener(UpgradeFlightListener paramUpgradeFlightListener)
  {
    if (paramUpgradeFlightListener == null) {
      throw new NullPointerException();
    }
    this.listener = ((UpgradeFlightListener)paramUpgradeFlightListener);
  }
  
  /**
   * Each call appends to the label's existing text rather than replacing it, so calling it twice
   * shows two numbers.
   */
  public void setTotalAvailableSkywardMiles(long paramLong)
  {
    String localString = String.valueOf(paramLong);
    if (StringUtils.isNumeric((CharSequence)localString)) {
      localString = NumberFormat.getInstance(Locale.ENGLISH).format(Long.parseLong(localString));
    }
    // The leading space divides the label from the number: 12500 appends " 12,500".
    SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(" ".concat(String.valueOf(localString)));
    localSpannableStringBuilder.setSpan(new StyleSpan(1), 0, localSpannableStringBuilder.length(), 33);
    this.availableMilesText.append(localSpannableStringBuilder);
  }
  
  /**
   * Swaps to the login layout and shows the special message with its heading set to the
   * not-logged-in text.
   */
  public final void showGuestError()
  {
    this.loginLayout.setVisibility(0);
    this.flightDetailsLayout.setVisibility(8);
    showSpecialMessage(true, this.mTridionManager.getText("myTrips.upgradeWithMiles.guestError"));
  }
  
  /**
   * Always shows the flight details and hides login. false shows the unavailable message without a
   * heading and hides the all-options block. true only hides the special message and does not make
   * that block visible again.
   */
  public final void showUpgradeOptions(boolean paramBoolean)
  {
    this.loginLayout.setVisibility(8);
    this.flightDetailsLayout.setVisibility(0);
    if (!paramBoolean)
    {
      showSpecialMessage(false, this.mTridionManager.getText("ERR_UPGRADE_MILES_NA"));
      findViewById(R.id.layout_upgrade_flight_info_with_all_options).setVisibility(8);
      return;
    }
    this.specialMessageLayout.setVisibility(8);
  }
  
  /**
   * With false the heading is hidden. With true its text is set but its visibility is left alone,
   * so a heading hidden by an earlier false call stays hidden.
   */
  private void showSpecialMessage(boolean paramBoolean, String paramString)
  {
    this.specialMessageLayout.setVisibility(0);
    TextView localTextView = (TextView)this.specialMessageLayout.findViewById(R.id.txv_upgrade_miles_special_message_heading);
    if (paramBoolean) {
      localTextView.setText(this.mTridionManager.getText("Myaccount.appSetting.notLoggedIn"));
    } else {
      localTextView.setVisibility(8);
    }
    ((TextView)this.specialMessageLayout.findViewById(R.id.txv_upgrade_miles_special_message)).setText(paramString);
  }
  
  public final void addInfoRow(String paramString)
  {
    // The row is inflated with the panel as parent so its XML layout parameters apply, but it is
    // not attached until addView below. Unit 0 is pixels, which matches the pixel value
    // getDimension returns.
    TextView localTextView = (TextView)LayoutInflater.from(getContext()).inflate(2131493302, this.upgradablePanelLayout, false);
    localTextView.setTextSize(0, getResources().getDimension(2131165718));
    localTextView.setText(paramString);
    this.upgradablePanelLayout.addView(localTextView);
  }
  
  /**
   * Appends one flight's panel: the shared flight binding, then either an upgrade row with a
   * checkbox or a not-available message.
   */
  public final void addFlightPanel(FlightDetail paramFlightDetail, int paramInt, String paramString1, String paramString2, String paramString3, SkywardUpgradeCheckResponse.Response.MyTripDomainObject.SkywardsUpgrade.Flight paramFlight)
  {
    // Inflated with a null parent, so the root's XML layout attributes are dropped and addView
    // later gives it the panel's default parameters.
    LinearLayout localLinearLayout = (LinearLayout)LayoutInflater.from(getContext()).inflate(2131493299, null);
    FlightDetailsPanel localFlightDetailsPanel = (FlightDetailsPanel)localLinearLayout.findViewById(R.id.upgrade_flight_detail_panel);
    this.mMyTripsViewUtils.bindFlightPanel(paramFlightDetail, paramInt, paramString1, paramString2, paramString3, localFlightDetailsPanel);
    localFlightDetailsPanel.rootDetailsLayout.setBackgroundResource(2131100013);
    localFlightDetailsPanel.nextPageIndicator.setVisibility(8);
    // The upgrade row appears only for a non-null flight whose availability is true. A null flight
    // takes the message branch.
    if ((paramFlight != null) && (paramFlight.getAvailability()))
    {
      RelativeLayout localRelativeLayout = (RelativeLayout)localLinearLayout.findViewById(R.id.layout_upgrade_flight_cabin_class);
      localRelativeLayout.setVisibility(0);
      View localSeparator = localLinearLayout.findViewById(R.id.view_cabin_class_selector_separator);
      ImageView localClassImage = (ImageView)localLinearLayout.findViewById(R.id.img_upgradable_flight_class);
      ((TextView)localLinearLayout.findViewById(R.id.txv_upgrade_cabin_class_label)).setText(this.mTridionManager.getText("myTrips.flightUpgrade.upgrade_from"));
      TextView localCabinClassText = (TextView)localLinearLayout.findViewById(R.id.txv_upgrade_cabin_class_value);
      // The value is built by appending to whatever text the layout already holds, giving
      // "<current class> <to> <upgrade class>".
      localCabinClassText.append(this.mTridionTripUtils.getFlightClass(paramFlight.getFlightClass()));
      localCabinClassText.append(" " + this.mTridionManager.getText("FL_Common_to") + " ");
      SpannableStringBuilder localUpgradeClass = new SpannableStringBuilder(this.mTridionTripUtils.getFlightClass(paramFlight.getUpgradeClass()));
      // A business upgrade class gets the business colour, icon and text style. Any other upgrade
      // class gets the first-class ones.
      if (this.mTridionTripUtils.isBusinessRBD(paramFlight.getUpgradeClass()))
      {
        getResources();
        localSeparator.setBackgroundColor(-14393678);
        localClassImage.setImageResource(R.drawable.icn_upgrade_business);
        localUpgradeClass.setSpan(new TextAppearanceSpan(getContext(), 2131821098), 0, localUpgradeClass.length(), 18);
      }
      else
      {
        getResources();
        localSeparator.setBackgroundColor(-3006425);
        localClassImage.setImageResource(R.drawable.icn_upgrade_first);
        localUpgradeClass.setSpan(new TextAppearanceSpan(getContext(), 2131821100), 0, localUpgradeClass.length(), 18);
      }
      localCabinClassText.append(localUpgradeClass);
      ((CheckBox)localLinearLayout.findViewById(R.id.chb_upgrade_flight_cabin_class)).setOnCheckedChangeListener(new CabinClassCheckListener(this, paramFlight));
    }
    else
    {
      TextView localMessageText = (TextView)localLinearLayout.findViewById(R.id.txv_no_upgrade_cabin_class_message);
      localMessageText.setVisibility(0);
      // A non-blank reason code becomes the key suffix, for example code "X1" gives
      // "mytripsRewrite.tripDetails.skywardUpgrade.X1". A null flight or a null or blank code
      // falls back to the generic not-available text.
      if ((paramFlight != null) && (paramFlight.getReasonCode() != null) && (!paramFlight.getReasonCode().trim().isEmpty())) {
        localMessageText.setText(this.mTridionManager.getText("mytripsRewrite.tripDetails.skywardUpgrade." + paramFlight.getReasonCode()));
      } else {
        localMessageText.setText(this.mTridionManager.getText("myTrips.flightUpgrade.flightNotAvailable"));
      }
    }
    // Panels, rows and dividers stack in the order they are added, so the caller's call order is
    // the display order.
    this.upgradablePanelLayout.addView(localLinearLayout);
  }
  
  public final void addDivider()
  {
    ViewGroup localViewGroup = this.upgradablePanelLayout;
    MyTripsViewUtils localMyTripsViewUtils = this.mMyTripsViewUtils;
    // The divider takes its context from the view utilities, not from this view. It is full width
    // (-1) and one pixel high.
    View localDivider = new View(localMyTripsViewUtils.context);
    localDivider.setBackgroundColor(-3223858);
    localDivider.setLayoutParams(new ViewGroup.LayoutParams(-1, 1));
    localViewGroup.addView(localDivider);
  }
  
  public void setFragmentManager(FragmentHost paramFragmentHost)
  {
    this.fragmentManager = paramFragmentHost;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Only the three views bound in onFinishInflate dispatch here. The benefits case uses break
    // rather than return, which has the same effect, and any other id is ignored.
    switch (paramView.getId())
    {
    case R.id.btn_calculate_miles_upgrade_flight: 
      this.listener.onCalculateMilesRequested();
      return;
    case R.id.layout_see_all_benefit: 
      this.listener.onBenefitsRequested();
      break;
    case R.id.upgrade_flight_view_login_option_view: 
      this.listener.onLoginOptionClicked();
      return;
    default: 
      break;
    }
  }
  
  /**
   * This and the following UpgradeMilesPaymentInfoView callbacks each forward to exactly one
   * listener method and assume setViewListener has already been called.
   */
  @Override
  public final void onUpgradeTermsClick()
  {
    this.listener.onPaymentRequested();
  }
  
  @Override
  public final void onFareBreakdownClick()
  {
    this.listener.onRetryRequested();
  }
  
  @Override
  public final void onOnlineTermsClick()
  {
    this.listener.onUpgradeRequested();
  }
  
  @Override
  public final void onConditionsOfCarriageClick()
  {
    this.listener.onFlightDetailsRequested();
  }
  
  @Override
  public final void onPrivacyPolicyClick()
  {
    this.listener.onActionBarCloseRequested();
  }
  
  @Override
  public final void onContinuePaymentClick()
  {
    this.listener.onTaxInfoRequested();
  }
  
  @Override
  public final void onCheckedChanged(View paramView, boolean paramBoolean)
  {
    // Acts only when a box becomes checked. new Handler() binds to the calling thread's Looper, so
    // the DeferredScrollRunnable runs after the current check event has been handled, not inside
    // it.
    if (paramBoolean) {
      new Handler().post(new DeferredScrollRunnable(this, paramView));
    }
  }
  
  /**
   * Dereferences milesPaymentInfoView without a check, so it must have been assigned before this
   * and setPaymentButtonState are called.
   */
  public void setPaymentStatus(boolean paramBoolean)
  {
    this.milesPaymentInfoView.setPaymentStatus(paramBoolean);
  }
  
  public void setPaymentButtonState(boolean paramBoolean)
  {
    this.milesPaymentInfoView.setPaymentButtonState(paramBoolean);
  }
  
  /**
   * Returns null rather than throwing when no payment info view has been assigned.
   */
  public PaymentView getPaymentView()
  {
    if (this.milesPaymentInfoView != null) {
      return this.milesPaymentInfoView.getPaymentView();
    }
    return null;
  }
  
  public void setModule(String paramString)
  {
    this.module = paramString;
  }
  
  /**
   * The controller implements this. The view calls only some of these methods, from the action
   * bar, onClick and the payment callbacks.
   */
  public static abstract interface UpgradeFlightListener
  {
    public abstract void onPaymentRequested();
    
    public abstract void onCalculateMilesRequested();
    
    public abstract void onBenefitsRequested();
    
    public abstract void onActionBarCloseRequested();
    
    public abstract void onAcceptRequested();
    
    public abstract void onLoginOptionClicked();
    
    public abstract void onGuestLoginRequested();
    
    public abstract void onTaxInfoRequested();
    
    public abstract void onFlightDetailsRequested();
    
    public abstract void onRetryRequested();
    
    public abstract void onUpgradeRequested();
  }
}
