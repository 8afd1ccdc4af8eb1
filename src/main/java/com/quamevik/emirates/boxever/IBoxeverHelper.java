package com.quamevik.emirates.boxever;

import o.Observable3;

/**
 * Single-method contract; the browser id arrives as a String through Observable3.
 */
public interface IBoxeverHelper {
	public abstract Observable3<String> callGetBrowserId();

}
