/*
 * Holds an integer id and an EventType that only the constructor sets; the no-argument form leaves
 * id at 0 and type null.
 */
package aero.panasonic.inflight.services.ifeservice;

final class FileUpload {
    private int id;
    private EventType type;

    public FileUpload(final int inID, final EventType inType) {
        this.id = inID;
        this.type = inType;
    }

    public FileUpload() {
    }

    public final int getId() {
        return this.id;
    }

    public final EventType getType() {
        return this.type;
    }
}
