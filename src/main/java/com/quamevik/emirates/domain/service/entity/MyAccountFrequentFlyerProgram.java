package com.quamevik.emirates.domain.service.entity;

/**
 * This holds one frequent flyer programme entry. Setters store the given value unchecked,
 * including null. Every String field is null until set, and the default flag starts false.
 */
public class MyAccountFrequentFlyerProgram {

	private String frequentFlyerProgrammeNumber ;	
	private String frequentFlyerProgrammeCode ;	
	/**
	 * This field's accessors are isDefaultFlyerProgramme and setAsDefaultFlyerProgramme, not names
	 * derived from the field. Code that matches on names has to use those method names.
	 */
	private boolean useAsDefaultFlyerProgramme ;
	private String personId ;
	/**
	 * The sequence is kept as a String, so this class does not order or compare it numerically.
	 */
	private String frequentFlyerProgrammeSequence ;	
	private String updateFlag ;	
	/**
	 * The partner and description lists are each held as a single String, not a collection. This
	 * class neither splits nor joins them.
	 */
	private String frequentFlyerPartnerList ;	
	private String frequentFlyerDescriptionList ;	

	/**
	 * @return the frequentFlyerProgrammeNumber
	 */
	public String getFrequentFlyerProgrammeNumber() {
		return frequentFlyerProgrammeNumber;
	}

	/**
	 * @param frequentFlyerProgrammeNumber the frequentFlyerProgrammeNumber to set
	 */
	public void setFrequentFlyerProgrammeNumber(String frequentFlyerProgrammeNumber) {
		this.frequentFlyerProgrammeNumber = frequentFlyerProgrammeNumber;
	}

	/**
	 * @return the frequentFlyerProgrammeCode
	 */
	public String getFrequentFlyerProgrammeCode() {
		return frequentFlyerProgrammeCode;
	}

	/**
	 * @param frequentFlyerProgrammeCode the frequentFlyerProgrammeCode to set
	 */
	public void setFrequentFlyerProgrammeCode(String frequentFlyerProgrammeCode) {
		this.frequentFlyerProgrammeCode = frequentFlyerProgrammeCode;
	}

	/**
	 * @return the useAsDefaultFlyerProgramme
	 */
	public boolean isDefaultFlyerProgramme() {
		return useAsDefaultFlyerProgramme;
	}

	/**
	 * @param useAsDefaultFlyerProgramme the useAsDefaultFlyerProgramme to set
	 */
	public void setAsDefaultFlyerProgramme(boolean useAsDefaultFlyerProgramme) {
		this.useAsDefaultFlyerProgramme = useAsDefaultFlyerProgramme;
	}
	
	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}

	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}

	/**
	 * @return the updateFlag
	 */
	public String getUpdateFlag() {
		return updateFlag;
	}

	/**
	 * @param updateFlag the updateFlag to set
	 */
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	/**
	 * @return the frequentFlyerProgrammeSequence
	 */
	public String getFrequentFlyerProgrammeSequence() {
		return frequentFlyerProgrammeSequence;
	}

	/**
	 * @param frequentFlyerProgrammeSequence the frequentFlyerProgrammeSequence to set
	 */
	public void setFrequentFlyerProgrammeSequence(
			String frequentFlyerProgrammeSequence) {
		this.frequentFlyerProgrammeSequence = frequentFlyerProgrammeSequence;
	}

	/**
	 * @return the frequentFlyerPartnerList
	 */
	public String getFrequentFlyerPartnerList() {
		return frequentFlyerPartnerList;
	}

	/**
	 * @param frequentFlyerPartnerList the frequentFlyerPartnerList to set
	 */
	public void setFrequentFlyerPartnerList(String frequentFlyerPartnerList) {
		this.frequentFlyerPartnerList = frequentFlyerPartnerList;
	}

	/**
	 * @return the frequentFlyerDescriptionList
	 */
	public String getFrequentFlyerDescriptionList() {
		return frequentFlyerDescriptionList;
	}

	/**
	 * @param frequentFlyerDescriptionList the frequentFlyerDescriptionList to set
	 */
	public void setFrequentFlyerDescriptionList(String frequentFlyerDescriptionList) {
		this.frequentFlyerDescriptionList = frequentFlyerDescriptionList;
	}		
}
