/*
 * Loads a partner's special offers through a chain built from the profile repository and
 * LoyaltyApi, and uses a 25-minute freshness window to choose between a network reload and a
 * database lookup. getSpecialOffers builds the chain. loadOffers and skipIfFresh compare a stored
 * timestamp with the current time. resolveOlciRequirement and findDescriptor go through
 * bookingRepository.selectDeserializer().
 */
package com.google.internal;

import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse;

import java.util.concurrent.TimeUnit;

public class ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1 {

    public com.dalrobex.internal.data.skywards.SWDatabase bookingRepository;
    private onSelfiePreviewContinueClicked skywardsProfileRepo;
    private LoyaltyApi loyaltyApi;

    /**
     * 25 minutes is 1,500,000 ms; a timestamp counts as fresh when it is no older than this.
     */
    public static final long CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(25);

    public ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1(com.dalrobex.internal.data.skywards.SWDatabase bookingRepository, onSelfiePreviewContinueClicked skywardsProfileRepo, LoyaltyApi loyaltyApi) {
        this.bookingRepository = bookingRepository;
        this.skywardsProfileRepo = skywardsProfileRepo;
        this.loyaltyApi = loyaltyApi;
    }

    // Maps the profile to its token, then requests the partner's special offers with it.
    public final lambdanew1<SpecialOffersResponse> getSpecialOffers(String partnerCode) {
        // The profile source comes first, the token stage is built on it, and the offers stage is
        // built on the token stage.
        lambdanew1 profileSingle = skywardsProfileRepo.showDates();
        validateVisaForm tokenMapper = (validateVisaForm<ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault4, String>) profile -> profile.setErrorIconTintMode.RangeSliderOnChangeListener;
        r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(tokenMapper, "mapper is null");
        lambdanew1 tokenSingle = new getReasonCode<>(profileSingle, tokenMapper);
        // When this static hook is non-null, each newly built stage is passed through
        // getCouponannotations.Aircraftserializer, and the returned value replaces that stage.
        validateVisaForm assemblyHook = getCouponannotations.SpriteSheetFileDownloader;
        if (assemblyHook != null) {
            tokenSingle = (lambdanew1) getCouponannotations.Aircraftserializer(assemblyHook, tokenSingle);
        }
        validateVisaForm offersMapper = (validateVisaForm<String, OlciVisaRequirementFragment1>) token -> loyaltyApi.getPartnerListSpecialOffers(partnerCode, token);
        r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(offersMapper, "mapper is null");
        lambdanew1 specialOffersSingle = new getEligibleannotations<>(tokenSingle, offersMapper);
        // The hook is read again here, so the second stage uses whatever value is set at this
        // point.
        assemblyHook = getCouponannotations.SpriteSheetFileDownloader;
        if (assemblyHook != null) {
            specialOffersSingle = (lambdanew1) getCouponannotations.Aircraftserializer(assemblyHook, specialOffersSingle);
        }
        return specialOffersSingle;
    }

    // Returns an already completed source while the cached data is younger than CACHE_DURATION_MS.
    public static UpgradeCarousellambda5 skipIfFresh(
            ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1 repository,
            UpgradeCarouselKtExternalSyntheticLambda0 descriptor,
            Long timestamp
    ) {
        // Example: with now at 10,000,000 ms the cutoff is 8,500,000, so timestamp 9,000,000
        // returns the completed source and 8,000,000 returns descriptor. A timestamp equal to the
        // cutoff counts as fresh. timestamp must be non-null because it is unboxed for the
        // comparison.
        long currentTime = System.currentTimeMillis();
        if (timestamp >= (currentTime - CACHE_DURATION_MS)) {
            return UpgradeCarouselKtExternalSyntheticLambda0.provideReachabilityDataSource();
        }
        return descriptor;
    }

    public static UpgradeCarousellambda5 findDescriptor(
            ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1 repository,
            String partnerCode,
            SpecialOffersResponse specialOffersResponse
    ) {
        // Passes the response and the partner code to getDescriptor on the database's
        // selectDeserializer() result.
        return repository.bookingRepository.selectDeserializer().getDescriptor(specialOffersResponse,partnerCode);
    }

    public static OlciVisaRequirementFragment1 loadOffers(
            ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1 repository,
            String partnerCode,
            String carrierCode,
            String userType,
            Long timestamp
    ) {
        // Staleness uses a strict <, the exact opposite of skipIfFresh's >=, so a timestamp
        // sitting on the cutoff takes the database branch. When the data is stale, offers are
        // fetched and each response is turned into a requirement by resolveOlciRequirement.
        if (timestamp < (System.currentTimeMillis() - CACHE_DURATION_MS)) {
            lambdanew1 specialOffersSingle = repository.getSpecialOffers(partnerCode);
            validateVisaForm requirementMapper = (validateVisaForm<SpecialOffersResponse, OlciVisaRequirementFragment1>) specialOffersResponse -> resolveOlciRequirement(repository, partnerCode, carrierCode, userType, specialOffersResponse);
            r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(requirementMapper, "mapper is null");
            lambdanew1 requirementSingle = new getEligibleannotations<>(specialOffersSingle, requirementMapper);
            validateVisaForm assemblyHook = getCouponannotations.SpriteSheetFileDownloader;
            if (assemblyHook != null) {
                requirementSingle = (lambdanew1) getCouponannotations.Aircraftserializer(assemblyHook, requirementSingle);
            }
            return requirementSingle;
        } else {
            // Fresh data is read straight from the database by partner, carrier and user type,
            // with no network call.
            OlciVisaRequirementFragment1 olciVisaRequirement = repository.bookingRepository.selectDeserializer().AlignmentCompanion(partnerCode,carrierCode,userType);
            return olciVisaRequirement;
        }

    }

    public static OlciVisaRequirementFragment1 resolveOlciRequirement(
            ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault1 repository,
            String partnerCode,
            String carrierCode,
            String userType,
            SpecialOffersResponse specialOffersResponse
    ) {

        // getDescriptor runs before AlignmentCompanion, so the requirement is read only after the
        // response has been passed to the database layer.
        repository.bookingRepository.selectDeserializer().getDescriptor(specialOffersResponse,partnerCode);
        return repository.bookingRepository.selectDeserializer().AlignmentCompanion(partnerCode,carrierCode,userType);
    }
}
