// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITiledTextureRegion createTiledFromAsset(Context pContext, String pAssetPath, int pTileColumns, int pTileRows) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the image bounds are read, so no texture is loaded, unlike AndEngine.
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		return new ITiledTextureRegion() {
			public float getWidth() {
				return options.outWidth / pTileColumns;
			}

			public float getHeight() {
				return options.outHeight / pTileRows;
			}
		};
	}
}
