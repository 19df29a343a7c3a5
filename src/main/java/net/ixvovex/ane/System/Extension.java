/*
 * Extension that loads the "System" native library when constructed.
 */
package net.ixvovex.ane.System;

import net.ixvovex.ane.JNIExtension;

public class Extension extends JNIExtension
{
	public Extension()
	{
		System.loadLibrary("System");
	}
	
	private native long getFinalizer();
	
	private native long getInitializer();
}
