/*
 * Maps a member statement to a pmaId, an array of transaction rows and one consolidated row.
 * Statement keeps its fields private and exposes read-only getters, relying on field
 * auto-detection so that Jackson can write them. ConsolidatedStatement uses public fields instead.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class StatementDTO implements Serializable {
	
		public Integer pmaId;
		public Statement[] statements;
		public ConsolidatedStatement consolidatedStatement;
		 
		@JsonIgnoreProperties(ignoreUnknown=true)
		@JsonAutoDetect(fieldVisibility=Visibility.ANY)
		public static class Statement{
			private String transactionForWebDescr;
			private String activityCode;
			private String memTransDate;
			private String partnerDesc;
			private String partnerCode;
			private String TransactionForWebDate;
			/**
			 * Integer rather than int, so a missing tierMiles or redemptionMiles stays null, and
			 * callers must check before unboxing.
			 */
			private Integer tierMiles;
			private Integer redemptionMiles;
			private String couponDetails;
			private String transTypeCode;
			private String transType;
			
			private Integer pmaId;

			public String getTransactionForWebDescr() { return transactionForWebDescr; }
			public String getActivityCode() { return activityCode; }
			public String getMemTransDate() { return memTransDate; }
			public String getPartnerDesc() { return partnerDesc; }
			public String getPartnerCode() { return partnerCode; }
			public String getTransactionForWebDate() { return TransactionForWebDate; }
			public Integer getTierMiles() { return tierMiles; }
			public Integer getRedemptionMiles() { return redemptionMiles; }
			public String getCouponDetails() { return couponDetails; }
			public String getTransTypeCode() { return transTypeCode; }
			public String getTransType() { return transType; }
			public Integer getPmaId() { return pmaId; }
		}
		
		/**
		 * Carries the same values as Statement minus TransactionForWebDate and transType, read
		 * through public fields rather than getters.
		 */
		@JsonIgnoreProperties(ignoreUnknown=true)
		public static class ConsolidatedStatement{
			public String activityCode;
			public String transactionForWebDescr;
			public String partnerCode;
			public String memTransDate;  
			public Integer tierMiles;
			public Integer redemptionMiles;
			public String couponDetails; 
			public String partnerDesc;
			public Integer pmaId;
			public String transTypeCode;
			
			
		}
	
	
}
