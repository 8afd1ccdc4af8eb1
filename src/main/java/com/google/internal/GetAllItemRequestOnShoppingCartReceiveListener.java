/*
 * CallbackToFutureAdapter resolver that hands the completer out through the shared
 * AtomicReference, so a caller can complete the future later. The string it returns serves as the
 * future's debug label.
 */
package com.google.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class GetAllItemRequestOnShoppingCartReceiveListener implements CallbackToFutureAdapter.Resolver {
	public final AtomicReference shouldShowRequestPermissionRationale;
	
	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		shouldShowRequestPermissionRationale.set(completer);
		return "Data closed";
	}
	
	public GetAllItemRequestOnShoppingCartReceiveListener(AtomicReference reference) {
		this.shouldShowRequestPermissionRationale = reference;
	}
}
