package com.quamevik.emirates.presentation.mytrips.socialsharing;

/**
 * One row of the share list: the network's name and its icon's drawable id.
 */
public class SocialNetworkItem {

	private String name;
	private int icon;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
