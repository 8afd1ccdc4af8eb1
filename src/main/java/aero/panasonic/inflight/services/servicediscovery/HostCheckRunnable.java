/*
 * Checks whether the air server host answers and reports the result through a Handler. The host
 * name comes from HostNameManager, and the request string is decoded at run time by a block
 * cipher. The result goes into a ServerAvailableNotifier, which is posted to the handler so the
 * callback runs on that handler's thread. Decoding works through static fields in StringCipher, so
 * it runs entirely under StringCipher.LOCK.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.utils.HostNameManager;

import android.os.Handler;
import android.view.View;

import text.cipher.core.StringCipher;

/**
 * This Runnable perform a host check and returns the
 * value of it to the callback.
 */
final class HostCheckRunnable implements Runnable {

    private static int counter = 1;
    private static int counterSeed;
    /**
     * Eighteen key words: the sixteen round keys plus key[16] and key[17], which are XORed into
     * the halves after the last round.
     */
    private static int[] cipherKey = {1904655759, -1774177157, 177704117, 1766859196, -1770004503, -733408967,
            1101739870, 1832678418, 1370807660, 1234023719, -1791429378, 892049568, 557362279, 1746944894, -2081467851,
            -506213062, 1495772596, -927346163};

    private Handler handler ;
    final ServiceDiscoveryV1.ServerStatusCallback callback ;

    /**
     * The handler must be non-null because run posts to it. The callback may be null, since the
     * notifier checks it before calling.
     */
    HostCheckRunnable(Handler handler, ServiceDiscoveryV1.ServerStatusCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        String host = HostNameManager.getAirServerHostName();
        boolean available = ServiceDiscoveryClient.checkHost(host,
                decode(new int[]{728758513, -340989590, -865770541, -64677392, 431236440, 2089987989, 74999905,
                741849229, 2096426344, 906974834, -1717362563, -1091468046, 358423436, -66754129, -1680211133,
                465193118, -502586113, -94201063, 760103559, -447363332, -963305360, 1286807712, -2057058207, 265217274},
                View.getDefaultSize(0, 0) + 48).intern()) ;
        // Post the callback response on handler.
        handler.post(new ServerAvailableNotifier(this, available));
        int next = counterSeed + 7;
        counter = next % 128;
        int parity = next % 2;
    }

    // Decodes an encrypted string constant block by block with a 16-round Feistel cipher.
    private static String decode(int[] encoded, int length) {
        String result;
        // StringCipher.index, left and right are static and shared, so the lock must cover the
        // whole decode.
        synchronized (StringCipher.LOCK) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so 24 ints give 48 chars. The loop reads index
            // + 1, so encoded needs an even length.
            char[] chars = new char[encoded.length << 1];
            // Works on a clone, so reverseKey never alters the shared cipherKey.
            int[] key = (int[]) cipherKey.clone();
            StringCipher.index = 0;
            while (StringCipher.index < encoded.length) {
                block[0] = (char) (encoded[StringCipher.index] >> 16);
                block[1] = (char) encoded[StringCipher.index];
                block[2] = (char) (encoded[StringCipher.index + 1] >> 16);
                block[3] = (char) encoded[StringCipher.index + 1];
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                StringCipher.reverseKey(key);
                for (int round = 0; round < 16; round++) {
                    StringCipher.right = StringCipher.feistel(StringCipher.left ^= key[round])
                            ^ StringCipher.right;
                    int swap = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = swap;
                }
                // Undoes the final round's swap before applying the two output keys.
                int swap = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = swap;
                StringCipher.right = swap ^ key[16];
                StringCipher.left ^= key[17];
                int leftCopy = StringCipher.left;
                int rightCopy = StringCipher.right;
                block[0] = (char) (StringCipher.left >>> 16);
                block[1] = (char) StringCipher.left;
                block[2] = (char) (StringCipher.right >>> 16);
                block[3] = (char) StringCipher.right;
                StringCipher.reverseKey(key);
                chars[StringCipher.index << 1] = block[0];
                chars[(StringCipher.index << 1) + 1] = block[1];
                chars[(StringCipher.index << 1) + 2] = block[2];
                chars[(StringCipher.index << 1) + 3] = block[3];
                StringCipher.index += 2;
            }
            // Trims the output to length; a length above twice encoded.length makes the String
            // constructor throw.
            result = new String(chars, 0, length);
        }
        return result;
    }
}
