/*
 * Runs on the UI thread through RecyclerView.post, shows the row's loading view and schedules
 * SoundPreviewFinisher 500 ms later. The position is captured at construction, so the finisher can
 * tell whether the holder was rebound.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

class SoundPreviewStarter implements Runnable {

    final SoundAdapter adapter;
    final SoundAdapter.SoundViewHolder holder;
    final int position;

    SoundPreviewStarter(SoundAdapter adapter, SoundAdapter.SoundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = holder.getBindingAdapterPosition();
    }

    @Override
    public void run() {
        new Handler().postDelayed(new SoundPreviewFinisher(this), 500);
        this.holder.binding.loadingLayout.setVisibility(View.VISIBLE);
    }
}
