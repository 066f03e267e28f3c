// Stand-in for AndEngine's Music: whether a track plays; no sound device is rebuilt.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		mPlaying = false;
	}

	public void setLooping(boolean pLooping) {
	}

	public void seekTo(int pMilliseconds) {
	}
}
