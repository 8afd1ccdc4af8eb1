/*
 * Shows a fragment built from the fragment_tier_benefits_details data-binding layout, whose
 * arguments carry a serialized tier under "tier" and an item id under "item". onCreate creates a
 * TierBenefitsDetailsViewModel from the default view model provider factory. It then hands this
 * fragment, the view model's state and a setOlciUpgrade to
 * getInsertedNodeAwaitingAttachForInvalidationui_release.Aircraftserializer. onCreateView stores
 * the binding, and onActivityCreated wires the binding into the activity's action bar and app bar
 * before asking the view model to load the item. bindAircraft writes into that same binding, so it
 * depends on the view existing between onCreateView and onDestroyView.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.dalrobex.ek.android.R;
import kotlin.Unit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class OlciItineraryFlightViewHolder extends setHeader {
    /**
     * Set in onCreateView and cleared in onDestroyView; any member that dereferences it assumes
     * the view currently exists.
     */
    private SeekBarPreferenceSavedState binding;
    private TierBenefitsDetailsViewModel viewModel;

    /**
     * onActivityCreated throws unless both keys are present, and it loads nothing when the item
     * string is empty.
     */
    public static OlciItineraryFlightViewHolder newInstance(TierTypeContent tierTypeContent, String str) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tierTypeContent);
        bundle.putString("item", str);
        OlciItineraryFlightViewHolder tierBenefitsDetailsFragment = new OlciItineraryFlightViewHolder();
        tierBenefitsDetailsFragment.setArguments(bundle);
        return tierBenefitsDetailsFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created once per fragment instance in onCreate, so the same view model survives the view
        // being destroyed and recreated.
        this.viewModel = new setPresenter(this, getDefaultViewModelProviderFactory()).Behaviourserializer(TierBenefitsDetailsViewModel.class);
        getInsertedNodeAwaitingAttachForInvalidationui_release.Aircraftserializer(this, this.viewModel.getState(), new setOlciUpgrade(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false keeps the inflater from attaching the view to viewGroup; the caller
        // attaches the returned root.
        SeekBarPreferenceSavedState inflatedBinding = (SeekBarPreferenceSavedState) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tier_benefits_details, viewGroup, false);
        this.binding = inflatedBinding;
        return inflatedBinding.TripDetailsViewModel_HiltModulesBindsModule;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (!z && this.binding != null) {
            // When the page is hidden, the app bar is reset to fully expanded with no animation
            // (second argument false), so it shows expanded when revisited.
            this.binding.appBar.setExpanded(true, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The cast requires the host to be a SkywardsBaseActivity; any other activity throws
        // ClassCastException here.
        SkywardsBaseActivity skywardsBaseActivity = (SkywardsBaseActivity) getActivity();
        skywardsBaseActivity.setSupportActionBar(this.binding.newFaceDetector);
        ActionBar supportActionBar = skywardsBaseActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.serialize(true);
            supportActionBar.AlignmentCenter(true);
            supportActionBar.TripSummaryComponentModelCompanion();
        }
        this.binding.newFaceDetector.setNavigationIcon(R.drawable.ic_close_white);
        // Fades the image out while the app bar collapses, down to a minimum alpha.
        this.binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            ImageView imageView = this.binding.navigationIcon;
            // The threshold is the scroll range divided by 1.3. With a range of 260 the threshold
            // is 200: an offset of -100 gives alpha 1 - 100/200 = 0.5, and -180 gives 0.1, which
            // is raised to 0.2. Offsets of 200 or more go straight to 0.2.
            float abs = Math.abs((float) (-appBarLayout.getTotalScrollRange())) / 1.3f;
            float abs2 = (float) Math.abs(i);
            if (abs2 < abs) {
                imageView.setAlpha(Math.max(1.0f - (abs2 / abs), 0.2f));
            } else {
                imageView.setAlpha(0.2f);
            }
        });
        this.binding.newFaceDetector.setNavigationOnClickListener(new setPassenger(this));
        Bundle arguments = getArguments();
        // Both keys must exist, although only "item" is read here; an empty item id passes this
        // check but triggers no load.
        if (arguments == null || !arguments.containsKey("tier") || !arguments.containsKey("item")) {
            throw new IllegalStateException("The current tier and the tier item id must be passed as argument");
        } else if (!TextUtils.isEmpty(arguments.getString("item", ""))) {
            this.viewModel.loadData(arguments.getString("item", ""));
        }
    }

    /**
     * Applies one Aircraft value to the binding. The first field is always passed on, and the next
     * three only when non-null. The image field starts a Glide request into backButton with a
     * TextEditType built from sw_grey_placeholder. The last field then sets a drawable from
     * getLockedDrawable on that same view. It returns Unit.INSTANCE so it can serve as a Kotlin
     * function result.
     */
    public static Unit bindAircraft(OlciItineraryFlightViewHolder tierBenefitsDetailsFragment, TierBenefitsDetailsViewModel.Aircraft aircraft) {
        tierBenefitsDetailsFragment.binding.PassengerMealSelectionComponentModelCompanion(aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventRolloutAssignmentRolloutVariantEncoder);
        if (aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventLogEncoder != null) {
            tierBenefitsDetailsFragment.binding.deserialize(aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventLogEncoder);
        }
        if (aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder != null) {
            com.bumptech.glide.Glide.with(tierBenefitsDetailsFragment).SortSelectorComponentModelserializer(aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder).deserialize((TextEditType) new TextEditType().getMethodName(R.drawable.sw_grey_placeholder)).into(tierBenefitsDetailsFragment.binding.backButton);
        }
        if (aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder != null) {
            tierBenefitsDetailsFragment.binding.backButton.setImageDrawable(ContextCompat.getDrawable(tierBenefitsDetailsFragment.getActivity(), aircraft.AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder.getLockedDrawable()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the host activity's OnBackPressedDispatcher, so the fragment must be attached
     * when this runs.
     */
    public static void onBackPressed(OlciItineraryFlightViewHolder tierBenefitsDetailsFragment) {
        tierBenefitsDetailsFragment.getActivity().getOnBackPressedDispatcher().TextComponentWithIconContentserializer();
    }
}
