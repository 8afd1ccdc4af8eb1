/*
 * Fetches a partner's details from the loyalty API, replaces that partner's stored components and
 * vouchers with the response, and returns the partner as reassembled from the database rows. Any
 * failure other than an HTTP 404 falls back to whatever the database already holds, while a 404
 * becomes a ContentNotFoundException. The class also offers a single-component lookup and a
 * fire-and-forget clear of one section type's partner list and category rows.
 */
package com.dalrobex.internal.data.skywards.partnerdetail;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel;
import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.SWPartnerDetailModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class PartnerDetailsRepository {

    private static final int HTTP_NOT_FOUND = 404;
    private SWDatabase swDatabase;
    private LoyaltyApi loyaltyApi;

    @Inject
    public PartnerDetailsRepository(SWDatabase swDatabase, LoyaltyApi loyaltyApi) {
        this.swDatabase = swDatabase;
        this.loyaltyApi = loyaltyApi;
    }

    public Single<PartnerDetailsDbModel> getPartnerDetail(String partnerId, String partnerType) {
        return getPartnerDetails(partnerId, partnerType)
                .map(partnerDetailModel -> {
                    if (swDatabase != null && swDatabase.partnerDetailDao() != null) {
                        // The type comes from the request argument, so the stored row can be found
                        // by the same id and type pair that readPartnerDetailsFromDb queries on.
                        partnerDetailModel.setType(partnerType);
                        // The delete for this partner runs before the insert, so the stored
                        // components and vouchers reflect the latest response.
                        swDatabase.partnerDetailDao().deleteComponentsAndVouchers(partnerId);
                        swDatabase.partnerDetailDao().insertPartnerAndComponents(partnerDetailModel);
                    }
                    // The result is read back from the database rather than taken from the network
                    // model, so the success path and the error fallback build the model the same
                    // way.
                    return readPartnerDetailsFromDb(partnerId, partnerType);
                })
                .onErrorResumeNext(throwable -> handleError(throwable, partnerId, partnerType));
    }

    private Single<SWPartnerDetailModel> getPartnerDetails(String partnerId, String partnerType) {
        return loyaltyApi.getPartnerDetails(partnerId, partnerType);
    }

    public Single<PartnerDetailsComponentDb> getComponent(Integer componentId) {
        return swDatabase.partnerDetailDao().getComponent(componentId);
    }

    /**
     * Builds the model from three DAO queries: the partner row and its components are looked up by
     * id and type, the voucher by partner id only.
     */
    private PartnerDetailsDbModel readPartnerDetailsFromDb(String partnerId, String partnerType) {
        PartnerDetailsDbModel partnerDetailDbModel = swDatabase.partnerDetailDao().getPartnerDetail(partnerId, partnerType);
        List<PartnerDetailsComponentDb> componentList = swDatabase.partnerDetailDao().getComponentList(partnerId, partnerType);
        VoucherDb voucher = swDatabase.partnerDetailDao().getVoucher(partnerId);
        partnerDetailDbModel.setComponentList(componentList);
        partnerDetailDbModel.setVoucher(voucher);
        return partnerDetailDbModel;
    }

    /**
     * Clears the partner list and category data of the given section type
     *
     * @param type the section type
     */
    public void clearSectionTypeData(final String type) {
        // The deletes run on the IO scheduler and the method returns at once, so callers get no
        // completion or error signal.
        Completable.fromAction(() -> {
            swDatabase.partnerListDao().deleteAll(type);
            swDatabase.categoryDao().deleteAll(type);
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public SingleSource<PartnerDetailsDbModel> handleError(Throwable throwable, String partnerId, String partnerType) {
        // Only a 404 HTTP error becomes ContentNotFoundException; other HTTP codes and non-HTTP
        // errors take the database fallback.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_NOT_FOUND) {
            return Single.error(new ContentNotFoundException());
        } else {
            Timber.d("Error while getting Partner Details, return data from DB.");
            Timber.d(throwable);
            // The database read runs right away inside the error callback, not when the returned
            // Single is subscribed.
            return Single.just(readPartnerDetailsFromDb(partnerId, partnerType));
        }
    }
}
