/*
 * Loads the passengers for a booking reference and last name and hands them to the view as
 * PassengerEntry objects. loadBoardingPasses resets the repository, starts a load whose query
 * carries the refresh flag, maps a missing passenger array to an empty one, and turns the boarding
 * passes into entries through PassengerResponseMapper. The work runs on the IO scheduler, and the
 * results reach PassengersLoadedConsumer or PassengersErrorConsumer on the main-thread scheduler.
 * Each subscription goes into disposables, which onViewStopped clears. The two static helpers set
 * an entry's avatar and log an avatar failure.
 */
package com.dalrobex.mytrips.boardingpass.ui.multipax;

import android.graphics.Bitmap;

import com.dalrobex.base.BasePresenter;

import o.AvatarRepository;
import o.BaseContract;
import o.BoardingPass;
import o.BoardingPassIntermediateContract;
import o.CompositeDisposable;
import o.Function;
import o.GenderUtil;
import o.Logger;
import o.Observable;
import o.PassengerEntry;
import o.PassengerRepository;
import o.PassengerResponse;
import o.PassengerResponseMapper;
import o.PassengersErrorConsumer;
import o.PassengersLoadedConsumer;
import o.Scheduler;
import o.Tridion;

public class BoardingPassIntermediatePresenter extends BasePresenter<BaseContract.View> implements BoardingPassIntermediateContract.Presenter {

    /**
     * Collects the subscription from each loadBoardingPasses call, so that onViewStopped can clear
     * every pending load at once.
     */
    public CompositeDisposable disposables;
    public final AvatarRepository avatarRepository;
    public final Tridion settings;
    /**
     * Holds the flag from the latest loadBoardingPasses call. It is set before the query is built,
     * so the query always uses the current value.
     */
    public boolean forceRefresh;
    final GenderUtil genderUtil;
    public BoardingPassIntermediateContract.View view;
    private final PassengerRepository passengerRepository;
    private final Scheduler ioScheduler;
    private final Scheduler mainThreadScheduler;

    BoardingPassIntermediatePresenter(BoardingPassIntermediateContract.View view,
                                      PassengerRepository repository,
                                      Tridion settings,
                                      AvatarRepository avatarRepository,
                                      GenderUtil genderUtil,
                                      Scheduler ioScheduler,
                                      Scheduler mainThreadScheduler) {
        super(view);
        this.view = view;
        this.passengerRepository = repository;
        this.settings = settings;
        this.avatarRepository = avatarRepository;
        this.genderUtil = genderUtil;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onViewStarted() {
        //Nothing to do here.
    }

    @Override
    public void onViewStopped() {
        disposables.clear();
    }

    @Override
    public final void loadBoardingPasses(String pnr, String lastName, boolean refresh) {
        forceRefresh = refresh;

        // The repository is reset before each load, so every call starts a new load and does not
        // continue an earlier one.
        passengerRepository.reset();

        /**
         * Chain of Observable operations:
         * 1. {
         *      The following chain of operations will work in a background (IO) thread. Only
         *      the 4th step will be on Main Thread.
         * }
         * 2. -> Get the array of BoardingPass available of the given pnr.
         * 3. -> Get PassengerEntries parsing the response. At this point, every PassengerEntry
         *       contains BoardingPass data.
         *       3.1 -> Create and load the avatar of every PassengerEntry calling AvatarRepository
         * 4. -> Loading the passengers in the UI.
         */
        Observable<PassengerResponse> passengerResponseObservable = passengerRepository.load(pnr, lastName, new PassengerRepository.Query.Builder().withForceRefresh(forceRefresh).build());

        Observable<BoardingPass[]> map = passengerResponseObservable
                .map(new Function<PassengerResponse, BoardingPass[]>() {
                    @Override
                    public BoardingPass[] apply(PassengerResponse passengerResponse) {
                        // A response with a null passengers array becomes an empty array, so the
                        // mapper never receives null. Such a response yields zero entries and an
                        // empty list.
                        return passengerResponse.passengers != null ? passengerResponse.passengers : new BoardingPass[0];
                    }
                });

        // The mapper is handed this presenter, so it can reach the presenter's public fields and
        // avatar repository while it builds the entries.
        Observable<PassengerEntry[]> map1 = map
                .map(new PassengerResponseMapper(this));

        // subscribeOn places the load and both maps on the IO scheduler. observeOn delivers the
        // entries or the error on the main-thread scheduler, where the consumers can touch the
        // view.
        disposables.add(map1
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(new PassengersLoadedConsumer(this), new PassengersErrorConsumer(this)));
    }

    /**
     * Stores the bitmap in the entry's avatar holder. The throws clause fits a callback signature
     * that allows checked exceptions.
     */
    public final static void applyAvatar(PassengerEntry passengerEntry, Bitmap avatar) throws Exception {
        passengerEntry.avatar.set(avatar);
    }

    /**
     * Logs the throwable with a fixed message. It does not rethrow, so the error ends here.
     */
    public final static void logAvatarError(Throwable t) throws Exception {
        Logger.log(t, "This passenger does not have an avatar");
    }
}
