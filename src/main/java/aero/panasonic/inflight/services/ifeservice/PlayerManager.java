package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

/**
 * This class is responsible to create the thread that handles the deactivation of
 * players registered with the IFE service.
 * This class is also used to register the player to IFEService and update the bandwidth
 * details of the player
 */
class PlayerManager implements Runnable {
    /**
     * Message codes run from 4001 to 4005: register, deactivate others, unregister, activate
     * current, update bandwidth.
     */
    protected static final int MSG_REGISTER_MEDIAPLAYER_CLIENT = 4001;
    protected static final int MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT = MSG_REGISTER_MEDIAPLAYER_CLIENT + 1;
    protected static final int MSG_UNREGISTER_MEDIAPLAYER_CLIENT = MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT + 1;
    protected static final int MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT = MSG_UNREGISTER_MEDIAPLAYER_CLIENT + 1;
    protected static final int MSG_UPDATE_MEDIAPLAYER_CLIENT_BW = MSG_UNREGISTER_MEDIAPLAYER_CLIENT + 2;
    protected PlayerRegistry registry = null;
    private MessageHandler handler = null;
    private static PlayerManager instance = null;
    private final static String TAG = PlayerManager.class.getName();

    private PlayerManager() {
        registry = new PlayerRegistry();
    }

    /**
     * Creates the singleton only on the first call; later calls keep the existing instance and its
     * registry.
     */
    protected static void initInstance(final Handler threadhandler) {
        if (instance == null) {
            instance = new PlayerManager();
        }
    }

    /**
     * Needs run() to have created the handler; quit() drops any messages still queued.
     */
    protected final void stopHandlerThread() {
        handler.getLooper().quit();
    }


    @Override
    public void run() {

        Log.v(TAG, "MultiPlayerListManager Thread started");
        Looper.prepare();

        handler = new MessageHandler(this);

        Looper.loop();
    }

    public static PlayerManager getInstance() {
        return instance;
    }

    /**
     * Only clears the reference; the handler thread keeps running until stopHandlerThread.
     */
    public static void deleteInstance() {
        instance = null;
    }

    /**
     * This method returns the handler of the thread that manages the registered players
     * @return handler is returned that is aware of all the players data
     */
    protected final Handler getHandler() {
        return handler;
    }
}
