/*
 * Receives file server events and routes each one to the listener registered for its category. The
 * constructor schedules an EventSource and the UDP and TCP communicators on a Handler bound to the
 * constructing thread, and each then runs as a task on a pool of three threads. Both communicators
 * are built with the current eventSource, so it has to be created before them. When a component
 * reports a stop, it is stopped and rebuilt at once; when it reports an error, it is rebuilt after
 * a delay, up to a retry cap. Rebuilds happen only while running is true, and stop() cancels any
 * rebuild still pending.
 */
package aero.panasonic.inflight.services.data.fs;

import aero.panasonic.inflight.services.data.callbackmanager.ConnectingGateCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ExConnectCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.FlightDataCallbackManager;
import aero.panasonic.inflight.services.data.fs.event.Event;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.data.fs.net.TcpCommunicator;
import aero.panasonic.inflight.services.data.fs.net.UdpCommunicator;
import aero.panasonic.inflight.services.data.listener.EventListener;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileServerEventManager implements EventSource.EventListener, TcpCommunicator.TcpListener, UdpCommunicator.UdpListener {

    private static final String TAG = FileServerEventManager.class.getSimpleName();

    EventSource eventSource;

    ExecutorService executor;

    private UdpCommunicator udpCommunicator;
    private TcpCommunicator tcpCommunicator;

    private final Context mContext;

    private Handler handler;
    private boolean running;
    private int udpErrorCount;
    private int tcpErrorCount;
    private EventListener systemEventListener;
    private EventListener pacInternalListener;
    private EventListener exConnectListener;
    private EventListener connectingGateListener;

    public FileServerEventManager(Context context) {
        mContext = context;
        // new Handler() binds to the Looper of the calling thread, so the constructor must run on
        // a Looper thread, and all scheduled setup runs on that thread.
        handler = new Handler();
        // Three threads, one each for the event source, UDP and TCP loops.
        executor = Executors.newFixedThreadPool(3);

        if (handler != null) {
            // This is posted with zero delay before the two communicator setups, so it runs first
            // from the queue and eventSource is already set when they read it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    eventSource = new EventSource();
                    eventSource.setListener(FileServerEventManager.this);
                    executor.execute(eventSource.getRunnable());
                }
            }, 0);
        }

        initUdpCommunicator(0);
        initTcpCommunicator(0);
        running = true;
    }

    /**
     * The sec value goes to postDelayed, which takes milliseconds; callers pass 0 or 15 * 1000,
     * which is fifteen seconds.
     */
    private void initUdpCommunicator(int sec) {
        Log.v(TAG, "initUdpCommunicator()");

        final Handler h = handler;
        if (h != null) {
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // eventSource is read when this runs, not when it is scheduled.
                    udpCommunicator = new UdpCommunicator(mContext, eventSource);
                    udpCommunicator.setUdpListener(FileServerEventManager.this);
                    executor.execute(udpCommunicator);
                }
            }, sec);
        }
    }

    private void initTcpCommunicator(int sec) {
        Log.v(TAG, "initTcpCommunicator()");

        final Handler h = handler;
        if (h != null) {
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tcpCommunicator = new TcpCommunicator(eventSource);
                    tcpCommunicator.setTcpListener(FileServerEventManager.this);
                    executor.execute(tcpCommunicator);
                }
            }, sec);
        }

    }

    @Override
    public void onUdpError() {
        // The failed communicator is stopped before any replacement is scheduled.
        if (udpCommunicator != null) {
            udpCommunicator.stop();
        }

        // only re-initialize UDP if there is an error if we haven't met our udp error limit
        if (running && udpErrorCount++ < 30) {
            // The post-increment compares the old count, so errors 1 to 30 each schedule a retry
            // 15 seconds later. On the 31st error the count is 30 and no retry follows. Nothing
            // here resets the count, so the cap covers the manager's whole lifetime.
            initUdpCommunicator(15 * 1000);
        }
    }

    @Override
    public void onUdpStopped() {

        if (udpCommunicator != null)
            udpCommunicator.stop();

        // reset UDP if it stopped while we are still running
        if (running)
            initUdpCommunicator(0);
    }

    @Override
    public void onTcpError() {
        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }

        // only re-initialize TCP if there is an error if we haven't met our tcp error limit
        if (running && tcpErrorCount++ < 30) {
            // Same cap as UDP, but with its own counter, so the two transports use up their
            // retries independently.
            initTcpCommunicator(15 * 1000);
        }

    }

    @Override
    public void onTcpStop() {

        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }

        // reset TCP communicator if it has stopped if we are still running
        if (running) {
            initTcpCommunicator(0);
        }
    }

    @Override
    public void onEventReceived(Event event) {
        // The checks run in order and the first match wins, so a name found in more than one set
        // takes the earlier category.
        String eventName = event.getEventName();
        EventType eventType;

        if (FlightDataCallbackManager.FLIGHT_DATA_EVENTS_MAP.containsKey(eventName)) {
            eventType = EventType.FLIGHT_DATA;
        } else if (ConnectingGateCallbackManager.CONNECTING_GATE_EVENTS.contains(eventName)) {
            eventType = EventType.CG_UPDATE;
        } else if (ExConnectCallbackManager.EX_CONNECT_EVENTS.containsKey(eventName)) {
            eventType = EventType.EX_CONNECT;
        } else if (TextUtils.equals("core.service_control.service_change", eventName)) {
            eventType = EventType.SYSTEM_SERVICE;
        } else if (TextUtils.equals("core.logging.set", eventName)) {
            eventType = EventType.PAC_INTERNAL;
        } else {
            eventType = EventType.UNKNOWN;
        }

        // Only the four categories below are dispatched; events classed FLIGHT_DATA or UNKNOWN end
        // here, and so does any event whose listener is unset.
        switch (eventType) {
            case CG_UPDATE:
                if (connectingGateListener != null) {
                    connectingGateListener.onEventUpdate(event);
                }
                break;
            case EX_CONNECT:
                if (exConnectListener != null) {
                    exConnectListener.onEventUpdate(event);
                }
                break;
            case SYSTEM_SERVICE:
                triggerSystemServiceEvent(event);
                break;
            case PAC_INTERNAL:
                triggerPacInternalEvent(event);
                break;
        }

    }

    /**
     * Forwards the event to the system listener if one is set; with none set, the event is
     * dropped.
     */
    public void triggerSystemServiceEvent(Event event) {

        if (systemEventListener != null) {
            systemEventListener.onEventUpdate(event);
        }
    }

    public void triggerPacInternalEvent(Event event) {

        if (pacInternalListener != null) {
            pacInternalListener.onEventUpdate(event);
        }
    }


    public void stop() {
        // Pending callbacks are removed first, so no scheduled setup or rebuild runs after
        // shutdown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // With handler null and running false, later error or stop callbacks schedule nothing, and
        // initUdpCommunicator and initTcpCommunicator post nothing.
        handler = null;
        running = false;
        if (eventSource != null) {
            eventSource.stop();
        }
        if (udpCommunicator != null) {
            udpCommunicator.stop();
        }
        if (tcpCommunicator != null) {
            tcpCommunicator.stop();
        }

        eventSource = null;
        udpCommunicator = null;
        tcpCommunicator = null;
        // shutdown refuses new tasks but does not interrupt tasks that are already running.
        executor.shutdown();
    }

    @Override
    public void onEventSourceError(EventSource.EventSourceError error) {

    }

    @Override
    public void onEventSourceStop() {
        // The local copy keeps the null check and the post on the same reference, even if stop()
        // clears the field in between.
        final Handler h = handler;
        if (running && h != null) {
            // A fresh EventSource replaces the stopped one; communicators already running keep the
            // reference they were built with.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    eventSource = new EventSource();
                    eventSource.setListener(FileServerEventManager.this);
                    executor.execute(eventSource.getRunnable());
                }
            }, 0);
        }
    }


    /**
     * Each setter only swaps the reference, so the new listener receives the events dispatched
     * after the call.
     */
    public void setConnectingGateCallbackManager(EventListener listener){
        this.connectingGateListener = listener;
    }

    public void setExConnectListener(EventListener exConnectListener) {
        this.exConnectListener = exConnectListener;
    }

    public void setPacInternalListener(EventListener pacInternalListener) {
        this.pacInternalListener = pacInternalListener;
    }

    public void setSystemEventListener(EventListener listener) {
        this.systemEventListener = listener;
    }
}
