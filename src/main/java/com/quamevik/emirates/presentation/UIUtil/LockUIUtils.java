/*
 * Keeps one shared set of integer ids that are currently locked: callers claim an id with
 * requestLock and release it with unLock or unLockLatest. initialize must run before getInstance,
 * which returns null until then, and the three lock methods synchronize on that single instance.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.util.SparseArray;

/**
 * A util being used to lock UI proccesing To keep to process
 * from back to front in order
 */
public class LockUIUtils {
	private static final String TAG = LockUIUtils.class.getSimpleName();
	private SparseArray<Boolean> mLockedIds;
	private static LockUIUtils mInstance;
	public static final int INVALID_ID = -1;
	private int mLatestIdLocked = INVALID_ID;

	private LockUIUtils() {
		this.mLockedIds = new SparseArray<Boolean>();
	}

	/**
	 * initialize LockUIUtils
	 */
	public static void initialize() {
		if (mInstance == null) {
			mInstance = new LockUIUtils();
		}
	}

	static public LockUIUtils getInstance() {
		return mInstance;
	}

	synchronized public boolean requestLock(int id) {
		boolean isLocked = false;
		// SparseArray.get with a false default treats absent ids as unlocked. Asking for an id
		// already held returns false and leaves mLatestIdLocked as it was, so requestLock(5) twice
		// gives true, then false.
		if (!mLockedIds.get(id, false)) {
			mLockedIds.put(id, true);
			mLatestIdLocked = id;
			String loged = "Lock " + String.valueOf(id);
			isLocked = true;
		}
		return isLocked;
	}

	synchronized public void unLock(int id) {
		mLockedIds.remove(id);
		String loged = "Unlock " + String.valueOf(id);
	}

	synchronized public void unLockLatest() {
		if (mLatestIdLocked != INVALID_ID) {
			mLockedIds.remove(mLatestIdLocked);
			String loged = "Unlock " + String.valueOf(mLatestIdLocked);
			mLatestIdLocked = INVALID_ID;
		}
	}
}
