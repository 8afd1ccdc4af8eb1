/*
 * Sends queued files one at a time through a socket runnable, as a chain of header, data and
 * end-of-file messages answered by acknowledgements. beginUpload takes the next file and its
 * request from the queue, starts a new CmiSocketThread and calls upload. upload sends a request
 * header, or an EOF header when the start offset already equals the file size. A 200 upload
 * response passes the receiver's offset to sendPacket, which reads up to BUFFER_SIZE bytes and
 * reports progress. Failure statuses and EOF replies go through beginNextUpload, which stops the
 * thread and starts the next file. The singleton keeps the open file, offsets and byte count
 * between these calls.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.utils.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileUploadManager {

    private static FileUploadManager instance = null;
    private static CmiSocketThread uploadRunnable = null;
    private static final String TAG = FileUploadManager.class.getSimpleName();

    /**
     * Largest payload in bytes read for one packet; readFromFile takes the smaller of this and the
     * bytes left in the file.
     */
    public static int BUFFER_SIZE = 10240;

    private FileUpload currentFileUpload;
    private FileUploadRequest currentRequest;
    private Thread uploadThread;
    private RandomAccessFile randomAccessFile;
    private FileChannel fileChannel;
    /**
     * Bytes read for the current file since beginUpload; reported as progress and used by
     * skipCurrentFileUpload.
     */
    private long totalBytesRead = 0;
    private int lastBytesRead;
    /**
     * File position of the next read, set from acknowledgement offsets and advanced by each read.
     */
    private int fileOffset = 0;

    private AtomicBoolean uploadRunning = null;
    private boolean uploadInProgress;
    private long startTime;
    /**
     * Start offset saved by sendEof before it overwrites it with -1, so beginNextUpload can still
     * compute the unsent size.
     */
    private long eofStartOffset;

    private FileUploadManager() {
        uploadRunning = new AtomicBoolean(false);
    }

    public static synchronized FileUploadManager getInstance() {
        if (instance == null) {
            instance = new FileUploadManager();
        }
        return instance;
    }

    public synchronized void setUpload() {
        Log.v(TAG, "setUpload(): ");
        // The flag lets only one caller start an upload while none is running.
        if (uploadRunning.compareAndSet(false, true)) {
            beginUpload();
        }
    }

    public synchronized void beginUpload() {
        try {
            Log.v(TAG, "beginUpload(): ");
            totalBytesRead = 0;
            // Closes the previous file's handle so the next readFromFile reopens the new path.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            randomAccessFile = null;
            fileChannel = null;
            // Cleared before dequeuing, so the flag stays false when the queue has no further
            // file.
            uploadRunning.set(false);
            currentFileUpload = FileUploadRequestQueue.getInstance().getNextFileUpload();
            currentRequest = FileUploadRequestQueue.getInstance().getCurrentFileUploadRequest();

            Log.v(TAG, "beginUpload():....111... " + currentFileUpload + " : " + currentRequest);

            if (currentRequest != null && currentFileUpload != null) {
                Log.v(TAG, "beginUpload():....1 ");
                uploadRunning.set(true);
                currentRequest.setRequestProgressBase();
                currentRequest.setCurrentFileUpload(currentFileUpload);
                // Each file gets a fresh runnable and thread; the previous ones were stopped in
                // beginNextUpload.
                uploadRunnable = new CmiSocketThread(currentFileUpload);
                uploadThread = new Thread(uploadRunnable);
                uploadThread.start();
                upload();
            }
        } catch (Exception e) {
            Log.e(TAG, "beginUpload(): " + e.getMessage());
        }
    }

    public synchronized void upload() {
        startTime = System.currentTimeMillis();
        Log.e(TAG, "Start time: " + startTime);
        uploadInProgress = true;
        // A start offset equal to the size (e.g. 8000 of 8000) means the receiver already has
        // every byte, so no data packets are sent.
        if (currentFileUpload.getStartOffset() == currentFileUpload.getFileSize()) {
            sendEof();
        } else {
            uploadRunnable.queueMessage(buildMessage(MessageType.REQUEST_HEADER), MessageType.REQUEST_HEADER);
        }
    }

    /**
     * Send data to socket. Also update the total bytes read
     */
    protected synchronized void uploadFileContent() {
        sendPacket(this.fileOffset);
    }

    /**
     * Stores the offset both here, for readFromFile, and in the upload, for the packet header.
     */
    private void sendPacket(int offset) {
        if (currentFileUpload != null) {
            this.fileOffset = offset;
            uploadInProgress = false;
            currentFileUpload.setFileOffset(offset);
            uploadRunnable.queueMessage(buildMessage(MessageType.PACKET_HEADER), MessageType.PACKET_HEADER);
        }
    }

    private MessageMap buildMessage(MessageType message_type) {
        MessageMap jsonObject = new MessageMap();
        if (currentFileUpload != null) {
            Log.v(TAG, "Getting packet for File: " + (currentFileUpload.getPacketSize()) + " : " + message_type);
            try {
                jsonObject.put("message_type", message_type);
                switch (message_type) {
                case REQUEST_HEADER:
                    Log.v(TAG, "Session Id: " + currentFileUpload.getSessionId());
                    Log.v(TAG, "Start offset: " + currentFileUpload.getStartOffset());
                    jsonObject.put("sessionId", currentFileUpload.getSessionId());
                    jsonObject.put("startPosition", currentFileUpload.getStartOffset());
                    break;
                case PACKET_HEADER:
                    Log.v(TAG, "Session Id: " + currentFileUpload.getSessionId());
                    Log.v(TAG, "File offset: " + currentFileUpload.getFileOffset());
                    Log.v(TAG, "Packet Size: " + currentFileUpload.getPacketSize());
                    jsonObject.put("sessionId", currentFileUpload.getSessionId());
                    jsonObject.put("fileOffset", currentFileUpload.getFileOffset());
                    // The payload is read before packetSize is added because readFromFile sets the
                    // packet size to the number of bytes it actually read.
                    jsonObject.put("payload", readFromFile(currentFileUpload));
                    jsonObject.put("packetSize", currentFileUpload.getPacketSize());
                    break;
                case EOF_PACKET_HEADER:
                    Log.v(TAG, "Session Id: " + currentFileUpload.getSessionId());
                    Log.v(TAG, "File offset: " + currentFileUpload.getStartOffset());
                    Log.v(TAG, "Packet Size: " + currentFileUpload.getPacketSize());
                    jsonObject.put("sessionId", currentFileUpload.getSessionId());
                    jsonObject.put("startPosition", currentFileUpload.getStartOffset());
                    jsonObject.put("packetSize", currentFileUpload.getPacketSize());
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * get the range of file that is been processed
     * @param sendMessage
     * @return
     */
    private ByteBuffer readFromFile(FileUpload sendMessage) {
        Log.v(TAG, "readFromFile");
        ByteBuffer inputBuffer = null;
        try {
            Log.v(TAG, "mStartPosition..: " + (fileOffset));
            // The file is opened lazily on the first packet and stays open until beginUpload
            // closes it.
            if (randomAccessFile == null && fileChannel == null) {
                Log.v(TAG, "readFromFile....1");
                randomAccessFile = new RandomAccessFile(sendMessage.getFilePath(), "r");
                fileChannel = randomAccessFile.getChannel();
            }

            long fileSize = fileChannel.size() - fileOffset;

            if ((fileSize) > 0) {
                // Example: a 25000-byte file at offset 20480 leaves 4520 bytes, which is below
                // 10240, so a 4520-byte buffer is allocated.
                long dataBuffSize = (fileSize > BUFFER_SIZE) ? BUFFER_SIZE : (fileChannel.size() - fileOffset);
                inputBuffer = ByteBuffer.allocate((int) dataBuffSize);
                inputBuffer.clear();
                lastBytesRead = fileChannel.read(inputBuffer, fileOffset);
                Log.v(TAG, "ByteRead = " +  inputBuffer.limit());
                currentFileUpload.setPacketSize(lastBytesRead);
                Log.v(TAG, "readFromFile....2" + (currentFileUpload.getPacketSize()));
                // Flip moves the limit to the bytes read and the position to 0, so the payload can
                // be consumed from the start.
                inputBuffer.flip();

                totalBytesRead = totalBytesRead + lastBytesRead;

                Log.v(TAG, "Total bytes read = " + totalBytesRead);
                updateProgress(totalBytesRead);
                fileOffset = fileOffset + lastBytesRead;
            } else {
                // No bytes are left at this offset, so the file is reported as failed with 400 and
                // a null payload is returned.
                if (currentRequest != null) {
                    Log.v(TAG, "notifyUploadFailure() ");
                    currentRequest.updateFileUploadFailure(400);
                }
                beginNextUpload(-1);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            beginNextUpload(-1);
        } catch (IOException e) {
            e.printStackTrace();
            beginNextUpload(-1);
        }
        return inputBuffer;
    }

    /**
     * Checks if file has remaining bytes to read
     *
     * @return boolean
     */
    protected synchronized boolean hasRemaining() {
        try {
            Log.v(TAG, "hasRemaining() ? " + (fileOffset != (fileChannel.size())));
            return fileOffset != (fileChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Callback method invoked when Ack received.
     *
     * @param status
     *            status
     * @param startOffset
     *            startOffset of data received
     */
    protected void ackReceived(MessageType msgType, int status, int startOffset) {

        Log.v(TAG, "Ack received : " + msgType.name());
        switch (msgType) {
        case UPLOAD_RESPONSE_MESSAGE:
            Log.v(TAG, "Ack received : Status: " + status + ", startPosition: " + startOffset);
            // Only 200, 400, 404, 409 and 416 act; any other status leaves the transfer waiting.
            switch (status) {
            case 200:
                sendPacket(startOffset);
                break;
            case 400:
                if (currentRequest != null) {
                    Log.v(TAG, "notifyUploadFailure() ");
                    currentRequest.updateFileUploadFailure(status);
                }
                beginNextUpload(-1);
                break;
            case 404:
            case 409:
                if (currentRequest != null) {
                    Log.v(TAG, "notifyUploadFailure() ");
                    currentRequest.updateFileUploadFailure(status);
                }
                beginNextUpload(-1);
                break;
            case 416:
                // 416 means the receiver expects a different position, so its offset becomes the
                // new start and the packet is sent again from there.
                currentFileUpload.setStartOffset(startOffset);
                sendPacket(startOffset);
                break;
            default:
                break;
            }
            break;
        case STATUS_MESSAGE:
            handleEofAck(status, startOffset);
            break;
        }
    }

    private void updateProgress(long totalBytesRead) {
        if (currentRequest != null) {
            Log.v(TAG, "Total bytes read while calculating progress: " + totalBytesRead);
            currentRequest.updateFileUploadProgress(currentFileUpload, totalBytesRead);
        }
    }

    private void notifyUploadComplete(FileUpload mFileUpload) {
        if (currentRequest != null) {
            if (mFileUpload == null) {
                return;
            }
            Log.v(TAG, "Upload complete: " + mFileUpload.getFileName());
            currentRequest.updateFileUploadProgressComplete(mFileUpload);
        }
    }

    protected synchronized void skipCurrentFileUpload() {
        Log.v(TAG, "skipCurrentFileUpload()");
        if (currentFileUpload != null && uploadRunnable != null) {
            // Skips only when the file has not been fully read; the -1 session with status 200
            // moves on without a completion notice.
            if (totalBytesRead != currentFileUpload.getFileSize()) {
                handleEofAck(-1, 200);
            }
        }
    }

    public void cancelCurrentRequest() {
        Log.v(TAG, "cancelCurrentRequest()");
        if (currentFileUpload != null && uploadRunnable != null) {
            // Unlike skipping, this ends the current file even when all of its bytes have been
            // read.
            handleEofAck(-1, 200);
        }
    }

    protected synchronized void sendEof() {
        Log.v(TAG, "sendEof = " + lastBytesRead);
        uploadInProgress = true;
        eofStartOffset = currentFileUpload.getStartOffset();
        currentFileUpload.setStartOffset(-1);
        currentFileUpload.setPacketSize(-1);
        uploadRunnable.queueMessage(buildMessage(MessageType.EOF_PACKET_HEADER), MessageType.EOF_PACKET_HEADER);
    }

    private void handleEofAck(int sessionId, int status) {
        // Elapsed milliseconds since upload() was last called.
        long endTime = System.currentTimeMillis() - startTime;
        Log.e(TAG, "End time: " + endTime);
        Log.v(TAG, "EOF Ack received : Status: " + status + ", sessionId: " + sessionId);
        switch (status) {
        case 200:
            // A session of -1 comes from skip or cancel, so no completion is reported, and
            // beginNextUpload(-1) deducts the unsent size.
            if (sessionId != -1) {
                notifyUploadComplete(currentFileUpload);
            }
            beginNextUpload(sessionId);
            break;
        case 400:
            if (currentRequest != null) {
                Log.v(TAG, "notifyUploadFailure() ");
                currentRequest.updateFileUploadFailure(status);
            }
            beginNextUpload(-1);
            break;
        case 406:
        case 500:
            if (currentRequest != null) {
                Log.v(TAG, "notifyUploadFailure() ");
                currentRequest.updateFileUploadFailure(status);
            }
            beginNextUpload(-1);
            break;
        // Other statuses do not advance to the next file.
        default:
            break;
        }
    }

    /**
     * An eofCode of -1 means the current file did not complete; its remaining size is taken off the request.
     */
    protected synchronized void beginNextUpload(int eofCode) {
        if (eofCode == -1 ) {
            Log.v(TAG, "Bytes read while skipping : " + totalBytesRead + ": filesize : " + currentFileUpload.getFileSize());
            // Example: with fileSize 30000 and startOffset 10000 the request shrinks by 20000;
            // after sendEof the start is -1, so eofStartOffset is used instead.
            long startOffset = currentFileUpload.getStartOffset() == -1 ? eofStartOffset : currentFileUpload.getStartOffset();
            currentRequest.updateRequestSize(currentFileUpload.getFileSize() - startOffset);
            updateProgress(totalBytesRead);
        }

        // The old thread is stopped before beginUpload creates a new one, so only one runnable
        // holds the socket work at a time.
        stopUploadThreadLooper();
        beginUpload();
    }

    protected void connectionReset() {
        if (currentFileUpload != null) {
            // Restarts the current file from its stored start offset with a new request header, or
            // with an EOF header if that offset equals the size.
            upload();
        }
    }

    protected void stopUploadThreadLooper() {
        uploadRunnable.stop();
        uploadRunnable = null;
        uploadThread = null;
        // Clearing the flag allows a later setUpload call to start again.
        uploadRunning.set(false);
    }

    protected void stopLooper() {
        stopUploadThreadLooper();
        // Dropping the singleton makes the next getInstance build a fresh manager with no file,
        // offsets or counters.
        instance = null;
    }

}
