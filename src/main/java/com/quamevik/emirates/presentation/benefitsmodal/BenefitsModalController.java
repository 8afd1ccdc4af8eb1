/*
 * Builds the list of cabin benefits and pushes it into a BenefitsModalView. The constructor
 * registers itself as the view's listener and loads the content at once, so the view must already
 * hold its inflated layout. Every text comes from an ITridionManager lookup by key: a screen
 * title, a class heading, and one BenefitObject per benefit with its text, its title and a
 * drawable icon. A close tap in the view reaches onActionBarCloseClicked, which forwards it to the
 * Listener passed to the constructor.
 */
package com.quamevik.emirates.presentation.benefitsmodal;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for the Benefits modal screens
 */
public class BenefitsModalController implements BenefitsModalView.Listener
{

    /**
     * These keys are passed to getValueForTridionKey. The *_TITLE keys give benefit headings, and
     * the TRIDION_KEY_* keys give benefit body text and the class heading.
     */
    private static final String TRIDION_BUS_CHAUFFEUR_TITLE = "myTrips.upgrade.benefits.business.lounge.access.chauffeur.drive.title";

    private static final String TRIDION_BUS_SEAT_TITLE = "myTrips.upgrade.benefits.business.comfortable.seats.title";

    private static final String TRIDION_BUS_CHECKIN_TITLE = "myTrips.upgrade.benefits.business.dedicated.checkin.counters.title";

    private static final String TRIDION_BUS_GOURMET_TITLE = "myTrips.upgrade.benefits.business.gourmet.meal.title";

    private static final String TRIDION_BUS_LOUNGE_TITLE = "myTrips.upgrade.benefits.business.lounge.access.title";

    private static final String TRIDION_FIR_GOURMET_TITLE = "myTrips.upgrade.benefits.first.dine.on.demand.title";

    private static final String TRIDION_FIR_CHAUFER_TITLE = "myTrips.upgrade.benefits.first.chauffeur.drive.title";

    private static final String TRIDION_FIR_SEAT_TITLE = "myTrips.upgrade.benefits.first.first.class.seats.title";

    private static final String TRIDION_KEY_FIRST_SEATS = "myTrips.flightUpgrade.benefits_first_seats";

    private static final String TRIDION_KEY_FIRST_ONDEMAND = "myTrips.flightUpgrade.benefits_first_ondemand";

    private static final String TRIDION_KEY_FIRST_TITLE = "myTrips.flightUpgrade.first_benefits_screentitle";

    private static final String TRIDION_KEY_BUSINESS_CHECKIN = "myTrips.flightUpgrade.benefits_business_checkin";

    private static final String TRIDION_KEY_BUSINESS_CHAUFFEUR = "myTrips.flightUpgrade.benefits_business_chauffeur";

    private static final String TRIDION_KEY_BUSINESS_SEATS = "myTrips.flightUpgrade.benefits_business_seats";

    private static final String TRIDION_KEY_BUSINESS_FOOD = "myTrips.flightUpgrade.benefits_business_food";

    private static final String TRIDION_KEY_BUSINESS_LOUNGE = "myTrips.flightUpgrade.benefits_business_lounge";

    private static final String TRIDION_KEY_BUSINESS_TITLE = "myTrips.flightUpgrade.business_bene_screentitle";
    
    /**
     * This is invoked with no null check, so the constructor needs a non-null listener or a close
     * tap will throw.
     */
    private Listener mControllerListener;
    
    /**
     * What class will we show the benefits for
     */
    private String mClassKey;
    
    /**
     * Tridion string manager
     */
    private ITridionManager mTridionManager;
    
    /**
     * Main view for the fragment
     */
    private BenefitsModalView mView;
    
    /**
     * The fragment
     */
    private BenefitsModalFragment mFragment;

    /**
     * Tridion key for the modal screen title
     */
    private static final String TRIDION_SCREEN_TITLE = "myTrips.benefit.screen.title";
    
