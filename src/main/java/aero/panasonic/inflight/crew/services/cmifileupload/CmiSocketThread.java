/*
 * Runs a non-blocking client loop that sends one file upload's messages to the air server over a
 * single socket channel. queueMessage hands a MessageMap to the loop thread and wakes the
 * selector. The loop encodes the map into a little-endian header plus an optional payload, and
 * write events send the header first and then the payload. After each complete payload write,
 * FileUploadManager is asked for the next chunk or for EOF, and read events decode two ints from
 * the reply as an acknowledgement. Flags kept across passes track progress, and stop() ends the
 * loop, which then cancels the timer and closes the channel and selector.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

class CmiSocketThread implements Runnable {

	private final static String TAG = "buildDataBundle";
	private InetSocketAddress serverAddress;
	/**
	 * Cleared by stop() or by a select failure; the loop checks it once per pass.
	 */
	private boolean running = true;
	private SocketChannel channel;
	private ByteBuffer headerBuffer;
	private ByteBuffer writeBuffer;
	private ByteBuffer readBuffer;
	private ByteBuffer ackBuffer;

	/**
	 * True while header bytes remain to be sent; payload bytes are written only after it turns
	 * false.
	 */
	private boolean writingHeader;
	private Selector selector;
	private ConcurrentLinkedQueue<ByteBuffer> pendingBuffers = new ConcurrentLinkedQueue<ByteBuffer>();

	private boolean reconnectPending;
	private boolean eofReceived;
	private boolean eofSent = false;
	/**
	 * Set when a message is encoded; no new pendingMessage is encoded until its header and payload
	 * are fully written.
	 */
	private boolean commandInProgress;
	private MessageMap pendingMessage;

	private Timer reconnectTimer = null;
	private TimerTask timeoutTask = null;
	/**
	 * Used both as the longest select wait and as the connect timeout before beginNextUpload(-1)
	 * runs.
	 */
	private int timeoutMillis = 30000;

	/**
	 * Static, so it is shared by all instances, and each construction overwrites it.
	 */
	private static String hostName;

	private FileUpload uploader;

	/**
	 * If Selector.open fails, the IOException is only logged, so selector and uploader stay null.
	 */
	public CmiSocketThread(FileUpload fileUpload) {

		try {
			Log.v(TAG, "Creating Socket Thread Instance for: " + fileUpload.getFileName());
			hostName = HostNameManager.getAirServerHostName();
			selector = Selector.open();
			uploader = fileUpload;

		} catch (IOException e) {
			Log.e(TAG, "IOException while opening a channel: " + e.getMessage());
		}
	}

	@Override
	public void run() {

		Log.v(TAG, "Socket thread started: ");
		// The port is fixed; openChannel rebuilds this address on each reconnect because
		// closeChannel nulls it.
		serverAddress = new InetSocketAddress(hostName, 50774);
		Log.v(TAG, "mAddress : " + serverAddress.toString());

		ackBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
		// Twelve bytes fit three ints: a PACKET_HEADER puts sessionId, fileOffset and packetSize
		// (12 bytes), while a REQUEST_HEADER puts two (8 bytes).
		headerBuffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
		readBuffer = ByteBuffer.allocate(572);
		writeBuffer = ByteBuffer.allocate(FileUploadManager.BUFFER_SIZE).order(ByteOrder.LITTLE_ENDIAN);

		channel = null;
		try {
			openChannel();
			while (running) {
				try {
					// Returns on I/O readiness, on a wakeup from queueMessage, or after
					// timeoutMillis; an IOException ends the loop.
					selector.select(timeoutMillis);
				} catch (IOException ex) {
					running = false;
					continue;
				}
				// The channel is null after closeChannel, so this is where a dropped connection is
				// reopened.
				if (channel == null) {
					openChannel();
				} else if (channel != null && channel.isConnected()) {
					Log.d(TAG, "mChannel.isConnected(): " + channel.isConnected());
					// A new message is encoded only after the previous command has been fully
					// written.
					if (pendingMessage != null && !pendingMessage.isEmpty() && !commandInProgress) {

						headerBuffer.clear();
						writeBuffer.clear();
						Log.v(TAG, "Writing header : " + pendingMessage.toString());
						Log.v(TAG,
								"writeToBuffer() : " + pendingMessage.get("message_type") + ", file: "
										+ uploader.getFileName());

						// If the map holds only the keys used below, removing message_type and
						// each field as it is written leaves it empty, so the isEmpty check keeps
						// it from being encoded twice.
						MessageType messageType = (MessageType) pendingMessage.remove("message_type");
						switch (messageType) {
						case REQUEST_HEADER:
							if (pendingMessage.containsKey("sessionId")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
								// The order of the putInt calls sets the field layout on the wire.
								headerBuffer.putInt((Integer) pendingMessage.remove("sessionId"));
							}
							if (pendingMessage.containsKey("startPosition")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("startPosition")));
								headerBuffer.putInt((Integer) pendingMessage.remove("startPosition"));
							}
							break;
						case PACKET_HEADER:
							if (pendingMessage.containsKey("sessionId")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
								headerBuffer.putInt((Integer) pendingMessage.remove("sessionId"));
							}
							if (pendingMessage.containsKey("fileOffset")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("fileOffset")));
								headerBuffer.putInt((Integer) pendingMessage.remove("fileOffset"));
							}
							if (pendingMessage.containsKey("packetSize")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("packetSize")));
								headerBuffer.putInt((Integer) pendingMessage.remove("packetSize"));
							}
							if (pendingMessage.containsKey("payload")) {
								writeBuffer.put((ByteBuffer) pendingMessage.remove("payload"));
							}
							break;
						case EOF_PACKET_HEADER:
							if (pendingMessage.containsKey("sessionId")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("sessionId")));
								headerBuffer.putInt((Integer) pendingMessage.remove("sessionId"));
							}
							if (pendingMessage.containsKey("startPosition")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("startPosition")));
								headerBuffer.putInt((Integer) pendingMessage.remove("startPosition"));
							}
							if (pendingMessage.containsKey("packetSize")) {
								Log.v(TAG, String.valueOf(pendingMessage.get("packetSize")));
								headerBuffer.putInt((Integer) pendingMessage.remove("packetSize"));
							}
							break;
						}

						// For REQUEST_HEADER, writeBuffer was cleared and nothing was put, so
						// after the flip it has no remaining bytes and the command ends once the
						// header is written.
						headerBuffer.flip();
						if (writeBuffer != null) {
							writeBuffer.flip();
						}
						if (channel != null) {
							// Adding OP_WRITE makes the next select report the key as writable so
							// the encoded bytes get sent.
							SelectionKey select = channel.keyFor(selector);
							select.interestOps(select.interestOps() | SelectionKey.OP_WRITE);
						}
						writingHeader = true;
						commandInProgress = true;
					}
				} else if (channel != null && !channel.isConnectionPending()) {
					Log.d(TAG, "mChannel.isConnectionPending(): " + channel.isConnectionPending());
					openChannel();
				}

				Set<SelectionKey> setKeys = selector.selectedKeys();
				Iterator<SelectionKey> iter = setKeys.iterator();

				while (iter.hasNext()) {
					SelectionKey key = iter.next();
					try {
						Log.v(TAG,
								"handleIO: " + key.isAcceptable() + ": " + key.isConnectable() + ": "
										+ key.isReadable() + ": " + key.isWritable());
						if (key.isConnectable() && !uploader.isTerminating()) {
							try {
								// On success, onConnected resets the interest set, and OP_WRITE is
								// then added to it.
								if (channel != null && channel.finishConnect()) {
									onConnected(key);
									key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
									Log.d(TAG, "connected.");
								} else {
									Log.d(TAG, "Not yet connected.");
								}
							} catch (IOException ioe) {
								Log.e(TAG, "onDisconnect..IOException: " + ioe.getMessage());
								Log.e(TAG, "onDisconnect..!");
								reconnectPending = true;
								closeChannel();
							} catch (Exception e) {
								Log.e(TAG, "onDisconnect..Exception: " + e.getMessage());
								Log.e(TAG, "onDisconnect..!");
								reconnectPending = true;
								closeChannel();
							}
						} else if (key.isReadable() && !uploader.isTerminating()) {
							Log.v(TAG, " Read Event received:");
							Log.v(TAG, " Reached here 1");
							int bytesRead = 0;
							try {
								Log.v(TAG, " Reached here 2");
								if (channel != null) {
									readBuffer.clear();
									bytesRead = channel.read(readBuffer);
									Log.v(TAG, "Bytes read: " + String.valueOf(bytesRead));
								}
							} catch (IOException ioe) {
								// Disconnect from server
								Log.v(TAG, "Disconnect 6: ");
								Log.e(TAG, "onDisconnect..!");
								reconnectPending = true;
								closeChannel();
							}
							// A return of -1 means the server closed the stream; eofReceived makes
							// the next onConnected wait for reads only.
							if (bytesRead == -1) {
								eofReceived = true;
								Log.v(TAG, "Disconnect 7: ");
								Log.e(TAG, "onDisconnect..!");
								reconnectPending = true;
								closeChannel();
							} else {
								// After a reply arrives, interest switches from reading back to
								// writing so the next command can go out.
								key.interestOps(key.interestOps() & ~SelectionKey.OP_READ);
								key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
								Log.v(TAG, " Reached here 3");

								((Buffer) readBuffer).flip();
								Log.v(TAG, " Reached here 4");
								// This is the same object, not a copy, so the little-endian order
								// set here also stays on readBuffer.
								ByteBuffer readBufferDuplicate = readBuffer;
								readBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
								Log.v(TAG, "readFromServer():" + !eofSent);
								// Replies count as upload responses until EOF has been sent and as
								// status messages after that; if fewer than 8 bytes arrived,
								// getInt throws, and the outer catch closes the channel and marks
								// a reconnect.
								if (!eofSent) {
									FileUploadManager.getInstance().ackReceived(
											MessageType.UPLOAD_RESPONSE_MESSAGE, readBufferDuplicate.getInt(),
											readBufferDuplicate.getInt());
								} else {
									FileUploadManager.getInstance().ackReceived(MessageType.STATUS_MESSAGE,
											readBufferDuplicate.getInt(), readBufferDuplicate.getInt());
								}
							}
						} else if (key.isWritable() && !uploader.isTerminating()) {

							Log.v(TAG,
									"Write event received: Is command in progress: " + commandInProgress);
							Log.v(TAG, "Bytes in mOutputHeader? : " + headerBuffer.limit());
							Log.v(TAG, "Is outputBuffer empty? : " + !writeBuffer.hasRemaining());

							int bytesWritten = 0;
							// With nothing to send, the key waits for the server's reply instead
							// of more write events.
							if (!commandInProgress) {
								Log.v(TAG, "Write event received....1");

								key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
								key.interestOps(key.interestOps() | SelectionKey.OP_READ);
							} else {
								if (writingHeader) {
									Log.v(TAG, "Write event received....2");

									try {
										if (channel != null) {
											bytesWritten = channel.write(headerBuffer);
											Log.v(TAG, "Bytes written: " + String.valueOf(bytesWritten));
										}
									} catch (Exception ioe) {
										Log.v(TAG,
												"Got exception while writing: " + ioe.getMessage());
										Log.e(TAG, "onDisconnect..!");
										reconnectPending = true;
										closeChannel();
									}
									// When the header is done and there is no payload, the command
									// is finished, and continue skips the final log.
									if (!headerBuffer.hasRemaining()) {
										writingHeader = false;
										if (!writeBuffer.hasRemaining()) {
											Log.v(TAG, "Write event received....4");
											commandInProgress = false;
											continue;
										}
									} else {
										Log.v(TAG, "Write event received....3");

										// Only part of the header went out; the rest is written on
										// the next write event.
										continue;
									}
								} else if (writeBuffer != null && writeBuffer.hasRemaining()) {
									Log.v(TAG, "Write event received....5");

									writeBuffer.array();
									try {
										if (channel != null) {
											bytesWritten = channel.write(writeBuffer);
										}
										// After each complete payload write the manager is asked
										// for the next chunk, or for EOF once it has nothing left.
										if (uploader.isTerminating() || writeBuffer.hasRemaining()) {
											// A partly written payload is finished on later write
											// events before anything new is requested.
											continue;
										} else if (!FileUploadManager.getInstance().hasRemaining()) {
											Log.v(TAG, "Write event received....7");
											// Setting eofSent before sendEof means the reply that
											// follows is read as a status message.
											eofSent = true;
											FileUploadManager.getInstance().sendEof();
										} else {
											Log.v(TAG, "Write event received....6");
											FileUploadManager.getInstance().uploadFileContent();
										}
									} catch (IOException ioe) {
										Log.v(TAG,
												"IOException while writing: " + ioe.getMessage());
										Log.e(TAG, "onDisconnect..!");
										reconnectPending = true;
										closeChannel();
									}
									// Resetting writingHeader makes the next command start with
									// its header.
									if (!writeBuffer.hasRemaining()) {
										writingHeader = true;
										commandInProgress = false;
									} else {
										continue;
									}
								}
							}

							Log.v(TAG, "Bytes written: " + String.valueOf(bytesWritten));
						}
					} catch (Exception ex) {
						Log.e(TAG, "onDisconnect..while getting Selector key set: " + ex.getMessage());
						Log.e(TAG, "onDisconnect..!");
						reconnectPending = true;
						closeChannel();
					}
				}
				// Selected keys must be cleared by hand, or the same ready keys would be handled
				// again on the next pass.
				setKeys.clear();
			}

			Log.d(TAG, "File Upload client stopped.");

			// Cancelling the timer keeps a pending timeout from starting the next upload after
			// this thread has stopped.
			if (reconnectTimer != null) {
				reconnectTimer.cancel();
				reconnectTimer.purge();
			}

			closeChannel();
			Log.v(TAG, "closeSelector() ");
			try {
				selector.close();
			} catch (IOException ioe) {
				Log.e(TAG, "IOException while closing Selector: " + ioe.getMessage());

			}
		} catch (Exception ex) {
			Log.e(TAG, ":" + ex.getMessage());
		}
	}

	/**
	 * Schedules the connect timeout first, then opens a non-blocking channel registered for write
	 * and connect. If connect completes at once, onConnected runs here; otherwise it runs from a
	 * connectable event. On failure the channel is closed, and the null channel makes the loop
	 * retry on its next pass.
	 */
	private void openChannel() {
		try {
			Log.v(TAG, "Open  socket channel");
			scheduleTimeout();
			serverAddress = new InetSocketAddress(hostName, 50774);
			channel = selector.provider().openSocketChannel();
			channel.configureBlocking(false);
			channel.socket().setKeepAlive(true);
			channel.socket().setSoLinger(false, 0);
			channel.register(selector, SelectionKey.OP_WRITE | SelectionKey.OP_CONNECT);
			Log.v(TAG, "Channel connecting...1: ");

			if (channel.connect(serverAddress)) {
				Log.v(TAG, "Channel connecting...2");

				onConnected(channel.keyFor(selector));
			}
			Log.v(TAG, "Channel opened");

		} catch (Exception e) {
			Log.d(TAG, "Channel open exception: " + e);
			closeChannel();
		}
	}

	/**
	 * Can be called repeatedly; close errors are ignored, and nulling the channel is what makes
	 * the loop reconnect.
	 */
	private void closeChannel() {

		Log.v(TAG, "closeChannel ");
		if (channel == null) {
			return;
		}
		try {
			channel.close();
		} catch (Exception e) {
		}

		channel = null;
		serverAddress = null;
	}

	/**
	 * Cancels the connect timeout and timer, clears any unfinished command, and replaces the
	 * interest set: read only if the server had closed the stream, otherwise write. If the
	 * connection followed a drop, FileUploadManager is told through connectionReset.
	 */
	private void onConnected(SelectionKey key) throws Exception {

		if (timeoutTask != null) {
			timeoutTask.cancel();
			timeoutTask = null;
		}

		if (reconnectTimer != null) {
			reconnectTimer.cancel();
			reconnectTimer.purge();
			reconnectTimer = null;
		}

		commandInProgress = false;
		if (eofReceived) {
			key.interestOps(SelectionKey.OP_READ);
		} else {
			key.interestOps(SelectionKey.OP_WRITE);
		}

		((Buffer) ackBuffer).clear().limit(4);
		Log.v(TAG, "on Connect: " + reconnectPending);
		pendingBuffers.clear();
		if (reconnectPending) {
			FileUploadManager.getInstance().connectionReset();
		}
	}

	/**
	 * The messageType argument is only logged; the loop reads the type from the map's message_type
	 * entry. A later call replaces a message that has not yet been encoded.
	 */
	public final void queueMessage(MessageMap message, MessageType messageType) {

		Log.v(TAG, message.toString() + " : " + messageType);
		try {
			pendingMessage = message;
			selector.wakeup();
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
	}

	// Moves on to the next upload if the connection does not come up in time
	private void scheduleTimeout() {
		// A cancelled TimerTask cannot be scheduled again, so a new one is built each time.
		if (timeoutTask != null) {
			timeoutTask.cancel();
			timeoutTask = null;
		}
		if (timeoutTask == null) {
			timeoutTask = new TimerTask() {
				@Override
				public final void run() {
					FileUploadManager.getInstance().beginNextUpload(-1);
				}
			};
		}

		// The timer is reused across calls; onConnected nulls it, so a new one is created after a
		// successful connection.
		if (reconnectTimer == null) {
			reconnectTimer = new Timer();
		}
		reconnectTimer.schedule(timeoutTask, timeoutMillis);
	}

	/**
	 * The loop sees running false only after select returns, which can take up to timeoutMillis;
	 * meanwhile the terminating flag makes the key handlers ignore events.
	 */
	protected final synchronized void stop() {
		uploader.setIsTerminating(true);
		running = false;
	}

}
