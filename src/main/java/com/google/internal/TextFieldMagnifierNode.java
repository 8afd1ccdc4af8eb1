/*
 * Three lifecycle callbacks for start, stop and destroy, none of which takes arguments or returns
 * a value.
 */
package com.google.internal;

public interface TextFieldMagnifierNode {
    void onDestroy();

    void onStart();

    void onStop();
}
