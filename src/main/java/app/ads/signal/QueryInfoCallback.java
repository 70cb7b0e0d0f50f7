package app.ads.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.ads.scar.AdSignalCallback;

/** Forwards the result of a query info generation to a signal callback. */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

	/** AdUnit ID for which we are generating a signal. */
	private String adUnitId;

	/** Callback to run when signaling workflow finishes. */
	private AdSignalCallback callback;

	public QueryInfoCallback(String adUnitId, AdSignalCallback callback) {
		this.adUnitId = adUnitId;
		this.callback = callback;
	}

	@Override
	public void onFailure(String error) {
		// A failure carries only the error text, not the ad unit id.
		callback.onFailure(error);
	}

	@Override
	public void onSuccess(QueryInfo queryInfo) {
		// The ad unit id captured at construction is passed back with the query string so the
		// receiver can tell which unit the signal belongs to.
		callback.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
	}

}//class
