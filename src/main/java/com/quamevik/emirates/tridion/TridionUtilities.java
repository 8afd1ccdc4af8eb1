/*
 * Resolves a Tridion content name to the DTO class it is parsed into and to a TridionContentType,
 * using two lookup tables filled once in the constructor. A prefix rule comes before the tables:
 * any name starting with RESOURCE_BUNDLE resolves to ResourceBundleDTO and ResourceBundle.
 * isValidNode applies the same rule as getContentTypeForContentName, so a name is valid exactly
 * when it has a content type. The class also gathers, in a set, the content file names reported as
 * newly added, and hands that set out directly.
 */
package com.quamevik.emirates.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.BaggageAllowanceFlyDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ChauffeurDriveDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.CreditCardMessagesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DestinationsSummaryMobileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DownloadablesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyMasterBagAllowancesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCategoryGroundDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FlyingWithEmiratesCategoryInflightDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.GeneralConfigDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspaperPreferencesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.PartnerDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ResourceBundleDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMasterExploreAirportDetinationListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SystemEkMobileDTO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Maps Tridion content names to their response classes and content types.
 */
public class TridionUtilities implements ITridionUtilities {

	/**
	 * Matched as a prefix with startsWith, not as an exact key, so a name such as
	 * RESOURCE_BUNDLE_fr matches just as the bare prefix does.
	 */
	private static final String RESOURCE_BUNDLE = "RESOURCE_BUNDLE";
	/**
	 * Keys match exactly and case-sensitively: Downloadables.xml and CreditCardMessages.xml keep
	 * their capitals, and flyMasterBagAllowances and skywardsMasterExploreAirportDetinationList
	 * have no .xml suffix.
	 */
	private final Map<String, Class> responseClassMap = new HashMap<String, Class>();
	/**
	 * The constructor fills this with the same 18 names as responseClassMap, so any name that has
	 * a content type also has a class. New content needs an entry in both tables.
	 */
	private final Map<String, TridionContentType> tridionContentTypeMap;

	/**
	 * A HashSet, so reporting the same file name twice keeps a single entry. This class never
	 * removes entries.
	 */
	private Set<String> newAddedTridionContentFileList;

