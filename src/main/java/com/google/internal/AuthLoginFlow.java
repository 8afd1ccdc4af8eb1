/*
 * Signs a member in through an account-info request and turns the reply into an
 * AuthenticationEntity. It works either from an auth code or refresh token (login), or as a guest
 * from the current device token (autoLogin). Both methods build a chain of asynchronous stages:
 * the fetch, then in login an error remapping, then a mapping, then in autoLogin a success
 * callback. Each stage is passed through AsyncHooks.onAssembly when that hook is set. The mappings
 * have side effects: they hand a session to SessionHandler and set or blank three cookies through
 * the cookie manager. rememberMeService is shared state: login's auth failures and logout both
 * mark the user logged out, and isAutoLoginEnabled reads its remember-me setting.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.dalrobex.network.services.skywards.servermodel.MemberDetails;
import com.dalrobex.network.services.skywards.servermodel.RetrieveAccountInfoResponse;
import com.dalrobex.network.sso.RefreshTokenExpiredException;

import java.util.ArrayList;
import java.util.List;

public class AuthLoginFlow implements AuthLoginService, AutoLoginService {

    private final AuthService authService;
    private final SessionHandler sessionHandler;
    private final AccountHolder accountHolder;
    private final DeviceTokenService deviceTokenService;
    /**
     * Never empty: the constructor seeds it with one DefaultLoginListener.
     */
    private final List<LoginListener> listeners;
    private final RememberMeService rememberMeService;
    private final AppEventBus eventBus;
    /**
     * Writes cookies for its cookieDomain; login writes them only when its hybridLoginToggle is
     * enabled, while autoLogin writes them every time.
     */
    private final DrawCacheModifier cookieManager;

    public AuthLoginFlow(SessionHandler sessionHandler, AuthService authService, AccountHolder accountHolder, DeviceTokenService deviceTokenService, RememberMeService rememberMeService, AppEventBus eventBus, DrawCacheModifier cookieManager) {
        this.authService = authService;
        this.sessionHandler = sessionHandler;
        this.deviceTokenService = deviceTokenService;
        this.rememberMeService = rememberMeService;
        this.eventBus = eventBus;
        this.accountHolder = accountHolder;
        this.cookieManager = cookieManager;
        this.listeners = new ArrayList<>();
        this.listeners.add(new DefaultLoginListener());
    }

    public final AsyncResult<AuthenticationEntity> login(String authCode, String refreshToken) {
        // Either argument may be null, but not both; with both null no request is made and the
        // caller gets an error result carrying IllegalArgumentException at once.
        if (authCode == null && refreshToken == null) {
            return AsyncResult.error(new IllegalArgumentException("Both Auth code and refresh token cannot be null"));
        }
        // login passes false and no device token, where autoLogin passes true and
        // DeviceTokenService.currentDeviceToken().
        AsyncResult accountInfo = this.authService.retrieveAccountInfo(authCode, refreshToken, false, null);
        // An UnAuthorizeException, or any error whose message contains INVALID_AUTH_CODE, marks
        // the user logged out, posts forceLogout on the event bus and comes back as
        // RefreshTokenExpiredException; any other error is returned unchanged. The message is
        // null-checked first, so contains is never called on null.
        Mapper errorHandler = (Mapper<Throwable, AsyncResultSource>) e -> {
            if (e instanceof com.dalrobex.network.UnAuthorizeException ||
                    (e.getMessage() != null && e.getMessage().contains("INVALID_AUTH_CODE"))) {
                this.rememberMeService.setLoggedOut(true);
                this.eventBus.events.onNext("forceLogout");
                return AsyncResult.error(new RefreshTokenExpiredException());
            }
            return AsyncResult.error(e);
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(errorHandler, "resumeFunctionInCaseOfError is null");
        AsyncResult resumed = new ErrorResumingAsyncResult<>(accountInfo, errorHandler);
        // Apply the global assembly hook, if one is installed.
        Mapper resumeHook = AsyncHooks.onAssembly;
        AsyncResult hookedResumed = resumeHook != null ? (AsyncResult) AsyncHooks.apply(resumeHook, resumed) : resumed;
        Mapper toEntity = (Mapper<RetrieveAccountInfoResponse, AuthenticationEntity>) response -> {
            TierTypes.Companion companion = TierTypes.COMPANION;
            // The raw tier type is converted through getServerSignals, and the comparison ignores
            // case, so either ssurfslv or SSURFSLV trips the check below.
            String tier = TierTypes.Companion.getServerSignals(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().tierType);
            // That tier is refused by throwing before any session or cookie is written, so such a
            // member leaves no trace here.
            if (tier.equalsIgnoreCase(MemberDetails.TierType.SSURFSLV.name())) {
                throw new com.dalrobex.network.services.exceptions.SkySurferException("SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE");
            }
            String skywardNumber = response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().skywardNumber;
            String isSpecialUser = response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().isSpecialUser;
            // The session gets name, miles, converted tier and person ID from the member details
            // and goes to the session handler with the member number, before the result entity is
            // built.
            SessionHandler sessionHandler = this.sessionHandler;
            SessionDataEntity sessionDataEntity1 = new SessionDataEntity();
            sessionDataEntity1.setFirstName(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().firstName);
            sessionDataEntity1.setSkywardsMiles(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().totalSkywardsMiles);
            // Tier type belongs to the member signing in; the response carries no title.
            sessionDataEntity1.setTierType(tier);
            sessionDataEntity1.setLastName(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().lastName);
            sessionDataEntity1.setPersonID(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().personID);
            sessionHandler.deserialize(sessionDataEntity1, skywardNumber);

            AuthenticationEntity authenticationEntity = new AuthenticationEntity();
            authenticationEntity.setSkywardsId(skywardNumber);
            authenticationEntity.setIsSpecialUser(isSpecialUser);
            authenticationEntity.setPersonID(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().personID);
            authenticationEntity.setGender(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().gender);
            authenticationEntity.setRefreshToken(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().ssoTokenInfo.getRefreshToken());
            authenticationEntity.setAccessToken(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().ssoTokenInfo.getAccessToken());
            authenticationEntity.setNationality(response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().nationality);
            // The result carries the same converted tier string as the session, not the raw value
            // from the reply.
            authenticationEntity.setTierType(tier);

            for (LoginListener listener : this.listeners) {
            }

            DrawCacheModifier manager = this.cookieManager;
            // checkNotNullExpressionValue throws NullPointerException when the refresh token is
            // null, so a reply without one fails the whole result even when the toggle is off.
            String refreshTokenValue = authenticationEntity.getRefreshToken();
            Intrinsics.checkNotNullExpressionValue(refreshTokenValue, "");
            // With the toggle on, three cookies go to cookieDomain with a null max age:
            // SSOloggedIn=1, hybridindicator=true, and remember holding the refresh token; with it
            // off no cookie is touched here.
            if (manager.hybridLoginToggle.isEnabled()) {
                manager.setCookie("SSOloggedIn", "1", manager.cookieDomain, null);
                manager.setCookie("hybridindicator", "true", manager.cookieDomain, null);
                manager.setCookie("remember", refreshTokenValue, manager.cookieDomain, null);
            }
            return authenticationEntity;
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(toEntity, "mapper is null");
        // Wraps the hooked resume stage, so the error remapping sits beneath the mapping in the
        // chain.
        AsyncResult mapped = new MappedAsyncResult<>(hookedResumed, toEntity);
        Mapper mapHook = AsyncHooks.onAssembly;
        return mapHook != null ? (AsyncResult) AsyncHooks.apply(mapHook, mapped) : mapped;
    }

    @Override
    public final AsyncResult<AuthenticationEntity> autoLogin() {
        // No error remapping is attached here, unlike login, so fetch failures reach the caller as
        // they are and rememberMeService is left untouched.
        AsyncResult accountInfo = this.authService.retrieveAccountInfo(null, null, true, DeviceTokenService.currentDeviceToken());
        Mapper toEntity = (Mapper<RetrieveAccountInfoResponse, AuthenticationEntity>) response -> {
            // The session holds only the guest flag and is keyed by the member number; only this
            // path also stores that number in the account holder.
            SessionDataEntity sessionDataEntity = new SessionDataEntity();
            String skywardNumber = response.getResponse().getSkywardsDomainObject().getMemberDetailsVO().skywardNumber;
            sessionDataEntity.setGuest(true);
            this.sessionHandler.deserialize(sessionDataEntity, skywardNumber);
            this.accountHolder.setSkywardsId(skywardNumber);

            // Only the member number is set on this entity; tokens, tier and person ID are not
            // filled in here.
            AuthenticationEntity authenticationEntity = new AuthenticationEntity();
            authenticationEntity.setSkywardsId(skywardNumber);

            // Guest session: blank out the SSO cookies.
            DrawCacheModifier manager = this.cookieManager;
            // Max age 0 here against null in login, and all three cookies are written whatever
            // hybridLoginToggle says.
            Integer maxAge = 0;
            manager.setCookie("SSOloggedIn", "", manager.cookieDomain, maxAge);
            manager.setCookie("hybridindicator", "", manager.cookieDomain, maxAge);
            manager.setCookie("remember", "", manager.cookieDomain, maxAge);
            return authenticationEntity;
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(toEntity, "mapper is null");
        AsyncResult mapped = new MappedAsyncResult<>(accountInfo, toEntity);
        Mapper mapHook = AsyncHooks.onAssembly;
        AsyncResult hookedMapped = mapHook != null ? (AsyncResult) AsyncHooks.apply(mapHook, mapped) : mapped;
        // Attached after the mapping, so it is the outermost stage before the final hook; it
        // receives this instance.
        AutoLoginSuccessHandler successHandler = new AutoLoginSuccessHandler(this);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(successHandler, "onSuccess is null");
        AsyncResult withSuccess = new SuccessCallbackAsyncResult<>(hookedMapped, successHandler);
        Mapper successHook = AsyncHooks.onAssembly;
        return successHook != null ? (AsyncResult) AsyncHooks.apply(successHook, withSuccess) : withSuccess;
    }

    @Override
    public final boolean isAutoLoginEnabled() {
        // Reads remember-me state only; the logged-out flag is not consulted here.
        return this.rememberMeService.isRememberMeEnabled();
    }

    /**
     * Static, taking the instance explicitly; it marks the user logged out and clears the
     * remembered login, but leaves session data and cookies as they are.
     */
    public static void logout(AuthLoginFlow authLoginFlow) {
        authLoginFlow.rememberMeService.setLoggedOut(true);
        authLoginFlow.rememberMeService.clearRememberedLogin();
    }
}
