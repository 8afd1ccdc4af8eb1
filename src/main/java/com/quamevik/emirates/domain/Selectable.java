package com.quamevik.emirates.domain;

/**
 * An item that exposes a code and a display name.
 */
public interface Selectable
{
	/**
	 * Interest returns its interest code here and its interest name from getName.
	 */
	String getCode();

	String getName();
}
