/*
 * Declares the read side of a Tridion content cache: three no-argument void methods drive the
 * cache, and the rest are typed getters. The getters come in layers: string lookups by key, small
 * maps and arrays, whole database model entities, and nested parse-layer DTO fragments taken from
 * item lists, locations, Skywards data and newspapers. Callers of this interface therefore depend
 * on both the database model package and the parse-layer DTO package. No call order is fixed here,
 * so whether a getter may run before the cache is stored depends on the implementation.
 */
package com.quamevik.emirates.tridion;

import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.database.model.ChauffeurDriveEntity;
import com.quamevik.emirates.database.model.CreditCardMessagesEntity;
import com.quamevik.emirates.database.model.DestinationsSummaryEntity;
import com.quamevik.emirates.database.model.DownloadablesEntity;
import com.quamevik.emirates.database.model.FleetEntity;
import com.quamevik.emirates.database.model.FlyMasterBagAllowancesEntity;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryGroundEntity;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryInflightEntity;
import com.quamevik.emirates.database.model.GeneralConfigEntity;
import com.quamevik.emirates.database.model.ItemListEkEntity;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.database.model.NewspapersEntity;
import com.quamevik.emirates.database.model.OfficeListEntity;
import com.quamevik.emirates.database.model.SkywardsMasterExploreAirportDetinationListEntity;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.database.model.TripsMetaDataEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * This manager gives access to the data that is stored in Tridion and keeps
 * it in an in-memory cache.
 */

public interface ITridionManager {

    /**
     * Stores the Tridion data in the in-memory cache.
     */
    public void initiateStoreTridionDataInMemCache();

    /**
     * Invalidates the in-memory cache.
     */
    public void invalidateMemoryCache();

    /**
     * Refreshes the in-memory cache.
     */
    public void refreshInMemoryContent();

    /**
     * Paired with getEnglishValueForTridionKey, which has the same signature, so how the two
     * results differ lies only in the implementation.
     */
    public String getValueForTridionKey(String key);

    public String getEnglishValueForTridionKey(String key);

    // Multi-Lingual support Related
    public LinkedHashMap<String, Locale> getSupportedLanguage();

    /**
     * Declared as the concrete HashMap rather than Map, so an implementation cannot return another
     * Map type without changing this signature and every caller.
     */
    public HashMap<String, String> getMealsCategories();

    public HashMap<String, String> getEmiratesOfficeLocationCountryList();

    public String[] getCurrencyList();

    // Tridion Content specific utility methods

    /**
     * Return Location Details of an Airport
     */
    LocationsDTO.LocationDetails getLocationDataUsingAirportCode(String airportCode);

    /**
     * Return Location Details of an City
     */
    LocationsDTO.LocationDetails getLocationDataUsingCityCode(String cityCode);

    /**
     * From here to getItemListEk, each getter takes no argument and returns one database model
     * entity, except for the getLocationList overload below.
     */
    FlyingWithEmiratesCategoryGroundEntity getFlyingWithEmiratesCategoryGround();

    FlyingWithEmiratesCategoryInflightEntity getFlyingWithEmiratesCategoryInflight();

    ChauffeurDriveEntity getChauffeurDrive();

    BaggageAllowanceFlyEntity getBaggageAllowanceFly();

    NewspapersEntity getNewspapers();

    GeneralConfigEntity getGeneralConfig();

    SkywardsMetaDataEntity getSkywardsMetaData();

    SkywardsMasterExploreAirportDetinationListEntity getSkywardsMasterExploreAirportDetinationList();

    TripsMetaDataEntity getTripsMetaData();

    FlyMetaDataEntity getFlyMetaData();

    FleetEntity getFleet();

    LocationListEntity getLocationList();

    /**
     * Returns the same entity type as the no-argument getLocationList but is chosen by a node-name
     * string; the interface sets no rule for an unknown name.
     */
    LocationListEntity getLocationList(String tridionNodeFromAppNode);

    CreditCardMessagesEntity getCreditCardMessages();

    OfficeListEntity getOfficeList();

    ItemListEntity getItemList();

    DestinationsSummaryEntity getDestinationSummary();

    FlyMasterBagAllowancesEntity getFlyMasterBagAllowances();

    DownloadablesEntity getDownloadables();

    ItemListEkEntity getItemListEk();

    /**
     * Most getters from here on return nested parse-layer DTO types rather than database entities.
     */
    ItemListDTO.ItemListDetails getCurrencyCountriesListFromItemList();

    ItemListDTO.ItemListDetails getMobileCountriesListFromItemList();

    ItemListDTO.ItemListDetails getFrequentFlyerListFromItemList();

    ItemListDTO.ItemListDetails getMealsDescListFromItemList();

    ItemListDTO.ItemListDetails getMealsTypeListFromItemList();

    /**
     * Returns a bare Item array rather than the ItemListDetails wrapper that the four getters
     * above it return.
     */
    ItemListDTO.ItemListDetails.Item[] getIBETitleListFromItemList();

    /**
     * Its return type is the ItemListEk details type, the same as the getters below it and not the
     * ItemList ones above, whatever its name suggests.
     */
    ItemListEkDTO.ItemListEkDetails getTitleListFromItemList();

    ItemListEkDTO.ItemListEkDetails getMyPrefDrinksListFromItemListEk();

    ItemListEkDTO.ItemListEkDetails getMyPrefLanuagesListFromItemListEk();

    ItemListEkDTO.ItemListEkDetails getRelationshipsFromItemListEk();

    ItemListEkDTO.ItemListEkDetails getSkywardsIndustryTypeFromItemListEk();

    /**
     * Returns the raw SkywardCountries array, while the next method returns a list of plain
     * strings.
     */
    SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] getSkywardsCountryList();

    ArrayList<String> getSkywardsCountryListWithShotNames();

    /**
     * Picks one Language entry from the newspaper data by a language short-form string.
     */
    NewspapersDTO.NewsPapers.Language getNewspaperListForLanguageCode(String languageShortForm);

    String getFareLockMobileSiteUrl();

    /*
     * returns Office Locations Details
     */

    public HashMap<String, HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>> getOfficeLocaitonsEntity();
}