    /**
     * Sets Up controller with view, class key, Tridion manager and listener
     */
    BenefitsModalController(BenefitsModalView view, String classKey, ITridionManager tridionManager,
            Listener controllerListener)
    {
        mView = view;
        mTridionManager = tridionManager;
        mClassKey = classKey;
        mControllerListener = controllerListener;
        mView.setViewListener(this);
        // Content is loaded only here, once per controller. Showing a different class needs a new
        // controller.
        loadTridionContent();
        
    }
    
    /**
     * Load the benefits content from Tridion
     */
    private void loadTridionContent()
    {
        List<BenefitObject> benefitsList = new ArrayList<BenefitObject>();
        
        // Both branches below overwrite this. A null mClassKey makes equalsIgnoreCase return
        // false, so a missing key falls through to the first class list, and "j" is treated the
        // same as "J".
        String benefitClass = "";
        // "J" is the business cabin class; anything else shows the first class benefits
        if ("J".equalsIgnoreCase(mClassKey))
        {
            // Business gets five items, added in display order: lounge, seats, meals, check-in,
            // chauffeur.
            benefitClass = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_TITLE);
            
            BenefitObject benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_LOUNGE);
            benefit.mIcon = R.drawable.icn_benefit_lounge;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_BUS_LOUNGE_TITLE);
            benefitsList.add(benefit);
            
            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_SEATS);
            benefit.mIcon = R.drawable.icn_benefit_seats;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_BUS_SEAT_TITLE);
            benefitsList.add(benefit);
            
            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_FOOD);
            benefit.mIcon = R.drawable.icn_benefit_meal_drinks;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_BUS_GOURMET_TITLE);
            benefitsList.add(benefit);
            
            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_CHECKIN);
            benefit.mIcon = R.drawable.icn_benefit_checkin;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_BUS_CHECKIN_TITLE);
            benefitsList.add(benefit);
            
            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_CHAUFFEUR);
            benefit.mIcon = R.drawable.icn_benefit_chauffeur;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_BUS_CHAUFFEUR_TITLE);
            benefitsList.add(benefit);
        }
        else
        {
            // First class gets three items: on-demand dining, seats and chauffeur. The chauffeur
            // body text reads the business chauffeur key, paired with a first class title.
            BenefitObject benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_FIRST_ONDEMAND);
            benefit.mIcon = R.drawable.icn_benefit_meal_drinks;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_FIR_GOURMET_TITLE);
            benefitsList.add(benefit);

            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_FIRST_SEATS);
            benefit.mIcon = R.drawable.icn_benefit_seats;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_FIR_SEAT_TITLE);
            benefitsList.add(benefit);

            benefit = new BenefitObject();
            benefit.mText = mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_CHAUFFEUR);
            benefit.mIcon = R.drawable.icn_benefit_chauffeur;
            benefit.mTitle = mTridionManager.getValueForTridionKey(TRIDION_FIR_CHAUFER_TITLE);
            benefitsList.add(benefit);
            
            benefitClass = mTridionManager.getValueForTridionKey(TRIDION_KEY_FIRST_TITLE);
        }
        
        // The screen title goes to the action bar and the class heading to its text view. Then
        // each item is appended to the content container in list order.
        mView.setScreenTitle(mTridionManager.getValueForTridionKey(TRIDION_SCREEN_TITLE));
        mView.setTitle(benefitClass);
        // populateBenefits appends without clearing the container, so it must run only once per
        // view.
        mView.populateBenefits(benefitsList);
    }

    @Override
    public void onActionBarCloseClicked()
    {
        // The controller only relays the close event; the listener decides what closing does.
        mControllerListener.onCloseButtonClicked();
        
    }

    // ----------------------------------------------------------------//
    // Inner classes
    // ----------------------------------------------------------------//
    
    /**
     * Benefit object. This is populated with title and text content and will be shown in TextViews
     */
    public static class BenefitObject
    {
        /**
         * loadTridionContent sets these public fields directly. mIcon is a drawable resource id,
         * later given to ImageView.setImageResource.
         */
        public String mTitle;
        public String mText;
        public int mIcon;
        
       

    }
    
    /**
     * Controller listener interface
     */
    public interface Listener
    {

        /**
         * Called when the action bar close button is tapped, relayed through
         * onActionBarCloseClicked.
         */
        public void onCloseButtonClicked();

    }
    
}
