/*
 * Response model for a string-to-string resource bundle map, valid only when the base check passes
 * and the map is non-null.
 */
package com.dalrobex.network.services.open.servermodel;

import java.util.HashMap;

import kotlinx.serialization.Serializable;

@Serializable
public class ResourceBundleResponse extends TridionBaseResponse {

	public HashMap<String, String> resourceBundles;
	
	@Override
	public boolean isResponseValid() {
		return super.isResponseValid() && resourceBundles != null;
	}
}
