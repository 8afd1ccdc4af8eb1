/*
 * Stores log text in a rotating set of files named "log-" plus a millisecond timestamp, under a
 * fixed external-storage directory. saveLog collects small entries in an in-memory buffer. When an
 * entry does not fit, saveLog calls flush to write the buffer out and then writes that entry
 * straight to disk. Each file fills up to maxFileSizeKb. getNextFile picks the newest file while
 * it has room or creates a new one, and deleteRedundantAndGetLastFile removes the oldest files
 * beyond maxFileCount.
 */
package aero.panasonic.inflight.services.log;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WriteFileHelper {
    private static final String TAG = WriteFileHelper.class.getSimpleName();
    private static final String LOG_DIRECTORY_PATH = Environment.getExternalStorageDirectory() + "/Download/Acme";

    private String directoryPath = LOG_DIRECTORY_PATH;
    private int maxFileSizeKb = 500;
    private int maxFileCount = 5;
    /**
     * Holds 500 * 1024 = 512000 bytes, the size of one full file, so a flushed buffer spans at
     * most two files.
     */
    private byte[] buffer = new byte[maxFileSizeKb * 1024];
    /**
     * Count of bytes in buffer not yet written; it is reset to 0 only after a flush completes
     * without an IOException.
     */
    private int bufferLength = 0;

    public File panasonicDirectory;

    public WriteFileHelper() {
        panasonicDirectory = new File(directoryPath);
        if (!panasonicDirectory.exists()) {
            panasonicDirectory.mkdirs();
        }
    }

    public void saveLog(String log) {
        Log.v(TAG, "saveLog(): log = " + log);
        byte[] encodedLog = log.getBytes();
        // The comparison is strict, so an entry that would exactly fill the remaining space is not
        // buffered and takes the direct-write path.
        if (encodedLog.length < (buffer.length - bufferLength)) {
            System.arraycopy(encodedLog, 0, buffer, bufferLength, encodedLog.length);
            bufferLength += encodedLog.length;
            return;
        }
        // Flush first so the buffered entries reach disk ahead of this one and keep their order.
        flush();
        Log.v(TAG, "saveLog(): the log is longer than free buffer");
        try {
            byte[] logBytes = log.getBytes();
            int logLength = logBytes.length;
            Log.v(TAG, "saveLog(): log length = " + logLength);
            int index = 0;
            File nextFile;
            while(index < logLength) {
                Log.v(TAG, "saveLog(): index = " + index);
                nextFile = getNextFile();
                Log.v(TAG, "saveLog(): nextFile is " + nextFile.getName());
                // Fill the chosen file up to the size limit; a 700000-byte log starting on an
                // empty file writes 512000 bytes, then 188000 to a new file.
                int bytesToSave = Math.min(maxFileSizeKb * 1024 - (int) nextFile.length(), logLength - index);
                int writtenBytes = writeBytes(nextFile, logBytes, index, bytesToSave);
                // Stop when writeBytes reports nothing written, since otherwise a failing write
                // would loop forever.
                if (writtenBytes <= 0) {
                    break;
                }
                index+=writtenBytes;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void flush() {
        Log.v(TAG, "flush()");
        if (bufferLength <= 0) {
            return;
        }
        try {
            File fileToPut = getNextFile();
            int freeSpace = maxFileSizeKb * 1024 - (int) fileToPut.length();
            if (bufferLength <= freeSpace) {
                writeBytes(fileToPut, buffer, 0, bufferLength);
            } else {
                // Example: a file holding 500000 bytes and a 20000-byte buffer gets 12000 bytes
                // here; that file is then full, so getNextFile creates a new one for the other
                // 8000.
                int writtenBytesCount = writeBytes(fileToPut, buffer, 0, freeSpace);
                fileToPut = getNextFile();
                writeBytes(fileToPut, buffer, writtenBytesCount, bufferLength - writtenBytesCount);
            }
            // The buffered content is now on disk
            bufferLength = 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File getNextFile() throws IOException {
        Log.v(TAG, "getNextFile()");
        File lastFile = deleteRedundantAndGetLastFile();
        Log.v(TAG, "getNextFile(): lastFile" + (lastFile == null ? "null" : lastFile.getName()));
        if (lastFile!= null && lastFile.length() < maxFileSizeKb * 1024) {
            return lastFile;
        }

        long timeStamp = System.currentTimeMillis();
        // Bump the timestamp until the name is unused, so two files created in the same
        // millisecond get distinct names.
        while(fileExists(timeStamp)) {
            timeStamp++;
        }
        File newFile = new File(directoryPath, "log-" + timeStamp);
        newFile.createNewFile();
        // Prune again now that the new file counts toward maxFileCount.
        deleteRedundantAndGetLastFile();
        return newFile;
    }

    private boolean fileExists(long timeStamp) {
        File file = new File(directoryPath, "log-" + timeStamp);
        return file.exists();
    }

    private File deleteRedundantAndGetLastFile() {
        Log.v(TAG, "deleteRedundantFilesAndGetLastFile()");
        List<File> files = getLogFiles();
        Log.v(TAG, "deleteRedundantFilesAndGetLastFile(): files size = " + files.size());
        if (files.size() <= 0) {
            return null;
        }

        long[] timeStamps = new long[files.size()];
        for (int i = 0; i < files.size(); i++) {
            try {
                // Names start with "log-", so substring(4) is the timestamp; a name that does not
                // parse is given 0 and sorts ahead of real timestamps.
                timeStamps[i] = Long.parseLong(files.get(i).getName().substring(4));
                Log.v(TAG, "deleteRedundantFilesAndGetLastFile(): timeStamps["+ i + "] = " + timeStamps[i]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                timeStamps[i] = 0;
            }
        }

        Arrays.sort(timeStamps);
        // The array is sorted ascending, so the first size - maxFileCount entries are the oldest;
        // with 7 files and a limit of 5, the first two are deleted.
        for (int i = 0; i < files.size() - maxFileCount; i++) {
            File fileToDelete = new File(directoryPath, "log-" + timeStamps[i]);
            if (fileToDelete.exists()) {
                fileToDelete.delete();
            }
        }
        return new File(directoryPath, "log-" + timeStamps[timeStamps.length - 1]);
    }

    public List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        if (panasonicDirectory.exists()) {
            for (File file : panasonicDirectory.listFiles()) {
                if (file.isFile() && file.getName().startsWith("log-")) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * Appends length bytes from offset to an existing file and returns length on success. It
     * returns 0 when bytes is null, length is negative, the file is missing or the write throws.
     */
    private static int writeBytes(File file, byte[] bytes, int offset, int length) {
        Log.v(TAG, "saveBytes()");
        if (bytes == null || length < 0) {
            return 0;
        }
        if (!file.exists()) {
            return 0;
        }

        int writtenBytesCount = 0;

        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(bytes, offset, length);
            Log.v(TAG, "saveBytes(): fileOutputStream = " + bytes[offset] + " - " + bytes[offset + length - 1]);
            fileOutputStream.close();
            writtenBytesCount = length;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return writtenBytesCount;
    }
}
