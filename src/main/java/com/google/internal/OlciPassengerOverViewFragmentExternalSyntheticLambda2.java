/*
 * Answers country and language questions from the country-language response stored for a locale.
 * Most methods read the "current_language_locale" preference, falling back to
 * LanguageUtil.getAdjustedMetadata, and then fetch that locale's response; triggerEvent takes the
 * key directly instead. getCountryCode is built on the filtered result of
 * UniversalSupportLinearLayoutInvalidChildCountException. Nothing is cached here, so each call
 * reads from the store again.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse;
import com.dalrobex.translation.store.TridionResponseStore;

import java.util.ArrayList;
import java.util.List;

public final class OlciPassengerOverViewFragmentExternalSyntheticLambda2 implements hideProgressBar {
    private final SharedPreferences preferences;
    private final TridionResponseStore store;

    public OlciPassengerOverViewFragmentExternalSyntheticLambda2(SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "");
        Intrinsics.checkNotNullParameter(tridionResponseStore, "");
        this.preferences = sharedPreferences;
        this.store = tridionResponseStore;
    }

    /**
     * True when the store holds a response for the given key; the lookups below return null or
     * false when it doesn't.
     */
    @Override // com.google.internal.hideProgressBar
    public final boolean triggerEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return this.store.getCountryLanguageResponseSimpleStorage(str) != null;
    }

    @Override // com.google.internal.hideProgressBar
    public final hideProgressBar.Aircraftserializer UniversalSupportLinearLayoutInvalidChildCountException() {
        String string = this.preferences.getString("current_language_locale", LanguageUtil.getAdjustedMetadata.toString());
        CountryLanguageResponse countryLanguageResponseSimpleStorage = this.store.getCountryLanguageResponseSimpleStorage(string);
        if (countryLanguageResponseSimpleStorage != null) {
            List<CountryLanguageResponse.Country> countries = countryLanguageResponseSimpleStorage.getCountries();
            List<CountryLanguageResponse.Country> titledCountries = null;
            // A null country list stays null and is written back unchanged.
            if (countries != null) {
                // Keep only countries that have a title
                titledCountries = new ArrayList<>();
                for (CountryLanguageResponse.Country country : countries) {
                    if (country.getTitle() != null) {
                        titledCountries.add(country);
                    }
                }
            }
            // Modifies the response object the store returned, removing countries whose title is
            // null.
            countryLanguageResponseSimpleStorage.setCountries(titledCountries);
        }
        // Returns the locale string paired with the filtered response, or null when that locale
        // has no stored response.
        if (countryLanguageResponseSimpleStorage != null) {
            Intrinsics.checkNotNull(string);
            return new hideProgressBar.Aircraftserializer(string, countryLanguageResponseSimpleStorage);
        }
        return null;
    }

    @Override // com.google.internal.hideProgressBar
    public final CountryLanguageResponse.Default.DefaultCountry UniversalSupportLinearLayout() {
        CountryLanguageResponse.Default defaultCountry;
        String string = this.preferences.getString("current_language_locale", LanguageUtil.getAdjustedMetadata.toString());
        CountryLanguageResponse countryLanguageResponseSimpleStorage = this.store.getCountryLanguageResponseSimpleStorage(string);
        // Null when there is no response or no default entry; otherwise the default entry's
        // country, which may itself be null.
        if (countryLanguageResponseSimpleStorage == null || (defaultCountry = countryLanguageResponseSimpleStorage.getDefaultCountry()) == null) {
            return null;
        }
        return defaultCountry.getCountry();
    }

    /**
     * Runs two checks on str and str2. First, the default country's code and its default
     * language's unique code are compared through
     * setChaufferEligibility.FlightFilterComponentContent. If both comparisons pass, the result is
     * true. Otherwise every country whose code passes AlignmentEnd against str is collected, and
     * the result is true if any of their languages' unique codes passes AlignmentEnd against str2.
     */
    @Override // com.google.internal.hideProgressBar
    public final boolean FareOptionsTabsComponentContentCompanion(String str, String str2) {
        CountryLanguageResponse.Default defaultCountry;
        CountryLanguageResponse.Default.DefaultCountry country;
        CountryLanguageResponse.Default defaultCountry2;
        CountryLanguageResponse.Default.DefaultCountry country2;
        CountryLanguageResponse.Country.Language defaultLanguage;
        Intrinsics.checkNotNullParameter(str2, "");
        String string = this.preferences.getString("current_language_locale", LanguageUtil.getAdjustedMetadata.toString());
        CountryLanguageResponse countryLanguageResponseSimpleStorage = this.store.getCountryLanguageResponseSimpleStorage(string);
        if (countryLanguageResponseSimpleStorage != null) {
            String str3 = null;
            // The compared default code is null when the default entry or its country is missing.
            if (setChaufferEligibility.FlightFilterComponentContent(((defaultCountry2 = countryLanguageResponseSimpleStorage.getDefaultCountry()) == null || (country2 = defaultCountry2.getCountry()) == null) ? null : country2.code, str)) {
                // str3 stays null if any link in the default-country to default-language chain is
                // null.
                if ((defaultCountry = countryLanguageResponseSimpleStorage.getDefaultCountry()) != null && (country = defaultCountry.getCountry()) != null && (defaultLanguage = country.getDefaultLanguage()) != null) {
                    str3 = defaultLanguage.getUniqueCode();
                }
                if (setChaufferEligibility.FlightFilterComponentContent(str3, str2)) {
                    return true;
                }
            }
            List<CountryLanguageResponse.Country> countries = countryLanguageResponseSimpleStorage.getCountries();
            if (countries != null) {
                ArrayList<CountryLanguageResponse.Country> arrayList = new ArrayList<>();
                for (CountryLanguageResponse.Country country3 : countries) {
                    if (setChaufferEligibility.AlignmentEnd(country3.getCode(), str, true)) {
                        arrayList.add(country3);
                    }
                }
                // Languages from every matched country are gathered into one list, so a language
                // listed twice is checked twice; the first hit returns true.
                ArrayList<CountryLanguageResponse.Country.Language> arrayList3 = new ArrayList<>();
                for (CountryLanguageResponse.Country country4 : arrayList) {
                    AuxillaryFeatureOptionalCoverage.deserialize(arrayList3, country4.getLanguages());
                }
                if (!arrayList3.isEmpty()) {
                    for (CountryLanguageResponse.Country.Language language : arrayList3) {
                        if (setChaufferEligibility.AlignmentEnd(language.getUniqueCode(), str2, true)) {
                            return true;
                        }
                    }
                }
            }
        }
        // Also false when the locale has no stored response or the response has no country list.
        return false;
    }

    /**
     * Calls the filtering lookup above, so it also strips untitled countries from the stored
     * response. The result is null when the current locale has no stored response.
     */
    @Override // com.google.internal.hideProgressBar
    public final String getCountryCode() {
        hideProgressBar.Aircraftserializer serializer = UniversalSupportLinearLayoutInvalidChildCountException();
        if (serializer != null) {
            return BookingInfo.onVlsFallbackStatusChanged(serializer.AutoValue_CrashlyticsReport_Session_Event_RolloutsStateBuilder).getCountry();
        }
        return null;
    }
}
