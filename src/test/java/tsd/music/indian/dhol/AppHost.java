package tsd.music.indian.dhol;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the host side tells Robolectric, which decodes no audio: every media file is a 2 s sound.
 */
final class AppHost {

    private AppHost() {
    }

    static void describeMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }
}
