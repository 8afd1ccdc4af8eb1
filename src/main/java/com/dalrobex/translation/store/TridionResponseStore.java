/*
 * Gives read access to cached responses for offices, locations, country languages, the skywards
 * explore airport destination list, the item list and baggage allowance. Each is held in its own
 * simple storage, created once in the constructor from a fixed file-name constant and its response
 * class. Locations and country-language data are loaded per language key, and the rest through the
 * no-argument load. Clearing goes through the separately injected TranslationStorage. As a
 * @Singleton, one instance and its storages are shared by all callers of a component.
 */
package com.dalrobex.translation.store;

import com.dalrobex.network.services.open.servermodel.BaggageAllowanceFlyResponse;
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.network.services.open.servermodel.OfficesResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TridionResponseStore {

    /**
     * Public so other classes can use the same names as these storages.
     */
    public static final String TRIDION_RESOURCE_BUNDLE = "resource_bundle.json";
    public static final String TRIDION_LOCATION = "location.json";
    public static final String TRIDION_EMIRATES_OFFICE = "emirates_office.json";
    public static final String TRIDION_ITEM_LIST = "itemlist.json";
    public static final String TRIDION_BAGGAGE_ALLOWANCE_FLY = "baggageallowancefly.json";
    public static final String TRIDION_SKYWARDS_MASTER_EXPLORE_AIRPORT_DESTINATION_LIST = "skywardsmasterexploreairportdetinationlist.json";
    public static final String TRIDION_COUNTRY_LANGUAGE = "country-language.json";

    private final ISimpleStorage<LocationsResponse> locationsSimpleStorage;
    private final ISimpleStorage<OfficesResponse> officesSimpleStorage;
    private final ISimpleStorage<SkywardsMasterExploreAirportDetinationListResponse> skywardsMasterExploreAirportDetinationListSimpleStorage;
    private final ISimpleStorage<CountryLanguageResponse> countryLanguageResponseSimpleStorage;
    private final ISimpleStorage<ItemListResponse> itemListSimpleStorage;
    private final ISimpleStorage<BaggageAllowanceFlyResponse> baggageAllowanceFlySimpleStorage;
    private final TranslationStorage translationStorage;

    /**
     * Each storage is created with the response class it holds.
     */
    @Inject
    public TridionResponseStore(ISimpleStorageFactory simpleStorageFactory, TranslationStorage translationStorage) {
        locationsSimpleStorage = simpleStorageFactory.create(TRIDION_LOCATION, LocationsResponse.class);
        officesSimpleStorage = simpleStorageFactory.create(TRIDION_EMIRATES_OFFICE, OfficesResponse.class);
        skywardsMasterExploreAirportDetinationListSimpleStorage = simpleStorageFactory.create(TRIDION_SKYWARDS_MASTER_EXPLORE_AIRPORT_DESTINATION_LIST, SkywardsMasterExploreAirportDetinationListResponse.class);
        countryLanguageResponseSimpleStorage = simpleStorageFactory.create(TRIDION_COUNTRY_LANGUAGE, CountryLanguageResponse.class);
        itemListSimpleStorage = simpleStorageFactory.create(TRIDION_ITEM_LIST, ItemListResponse.class);
        baggageAllowanceFlySimpleStorage = simpleStorageFactory.create(TRIDION_BAGGAGE_ALLOWANCE_FLY, BaggageAllowanceFlyResponse.class);
        this.translationStorage = translationStorage;
    }

    @Nullable
    public OfficesResponse loadOfficeList() {
        return officesSimpleStorage.load();
    }

    /**
     * The language argument selects which stored copy is read, so each language's locations are
     * kept apart. The result may be null, as annotated.
     */
    @Nullable
    public LocationsResponse getLocationList(String language) {
        return locationsSimpleStorage.load(language);
    }

    @Nullable
    public CountryLanguageResponse getCountryLanguageResponseSimpleStorage(String language) {
        return countryLanguageResponseSimpleStorage.load(language);
    }

    /**
     * Returns load() unchanged, with no language key, so one stored copy serves every language.
     */
    public SkywardsMasterExploreAirportDetinationListResponse getSkywardsMasterExploreAirportDestinationList(){
        return skywardsMasterExploreAirportDetinationListSimpleStorage.load();
    }

    public ItemListResponse getItemList(){
         return itemListSimpleStorage.load();
    }

    public BaggageAllowanceFlyResponse getBaggageAllowanceFly(){
         return baggageAllowanceFlySimpleStorage.load();
    }

    /**
     * Delegates entirely to translationStorage.clearAll(). None of the six storage fields here is
     * touched directly.
     */
    public void clearAllContents(){
        translationStorage.clearAll();
    }

}
