package aero.panasonic.inflight.services.map;

public class ImageStream {

    /** singleton class instance */
    private static ImageStream instance = null;
    /** enabled stream attribute */
    private boolean streamEnabled;
    /** enabled channel attribute  */
    private boolean channelEnabled;
    /** callback listener associated with this image stream */
    private ImageStreamListener imageListener;

    /** Loads imageStream library */
    static { System.loadLibrary("imagestream"); }

    /**
     * Returns instance of image stream object
     * @return image stream instance
     */
    public static ImageStream getInstance() {
        // The outer check skips the lock once the instance exists; the inner check keeps two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ImageStream.class) {
                if (instance == null) {
                    instance = new ImageStream();
                }
            }
        }
        return instance;
    }

    /** Default constructor, initializes the native image stream */
    private ImageStream() {
        // The constructor is private and only getInstance calls it, so the native initialisation
        // runs when the singleton is first created.
        initImageStream();
    }

    /**
     * Helper method to set the streamEnabled attribute and join or leave
     * the image stream by address
     * @param enable whether the stream is enabled
     * @param streamAddress streaming ip address
     * @param streamPort streaming port
     */
    public void enableStream(boolean enable, String streamAddress, int streamPort) {
        // Repeating the current state returns at once, so the native join or leave runs only when
        // the state changes.
        if (streamEnabled == enable) return;
        streamEnabled = enable;
        if (streamEnabled) {
            // Address and channel modes exclude each other: joining by address first leaves any
            // channel stream, and this does nothing if no channel was joined.
            enableChannel(false, 0);
            joinImageStream(streamAddress, streamPort);
        } else {
            leaveImageStream();
        }
    }

    /**
     * Helper method to set the channelEnabled attribute and join or leave
     * the image stream by channel
     * @param enable whether the channel stream is enabled
     * @param streamChannel streaming channel
     */
    public void enableChannel(boolean enable, int streamChannel) {
        if (channelEnabled == enable) return;
        channelEnabled = enable;
        if (channelEnabled) {
            // The empty address and zero port are never used, because disabling only calls the
            // argument-free leave.
            enableStream(false, "", 0);
            joinImageStreamByChannel(streamChannel);
        } else {
            leaveImageStreamByChannel();
        }
    }

    /**
     * Notifies listener of new incoming image buffer
     * @param buffer image buffer
     */
    public static void imageReceived(String buffer) {
        // Reaching the listener through getInstance creates the singleton if needed. Images that
        // arrive with no listener set, or with a null buffer, are dropped.
        ImageStreamListener listener = getInstance().imageListener;
        if (listener != null && buffer != null) {
            listener.onImageReceived(buffer);
        }
    }

    /** Callback method prototype */
    public interface ImageStreamListener {
        /**
         * Method callback notifies listener of new incoming image buffer
         * @param buffer image buffer
         */
        void onImageReceived(String buffer);
    }

    /**
     * Setter to associate a listener with this image stream
     * @param listener {@link ImageStreamListener} instance
     */
    public void setImageListener(ImageStreamListener listener) {
        // Passing null stops delivery of images.
        imageListener = listener;
    }

    /**
     * Native method to join multicast via ip address and port
     * @param ipAddress streaming ip address
     * @param port streaming port
     */
    public static native void joinImageStream(String ipAddress, int port);

    /**
     * Native method to join multicast by channel
     * @param channel streaming channel
     */
    public static native void joinImageStreamByChannel(int channel);

    /**
     * Native method to leave multicast stream
     */
    public static native void leaveImageStream();

    /**
     * Native method to leave multicast channel
     */
    public static native void leaveImageStreamByChannel();

    /** Initialization method */
    public static native void initImageStream();
}
