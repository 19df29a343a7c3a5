// Stand-in for the AIR runtime's FRETypeMismatchException; the real one comes with AIR.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception
{
}
