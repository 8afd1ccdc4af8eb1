/*
 * Looks up a text value for a key through the shared ITridionManager from TridionManagerHolder,
 * returning the key itself when no manager is available.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.tridion.ITridionManager;

public class TridionHelper {
	public static String getTridionString(String key) {
		ITridionManager tridionManager = TridionManagerHolder
				.getTridionManager();
		if (tridionManager != null) {
			return tridionManager.getValueForTridionKey(key);
		}
		return key;
	}
}
