/*
 * Starts Flurry analytics once per app process, when Android creates this Application.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW;

import android.app.Application;

import com.flurry.android.FlurryAgent;

public class BibleApp extends Application {

	@Override
	public void onCreate() {
	    
	    // 配置 Flurry...
	    super.onCreate();
	    // Building the agent with this Application passes it as the context Flurry runs under.
	    new FlurryAgent.Builder().build(this, "YOUR_FLURRY_API_KEY");
	}
}
