package app.adapter;

/**
 * Runs 500 ms after PreviewRunnable. It re-enables both buttons on the same holder, then clicks
 * done so the previewed sound gets selected, unless the holder shows another row by then.
 */
class EnableRunnable implements Runnable {
    final PreviewRunnable previewRunnable;

    EnableRunnable(PreviewRunnable previewRunnable) {
        this.previewRunnable = previewRunnable;
    }

    @Override
    public void run() {
        previewRunnable.holder.binding.doneLayout.setEnabled(true);
        previewRunnable.holder.binding.doneLayout.setClickable(true);
        previewRunnable.holder.binding.addLayout.setEnabled(true);
        previewRunnable.holder.binding.addLayout.setClickable(true);
        // A holder rebound to another row meanwhile carries that row's done listener.
        if (previewRunnable.holder.getBindingAdapterPosition() == previewRunnable.position) {
            previewRunnable.holder.binding.doneLayout.performClick();
        }
    }
}
