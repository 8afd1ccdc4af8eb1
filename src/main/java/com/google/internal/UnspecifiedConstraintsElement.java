/*
 * Abstract base for timestamped events that write themselves as one JSON object. The constructors
 * fill in a random UUID when no event id is given, leave the end time null when it is omitted, and
 * pass the current time in milliseconds to the superclass. Serialization writes the common keys
 * first: type, ec, eid and sessionCounter, then the optional start and end times and the optional
 * bkgd flag. After these come the subclass fields from deserialize and the attribute map. toString
 * uses only the subclass fields.
 */
package com.google.internal;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;
import java.util.UUID;

public abstract class UnspecifiedConstraintsElement extends SpacerMeasurePolicy {
    /**
     * Attribute values grouped by class. They are written after the subclass fields, either by
     * executeKeyRequest or by AttributesWriter.
     */
    public Map<Class, Map<String, Object>> clearAllKeyRequestProperties;
    public AttributesSerializer executeKeyRequest;
    public final EventTime executeProvisionRequest;
    public Boolean getFrameworkCryptoInfo;
    public final EventTime setKeyRequestProperty;
    private String eventId;
    private String eventType;
    public long eventCount;
    public long sessionCounter;

    /**
     * Subclass hook that writes its own keys into an object that is already open. Both
     * childSerializers and toString call it after the opening brace and before the closing one.
     */
    protected abstract void deserialize(EventJsonWriter _writer) throws IOException;

    public UnspecifiedConstraintsElement(String eventType, EventTime executeProvisionRequest) {
        this(eventType, executeProvisionRequest, null);
    }

    public UnspecifiedConstraintsElement(String eventType, EventTime executeProvisionRequest, EventTime setKeyRequestProperty) {
        // A fresh random id is made for each event built without an explicit one.
        this(eventType, executeProvisionRequest, setKeyRequestProperty, UUID.randomUUID().toString());
    }

    public UnspecifiedConstraintsElement(String eventType, EventTime executeProvisionRequest, EventTime setKeyRequestProperty, String _eventId) {
        super(System.currentTimeMillis());
        this.eventType = eventType;
        this.executeProvisionRequest = executeProvisionRequest;
        this.setKeyRequestProperty = setKeyRequestProperty;
        this.eventId = _eventId;
    }

    @Override
    public final String toJson() throws IOException {
        // Builds the same output as childSerializers(Writer), but collects it into a string.
        StringWriter strWriter = new StringWriter();
        EventJsonWriter jsonWriter = new EventJsonWriter(strWriter);
        childSerializers(jsonWriter);
        return strWriter.toString();
    }

    @Override
    public final void childSerializers(Writer writer) throws IOException {
        EventJsonWriter parentWriter = new EventJsonWriter(writer);
        childSerializers(parentWriter);
    }

    public final void childSerializers(EventJsonWriter _writer) throws IOException {
        // Opens the object. The value 123 is the character code for '{', written raw. It is
        // matched by the closing call at the end of the method.
        _writer.writeDeferredName();
        _writer.beforeValue();
        _writer.isGroundMode(3);
        _writer.readMappings.write(123);
        EventJsonWriter writer1 = _writer.name("type");
        String type1 = this.eventType;
        // A null type is written through InformationActivity rather than through string.
        if (type1 == null) {
            writer1.InformationActivity();
        } else {
            writer1.writeDeferredName();
            writer1.beforeValue();
            writer1.string(type1);
        }
        EventJsonWriter eventJsonWriter1 = _writer.name("ec");
        long eventCount = this.eventCount;
        eventJsonWriter1.writeDeferredName();
        eventJsonWriter1.beforeValue();
        // Counters go straight to the underlying writer as decimal text with no quotes. For
        // example, an eventCount of 42 appears as 42.
        eventJsonWriter1.readMappings.write(Long.toString(eventCount));
        EventJsonWriter writer2 = _writer.name("eid");
        String id1 = this.eventId;
        if (id1 == null) {
            writer2.InformationActivity();
        } else {
            writer2.writeDeferredName();
            writer2.beforeValue();
            writer2.string(id1);
        }
        EventJsonWriter counterWriter = _writer.name("sessionCounter");
        long counter = this.sessionCounter;
        counterWriter.writeDeferredName();
        counterWriter.beforeValue();
        counterWriter.readMappings.write(Long.toString(counter));
        // The st/sut pair is written only when a start time exists. Likewise, the et/eut pair
        // below is skipped for events built with the two-argument constructor, because it passes
        // null as the end time.
        if (this.executeProvisionRequest != null) {
            EventJsonWriter writer4 = _writer.name("st");
            long startTime = this.executeProvisionRequest.time;
            writer4.writeDeferredName();
            writer4.beforeValue();
            writer4.readMappings.write(Long.toString(startTime));
            EventJsonWriter startUptimeWriter = _writer.name("sut");
            long startUptime = this.executeProvisionRequest.uptime;
            startUptimeWriter.writeDeferredName();
            startUptimeWriter.beforeValue();
            startUptimeWriter.readMappings.write(Long.toString(startUptime));
        }
        if (this.setKeyRequestProperty != null) {
            EventJsonWriter eventJsonWriter2 = _writer.name("et");
            long endTime = this.setKeyRequestProperty.time;
            eventJsonWriter2.writeDeferredName();
            eventJsonWriter2.beforeValue();
            eventJsonWriter2.readMappings.write(Long.toString(endTime));
            EventJsonWriter endUptimeWriter = _writer.name("eut");
            long endUptime = this.setKeyRequestProperty.uptime;
            endUptimeWriter.writeDeferredName();
            endUptimeWriter.beforeValue();
            endUptimeWriter.readMappings.write(Long.toString(endUptime));
        }
        // A null flag leaves the bkgd key out entirely.
        if (this.getFrameworkCryptoInfo != null) {
            EventJsonWriter eventJsonWriter = _writer.name("bkgd");
            eventJsonWriter.value(this.getFrameworkCryptoInfo);
        }
        this.deserialize(_writer);
        // executeKeyRequest takes priority over AttributesWriter. AttributesWriter is used only
        // when executeKeyRequest is null and the map is not. When both are null, no attributes are
        // written.
        AttributesSerializer jcl = this.executeKeyRequest;
        if (jcl != null) {
            jcl.deserialize(_writer, this.clearAllKeyRequestProperties);
        } else {
            Map<Class, Map<String, Object>> jcdl = this.clearAllKeyRequestProperties;
            if (jcdl != null) {
                AttributesWriter.childSerializers(_writer, jcdl);
            }
        }
        // Closes the object with '}', matching the opening sequence above.
        _writer.deserialize(3, 5, '}');
    }

    @Override
    public String toString() {
        // The result is the event type followed by the subclass fields only. For example, type
        // "click" gives "BeaconEvent(click){...}". The common keys and attributes are left out.
        StringBuilder strBuilder = new StringBuilder("BeaconEvent(");
        strBuilder.append(this.eventType);
        strBuilder.append(')');
        try {
            StringWriter strWriter = new StringWriter();
                EventJsonWriter jsonWriter = new EventJsonWriter(strWriter);
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.isGroundMode(3);
                jsonWriter.readMappings.write(123);
                this.deserialize(jsonWriter);
                jsonWriter.deserialize(3, 5, '}');
                // Text is appended only after serialization succeeds. If it fails, any partial
                // output is dropped and a placeholder is used instead, so toString never throws
                // IOException.
                strBuilder.append(strWriter.toString());
        } catch (IOException ex) {
            strBuilder.append("{ Error serializing }");
        }
        return strBuilder.toString();
    }
}
