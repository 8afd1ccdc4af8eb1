/*
 * Builds the credit/debit payment panel and switches between a stored-cards fragment and a
 * new-card fragment. PanelInitializer.buildPanel must run first: it copies the module, fragment
 * host and itinerary details into the panel and fills the storefront code and post URLs from trip
 * master data. It then builds a two-tab TabHost (tags STC and NWC) when stored cards exist, or
 * otherwise adds only the new-card fragment. Tab changes look up fragments by tag, create or show
 * the chosen one, hide the other, and then notify the PaymentTabListener. setFragmentData wires
 * the chosen fragment to the panel's shared state, and getCustomHeight and updateHeight size the
 * panel from the tab strip plus the visible fragment's view.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveDeliveryDetails;
import com.dalrobex.network.services.open.servermodel.TripsMetaDataResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

import java.util.List;

import javax.inject.Inject;

import o.AppComponent;
import o.ArrayUtils;
import o.BookingHelper;
import o.CardType;
import o.ComponentHolder;
import o.CvcEditorActionListener;
import o.ExpiryValidator;
import o.FragmentHost;
import o.FragmentHostTransaction;
import o.FragmentTransactionHelper;
import o.ReviewItineraryDetails;
import o.ReviewItineraryListener;
import o.StoredCardClickListener;
import o.StoredCardsPresenter;
import o.TridionManager;
import o.TripsMetaDataHelper;
import o.ViewUtils;

/**
 * Tab host creation and configuration of Payment credit card tab goes here.
 */
public class PaymentCreditDebitTabPanel extends ViewWithSeparator implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener {

    /**
     * Filled by initDagger through the app component; supplies the texts for the tab titles and
     * the stored-card rows.
     */
    @Inject
    public TridionManager mTridionManager;
    /**
     * Must be set, normally by buildPanel, before onTabChanged or setListener runs, since both
     * begin transactions on it.
     */
    public FragmentHost fragmentManager;
    /**
     * Listener for payment tab.
     */
    PaymentTabListener listener;
    /**
     * Shared with the fragments in setFragmentData. buildPanel writes the storefront code and post
     * URLs into it and reads its storedCards to choose the layout.
     */
    ReviewItineraryDetails reviewItineraryDetails;
    /**
     * Only set when buildPanel finds stored cards; it stays null in the single new-card layout,
     * which the height methods check for.
     */
    TabHost tabHost;

    private PaymentView parentView;
    /**
     * Cached height of the tab strip. Zero means it has not been measured yet, so the first height
     * query measures the TabHost once.
     */
    private int measuredTabHeight;
    /**
     * Both fragment fields are refreshed by tag lookup in onTabChanged, so they point to the
     * fragments the host actually holds.
     */
    public PaymentStoredCardsFragment storedCardsFragment;
    public PaymentNewCreditCardFragment newCardFragment;
    private ReviewItineraryListener reviewItineraryListener;
    @Inject
    public FragmentTransactionHelper fragmentTransactionManager;
    @Inject
    public TripsMetaDataHelper tripsMetaDataHelper;
    /**
     * Booking module code. It selects which storefront-code config applies in buildPanel and is
     * passed to the fragments as cardCode or cardsTitle.
     */
    String module;

    public boolean useStoredCard;

    public PaymentCreditDebitTabPanel(final Context context) {
        super(context);

        initDagger();
    }

    public PaymentCreditDebitTabPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initDagger();
    }

    public PaymentCreditDebitTabPanel(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initDagger();
    }

    private void initDagger() {
        // The component must be initialized before any panel is constructed, including inflation
        // from XML; otherwise construction fails with the NullPointerException below.
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Populates the @Inject fields mTridionManager, fragmentTransactionManager and
        // tripsMetaDataHelper.
        component.inject(this);
    }

    /**
     * set the parent view.
     *
     * @param paymentView
     */
    public void setParentView(PaymentView paymentView) {
        parentView = paymentView;
    }

    /**
     * gets the parent view.
     */
    public View getParentView() {
        return parentView;
    }

    /**
     * Adds the cached tab-strip height to the custom height of the current tab's fragment view,
     * where index 0 is stored cards. For example, a 120 px strip with a 600 px stored-cards view
     * gives 720. Without a TabHost, only the new-card view counts.
     */
    public int getCustomHeight() {
        int height = 0;

        if (tabHost != null) {
            if (measuredTabHeight == 0) {
                // Measuring with unspecified specs lets the TabHost report its natural height
                // regardless of the panel's current size.
                tabHost.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                measuredTabHeight = tabHost.getMeasuredHeight();
            }
            height += measuredTabHeight;
            if (tabHost.getCurrentTab() == 0) {
                if (storedCardsFragment != null)
                    height += storedCardsFragment.storedCardsView == null ? 0
                            : storedCardsFragment.storedCardsView.getCustomHeight();
            } else if (newCardFragment != null)
                height += newCardFragment.view.getCustomHeight();
        } else {
            if (newCardFragment.view != null)
                height += newCardFragment.view.getCustomHeight();
        }
        return height;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the TabHost in step when a ViewPager page changes; this needs the tab layout to
        // have been built.
        tabHost.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Set the Fragment manager.
     *
     * @param fragmentManager Fragment manager used for the tab fragments
     */
    public void setFragmentManager(FragmentHost fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the tab host of the panel.
     *
     * @return the tab host, or null when the panel was built without stored cards.
     */
    public TabHost getPaymentCreditCardTabTabHost() {
        return tabHost;
    }

    /**
     * Sets the click listener, which handles presentation layer events originating from the "Credit/Debit" panel.
     *
     * @param listener The object that will receive the "Credit/Debit" events.
     */
    public void setListener(PaymentTabListener listener) {
        this.listener = listener;
        // A new-card fragment exists at this point in the layout without stored cards, or after
        // its tab was opened; it gets the listener directly.
        if (newCardFragment != null) {
            newCardFragment.tabListener = listener;
        } else {
            // Otherwise the stored-cards tab is opened directly, which creates or shows its
            // fragment and then calls onTabChangeComplete on the listener just stored.
            onTabChanged("STC");
        }
    }

    /**
     * Send input from parent activity.
     *
     * @param handler review itinerary details
     */
    public void setReviewItineraryDetails(ReviewItineraryDetails handler) {
        reviewItineraryDetails = handler;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Fragments are looked up by tag on every change rather than taken from the fields, so
        // fragments the host already holds are reused instead of added twice.
        storedCardsFragment = (PaymentStoredCardsFragment) fragmentManager.findFragmentByTag("STC");
        newCardFragment = (PaymentNewCreditCardFragment) fragmentManager.findFragmentByTag("NWC");
        final FragmentHostTransaction ft = fragmentManager.beginTransaction();
        String targetFragment = null;
        // Any tab id other than STC, ignoring case, selects the new-card branch.
        if ("STC".equalsIgnoreCase(tabId)) {
            if (storedCardsFragment == null) {
                // First visit: the fragment is added into the shared content container, and its
                // tag becomes the commit target.
                storedCardsFragment = new PaymentStoredCardsFragment();
                ft.add(R.id.realtabcontent, storedCardsFragment, "STC");
                targetFragment = "STC";
                if (newCardFragment != null)
                    ft.hide(newCardFragment);
            } else {
                if (newCardFragment != null)
                    ft.hide(newCardFragment);
                // Re-showing an existing fragment uses its class name as the commit target and
                // calls tagGtmCommon and sendBoxeverViewEvent again; the first-visit branch does
                // not call them.
                targetFragment = storedCardsFragment.getClass().getName();
                ft.show(storedCardsFragment);
                PaymentCreditDebitTabPanel.this.storedCardsFragment.tagGtmCommon();
                PaymentCreditDebitTabPanel.this.storedCardsFragment.sendBoxeverViewEvent();
            }
        } else {
            if (newCardFragment == null) {
                newCardFragment = new PaymentNewCreditCardFragment();
                ft.add(R.id.realtabcontent, newCardFragment, "NWC");
                targetFragment = "NWC";
                if (storedCardsFragment != null)
                    ft.hide(storedCardsFragment);
            } else {
                if (storedCardsFragment != null)
                    ft.hide(storedCardsFragment);
                targetFragment = newCardFragment.getClass().getName();
                ft.show(newCardFragment);
                PaymentCreditDebitTabPanel.this.newCardFragment.tagGtmCommon();
                PaymentCreditDebitTabPanel.this.newCardFragment.sendBoxeverViewEvent();

            }
        }
        // The listener is called after the commit and must be non-null; setListener assigns it
        // before its own call to this method.
        FragmentTransactionHelper.commitTransaction(fragmentManager, ft, false, targetFragment);
        listener.onTabChangeComplete();
    }

    /**
     * Computes the same sum as getCustomHeight but applies it as this view's layout height; in the
     * tab layout, a null new-card view is skipped.
     */
    public final void updateHeight() {
        int height = 0;
        if (tabHost != null) {
            if (measuredTabHeight == 0) {
                tabHost.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                measuredTabHeight = tabHost.getMeasuredHeight();
            }
            height += measuredTabHeight;
            if (tabHost.getCurrentTab() == 0) {
                if (storedCardsFragment != null)
                    height += storedCardsFragment.storedCardsView == null ? 0
                            : storedCardsFragment.storedCardsView.getCustomHeight();
            } else if (newCardFragment != null && newCardFragment.view != null)
                height += newCardFragment.view.getCustomHeight();
        } else {
            height += newCardFragment.view.getCustomHeight();
        }
        // Layout params must already exist, as they do once the panel has been added to a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * Contains the callbacks that the "Credit/Debit" panel calls.
     */
    public interface PaymentTabListener {
        /**
         * When one of the cards (stored or new) is selected
         */
        void onCardSelected(int type, String cardType);

        // Called once the fragment transaction of a tab change has been committed.
        void onTabChangeComplete();
    }

    public void setReviewItineraryListener(ReviewItineraryListener listener){
        reviewItineraryListener = listener;
        // Fragments that already exist get the listener now; fragments created later receive it
        // through setFragmentData.
        if(newCardFragment!=null)
            newCardFragment.paymentModel = reviewItineraryListener;
        if(storedCardsFragment!=null)
            storedCardsFragment.reviewItineraryListener = reviewItineraryListener;
    }

    private void setModule(String module) {

        this.module = module;
    }

    public void setUseStoredCard(boolean value) {

        useStoredCard = value;

    }

    /**
     * Collects the module, fragment host and itinerary details, then configures the wrapped panel
     * in one step. All three fields must be set before buildPanel, and the view passed in must be
     * a PaymentCreditDebitTabPanel.
     */
    public final static class PanelInitializer {
        private PaymentCreditDebitTabPanel panel;
        public String module;

        public FragmentHost fragmentManager;

        public ReviewItineraryDetails details;

        public PanelInitializer(final View view) {
            panel = (PaymentCreditDebitTabPanel) view;
        }

        public final PaymentCreditDebitTabPanel buildPanel() {
            panel.setReviewItineraryDetails(details);
            panel.setModule(module);
            panel.setFragmentManager(fragmentManager);

            PaymentCreditDebitTabPanel paymentPanel = panel;
            // Trip master data supplies name/value configuration pairs; when it is missing or has
            // no configs, the details keep their current values.
            TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData masterData = paymentPanel.tripsMetaDataHelper.getMasterData();
            if (!(masterData == null || ArrayUtils.isEmpty(masterData.getApplicationConfigs()))) {
                for (TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs applicationConfigs : masterData.getApplicationConfigs()) {
                    // The loop does not stop at a match, so for repeated names the last matching
                    // entry wins. The MAB storefront entry applies only in an MAB module, and the
                    // MYB entry only in an MYB module.
                    if ("CPG_MAB_STOREFRNT_CDE".equalsIgnoreCase(applicationConfigs.getParamName()) && BookingHelper.isMabModule(paymentPanel.module)) {
                        paymentPanel.reviewItineraryDetails.storefrontCode = applicationConfigs.getParamValue();
                    } else if ("CPG_MYB_STOREFRNT_CDE".equalsIgnoreCase(applicationConfigs.getParamName()) && BookingHelper.isMybModule(paymentPanel.module)) {
                        paymentPanel.reviewItineraryDetails.storefrontCode = applicationConfigs.getParamValue();
                    } else if ("CPG_CARD_POST_URL".equalsIgnoreCase(applicationConfigs.getParamName())) {
                        paymentPanel.reviewItineraryDetails.cardPostUrl = applicationConfigs.getParamValue();
                    } else if ("CPG_CVC_POST_URL".equalsIgnoreCase(applicationConfigs.getParamName())) {
                        paymentPanel.reviewItineraryDetails.cvcPostUrl = applicationConfigs.getParamValue();
                    }
                }
            }

            // Non-empty stored cards select the tab layout; details and their storedCards list
            // must be non-null here.
            if (panel.reviewItineraryDetails.storedCards.size() > 0) {
                inflate(panel.getContext(), 2131493181, panel);

                panel.tabHost = (TabHost) panel.findViewById(R.id.payment_credit_card_tab_tabHost);
                // setup() must be called before tabs are added to a TabHost obtained with
                // findViewById.
                panel.tabHost.setup();

                View tabview = LayoutInflater.from(panel.getContext()).inflate(2131492918, null);
                tabview.setId(R.id.payment_tab_stored_cards);
                TextView tv = (TextView) tabview.findViewById(R.id.tab_title);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMaxLines(2);
                tv.setText(panel.mTridionManager.getText("FL_Storedcards.Text"));

                View tabviewNcc = LayoutInflater.from(panel.getContext()).inflate(2131492918, null);
                TextView nccTab = (TextView) tabviewNcc.findViewById(R.id.tab_title);
                nccTab.setId(R.id.payment_tab_new_card);

                nccTab.setEllipsize(TextUtils.TruncateAt.END);
                nccTab.setMaxLines(2);
                nccTab.setText(panel.mTridionManager.getText("FL_CreditCard.Segment.NewCard"));

                // The tab tags STC and NWC match the fragment tags used in onTabChanged, which
                // receives them as tabId.
                TabHost.TabSpec stclTabSpec = panel.tabHost.newTabSpec("STC")
                        .setIndicator(tabview);
                // Each tab gets an empty placeholder view; the visible content is the fragment
                // placed in the content container.
                stclTabSpec.setContent(panel.new BlankTabContentFactory(panel.getContext()));
                panel.tabHost.addTab(stclTabSpec);

                TabHost.TabSpec nwcclTabSpec = panel.tabHost.newTabSpec("NWC")
                        .setIndicator(tabviewNcc);
                nwcclTabSpec.setContent(panel.new BlankTabContentFactory(panel.getContext()));
                panel.tabHost.addTab(nwcclTabSpec);


                panel.tabHost.setOnTabChangedListener(panel);

                // The stored-cards tab, index 0, is the starting tab, which the height methods
                // treat as the stored-cards case.
                panel.tabHost.setCurrentTab(0);
            } else {
                // Without stored cards there is no TabHost; the new-card fragment is wired with
                // the panel state and replaces the contents of its container.
                inflate(panel.getContext(), 2131493180, panel);

                panel.newCardFragment = new PaymentNewCreditCardFragment();
                panel.newCardFragment.bookingConfig = panel.reviewItineraryDetails;
                panel.newCardFragment.cardCode = panel.module;
                // listener may still be null here; a later setListener hands it over, because
                // newCardFragment is then non-null.
                panel.newCardFragment.tabListener = panel.listener;
                panel.newCardFragment.tabPanel = panel;
                FragmentHostTransaction ft = panel.fragmentManager.beginTransaction().replace(R.id.payment_credit_debit_new_card_container, panel.newCardFragment);
                FragmentTransactionHelper.commitTransaction(panel.fragmentManager, ft, false, panel.newCardFragment.getClass().getName());
            }

            return panel;
        }
    }


    /**
     * Returns a new empty View for every tag; as an inner class it is created through a panel
     * instance.
     */
    final class BlankTabContentFactory implements TabHost.TabContentFactory {
        private final Context context;

        /**
         * Construct the content factory used to add tab content in the tab host.
         *
         * @param context for creation of the empty views.
         */
        BlankTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public final View createTabContent(String tag) {
            View v = new View(context);
            return v;
        }
    }

    /**
     * Passes the panel's shared state to the fragment for the checked tab id and starts it. The
     * stored-cards branch runs only when no new-card fragment exists and the id is null or STC;
     * the NWC branch needs that fragment to exist.
     */
    public void setFragmentData(String checkedId) {
        if(newCardFragment == null && (checkedId == null || "STC".equalsIgnoreCase(checkedId))) {
            if (storedCardsFragment != null) {
                storedCardsFragment.reviewItineraryHandler = reviewItineraryDetails;
                storedCardsFragment.creditDebitTabPanelListener = listener;
                storedCardsFragment.creditDebitTabPanel = this;
                storedCardsFragment.reviewItineraryListener = reviewItineraryListener;
                storedCardsFragment.cardsTitle = module;
                PaymentStoredCardsFragment fragment = storedCardsFragment;
                // The rows and passengers below come from
                // BookingHelper.getReviewItineraryDetails(), which replaces the value assigned a
                // few lines above.
                fragment.reviewItineraryHandler = BookingHelper.getReviewItineraryDetails();
                // The stored-cards view must already exist, so the fragment's view has to be
                // created before this runs.
                fragment.storedCardsView.setParentView(fragment.creditDebitTabPanel.getParentView());
                // The presenter receives the fragment's services, its view, and the panel with its
                // listeners; it is also installed as the view's stored-card listener.
                fragment.sessionListener = new StoredCardsPresenter(fragment.sessionHandler, fragment.mTridionManager,
                        fragment.mFlyServices, fragment.storedCardsView, fragment, fragment.reviewItineraryHandler,
                        fragment.creditDebitTabPanel, fragment.creditDebitTabPanelListener,
                        fragment.reviewItineraryListener, fragment.cardsTitle);
                fragment.storedCardsView.setPaymentStoredCardsListener(fragment.sessionListener);

                // Build one row per stored card.
                PaymentStoredCardsView cardsView = fragment.storedCardsView;
                List cards = cardsView.cards = fragment.reviewItineraryHandler.storedCards;
                // Builds one row per card in list order, so view holder i matches stored card i,
                // which setCvcVisibility relies on.
                for (int i = 0; i < cardsView.cards.size(); i++) {
                    View itemView = PaymentStoredCardsView.inflate(cardsView.getContext(), 2131493187, null);
                    PaymentStoredCardsView.ViewHolder holder = cardsView.new ViewHolder(itemView);
                    holder.cvcField.setHint(cardsView.tridionManager.getText("FL_CreditCard.Placeholder.Security_code"));
                    holder.expiredMessage.setText(cardsView.tridionManager.getText("FL_StoredCard.Expired.Text"));
                    holder.expiryLabel.setText(cardsView.tridionManager.getText("FL_StoredCard.Expiry.Text"));
                    RetrieveDeliveryDetails.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails details = cardsView.cards.get(i);
                    holder.cardName.setText(details.cardName);
                    holder.cardType.setText(BookingHelper.getDisplayValue("CCType", details.cardType));
                    holder.expiredLabel.setText(cardsView.tridionManager.getText("FL_StoredCard.Expired.Text"));
                    // For the CardType.Amex code, the CVC field accepts four characters; other
                    // types keep the filters from the layout.
                    if (CardType.Amex.code.equals(details.cardType)) {
                        holder.cvcField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                    }
                    holder.cardNumber.setText(BookingHelper.formatMaskedCardNumber(details.maskCardNum));
                    // An expired card disables its checkbox and shows the shared notice, and only
                    // a valid first card hides that notice. For [valid, expired], card 0 hides it
                    // and card 1 shows it again; for [expired, valid], it stays shown. Cards
                    // without an expiry leave both unchanged.
                    if (details.expiry != null) {
                        if (ExpiryValidator.isExpired(details.expiry)) {
                            holder.storedCardCheckBox.setEnabled(false);
                            holder.expiredMessage.setVisibility(View.VISIBLE);
                            cardsView.expiredNotice.setVisibility(View.VISIBLE);
                        } else {
                            holder.storedCardCheckBox.setEnabled(true);
                            holder.expiredMessage.setVisibility(View.GONE);
                            if (i == 0) {
                                cardsView.expiredNotice.setVisibility(View.GONE);
                            }
                        }
                        holder.expiryDate.setText(details.expiry);
                    }
                    // Only the first row keeps its header.
                    if (i > 0) {
                        holder.header.setVisibility(View.GONE);
                    }
                    holder.storedCardCheckBox.setTag(cardsView.checkBoxTag);
                    // Each row's click listener gets the row index i to identify its card.
                    ViewUtils.setOnClickListener(holder.storedCardCheckBox, new StoredCardClickListener(cardsView, i));
                    // Cards not usable for payment show the error text on their row.
                    if (!details.isForPayment) {
                        PaymentStoredCardsView.showCardError(holder, cardsView.tridionManager.getText("fly.storedPayment.posError"));
                    }
                    holder.cvcField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    holder.cvcField.setOnEditorActionListener(new CvcEditorActionListener(cardsView));
                    cardsView.viewHolders.add(holder);
                    cardsView.cardsContainer.addView(itemView);
                    // The count uses the total rather than the row index, so with 2 cards every
                    // pass writes "2/3".
                    String cardCount = String.format("%d/%d", cardsView.cards.size(), 3);
                    cardsView.cardCountText.setText(cardCount);
                }
                // Three or more cards show the maximum-cards message; three is also the
                // denominator of the count above.
                if (cards.size() >= 3) {
                    cardsView.maxCardsMessage.setVisibility(View.VISIBLE);
                } else {
                    cardsView.maxCardsMessage.setVisibility(View.GONE);
                }
                fragment.storedCardsView.setReviewItineraryListener(fragment.reviewItineraryListener);
                List<PassengerDetails> passengers = fragment.reviewItineraryHandler.passengers;
                // Passengers are applied to the fragment and its presenter after the rows are
                // built and the view is made visible.
                fragment.updatePassengerDetails(passengers);
                fragment.storedCardsView.requestLayout();
                fragment.storedCardsView.setVisibility(View.VISIBLE);
                fragment.updatePassengerDetails(BookingHelper.getReviewItineraryDetails().passengers);
                fragment.sessionListener.setPassengers(passengers);
            }
        } else if("NWC".equalsIgnoreCase(checkedId)){
            // The new-card fragment receives the same shared state. setupPresenter builds its
            // presenter from those fields, so they must be assigned first.
            if(newCardFragment!=null) {
                newCardFragment.bookingConfig = reviewItineraryDetails;
                newCardFragment.tabListener = listener;
                newCardFragment.tabPanel = this;
                newCardFragment.paymentModel = reviewItineraryListener;
                newCardFragment.cardCode = module;
                newCardFragment.setupPresenter();
            }
        }
    }

    /**
     * Hides the surcharge messages, or shows them again for the selected cards that carry a surcharge.
     * @param cvv true to hide the surcharge messages
     */
    public final void setCvcVisibility(final boolean cvv) {
        if (storedCardsFragment !=null){
            // Uses the presenter that setFragmentData created, so the stored-cards fragment must
            // have been set up first.
            StoredCardsPresenter presenter = storedCardsFragment.sessionListener;
            if (cvv) {
                for (PaymentStoredCardsView.ViewHolder holder : presenter.storedCardsView.getViewHolderList()) {
                    holder.surchargeMessageLayout.setVisibility(View.GONE);
                }
            } else {
                List<PaymentStoredCardsView.ViewHolder> holders = presenter.storedCardsView.getViewHolderList();
                for (int i = 0; i < holders.size(); i++) {
                    PaymentStoredCardsView.ViewHolder holder = holders.get(i);
                    // Shows the message only for checked rows whose card has charge type id "3".
                    // With a checked row and an unchecked row both of type "3", only the first
                    // shows it. Nothing is hidden on this path.
                    if (holder.storedCardCheckBox.isChecked()
                            && "3".equalsIgnoreCase(presenter.reviewItineraryDetails.storedCards.get(i).cardChargeTypeId)) {
                        holder.surchargeMessageLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (newCardFragment != null) {
            if (cvv) {
                newCardFragment.view.surchargeMsgLayout.setVisibility(View.GONE);
            } else {
                // For a new card, the message is shown when cardTypeKey is 0; other values leave
                // its visibility unchanged.
                if (newCardFragment.view.cardTypeKey == 0) {
                    newCardFragment.view.surchargeMsgLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