	/**
	 * Every table entry is fixed here, and nothing in the class changes the tables afterwards.
	 */
	@Inject
	public TridionUtilities() {

		responseClassMap.put("offices.xml", OfficesDTO.class);
		responseClassMap.put("locations.xml", LocationsDTO.class);
		responseClassMap.put("destinations_summary_mobile.xml",
				DestinationsSummaryMobileDTO.class);
		responseClassMap.put("Downloadables.xml", DownloadablesDTO.class);
		responseClassMap.put("generalconfig.xml", GeneralConfigDTO.class);
		responseClassMap.put("chauffeurdrive.xml", ChauffeurDriveDTO.class);
		responseClassMap.put("CreditCardMessages.xml",
				CreditCardMessagesDTO.class);
		responseClassMap.put("flyMasterBagAllowances",
				FlyMasterBagAllowancesDTO.class);
		responseClassMap.put("skywardsMasterExploreAirportDetinationList",
				SkywardsMasterExploreAirportDetinationListDTO.class);
		responseClassMap.put("itemlist.xml", ItemListDTO.class);
		responseClassMap.put("itemlist_ek.xml", ItemListEkDTO.class);

		responseClassMap.put("FlyingWithEmiratesCategoryInflight.xml",
				FlyingWithEmiratesCategoryInflightDTO.class);
		responseClassMap.put("FlyingWithEmiratesCategoryGround.xml",
				FlyingWithEmiratesCategoryGroundDTO.class);
		responseClassMap.put("baggageAllowanceFly.xml",
				BaggageAllowanceFlyDTO.class);
		responseClassMap.put("NewsPaper_Preferences.xml",
				NewspaperPreferencesDTO.class);
		responseClassMap.put("newspapers.xml", NewspapersDTO.class);
		responseClassMap.put("partner_details.xml", PartnerDetailsDTO.class);
		responseClassMap.put("system_ek_mobile.xml", SystemEkMobileDTO.class);

		// Each name maps to its own enum value. ResourceBundle is the only TridionContentType with
		// no entry here, because the prefix rule reaches it instead.
		tridionContentTypeMap = new HashMap<String, TridionContentType>();
		tridionContentTypeMap.put("offices.xml", TridionContentType.Offices);
		tridionContentTypeMap.put("locations.xml", TridionContentType.Locations);
		tridionContentTypeMap.put("itemlist.xml", TridionContentType.Itemlist);
		tridionContentTypeMap.put("itemlist_ek.xml",
				TridionContentType.ItemlistEk);

		tridionContentTypeMap.put("destinations_summary_mobile.xml",
				TridionContentType.DestinationsSummaryMobile);
		tridionContentTypeMap.put("Downloadables.xml",
				TridionContentType.Downloadables);
		tridionContentTypeMap.put("generalconfig.xml",
				TridionContentType.Generalconfig);
		tridionContentTypeMap.put("chauffeurdrive.xml",
				TridionContentType.Chauffeurdrive);
		tridionContentTypeMap.put("CreditCardMessages.xml",
				TridionContentType.CreditCardMessages);
		tridionContentTypeMap.put("FlyingWithEmiratesCategoryInflight.xml",
				TridionContentType.FlyingWithEmiratesCategoryInflight);
		tridionContentTypeMap.put("FlyingWithEmiratesCategoryGround.xml",
				TridionContentType.FlyingWithEmiratesCategoryGround);
		tridionContentTypeMap.put("baggageAllowanceFly.xml",
				TridionContentType.BaggageAllowanceFly);
		tridionContentTypeMap.put("flyMasterBagAllowances",
				TridionContentType.FlyMasterBagAllowances);
		tridionContentTypeMap
				.put("skywardsMasterExploreAirportDetinationList",
						TridionContentType.SkywardsMasterExploreAirportDetinationList);
		tridionContentTypeMap.put("NewsPaper_Preferences.xml",
				TridionContentType.NewspaperPreferences);
		tridionContentTypeMap.put("newspapers.xml",
				TridionContentType.Newspapers);
		tridionContentTypeMap.put("partner_details.xml",
				TridionContentType.PartnerDetail);
		tridionContentTypeMap.put("system_ek_mobile.xml",
				TridionContentType.SystemEkMobile);
		newAddedTridionContentFileList = new HashSet<>();
	}

	@Override
	public Class getClassForContentName(String contentName) {
		// The prefix check runs before the table lookup, so such names never reach the map. A null
		// contentName throws NullPointerException here, and a name missing from the table returns
		// null.
		if (contentName.startsWith(RESOURCE_BUNDLE)) {
			return ResourceBundleDTO.class;
		}
		return responseClassMap.get(contentName);
	}

	@Override
	public TridionContentType getContentTypeForContentName(String contentName) {
		// Uses the same prefix-then-table order as getClassForContentName, so an unknown name
		// returns null.
		if (contentName.startsWith(RESOURCE_BUNDLE)) {
			return TridionContentType.ResourceBundle;
		}
		return tridionContentTypeMap.get(contentName);
	}

	/**
	 * Not declared in ITridionUtilities. It is true exactly when getContentTypeForContentName
	 * would return non-null: itemlist.xml gives true, but ItemList.xml gives false because keys
	 * are case-sensitive.
	 */
	public boolean isValidNode(String contentName) {
		if (contentName.startsWith(RESOURCE_BUNDLE)) {
			return true;
		}
		return tridionContentTypeMap.containsKey(contentName);
	}

	@Override
	public void setNewAddedTridionContentFile(String fileName) {
		newAddedTridionContentFileList.add(fileName);
	}

	@Override
	public Set<String> getNewAddedTridionContentFile() {
		// Returns the live set, not a copy, so later additions show through to holders of the set
		// and their changes affect this instance.
		return newAddedTridionContentFileList;
	}

	/**
	 * Each value except ResourceBundle has exactly one file name in tridionContentTypeMap.
	 */
	public enum TridionContentType {
		ResourceBundle, Offices, Locations, DestinationsSummaryMobile, Downloadables, Generalconfig, Chauffeurdrive, CreditCardMessages ,FlyMasterBagAllowances, SkywardsMasterExploreAirportDetinationList, Itemlist, ItemlistEk, FlyingWithEmiratesCategoryInflight, FlyingWithEmiratesCategoryGround, BaggageAllowanceFly, NewspaperPreferences, Newspapers, PartnerDetail,SystemEkMobile
	}
}
