/*
 * Android preference screen built from the "xml.preferences" resource, whose id is looked up
 * through an FRE context.
 */
package net.ixvovex.ane.Preferences;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.adobe.fre.FREContext;

public class MINDPrefsActivity extends PreferenceActivity {

	private FREContext context;	
	private static FREContext _context;
	
	/**
	 * Copies the static _context, which must be non-null before onCreate runs.
	 */
	public MINDPrefsActivity(){
		this.context = _context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(this.context.getResourceId("xml.preferences"));		

	}
}
