// Stand-in for the AIR runtime's FREInvalidObjectException; the real one comes with AIR.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception
{
}
