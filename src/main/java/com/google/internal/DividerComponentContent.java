/*
 * Runs a non-blocking socket client on its own thread that connects to the air server host on port
 * 50774, writes upload commands and relays each server reply to FileUploadManager.ackReceived.
 * Another thread hands in a message with sendMessage, which stores it in pendingMessage and wakes
 * the selector. The run loop then encodes the message into outputHeader (and outputBuffer for a
 * payload) and turns on write interest. Write events send the header first and then the payload,
 * after which the manager is asked for the next chunk or for EOF. A Timer task armed by
 * openChannel calls beginNextUpload(-1) if no connection completes within the timeout, and any I/O
 * failure closes the channel so that the loop reconnects.
 */
package com.google.internal;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DividerComponentContent implements Runnable {
    private static final String TAG = "buildDataBundle";
    /**
     * Static and overwritten by every constructor, so the most recently created instance's host
     * name is used by all instances on their next connect.
     */
    private static String serverHostName;
    /**
     * Cleared before each single read; the first eight bytes of a reply are taken as two
     * little-endian ints, so a reply shorter than eight bytes throws BufferUnderflowException,
     * which the per-key catch treats as a disconnect.
     */
    private ByteBuffer inputBuffer;
    // True while the header of the current command still has to be written
    private boolean headerPending;
    /**
     * Checked once per loop pass, after select returns, which happens at the latest after timeout
     * ms or on a wakeup; it is also set false when select throws.
     */
    public boolean running = true;
    /**
     * Set by every failure path; onConnect reads it to tell the manager through connectionReset
     * that the connection was re-established after a loss.
     */
    private boolean connectionLost;
    private ConcurrentLinkedQueue<ByteBuffer> pendingBuffers = new ConcurrentLinkedQueue();
    /**
     * Opened by the constructor and closed at the end of run; sendMessage calls wakeup so a new
     * message is encoded without waiting out the select timeout.
     */
    private Selector selector;
    /**
     * True from the moment a message is encoded until its header and any payload are fully
     * written; while it is true, no new pendingMessage is encoded.
     */
    private boolean commandInProgress;
    /**
     * Holds the payload of a PACKET_HEADER message and must have room for it, since ByteBuffer.put
     * throws BufferOverflowException when the source has more bytes remaining than
     * FileUploadManager.BUFFER_SIZE leaves free.
     */
    private ByteBuffer outputBuffer;
    // Set once the EOF packet has been requested; later acks are status messages
    private boolean eofSent = false;
    /**
     * Twelve bytes hold up to three little-endian ints: PACKET_HEADER and EOF_PACKET_HEADER write
     * three, REQUEST_HEADER writes two.
     */
    private ByteBuffer outputHeader;
    /**
     * Reset by onConnect to position 0 and limit 4.
     */
    private ByteBuffer lengthBuffer;
    private InetSocketAddress address;
    // Set when the server closed the stream
    private boolean endOfStream;
    /**
     * Written by sendMessage on the caller's thread and consumed by the loop, which removes each
     * key as it encodes it, so the map is normally empty afterwards and is not sent twice.
     */
    private DividerComponentContentserializer pendingMessage;
    /**
     * Null means no channel exists; the loop reopens the connection whenever it finds null.
     */
    private SocketChannel socketChannel;
    private TimerTask timeoutTask = null;
    private Timer timer = null;
    public FileUpload fileUpload;
    /**
     * Milliseconds; used both as the select wait and as the delay before the connection timeout
     * task fires.
     */
    private int timeout = 30000;

    public DividerComponentContent(FileUpload fileUpload) {
        try {

            // Only the host name and the selector are prepared here; buffers and the socket are
            // created when run starts.
            aero.panasonic.inflight.services.utils.Log.v(TAG, "Creating Socket Thread Instance for: " + fileUpload.getFileName());

            serverHostName = aero.panasonic.inflight.services.utils.HostNameManager.getAirServerHostName();

            selector = Selector.open();
            this.fileUpload = fileUpload;

        } catch (IOException io) {
            // On failure, selector stays unassigned, so run cannot use it.
            aero.panasonic.inflight.services.utils.Log.e(TAG, "IOException while opening a channel: " + io.getMessage());
        }
    }

    public final void run() {
        aero.panasonic.inflight.services.utils.Log.v(TAG, "Socket thread started: ");
        Set<SelectionKey> selectedKeys;
        Iterator<SelectionKey> keys;
        SelectionKey key;

        // Address used for the first connection; openChannel rebuilds it on every connect because
        // closeChannel sets it to null.
        address = new InetSocketAddress(serverHostName, 50774);
        aero.panasonic.inflight.services.utils.Log.v(TAG, "mAddress : " + address.toString());
        // The buffers are allocated per run, so they belong to the socket thread alone.
        lengthBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
        outputHeader = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        inputBuffer = ByteBuffer.allocate(572);
        outputBuffer = ByteBuffer.allocate(aero.panasonic.inflight.crew.services.cmifileupload.FileUploadManager.BUFFER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        socketChannel = null;

        try {
            // Starts the non-blocking connect and arms the connection timeout before the first
            // select.
            openChannel();
            while (running) {
                try {
                    // Returns after at most timeout ms, when a key is ready, or when sendMessage
                    // wakes the selector.
                    selector.select(timeout);
                } catch (IOException ex) {
                    running = false;
                    continue;
                }
                // The channel was closed after an error, so a new one is opened, which also
                // re-arms the timeout task.
                if (socketChannel == null)
                    openChannel();
                else if ((socketChannel != null) && socketChannel.isConnected()) {
                    aero.panasonic.inflight.services.utils.Log.d(TAG, "mChannel.isConnected(): " + socketChannel.isConnected());
                    // A message is encoded only while connected, when it still has entries and no
                    // earlier command is being written.
                    if ((pendingMessage != null) && !pendingMessage.isEmpty() &&  !commandInProgress) {
                        // Both buffers are reset so that leftovers from the previous command are
                        // not resent.
                        outputHeader.clear();

                       outputBuffer.clear();


                        aero.panasonic.inflight.services.utils.Log.v(TAG, "Writing header : " + pendingMessage.toString());

                       aero.panasonic.inflight.services.utils.Log.v(TAG, "writeToBuffer() : " + pendingMessage.get("message_type") + ", file: " + fileUpload.getFileName());
                        // The message type is removed first and each field is removed as it is
                        // written, emptying the map. Example: PACKET_HEADER with sessionId 7,
                        // fileOffset 4096 and packetSize 1024 puts the bytes 07 00 00 00, 00 10 00
                        // 00, 00 04 00 00 into outputHeader; any field that is absent is skipped
                        // and the header is shorter.
                        switch ((DividerComponentContentCompanion) pendingMessage.remove("message_type")) {
                            case REQUEST_HEADER:
                                if (pendingMessage.containsKey("sessionId")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("sessionId")).intValue());
                                }
                                if (pendingMessage.containsKey("startPosition")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("startPosition")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("startPosition")).intValue());
                                }
                                break;
                            case PACKET_HEADER:
                                if (pendingMessage.containsKey("sessionId")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("sessionId")).intValue());
                                }
                                if (pendingMessage.containsKey("fileOffset")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("fileOffset")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("fileOffset")).intValue());
                                }
                                if (pendingMessage.containsKey("packetSize")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("packetSize")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("packetSize")).intValue());
                                }
                                if (pendingMessage.containsKey("payload")) {
                                    // Copies the payload's remaining bytes into outputBuffer and
                                    // advances the payload's own position.
                                    outputBuffer.put((ByteBuffer) pendingMessage.remove("payload"));
                                }

                                break;
                            case EOF_PACKET_HEADER:
                                if (pendingMessage.containsKey("sessionId")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("sessionId")).intValue());
                                }
                                if (pendingMessage.containsKey("startPosition")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("startPosition")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("startPosition")).intValue());
                                }
                                if (pendingMessage.containsKey("packetSize")) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, String.valueOf(pendingMessage.get("packetSize")));
                                    outputHeader.putInt(((Integer) pendingMessage.remove("packetSize")).intValue());
                                }
                                break;
                            default:
                                break;
                        }

                        // Flipping sets each limit to the bytes put; for REQUEST_HEADER and
                        // EOF_PACKET_HEADER nothing was put into outputBuffer, so it has nothing
                        // remaining and the command ends once the header is sent.
                        outputHeader.flip();
                        if (outputBuffer !=  null) {
                            outputBuffer.flip();
                        }

                        if (socketChannel != null) {
                            SelectionKey key1 = socketChannel.keyFor(selector);
                            // 4 is OP_WRITE; adding it makes the next select report the key as
                            // writable so the header can be sent.
                            key1.interestOps(key1.interestOps() | 4);
                        }
                        // Header first, then payload: the write handler checks headerPending
                        // before touching outputBuffer.
                        headerPending = true;
                        commandInProgress = true;
                    }
                } else if ((socketChannel != null) &&  !socketChannel.isConnectionPending()) {
                    aero.panasonic.inflight.services.utils.Log.d(TAG, "mChannel.isConnectionPending(): " + socketChannel.isConnectionPending());

                    openChannel();
                }

                selectedKeys = selector.selectedKeys();
                keys = selectedKeys.iterator();
                while (keys.hasNext()) {
                    key = keys.next();
                    try {
                        aero.panasonic.inflight.services.utils.Log.v(TAG, "handleIO: " + key.isAcceptable() + ": " + key.isConnectable() + ": " + key.isReadable() + ": " + key.isWritable());

                        // finishConnect completes the non-blocking connect; false means it is
                        // still pending and the key will be reported again.
                        if (key.isConnectable() && !fileUpload.isTerminating()) {
                            try {
                                if ((socketChannel != null) && socketChannel.finishConnect()) {
                                    onConnect(key);
                                    // onConnect has already set the interest set, and write
                                    // interest is added on top so the write handler runs next.
                                    key.interestOps(key.interestOps() | 4);
                                    aero.panasonic.inflight.services.utils.Log.d(TAG, "connected.");
                                } else {
                                    aero.panasonic.inflight.services.utils.Log.d(TAG, "Not yet connected.");
                                }
                            } catch (IOException io) {
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..IOException: " + io.getMessage());
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                connectionLost = true;
                                closeChannel();
                            }
                            catch (Exception e) {
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..Exception: " + e.getMessage());
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                connectionLost = true;
                                closeChannel();
                            }
                            // A key is handled for only one event per pass, so reading and writing
                            // wait until the next select.
                            continue;
                        } else if (key.isReadable() && !fileUpload.isTerminating()) {
                            aero.panasonic.inflight.services.utils.Log.v(TAG, " Read Event received:");
                            int bytesRead = 0;
                            aero.panasonic.inflight.services.utils.Log.v(TAG, " Reached here 1");
                            try {
                                aero.panasonic.inflight.services.utils.Log.v(TAG, " Reached here 2");
                                if (socketChannel != null) {
                                    inputBuffer.clear();
                                    bytesRead = socketChannel.read(inputBuffer);
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes read: " + bytesRead);
                                }
                            } catch (IOException io) {
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Disconnect 6: ");
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                connectionLost = true;
                                closeChannel();
                            }
                            // Read returns -1 when the server closed its side; endOfStream stays
                            // set, so a later onConnect starts with read interest only.
                            if (bytesRead == -1) {
                                endOfStream = true;
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Disconnect 7: ");
                                aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                connectionLost = true;
                                closeChannel();
                                continue;
                            }
                            // Read interest (1) is swapped for write interest (4) so the next
                            // command can be sent after a reply.
                            key.interestOps(key.interestOps() &  ~1);
                            key.interestOps(key.interestOps() | 4);
                            aero.panasonic.inflight.services.utils.Log.v(TAG, " Reached here 3");
                            inputBuffer.flip();
                            aero.panasonic.inflight.services.utils.Log.v(TAG, " Reached here 4");
                            ByteBuffer data = inputBuffer;
                            // data is the same object as inputBuffer, so the byte order is set on
                            // the shared buffer.
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            aero.panasonic.inflight.services.utils.Log.v(TAG, "readFromServer():" + !eofSent);

                            // Until the EOF packet has been requested, replies are upload
                            // responses; afterwards they are status messages. The two getInt calls
                            // are evaluated left to right, reading bytes 0 to 3 and then 4 to 7.
                            if (!eofSent) {
                                FileUploadManager.getInstance().ackReceived(DividerComponentContentCompanion.UPLOAD_RESPONSE_MESSAGE, data.getInt(), data.getInt());
                            } else {
                                FileUploadManager.getInstance().ackReceived(DividerComponentContentCompanion.STATUS_MESSAGE, data.getInt(), data.getInt());
                            }
                            continue;
                        }
                        if (key.isWritable() && !fileUpload.isTerminating()) {
                            aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received: Is command in progress: " + commandInProgress);
                            aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes in mOutputHeader? : " + outputHeader.limit());
                            aero.panasonic.inflight.services.utils.Log.v(TAG, "Is outputBuffer empty? : " + !outputBuffer.hasRemaining());
                            // With no command to write, interest switches to reading so the loop
                            // waits for the server's reply.
                            if ( !commandInProgress) {
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....1");
                                key.interestOps(key.interestOps() &  ~4);
                                key.interestOps(key.interestOps() | 0x1);
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes written: 0");

                            } else if (headerPending) {
                                int bytesWritten = 0;
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....2");
                                try {
                                    if (socketChannel != null) {
                                        bytesWritten = socketChannel.write(outputHeader);
                                        aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes written: " + bytesWritten);
                                    }
                                } catch (Exception io) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "Got exception while writing: " + io.getMessage());
                                    aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                    connectionLost = true;
                                    closeChannel();
                                }
                                if (outputHeader.hasRemaining()) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....3");
                                } else {
                                    headerPending = false;
                                    // A command without payload is complete once its header is
                                    // out.
                                    if ( !outputBuffer.hasRemaining()) {
                                        aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....4");
                                        commandInProgress = false;
                                        continue;
                                    }
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes written: " + bytesWritten);
                                }
                            } else if ((outputBuffer != null) && outputBuffer.hasRemaining()) {
                                int bytesWritten = 0;
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....5");
                                try {
                                    if (socketChannel != null) {
                                        bytesWritten = socketChannel.write(outputBuffer);
                                    }
                                    if (fileUpload.isTerminating()) {
                                        continue;
                                    }
                                    // The manager is asked for the next chunk while file data
                                    // remains; otherwise the EOF packet is requested.
                                    if (FileUploadManager.getInstance().hasRemaining()) {
                                        aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....6");
                                        FileUploadManager.getInstance().uploadFileContent();
                                    } else {
                                        aero.panasonic.inflight.services.utils.Log.v(TAG, "Write event received....7");
                                        // Set before sendEof so that any reply handled afterwards
                                        // is read as a status message.
                                        eofSent = true;
                                        FileUploadManager.getInstance().sendEof();
                                    }
                                } catch (IOException io) {
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "IOException while writing: " + io.getMessage());
                                    aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                                    connectionLost = true;
                                    closeChannel();
                                }
                                // Once the payload is drained, the state returns to header-first
                                // and the next pendingMessage may be encoded.
                                if ( !outputBuffer.hasRemaining()) {
                                    headerPending = true;
                                    commandInProgress = false;
                                    aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes written: " + bytesWritten);
                                }
                            } else

                            {
                                aero.panasonic.inflight.services.utils.Log.v(TAG, "Bytes written: 0");
                            }
                        }
                    } catch (Exception e) {
                        aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..while getting Selector key set: " + e.getMessage());
                        aero.panasonic.inflight.services.utils.Log.e(TAG, "onDisconnect..!");
                        connectionLost = true;
                        closeChannel();
                    }
                }
                // The selector never removes handled keys from the selected set itself, so without
                // this they would be reported again.
                selectedKeys.clear();
            }
            aero.panasonic.inflight.services.utils.Log.d(TAG, "File Upload client stopped.");
            // Cancelling the timer stops a pending timeout task from calling beginNextUpload after
            // the client has stopped.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            closeChannel();
            aero.panasonic.inflight.services.utils.Log.v(TAG, "closeSelector() ");
            try {
                selector.close();
            } catch (IOException io) {
                aero.panasonic.inflight.services.utils.Log.e(TAG, "IOException while closing Selector: " + io.getMessage());
            }
        } catch (Exception e) {
            // Exceptions thrown outside the per-key handling end the thread after being logged.
            aero.panasonic.inflight.services.utils.Log.e(TAG, ":" + e.getMessage());
        }
    }

    /**
     * Each call replaces any earlier timeout task, so only the latest connection attempt can time
     * out.
     */
    private void openChannel() {
        try {
            aero.panasonic.inflight.services.utils.Log.v(TAG, "Open  socket channel");
            if (timeoutTask != null) {
                timeoutTask.cancel();
                timeoutTask = null;
            }
            if (timeoutTask == null) {
                timeoutTask = new DividerComponentContent$4();
            }
            // A timer is created when none exists, then the task is scheduled.
            if (timer == null) {
                // A daemon timer thread does not keep the process alive by itself.
                timer = new Timer(true);
            }
            // onConnect cancels the timer and sets it to null, so a fresh Timer is made here after
            // a successful connect; scheduling on a cancelled Timer would throw
            // IllegalStateException.
            timer.schedule(timeoutTask, timeout);
            address = new InetSocketAddress(serverHostName, 50774);
            SelectableChannel channel = selector.provider().openSocketChannel();
            channel.configureBlocking(false);
            socketChannel = ((SocketChannel) channel);
            socketChannel.socket().setKeepAlive(true);
            // Linger is off, so close returns without waiting for unsent data to be delivered.
            socketChannel.socket().setSoLinger(false, 0);

            // 12 is OP_CONNECT plus OP_WRITE, so the first select reports when the connect can be
            // finished.
            SelectionKey key = channel.register(selector, 12);

            aero.panasonic.inflight.services.utils.Log.v(TAG, "Channel connecting...1: ");
            // A non-blocking connect can finish at once; then no connect event follows, so
            // onConnect is called directly.
            if (socketChannel.connect(address)) {
                aero.panasonic.inflight.services.utils.Log.v(TAG, "Channel connecting...2");
                onConnect(key);
            }
            aero.panasonic.inflight.services.utils.Log.v(TAG, "Channel opened");
        } catch (Exception e) {
            aero.panasonic.inflight.services.utils.Log.d(TAG, "Channel open exception: " + e);

            // Leaves socketChannel null so the loop opens a new channel on its next pass.
            closeChannel();
        }
    }

    private void closeChannel() {
        aero.panasonic.inflight.services.utils.Log.v(TAG, "closeChannel ");
        if (socketChannel == null) {
            return;
        }
        // Errors while closing are ignored; closing the channel also cancels its selection key.
        try {
            socketChannel.close();
        } catch (Exception localException) {
        }
        socketChannel = null;
        address = null;
    }

    private void onConnect(SelectionKey key) throws Exception {
        // The connection succeeded, so the timeout task and its timer are stopped before they can
        // fire.
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // Resets command state so that a message half-written on the old connection does not block
        // new ones.
        commandInProgress = false;
        if (endOfStream) {
            // After the server ended the stream, the key waits for reading only; otherwise it
            // waits for a chance to write.
            key.interestOps(1);
        } else {
            key.interestOps(4);
        }
        lengthBuffer.clear().limit(4);
        aero.panasonic.inflight.services.utils.Log.v(TAG, "on Connect: " + connectionLost);
        pendingBuffers.clear();
        // Only a reconnect after a failure notifies the manager; the first connect does not.
        if (connectionLost) {
            FileUploadManager.getInstance().connectionReset();
        }
    }

    /**
     * messageType is only logged; the type that is actually encoded comes from the "message_type"
     * entry in data. A message not yet encoded is replaced by the new one.
     */
    public final void sendMessage(DividerComponentContentserializer data, DividerComponentContentCompanion messageType) {
        aero.panasonic.inflight.services.utils.Log.v(TAG, data.toString() + " : " + messageType);
        try {
            pendingMessage = data;
            selector.wakeup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
