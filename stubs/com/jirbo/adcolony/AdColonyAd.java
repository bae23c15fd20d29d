// Stand-in for the AdColony SDK 2.x, not rebuilt here.
package com.jirbo.adcolony;

public class AdColonyAd {
	boolean noFill;
	boolean notShown;

	public boolean noFill() {
		return noFill;
	}

	public boolean notShown() {
		return notShown;
	}
}
