/*
 * Empty abstract base, typed by a ViewBinding subclass, with no members.
 */
package com.google.internal;

import androidx.viewbinding.ViewBinding;

public abstract class ExperimentalLevel<T extends ViewBinding> {
}
