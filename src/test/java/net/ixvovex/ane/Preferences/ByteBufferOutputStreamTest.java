/*
 * Checks that ByteBufferOutputStream writes into its wrapped buffer, honouring offset and length,
 * overflows past the buffer's limit and fails once closed.
 */
package net.ixvovex.ane.Preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteBufferOutputStreamTest
{
	@Test
	public void writesIntoTheBufferUntilItsLimitAndNotAfterClose()
	{
		ByteBuffer buffer = ByteBuffer.allocate(4);
		ByteBufferOutputStream stream = new ByteBufferOutputStream(buffer);

		stream.write(1);
		// Copies bytes 2 and 3 from offset 1, leaving one free byte of the four, so a two-byte
		// write overflows.
		stream.write(new byte[] { 9, 2, 3, 9 }, 1, 2);
		assertArrayEquals(new byte[] { 1, 2, 3, 0 }, buffer.array());
		assertThrows(BufferOverflowException.class, () -> stream.write(new byte[2], 0, 2));

		stream.close();
		assertThrows(NullPointerException.class, () -> stream.write(4));
	}
}
