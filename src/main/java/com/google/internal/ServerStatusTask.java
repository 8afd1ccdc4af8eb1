/*
 * Probes the air server host from a worker thread and reports reachability back through a Handler.
 * run builds the URL suffix with decodeWords, passes it with the host name to
 * ServiceDiscoveryController.checkHost, and posts a ServerStatusNotifier carrying the result.
 */
package com.google.internal;

import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1.ServerStatusCallback;
import aero.panasonic.inflight.services.utils.HostNameManager;

import android.os.Handler;
import android.view.View;

final class ServerStatusTask implements Runnable {
	private static int stateCounter = 1;
	private static int stateIndex;
	// Placeholder key schedule: 16 round keys followed by 2 whitening keys.
	private static int[] decodeKeys = new int[18];
	private Handler handler;
	final ServerStatusCallback callback;

	ServerStatusTask(Handler handler, ServerStatusCallback callback) {
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// View.getDefaultSize(0, 0) yields 0 for an unspecified measure spec, so all 48 chars
		// decoded from the 24 words are kept; the result is appended right after the host name to
		// form the probed URL.
		boolean checkHost = ServiceDiscoveryController.checkHost(HostNameManager.getAirServerHostName(),
				decodeWords(new int[] { 728758513, -340989590, -865770541,
						-64677392, 431236440, 2089987989, 74999905,
						741849229, 2096426344, 906974834, -1717362563,
						-1091468046, 358423436, -66754129, -1680211133,
						465193118, -502586113, -94201063, 760103559,
						-447363332, -963305360, 1286807712, -2057058207,
						265217274 }, View.getDefaultSize(0, 0) + 48).intern());

		// The Handler was created on the thread that called getServerStatus, so posting here moves
		// the callback onto that thread instead of this worker.
		this.handler.post(new ServerStatusNotifier(this, checkHost));

		stateCounter = (stateIndex + 7) % 128;
	}

	// Decodes pairs of words with a 16-round block cipher and returns the first i chars.
	private static String decodeWords(int[] iArr, int i) {
		String str;
		// BlockDecoderState's index, left and right are static scratch, so the lock stops
		// concurrent calls from overwriting each other's block state.
		synchronized (BlockDecoderState.lock) {
			char[] cArr = new char[4];
			int length = iArr.length;
			char[] cArr2 = new char[48];
			// Working on a clone lets transformKeys change keys between blocks without altering
			// decodeKeys, so every call starts from the same table.
			int[] iArr2 = (int[]) decodeKeys.clone();
			BlockDecoderState.index = 0;
			while (BlockDecoderState.index < iArr.length) {
				cArr[0] = (char) (iArr[BlockDecoderState.index] >> 16);
				cArr[1] = (char) iArr[BlockDecoderState.index];
				cArr[2] = (char) (iArr[BlockDecoderState.index + 1] >> 16);
				cArr[3] = (char) iArr[BlockDecoderState.index + 1];
				BlockDecoderState.left = (cArr[0] << 16) + cArr[1];
				BlockDecoderState.right = (cArr[2] << 16) + cArr[3];
				BlockDecoderState.transformKeys(iArr2);
				for (int i2 = 0; i2 < 16; i2++) {
					BlockDecoderState.right = BlockDecoderState.round(BlockDecoderState.left ^= iArr2[i2])
							^ BlockDecoderState.right;
					int swap = BlockDecoderState.left;
					BlockDecoderState.left = BlockDecoderState.right;
					BlockDecoderState.right = swap;
				}
				int last = BlockDecoderState.left;
				BlockDecoderState.left = BlockDecoderState.right;
				BlockDecoderState.right = last;
				BlockDecoderState.right = last ^ iArr2[16];
				BlockDecoderState.left ^= iArr2[17];
				int i3 = BlockDecoderState.left;
				int i4 = BlockDecoderState.right;
				cArr[0] = (char) (BlockDecoderState.left >>> 16);
				cArr[1] = (char) BlockDecoderState.left;
				cArr[2] = (char) (BlockDecoderState.right >>> 16);
				cArr[3] = (char) BlockDecoderState.right;
				BlockDecoderState.transformKeys(iArr2);
				// A block at word index n writes chars 2n to 2n+3, so 24 words fill exactly the
				// 48-char buffer and the requested length may not exceed 48.
				cArr2[BlockDecoderState.index << 1] = cArr[0];
				cArr2[(BlockDecoderState.index << 1) + 1] = cArr[1];
				cArr2[(BlockDecoderState.index << 1) + 2] = cArr[2];
				cArr2[(BlockDecoderState.index << 1) + 3] = cArr[3];
				BlockDecoderState.index += 2;
			}
			str = new String(cArr2, 0, i);
		}
		return str;
	}
}
