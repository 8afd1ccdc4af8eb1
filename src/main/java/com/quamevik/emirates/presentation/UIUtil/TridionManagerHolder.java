/*
 * Creates one holder on first use, injects it, and exposes its ITridionManager to static callers.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class TridionManagerHolder {

	/**
	 * Created on the first getTridionManager call and then kept, so the injected manager is read
	 * only once.
	 */
	private static TridionManagerHolder tridionManagerHolder;

	@Inject
	public ITridionManager tridionManager;

	private TridionManagerHolder() {
		EmiratesModule.getInstance().inject(this);
	}

	private static TridionManagerHolder getHolderInstance() {
		if (tridionManagerHolder == null) {
			tridionManagerHolder = new TridionManagerHolder();
		}
		return tridionManagerHolder;
	}

	public static ITridionManager getTridionManager() {
		return getHolderInstance().tridionManager;
	}

}
