/*
 * Wraps a channel name, adding the prefix INFLIGHT_SDK_CHANNEL_ unless it is already there, and
 * compares channels by the full name.
 */
package aero.panasonic.inflight.services.data.jeromq;

import android.text.TextUtils;

public class Channel {

    private String channelName;

    public Channel(String channelName) {
        if (isChannel(channelName)) {
            this.channelName = channelName;
        } else {
            this.channelName = "INFLIGHT_SDK_CHANNEL_" + channelName;
        }
    }

    public static boolean isChannel(String name) {
        // The prefix is 21 characters, so a non-empty suffix is required. The bare prefix
        // therefore gets prefixed again, and a null name throws NullPointerException.
        return name.startsWith("INFLIGHT_SDK_CHANNEL_") && name.length() > 21;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Channel && isSameChannel((Channel) o);
    }

    private boolean isSameChannel(Channel channel2) {
        return TextUtils.equals(channel2.channelName, channelName);
    }

    @Override
    public int hashCode() {
        return channelName.hashCode();
    }

    public String getChannelName() {
        return channelName;
    }
}
