package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * IFE Data service. Binds to the IFE service and exposes the data API to clients.
 */
public class IfeDataService extends Service {

    /**
     * The Constant TAG.
     */
    private static final String TAG;

    /**
     * The build config.
     */
    private BuildConfig buildConfig = null;

    /**
     * The context.
     */
    private static Context context  = null;

    /**
     * HandlerThread whose looper drives the operation handler.
     */
    private static ResponseThread responseThread = null;

    /**
     * Maps an integer key to a ServiceType. onDestroy casts every value to ServiceType, then
     * clears the map and drops it.
     */
    private Map<Integer, Object> serviceTypes = new HashMap<Integer, Object>();

    private ServiceConnector serviceConnector;

    /**
     * These callback holders are static, so one set is shared by every instance of the service.
     * They are created lazily in onBind and killed and cleared in onDestroy.
     */
    private static PartNumberGetCallbacks partNumberGetCallbacks;
    private static FilePathGetCallbacks filePathGetCallbacks;
    private static ChecksumCallbacks checksumCallbacks;
    private static OperationTypeCallbacks operationTypeCallbacks;
    private static UiRunningTestCallbacks uiRunningTestCallbacks;
    private static PacketSizeCallbacks packetSizeCallbacks;
    private static VersionCallbacks versionCallbacks;
    private static DataBundleCallbacks dataBundleCallbacks;
    private static SessionIdSetCallbacks sessionIdSetCallbacks;
    private static BuildConfigCallbacks buildConfigCallbacks;
    private static SessionIdGetCallbacks sessionIdGetCallbacks;
    private static TestHelperCallbacks testHelperCallbacks;
    private static FileSizeGetCallbacks fileSizeGetCallbacks;
    private static FilePathSetCallbacks filePathSetCallbacks;
    private static SeatBackSetCallbacks seatBackSetCallbacks;
    private static PartNumberSetCallbacks partNumberSetCallbacks;
    private static SeatBackCallbacks seatBackCallbacks;
    private static TriggerEventsCallbacks triggerEventsCallbacks;
    private static FileNameCallbacks fileNameCallbacks;
    private static FileNameSetCallbacks fileNameSetCallbacks;
    private static StartOffsetCallbacks startOffsetCallbacks;
    private static FileUploadCallbacks fileUploadCallbacks;
    private static FileSizeSetCallbacks fileSizeSetCallbacks;

    /**
     * Handler thread named "ResponseController" that hosts the operation handler.
     */
    final class ResponseThread extends HandlerThread {

        /**
         * Instantiates a new response thread.
         */
        public ResponseThread() {
            // Priority 0 is the platform's default thread priority. The name identifies the thread
            // in logs and thread dumps.
            super("ResponseController", 0);
        }

        @Override
        public final void run() {
            // The inherited run() prepares the looper and loops until quit() or quitSafely() is
            // called, so this override adds nothing after the loop ends.
            super.run();

        }
    }

    /**
     * The operation handler, running on the response thread.
     */
    static OperationHandler operationHandler = null;

