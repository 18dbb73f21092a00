package com.rentevo.nexus2.ui;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The game's sound effects: one SoundPool, a raw sound loaded for each slot.
 */
public class NexusSound {

	public static SoundPool soundPool;
	private static Context context;
	private static final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	public static void initSounds(Context ctx, int streams) {
		context = ctx;
		soundPool = new SoundPool(streams, AudioManager.STREAM_MUSIC, 0);
		// initSounds must run before any sound is added; ids from an earlier pool are dropped.
		sounds.clear();
	}

	public static void addSFXSound(int slot, int resId) {
		// SoundPool loads asynchronously; a play before loading finishes plays nothing.
		sounds.put(slot, soundPool.load(context, resId, 1));
	}

	/** Called by the game to play the sound of a slot. */
	public static void playSFXSound(int slot) {
		// A slot never added gives null, and unboxing it throws NullPointerException.
		soundPool.play(sounds.get(slot), 1f, 1f, 1, 0, 1f);
	}
}
