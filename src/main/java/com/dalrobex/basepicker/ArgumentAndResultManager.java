/*
 * Contract for putting a T into an Intent and reading it back, kept separately for start arguments
 * and for results.
 */
package com.dalrobex.basepicker;

import android.content.Intent;

public interface ArgumentAndResultManager<T> {

    void putArgument(Intent intent, T t);

    T getArgument(Intent intent);

    void putResult(Intent intent, T t);

    T getResult(Intent intent);

}
