package com.dalrobex.panasonicwrapper;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.AirMetadataService;
import o.AirMetadataService$1;
import o.AirMetadataService$2;
import o.AirMetadataService$IF;
import o.AirMetadataService$If;
import o.AirMetadataService$aux;
import o.AirMetadataService$iF;
import o.AirMetadataService$if;
import o.CategoriesRequest;
import o.ChildMediaRequest;
import o.Errors;
import o.EventEmitter;
import o.FavoriteSync;
import o.FavoriteSync$1;
import o.FavoriteSync$2;
import o.FavoriteSync$If;
import o.FavoriteSync$iF;
import o.FavoritesController;
import o.FlightDataV1;
import o.FlightInfoService;
import o.FlightInfoService$1;
import o.GroundMetadataInitializer;
import o.GroundMetadataService;
import o.GroundMetadataService$1;
import o.GroundMetadataService$2;
import o.GroundMetadataService$4;
import o.GroundMetadataService$If;
import o.GroundMetadataService$iF;
import o.GroundMetadataService$if;
import o.InFlight;
import o.InitiatePairingRequest;
import o.JsonConverter;
import o.JsonWspMessage;
import o.Logger;
import o.MediaListRequest;
import o.MediaMetadata;
import o.MediaMetadataListRequest;
import o.MediaMetadataRequest;
import o.MediaType;
import o.MessageChannel;
import o.MetadataV1;
import o.PanasonicError;
import o.PasscodePairingRequest;
import o.ReachabilityService;
import o.ReachabilityService$if;
import o.ReachabilityV1;
import o.SdkLog;
import o.SearchRequest;
import o.SeatClassFilter;
import o.SeatController;
import o.SeatPairingV1;
import o.ServiceInitCallback;
import o.ServiceType;
import o.SystemServiceManager;
import o.SystemServiceManager$1;
import o.SystemV1;
import o.UserPairingSeat;
import o.UserPairingSeat$1;
import o.UserPairingSeat$2;
import o.UserPairingSeat$If;
import o.UserPairingSeat$iF;
import o.Validator;
import o.XN;
import o.Xv;
import o.aXA;
import o.aXB;
import o.aXF;
import o.aXK;
import o.aXN;
import o.aXT;
import o.aXV;
import o.aXX;
import o.aXY;
import o.aYd;
import o.aYk;
import o.aYp;
import o.ue22;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Panasonic extends ReactContextBaseJavaModule implements LifecycleEventListener {
    /**
     * Static descriptor naming the delegated inFlight property together with its getter signature
     * string. The module itself obtains InFlight through inFlightDelegate and getInFlight.
     */
    static final aYk[] $$delegatedProperties = {(aYk) aXY.ॱ(new aXX(aXY.ˎ(Panasonic.class), "inFlight",
            "getInFlight()Laero/panasonic/inflight/services/InFlight;"))};
    /**
     * Pairing state shared by startSeatPairingService, the pairing calls and the favorites calls.
     * Each of those methods checks that its seatPairingV1 field is non-null before it sends
     * anything to the seat.
     */
    final UserPairingSeat userPairingSeat;
    /**
     * System service holder. startSystemService passes it into SystemServiceManager$1,
     * arePassengerAnnouncementsOn reads its systemService field, and onHostDestroy unregisters its
     * receiver.
     */
    final SystemServiceManager systemService;
    /**
     * Reachability holder. Both reachability methods decide what to do from whether its
     * reachability field is null.
     */
    final ReachabilityService reachabilityService;
    /**
     * Read by getFlightInfo through its flightData and flightDataMap fields, and passed into
     * FlightInfoService$1 by startFlightInfoService.
     */
    private final FlightInfoService flightInfoService;
    /**
     * Holds an air and a ground metadata service. The isAir argument of each metadata method
     * decides which of the two a call uses.
     */
    private final MediaMetadata mediaMetadata;
    /**
     * Source of the InFlight object used by every start method; read only through getInFlight.
     */
    private final aXA inFlightDelegate;
    /**
     * Created in the constructor from the React context. It is not final, so the static setter
     * below can replace it.
     */
    EventEmitter eventEmitter;

    /**
     * The five services must be non-null. reactContext itself is not checked here; it goes to the
     * superclass, EventEmitter and Logger.init as given, and the lifecycle registration below is
     * skipped when it is null.
     */
    public Panasonic(ReactApplicationContext reactContext, MediaMetadata mediaMetadata, FlightInfoService flightInfoService, ReachabilityService reachabilityService, SystemServiceManager systemService, UserPairingSeat userPairingSeat) {
        super(reactContext);
        aXV.ॱ(mediaMetadata, "mediaMetadata");
        aXV.ॱ(flightInfoService, "flightInfoService");
        aXV.ॱ(reachabilityService, "reachabilityService");
        aXV.ॱ(systemService, "systemService");
        aXV.ॱ(userPairingSeat, "userPairingSeat");
        this.mediaMetadata = mediaMetadata;
        this.flightInfoService = flightInfoService;
        this.reachabilityService = reachabilityService;
        this.systemService = systemService;
        this.userPairingSeat = userPairingSeat;
        // Runs the InFlight setup only when the delegate first asks for a value.
        // InFlight.initialize therefore receives the module's application context as it stands at
        // that moment, not at construction.
        final class InFlightInitializer extends aXT implements aXK {
            @Override
            public final Object ˏ() {
                final InFlight inFlight = new InFlight();
                // The static initialize call works on the application context; the value handed
                // back to the delegate is the instance built on the previous line.
                InFlight.initialize((Context) Panasonic.this.getReactApplicationContext(), "YOUR_INFLIGHT_API_KEY");
                return inFlight;
            }

            InFlightInitializer() {
                super(0);
            }
        }

        // The InFlight instance is created on first access
        aXK initializer = new InFlightInitializer();
        aXV.ॱ(initializer, "initializer");
        inFlightDelegate = new aXB(initializer,
                (byte) 0);
        // Registering is what routes onHostDestroy to this module. Without a context no listener
        // is added, and the system service receiver is never released here.
        if (reactContext != null) {
            LifecycleEventListener listener = (LifecycleEventListener) this;
            reactContext.addLifecycleEventListener(listener);
        }

        eventEmitter = new EventEmitter(reactContext);
        Logger logger = Logger.INSTANCE;
        // Set up during construction, so logging is ready before any exported method runs.
        Logger.init(reactContext);
    }

    /**
     * Replaces eventEmitter on the given module from a static context.
     */
    public static final void access$setEventEmitter$p(Panasonic panasonic, EventEmitter eventEmitter) {
        panasonic.eventEmitter = eventEmitter;
    }

    @Override
    public final String getName() {
        // JavaScript finds the module under this returned name, so changing it breaks every
        // JavaScript caller.
        return "Panasonic";
    }

    /**
     * Resume needs no handling. Of the three lifecycle callbacks, only destroy releases anything.
     */
    @Override
    public final void onHostResume() {
    }

    @Override
    public final void onHostPause() {
    }

    /**
     * Drops the system service listener first. It then unregisters the receiver only while
     * receiverRegistered is set and clears the flag, so a second destroy does not try to
     * unregister the same receiver again.
     */
    @Override
    public final void onHostDestroy() {
        systemService.listener = null;
        SystemServiceManager service = systemService;
        ReactApplicationContext reactApplicationContext = this.getReactApplicationContext();
        aXV.ˏ(reactApplicationContext, "reactApplicationContext");
        Context context = (Context) reactApplicationContext;
        aXV.ॱ(context, "context");
        if (service.receiverRegistered) {
            ue22.ˊ(context).ॱ((BroadcastReceiver) service.receiver);
            service.receiverRegistered = false;
        }

    }

    /**
     * Needs the application context; when it is null, the promise is rejected directly and no
     * callbacks are built. Otherwise GroundMetadataService$2 receives the ground service, both
     * callbacks and the flight map, and GroundMetadataInitializer.initService starts it with the
     * shared InFlight.
     */
    @XN
    public final void startGroundMetadataService(ReadableMap flightMap, Promise promise) {
        aXV.ॱ(flightMap, "flightMap");
        aXV.ॱ(promise, "promise");
        if (this.getReactApplicationContext() != null) {
            MediaMetadata mediaMetadata = this.mediaMetadata;
            Context context = (Context) this.getReactApplicationContext();
            InFlight inFlight = this.getInFlight();
            aXK onSuccess = new Panasonic$CON(promise);
            aXN onError = new Panasonic$22(promise);
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(flightMap, "flightMap");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(flightMap, "flightMap");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            Validator.Companion validator = Validator.Companion;
            aXV.ॱ(flightMap, "flightMap");
            // Only the aircraft type decides whether the flight attributes are accepted
            flightMap.hasKey("travelDate");
            flightMap.hasKey("origin");
            flightMap.hasKey("destination");
            flightMap.hasKey("aircraftTailNumber");
            flightMap.hasKey("flightNumber");
            // Example: a map holding only travelDate and origin reports "Invalid flight
            // attributes" and starts nothing, while a map holding just aircraftType goes on to
            // initialization.
            if (flightMap.hasKey("aircraftType")) {
                GroundMetadataInitializer.initService(context, new GroundMetadataService$2(groundMetadata, onError, flightMap, onSuccess), inFlight);
            } else {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.custom("Invalid flight attributes"));
            }
        } else {
            // Rejects on the promise itself because this path has no callbacks; both code and
            // message come from the PanasonicError built by Errors.custom.
            Errors errors = Errors.INSTANCE;
            PanasonicError error = Errors.custom("React Native Application Context was null");
            promise.reject(error.code, error.message);
        }
    }

    /**
     * The air side needs no flight attributes. MetadataV1.initService receives the air service
     * wrapped in AirMetadataService$IF together with both callbacks, and the same null-context
     * rejection applies as for the ground start.
     */
    @XN
    public final void startAirMetadataService(Promise promise) {
        aXV.ॱ(promise, "promise");
        if (this.getReactApplicationContext() != null) {
            MediaMetadata mediaMetadata = this.mediaMetadata;
            Context context = (Context) this.getReactApplicationContext();
            InFlight inFlight = this.getInFlight();
            aXK onSuccess = new Panasonic$15(promise);
            aXN onError = new Panasonic$coN(promise);
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            MetadataV1.initService(context, new AirMetadataService$IF(airMetadata, onError, onSuccess), inFlight);
        } else {
            Errors errors = Errors.INSTANCE;
            PanasonicError error = Errors.custom("React Native Application Context was null");
            promise.reject(error.code, error.message);
        }
    }

    /**
     * Both branches run the same three checks in the same order: metadata present, seat class
     * valid, root category valid. Only the first failure is reported. Example: with the ground
     * service never started and an invalid seat class, the caller sees metadataNotInitialized, not
     * invalidSeatClass.
     */
    @XN
    public final void getCategoriesForRootCategory(String rootCategory, String seatClass, boolean isAir, Promise promise) {
        aXV.ॱ(rootCategory, "rootCategory");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(promise, "promise");
        MediaMetadata mediaMetadata = this.mediaMetadata;
        aXN onSuccess = new Panasonic$iF(promise);
        aXN onError = new Panasonic$13(promise);
        aXV.ॱ(rootCategory, "rootCategory");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (isAir) {
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(rootCategory, "rootCategory");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (airMetadata.metadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion seatClassValidator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            Validator.Companion categoryValidator = Validator.Companion;
            if (!Validator.Companion.isValidRootCategory(rootCategory)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidRootCategory());
                return;
            }

            MetadataV1 metadata = airMetadata.metadata;
            if (metadata == null) {
                aXV.ˊ("metadata");
            }

            // requestCategories only builds the request; nothing is sent until execute. The answer
            // goes to AirMetadataService$if, built from both callbacks.
            CategoriesRequest request = metadata.requestCategories(seatClass, rootCategory, new AirMetadataService$if(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        } else {
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(rootCategory, "rootCategory");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (groundMetadata.groundMetadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion seatClassValidator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            Validator.Companion categoryValidator = Validator.Companion;
            if (!Validator.Companion.isValidRootCategory(rootCategory)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidRootCategory());
                return;
            }

            MetadataV1 metadata = groundMetadata.groundMetadata;
            if (metadata == null) {
                aXV.ˊ("groundMetadata");
            }

            // Mirrors the air branch, with GroundMetadataService$1 taking the place of the air
            // callback.
            CategoriesRequest request = metadata.requestCategories(seatClass, rootCategory, new GroundMetadataService$1(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        }

    }

    /**
     * Uses the same air or ground split as getCategoriesForRootCategory, but categoryId itself is
     * not validated. Only metadata presence and seat class are checked before requestMediaList.
     */
    @XN
    public final void getMediaListForCategoryId(String categoryId, String seatClass, boolean isAir, Promise promise) {
        aXV.ॱ(categoryId, "categoryId");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(promise, "promise");
        MediaMetadata mediaMetadata = this.mediaMetadata;
        aXN onSuccess = new Panasonic$AUx(promise);
        aXN onError = new Panasonic$3(promise);
        aXV.ॱ(categoryId, "categoryId");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (isAir) {
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(categoryId, "categoryId");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (airMetadata.metadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = airMetadata.metadata;
            if (metadata == null) {
                aXV.ˊ("metadata");
            }

            // AirMetadataService$If receives the list result, built with onError first and
            // onSuccess second.
            MediaListRequest request = metadata.requestMediaList(categoryId, seatClass, new AirMetadataService$If(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        } else {
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(categoryId, "categoryId");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (groundMetadata.groundMetadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = groundMetadata.groundMetadata;
            if (metadata == null) {
                aXV.ˊ("groundMetadata");
            }

            MediaListRequest request = metadata.requestMediaList(categoryId, seatClass, new GroundMetadataService$iF(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        }

    }

    /**
     * A null or zero-length mediaUri settles the promise at once with Xv.createMap(), before seat
     * class or metadata are examined. Example: an empty string resolves even when no metadata
     * service was ever started.
     */
    @XN
    public final void getChildMediaForParentUri(String mediaUri, String seatClass, boolean isAir, Promise promise) {
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(promise, "promise");
        CharSequence sequence = (CharSequence) mediaUri;
        if (sequence == null || sequence.length() == 0) {
            promise.resolve(Xv.createMap());
            return;
        }

        MediaMetadata mediaMetadata = this.mediaMetadata;
        if (mediaUri == null) {
            aXV.ˊ();
        }

        aXN onSuccess = new Panasonic$14(promise);
        aXN onError = new Panasonic$21(promise);
        aXV.ॱ(mediaUri, "mediaUri");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (isAir) {
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(mediaUri, "mediaUri");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (airMetadata.metadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = airMetadata.metadata;
            if (metadata == null) {
                aXV.ˊ("metadata");
            }

            ChildMediaRequest request = metadata.requestChildMedia(mediaUri, new AirMetadataService$1(onError, onSuccess));
            if (request != null) {
                // requestChildMedia takes no seat class, so it is set on the request's filter
                // instead. When getFilter returns null, the request runs with no seat class
                // applied.
                SeatClassFilter filter = request.getFilter();
                if (filter != null) {
                    filter.setSeatClass(seatClass);
                }
            }
            if (request != null) {
                request.execute();
            }
        } else {
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(mediaUri, "mediaUri");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (groundMetadata.groundMetadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = groundMetadata.groundMetadata;
            if (metadata == null) {
                aXV.ˊ("groundMetadata");
            }

            // Ground counterpart of the air branch, using GroundMetadataService$if and the same
            // filter handling.
            ChildMediaRequest request = metadata.requestChildMedia(mediaUri, new GroundMetadataService$if(onError, onSuccess));
            if (request != null) {
                SeatClassFilter filter = request.getFilter();
                if (filter != null) {
                    filter.setSeatClass(seatClass);
                }
            }
            if (request != null) {
                request.execute();
            }
        }

    }

    /**
     * Uses the same empty-URI shortcut as getChildMediaForParentUri. No seat class is involved, so
     * the only check before the request is that the chosen metadata object exists.
     */
    @XN
    public final void getMediaMetadataForMediaUri(String mediaUri, boolean isAir, Promise promise) {
        aXV.ॱ(promise, "promise");
        CharSequence sequence = (CharSequence) mediaUri;
        if (sequence == null || sequence.length() == 0) {
            promise.resolve(Xv.createMap());
            return;
        }

        MediaMetadata mediaMetadata = this.mediaMetadata;
        if (mediaUri == null) {
            aXV.ˊ();
        }

        aXN onSuccess = new Panasonic$Aux(promise);
        aXN onError = new Panasonic$aUx(promise);
        aXV.ॱ(mediaUri, "mediaUri");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (isAir) {
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(mediaUri, "mediaUri");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (airMetadata.metadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            MetadataV1 metadata = airMetadata.metadata;
            if (metadata == null) {
                aXV.ˊ("metadata");
            }

            // AirMetadataService$iF is the callback for a single item's metadata.
            MediaMetadataRequest request = metadata.requestMediaMetadata(mediaUri, new AirMetadataService$iF(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        } else {
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(mediaUri, "mediaUri");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (groundMetadata.groundMetadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            MetadataV1 metadata = groundMetadata.groundMetadata;
            if (metadata == null) {
                aXV.ˊ("groundMetadata");
            }

            MediaMetadataRequest request = metadata.requestMediaMetadata(mediaUri, new GroundMetadataService$If(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        }

    }

    /**
     * A null array resolves at once without consulting either service. For air, the ReadableArray
     * is copied into a List of strings before requestMediaMetadataList. For ground, the array and
     * both callbacks go unchanged to the ground service's own method.
     */
    @XN
    public final void getMediaMetadataForMediaUris(ReadableArray mediaUris, boolean isAir, Promise promise) {
        aXV.ॱ(promise, "promise");
        if (mediaUris == null) {
            promise.resolve(Xv.createMap());
        } else {
            MediaMetadata mediaMetadata = this.mediaMetadata;
            aXN onSuccess = new Panasonic$2(promise);
            aXN onError = new Panasonic$4(promise);
            aXV.ॱ(mediaUris, "mediaUris");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (isAir) {
                AirMetadataService airMetadata = mediaMetadata.air;
                aXV.ॱ(mediaUris, "mediaUris");
                aXV.ॱ(onSuccess, "onSuccess");
                aXV.ॱ(onError, "onError");
                if (airMetadata.metadata == null) {
                    Errors errors = Errors.INSTANCE;
                    onError.ˎ(Errors.metadataNotInitialized());
                    return;
                }

                int size;
                aYd indexRange;
                if ((size = mediaUris.size()) <= Integer.MIN_VALUE) {
                    aYd.if_ rangeCompanion = aYd.ˋ;
                    indexRange = aYd.ˏ();
                } else {
                    // The range covers every array position. For size 3 it is 0..2, giving
                    // getString(0), getString(1) and getString(2) in order.
                    indexRange = new aYd(0, size - 1);
                }

                // Collects the URI strings of all array indices
                Iterable<Integer> indices = (Iterable) indexRange;
                aXV.ॱ(indices, "$receiver");
                // The list is sized to the range when the range is a Collection; otherwise it
                // starts with capacity 10 and grows as needed.
                int capacity = indices instanceof Collection ? ((Collection) indices).size() : 10;
                Collection uris = (Collection) new ArrayList<>(capacity);
                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    uris.add(mediaUris.getString(((aXF) iterator).ॱ()));
                }

                List list = (List) uris;
                MetadataV1 metadata = airMetadata.metadata;
                if (metadata == null) {
                    aXV.ˊ("metadata");
                }

                // AirMetadataService$2 takes onSuccess first and onError second, the reverse of
                // the other metadata callbacks in this module, so keep this argument order when
                // editing.
                MediaMetadataListRequest request = metadata.requestMediaMetadataList(list, new AirMetadataService$2(onSuccess, onError));
                if (request != null) {
                    request.execute();
                }
            } else {
                // The ground branch does no metadata or seat class check in this method; the
                // ground service receives the raw ReadableArray.
                mediaMetadata.ground.getMediaMetadataForMediaUris(mediaUris, onSuccess, onError);
            }

        }
    }

    /**
     * Fixes seat class to "all", media type to null and useFilter to false. Only searchText, lang
     * and isAir come from the caller, and the full search applies its usual checks.
     */
    @XN
    public final void searchMediaByTextAndLanguage(String searchText, String lang, boolean isAir, Promise promise) {
        aXV.ॱ(searchText, "searchText");
        aXV.ॱ(lang, "lang");
        aXV.ॱ(promise, "promise");
        this.searchMediaByTextAndParameters(searchText, "all", (String) null, lang, false, isAir, promise);
    }

    /**
     * A null mediaType searches without a type. A non-null value must match a MediaType constant
     * name exactly, because valueOf is case-sensitive. Seat class is checked before the type is
     * parsed, so a bad seat class is reported even when the type is also bad.
     */
    @XN
    public final void searchMediaByTextAndParameters(String searchText, String seatClass, String mediaType, String lang, boolean useFilter, boolean isAir, Promise promise) {
        aXV.ॱ(searchText, "searchText");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(lang, "lang");
        aXV.ॱ(promise, "promise");
        MediaMetadata mediaMetadata = this.mediaMetadata;
        aXN onSuccess = new Panasonic$cON(promise);
        aXN onError = new Panasonic$19(promise);
        aXV.ॱ(searchText, "searchText");
        aXV.ॱ(seatClass, "seatClass");
        aXV.ॱ(lang, "lang");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (isAir) {
            AirMetadataService airMetadata = mediaMetadata.air;
            aXV.ॱ(searchText, "searchText");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(lang, "lang");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (airMetadata.metadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = airMetadata.metadata;
            if (metadata == null) {
                aXV.ˊ("metadata");
            }

            MediaType type;
            try {
                type = mediaType != null ? MediaType.valueOf(mediaType) : null;
            } catch (IllegalArgumentException e) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.custom("Invalid media type"));
                return;
            }

            // The parsed type, language and filter flag go to requestSearch together.
            // AirMetadataService$aux receives the results.
            SearchRequest request = metadata.requestSearch(searchText, seatClass, type, lang, useFilter, new AirMetadataService$aux(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        } else {
            GroundMetadataService groundMetadata = mediaMetadata.ground;
            aXV.ॱ(searchText, "searchText");
            aXV.ॱ(seatClass, "seatClass");
            aXV.ॱ(lang, "lang");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (groundMetadata.groundMetadata == null) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.metadataNotInitialized());
                return;
            }

            Validator.Companion validator = Validator.Companion;
            if (!Validator.Companion.isValidSeatClass(seatClass)) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatClass());
                return;
            }

            MetadataV1 metadata = groundMetadata.groundMetadata;
            if (metadata == null) {
                aXV.ˊ("groundMetadata");
            }

            MediaType type;
            try {
                type = mediaType != null ? MediaType.valueOf(mediaType) : null;
            } catch (IllegalArgumentException e) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.custom("Invalid media type"));
                return;
            }

            // Ground counterpart of the air search, with GroundMetadataService$4 as the callback.
            SearchRequest request = metadata.requestSearch(searchText, seatClass, type, lang, useFilter, new GroundMetadataService$4(onError, onSuccess));
            if (request != null) {
                request.execute();
            }
        }

    }

    /**
     * Uses the current activity as context rather than the application context, and Panasonic$1
     * receives this module as well as the promise. When seatPairingV1 is already set, the method
     * only logs and calls onSuccess, so repeated calls do not initialize again.
     */
    @XN
    public final void startSeatPairingService(Promise promise) {
        aXV.ॱ(promise, "promise");
        UserPairingSeat userPairingSeat = this.userPairingSeat;
        Context context = (Context) this.getCurrentActivity();
        InFlight inFlight = this.getInFlight();
        aXK onSuccess = new Panasonic$1(this, promise);
        aXN onError = new Panasonic$24(promise);
        aXV.ॱ(inFlight, "inFlight");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        Logger logger = Logger.INSTANCE;
        Logger.log("===== initializeService =====");
        logger = Logger.INSTANCE;
        Logger.log("Start pairing service... isInitialize: " + (userPairingSeat.seatPairingV1 != null));
        if (userPairingSeat.seatPairingV1 != null) {
            logger = Logger.INSTANCE;
            Logger.log("Pairing service is already initialized: " + (userPairingSeat.seatPairingV1 != null));
            onSuccess.ˏ();
        } else {
            logger = Logger.INSTANCE;
            Logger.log("initializing service...");
            // UserPairingSeat$iF is given the pairing holder itself, so the service produced by
            // initialization can be handed back to that holder.
            ServiceInitCallback callback = new UserPairingSeat$iF(userPairingSeat, onError, onSuccess);
            ServiceType serviceType = ServiceType.SEATPAIRING_V1_SERVICE;
            if (inFlight == null) {
                new InFlight();
            }
            // When initService returns true, the callback is driven right away with a new
            // SeatPairingV1 built on the activity's application context. When it returns false,
            // this method does nothing more.
            if (InFlight.initService(context, "03.62.00.1", callback)) {
                callback.onServiceReady(new SeatPairingV1(context.getApplicationContext()));
            }
        }

    }

    /**
     * Checks run in order: pairing service started, then seatNumber usable. eligibilities and
     * category are passed on without checks and may be null. The request goes to the
     * SeatController held by seatPairingV1, with UserPairingSeat$1 built from both callbacks as
     * its callback.
     */
    @XN
    public final void initializeSeatPairingWithSeatNumber(String seatNumber, String eligibilities, String category, Promise promise) {
        aXV.ॱ(promise, "promise");
        UserPairingSeat userPairingSeat = this.userPairingSeat;
        aXK onSuccess = new Panasonic$auX(promise);
        aXN onError = new Panasonic$AUX(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        Logger logger = Logger.INSTANCE;
        Logger.log("===== initializeSeatPairingWithSeatNumber =====");
        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            // A null seatNumber, or one for which aYp.ˎ returns true, is reported as
            // invalidSeatNumber and nothing is sent.
            if (seatNumber != null && !aYp.ˎ((CharSequence) seatNumber)) {
                SeatPairingV1 seatPairing = userPairingSeat.seatPairingV1;
                if (seatPairing == null) {
                    aXV.ˊ("seatPairingV1");
                }

                SeatPairingV1.InitiatePairingCallback callback = new UserPairingSeat$1(onError, onSuccess);
                SeatController controller = seatPairing.controller;
                // The controller-level check repeats the null and empty test and logs under the
                // SeatController tag before constructing and sending the request.
                if (seatNumber != null && !seatNumber.isEmpty()) {
                    SdkLog.info("SeatController", "Processing Initiate Seat Pairing request");
                    (new InitiatePairingRequest(controller, seatNumber, eligibilities, category, callback)).send();
                    SeatPairingV1.Result result = SeatPairingV1.Result.SEAT_PARING_RESULT_QUEUED;
                } else {
                    SdkLog.error("SeatController", "Seat Number missing in pair request");
                    SeatPairingV1.Result result = SeatPairingV1.Result.SEAT_PAIRING_RESULT_INVALID_PARAMS;
                }
            } else {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidSeatNumber());
            }
        }

    }

    /**
     * Uses the same checks as seat-number pairing, applied to passcode and reported as
     * invalidPasscode. UserPairingSeat$If takes onSuccess before onError.
     */
    @XN
    public final void pairWithPasscode(String passcode, String eligibilities, String category, String txi, Promise promise) {
        aXV.ॱ(promise, "promise");
        UserPairingSeat userPairingSeat = this.userPairingSeat;
        aXK onSuccess = new Panasonic$6(promise);
        aXN onError = new Panasonic$11(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        Logger logger = Logger.INSTANCE;
        Logger.log("===== pairWithPasscode =====");
        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            // A null passcode, or one for which aYp.ˎ returns true, is reported as invalidPasscode
            // and nothing is sent.
            if (passcode != null && !aYp.ˎ((CharSequence) passcode)) {
                SeatPairingV1 seatPairing = userPairingSeat.seatPairingV1;
                if (seatPairing == null) {
                    aXV.ˊ("seatPairingV1");
                }

                SeatPairingV1.PasscodeCallback callback = new UserPairingSeat$If(onSuccess, onError);
                SeatController controller = seatPairing.controller;
                // PasscodePairingRequest takes eligibilities before passcode, unlike this method's
                // parameter order, and takes txi last before the callback. Keep that order when
                // changing either signature.
                if (passcode != null && !passcode.isEmpty()) {
                    (new PasscodePairingRequest(controller, eligibilities, passcode, category, txi, callback)).send();
                    SeatPairingV1.Result result = SeatPairingV1.Result.SEAT_PARING_RESULT_QUEUED;
                } else {
                    SeatPairingV1.Result result = SeatPairingV1.Result.SEAT_PAIRING_RESULT_INVALID_PARAMS;
                }
            } else {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.invalidPasscode());
            }
        }

    }

    /**
     * Needs a started pairing service and a controller whose PairingState is PAIRED. Any other
     * state yields seatNotPaired, and no unpair call reaches the controller.
     */
    @XN
    public final void unpair(Promise promise) {
        aXV.ॱ(promise, "promise");
        UserPairingSeat userPairingSeat = this.userPairingSeat;
        aXK onSuccess = new Panasonic$20(promise);
        aXN onError = new Panasonic$25(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        Logger logger = Logger.INSTANCE;
        Logger.log("===== unpair =====");
        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            SeatPairingV1 seatPairing = userPairingSeat.seatPairingV1;
            if (seatPairing == null) {
                aXV.ˊ("seatPairingV1");
            }

            if (seatPairing.controller.getPairingState() != SeatPairingV1.PairingState.PAIRED) {
                Errors errors = Errors.INSTANCE;
                onError.ˎ(Errors.seatNotPaired());
            } else {
                seatPairing = userPairingSeat.seatPairingV1;
                if (seatPairing == null) {
                    aXV.ˊ("seatPairingV1");
                }

                SeatPairingV1.UnpairCallback callback = new UserPairingSeat$2(onError, onSuccess);
                // UserPairingSeat$2, built from both callbacks, receives the outcome of the
                // controller's unpair.
                seatPairing.controller.unpair(callback);
            }
        }

    }

    /**
     * Hands a success callback and an error callback built around the promise to the pairing
     * holder. Unlike the other pairing calls, this method makes no initialization check of its
     * own.
     */
    @XN
    public final void getPairStatus(Promise promise) {
        aXV.ॱ(promise, "promise");
        userPairingSeat.getPairStatus(new Panasonic$AuX(promise), new Panasonic$5(promise));
    }

    /**
     * Validation runs before the pairing check. Each element must be a map containing media_uri,
     * and the first that lacks it rejects the promise directly with invalidFavoritesList. Example:
     * [{media_uri: a}, {title: b}] stops at index 1 and nothing is sent. An empty array skips the
     * loop and sends an empty items list.
     */
    @XN
    public final void loadFavoritesToSeat(ReadableArray arrayObject, ReadableMap extras, Promise promise) throws JSONException {
        aXV.ॱ(arrayObject, "arrayObject");
        aXV.ॱ(promise, "promise");
        int index = 0;

        for (int size = arrayObject.size(); index < size; ++index) {
            if (!arrayObject.getMap(index).hasKey("media_uri")) {
                Errors errors = Errors.INSTANCE;
                String code = Errors.invalidFavoritesList().code;
                Errors sameErrors = Errors.INSTANCE;
                promise.reject(code, Errors.invalidFavoritesList().message);
                return;
            }
        }

        UserPairingSeat userPairingSeat = this.userPairingSeat;
        JSONArray favoritesJsonArray = JsonConverter.toJsonArray(arrayObject);
        // extras is optional. When it is null, the extras key is left out of the message below.
        JSONObject extrasJsonObject = extras != null ? JsonConverter.toJsonObject(extras) : null;
        aXK onSuccess = new Panasonic$7(promise);
        aXN onError = new Panasonic$Con(promise);
        aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            // favoriteSync is read only after seatPairingV1 has been found non-null.
            FavoriteSync favoriteSync = userPairingSeat.favoriteSync;
            if (favoriteSync == null) {
                aXV.ˊ("favoriteSync");
            }

            aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            FavoritesController favoritesController = favoriteSync.favoritesController;
            FavoritesController.Callback callback = new FavoriteSync$iF(onSuccess, onError);
            MessageChannel channel = favoritesController.channel;
            JSONObject listFavoritesMessage = new JSONObject();

            // The payload becomes {items: [...], extras: {...}}. A JSONException while filling it
            // is logged, and the message is still sent with whatever was already added.
            try {
                listFavoritesMessage.put("items", favoritesJsonArray);
                if (extrasJsonObject != null) {
                    listFavoritesMessage.put("extras", extrasJsonObject);
                }
            } catch (JSONException e) {
                SdkLog.exception(e);
            }

            // Wrapped as a jsonwsp/request to favoritesListControl calling loadItems, serialized
            // to a string, and sent on the controller's channel with FavoriteSync$iF as the reply
            // callback.
            channel.send(JsonWspMessage.buildRequest("jsonwsp/request", "favoritesListControl", JsonWspMessage.buildMethodCall("loadItems", listFavoritesMessage)).toString(), callback);
        }

    }

    /**
     * Matches loadFavoritesToSeat except for the addItems method name and the FavoriteSync$1
     * callback. Change validation or payload in all three list methods together.
     */
    @XN
    public final void addFavoritesToSeat(ReadableArray arrayObject, ReadableMap extras, Promise promise) throws JSONException {
        aXV.ॱ(arrayObject, "arrayObject");
        aXV.ॱ(promise, "promise");
        int index = 0;

        for (int size = arrayObject.size(); index < size; ++index) {
            if (!arrayObject.getMap(index).hasKey("media_uri")) {
                Errors errors = Errors.INSTANCE;
                String code = Errors.invalidFavoritesList().code;
                Errors sameErrors = Errors.INSTANCE;
                promise.reject(code, Errors.invalidFavoritesList().message);
                return;
            }
        }

        UserPairingSeat userPairingSeat = this.userPairingSeat;
        JSONArray favoritesJsonArray = JsonConverter.toJsonArray(arrayObject);
        JSONObject extrasJsonObject = extras != null ? JsonConverter.toJsonObject(extras) : null;
        aXK onSuccess = new Panasonic$If(promise);
        aXN onError = new Panasonic$10(promise);
        aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");

        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            FavoriteSync favoriteSync = userPairingSeat.favoriteSync;
            if (favoriteSync == null) {
                aXV.ˊ("favoriteSync");
            }

            aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            FavoritesController favoritesController = favoriteSync.favoritesController;
            FavoritesController.Callback callback = new FavoriteSync$1(onSuccess, onError);
            MessageChannel channel = favoritesController.channel;
            JSONObject listFavoritesMessage = new JSONObject();

            try {
                listFavoritesMessage.put("items", favoritesJsonArray);
                if (extrasJsonObject != null) {
                    listFavoritesMessage.put("extras", extrasJsonObject);
                }
            } catch (JSONException e) {
                SdkLog.exception(e);
            }

            // Same envelope as the load call, but the method call is addItems.
            channel.send(JsonWspMessage.buildRequest("jsonwsp/request", "favoritesListControl", JsonWspMessage.buildMethodCall("addItems", listFavoritesMessage)).toString(), callback);
        }

    }

    /**
     * Matches the other two list methods, using removeItems and FavoriteSync$2. A JSONException
     * here is also logged by its message under the SeatPairing tag.
     */
    @XN
    public final void removeFavoritesFromSeat(ReadableArray arrayObject, ReadableMap extras, Promise promise) throws JSONException {
        aXV.ॱ(arrayObject, "arrayObject");
        aXV.ॱ(promise, "promise");
        int index = 0;

        for (int size = arrayObject.size(); index < size; ++index) {
            if (!arrayObject.getMap(index).hasKey("media_uri")) {
                Errors errors = Errors.INSTANCE;
                String code = Errors.invalidFavoritesList().code;
                Errors sameErrors = Errors.INSTANCE;
                promise.reject(code, Errors.invalidFavoritesList().message);
                return;
            }
        }

        UserPairingSeat userPairingSeat = this.userPairingSeat;
        JSONArray favoritesJsonArray = JsonConverter.toJsonArray(arrayObject);
        JSONObject extrasJsonObject = extras != null ? JsonConverter.toJsonObject(extras) : null;
        aXK onSuccess = new Panasonic$cOn(promise);
        aXN onError = new Panasonic$8(promise);
        aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");

        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            FavoriteSync favoriteSync = userPairingSeat.favoriteSync;
            if (favoriteSync == null) {
                aXV.ˊ("favoriteSync");
            }

            aXV.ॱ(favoritesJsonArray, "jsonFavoritesArray");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            FavoritesController favoritesController = favoriteSync.favoritesController;
            FavoritesController.Callback callback = new FavoriteSync$2(onSuccess, onError);
            MessageChannel channel = favoritesController.channel;
            JSONObject listFavoritesMessage = new JSONObject();

            try {
                listFavoritesMessage.put("items", favoritesJsonArray);
                if (extrasJsonObject != null) {
                    listFavoritesMessage.put("extras", extrasJsonObject);
                }
            } catch (JSONException e) {
                SdkLog.exception(e);
                SdkLog.error("SeatPairing", e.getMessage());
            }

            // Same envelope as the load call, but the method call is removeItems.
            channel.send(JsonWspMessage.buildRequest("jsonwsp/request", "favoritesListControl", JsonWspMessage.buildMethodCall("removeItems", listFavoritesMessage)).toString(), callback);
        }

    }

    /**
     * Sends no item list, so no media_uri validation is done. A seat_favorites_list query built
     * with the optional extras (null when none were given) goes out on the channel, and
     * FavoriteSync$If receives the reply.
     */
    @XN
    public final void pullFavoritesFromSeat(ReadableMap extras, Promise promise) throws JSONException {
        aXV.ॱ(promise, "promise");
        UserPairingSeat userPairingSeat = this.userPairingSeat;
        JSONObject extrasJsonObject = extras != null ? JsonConverter.toJsonObject(extras) : null;
        aXN onSuccess = new Panasonic$COn(promise);
        aXN onError = new Panasonic$12(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (userPairingSeat.seatPairingV1 == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.seatPairingNotInitialized());
        } else {
            FavoriteSync favoriteSync = userPairingSeat.favoriteSync;
            if (favoriteSync == null) {
                aXV.ˊ("favoriteSync");
            }

            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            FavoritesController favoritesController = favoriteSync.favoritesController;
            FavoritesController.Callback callback = new FavoriteSync$If(onSuccess, onError);
            MessageChannel channel = favoritesController.channel;
            JSONObject queryMessage = JsonWspMessage.buildQuery("seat_favorites_list", extrasJsonObject);
            channel.send(queryMessage.toString(), callback);
        }

    }

    /**
     * Resolves with null at once when reachability is already set. Otherwise it uses the current
     * activity as context and starts ReachabilityV1 with a ReachabilityService$if callback.
     * Panasonic$27 receives this module as well as the promise.
     */
    @XN
    public final void startReachabilityService(Promise promise) {
        aXV.ॱ(promise, "promise");
        Object result;
        boolean isInitialized;
        if (this.reachabilityService.reachability == null) {
            isInitialized = false;
        } else {
            isInitialized = true;
        }

        if (isInitialized) {
            result = null;
            promise.resolve(result);
        } else {
            ReachabilityService reachabilityService = this.reachabilityService;
            Context context = (Context) this.getCurrentActivity();
            InFlight inFlight = this.getInFlight();
            aXK onSuccess = new Panasonic$27(this, promise);
            aXN onError = new Panasonic$26(promise);
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (reachabilityService.reachability != null) {
                isInitialized = true;
            } else {
                isInitialized = false;
            }

            // Re-reads the same field after the callbacks are built. If it is set by now, the
            // listener is cleared and onSuccess runs instead of a second initialization.
            if (isInitialized) {
                reachabilityService.listener = null;
                onSuccess.ˏ();
            } else {
                ReachabilityV1.initService(context, new ReachabilityService$if(reachabilityService, onError, onSuccess), inFlight);
            }
        }

    }

    /**
     * Needs startReachabilityService first. The check itself is a static call whose outcome goes
     * to Panasonic$con. Without reachability, the promise is rejected directly with
     * reachabilityNotInitialized.
     */
    @XN
    public final void isOnAirServerReachable(Promise promise) {
        aXV.ॱ(promise, "promise");
        if (this.reachabilityService.reachability != null) {
            ReachabilityService.isOnAirServerReachable(new Panasonic$con(promise));
        } else {
            Errors errors = Errors.INSTANCE;
            String code = Errors.reachabilityNotInitialized().code;
            Errors sameErrors = Errors.INSTANCE;
            promise.reject(code, Errors.reachabilityNotInitialized().message);
        }

    }

    /**
     * Unlike the other start methods, there is no already-started shortcut. Each call runs
     * FlightDataV1.initService again with a new FlightInfoService$1 and uses the current activity
     * as context.
     */
    @XN
    public final void startFlightInfoService(Promise promise) {
        aXV.ॱ(promise, "promise");
        FlightInfoService flightInfoService = this.flightInfoService;
        Context context = (Context) this.getCurrentActivity();
        InFlight inFlight = this.getInFlight();
        aXK onSuccess = new Panasonic$CoN(promise);
        aXN onError = new Panasonic$23(promise);
        aXV.ॱ(inFlight, "inFlight");
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        FlightDataV1.initService(context, new FlightInfoService$1(flightInfoService, onError, onSuccess), inFlight);
    }

    /**
     * Answers from data already held by the flight info service and issues no request. It requires
     * flightData to be set and all six keys to be present in flightDataMap.
     */
    @XN
    public final void getFlightInfo(Promise promise) {
        aXV.ॱ(promise, "promise");
        FlightInfoService flightInfoService = this.flightInfoService;
        aXN onSuccess = new Panasonic$IF(promise);
        aXN onError = new Panasonic$aux(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (flightInfoService.flightData == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.flightInfoNotInitialized());
            return;
        }

        WritableMap flightMap = flightInfoService.flightDataMap;
        // Example: a map with flight_id, flight_number and both destination codes but no
        // departure_ICAO reports flightInfoIncomplete.
        if (!flightMap.hasKey("flight_id") || !flightMap.hasKey("flight_number") || !flightMap.hasKey("destination_IATA") || !flightMap.hasKey("destination_ICAO") || !flightMap.hasKey("departure_IATA") || !flightMap.hasKey("departure_ICAO")) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.flightInfoIncomplete());
            return;
        }

        // The map passed to onSuccess is the service's own flightDataMap object, the same one the
        // key check just read.
        WritableMap flightDataMap = flightInfoService.flightDataMap;
        aXV.ˏ(flightDataMap, "flightDataMap");
        onSuccess.ˎ((Object) flightDataMap);
    }

    /**
     * Needs the application context rather than the activity, and Panasonic$17 receives this
     * module. If a system service is already held, the listener is cleared and onSuccess runs at
     * once. Otherwise SystemV1.initService starts "SystemService" with SystemServiceManager$1.
     */
    @XN
    public final void startSystemService(Promise promise) {
        aXV.ॱ(promise, "promise");
        if (this.getReactApplicationContext() != null) {
            SystemServiceManager systemService = this.systemService;
            ReactApplicationContext reactApplicationContext = this.getReactApplicationContext();
            aXV.ˏ(reactApplicationContext, "reactApplicationContext");
            Context context = (Context) reactApplicationContext;
            InFlight inFlight = this.getInFlight();
            aXK onSuccess = new Panasonic$17(this, promise);
            aXN onError = new Panasonic$18(promise);
            aXV.ॱ(context, "context");
            aXV.ॱ(inFlight, "inFlight");
            aXV.ॱ(onSuccess, "onSuccess");
            aXV.ॱ(onError, "onError");
            if (systemService.systemService != null) {
                systemService.listener = null;
                onSuccess.ˏ();
            } else {
                SystemV1.initService(context, "SystemService", new SystemServiceManager$1(systemService, onError, onSuccess), inFlight);
            }
        } else {
            Errors errors = Errors.INSTANCE;
            PanasonicError error = Errors.custom("React Native Application Context was null");
            promise.reject(error.code, error.message);
        }

    }

    /**
     * Needs startSystemService first. Answers synchronously from the controller's
     * passengerAnnouncementState.
     */
    @XN
    public final void arePassengerAnnouncementsOn(Promise promise) {
        aXV.ॱ(promise, "promise");
        SystemServiceManager systemService = this.systemService;
        aXN onSuccess = new Panasonic$if(promise);
        aXN onError = new Panasonic$9(promise);
        aXV.ॱ(onSuccess, "onSuccess");
        aXV.ॱ(onError, "onError");
        if (systemService.systemService == null) {
            Errors errors = Errors.INSTANCE;
            onError.ˎ(Errors.systemServiceNotInitialized());
        } else {
            // The result is true only when getValue() is exactly 1, so a value of 0 or 2 both give
            // false.
            onSuccess.ˎ(systemService.systemService.controller.passengerAnnouncementState.getValue() == 1);
        }

    }

    // Returns the lazily created InFlight instance
    private final InFlight getInFlight() {
        // The delegate yields an Object that is cast to InFlight. Every start method in the module
        // obtains InFlight only through this call.
        return (InFlight) inFlightDelegate.ˊ();
    }
}
