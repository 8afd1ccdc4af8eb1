/*
 * Runs a one-client, non-blocking TCP server on the thread that calls run(). It binds port 52551
 * on the address from Util.getIPAddress(true), then loops on a selector, accepting connections and
 * passing each received chunk of bytes to the EventSource. Accepting a new connection closes the
 * previous client. stop() clears the running flag and closes both channels, and the loop checks
 * that flag each time select() returns. When run() ends, TcpListener gets onTcpStop on a normal
 * exit or onTcpError after an IOException.
 */
package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.Util;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

public class TcpCommunicator implements Runnable
{
	private static final String TAG = "TcpCommunicator";

	private EventSource eventSource;
	private TcpListener tcpListener;
	private ServerSocketChannel serverChannel;
	private SocketChannel client;
	private boolean running;
	/**
	 * Counts empty reads (0 or -1); it is set to zero only in the constructor, so the limit spans
	 * all connections.
	 */
	private int idleCount;

	public TcpCommunicator(EventSource eventSource)
	{
		setEventSource(eventSource);
		this.idleCount = 0;
		this.running = true;
	}

	public void setEventSource(EventSource eventSource)
	{
		this.eventSource = eventSource;
	}

	public void setTcpListener(TcpListener tcpListener)
	{
		this.tcpListener = tcpListener;
	}

	@Override
	public void run()
	{
		try
		{
			ByteBuffer buffer = ByteBuffer.allocate(2048);
			buffer.order(ByteOrder.BIG_ENDIAN);
			Selector selector = Selector.open();
			InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(Util.getIPAddress(true)), 52551);
			this.serverChannel = ServerSocketChannel.open();
			this.serverChannel.socket().bind(address);
			this.serverChannel.configureBlocking(false);
			// 16 is SelectionKey.OP_ACCEPT.
			this.serverChannel.register(selector, 16);
			Log.v(TAG, "bind to " + address);
			while (this.running)
			{
				selector.select();
				Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
				while (iterator.hasNext())
				{
					SelectionKey key = iterator.next();
					// Removing the key from the selected set stops it from being handled again
					// after the next select().
					iterator.remove();
					if (!key.isValid())
					{
						Log.w(TAG, "not valid key, continue");
						continue;
					}
					SelectableChannel channel = key.channel();
					if ((key.isAcceptable()) && (channel == this.serverChannel))
					{
						Log.v(TAG, "accept new tcp connection");
						// Closing the old channel also cancels its key, so only the newest client
						// is read.
						if (this.client != null)
						{
							this.client.close();
							Log.w(TAG, "close previous tcp connection");
						}
						this.client = this.serverChannel.accept();
						this.client.configureBlocking(false);
						// 1 is SelectionKey.OP_READ.
						this.client.register(selector, 1);
						Log.v(TAG, "accept a new connection from client: " + this.client);
					} else if (key.isReadable())
					{
						if ((this.client != null) && (channel == this.client))
						{
							((Buffer) buffer).clear();
							int read = ((SocketChannel) key.channel()).read(buffer);
							Log.v(TAG, "tcp read " + read);
							Log.v(TAG, new String(buffer.array()));
							if (read > 0)
							{
								this.eventSource.feedBytes(buffer.array(), 0, read);
							} else if (this.idleCount++ > 64)
							{
								// too many empty reads: drop the client connection
								Log.w(TAG, "close tcp connect");
								this.client.close();
								this.client = null;
							}
						}
					}
				}
			}
			// stop() may already have run from another thread; its null checks skip channels that
			// are already closed.
			stop();
			if (this.tcpListener != null)
				this.tcpListener.onTcpStop();
		} catch (IOException e)
		{
			Log.exception(e);
			stop();
			if (this.tcpListener != null)
				this.tcpListener.onTcpError();
		}
	}

	public void stop()
	{
		this.running = false;
		try
		{
			if (this.client != null)
			{
				this.client.close();
				this.client = null;
			}
			if (this.serverChannel != null)
			{
				this.serverChannel.close();
				this.serverChannel = null;
			}
		} catch (IOException e)
		{
			this.client = null;
			this.serverChannel = null;
			Log.exception(e);
			e.printStackTrace();
		}
	}

	/**
	 * Both callbacks run on the thread that executes run().
	 */
	public static abstract interface TcpListener
	{
		public abstract void onTcpError();

		public abstract void onTcpStop();
	}
}
