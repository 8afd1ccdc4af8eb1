/*
 * Holds a message's fields by name, mapping string keys to values.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

import java.util.HashMap;

final class MessageMap extends HashMap<String, Object> {
}
