package com.quamevik.emirates.boxever;

import io.reactivex.Observable;

/**
 * Single-method contract; the browser id arrives as a String through Observable.
 */
public interface IBoxeverHelper {
	public abstract Observable<String> callGetBrowserId();

}
