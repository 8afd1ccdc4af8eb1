package aero.panasonic.inflight.services.data.fs.event;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Turns the bytes the file server sends over TCP and UDP into events. The server writes each
 * event as one JSON object with "event_name" and "data"; objects follow one another, split
 * across reads in any way. A UDP datagram starts with a 4-byte big-endian sequence number, and a
 * datagram carrying the sequence number just seen is a repeat and dropped. The runnable hands the
 * events to the listener, on its own thread, in the order they were read, until stop.
 */
public class EventSource {

    private static final String TAG = EventSource.class.getSimpleName();

    public enum EventSourceError {
        /** An object that is no valid event was skipped. */
        PARSE_ERROR,
        /** The delivering thread was interrupted. */
        INTERRUPTED
    }

    public interface EventListener {
        void onEventReceived(Event event);

        void onEventSourceError(EventSourceError error);

        void onEventSourceStop();
    }

    private static final Event STOP = new Event(null, null);

    private final BlockingQueue<Event> events = new LinkedBlockingQueue<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private int depth;
    private boolean inString;
    private boolean escaped;
    private long lastSequenceNumber = -1;
    private volatile boolean running = true;
    private volatile EventListener listener;

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public Runnable getRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    while (running) {
                        Event event = events.take();
                        EventListener current = listener;
                        if (event == STOP || !running) {
                            break;
                        }
                        if (current != null) {
                            current.onEventReceived(event);
                        }
                    }
                } catch (InterruptedException e) {
                    EventListener current = listener;
                    if (current != null) {
                        current.onEventSourceError(EventSourceError.INTERRUPTED);
                    }
                }
                running = false;
                EventListener current = listener;
                if (current != null) {
                    current.onEventSourceStop();
                }
            }
        };
    }

    public void stop() {
        running = false;
        events.offer(STOP);
    }

    /**
     * Bytes of the TCP stream, in order.
     */
    public synchronized void feedBytes(byte[] buffer, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            feedByte(buffer[i]);
        }
    }

    /**
     * One UDP datagram: the sequence number, then whole events.
     */
    public synchronized void feedBytesWithSequenceNumber(byte[] buffer, int offset, int length) {
        if (length < 4) {
            return;
        }
        long sequenceNumber = ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
        if (sequenceNumber == lastSequenceNumber) {
            return;
        }
        lastSequenceNumber = sequenceNumber;
        resetParser();
        feedBytes(buffer, offset + 4, length - 4);
        resetParser();
    }

    private void resetParser() {
        pending.reset();
        depth = 0;
        inString = false;
        escaped = false;
    }

    private void feedByte(byte b) {
        char c = (char) (b & 0xff);
        if (depth == 0) {
            if (c != '{') {
                return;
            }
            pending.reset();
        }
        pending.write(b);
        if (inString) {
            if (escaped) {
                escaped = false;
            } else if (c == '\\') {
                escaped = true;
            } else if (c == '"') {
                inString = false;
            }
            return;
        }
        if (c == '"') {
            inString = true;
        } else if (c == '{') {
            depth++;
        } else if (c == '}' && --depth == 0) {
            parse(new String(pending.toByteArray(), StandardCharsets.UTF_8));
            pending.reset();
        }
    }

    private void parse(String text) {
        try {
            JSONObject object = new JSONObject(text);
            String name = object.optString("event_name", "");
            Object data = object.opt("data");
            events.offer(new Event(name, data == null ? "" : data.toString()));
        } catch (JSONException e) {
            Log.e(TAG, "not an event: " + text);
            EventListener current = listener;
            if (current != null) {
                current.onEventSourceError(EventSourceError.PARSE_ERROR);
            }
        }
    }
}
