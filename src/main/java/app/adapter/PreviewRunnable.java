/*
 * Shows the holder's loading layout, then after 500 ms runs EnableRunnable for that same holder.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

class PreviewRunnable implements Runnable {
    final LensAdapter adapter;
    final LensAdapter.SoundViewHolder holder;
    final int position;

    PreviewRunnable(LensAdapter adapter, LensAdapter.SoundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // Captured now so EnableRunnable can tell whether the holder was rebound to another row.
        this.position = holder.getBindingAdapterPosition();
    }

    @Override
    public void run() {
        new Handler().postDelayed(new EnableRunnable(this), 500L);
        holder.binding.loadingLayout.setVisibility(View.VISIBLE);
    }
}
