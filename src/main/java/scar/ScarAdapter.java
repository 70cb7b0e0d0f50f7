/*
 * Loads three kinds of ads: interstitial, banner and rewarded. The constructor builds one
 * ScarManager from the default game id, and that manager is shared by the SignalsReader and by
 * every ad object that c, e and f create. Each of these load methods builds its ad with the same
 * request, the inherited d and the caller's callback, then hands the load to l_2.a as a Runnable.
 * Interstitial and rewarded ads are put into the inherited b only once their load succeeds.
 */
package scar;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.ScarBannerAd;
import ads.ScarInterstitialAd;
import ads.ScarRewardedAd;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;
import com.unity3d.scar.adapter.common.m_2;

import manager.ScarManager;

import metadata.GameMetadata;

import scarads.AdMetadata;
import scarads.LoadListener;

import signals.SignalsReader;

public class ScarAdapter extends k_2 {

	private ScarManager scarManager;

	public ScarAdapter(d_2<m_2> gmaEventLogger,
			String defaultGameId) {

		super(gmaEventLogger);

		scarManager = new ScarManager(
				new GameMetadata(defaultGameId));

		// The reader gets the same ScarManager instance that later ads use, and it is stored in
		// the inherited field a.
		a = new SignalsReader(scarManager);
	}

	@Override
	// Loads the interstitial ad.
	public void c(final Context context, final AdMetadata request, final i_2 signalsCallback) {
		final ScarInterstitialAd ad = new ScarInterstitialAd(context, scarManager, request, d, signalsCallback);
		l_2.a(new Runnable() {
			@Override
			public void run() {
				ad.loadAd(new LoadListener() {
					@Override
					public void onAdLoaded() {
						// The ad is keyed by the request's placement id, and only the onAdLoaded
						// callback stores it, so an ad whose load never succeeds never reaches b.
						ScarAdapter.this.b.put(request.getPlacementId(), ad);
					}
				});
			}
		});
	}

	@Override
	// Loads the banner ad.
	public void e(final Context context, final RelativeLayout rl,
			final AdMetadata request, final int bannerSizeType, final int position,
			final g_2 signalsCallback) {
		final ScarBannerAd adapter =
				new ScarBannerAd(context, rl, scarManager, request,
						bannerSizeType, position, d, signalsCallback);
		l_2.a(new Runnable() {
			@Override
			public void run() {
				// The listener is null, so a loaded banner is never recorded in b, unlike
				// interstitial and rewarded ads.
				adapter.loadAd(null);
			}
		});
	}

	@Override
	// Loads the rewarded ad.
	public void f(final Context context, final AdMetadata request, final h_2 signalsCallback) {
		final ScarRewardedAd ad = new ScarRewardedAd(context, scarManager, request, d, signalsCallback);
		l_2.a(new Runnable() {
			@Override
			public void run() {
				ad.loadAd(new LoadListener() {
					@Override
					public void onAdLoaded() {
						ScarAdapter.this.b.put(request.getPlacementId(), ad);
					}
				});
			}
		});
	}
}
