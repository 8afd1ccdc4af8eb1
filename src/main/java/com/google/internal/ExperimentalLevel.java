package com.google.internal;

/**
 * Empty generic base. T must be a ViewBinding subtype, but no member uses it.
 */
public abstract class ExperimentalLevel<T extends ViewBinding> {
}
