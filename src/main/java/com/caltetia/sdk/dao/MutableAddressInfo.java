/*
 * Editable copy of an AddressInfo. The constructor copies every field, including modified, through
 * the base constructor, which trims them. The setters then overwrite the protected fields
 * directly.
 */
package com.caltetia.sdk.dao;

public class MutableAddressInfo extends AddressInfo {
  
  public MutableAddressInfo(AddressInfo addrinfo) {
    super(addrinfo.country, addrinfo.getFullname(), addrinfo.getStreet(), addrinfo.getPostalCode(), addrinfo.getCity(), addrinfo.getState(), addrinfo.isModified());
  }
  
  public void setCountry(CountryConfig country) {
    super.country = country;
  }
  
  /**
   * Trims its argument, so a null throws NullPointerException. Only setState accepts null, which
   * clears the state.
   */
  public void setFullname(String fullname) {
    super.fullname = fullname.trim();
  }
  
  public void setStreet(String street) {
    super.street = street.trim();
  }
  
  public void setPostalCode(String postalcode) {
    super.postalcode = postalcode.trim();
  }
  
  public void setCity(String city) {
    super.city = city.trim();
  }
  
  public void setState(String state) {
    if (state == null) {
      super.state = state;
    } else {
      super.state = state.trim();
    }
  }
  
  public void setModified(boolean modified) {
    super.modified = modified;
  }
}
