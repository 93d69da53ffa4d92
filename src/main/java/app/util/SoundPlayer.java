/*
 * Builds a new SoundPool in its constructor, loads the given sound resource into it and, when the
 * load-complete listener fires, plays the sound at full volume on both channels with the given
 * priority, no looping and normal rate.
 */
package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {

    private SoundPool soundPool;
    private int soundId;
    private SoundPool.Builder soundPoolBuilder;

    public SoundPlayer(Context context, int resId, int priority) {
        if (soundPoolBuilder == null) {
            soundPoolBuilder = new SoundPool.Builder();
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            soundPool = soundPoolBuilder.build();
            soundId = soundPool.load(context, resId, 1);
            soundPool.setOnLoadCompleteListener((pool, id, status) -> onSoundLoaded(priority, pool, id, status));
        } else {
            soundPool.play(soundId, 1f, 1f, 0, priority, 1f);
        }
    }

    private void onSoundLoaded(int priority, SoundPool pool, int id, int status) {
        soundPool.play(soundId, 1f, 1f, priority, 0, 1f);
    }
}
