/*
 * Holds a tier-miles overview as flat string fields; flags such as isReview and isCongratulations
 * are strings too, so callers compare text rather than test booleans.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TierMilesOverviewDTO {
	public String tierMile;
    public String isCongratulations;
    public String renewDate;
    public String isReview;
    public String rollingPeriod;
    public String sinceReviewMiles;
    public String renewTierType;
    public String retainMsgCode;
    public String downgradeMsgCode;
}
