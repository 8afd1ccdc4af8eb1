/*
 * Shows one visa-requirement page per passenger in a ViewPager, where each page's inflated layout
 * root is itself an OlciVisaRequirementViewHolder. Each page gets the shared translation, Tridion
 * and baggage helpers, its passenger, this adapter as its continue-button validator, and the
 * expiry-date listener. Built holders are kept by pager position so the host can push picker
 * choices into a page and read the entered visa details back, while each page's validity is
 * relayed to EnableVisaContinueButton. updateData swaps the passenger list, and because
 * getItemPosition always returns POSITION_NONE, the pager then rebuilds every page.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.newmytrips.checkin.CheckInResponse;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import java.util.ArrayList;
import java.util.List;

public class OlciVisaRequirementPagerAdapter extends PagerAdapter implements OlciVisaRequirementViewHolder.ValidateContinueButton {

    /**
     * Not final because updateData replaces it. It may be null, which getCount reports as zero
     * pages.
     */
    private ArrayList<OlciTripPassenger> mPaxList;
    private final Context mContext;
    private final List<OlciVisaRequirementViewHolder> mViewHolderList;
    private final EnableVisaContinueButton mListenerForEnableContinueButton;
    private final VisaExpiryDateListener visaExpiryDateListener;
    private final TridionTripsUtils tridionTripsUtils;
    private final TranslationProvider translationProvider;
    private final BaggageAllowanceUtility baggageAllowanceUtility;

    public OlciVisaRequirementPagerAdapter(Context context, TridionTripsUtils tridionTripsUtils, TranslationProvider translationProvider, BaggageAllowanceUtility baggageAllowanceUtility, ArrayList<OlciTripPassenger> mPaxList, EnableVisaContinueButton mListenerForEnableContinueButton, VisaExpiryDateListener listener) {
        super();
        this.mContext = context;
        this.tridionTripsUtils = tridionTripsUtils;
        this.translationProvider = translationProvider;
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.mPaxList = mPaxList;
        this.mViewHolderList = new ArrayList<>();
        this.mListenerForEnableContinueButton = mListenerForEnableContinueButton;
        visaExpiryDateListener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        OlciTripPassenger olciTripPassenger = mPaxList.get(position);
        // The cast holds only while the layout's root view is an OlciVisaRequirementViewHolder;
        // otherwise it throws ClassCastException.
        final OlciVisaRequirementViewHolder viewHolder = (OlciVisaRequirementViewHolder) LayoutInflater.from(mContext).inflate(R.layout.n_olci_visa_requirement_pager_item_layout, container, false);
        // initialize runs before setData, so the helpers are in place before the passenger is
        // bound.
        viewHolder.initialize(translationProvider, tridionTripsUtils, baggageAllowanceUtility);
        viewHolder.setData(olciTripPassenger, OlciVisaRequirementPagerAdapter.this, visaExpiryDateListener);
        container.addView(viewHolder);
        // Holders are stored at their pager position and stay in this list after their page is
        // destroyed. Positions without a built page hold null. The getters and setters below
        // index this list by pager position.
        while (mViewHolderList.size() <= position) {
            mViewHolderList.add(null);
        }
        mViewHolderList.set(position, viewHolder);
        // The holder is both the page view and its key, which is what the identity check in
        // isViewFromObject relies on.
        return viewHolder;
    }

    @Override
    public int getCount() {
        return mPaxList == null ? 0 : mPaxList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // Only the view leaves the container. Its holder stays in mViewHolderList, so the getters
        // still read values from a page that is off screen.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Update Visa Data
     * <p>
     * Replaces the passenger list and refreshes the pager
     *
     * @param paxList new list of passengers
     */
    public void updateData(ArrayList<OlciTripPassenger> paxList) {
        this.mPaxList = paxList;
        // Clearing drops the holders tied to the old passengers. Until pages are rebuilt, the
        // getters return their empty defaults for every position.
        mViewHolderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager that no page survives notifyDataSetChanged, so all pages
        // are destroyed and instantiated again.
        return POSITION_NONE;
    }

    /**
     * @param currentPosition position of selected viewpager item
     * @param selectedValue   object of selected visa type
     */
    public void setSelectedVisaType(int currentPosition, PickerData selectedValue) {
        // Only -1 is skipped. Any other position must already hold a built holder: a null slot
        // throws NullPointerException, and an index past the list end throws
        // IndexOutOfBoundsException.
        if (currentPosition > -1) {
            mViewHolderList.get(currentPosition).setSelectVisaType(selectedValue);
        }
    }

    /**
     * @param currentPosition position of selected viewpager item
     * @param selectedValue   object of selected visa country
     */
    public void setSelectedCountry(int currentPosition, PickerData selectedValue) {
        if (currentPosition > -1) {
            mViewHolderList.get(currentPosition).setSelectCountry(selectedValue);
        }

    }

    /**
     * @param currentPosition position of selected viewpager item
     * @param expiryDate      formatted string with visa expiry date
     */
    public void setExpiryDate(int currentPosition, String expiryDate) {
        if (currentPosition > -1) {
            mViewHolderList.get(currentPosition).setExpiryDate(expiryDate);
        }

    }

    public String getVisaType(int pos) {
        // The getters fall back to a default when the page at pos has not been built: an empty
        // string here and in the other string getters, false for isPrcView, and null for
        // getVisaFormType.
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null ? mViewHolderList.get(pos).getVisaType() : "";
    }

    public String getVisaNumber(int pos) {
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null ? mViewHolderList.get(pos).getVisaNumber() : "";
    }

    public String getVisaCountry(int pos) {
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null ? mViewHolderList.get(pos).getVisaCountryCode() : "";
    }

    public String getPrcNumber(int pos) {
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null ? mViewHolderList.get(pos).getPrcNumber() : "";
    }

    public boolean isPrcView(int pos) {
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null && mViewHolderList.get(pos).isPrcView();
    }

    public CheckInResponse.Status getVisaFormType(int pos) {
        return mViewHolderList.size() > pos && mViewHolderList.get(pos) != null ? mViewHolderList.get(pos).getVisaFormType() : null;
    }

    @Override
    public void validateContinueButton(boolean valid) {
        // Relays a page's validity straight to the host. Nothing is combined across pages, so
        // whichever page reports last decides the button state.
        mListenerForEnableContinueButton.enableVisaContinueButton(valid);
    }

    public interface VisaExpiryDateListener {
        void showCalendar();
    }

    public interface EnableVisaContinueButton {
        void enableVisaContinueButton(boolean enable);
    }
}
