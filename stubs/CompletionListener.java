// A MediaPlayer completion listener (android.media.MediaPlayer.OnCompletionListener) under the renamed name the files use: clears the playing flag.
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final MutableState playing;

    public CompletionListener(MutableState playing) {
        this.playing = playing;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        playing.setValue(Boolean.FALSE);
    }
}
