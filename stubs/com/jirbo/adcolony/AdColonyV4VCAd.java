// Stand-in for the AdColony SDK 2.x, not rebuilt here.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyAd {
	private String zoneId;
	private AdColonyAdListener listener;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public int getAvailableViews() {
		// Any configured zone has one view here; the real SDK counts ads it has actually loaded.
		return AdColony.zones.contains(zoneId) ? 1 : 0;
	}

	public void show() {
		noFill = getAvailableViews() == 0;
		notShown = noFill || AdColony.paused;
		if (!notShown) {
			listener.onAdColonyAdStarted(this);
			for (AdColonyV4VCListener v4vc : AdColony.listeners) {
				v4vc.onAdColonyV4VCReward(new AdColonyV4VCReward(true, 1));
			}
		}
		listener.onAdColonyAdAttemptFinished(this);
	}
}
