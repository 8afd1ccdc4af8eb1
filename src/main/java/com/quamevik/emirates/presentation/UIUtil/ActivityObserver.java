/*
 * Keeps one shared list of listeners and passes an Intent to each listener whose tag matches a
 * given tag, so one screen can hand data to another that registered under that tag. Listeners
 * register and remove themselves through the single instance, and notifyObserver delivers in
 * registration order.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer-pattern class for communication between activities
 *
 */
public class ActivityObserver {

	public interface NewActivityOnScreenListener {

		public String getTag();

		public void onNewActivityAttached(Intent intent);
	}

	private static ActivityObserver ourInstance = new ActivityObserver();


	public static ActivityObserver getInstance() {
		if (ourInstance == null) {
			ourInstance = new ActivityObserver();
		}
		return ourInstance;
	}

	private List<NewActivityOnScreenListener> _observers;

	private ActivityObserver() {
		_observers = new ArrayList<NewActivityOnScreenListener>();
	}

	public void registerObserver(NewActivityOnScreenListener listener) {
		if (!_observers.contains(listener)) {
			_observers.add(listener);
		}
	}

	public void removeObserver(NewActivityOnScreenListener listener) {
		if (_observers.contains(listener)) {
			_observers.remove(listener);
		}
	}

	public void notifyObserver(String tag, Intent intent) {
		for (NewActivityOnScreenListener listener : _observers) {
			// Tags match ignoring case, so listeners tagged "Home" and "HOME" both receive the
			// intent.
			if (listener.getTag().equalsIgnoreCase(tag)) {
				listener.onNewActivityAttached(intent);
			}
		}
	}
}
