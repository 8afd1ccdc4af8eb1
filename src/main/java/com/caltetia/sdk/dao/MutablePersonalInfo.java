/*
 * Editable copy of a PersonalInfo. The constructor passes each value read from the source,
 * including the modified flag, to the base constructor. Each setter then writes one protected
 * field directly.
 */
package com.caltetia.sdk.dao;

import java.sql.Date;

public class MutablePersonalInfo extends PersonalInfo {
  
  public MutablePersonalInfo(PersonalInfo persinfo) {
    super(persinfo.getFullname(), persinfo.getDateOfBirth(), persinfo.country, persinfo.getMobile(), persinfo.mobileIsVerified(), persinfo.getEMail(), persinfo.getPushID(), persinfo.getAccepted(), persinfo.getOptIn(), persinfo.getSubscription(), persinfo.getSpecialReq(), persinfo.getReminder(), persinfo.isModified());
  }
  
  /**
   * A null name is ignored and the old value is kept; any other name is trimmed. setEMail and
   * setPushID follow the same rule.
   */
  public void setFullname(String fullname) {
    if (fullname != null) {
      super.fullname = fullname.trim();
    }
  }
  
  public void setDateOfBirth(Date dob) {
    super.dob = dob;
  }
  
  public void setCountry(CountryConfig country) {
    super.country = country;
  }
  
  public void setMobile(long mobile) {
    super.mobile = mobile;
  }
  
  public void setMobileIsVerified(boolean verified) {
    super.mobileIsVerified = verified;
  }
  
  public void setEMail(String email) {
    if (email != null) {
      super.email = email.trim();
    }
  }
  
  public void setPushID(String pushid) {
    if (pushid != null) {
      super.pushid = pushid.trim();
    }
  }
  
  /**
   * Each primitive overload boxes its value and delegates to the Boolean overload, so both forms
   * write the same field. Only the Boolean form can store null.
   */
  public void setAccept(boolean accept) {
    setAccept((Boolean)accept);
  }
  
  public void setAccept(Boolean accept) {
    super.accept = accept;
  }
  
  public void setOptIn(boolean optin) {
    setOptIn((Boolean)optin);
  }
  
  /**
   * Writes the marketing field.
   */
  public void setOptIn(Boolean optin) {
    super.marketing = optin;
  }
  
  public void setSubscription(boolean subscription) {
    setSubscription((Boolean)subscription);
  }
  
  public void setSubscription(Boolean subscription) {
    super.subscription = subscription;
  }
  
  public void setMeetsReq(boolean meetsreq) {
    setMeetsReq((Boolean)meetsreq);
  }
  
  public void setMeetsReq(Boolean meetsreq) {
    super.meetsreq = meetsreq;
  }
  
  public void setReminder(boolean reminder) {
    setReminder((Boolean)reminder);
  }
  
  public void setReminder(Boolean reminder) {
    super.reminder = reminder;
  }
  
  /**
   * Changes only the flag; no other setter here touches it.
   */
  public void setModified(boolean modified) {
    super.modified = modified;
  }
}
