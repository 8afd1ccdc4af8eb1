/*
 * Injectable holder that exposes the PackageManager it is constructed with.
 */
package com.google.internal

import android.content.pm.PackageManager
import javax.inject.Inject

public class DrawModifier @Inject constructor(@JvmField val packageManager: PackageManager)
