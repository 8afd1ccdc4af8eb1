/*
 * Subtype of getUserPrefsTransfer that adds no members and keeps both type parameters.
 */
package com.google.internal;

public interface FileSupplier<Original, Saveable> extends getUserPrefsTransfer<Original, Saveable> {

}
