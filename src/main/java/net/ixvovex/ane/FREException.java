/*
 * Wraps each checked FRE exception type in an unchecked exception, so callers can pass them
 * through without declaring them.
 */
package net.ixvovex.ane;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FRENoSuchNameException;
import com.adobe.fre.FREReadOnlyException;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class FREException extends RuntimeException
{
	/**
	 * Every constructor passes the original exception to the superclass as the cause, so its stack
	 * trace stays available.
	 */
	public FREException(FREASErrorException e)
	{
		super(e);
	}

	public FREException(FREInvalidObjectException e)
	{
		super(e);
	}

	public FREException(FRENoSuchNameException e)
	{
		super(e);
	}

	public FREException(FREReadOnlyException e)
	{
		super(e);
	}

	public FREException(FRETypeMismatchException e)
	{
		super(e);
	}

	public FREException(FREWrongThreadException e)
	{
		super(e);
	}
}
