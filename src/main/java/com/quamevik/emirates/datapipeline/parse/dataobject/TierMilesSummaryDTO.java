/*
 * Holds a tier-miles summary: a message code, mile range and current month, plus a summary array
 * of mile, event and month rows that stays null when the JSON omits it.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TierMilesSummaryDTO {
	public String achieveMsgCode;
	public String achieveMileRange;
	public Summary[] summary;
	public String currentMonth;

        @JsonIgnoreProperties(ignoreUnknown=true)
	    public static class Summary{
	        public String mile;
	        public String event;
	        public String month;
	    }
}
