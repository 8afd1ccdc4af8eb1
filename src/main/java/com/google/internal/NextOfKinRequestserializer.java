/*
 * Reports a coroutine exception. Each handler from getNextOfKin.moviesSection() gets the exception
 * in turn, and a handler's own failure is reported separately. At the end, the exception itself
 * goes to getNextOfKin.DateNavigatorComponentModel.
 */
package com.google.internal;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class NextOfKinRequestserializer {
    public static final void childSerializers(BaggageInformationResponseModelBaggageSectionItem context, Throwable exception) {
        for (CoroutineExceptionHandler handler : getNextOfKin.moviesSection()) {
            try {
                // lets the checked ExceptionSuccessfullyProcessed be caught below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // ExceptionSuccessfullyProcessed ends all reporting at once, skipping the later
                // handlers and the final report.
                return;
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same exception has it reported as it is. Any other
                // failure becomes the cause of a new RuntimeException, and the loop moves on to
                // the next handler.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    getCouponEticketNumber.getDescriptor(reported, exception);
                }
                getNextOfKin.DateNavigatorComponentModel(reported);
            }
        }
        try {
            // Failures of this step are ignored, so the final report below still happens.
            getCouponEticketNumber.getDescriptor(exception, (Throwable) (new DiagnosticCoroutineContextException(context)));
        } catch (Throwable ignored) {
        }

        getNextOfKin.DateNavigatorComponentModel(exception);
    }
}
