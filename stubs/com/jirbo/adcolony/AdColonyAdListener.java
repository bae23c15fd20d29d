// Stand-in for the AdColony SDK 2.x, not rebuilt here.
package com.jirbo.adcolony;

public interface AdColonyAdListener {
	void onAdColonyAdStarted(AdColonyAd ad);

	void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
