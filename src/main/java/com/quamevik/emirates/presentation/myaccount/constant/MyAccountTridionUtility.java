/*
 * Caches content from the Tridion manager in static fields so the account screens can translate
 * between codes and display labels without fetching them again. setTridionManager must run before
 * any create method, because each create method reads mTridionManager and would throw
 * NullPointerException otherwise. The create methods fill the drinks map, the language array, the
 * interest list and the paired code/label maps for FFP and industry entries. The matching getters
 * return those same instances, or null before their create method has run. clearAndReset empties
 * the collections in place and leaves the language array and the manager untouched, while
 * getNewsPaper queries the manager on every call and does not use a cache.
 */
package com.quamevik.emirates.presentation.myaccount.constant;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;
import com.quamevik.emirates.domain.Interest;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAccountTridionUtility {

	public static final String SPACE = " ";
	public static final String EMPTY_STRING = "";
	public static final String SPACE_STRING = " ";

	/**
	 * Null until createInterestList runs, and shared by every caller of getInterestList.
	 */
	private static ArrayList<Interest> mInterests;

	private static final String TRIDION_ART = "ART";
	private static final String TRIDION_MUSIC = "MUSIC";
	private static final String TRIDION_THEATR = "THEATR";
	private static final String TRIDION_AMFTBL = "AMFTBL";
	private static final String TRIDION_TENNIS = "TENNIS";
	private static final String TRIDION_BSBALL = "BSBALL";
	private static final String TRIDION_BKBALL = "BKBALL";
	private static final String TRIDION_CRICKT = "CRICKT";
	private static final String TRIDION_SOCCER = "SOCCER";
	private static final String TRIDION_GOLF = "GOLF";
	private static final String TRIDION_RACING = "RACING";
	private static final String TRIDION_MOTOR = "MOTOR";
	private static final String TRIDION_RUGBY = "RUGBY";

	/**
	 * Holds the array reference returned by the manager, not a copy, and clearAndReset does not
	 * reset it.
	 */
	private static ItemListEkDTO.ItemListEkDetails.Item[] mLanguageList;

	private static ITridionManager mTridionManager;
	private static Map<String, String> mDrinkMap;
	private static Map<String, NewspapersDTO.NewsPapers.Language.Paper[]> mNewsPaperMap;
	private static Map<String, String> mFFPCodeMap;
	private static Map<String, String> mFFPValueMap;
    private static Map<String, String> mIndustryValueMap;
    private static Map<String, String> mIndustryCodeMap;

	private static final String TRIDION_MY_ACCOUNT_INTEREST_ART = "myAccount.interest.art";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_MUSIC = "myAccount.interest.music";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_THEATRE = "myAccount.interest.theatre";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_AM_FOOTBALL = "myAccount.interest.amFootball";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_BASE_BALL = "myAccount.interest.baseBall";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_BASKET_BALL = "myAccount.interest.basketBall";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_CRICKET = "myAccount.interest.cricket";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_FOOTBALL = "myAccount.interest.football";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_GOLF = "myAccount.interest.golf";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_H_RACING = "myAccount.interest.hRacing";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_MOTORSP = "myAccount.interest.motorsp";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_RUGBY = "myAccount.interest.rugby";
	private static final String TRIDION_MY_ACCOUNT_INTEREST_TENNIS = "myAccount.interest.tennis";

	public static void setTridionManager(ITridionManager tridionManager) {
		mTridionManager = tridionManager;
	}

	/**
	 * Builds a fresh map keyed by item id, with the item content as value. A later item with the
	 * same id replaces the earlier one. A null item list or a null item throws
	 * NullPointerException here, unlike createIndustryMap, which checks for both.
	 */
	public static void createDrinksMap() {
		ItemListEkDTO.ItemListEkDetails itemList = mTridionManager.getMyPrefDrinksListFromItemListEk();

		String key = null;
		String value = null;
		mDrinkMap = new HashMap<String, String>();

		for (ItemListEkDTO.ItemListEkDetails.Item item : itemList.item) {
			key = item.id;
			value = item.content;
			// skip items without a usable id
			if (key != null && !key.equalsIgnoreCase(EMPTY_STRING) && !key.equalsIgnoreCase(SPACE_STRING)) {
				mDrinkMap.put(key, value);
			}
		}

	}

	public static void createLanguageList() {
		ItemListEkDTO.ItemListEkDetails languageList = mTridionManager.getMyPrefLanuagesListFromItemListEk();
		mLanguageList = languageList.item;
	}

	public static void createInterestList() {

		// Uses an anonymous ArrayList subclass whose instance initializer adds the thirteen
		// interests in this fixed order. Each entry pairs a code with the label the manager
		// returns for that interest's key.
		mInterests = new ArrayList<com.quamevik.emirates.domain.Interest>() {
			{
				add(new Interest(TRIDION_ART, mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_ART)));
				add(new Interest(TRIDION_MUSIC, mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_MUSIC)));
				add(new Interest(TRIDION_THEATR, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_THEATRE)));
				add(new Interest(TRIDION_AMFTBL, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_AM_FOOTBALL)));
				add(new Interest(TRIDION_BSBALL, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_BASE_BALL)));
				add(new Interest(TRIDION_BKBALL, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_BASKET_BALL)));
				add(new Interest(TRIDION_CRICKT, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_CRICKET)));
				add(new Interest(TRIDION_SOCCER, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_FOOTBALL)));
				add(new Interest(TRIDION_GOLF, mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_GOLF)));
				add(new Interest(TRIDION_RACING, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_H_RACING)));
				add(new Interest(TRIDION_MOTOR, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_MOTORSP)));
				add(new Interest(TRIDION_RUGBY, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_RUGBY)));
				add(new Interest(TRIDION_TENNIS, mTridionManager
						.getValueForTridionKey(TRIDION_MY_ACCOUNT_INTEREST_TENNIS)));
			}
		};

	}
	
	
	
	/**
	 * Returns the live map, so changes made by a caller or by clearAndReset are seen by every
	 * other holder of it.
	 */
	public static Map<String, String> getDrinksMap() {
		return mDrinkMap;
	}

	public static ArrayList<com.quamevik.emirates.domain.Interest> getInterestList() {
		return mInterests;
	}

	/**
	 * Returns the first paper for languageCode whose crisCode matches value, ignoring case, or
	 * null when none matches. The second Newspaper argument is always 0 here.
	 */
	public static Newspaper getNewsPaper(String value, String languageCode) {

		Newspaper newspaper = null;

		// Fetches the list from the manager on each call. A null language entry or a null paper
		// array throws NullPointerException.
		NewspapersDTO.NewsPapers.Language.Paper[] newspaperArray = mTridionManager.getNewspaperListForLanguageCode(languageCode).paper;

		for (com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO.NewsPapers.Language.Paper paper : newspaperArray) {
			if (paper.crisCode.equalsIgnoreCase(value)) {
				newspaper = new Newspaper(paper.crisCode, 0, paper.displayText, languageCode);
				break;
			}
		}

		return newspaper;
	}

	/**
	 * Builds two inverse maps from the same items: id to content and content to id. If two ids
	 * share one content, the value map keeps only the later id, so a round trip from code to label
	 * and back can return a different code.
	 */
	public static void createFFPMap() {

		mFFPCodeMap = new HashMap<String, String>();
		mFFPValueMap = new HashMap<String, String>();
		ItemListDTO.ItemListDetails.Item[] ffpItemList = mTridionManager.getFrequentFlyerListFromItemList().item;
		for (ItemListDTO.ItemListDetails.Item item : ffpItemList) {
			mFFPCodeMap.put(item.id, item.content);
			mFFPValueMap.put(item.content, item.id);
		}
	}

	public static Map<String, String> getFFPCodeMap() {
		return mFFPCodeMap;
	}
	public static Map<String, String> getFFPValueMap() {
		return mFFPValueMap;
	}

    public static void createIndustryMap() {
        mIndustryCodeMap = new HashMap<>();
        mIndustryValueMap = new HashMap<>();
        ItemListEkDTO.ItemListEkDetails itemList = mTridionManager.getSkywardsIndustryTypeFromItemListEk();
        // Guards against a missing list, a missing item array and null items, so a partial
        // response leaves the maps empty or partly filled instead of throwing.
        if(itemList != null && itemList.item != null) {
            for (ItemListEkDTO.ItemListEkDetails.Item item : itemList.item) {
                if(item != null) {
                    mIndustryCodeMap.put(item.id, item.content);
                    mIndustryValueMap.put(item.content, item.id);
                }
            }
        }
    }

    public static Map<String, String> getIndustryCodeMap() {
        return mIndustryCodeMap;
    }

    public static Map<String, String> getIndustryValueMap() {
        return mIndustryValueMap;
    }


    /**
     * Clears in place rather than replacing, so maps already handed out by the getters become
     * empty too. The create methods must run again to refill them, while mLanguageList keeps its
     * old contents.
     */
    public static void clearAndReset() {
		if (mDrinkMap != null) {
			mDrinkMap.clear();
		}
		if (mInterests != null) {
			mInterests.clear();
		}
		if (mFFPCodeMap != null) {
			mFFPCodeMap.clear();
		}
		if (mFFPValueMap != null) {
			mFFPValueMap.clear();
		}

		if (mIndustryCodeMap != null) {
			mIndustryCodeMap.clear();
		}
		if (mIndustryValueMap != null) {
			mIndustryValueMap.clear();
		}
	}

}
