package aero.panasonic.inflight.services.appauth;

import aero.panasonic.inflight.services.utils.HostNameManager;

import android.content.Context;
import android.net.Uri;

/**
 * Process-wide holder of the app's authentication with the IFE servers: the airline key the app
 * registers, which is the token sent with its requests, and whether requests go to the ground
 * server.
 */
public final class HttpAuthConnection {

    private static HttpAuthConnection instance;

    private Context context;
    private String airlineKey;
    private boolean groundMode;

    private HttpAuthConnection() {
    }

    public static synchronized HttpAuthConnection getInstance() {
        if (instance == null) {
            instance = new HttpAuthConnection();
        }
        return instance;
    }

    /**
     * Whether the url goes to the air or the ground server, whose requests carry the token.
     */
    public static boolean checkUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(HostNameManager.getAirServerHostName())
                || host.equalsIgnoreCase(HostNameManager.getGrndServerHostName()));
    }

    public synchronized void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public synchronized void setAirlineKey(Context context, String airlineKey) {
        init(context);
        this.airlineKey = airlineKey;
    }

    public synchronized void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * The token for the next request, or null before the app has set its airline key.
     */
    public synchronized AuthToken getAuthToken() {
        return airlineKey == null ? null : new AuthToken(airlineKey);
    }

    public static final class AuthToken {
        private final String token;

        AuthToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
