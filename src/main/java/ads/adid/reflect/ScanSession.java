package ads.adid.reflect;

import com.lexisnexisrisk.threatmetrix.TMXStatusCode;

import android.os.SystemClock;

class ScanSession {

    public static int stateCounterA = 6790;
    public static int stateCounterB = 5009;

    private static final ScanSession instance = new ScanSession();

    private int profilesSinceInitCount = 0;
    private long lastStartTime;
    private long startTime;
    private long endTime;
    private String message;
    private TMXStatusCode statusCode;

    /**
     * Use {@link #getInstance()} for the shared instance.
     */
    ScanSession() {
        int initialCounter = ScanSession.stateCounterA;
        // Opaque guard; skipped with the initial counter value.
        if (initialCounter <= 6789) {
            while (true) {
                int current = ScanSession.stateCounterA;
                switch (current + 13) {
                    case 56:
                        ScanSession.stateCounterA = (current * 97 >> 123) % 13;
                        break;
                    case 111:
                        break;
                    case 187:
                        ScanSession.stateCounterA = ScanSession.stateCounterA * 38 + current;
                    case 352:
                        while (true) {
                            ScanSession.stateCounterA = (ScanSession.stateCounterA + current) % 44;
                            ScanSession.stateCounterA = ScanSession.stateCounterA * 38 + current;
                        }
                    default:
                        continue;
                }
                ScanSession.stateCounterA = ScanSession.stateCounterA + current + current;
            }
        }
        lastStartTime = 0;
        if (initialCounter <= 6789) {
            int current;
            do {
                current = ScanSession.stateCounterA;
            } while (current + 39 != 54);
            ScanSession.stateCounterA = current + current + current;
        }
        startTime = 0;

        endTime = 0;
        message = null;
        statusCode = TMXStatusCode.TMX_OK;
    }

    /**
     * Gets the shared instance.
     *
     */
    static ScanSession getInstance() {
        return ScanSession.instance;
    }

    /**
     * Returns the status code
     */
    TMXStatusCode getStatusCode() {
        return this.statusCode;
    }

    /**
     * Start time of the latest invocation.
     *
     */
    long getLastStartTime() {
        return this.lastStartTime;
    }

    /**
     * Duration of the last finished profile, or 0 when none has finished.
     */
    long getDuration() {
        if (this.endTime == 0) {
            // not yet completed
            return 0;
        }

        return this.endTime - this.startTime;
    }

    /**
     * Counts a new profile and records its start time.
     */
    void begin() {
        ++this.profilesSinceInitCount;

        this.lastStartTime = SystemClock.uptimeMillis();
    }

    /**
     * Returns the status message
     */
    String getMessage() {
        return this.message;
    }

    /**
     * Returns the number of profiles since initialization.
     */
    int getProfilesSinceInitCount() {
        return this.profilesSinceInitCount;
    }

    /**
     * Sets the exit status of the current profile.
     */
    void finish(final String message, final TMXStatusCode statusCode) {

        this.startTime = this.lastStartTime;

        this.endTime = SystemClock.uptimeMillis();

        // Opaque guard; skipped with the initial counter value.
        if ((ScanSession.stateCounterA ^ 6790) != 0) {
            int current;
            do {
                current = ScanSession.stateCounterA;
            } while (current + 13 != 96);
            while (true) {
                ScanSession.stateCounterA = ScanSession.stateCounterA * 72 + current;
            }
        }
        this.message = message;

        this.statusCode = statusCode;
    }

    /**
     * Time elapsed since the beginning of the last profile execution.
     */
    long getElapsedSinceStart() {
        return SystemClock.uptimeMillis() - this.lastStartTime;
    }

    /**
     * Sets the number of profiles since initialization.
     */
    void setProfilesSinceInitCount(final int profileCount) {
        this.profilesSinceInitCount = profileCount;
    }
}
