/*
 * Builds a logcat dump command for one tag and minimum priority, runs it through CommandExecutor
 * and returns the captured log text.
 */
package aero.panasonic.inflight.services.log;

import android.util.Log;

public class LogcatHelper {
    private static final String TAG = LogcatHelper.class.getSimpleName();

    public enum Priority {
        V, // Verbose
        D, // Debug
        I, // Info
        W, // Warning
        E  // Error
    }

    /**
     * Tag handed to logcat's -s option; it defaults to an empty string, with priority V.
     */
    private String filter;
    private Priority priority;

    LogcatHelper() {
        this("", Priority.V);
    }
    private LogcatHelper(String filter, Priority priority) {
        this.filter = filter;
        this.priority = priority;
    }

    public void setFilter(String filter) {
        Log.v(TAG, "setFilter() filter: " + filter);
        this.filter = filter;
    }

    public void setPriority(Priority priority) {
        Log.v(TAG, "setPriority() priority: " + priority);
        this.priority = priority;
    }

    public String generateLog() {
        Log.v(TAG, "generateLog()");
        // -d dumps the current buffer and exits, and -s silences every tag but the filter; filter
        // "Net" with priority W gives "logcat -d -v threadtime -s Net:W".
        String commandLine = "logcat -d -v threadtime -s " + filter + ":" + priority.name();
        CommandExecutor executor = new CommandExecutor();
        executor.setCommandLine(commandLine);
        String result = executor.execute();
        return result;
    }

}
