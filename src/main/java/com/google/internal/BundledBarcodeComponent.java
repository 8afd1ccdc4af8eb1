/*
 * Empty final class that only implements the zzeg interface.
 */
package com.google.internal;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

public final class BundledBarcodeComponent implements zzeg {
}
