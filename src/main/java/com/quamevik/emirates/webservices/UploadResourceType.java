package com.quamevik.emirates.webservices;

/**
 * Resource types known to the file upload service.
 */
public enum UploadResourceType {
	
	/**
	 * Each constant must override the abstract method with the exact name the upload service
	 * expects.
	 */
	TRAVEL_MATE_IMAGE {
		@Override
		public final String getValueForWebService() {
			return "travelMateImage";
		}
	},

	USER_IMAGE {
		@Override
		public final String getValueForWebService() {
			return "userImage";
		}
	};

	/**
	 * Allows each instance of the enum to specify its string representation
	 * required by the web service.
	 * 
	 * @return The corresponding string value.
	 */
	public abstract String getValueForWebService();
}
