// Stand-in for the AIR runtime's FREWrongThreadException; the real one comes with AIR.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
