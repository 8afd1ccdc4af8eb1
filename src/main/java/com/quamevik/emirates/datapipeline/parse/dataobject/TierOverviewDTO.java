/*
 * Carries seven of the string fields of TierMilesOverviewDTO, lacking isCongratulations and
 * rollingPeriod; unknown JSON keys are ignored.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TierOverviewDTO {
	public String tierMile;
    public String isReview;
    public String renewDate;
    public String sinceReviewMiles;
    public String renewTierType;
    public String retainMsgCode;
    public String downgradeMsgCode;
}