    /**
     * Every bind returns the same stub and asks ServiceUtil for another binding to the IFE
     * service. The response thread, handler and callback holders are created only on the first
     * bind after a destroy.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        Log.d(TAG, "onBind");
        // The host name manager is prepared only when ServiceUtil reports the service is running
        // on a seatback.
        if(ServiceUtil.isOnSeatback()){
        HostNameManager.prepare(this);
        }
        IDataApi.Stub stub = analyticsStub;
        new ServiceUtil(context).bindToIfeService(serviceConnector, 73);
        // The thread must be started before getLooper() is called, because
        // HandlerThread.getLooper() returns null for a thread that is not alive and blocks until
        // the looper is ready once it is.
        if (responseThread == null) {
            responseThread = new ResponseThread();
            responseThread.start();
        }

        // The handler is created once and bound to the response thread's looper, so all of its
        // messages are handled on that single thread.
        if (operationHandler == null) {
            if (responseThread != null) {
                operationHandler = new OperationHandler(responseThread.getLooper());
            }
        }
        if (null == buildConfig) {
            buildConfig = new BuildConfig();
        }
        // Each holder is created only while null, so rebinding keeps the existing instances and
        // whatever they hold until onDestroy clears them.
        if (null == partNumberGetCallbacks) {
            partNumberGetCallbacks = new PartNumberGetCallbacks();
        }
        if (null == filePathGetCallbacks) {
            filePathGetCallbacks = new FilePathGetCallbacks();
        }
        if(null == checksumCallbacks){
            checksumCallbacks = new ChecksumCallbacks();
        }
        if(null == operationTypeCallbacks){
            operationTypeCallbacks = new OperationTypeCallbacks();
        }
        if(null == uiRunningTestCallbacks){
            uiRunningTestCallbacks = new UiRunningTestCallbacks();
        }
        if(null == packetSizeCallbacks){
            packetSizeCallbacks = new PacketSizeCallbacks();
        }
        if (null == versionCallbacks) {
            versionCallbacks = new VersionCallbacks();
        }
        if(null == dataBundleCallbacks){
            dataBundleCallbacks = new DataBundleCallbacks();
        }
        if(null == sessionIdSetCallbacks){
            sessionIdSetCallbacks = new SessionIdSetCallbacks();
        }
        if(null == buildConfigCallbacks){
            buildConfigCallbacks = new BuildConfigCallbacks();
        }
        if(null == sessionIdGetCallbacks){
            sessionIdGetCallbacks = new SessionIdGetCallbacks();
        }
        if(null == testHelperCallbacks){
            testHelperCallbacks = new TestHelperCallbacks();
        }
        if(null == fileSizeGetCallbacks){
            fileSizeGetCallbacks = new FileSizeGetCallbacks();
        }
        if(null == filePathSetCallbacks){
            filePathSetCallbacks = new FilePathSetCallbacks();
        }
        if(null == seatBackSetCallbacks){
            seatBackSetCallbacks = new SeatBackSetCallbacks();
        }
        if(null == partNumberSetCallbacks){
            partNumberSetCallbacks = new PartNumberSetCallbacks();
        }
        if(null == seatBackCallbacks){
            seatBackCallbacks = new SeatBackCallbacks();
        }
        if(null == triggerEventsCallbacks){
            triggerEventsCallbacks = new TriggerEventsCallbacks();
        }
        if(null == fileNameCallbacks){
            fileNameCallbacks = new FileNameCallbacks();
        }
        if(null == fileNameSetCallbacks){
            fileNameSetCallbacks = new FileNameSetCallbacks();
        }
        if (null == startOffsetCallbacks) {
            startOffsetCallbacks = new StartOffsetCallbacks();
        }
        if(null == fileUploadCallbacks){
            fileUploadCallbacks = new FileUploadCallbacks();
        }
        if(null == fileSizeSetCallbacks){
            fileSizeSetCallbacks = new FileSizeSetCallbacks();
        }
       
        Log.v(TAG, "After MetaDataQueueManager initInstance: " + " Request Adapter "
                + buildConfig);
        return stub;
    }

    /**
     * The callback holders are killed and cleared first, then queued handler messages are removed
     * and the response thread is stopped, and finally the flight-data events and the IFE service
     * binding are released.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "Service destroy");
        super.onDestroy();
        if (null != partNumberGetCallbacks) {
            partNumberGetCallbacks.kill();
          }
            if (null != filePathGetCallbacks) {
                filePathGetCallbacks.kill();
              }
            if (null != checksumCallbacks) {
                checksumCallbacks.kill();
               }
            if(null != operationTypeCallbacks){
                operationTypeCallbacks.kill();
            }
            if(null != uiRunningTestCallbacks){
                uiRunningTestCallbacks.kill();
            }
            if(null != packetSizeCallbacks){
                packetSizeCallbacks.kill();
            }
            if (null != versionCallbacks) {
                versionCallbacks.kill();
             }
            if(null != dataBundleCallbacks){
                dataBundleCallbacks.kill();
            }
            if(null != sessionIdSetCallbacks){
                sessionIdSetCallbacks.kill();
            }
            if(null != sessionIdGetCallbacks){
                sessionIdGetCallbacks.kill();
            }
            if(null != buildConfigCallbacks){
                buildConfigCallbacks.kill();
            }
            if(null != testHelperCallbacks){
                testHelperCallbacks.kill();
            }
            if(null != filePathSetCallbacks){
                filePathSetCallbacks.kill();
            }
            if (null != fileSizeGetCallbacks) {
                // This holder, and the others cleared inside their own blocks, are set to null
                // right after kill(). The rest are cleared in the list below.
                fileSizeGetCallbacks.kill();
                fileSizeGetCallbacks = null;
            }
            if(null != seatBackSetCallbacks){
                seatBackSetCallbacks.kill();
            }
            if(null != partNumberSetCallbacks){
                partNumberSetCallbacks.kill();
            }
            if(null != triggerEventsCallbacks){
                triggerEventsCallbacks.kill();
            }
            if(null != fileNameCallbacks){
                fileNameCallbacks.kill();
            }
            if (null != seatBackCallbacks) {
                seatBackCallbacks.kill();
                seatBackCallbacks = null;
            }
            if (null != fileNameSetCallbacks) {
                fileNameSetCallbacks.kill();
                fileNameSetCallbacks = null;
            }
            if (null != startOffsetCallbacks) {
                startOffsetCallbacks.kill();
                startOffsetCallbacks = null;
            }
            if(null != fileUploadCallbacks){
                fileUploadCallbacks.kill();
                fileUploadCallbacks = null;
            }
            if(null != fileSizeSetCallbacks){
                fileSizeSetCallbacks.kill();
                fileSizeSetCallbacks = null;
            }

            // Clearing these references lets the null checks in a later onBind create new holders
            // instead of reusing killed ones.
            partNumberGetCallbacks = null;
            filePathGetCallbacks = null;
            checksumCallbacks = null;
            operationTypeCallbacks = null;
            uiRunningTestCallbacks = null;
            packetSizeCallbacks = null;
            versionCallbacks = null;
            dataBundleCallbacks = null;
            // Although written with "this.", these fields are static, so each assignment clears
            // the single copy shared by every instance of the service.
            this.sessionIdSetCallbacks = null;
            this.sessionIdGetCallbacks = null;
            this.buildConfigCallbacks = null;
            this.testHelperCallbacks = null;
            this.filePathSetCallbacks = null;
            this.seatBackSetCallbacks = null;
            this.partNumberSetCallbacks = null;
            this.triggerEventsCallbacks = null;
            this.fileNameCallbacks = null;
            this.fileNameSetCallbacks = null;
            this.startOffsetCallbacks = null;

        // Passing null as the object matches messages carrying any obj, so each call drops every
        // queued message with that what code, the same as the single-argument form used further
        // down.
        operationHandler.removeMessages(1, null);
        operationHandler.removeMessages(2, null);
        operationHandler.removeMessages(1, null);
        operationHandler.removeMessages(13, null);
        operationHandler.removeMessages(21, null);
        operationHandler.removeMessages(22, null);
        operationHandler.removeMessages(31, null);
        operationHandler.removeMessages(32, null);
        operationHandler.removeMessages(41, null);
        operationHandler.removeMessages(42, null);
        operationHandler.removeMessages(43, null);
        operationHandler.removeMessages(51, null);
        operationHandler.removeMessages(52, null);
        operationHandler.removeMessages(53, null);
        operationHandler.removeMessages(71, null);
        operationHandler.removeMessages(72, null);
        operationHandler.removeMessages(73, null);
        operationHandler.removeMessages(81, null);
        operationHandler.removeMessages(83, null);
        operationHandler.removeMessages(82, null);
        operationHandler.removeMessages(91, null);
        operationHandler.removeMessages(92, null);
        operationHandler.removeMessages(94, null);
        operationHandler.removeMessages(93, null);
        operationHandler.removeMessages(101, null);
        operationHandler.removeMessages(102, null);
        operationHandler.removeMessages(103, null);
        operationHandler.removeMessages(104, null);
        operationHandler.removeMessages(105, null);
        operationHandler.removeMessages(112, null);
        operationHandler.removeMessages(113, null);
        operationHandler.removeMessages(111, null);
        operationHandler.removeMessages(107, null);
        operationHandler.removeMessages(108, null);
        operationHandler.removeMessages(106, null);
        operationHandler.removeMessages(121);
        operationHandler.removeMessages(123);
        operationHandler.removeMessages(122);
        operationHandler.removeMessages(131);
        operationHandler.removeMessages(133);
        operationHandler.removeMessages(132);
        operationHandler.removeMessages(141);
        operationHandler.removeMessages(142);
        operationHandler.removeMessages(143);
        operationHandler.removeMessages(151);
        operationHandler.removeMessages(152);
        operationHandler.removeMessages(153);
        operationHandler.removeMessages(161);
        operationHandler.removeMessages(162);
        operationHandler.removeMessages(163);
        operationHandler.removeMessages(171);
        operationHandler.removeMessages(172);
        operationHandler.removeMessages(173);
        operationHandler.removeMessages(181);
        operationHandler.removeMessages(182);
        operationHandler.removeMessages(183);
        operationHandler.removeMessages(191);
        operationHandler.removeMessages(192);
        operationHandler.removeMessages(193);
        operationHandler.removeMessages(201);
        operationHandler.removeMessages(202);
        operationHandler.removeMessages(203);
        // Quitting ends the looper loop, so run() returns and the thread finishes. The handler is
        // cleared so the next onBind builds a new one on a fresh thread's looper.
        responseThread.quit();
        operationHandler = null;
        
        // Called once for every ServiceType value, whether or not that type was used while the
        // service ran.
        for(ServiceType type : ServiceType.values()){
            SystemEventManager.subscribeSystemEvent().isUiRunningTest(type);
        }
       
        // Each stored key and its value go to BuildConfig.buildDataBundle before the map is
        // cleared. Values are cast to ServiceType, so any other object placed in the map throws
        // ClassCastException here.
        for (Integer key : serviceTypes.keySet()) {
            ServiceType serv = (ServiceType) serviceTypes.get(key);
            BuildConfig.buildDataBundle(key, serv);
        }
        serviceTypes.clear();
        serviceTypes = null;

        // The open-flight and close-flight event registrations are removed before the connector is
        // released.
        if (serviceConnector != null) {
            ArrayList<FlightDataV1Info> flightdata = new ArrayList<FlightDataV1Info>();
            flightdata.add(FlightDataV1Info.OPEN_FLIGHT);
            flightdata.add(FlightDataV1Info.CLOSE_FLIGHT);
            serviceConnector.removeFlightDataEvents(flightdata);
            serviceConnector.release();
        }
        if (null != dataBundleCallbacks) {
        dataBundleCallbacks.cleanup();
        }
        this.buildConfig = null;
        this.responseThread = null;
        this.analyticsStub = null;
        // Unbinding happens only when both the context and the connector are present. Both are
        // then cleared, so a second pass through here skips the unbind.
        if (context != null) {
            if (serviceConnector != null) {
                serviceConnector.release();
                context.unbindService(serviceConnector);
                serviceConnector = null;
                context = null;
            }
        }
    }
}
