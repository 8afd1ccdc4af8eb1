/*
 * RecyclerView adapter that shows a list of MilesTabItem rows of mixed kinds. getItemViewType uses
 * the item's type id as the view type. onCreateViewHolder turns that int back into a
 * SkywardsSectionType and builds the matching binding and holder with the right listener.
 * onBindViewHolder then hands the item at that position to the holder's bind.
 * setSkywardsMilesResponse replaces the list, and setEmptyMilesMessage swaps it for one message
 * row; both redraw every row.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.SwEmailStatusItemBinding;
import com.dalrobex.ek.android.databinding.SwFamilyProgramItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesCalculatorItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesEarnSpendItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesListAlertItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesTitleItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardHolderItemBinding;
import com.dalrobex.ek.android.databinding.SwMilesTransactionsItemBinding;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.network.skywards.models.tiertab.MilesComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for binding the incoming miles
 */

public class SkywardsMilesAdapter extends RecyclerView.Adapter<SkywardsMilesBaseViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn before the first data arrives.
     */
    private List<MilesTabItem> milesList = new ArrayList<>();
    private MilesClickListener milesClickListener;
    private MoreWithMilesListener moreWithMilesClickListener;
    private EmailStatusVerifyClickListener emailStatusVerifyClickListener;
    /**
     * Used only when building the MORE_WITH_MILES holder.
     */
    private TranslationProvider translationProvider;

    /**
     * constructor
     *
     * @param milesClickListener           onClick event for miles
     * @param moreWithMilesClickListener   onClick event for moreWithMiles
     * @param resendEmailStatusClickListener onClick event for Email Status
     * @param translationProvider          translationProvider
     */
    public SkywardsMilesAdapter(MilesClickListener milesClickListener, MoreWithMilesListener moreWithMilesClickListener,
                                EmailStatusVerifyClickListener resendEmailStatusClickListener,
                                TranslationProvider translationProvider) {
        this.milesClickListener = milesClickListener;
        this.moreWithMilesClickListener = moreWithMilesClickListener;
        this.emailStatusVerifyClickListener = resendEmailStatusClickListener;
        this.translationProvider = translationProvider;
    }

    @Override
    public SkywardsMilesBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SkywardsMilesBaseViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the id that getItemViewType returned, mapped back to the enum; both ends
        // must use the same id scheme. For example, an EARN item gives EARN.getId(), which maps
        // back to EARN here.
        SkywardsSectionType sectionType = SkywardsSectionType.getStatusFromInt(viewType);

        switch (sectionType) {

            // SPEND and EARN share one layout and holder class; the two rows differ only in the
            // item that gets bound.
            case SPEND:
            case EARN:
                // attachToParent is false because RecyclerView attaches the holder's view itself.
                SwMilesEarnSpendItemBinding binding = SwMilesEarnSpendItemBinding.inflate(inflater, parent, false);
                holder = new SkywardsMilesEarnSpendViewHolder(binding, milesClickListener);
                break;

            // This row gets the verify listener and not milesClickListener.
            case EMAIL_STATUS:
                SwEmailStatusItemBinding statusItemBinding = SwEmailStatusItemBinding.inflate(inflater, parent, false);
                holder = new SkywardsEmailStatusViewHolder(statusItemBinding, emailStatusVerifyClickListener);
                break;

            case ALERT:
                SwMilesListAlertItemBinding swMilesListAlertItemBinding = SwMilesListAlertItemBinding.inflate(inflater, parent, false);
                // The alert holder forwards taps to milesClickListener only while its item's
                // showCta() is true.
                holder = new SkywardsMilesAlertViewHolder(swMilesListAlertItemBinding, milesClickListener);
                break;

            case MILES_TRANSACTIONS_TITLE:
                SwMilesTitleItemBinding swMilesTitleItemBinding = SwMilesTitleItemBinding.inflate(inflater, parent, false);
                // Title rows get no listener.
                holder = new SkywardsMilesTitleViewHolder(swMilesTitleItemBinding);
                break;

            case MILES_TRANSACTIONS_CARD:
                SwMilesTransactionsItemBinding swMilesTransactionsItemBinding = SwMilesTransactionsItemBinding.inflate(inflater, parent, false);
                // Each transaction card gets the shared milesClickListener.
                holder = new SkywardsMilesTransactionsViewHolder(swMilesTransactionsItemBinding, milesClickListener);
                break;

            case FAMILY_PROGRAM:
                SwFamilyProgramItemBinding swFamilyProgramItemBinding = SwFamilyProgramItemBinding.inflate(inflater, parent, false);
                holder = new FamilyProgramViewHolder(swFamilyProgramItemBinding, milesClickListener);
                break;
            // The EMPTY holder gets no listener, and its bind ignores the item.
            case EMPTY:
                SwMilesTierListEmptyItemBinding swMilesTierListEmptyItemBinding = SwMilesTierListEmptyItemBinding.inflate(inflater, parent, false);
                holder = new SkywardsMilesEmptyViewHolder(swMilesTierListEmptyItemBinding);
                break;

            // The only case that uses moreWithMilesClickListener and translationProvider.
            case MORE_WITH_MILES:
                SwMilesTransactionsCardHolderItemBinding transactionsCardHolderItemBinding = SwMilesTransactionsCardHolderItemBinding.inflate(inflater, parent, false);
                holder = new SkywardsMilesTransactionsV2ViewHolder(transactionsCardHolderItemBinding, moreWithMilesClickListener, translationProvider);
                break;

            case MILES_CALCULATOR:
                SwMilesCalculatorItemBinding swMilesCalculatorItemBinding = SwMilesCalculatorItemBinding.inflate(inflater, parent, false);
                // The calculator row also reports through milesClickListener.
                holder = new SkywardsMilesCalculator(swMilesCalculatorItemBinding, milesClickListener);
                break;

        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type id is the view type, rows of the same type can reuse each other's
        // recycled holders.
        return milesList.get(position).getType()
                .getId();
    }

    @Override
    public void onBindViewHolder(SkywardsMilesBaseViewHolder holder, int position) {
        // position indexes the current milesList, so the list must not change without a matching
        // notify call.
        holder.bind(milesList.get(position));
    }

    /**
     * @param milesTabItem postcall response for setting the miles list
     */
    void setSkywardsMilesResponse(List<MilesTabItem> milesTabItem) {
        // Copying into a new ArrayList means later changes to the caller's list do not alter the
        // rows, and the clear() in setEmptyMilesMessage leaves the caller's list alone.
        this.milesList = new ArrayList<>(milesTabItem);
        // Rebinds every visible row; there are no per-item change animations.
        notifyDataSetChanged();
    }

    void setEmptyMilesMessage(MilesTabItem response) {
        // Clears in place and then adds one item, so exactly one row is left. For example, a list
        // of 5 rows becomes 1.
        this.milesList.clear();
        milesList.add(response);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return milesList.size();
    }

    /**
     * Click listener for onMilesClicked event
     */
    public interface MilesClickListener {
        /**
         * Receives the item of the tapped row; the alert holder calls it only when that item's
         * showCta() is true.
         */
        void onMilesClicked(MilesTabItem milesListItemBinding);
    }

    /**
     * Click listener for onMoreWithMilesClicked event
     */
    public interface MoreWithMilesListener {
        /**
         * Takes a MilesComponent rather than a whole row item.
         */
        void onMoreWithMilesClicked(MilesComponent milesComponent);
    }

    /**
     * Click listener for Email VerificationCard
     */
    public interface EmailStatusVerifyClickListener {
        /**
         * Set on the email-status row's binding, which passes it the row's item.
         */
        void onVerifyClicked(MilesTabItem milesListItemBinding);
    }

}
