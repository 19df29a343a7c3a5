/*
 * An output stream that writes straight into a caller-supplied ByteBuffer, starting at the
 * buffer's current position.
 */
package net.ixvovex.ane.Preferences;

import java.io.OutputStream;
import java.nio.ByteBuffer;

class ByteBufferOutputStream extends OutputStream
{
	public ByteBufferOutputStream(ByteBuffer buffer)
	{
		this.buffer = buffer;
	}
	
	/**
	 * After close, getBuffer returns null and any further write throws.
	 */
	public void close()
	{
		buffer = null;
	}
	
	public ByteBuffer getBuffer()
	{
		return buffer;
	}
	
	public void write(int b)
	{
		buffer.put((byte)b);
	}
	
	public void write(byte[] b, int off, int len)
	{
		buffer.put(b, off, len);
	}

	private ByteBuffer buffer;
}
