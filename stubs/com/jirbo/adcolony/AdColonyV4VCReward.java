// Stand-in for the AdColony SDK 2.x, not rebuilt here.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
	private boolean success;
	private int amount;

	AdColonyV4VCReward(boolean success, int amount) {
		this.success = success;
		this.amount = amount;
	}

	public boolean success() {
		return success;
	}

	public int amount() {
		return amount;
	}
}
