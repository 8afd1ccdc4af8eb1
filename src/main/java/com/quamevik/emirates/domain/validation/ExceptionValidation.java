/*
 * Rewrites an exception into a plain Exception with a fixed message, unless it is a
 * ServiceErrorException, which is returned unchanged; only the fallback case is logged.
 */
package com.quamevik.emirates.domain.validation;

import com.quamevik.service.ServiceErrorException;
import com.quamevik.emirates.logging.ErrorLogHolder;
import com.quamevik.emirates.connectivity.ConnectionChecker;

import java.net.UnknownHostException;

public class ExceptionValidation {

	public static Exception validateException(Exception exception) {

		// Only the direct cause is tested, and this branch skips logging; each replacement drops
		// the original stack trace and cause.
		if (exception.getCause() instanceof UnknownHostException) {
			String errorMessage = "001.detail";
			ConnectionChecker.init();
			if (!ConnectionChecker.isConnected()) {
				errorMessage = "pullToRefresh_noConnection_Extended";
			}
			exception = new Exception(errorMessage);
		} else if (!(exception instanceof ServiceErrorException)) {
			ErrorLogHolder.getInstance().logException(exception);
			exception = new Exception("001.detail");
		}

		return exception;
	}
}
