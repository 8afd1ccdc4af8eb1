/*
 * Static helpers that turn org.json values from metadata responses into strings, lists and maps.
 * Failure handling differs. parseCategories and parseStringMap log and skip bad entries.
 * parseMediaItems and parseCategoryMediaItems pass any JSONException to the caller.
 * parseFailedCategories stops at the first error and keeps what it had already collected. A null
 * input gives an empty result in every helper except the three that read the array length at once,
 * which need a non-null array.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for parsing JSON object to Java objects.
 * 
 */
final class MessageParser
{	
	/**
	 * Returns the value stored under the preferred key; if no such key exists,
	 * the value of the last key is returned instead.
	 */
	static String parseStationValue(JSONObject jsonObject, String preferredKey)
	{
		String value = "";
		
		if (jsonObject == null)
		{
			return value;
		}
		
		JSONArray names = jsonObject.names();
		
		// An object with no keys gives null names, so the result stays empty.
		if(names == null)
		{
			return value;
		}

		
		if(names.length() > 1)
		{
			
			String key = names.optString(0);
			
			// If no key matches, the loop leaves key at the last name, e.g. names [en, fr] with
			// preferred de returns the value under fr.
			for(int i = 0; i < names.length(); i++)
			{
				key = names.optString(i);
				
				if(key.equals(preferredKey))
				{
					break;	
				}
			}

			value = jsonObject.optString(key);

		} else
		{
			if (jsonObject != null)
			{
				JSONArray nameArray = jsonObject.names();
				if (nameArray != null)
				{
					String name = nameArray.optString(0);
					// With a single key, its value is used unless the key itself is empty.
					if ((name != null) && !(name.isEmpty()))
					{
						value = jsonObject.optString(name);
					}
				}
				
			}			
		}		
		
		return value;
	}
	
	static List<String> toStringList(JSONArray jArr)
	{
		List<String> strings = new ArrayList<String>();
		if (jArr != null)
		{
			for (int i = 0; i < jArr.length(); i++)
			{
				// optString converts non-string elements to their text form rather than failing.
				String s = jArr.optString(i);
				strings.add(s);
			}
		}
		return strings;
	}

	static List<Category> parseCategories(JSONArray jArr, Category rootCategory, String logTag,
			String rootCategoryId)
	{
		List<Category> categories = new ArrayList<Category>();
		if (jArr == null)
			return categories;

		for (int i = 0; i < jArr.length(); i++)
		{
			// Elements that are not objects, or that Category rejects with a JSONException, are
			// logged and skipped, so the list can be shorter than the array.
			try
			{
				JSONObject jSubCategory = jArr.getJSONObject(i);
				Log.d(logTag, "subcategory: " + jSubCategory.toString());
				categories.add(new Category(jSubCategory, rootCategoryId, rootCategory));
			} catch (JSONException e)
			{
				Log.d(logTag, "wrong format in JSONArray " + e.getMessage());
			}
		}
		return categories;
	}

	static HashMap<String, String> parseStringMap(JSONObject jsonObject, String logTag)
	{
		HashMap<String, String> result = new HashMap<String, String>();
		if (jsonObject == null)
			return result;

		JSONArray nameArray = jsonObject.names();
		if (nameArray != null)
		{
			// jsonObject.length() equals the number of names, so each key is visited once.
			for (int i = 0; i < jsonObject.length(); i++)
			{
				String key;
				try
				{
					key = nameArray.getString(i);
					if (key == null)
						continue;
				} catch (JSONException e)
				{
					Log.d(logTag, "wrong formate in JSON key " + e.getMessage());
					continue;
				}

				try
				{
					result.put(key, jsonObject.getString(key));
				} catch (JSONException e)
				{
					// If the value cannot be read as a string, the nested object's JSON text is
					// stored; if that also fails, the key is left out.
					try
					{
						result.put(key, jsonObject.getJSONObject(key).toString());
					} catch (JSONException e1)
					{
						Log.d(logTag, "wrong formate in JSONObject " + e1.getMessage());
					}
					Log.d(logTag, "wrong formate in JSON JSONObject " + e.getMessage());
				}
			}
		}
		return result;
	}

	static List<MediaItem> parseMediaItems(JSONArray mediaItemListArray, String categoryId) throws JSONException
	{
		
		List<MediaItem> mediaItems = new ArrayList<MediaItem>();
		Log.d("Metadata V2", mediaItemListArray.length() + " items in cateogry ");
		for (int i = 0; i < mediaItemListArray.length(); i++)
		{
			// A non-object element throws out of the method and discards the items parsed so far;
			// each item is tagged with the given categoryId.
			JSONObject mediaItemJSON = mediaItemListArray.getJSONObject(i);
			MediaItem mc = new MediaItem(mediaItemJSON, categoryId);
			mediaItems.add(mc);
		}
		
		return mediaItems;
	}
	
	static List<CategoryMediaItemsResponse> parseCategoryMediaItems(JSONArray categoryMediaItemListArray, String categoryId) throws JSONException
	{
		Log.v("Metadata V2: getCategoryMediaItemsfromJSONArray: " ,"" + categoryMediaItemListArray.length() + " items in cateogry ");
		List<CategoryMediaItemsResponse> categoryMediaItemListMD = new ArrayList<CategoryMediaItemsResponse>();

		
		for (int i = 0; i < categoryMediaItemListArray.length(); i++)
		{
			// Parse CategoryMediaItem
			JSONObject categoryMediaItemJSON = categoryMediaItemListArray.getJSONObject(i);
			
			JSONArray mediaItemJSONArray;
			// A missing items key yields an empty item list, so every entry still produces one
			// response.
			if (categoryMediaItemJSON.has("items"))
				mediaItemJSONArray = categoryMediaItemJSON.getJSONArray("items"); // contain empty item list
			else 
				mediaItemJSONArray = new JSONArray();
			
			List<MediaItem> mediaItems = parseMediaItems(mediaItemJSONArray, categoryId);
			
			CategoryMediaItemsResponse categoryMedia= new CategoryMediaItemsResponse(mediaItems);
			categoryMediaItemListMD.add(categoryMedia);
		
		}
		
		return categoryMediaItemListMD;
	}
	
	static List<String> parseFailedCategories(JSONArray categoryMediaItemListArray)
	{
		Log.v("Metadata V2: getFailedCategories: " ,"" + categoryMediaItemListArray.length() + " items failed.");
		List<String> list = new ArrayList<String>();
		
		// The try surrounds the whole loop, so one bad element ends parsing and returns the ids
		// gathered before it, e.g. [{category_id: c1}, 5, {category_id: c2}] gives [c1].
		try {
			for (int i = 0; i < categoryMediaItemListArray.length(); i++)
			{
				// Parse FailedCategory
				JSONObject failedCategoryMediaItemJSON;
				failedCategoryMediaItemJSON = categoryMediaItemListArray.getJSONObject(i);
				String failedCategory = null;
				
				if (failedCategoryMediaItemJSON != null)
				{
					// Entries without category_id are skipped.
					if (failedCategoryMediaItemJSON.has("category_id"))
						failedCategory = failedCategoryMediaItemJSON.getString("category_id");
				}
				if (failedCategory != null)
					list.add(failedCategory);
			}
		} catch (JSONException e) {
			Log.exception( e);
		}
		return list;
	}
}
