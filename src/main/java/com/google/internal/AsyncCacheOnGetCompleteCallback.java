/*
 * Callback interface that receives a view together with an array of float values.
 */
package com.google.internal;

import android.view.View;

public interface AsyncCacheOnGetCompleteCallback {
    void onComplete(View view, float[] values);
}
