/*
 * Example calls onTakeoverRequestStart before the availability check and onTakeoverRequestEnd
 * afterwards, whether or not a load happened. The other three calls take the same event; load adds
 * a response and fail adds an exception.
 */
package galnofen.android.takeover;

import galnofen.android.takeover.exception.TakeoverException;

public interface TakeoverCallback {
	void onTakeoverRequestStart(TakeoverEvent takeoverEvent);

	void onTakeoverLoad(TakeoverEvent takeoverEvent, TakeoverResponse takeoverResponse);

	void onTakeoverDismiss(TakeoverEvent takeoverEvent);

	void onTakeoverFail(TakeoverEvent takeoverEvent, TakeoverException e);

	void onTakeoverRequestEnd(TakeoverEvent takeoverEvent);
}
