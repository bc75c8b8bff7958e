package au.com.melridex.android.flashcards.alphabets.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Plays raw sounds through one SoundPool shared by every player. A sound is loaded on its first
 * play; when it is not ready yet, it plays as soon as its load completes.
 */
public class SoundPoolPlayer {

    private static final int MAX_STREAMS = 4;

    private static final float VOLUME = 1f;

    private static SoundPool soundPool;

    /**
     * Sound ids by raw resource, and the sound ids that wait for their load to finish. Both are
     * used on the UI thread only, where the load listener is called too.
     */
    private static final Map<Integer, Integer> SOUND_IDS = new HashMap<Integer, Integer>();
    private static final Set<Integer> WAITING_SOUND_IDS = new HashSet<Integer>();

    private final Context context;

    public SoundPoolPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playReliably(int rawResource) {
        final SoundPool pool = getSoundPool();
        Integer soundId = SOUND_IDS.get(rawResource);
        if (soundId == null) {
            soundId = pool.load(context, rawResource, 1);
            SOUND_IDS.put(rawResource, soundId);
        }
        // Play gives 0 while the sound is still loading; the load listener plays it then.
        if (pool.play(soundId, VOLUME, VOLUME, 1, 0, 1f) == 0) {
            WAITING_SOUND_IDS.add(soundId);
        }
    }

    private static synchronized SoundPool getSoundPool() {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int soundId, int status) {
                    if (WAITING_SOUND_IDS.remove(soundId) && status == 0) {
                        pool.play(soundId, VOLUME, VOLUME, 1, 0, 1f);
                    }
                }
            });
        }
        return soundPool;
    }
}
