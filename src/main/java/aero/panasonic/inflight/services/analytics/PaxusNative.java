/*
 * Forwards screen changes, application state values and language transitions to native code in the
 * imagestream library, through one lazily created shared instance.
 */
package aero.panasonic.inflight.services.analytics;

import aero.panasonic.inflight.services.map.ImageStream;

public class PaxusNative {
  private static PaxusNative instance = null;

  public static PaxusNative getInstance() {
    if (instance == null) {
      // The null test is repeated inside the lock, which is held on the ImageStream class object,
      // so a thread that waited here does not build a second instance.
      synchronized (ImageStream.class) {
        if (instance == null) {
          instance = new PaxusNative();
        }
      }
    }
    return instance;
  }

  public native void screenChange(final String screen_name, final String source);
  public native void applicationState(final String state_name, final int state_value);
  public native void languageTransition(final String previous, final String current);

  static {
    // The native library is loaded when the class initializes, which happens before any native
    // method can be called.
    System.loadLibrary("imagestream");
  }

}
