/*
 * A stored event row: its millisecond timestamp, which also serves as its delete key, and its JSON
 * content.
 */
package com.quamevik.emirates.boxever;

public class BoxeverEventEntity {

    public long timeStamp;
    public String content;

    public BoxeverEventEntity() {

    }
    public BoxeverEventEntity(long timeStamp, String content) {
        this.timeStamp = timeStamp;
        this.content = content;
    }
}
