// Stand-in for the AIR runtime's FREFunction; the real one comes with AIR.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] arguments);
}
