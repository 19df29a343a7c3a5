// Stand-in for the AIR runtime's FRENoSuchNameException; the real one comes with AIR.
package com.adobe.fre;

public class FRENoSuchNameException extends Exception
{
}
