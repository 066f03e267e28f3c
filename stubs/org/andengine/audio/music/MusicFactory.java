// Stand-in for AndEngine's MusicFactory.
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;

public class MusicFactory {
	/**
	 * Only checks that the asset opens; AndEngine's factory loads the track, but this returned
	 * Music plays no sound.
	 */
	public static Music createMusicFromAsset(Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
