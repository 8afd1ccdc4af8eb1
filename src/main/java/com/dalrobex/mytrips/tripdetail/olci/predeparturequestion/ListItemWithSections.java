/*
 * Generic list row holding an optional question and an optional separator; subclasses set one and
 * leave the other null.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

public abstract class ListItemWithSections<T, R> {

    private T question;

    private R separator;

    public ListItemWithSections(T question, R separator) {
        this.question = question;
        this.separator = separator;
    }

    public T getQuestion() {
        return question;
    }

    public R getSeparator() {
        return separator;
    }
}
