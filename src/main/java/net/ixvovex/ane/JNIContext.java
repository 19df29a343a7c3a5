package net.ixvovex.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete implementation of FREContext.
 */
public class JNIContext extends FREContext
{	
    // Tag for debug statements.
    private static final String DebugTag = "FREContext";

    // This object contains the context's pointer.
    private long	nativeData;

	private JNIExtension extension;

	private List<FunctionData> functions;

    public JNIContext(JNIExtension extension, String contextName)
    {
        this.extension = extension;

        // Native initialize is expected to fill functions; getFunctions would throw if it stays
        // null.
        initialize(contextName);
    }

    /**
     * This function is called when communicating with AIR.
     */
	private native FREObject dispatch(FunctionData functionData, FREObject[] arguments);

	/**
	 * Called from native code; the value goes out through the one-element array and the FRE_OK
	 * ordinal is returned.
	 */
	private int getNativeData(long[] nativeData)
	{
		nativeData[0] = this.nativeData;
		
		return FREResult.FRE_OK.ordinal();
	}

	private native void initialize(String contextName);

	/**
	 * Called from native code to store the context pointer, which getNativeData later reads back.
	 */
	private int setNativeData(long nativeData)
	{
		this.nativeData = nativeData;
		
		return FREResult.FRE_OK.ordinal();
	}

	@Override
	public native void dispose();

	/**
	 * This method is called by the extension context when its AS constructor is invoked. It should return a Map of all
	 * FREFunctions available in the extension context. This method is called on the thread on which the AS constructor was
	 * called, so should not perform anything that takes much time.
	 * 
	 * @return a Map of all FREFunctions available in the extension context.
	 */
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> map = new HashMap<String, FREFunction>(functions.size());

		// Each dispatcher keeps its list position, so functions must not be reordered or resized
		// after this map is built.
		int i = 0;
		for (FunctionData function : functions)
			map.put(function.name, new FunctionDispatcher(i++));

		return map;
	}

	// Filled in by native code.
	private static class FunctionData
	{
		long functionPointer;

		long functionData;

		String name;
	}

	/**
	 * This FREFunction grabs the JNIContext so that the dispatcher function can easily be managed by the JNIContext.
	 */
	private static class FunctionDispatcher implements FREFunction 
	{
		public FunctionDispatcher(int functionIndex)
		{
			this.functionIndex = functionIndex;
		}
		
		@Override
		public FREObject call(FREContext context, FREObject[] arguments)
		{
			// The cast assumes AIR passes back the JNIContext that built this dispatcher.
			JNIContext ctx = (JNIContext)context;
			
			// The index picks the FunctionData whose pointers the native dispatch uses for the
			// call.
			return ctx.dispatch(ctx.functions.get(this.functionIndex), arguments);
		}
		
		private int functionIndex;
	}
}
