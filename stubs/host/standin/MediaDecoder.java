/*
 * Stand-in for the phone's media decoder: Robolectric's MediaPlayer plays a track only once its
 * length is known, so this reads each of the app's raw WAV tracks and registers its duration.
 */
package standin;

import android.content.Context;

import ir.obvolix.sahifehfatemieh.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MediaDecoder {

    public static void registerRawTracks(Context context) throws Exception {
        for (Field track : R.raw.class.getFields()) {
            int id = track.getInt(null);
            try (InputStream in = new BufferedInputStream(context.getResources().openRawResource(id));
                 AudioInputStream audio = AudioSystem.getAudioInputStream(in)) {
                int millis = (int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(
                        DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id),
                        new ShadowMediaPlayer.MediaInfo(millis, 0));
            }
        }
    }
}
