// A MediaPlayer prepared listener (android.media.MediaPlayer.OnPreparedListener) under the renamed name the files use: starts playing once prepared.
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final MutableState prepared;
    private final MutableState playing;

    public PreparedListener(MutableState prepared, MutableState playing) {
        this.prepared = prepared;
        this.playing = playing;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared.setValue(Boolean.TRUE);
        player.start();
        playing.setValue(Boolean.TRUE);
    }
}
