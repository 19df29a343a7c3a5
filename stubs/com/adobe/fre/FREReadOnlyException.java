// Stand-in for the AIR runtime's FREReadOnlyException; the real one comes with AIR.
package com.adobe.fre;

public class FREReadOnlyException extends Exception
{
}
