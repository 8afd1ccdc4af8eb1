/*
 * RecyclerView adapter showing an optional special-offers section followed by typed components.
 * Callers set the public lists getElapsedRealtime and getFirebaseAuthenticationToken, then call
 * lambdainitializeBoxever0, which flattens them into items and refreshes. getItemViewType turns
 * each item's lambdacallGetBrowserId8 string into an int through
 * r8lambdavpmABA5VxlywhlkTS5xUkXlYo. onCreateViewHolder turns that int back into a string to pick
 * one of seven holder classes. onBindViewHolder then hands the item at that position to the
 * holder's Aircraft method.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TravelDetailsOlciFragmentspecialinlinedviewModelsdefault3 extends RecyclerView.Adapter {
    /**
     * When non-null, the rebuild puts a header row and a single CanadaTravelDetailsView row, which
     * wraps this whole list, ahead of the components.
     */
    public List<addNewPassport> getElapsedRealtime;
    private final TranslationProvider getFirebaseInstallationId;
    /**
     * Assigning this list or the offers list changes nothing on screen until
     * lambdainitializeBoxever0 runs.
     */
    public List<TravelDetailsOlciViewModel_HiltModulesKeyModule> getFirebaseAuthenticationToken;
    private CountryAndLanguageViewModel_HiltModulesKeyModule.childSerializers threadSafe;
    private final getCtnValue backgroundPriorityRunnable;
    /**
     * Rows that adapter positions index into; it starts empty, so getItemCount is 0 before the
     * first rebuild.
     */
    private List<TravelDetailsOlciViewModel_HiltModulesKeyModule> items;

    public TravelDetailsOlciFragmentspecialinlinedviewModelsdefault3(TranslationProvider focusTargetNodeFocusTargetElement, getCtnValue getctnvalue, CountryAndLanguageViewModel_HiltModulesKeyModule.childSerializers childserializers) {
        List<TravelDetailsOlciViewModel_HiltModulesKeyModule> arrayList = new ArrayList<>();
        this.items = arrayList;
        // The TranslationProvider and childserializers go only to special_offers holders; the
        // getCtnValue goes to important_information and extra_content_table holders.
        this.getFirebaseInstallationId = focusTargetNodeFocusTargetElement;
        this.backgroundPriorityRunnable = getctnvalue;
        this.threadSafe = childserializers;
    }

    // Rebuilds the list: special offers header and offers first, then the other components.
    public final void lambdainitializeBoxever0() {
        this.items = new ArrayList<>();
        // Example: 3 offers and 4 components give 6 rows: the header, one row holding all 3
        // offers, then the 4 components.
        if (this.getElapsedRealtime != null) {
            this.items.add(new getOlciData(R.string.sw_special_offers_header_text));
            this.items.add(new CanadaTravelDetailsView(this.getElapsedRealtime));
        }
        // If both lists are null, items stays empty.
        if (this.getFirebaseAuthenticationToken != null) {
            this.items.addAll(this.getFirebaseAuthenticationToken);
        }
        // Refreshes every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each row's view type comes from its own type string, so rows of equal type share
        // holders.
        return r8lambdavpmABA5VxlywhlkTS5xUkXlYo.unsubscribeBroadcastMapEvent(this.items.get(i).lambdacallGetBrowserId8());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder boldTextComponentContentCompanion;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Matching below is done on the type string recovered from the int view type.
        String componentType = r8lambdavpmABA5VxlywhlkTS5xUkXlYo.ExtvMetadataControllerIfeDataServiceConnection1(i);
        int typeIndex = -1;
        // The switch on hashCode is confirmed with equals, so a different string that shares a
        // hash does not match. Any miss leaves typeIndex at -1.
        switch (componentType.hashCode()) {
            case -1623205745:
                if (componentType.equals("important_information")) {
                    typeIndex = 0;
                    break;
                }
                break;
            case -1460870865:
                if (componentType.equals("special_offers_header")) {
                    typeIndex = 1;
                    break;
                }
                break;
            case -842613072:
                if (componentType.equals("rich_text")) {
                    typeIndex = 2;
                    break;
                }
                break;
            case 86989789:
                if (componentType.equals("special_offers")) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 92899676:
                if (componentType.equals("alert")) {
                    typeIndex = 4;
                    break;
                }
                break;
            case 110371416:
                if (componentType.equals("title")) {
                    typeIndex = 5;
                    break;
                }
                break;
            case 653778585:
                if (componentType.equals("extra_content_table")) {
                    typeIndex = 6;
                    break;
                }
                break;
        }
        TravelDetailsOlciViewModel travelDetailsOlciViewModel;
        // Each case passes the inflater and parent to a static helper and wraps the result in its
        // holder class. Only some holders also receive constructor dependencies.
        switch (typeIndex) {
            case 0:
                travelDetailsOlciViewModel = new getPrcIssuanceCountries(invalidateGlows.adt_(from, viewGroup), this.backgroundPriorityRunnable);
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 1:
                travelDetailsOlciViewModel = new getPrcValue(onActivityPrePaused.acl_(from, viewGroup));
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 2:
                travelDetailsOlciViewModel = new TravelDetailsOlciViewModel_HiltModulesBindsModule(isAnimating.adu_(from, viewGroup));
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 3:
                travelDetailsOlciViewModel = new getCountryOfIssuanceLayout(clearlifecycle_viewmodel_release.acn_(from, viewGroup), this.threadSafe, this.getFirebaseInstallationId);
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 4:
                travelDetailsOlciViewModel = new TravelDetailsOlciFragmentspecialinlinedviewModelsdefault4(initAdapterManager.ads_(from, viewGroup));
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 5:
                travelDetailsOlciViewModel = new getCtnLayout(jumpToPositionForSmoothScroller.adw_(from, viewGroup));
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            case 6:
                travelDetailsOlciViewModel = new getCountryOfIssuanceSelectedCode(isLayoutSuppressed.adv_(from, viewGroup), this.backgroundPriorityRunnable);
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
            // A type string outside the seven above yields a null holder.
            default:
                travelDetailsOlciViewModel = null;
                boldTextComponentContentCompanion = travelDetailsOlciViewModel;
                break;
        }
        return boldTextComponentContentCompanion;
    }

    /**
     * Every holder built above is a TravelDetailsOlciViewModel, so the cast holds. Each holder
     * checks on its own whether the item suits it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder boldTextComponentContentCompanion, int i) {
        ((TravelDetailsOlciViewModel) boldTextComponentContentCompanion).Aircraft(this.items.get(i));
    }
}
