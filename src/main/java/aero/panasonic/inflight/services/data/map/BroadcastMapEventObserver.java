package aero.panasonic.inflight.services.data.map;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.data.listener.MapEventListener;
import aero.panasonic.inflight.services.map.ImageStream;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.File;

/**
 * Passes broadcast map image arrivals from ImageStream, and channel activation, to a single
 * MapEventListener.
 */
public class BroadcastMapEventObserver {

    private static final String TAG = "BroadcastMapEventObserver";

    private MapEventListener mapEventListener = null;
    private ImageStream imageStream;
    private boolean channelJoined = false;

    /**
     * ImageStream.ImageStreamListener implementation
     * <p>
     * The image stream listener is the listener invoked by Image Stream when it receives image/images
     */
    private ImageStream.ImageStreamListener imageStreamListener = new ImageStream.ImageStreamListener() {

        @Override
        public void onImageReceived(String imagePath) {
            triggerOnImageReceivedEvent(imagePath);
        }
    };

    private Context mContext;

    /*
     *Constructor to initialise Image stream instance
     */
    public BroadcastMapEventObserver(Context context) {
        mContext = context;
        imageStream = ImageStream.getInstance();
        imageStream.setImageListener(imageStreamListener);
    }

    /**
     * This method will perform activation of broadcast map image
     */
    public void joinImageStreamByChannel(int port) {
        Log.v(TAG, "joinImageStreamByChannel() " + port);
        // The broadcast map channel is joined at most once per observer. Later calls only repeat
        // the onActivateMapDone callback. The port is logged and echoed to the callback but does
        // not choose the channel.
        if (channelJoined == false){
            String channel = IICoreConfigDataSource.getInstance(mContext).getBroadcastMapChannel();
            ImageStream.joinImageStreamByChannel(channel);
            channelJoined = true;
        }

        if (mapEventListener != null) {
            mapEventListener.onActivateMapDone(port);
        }
    }

    /**
     * Trigger on image received event to application
     */
    private void triggerOnImageReceivedEvent(String imageUri) {
        Log.v(TAG, "triggerOnImageReceivedEvent() " + imageUri);
        // An image is dropped when no listener is set, when the path is null, or when no file
        // exists at that path by the time the callback runs.
        if ((mapEventListener != null) && (imageUri != null) && (new File(imageUri).exists())) {
            mapEventListener.onImageReceived(imageUri);
        }
    }

    /**
     * Sets the callback to receive Map Event callbacks.
     *
     * @param mapEventListener MapEventListener callback. Needs to support the following callbacks:
     *                         public void onActivateMapDone(int port)
     *                         public void onImageReceived(String uri)
     */
    public void setBroadcastMapListener(MapEventListener mapEventListener) {
        // Passing null stops delivery of both callbacks.
        this.mapEventListener = mapEventListener;
    }
}
