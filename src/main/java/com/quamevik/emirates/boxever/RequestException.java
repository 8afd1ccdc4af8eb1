/*
 * Checked exception that carries a message and a cause, and can only be built from within this
 * package.
 */
package com.quamevik.emirates.boxever;

/* package */class RequestException extends Exception {

    /* package */ RequestException(String collector, Exception systError) {
        super(collector, systError);
    }

}
