// Stand-in for the AIR runtime's FREASErrorException; the real one comes with AIR.
package com.adobe.fre;

public class FREASErrorException extends Exception
{
}
