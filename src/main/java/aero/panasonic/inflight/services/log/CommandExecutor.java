/*
 * Runs one external command line and returns its standard output as text. LogcatHelper sets the
 * command with setCommandLine and then calls execute. execute reads the process output to its end,
 * then closes the reader and destroys the process; on an IOException the result is an empty
 * string.
 */
package aero.panasonic.inflight.services.log;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommandExecutor {
    private static final String TAG = CommandExecutor.class.getSimpleName();

    /**
     * Passed to Runtime.exec(String), which splits it on whitespace into program and arguments
     * with no shell quoting.
     */
    private String commandLine;
    /**
     * True only while execute is reading output; a call made meanwhile on the same instance
     * returns an empty string instead of starting a second process.
     */
    private boolean running;
    private BufferedReader bufferedReader;

    CommandExecutor() {
        this("");
    }

    private CommandExecutor(String commandLine) {
        this.commandLine = commandLine;
        running = false;
        bufferedReader = null;
    }

    public void setCommandLine(String commandLine) {
        Log.v(TAG, "setCommandLine() commandLine: " + commandLine);
        this.commandLine = commandLine;
    }

    public String execute() {
        Log.v(TAG, "execute()");
        if (running) {
            return "";
        } else {
            Process process = null;
            try {
                running = true;
                process = Runtime.getRuntime().exec(commandLine);
                bufferedReader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a newline back; output of
                    // two lines a and b becomes "a\nb\n".
                    stringBuilder.append(line).append("\n");
                }
                return stringBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                running = false;
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (process != null) {
                    process.destroy();
                }
            }
            return "";
        }
    }

}
