/*
 * Serves partner vouchers from a local cache with a 24-hour lifetime. When the cached copy is
 * stale, or the cache lookup fails, it refetches from the voucher API and writes the result back
 * stamped with the current time. It also reads the member's miles and number from the profile
 * table. Redeeming a voucher posts the request, then refreshes the profile from the network to
 * report the new miles balance.
 */
package com.dalrobex.internal.data.skywards.partnerdetail;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.VoucherApi;
import com.dalrobex.network.skywards.models.Voucher;
import com.dalrobex.network.skywards.models.VoucherRequest;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class VoucherRepository {


    private final SWDatabase database;
    private final SkywardsProfileRepo skywardsProfileRepo;
    private final VoucherApi voucherApi;
    /**
     * Cache lifetime in milliseconds: 24 hours is 86,400,000 ms.
     */
    private static final long TIME_TO_LIVE = TimeUnit.HOURS.toMillis(24);

    @Inject
    public VoucherRepository(SWDatabase database, SkywardsProfileRepo skywardsProfileRepo, VoucherApi voucherApi) {


        this.database = database;
        this.skywardsProfileRepo = skywardsProfileRepo;
        this.voucherApi = voucherApi;
    }

    public Single<VoucherDb> getVoucher(String voucherId, String partnerId) {

        return database.partnerDetailDao().getVoucherTimestamp(voucherId)
                .flatMap(timestamp -> {
                    // Cut-off instant: a timestamp before now minus 24 hours counts as stale. With
                    // now at 100,000,000 ms the cut-off is 13,600,000, so a voucher stored at
                    // 10,000,000 is refetched and one stored at 20,000,000 is read from the
                    // database.
                    long timeInHours = System.currentTimeMillis() - TIME_TO_LIVE;
                    if (timestamp < timeInHours) {
                        //if the cached voucher is older than 24 hours
                        return getVoucherFromNetwork(partnerId, voucherId);
                    } else { //if the cached voucher is newer than 24 hours
                        return database.partnerDetailDao().getVoucherById(voucherId);
                    }
                })
                .onErrorResumeNext(throwable -> getVoucherFromNetwork(partnerId, voucherId));

    }

    public Single<Integer> getSkywardsMiles() {
        return database.profileDao().getSkywardsMiles();
    }

    public Single<EncryptedField> getSkywardsNumber() {
        return database.profileDao().getSkywardsNumber();
    }

    public Single<Integer> redeemVoucher(VoucherRequest voucherRequest) {
        Single<ResponseBody> voucherApiResponse = getRedeemVoucherApi(voucherRequest);
        // A failed profile refresh yields Integer.MIN_VALUE instead of an error, so callers must
        // treat that value as an unknown balance.
        Single<Integer> skywardsProfileMilesApiResponse = this.skywardsProfileRepo.getDataFromNetwork(true)
                .map(SkywardsProfileDb::getSkywardsMiles)
                .onErrorResumeNext(throwable -> Single.just(Integer.MIN_VALUE));
        // The redeem response body is discarded. The profile request is subscribed only after the
        // redeem call completes, and a redeem error skips it and fails the returned Single.
        return voucherApiResponse.toCompletable().andThen(skywardsProfileMilesApiResponse);
    }

    private Single<ResponseBody> getRedeemVoucherApi(VoucherRequest voucherRequest) {
        return voucherApi.redeemVoucher(voucherRequest);
    }

    /**
     * The timestamp set here is what getVoucher's freshness check later compares against; the
     * insert runs inside map, on the thread where the API Single emits.
     */
    private Single<VoucherDb> getVoucherFromNetwork(String partnerId, String voucherId) {
        return getVoucherApi(voucherId)
                .map(voucher -> {
                    VoucherDb voucherDb = transform(voucher, partnerId);
                    voucherDb.setTimestamp(System.currentTimeMillis());
                    database.partnerDetailDao().insertVoucher(voucherDb);
                    return voucherDb;
                });
    }

    private Single<Voucher> getVoucherApi(String voucherId) {
        return voucherApi.getVoucher(voucherId);
    }

    /**
     * Copies the API fields one to one, except partnerId, which comes from the caller because the
     * network model is not read for it; null input gives null.
     */
    private VoucherDb transform(Voucher voucherApi, String partnerId) {
        VoucherDb voucherDb = null;
        if (voucherApi != null) {
            voucherDb = new VoucherDb();
            voucherDb.setActivityCode(voucherApi.getActivityCode());
            voucherDb.setActivityType(voucherApi.getActivityType());
            voucherDb.setDescription(voucherApi.getDescription());
            voucherDb.setId(voucherApi.getId());
            voucherDb.setLogo(voucherApi.getLogo());
            voucherDb.setPartnerCode(voucherApi.getPartnerCode());
            voucherDb.setPartnerId(partnerId);
            voucherDb.setTermsAndConditions(voucherApi.getTermsAndConditions());
            voucherDb.setTitle(voucherApi.getTitle());
            voucherDb.setType(voucherApi.getType());
            voucherDb.setVoucherProducts(voucherApi.getVoucherProducts());
        }
        return voucherDb;
    }
}
