package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class StatementDTO implements Serializable {
	
		/**
		 * Integer rather than int, so a missing value stays null. Check it before unboxing.
		 */
		public Integer pmaId;
		/**
		 * Null, not an empty array, when the key is absent.
		 */
		public Statement[] statements;
		public ConsolidatedStatement consolidatedStatement;
		 
		@JsonIgnoreProperties(ignoreUnknown=true)
		public static class Statement{
			private String transactionForWebDescr;
			private String activityCode;
			private String memTransDate;
			private String partnerDesc;
			private String partnerCode;
			private String TransactionForWebDate;
			private Integer tierMiles;
			private Integer redemptionMiles;
			private String couponDetails;
			private String transTypeCode;
			private String transType;
			
			private Integer pmaId;
		}
		
		@JsonIgnoreProperties(ignoreUnknown=true)
		public static class ConsolidatedStatement{
			public String activityCode;
			public String transactionForWebDescr;
			public String partnerCode;
			public String memTransDate;  
			/**
			 * Miles are boxed, so an absent value is null, not 0.
			 */
			public Integer tierMiles;
			public Integer redemptionMiles;
			public String couponDetails; 
			public String partnerDesc;
			public Integer pmaId;
			public String transTypeCode;
			
			
		}
	
	
}
