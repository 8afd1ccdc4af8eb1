/*
 * Helpers for running font work off the main thread. childSerializers runs a task with a
 * millisecond timeout. Aircraft makes named worker threads that set their own priority. The nested
 * childSerializers runnable sends a task's result back through a Handler.
 */
package com.google.internal;

import android.os.Handler;
import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class PlaybackStateCompatBuilder {

	private PlaybackStateCompatBuilder() {
	}

	/**
	 * Blocks up to i milliseconds, so 500 waits at most half a second.
	 */
	static <T> T childSerializers(ExecutorService executorService, Callable<T> callable, int i) throws InterruptedException {
		Future<T> submit = executorService.submit(callable);
		try {
			return submit.get(i, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			// The task's own exception comes back wrapped in a RuntimeException.
			throw new RuntimeException(e);
		} catch (InterruptedException e2) {
			throw e2;
		} catch (TimeoutException e3) {
			// A timeout is reported the same way as an interrupt, with the message "timeout".
			throw new InterruptedException("timeout");
		}
	}

	static final class Aircraft implements ThreadFactory {
		private String threadName;
		private int priority;

		Aircraft(String threadName, int priority) {
			this.threadName = threadName;
			this.priority = priority;
		}

		@Override
		public final Thread newThread(Runnable runnable) {
			return new deserialize(runnable, this.threadName, this.priority);
		}

		static final class deserialize extends Thread {

			private final int threadPriority;

			deserialize(Runnable runnable, String name, int threadPriority) {
				super(runnable, name);
				this.threadPriority = threadPriority;
			}

			/**
			 * setThreadPriority affects the calling thread, so it runs here on the new thread
			 * before the runnable starts.
			 */
			@Override
			public final void run() {
				android.os.Process.setThreadPriority(this.threadPriority);
				super.run();
			}
		}
	}

	static final class childSerializers<T> implements Runnable {

		private Callable<T> callable;
		private Consumer<T> consumer;
		private Handler mHandler;

		childSerializers(Handler handler, Callable<T> callable, Consumer<T> send) {
			this.callable = callable;
			this.consumer = send;
			this.mHandler = handler;
		}

		@Override
		public final void run() {
			// A task that throws leaves t null, and the consumer then receives null instead of an
			// error.
			T t = null;
			try {
				t = this.callable.call();
			} catch (Exception e) {
			}
			Consumer<T> send = this.consumer;
			T t2 = t;
			// The result is handed to the consumer on the handler's thread, not the worker thread.
			this.mHandler.post(new Runnable() {
				@Override
				public final void run() {
					send.accept(t2);
				}
			});
		}
	}
}
