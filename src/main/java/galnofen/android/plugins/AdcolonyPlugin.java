/*
 * Connects the AdColony SDK to the takeover plugin framework for the "video" feature. init reads
 * the app id and store from envars, collects the video zone ids flagged for caching and configures
 * the SDK if a current activity exists. onCreate and loadTakeover also call initAdcolony, which
 * configures only while isAdcolonyReady is false. loadTakeover reports the load to the request's
 * callback, then shows a V4VC ad only if that callback asked for the built-in view, and reports
 * each outcome as a fail or a dismiss. Activity resume and pause are forwarded to AdColony.
 */
package galnofen.android.plugins;

import android.app.Activity;
import android.os.Bundle;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import galnofen.android.core.plugin.BasePlugin;
import galnofen.android.core.plugin.anotations.Plugin;
import galnofen.android.core.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.takeover.exception.TakeoverException;
import galnofen.android.takeover.impl.TakeoverRequest;
import galnofen.android.takeover.impl.plugin.interfaces.TakeoverPlugin;
import galnofen.android.util.JsonHelper;
import galnofen.android.util.Logger;

import org.json.JSONObject;

@Plugin(ensureExist = "com.jirbo.adcolony.AdColony", preload = true, version = "2.5")
public class AdcolonyPlugin extends BasePlugin implements
		ActivityLifecycleCallback, galnofen.android.core.plugin.interfaces.Plugin, TakeoverPlugin {
	private static Logger log = new Logger(AdcolonyPlugin.class);
	private String appid;
	private String store;
	/**
	 * Zone ids handed to AdColony.configure; they are filled in init, so zones are only included
	 * if init runs before the first configure.
	 */
	private ArrayList<String> zoneids = new ArrayList<String>();
	private AdColonyV4VCAd adColonyVideoAd;
	/**
	 * Once true, initAdcolony skips configuration, and isAvailable requires it to be true.
	 */
	private AtomicBoolean isAdcolonyReady = new AtomicBoolean(false);

	@Override
	public void init() {
		appid = getEnvars().optString("appId");
		// optString returns "" for a missing key, so a missing appId aborts init.
		if (appid.equals("")) {
			throw new RuntimeException("[AdcolonyPlugin]Parse Envars Error");
		}
		store = getEnvars().optString("store", "google");
		JSONObject videoIds = getFeatureParams("video");
		if (videoIds != null) {
			// Cleared first so that a repeated init does not add duplicate zones.
			zoneids.clear();
			Iterator<String> keys = videoIds.keys();
			while (keys.hasNext()) {
				String adUnitId = keys.next();
				// A missing cache flag counts as false, e.g. {"zoneA":{"cache":true},"zoneB":{}}
				// yields zoneids ["zoneA"].
				boolean cache = JsonHelper.traverse(videoIds, adUnitId, "cache")
						.asBoolean(false);
				if (cache) {
					zoneids.add(adUnitId);
				}
			}
		}
		// Without a current activity, configuration is left to onCreate or loadTakeover.
		if (getGalnofenServices() != null
				&& getGalnofenServices().getActivityLifecycleHandler() != null
				&& getGalnofenServices().getActivityLifecycleHandler()
						.getCurrentActivity() != null) {
			initAdcolony(getGalnofenServices().getActivityLifecycleHandler()
					.getCurrentActivity());
		}
	}

	@Override
	public void loadTakeover(final TakeoverRequest takeoverRequest) {
		if (takeoverRequest.getFeature().equals("video")) {
			final String event = takeoverRequest.getTakeoverEvent().getEvent();
			final Activity activity = takeoverRequest.getTakeoverEvent()
					.getActivity();
			initAdcolony(activity);
			// onTakeoverLoad runs before isShowBuiltInView is checked, so the callback can call
			// showBuiltInView on the response here.
			takeoverRequest.getCallback().onTakeoverLoad(
					takeoverRequest.getTakeoverEvent(),
					takeoverRequest.getTakeoverResponse());
			if (takeoverRequest.getTakeoverResponse().isShowBuiltInView()) {
				if (takeoverRequest.getParam() != null) {
					// The request param is used as the AdColony zone id for this ad.
					adColonyVideoAd = new AdColonyV4VCAd(
							takeoverRequest.getParam())
							.withListener(new AdColonyAdListener() {

								@Override
								public void onAdColonyAdStarted(AdColonyAd ad) {
									log.d("onAdColonyAdStarted");
								}

								@Override
								public void onAdColonyAdAttemptFinished(
										AdColonyAd ad) {
									log.d("onAdColonyAdAttemptFinished");
									// A no-fill or not-shown attempt becomes a fail with an
									// exception recorded on the event; any other finished attempt
									// is reported as a dismiss.
									if (ad.noFill()) {
										TakeoverException e = new TakeoverException(
												"AdColony ad have no fill");
										takeoverRequest.getTakeoverEvent()
												.addException(e);
										takeoverRequest.getCallback()
												.onTakeoverFail(
														takeoverRequest
																.getTakeoverEvent(),
														e);
									} else if (ad.notShown()) {
										TakeoverException e = new TakeoverException(
												"AdColony ad have not shown");
										takeoverRequest.getTakeoverEvent()
												.addException(e);
										takeoverRequest.getCallback()
												.onTakeoverFail(
														takeoverRequest
																.getTakeoverEvent(),
														e);
									} else {
										takeoverRequest
												.getCallback()
												.onTakeoverDismiss(
														takeoverRequest
																.getTakeoverEvent());
									}
								}
							});
					log.d("Available views: "
							+ adColonyVideoAd.getAvailableViews());
					adColonyVideoAd.show();
				} else {
					// The message names the event because the request gave no zone param.
					String msg = "No event " + event;
					log.w(msg);
					TakeoverException e = new TakeoverException(msg);
					takeoverRequest.getTakeoverEvent().addException(e);
					takeoverRequest.getCallback().onTakeoverFail(
							takeoverRequest.getTakeoverEvent(), e);
				}
			} else {
				TakeoverException e = new TakeoverException(
						String.format(
								"Not showing %s takeover. Reason: [takeoverResponse showBuiltInView] not called",
								"AdColony"));
				takeoverRequest.getTakeoverEvent().addException(e);
				takeoverRequest.getCallback().onTakeoverFail(
						takeoverRequest.getTakeoverEvent(), e);
			}
		} else {
			TakeoverException e = new TakeoverException(String.format(
					"Feature %s is not supported",
					takeoverRequest.getFeature()));
			takeoverRequest.getTakeoverEvent().addException(e);
			takeoverRequest.getCallback().onTakeoverFail(
					takeoverRequest.getTakeoverEvent(), e);
		}
	}

	@Override
	public boolean isAvailable(TakeoverRequest takeoverRequest) {
		// Requires the video feature, an online context and a completed initAdcolony.
		return takeoverRequest.getFeature().equals("video")
				&& getGalnofenContext().isOnline() && isAdcolonyReady.get();
	}

	@Override
	public TakeoverRequest setDefaultValues(TakeoverRequest beforeSetting) {
		// Requests with no feature default to "video", the only feature loadTakeover accepts.
		if (beforeSetting.getFeature() == null) {
			beforeSetting.setFeature("video");
		}
		return beforeSetting;
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstance) {
		initAdcolony(activity);
		super.onCreate(activity, savedInstance);
	}

	private void initAdcolony(Activity activity) {
		String[] zones = zoneids.toArray(new String[zoneids.size()]);
		if (!isAdcolonyReady.get()) {
			AdColony.setCustomID(getGalnofenContext().getDeviceId()
					.getInstallId());
			// Example: version name "1.2", store "google" and skippable true give
			// "version:1.2,store:google,skippable".
			String clientOptions = "version:" + getGalnofenContext().getPackageVersionName();
			if (store != null && store.length() > 0) {
				clientOptions = clientOptions + ",store:" + store;
			}
			if(getEnvars().optBoolean("skippable")){
				clientOptions = clientOptions + ",skippable";
			}
			AdColony.configure(activity, clientOptions, appid, zones);
			AdColony.addV4VCListener(new AdColonyV4VCListener() {
				@Override
				public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
					log.d("success=" + reward.success() + " earned="
							+ reward.amount());
				}
			});
		}
		// Set after configure, so a later call with the flag already true does nothing but set it
		// again.
		isAdcolonyReady.set(true);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		AdColony.resume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		AdColony.pause();
	}
}
