// Stand-in for the AIR runtime's FREObject, an ActionScript value handed to extension functions.
package com.adobe.fre;

/**
 * Empty here, unlike AIR's FREObject, which reads ActionScript values.
 */
public class FREObject
{
}
