package net.ixvovex.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class JNIExtension implements FREExtension
{
    // This object contains the extension's pointer.
    private long nativeData;

	private long getNativeData()
	{
	    return this.nativeData;
	}
	
	private void setNativeData(long nativeData)
	{
	    this.nativeData = nativeData;
	}
	
	private static native void staticInit();
		
	/*
	 * Load the native extension library and initialize it.
	 */
	static {
		// The static block runs once per class load, so the wrapper library is loaded and
		// staticInit runs before any subclass constructor loads its own library.
		System.loadLibrary("android-fre-wrapper");
		
		staticInit();
	}
	
	@Override
	public native void initialize();
	
	/**
	 * Creates a new context with the specified name.
	 */
    @Override	
    public FREContext createContext(String contextType)
    {
    	// Each call builds a new context, so contexts share this extension but keep their own
    	// native data.
    	return new JNIContext(this, contextType);
    }

	@Override
	public native void dispose();
}
