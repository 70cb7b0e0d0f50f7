package app.adapter;

/**
 * Re-enables the buttons previewSound disabled, then clicks done so the previewed row gets
 * selected.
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
        starter.holder.binding.doneLayout.performClick();
    }
}
