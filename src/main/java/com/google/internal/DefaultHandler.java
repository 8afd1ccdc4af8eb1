/*
 * Plain Handler subclass with no added behaviour; it relies on the implicit constructor calling
 * Handler().
 */
package com.google.internal;

import android.os.Handler;

public final class DefaultHandler extends Handler {}
