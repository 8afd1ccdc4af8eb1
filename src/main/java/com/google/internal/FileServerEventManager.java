/*
 * Defers one call until the Runnable executes. It pairs an onEventReceived with a getPath value
 * and then hands that value to AlignmentEnd on the holder's field.
 */
package com.google.internal;

public final class FileServerEventManager implements Runnable {
    public final onEventReceived TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1;
    public final getPath isSelected2x9bVx0foundation_release;

    @Override
    public final void run() {
        onEventReceived received = TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1;
        // The field is read when run executes, not at construction, so whatever object it holds at
        // that moment receives the offset.
        received.TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem3.AlignmentEnd(isSelected2x9bVx0foundation_release);
    }

    public FileServerEventManager(onEventReceived received, getPath offset) {
        this.TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1 = received;
        this.isSelected2x9bVx0foundation_release = offset;
    }
}
