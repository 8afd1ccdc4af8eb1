/*
 * Dagger factory that builds a ChauffeurDriveViewModelFactory. get reads the current value of each
 * provider and passes those values, together with the held ChauffeurDriveModule, to the static
 * getDescriptor, which delegates to the module's provideChauffeurDriveViewModelFactory. A null
 * result from the module becomes a NullPointerException, so neither method returns null.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveService;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;

public final class DestinationCompanion implements Factory {
    /**
     * Holds one Provider per dependency of the view model factory. Declaration order differs from
     * the argument order used in get, so fields and parameters are paired by type, and each type
     * appears only once.
     */
    private Provider<onCountryAndLanguageReceived> countryAndLanguageReceivedProvider;
    private Provider<Luminance> removeOnlySet;
    private Provider<EksChauffeurDriveService> synchronizedBiMap;
    private Provider<getUiUtils> valueOrNull;
    private Provider<SearchView> unmodifiableEntryIterator;
    private Provider<TranslationProvider> focusTargetElementProvider;
    private Provider<SearchResultsViewModels> unmodifiableEntry;
    private Provider<DevFeatureToggleManager> synchronizedNavigableMap;
    private Provider<ChauffeurDriveDependency> safeGet;
    private Provider<setFlightStatusResultData> unmodifiableOrNull;
    private Provider<SwipeToDismissBoxValue> removeOnlyNavigableSet;
    private Provider<getHeaderTitle> safeContainsKey;
    private Provider<getHasFocus> transformValues;
    private Provider<FareConditionAnnotations> removeEntryImpl;
    private Provider<getScaleY> scaleYProvider;
    private Provider<BaseItem> valuePredicateOnEntries;
    private Provider<addNextOfKinFragment> unmodifiableNavigableMap;
    private Provider<callGetBrowserId> unmodifiableBiMap;
    private Provider<ChauffeurDriveService> removeOnlySortedSet;
    private Provider<getExpireInDays> transformEntry;
    private Provider<TypographyKeyTokens> valueFunction;
    /**
     * The module is held directly rather than through a Provider, because it is the receiver of
     * the provide call, not one of its arguments.
     */
    private ChauffeurDriveModule unmodifiableEntrySet;
    private Provider<OlciPassengerOverViewCallback> transformEntries;

    @Override
    public final Object get() {
        final ChauffeurDriveViewModelFactory getDescriptor;
        // Arguments follow getDescriptor's parameter order, not field order. Java evaluates them
        // left to right, so the providers are queried in this order, each once per call. The
        // result is not cached, so every call to get asks the module for a new factory.
        getDescriptor = this.getDescriptor(this.unmodifiableEntrySet, this.safeContainsKey.get(), this.unmodifiableEntryIterator.get(), this.unmodifiableOrNull.get(), this.focusTargetElementProvider.get(), this.transformEntries.get(), this.removeOnlySortedSet.get(), this.synchronizedBiMap.get(), this.countryAndLanguageReceivedProvider.get(), this.transformEntry.get(), this.removeEntryImpl.get(), this.valueFunction.get(), this.unmodifiableEntry.get(), this.scaleYProvider.get(), this.removeOnlySet.get(), this.valueOrNull.get(), this.transformValues.get(), this.valuePredicateOnEntries.get(), this.unmodifiableNavigableMap.get(), this.safeGet.get(), this.removeOnlyNavigableSet.get(), this.unmodifiableBiMap.get(), this.synchronizedNavigableMap.get());
        return getDescriptor;
    }

    /**
     * Static form that works without a factory instance. It forwards all twenty-two dependencies
     * unchanged and in the same order to the module.
     */
    public static ChauffeurDriveViewModelFactory getDescriptor(final ChauffeurDriveModule unmodifiableEntrySet, final getHeaderTitle getHeaderTitle, final SearchView searchView, final setFlightStatusResultData setFlightStatusResultData, final TranslationProvider focusTargetNodeFocusTargetElement, final OlciPassengerOverViewCallback olciPassengerOverViewCallback, final ChauffeurDriveService chauffeurDriveService, final EksChauffeurDriveService eksChauffeurDriveService, final onCountryAndLanguageReceived countryAndLanguageReceived, final getExpireInDays getExpireInDays, final FareConditionAnnotations fareConditionAnnotations, final TypographyKeyTokens typographyKeyTokens, final SearchResultsViewModels searchResultsViewModels, final getScaleY getScaleY, final Luminance luminance, final getUiUtils getUiUtils, final getHasFocus getHasFocus, final BaseItem baseItem, final addNextOfKinFragment addNextOfKinFragment, final ChauffeurDriveDependency chauffeurDriveDependency, final SwipeToDismissBoxValue swipeToDismissBoxValue, final callGetBrowserId callGetBrowserId, final DevFeatureToggleManager devFeatureToggleManager) {
        final ChauffeurDriveViewModelFactory provideChauffeurDriveViewModelFactory = unmodifiableEntrySet.provideChauffeurDriveViewModelFactory(getHeaderTitle, searchView, setFlightStatusResultData, focusTargetNodeFocusTargetElement, olciPassengerOverViewCallback, chauffeurDriveService, eksChauffeurDriveService, countryAndLanguageReceived, getExpireInDays, fareConditionAnnotations, typographyKeyTokens, searchResultsViewModels, getScaleY, luminance, getUiUtils, getHasFocus, baseItem, addNextOfKinFragment, chauffeurDriveDependency, swipeToDismissBoxValue, callGetBrowserId, devFeatureToggleManager);
        if (provideChauffeurDriveViewModelFactory != null) {
            return provideChauffeurDriveViewModelFactory;
        }
        // A null result is treated as a broken @Provides contract and fails here, at construction,
        // instead of later where the factory is used.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

}
