/*
 * Signs a user in, either as a member through SSO with an auth code or refresh token, or as a
 * guest with the device token, and also serves as the session re-authenticator. Both paths call
 * the retrieve-account-info use case, start a session through the session handler, return an
 * AuthenticationEntity and change the webview SSO cookies. The remember-me service is shared
 * state: its stored refresh token picks the path reAuthenticate takes, and both paths reset it,
 * the SSO path only on an authorization failure. Validation rules run after the SSO session has
 * started, so a failing rule can invalidate it.
 */
package com.dalrobex.authentication;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.publisher.ForceLogoutPublisher;
import com.dalrobex.base.repository.WebviewRepository;
import com.dalrobex.base.utils.TierType;
import com.dalrobex.network.UnAuthorizeException;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.exceptions.AuthenticationValidationRuleException;
import com.dalrobex.network.services.exceptions.SkySurferException;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.network.services.session.SessionReAuthenticator;
import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.dalrobex.network.services.skywards.servermodel.MemberDetails;
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;
import com.dalrobex.network.services.skywards.validation.AuthenticationValidationRule;
import com.dalrobex.network.services.skywards.validation.FamilyMemberAuthenticationValidationRule;
import com.dalrobex.network.sso.RefreshTokenExpiredException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class AuthenticationService implements IAuthenticationService, SessionReAuthenticator {

    private static final String INVALID_AUTH_CODE_TOKEN       = "Both Auth code and refresh token cannot be null";
    private final        IRetrieveAccountInfoUseCase          retrieveAccountInfoUseCase;
    private final        ISessionHandler                      sessionHandler;
    private final        DeviceTokenService                   deviceTokenService;
    private final        IRememberMeService                   rememberMeService;
    private final        ForceLogoutPublisher                 publisher;
    private final        GlobalAppConfig                      globalAppConfig;
    private final        WebviewRepository                    webviewRepository;
    /**
     * Rules are checked in insertion order after every SSO sign-in; the constructor registers only
     * the family-member rule.
     */
    private final        List<AuthenticationValidationRule>   registeredAuthenticationValidationRules;

    public AuthenticationService(ISessionHandler sessionHandler, IRetrieveAccountInfoUseCase retrieveAccountInfoUseCase,
                                 GlobalAppConfig globalAppConfig, DeviceTokenService deviceTokenService, IRememberMeService rememberMeService, ForceLogoutPublisher publisher, WebviewRepository webviewRepository) {
        this.retrieveAccountInfoUseCase = retrieveAccountInfoUseCase;
        this.sessionHandler = sessionHandler;
        this.deviceTokenService = deviceTokenService;
        this.rememberMeService = rememberMeService;
        this.publisher = publisher;
        this.globalAppConfig = globalAppConfig;
        this.webviewRepository = webviewRepository;
        this.registeredAuthenticationValidationRules = new ArrayList<>();
        registeredAuthenticationValidationRules.add(new FamilyMemberAuthenticationValidationRule());
    }

    @Override
    public Single<AuthenticationEntity> authenticateViaSso(String authCode, String refreshToken) {

        // At least one credential is needed; with both null the error is returned at once and the
        // use case is never called. An auth code with a null refresh token, or the reverse, passes
        // through.
        if(authCode == null && refreshToken == null){
            return Single.error(new IllegalArgumentException(INVALID_AUTH_CODE_TOKEN));
        }
        return retrieveAccountInfoUseCase.execute(authCode, refreshToken, false, null)
                .onErrorResumeNext(e -> {
                    // An UnAuthorizeException, or any error whose message contains
                    // INVALID_AUTH_CODE, drops the remembered login, publishes a forced logout and
                    // reaches the caller as RefreshTokenExpiredException. Every other error passes
                    // through unchanged.
                    if ((e instanceof UnAuthorizeException) || (e.getMessage() != null && e.getMessage().contains("INVALID_AUTH_CODE"))) {
                        rememberMeService.forget(true);
                        publisher.publish();
                        return Single.error(new RefreshTokenExpiredException());
                    }
                    return Single.error(e);
                })
                .map(resp -> {
                    // The converted tier is checked first, so an account whose tier equals
                    // SSURFSLV, compared ignoring case, fails with SkySurferException before any
                    // session is started or cookie is set.
                    String isSkySurferUser = TierType.Companion
                            .convertTier(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().tierType);
                    if (isSkySurferUser.equalsIgnoreCase(MemberDetails.TierType.SSURFSLV.name())) {
                        throw new SkySurferException("SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE");
                    }
                    String skywardNumber = resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().skywardNumber;
                    String isSpecialUser = resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().isSpecialUser;
                    // The session starts before the validation rules run, which is why a failing
                    // rule may have to invalidate it.
                    sessionHandler.startSession(buildForSSO(resp, isSkySurferUser),skywardNumber);
                    AuthenticationEntity authenticationEntity = new AuthenticationEntity();
                    authenticationEntity.setSkywardsId(skywardNumber);
                    authenticationEntity.setIsSpecialUser(isSpecialUser);
                    authenticationEntity.setPersonID(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().personID);
                    authenticationEntity.setGender(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().gender);
                    authenticationEntity.setRefreshToken(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().ssoTokenInfo.getRefreshToken());
                    authenticationEntity.setAccessToken(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().ssoTokenInfo.getAccessToken());
                    authenticationEntity.setNationality(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().nationality);
                    authenticationEntity.setTierType(isSkySurferUser);
                    // A rule failure thrown here ends the Single with that error, so the SSO
                    // cookies below are set only when every rule passes.
                    validateThroughRules(resp);
                    webviewRepository.setSsoCookies(authenticationEntity.getRefreshToken());
                    return authenticationEntity;
                });
    }

    /**
     * Tier type comes from the response of the member signing in. The response carries no title,
     * so it stays unset until the profile sets it.
     */
    private SessionDataEntity buildForSSO(RetrieveAccountInfoResponse resp, String isSkySurferUser) {
        // Only the first and last name, miles, tier and person ID are copied from the member
        // details.
        SessionDataEntity sessionDataEntity = new SessionDataEntity();
        sessionDataEntity.setFirstName(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().firstName);
        sessionDataEntity.setSkywardsMiles(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().totalSkywardsMiles);
        // Tier type belongs to the member signing in
        sessionDataEntity.setTierType(isSkySurferUser);

        sessionDataEntity.setLastName(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().lastName);
        sessionDataEntity.setPersonID(resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().personID);
        return sessionDataEntity;
    }

    /**
     * Stops at the first rule that throws. Only that rule's shouldInvalidateUserSessionOnFailure
     * decides whether the session is invalidated, and the original exception is rethrown either
     * way.
     */
    private void validateThroughRules(@Nonnull RetrieveAccountInfoResponse retrieveAccountInfoResponse) throws AuthenticationValidationRuleException {
        for(AuthenticationValidationRule authenticationValidationRule : registeredAuthenticationValidationRules){
            try {
                authenticationValidationRule.validate(retrieveAccountInfoResponse);
            } catch (AuthenticationValidationRuleException ex){
                if(authenticationValidationRule.shouldInvalidateUserSessionOnFailure()){
                    sessionHandler.invalidateSession();
                }
                throw ex;
            }
        }
    }

    @Override
    public Single<AuthenticationEntity> authenticateAsGuest() {
        // Guest sign-in sends no auth code and no refresh token, the guest flag set to true, and
        // the device token.
        return retrieveAccountInfoUseCase.execute(null,null,true, deviceTokenService.getDeviceToken())
                .map(resp -> {
                    // The guest session carries only the guest flag and the skywards number; no
                    // names, miles or tier are copied.
                    SessionDataEntity sessionDataEntity = new SessionDataEntity();
                    String skywardNumber = resp.getResponse().getSkywardsDomainObject().getMemberDetailsVO().skywardNumber;
                    sessionDataEntity.setGuest(true);
                    sessionHandler.startSession(sessionDataEntity, skywardNumber);
                    // Only the guest path stores the skywards number in the global app config.
                    persistLastUsedSkywardsId(skywardNumber);
                    AuthenticationEntity authenticationEntity = new AuthenticationEntity();
                    authenticationEntity.setSkywardsId(skywardNumber);
                    // Clears the SSO cookies that the member path sets, so the webview holds none
                    // for a guest.
                    webviewRepository.clearSsoCookies();
                    return authenticationEntity;
                })
                .doOnSuccess(authenticationEntity -> {
                    // Runs only after the session was started and the cookies cleared. forget is
                    // called before rememberGuest, so the guest mark is set after the previous
                    // remembered login is dropped.
                    rememberMeService.forget(true);
                    rememberMeService.rememberGuest();
                });
    }

    private void persistLastUsedSkywardsId(@Nonnull String skywardsId){
        globalAppConfig.setSkywardsId(skywardsId);
    }


    @Override
    public Single<AuthenticationEntity> reAuthenticate() {

             // defer reads the remembered refresh token at subscription time, so every
             // subscription or retry sees the current value. A null, empty or whitespace-only
             // token leads to guest sign-in; otherwise SSO runs with a null auth code and that
             // token. The token is read twice, once for the check and once for the call.
             return Single.defer(() -> StringUtils.isBlank(rememberMeService.rememberedRefreshToken()) ? authenticateAsGuest() : authenticateViaSso(null,rememberMeService.rememberedRefreshToken()));
    }

    @Override
    public boolean isRemember() {
        // Delegates to the remember-me service; nothing is cached here.
        return rememberMeService.isRemember();
    }
}
