/*
 * Declares a Compose node that receives key events through two boolean-returning handlers.
 */
package com.google.internal;

import android.view.KeyEvent;

public interface SequentialSurveyDetailsHolder extends androidx.compose.ui.node.DelegatableNode {
   boolean onKeyEvent(KeyEvent event);

   boolean onPreKeyEvent(KeyEvent event);
}
