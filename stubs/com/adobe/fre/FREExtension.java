// Stand-in for the AIR runtime's FREExtension, which AIR creates, initializes and disposes.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
