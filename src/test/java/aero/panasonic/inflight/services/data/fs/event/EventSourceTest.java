/*
 * Feeds an EventSource bytes by hand while its runnable runs on a second thread, then checks what
 * reaches the listener: two stream events cut at an awkward point, then one datagram given twice.
 * It expects exactly three events, in order, with their data kept as text.
 */
package aero.panasonic.inflight.services.data.fs.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventSourceTest {

    @Test
    public void eventsSplitAcrossReadsAndRepeatedDatagramsArriveOnce() throws Exception {
        final List<Event> received = new CopyOnWriteArrayList<>();
        // Two stream events plus one datagram; the repeated datagram must not make a fourth.
        final CountDownLatch three = new CountDownLatch(3);
        EventSource source = new EventSource();
        source.setListener(new EventSource.EventListener() {
            @Override
            public void onEventReceived(Event event) {
                received.add(event);
                three.countDown();
            }

            @Override
            public void onEventSourceError(EventSource.EventSourceError error) {
            }

            @Override
            public void onEventSourceStop() {
            }
        });
        Thread thread = new Thread(source.getRunnable());
        thread.start();

        // The two objects follow each other with no separator, and the first holds "}" inside a
        // string, so the end of an object must not be taken from a brace inside quotes.
        byte[] tcp = ("{\"event_name\":\"core.logging.set\",\"data\":{\"level\":\"}\"}}"
                + "{\"event_name\":\"core.extv.data_change\",\"data\":\"x\"}").getBytes(StandardCharsets.UTF_8);
        // The first 20 bytes are {"event_name":"core. so the split falls inside the first event's
        // name.
        source.feedBytes(tcp, 0, 20);
        source.feedBytes(tcp, 20, tcp.length - 20);

        byte[] payload = "{\"event_name\":\"core.exconnect.global_conn_enabled_change\",\"data\":\"1\"}"
                .getBytes(StandardCharsets.UTF_8);
        byte[] datagram = new byte[payload.length + 4];
        // The four prefix bytes 0,0,0,7 carry the sequence number ahead of the JSON, which starts
        // at offset 4.
        datagram[3] = 7;
        System.arraycopy(payload, 0, datagram, 4, payload.length);
        source.feedBytesWithSequenceNumber(datagram, 0, datagram.length);
        source.feedBytesWithSequenceNumber(datagram, 0, datagram.length);

        assertTrue(three.await(5, TimeUnit.SECONDS));
        // Stopping and joining before counting lets a late fourth event show up in the size check.
        source.stop();
        thread.join(5000);

        assertEquals(3, received.size());
        assertEquals("core.logging.set", received.get(0).getEventName());
        assertEquals("{\"level\":\"}\"}", received.get(0).getData());
        assertEquals("x", received.get(1).getData());
        assertEquals("core.exconnect.global_conn_enabled_change", received.get(2).getEventName());
    }
}
