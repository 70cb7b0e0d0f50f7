/*
 * Gets an ad signal for one ad unit by asking the Mobile Ads QueryInfo API to generate query info
 * for a mapped ad format. The result arrives on a QueryInfoCallback. It passes either the error
 * string, or the ad unit id, query string and QueryInfo, to a SignalCallbackBridge built from the
 * caller's callback, the stored result callback and the config.
 */
package app.ads.signal;

import android.content.Context;

import app.ads.format.AdFormatType;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.ads.scar.AdSignalConfig;
import app.ads.scar.SignalCallbackBridge;
import app.ads.scar.SignalProvider;
import app.ads.scar.SignalResultCallback;

public class QueryInfoGenerator extends SignalProvider {

	/** Simple callback that the adapter can run on to receive signal result. */
	private SignalResultCallback<QueryInfo> queryCallback;

	public QueryInfoGenerator(SignalResultCallback<QueryInfo> queryCallback) {
		this.queryCallback = queryCallback;
	}

	@Override
	public void generateSignal(Context context, String adUnitId, AdFormatType adFormatType, com.unity3d.scar.adapter.common.a_2 scarCallback, AdSignalConfig signalSourceConfig) {
		AdRequest adRequestWrapper = new AdRequest.Builder().build();
		QueryInfoCallback callback = new QueryInfoCallback(adUnitId, new SignalCallbackBridge<>(scarCallback, queryCallback, signalSourceConfig));
		// Request signal
		QueryInfo.generate(context, toAdFormat(adFormatType), adRequestWrapper, callback);
	}//generateSignal

	@Override
	public void generateSignalWithoutPlacement(Context context, AdFormatType adFormatType, com.unity3d.scar.adapter.common.a_2 scarCallback, AdSignalConfig signalSourceConfig) {
		// No query info is requested on this path; the failure goes straight to reportFailure with
		// the caller's callback and config.
		reportFailure("GMA v2000 - SCAR signal retrieval without a placementId not relevant", scarCallback, signalSourceConfig);
	}//generateSignalWithoutPlacement

	public AdFormat toAdFormat(AdFormatType adFormatType) {
		switch (adFormatType) {
			case BANNER:
				return AdFormat.BANNER;
			case INTERSTITIAL:
				return AdFormat.INTERSTITIAL;
			case REWARDED:
				return AdFormat.REWARDED;
			// Any other format type falls back to a banner, and a null type throws
			// NullPointerException at the switch.
			default:
				return AdFormat.BANNER;
		}//switch
	}

}//class
