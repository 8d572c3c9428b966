/*
 * Turns on looping for a guide video once its player is prepared, so the clip starts again at its
 * end instead of stopping.
 */
package com.zenreno.student.ui.home;

import android.media.MediaPlayer;

class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    final GuideActivity activity;

    LoopingPreparedListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
    }
}
