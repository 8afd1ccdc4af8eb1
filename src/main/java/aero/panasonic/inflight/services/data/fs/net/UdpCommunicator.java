/*
 * Receives UDP multicast datagrams on port 52550 in a loop on whatever thread runs it, passes each
 * datagram's bytes to the current EventSource, and then notifies an optional UdpListener. run()
 * blocks until the loop ends. stop() clears the running flag and closes the socket. Closing the
 * socket makes a blocked receive throw, so a stop from another thread normally ends through the
 * IOException branch and onUdpError rather than onUdpStopped.
 */
package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class UdpCommunicator implements Runnable {
    private static final String TAG = "UdpCommunicator";
    private EventSource eventSource;
    private MulticastSocket socket;
    private UdpListener udpListener;
    private boolean running = false;

    public UdpCommunicator(Context context, EventSource eventSource) {
        setEventSource(eventSource);
        // The flag is set here and never set back to true by run(), so once stop() has run,
        // calling run() again skips the receive loop.
        this.running = true;
    }

    @Override
    public void run() {
        Log.v(TAG, "run() start");
        try {
            this.socket = new MulticastSocket(52550);
            InetAddress groupAddress = InetAddress.getByName("");
            this.socket.joinGroup(groupAddress);
            // One 2048-byte buffer is shared by every packet, so longer datagrams are cut to 2048
            // bytes. The event source must use the bytes before the next receive overwrites them,
            // which holds because the call is synchronous.
            byte[] buffer = new byte[2048];
            while (this.running) {
                // A fresh packet each pass resets the usable length to the whole buffer; a reused
                // packet would keep the previous datagram's shorter length.
                DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
                this.socket.receive(datagramPacket);
                // Reading the field once means the null check and the call use the same reference
                // even if setEventSource runs concurrently.
                EventSource eventSource = this.eventSource;
                if (eventSource != null) {
                    eventSource.feedBytesWithSequenceNumber(buffer, datagramPacket.getOffset(), datagramPacket.getLength());
                }
            }
            stop();
            UdpListener udpListener = this.udpListener;
            if (udpListener != null) {
                udpListener.onUdpStopped();
            }
        } catch (IOException e) {
            stop();
            Log.e(TAG, e.getLocalizedMessage());
            e.printStackTrace();
            UdpListener udpListener = this.udpListener;
            if (udpListener != null) {
                udpListener.onUdpError();
            }
        }
        Log.v(TAG, "run() end");
    }

    public void stop() {
        this.running = false;
        // Closing the socket is what unblocks a receive() waiting in run().
        DatagramSocket multicastSocket = this.socket;
        if (multicastSocket != null) {
            multicastSocket.close();
        }
    }

    public void setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    public void setUdpListener(UdpListener udpListener) {
        this.udpListener = udpListener;
    }

    public interface UdpListener {
        void onUdpError();

        void onUdpStopped();
    }
}
