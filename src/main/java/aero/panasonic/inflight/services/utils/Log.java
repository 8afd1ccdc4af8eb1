package aero.panasonic.inflight.services.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;

/**
 * Logging wrapper over android.util.Log. Messages pass through only when the current level is at
 * or below the call's own level, and long messages are split into chunks.
 */
@SuppressWarnings("unused")
public class Log {

	/**
	 * The order of the constants is the filter: each check compares ordinals, so inserting or
	 * reordering values changes which calls get through.
	 */
	public enum LOG_LEVEL {
		VERBOSE, DEBUG, INFO, WARNING, ERROR,
	}

	private static final LOG_LEVEL defaultLogLevel = LOG_LEVEL.VERBOSE;
	/**
	 * Starts at ERROR, so until setLogLevel is called only e() and exception() print. This is not
	 * the value getDefaultLogLevel returns.
	 */
	private static LOG_LEVEL logLevel = LOG_LEVEL.ERROR;
	private static String portalVersion;

	private static File logFile;
	private static int maxChunkLength = 3500;

	private static Calendar calendar;
	private static BufferedWriter writer;

	public static void setPortalVersion(String version) {
		portalVersion = version;
		d("ShellAppV1 Log", "PORTAL VERSION: " + portalVersion);
	}

	/**
	 * Sets log level;
	 * 
	 * @param level
	 *            - log Enum value;
	 */
	public static void setLogLevel(LOG_LEVEL level) {
		// This line is logged under the old level, before the new one takes effect.
		v("Log", "setLogLevel(): " + String.valueOf(level));
		logLevel = level;
	}

	/**
	 * VERBOSE build log;
	 */
	public static void v(String tag, String message) {
		if (logLevel.ordinal() <= LOG_LEVEL.VERBOSE.ordinal())
			logChunked(android.util.Log.VERBOSE, tag, message);
	}

	/**
	 * INFO build log;
	 */
	public static void i(String tag, String message) {
		if (logLevel.ordinal() <= LOG_LEVEL.INFO.ordinal())
			logChunked(android.util.Log.INFO, tag, message);
	}

	/**
	 * DEBUG build log;
	 */
	public static void d(String tag, String message) {
		if (logLevel.ordinal() <= LOG_LEVEL.DEBUG.ordinal())
			logChunked(android.util.Log.DEBUG, tag, message);
	}

	/**
	 * WARNING build log;
	 */
	public static void w(String tag, String message) {
		if (logLevel.ordinal() <= LOG_LEVEL.WARNING.ordinal())
			logChunked(android.util.Log.WARN, tag, message);
	}

	/**
	 * ERROR build log;
	 */
	public static void e(String tag, String message) {
		if (logLevel.ordinal() <= LOG_LEVEL.ERROR.ordinal())
			logChunked(android.util.Log.ERROR, tag, message);
	}

	/**
	 * Exception build log;
	 * 
	 * @param ex
	 *            - Exception message;
	 */
	public static void exception(Exception ex) {
		// Below ERROR the stack trace goes to stderr, not to logcat. At exactly ERROR only the
		// class name and message are logged. Adding "" turns a null message into "null".
		if (logLevel.ordinal() <= LOG_LEVEL.ERROR.ordinal()) {
			if (logLevel.ordinal() < LOG_LEVEL.ERROR.ordinal()) {
				/* PRINTING STACK TRACE - only if log level is < ERROR */
				ex.printStackTrace();
			} else {
				logChunked(android.util.Log.ERROR, ex.getClass()
						.getSimpleName(), ex.getMessage() + "");
			}
		}
	}

	/**
	 * appendLog - Appends a new log line to the log file;
	 * 
	 * @param logMessage
	 *            - formatted, complete log message, which will be appended to
	 *            the file;
	 */
	public static synchronized void appendLog(String logMessage) {
		// The file name is fixed on the first call and kept for the whole process. The month is
		// shifted by one because Calendar.MONTH starts at zero, giving
		// panasonic_log<day>_<month>_<year>.txt.
		if (logFile == null) {
			File f = new File(Environment.getExternalStorageDirectory()
					+ "/Download/Panasonic/");
			if (f.mkdirs() || f.isDirectory()) {
				if (calendar == null) {
					calendar = Calendar.getInstance();
				}
				logFile = new File(Environment.getExternalStorageDirectory()
						+ "/Download/Panasonic/panasonic_log"
						+ calendar.get(Calendar.DAY_OF_MONTH) + "_"
						+ (calendar.get(Calendar.MONTH) + 1) + "_"
						+ calendar.get(Calendar.YEAR) + ".txt");
				if (!logFile.exists()) {
					try {
						logFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Without the log folder (no storage or no permission) the line is dropped, and the next
		// call tries again.
		if (logFile == null) {
			return;
		}
		try {
			// The stream is opened in append mode, so a new process adds to that day's file.
			if (writer == null) {
				writer = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(logFile, true), "UTF-8"));
			}
			writer.append(logMessage);
			writer.newLine();
			// Flushing after every line keeps the file current if the process dies, at the cost of
			// one write per message.
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Splits messages longer than maxChunkLength into several log calls.
	 * 
	 * @param logType
	 *            - log Type (int Android's value);
	 * @param tag
	 *            - Log tag;
	 * @param message
	 *            - Log message;
	 */
	private static void logChunked(int logType, String tag, String message) {
		// A null message is only reported through v(), so it appears only at VERBOSE. Nothing is
		// logged at the requested level.
		if (message == null) {
			v("truncateLog: ", tag + ", " + message);
		}
		if (message != null) {
			if (message.length() <= maxChunkLength) {
				writeLog(logType, tag, message);
				return;
			}
			// An 8000-character message gives bunches = 2, so it is written as [0,3500),
			// [3500,7000) and [7000,8000).
			final int bunches = message.length() / maxChunkLength;
			for (int i = 0; i <= bunches; i++) {
				int chunkStart = i * maxChunkLength;
				int chunkEnd = (i + 1) * maxChunkLength;
				if (chunkStart < message.length() && chunkEnd <= message.length()) {
					writeLog(logType, tag, message.substring(chunkStart, chunkEnd));
				} else {
					writeLog(logType, tag,
							message.substring(chunkStart, message.length()));
				}
			}
		}
	}

	/**
	 * Writes a normal Android Log in Android Log console;
	 */
	private static void writeLog(int logType, String tag, String message) {
		// A logType not listed here is silently dropped.
		switch (logType) {
		case android.util.Log.DEBUG:
			android.util.Log.d(tag, message);
			break;
		case android.util.Log.ERROR:
			android.util.Log.e(tag, message);
			break;
		case android.util.Log.INFO:
			android.util.Log.i(tag, message);
			break;
		case android.util.Log.VERBOSE:
			android.util.Log.v(tag, message);

			break;
		case android.util.Log.WARN:
			android.util.Log.w(tag, message);
			break;
		}
	}

	/**
	 * Returns default Log Level;
	 */
	public static LOG_LEVEL getDefaultLogLevel() {
		return defaultLogLevel;
	}

	/**
	 * Returns current Log Level;
	 */
	public static LOG_LEVEL getLogLevel() {
		return logLevel;
	}
}
