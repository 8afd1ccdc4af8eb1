/*
 * Posted to a Handler to hand a server-availability result to the task's callback, doing nothing
 * when that callback is null.
 */
package com.google.internal;

final class ServerStatusNotifier implements Runnable {
	private ServerStatusTask task;
	private boolean serverAvailable;

	ServerStatusNotifier(ServerStatusTask task, boolean serverAvailable) {
		this.task = task;
		this.serverAvailable = serverAvailable;
	}

	@Override
	public final void run() {
		if (task.callback != null) {
			task.callback.isServerAvailable(serverAvailable);
		}
	}
}
