package app.adapter;

/**
 * Re-enables the buttons previewSound disabled, then clicks done so the previewed row gets
 * selected, unless the holder shows another row by then.
 */
class SoundPreviewFinisher implements Runnable {

    final SoundPreviewStarter starter;

    SoundPreviewFinisher(SoundPreviewStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.holder.binding.doneLayout.setEnabled(true);
        starter.holder.binding.doneLayout.setClickable(true);
        starter.holder.binding.addLayout.setEnabled(true);
        starter.holder.binding.addLayout.setClickable(true);
        // A holder rebound to another row meanwhile carries that row's done listener.
        if (starter.holder.getBindingAdapterPosition() == starter.position) {
            starter.holder.binding.doneLayout.performClick();
        }
    }
}
