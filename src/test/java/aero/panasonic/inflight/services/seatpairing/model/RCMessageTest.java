/*
 * Checks two things of the seat-pairing code: a message whose args arrive compressed is read back
 * as JSON, and request types map to the service whose queue handles them.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.Utils;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RCMessageTest {

    @Test
    public void compressedSeatMessageArgsAreReadBack() throws Exception {
        JSONObject args = new JSONObject().put("media_uri", "/media/1234").put("volume", 7);
        String compressed = Utils.compress(args.toString());
        // Makes sure the args really travel in another form, so the values read below can only
        // come from decompression.
        assertNotEquals(args.toString(), compressed);

        JSONObject wire = new JSONObject()
                .put(RCMessage.JsonKey.METHOD_NAME, "launchMedia")
                .put(RCMessage.JsonKey.COMPRESSION, true)
                .put(RCMessage.JsonKey.ARGS, compressed);
        // With COMPRESSION set to true, the message is expected to decompress the ARGS string
        // before parsing it into args.
        RCMessage message = new RCMessage(wire);

        assertEquals("launchMedia", message.methodName);
        assertEquals("/media/1234", message.args.getString("media_uri"));
        assertEquals(7, message.args.getInt("volume"));
    }

    @Test
    public void requestTypesGoToTheQueueOfTheirService() {
        assertEquals(ServiceType.SERVICE_SEATPAIRING, Utils.getServiceType(RequestType.REQUEST_REMOTE_MESSAGE_SYNC));
        // The boolean chooses SERVICE_GRND_METADATA when true and SERVICE_METADATA when false for
        // the same category request.
        assertEquals(ServiceType.SERVICE_METADATA, Utils.getServiceType(RequestType.REQUEST_CATEGORY, false));
        assertEquals(ServiceType.SERVICE_GRND_METADATA, Utils.getServiceType(RequestType.REQUEST_CATEGORY, true));
        assertEquals(ServiceType.SERVICE_PARENTAL_CONTROL, Utils.getServiceType(RequestType.REQUEST_PARENTAL_CONTROL_SET_RATING));
        // A request with no dedicated service falls back to SERVICE_DEFAULT.
        assertEquals(ServiceType.SERVICE_DEFAULT, Utils.getServiceType(RequestType.REQUEST_LOG_IMPRESSION));
    }
}
