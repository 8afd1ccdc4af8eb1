/*
 * Maps the JSON reply that prices a Skywards upgrade in miles and tax into a tree of public-field
 * classes, which Jackson 1.x fills by matching each field name to a JSON key. Data runs response
 * to myTripsDomainObject to skywardsUpgrade. That last level holds the miles-and-tax totals, a
 * per-passenger, per-segment tax breakdown, and delivery and payment options. It also holds errors
 * and flight availability, typed with nested classes of SkywardUpgradeCheckDTO. Every level sets
 * ignoreUnknown, so extra keys in the reply are skipped rather than failing the parse.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SkywardMilesTaxDTO extends BaseResponseDTO implements Serializable{
    public  Response response;
    public String status;

        @JsonIgnoreProperties(ignoreUnknown=true)
	    public static class Response implements Serializable {
	    	/**
	    	 * Filled from the JSON key myTripsDomainObject; Jackson matches on the field name, not
	    	 * the type name.
	    	 */
	    	public MyTripDomainObject myTripsDomainObject;
	   
	    	@JsonIgnoreProperties(ignoreUnknown=true)
		    public static class MyTripDomainObject implements Serializable {
		        public SkywardsUpgrade skywardsUpgrade;
			    
		        @JsonIgnoreProperties(ignoreUnknown=true)
			    public static class SkywardsUpgrade implements Serializable {
			        public DelRes delRes;
			        public SkywardMilesAndTax skywardMilesAndTax;
			        public PaxTaxDetails[] paxTaxDetails;
			        /**
			         * Shares the upgrade-check error and flight types, so changing those classes
			         * changes this parse too. Both implement Serializable, which this Serializable
			         * tree relies on. Error declares no fields, so each entry becomes an empty
			         * object and only the number of entries carries information.
			         */
			        public SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Error[] errors;
			        public Map<String, SkywardUpgradeCheckDTO.Response.MyTripDomainObject.SkywardsUpgrade.Flight> mybAvailability;
			        /**
			         * Primitive flags: a key missing from the JSON leaves false, the same as an
			         * explicit false.
			         */
			        public boolean status;
			        public boolean isTaxApplicable;
			        
			        @JsonIgnoreProperties(ignoreUnknown=true)
			        public static class SkywardMilesAndTax implements Serializable{
			        	 /**
			        	  * Amounts, counts and miles all arrive as strings, so callers must parse
			        	  * them and allow for null when a key is absent.
			        	  */
			        	 public String fareamount;
			        	 public String taxcode;
			        	 public String skywardmiles;
			        	 public String skywardtax;
			        	 public String empdtaxcode;
			        	 public String currency;
			        	 public String adultCount;
			        	 public String adultMiles;
			        	 public String infantCount;
			        	 public String infantMiles;
			        	 public String childCount;
			        	 public String childMiles;
			        }
			        @JsonIgnoreProperties(ignoreUnknown=true)
			        public static class PaxTaxDetails implements Serializable{
			        	 public String paxType;
			        	 public SectorTaxDetails[] sectorTaxDetails;
			        	 
			        	 @JsonIgnoreProperties(ignoreUnknown=true)
			        	 public static class SectorTaxDetails implements Serializable{
			        		 public TaxDetails taxDetails;
			        		 /**
			        		  * Primitive int, so an absent sequence number reads as 0.
			        		  */
			        		 public int segmentSeqNumber;
			        		 
			        		 @JsonIgnoreProperties(ignoreUnknown=true)
			        		 public static class TaxDetails implements Serializable{
			        			 public Tax[] tax;
			        			 
			        			 @JsonIgnoreProperties(ignoreUnknown=true)
			        			 public static class Tax implements Serializable{
			        				 
			        				 /**
			        				  * Tax amounts are floats here, while skywardtax above is a
			        				  * string, so the two need converting before they are compared
			        				  * or summed.
			        				  */
			        				 public float value;
						             public String taxCode;
			        			 }
			        		 }
			        	 }
			        }
		        	
			    @JsonIgnoreProperties(ignoreUnknown=true)
			    public static class DelRes implements Serializable {
			    	
			    	public DelOptions[] delOptions;	
			    	@JsonIgnoreProperties(ignoreUnknown=true)
			    	public static class DelOptions implements Serializable{
			    		
			    		public String warnTime;
			    		public String finalTime;
			    		public String errorTime;
			    		public String delMethod;
			    		public String delMethodId;
			    		public String delSeqNo;		    		
			    		public String minTimeBefDep;
			    		public String maxTimeBefDep;		    		
			    		public String delCode;
			    		public Payment[] payment;
			    		
			    		@JsonIgnoreProperties(ignoreUnknown=true)
			    		public static class Payment implements Serializable{
			    			
			    			public String payType;
			    			public String payMethod;
			    			public String payDesc;
			    			public String payCode;
			    			public String payMethodId;
			    			public String onLine;
			    			public String offLine;
			    			public String delRefId;
			    			public String paySeqNo;

			    			public boolean thirdParty;
			    			public String mcpOption;
			    			
			    			public PaymentOption[] paymentOption;
			    			
			    			@JsonIgnoreProperties(ignoreUnknown=true)
			    			public static class PaymentOption implements Serializable{
			    				
			    				public String payOptDesc;
			    				public String payMethodRefId;
			    				public String payOptCode;
			    				public String payOptSeqNo;
			    			}
			 }}}}}}}
