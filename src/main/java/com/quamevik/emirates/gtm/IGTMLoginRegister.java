/*
 * Declares seven methods that each return a String-keyed map of Object values, named for login,
 * password-recovery and join events. Only the last is typed as the Map interface rather than
 * HashMap.
 */
package com.quamevik.emirates.gtm;

import java.util.HashMap;
import java.util.Map;

public interface IGTMLoginRegister {

    HashMap<String, Object> skywardsLoginSuccess( Object response );

    HashMap<String, Object> skywardsSSOLoginSuccess();

    HashMap<String, Object> onSendForgottenPassword();

    HashMap<String, Object> onSendForgottenSkywardsNumber();

    HashMap<String, Object> onRegistrationSuccessJoin();

    HashMap<String, Object> onExistingMemberShipNumberJoinEvent(String memberShipNumber);

    Map<String, Object> onRegistrationAttemptedJoinSkywards(String memberShipNumber);

}
