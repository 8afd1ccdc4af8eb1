/*
 * Terms and conditions content: a list of per-leg fare conditions and four shared text or URL
 * fields. Each fare condition holds from and to cities, condition lines and key/value extra
 * details, with its lists starting empty.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import java.util.ArrayList;
import java.util.List;

public class TermAndConditionObject {
	public List<FareConditionObject> fareConditionObjectList = new ArrayList<FareConditionObject>();
	public String carriageUrl, onlineBookingUrl, rewardContent, fareLockContent;
	public static class FareConditionObject{
		// One leg
		public String fromCity;
		public String toCity;
		
		// Conditions
		public List<String> conditions = new ArrayList<String>();
		
		public List<MoreInfo> moreDetails = new ArrayList<MoreInfo>();
		
		// Key/value pair of extra fare information
		public static class MoreInfo{
			public String key;
			public String value;
		}
	}
}
