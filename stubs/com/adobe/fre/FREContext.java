// Stand-in for the AIR runtime's FREContext: the host sets the activity, resources resolve by name.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * This stub adds setActivity and lacks AIR's dispatchStatusEventAsync.
 */
public abstract class FREContext
{
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Called by the host before any function runs.
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * Resolves "type.name", e.g. "xml.preferences", through the R class of the activity's package.
	 */
	public int getResourceId(String resourceName)
	{
		int dot = resourceName.indexOf('.');
		try
		{
			return Class.forName(activity.getPackageName() + ".R$" + resourceName.substring(0, dot), true,
					activity.getClassLoader()).getField(resourceName.substring(dot + 1)).getInt(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(resourceName, e);
		}
	}
}
