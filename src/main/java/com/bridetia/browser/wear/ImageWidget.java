/*
 * Widget around an ImageView that fills it from one of three sources chosen by the URI prefix: an
 * HTTP fetch whose bytes return through ImageLoadForwarder to setImageBytes, a file path, or an
 * asset name. Every branch sets the image on the view that newView built during the ViewWidget
 * constructor.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageWidget extends ViewWidget {

	public final void loadImage(String uri) {
		// startsWith is case sensitive, so "https" takes this branch but "HTTP" falls through to
		// the asset branch.
		if (uri.startsWith("http")) {
			HttpClient.fetch(uri, new ImageLoadForwarder(this));
		} else if (uri.startsWith("/")) {
			Bitmap bitmap = BitmapFactory.decodeFile(uri);
			ImageView imageView = (ImageView) super.createView();
			imageView.setImageBitmap(bitmap);
		} else {
			try {
				// Any other string, a relative path included, is opened as an asset; failures are
				// only printed and the image stays as it was.
				InputStream inputStream = context.getAssets().open(uri);
				Drawable drawable = Drawable.createFromStream(inputStream, uri);
				ImageView imageView = (ImageView) super.createView();
				imageView.setImageDrawable(drawable);
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void setImageBytes(byte[] data) {
		// decodeByteArray returns null for data it can't decode.
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		ImageView imageView = (ImageView) super.createView();
		imageView.setImageBitmap(bitmap);
	}

	public final ImageView getImageView() {
		return (ImageView) super.createView();
	}

	@Override
	public final View newView() {
		return new ImageView(context);
	}

	public ImageWidget(Context context) {
		super(context);
	}
	
	/**
	 * Maps integer codes 0 to 6 to ImageView scale types in the order filled below.
	 */
	private static SparseArray scaleTypes;
	
	static{
		scaleTypes = new SparseArray();
		scaleTypes.put(0,ImageView.ScaleType.CENTER);
		scaleTypes.put(1,ImageView.ScaleType.CENTER_CROP);
		scaleTypes.put(2,ImageView.ScaleType.CENTER_INSIDE);
		scaleTypes.put(3,ImageView.ScaleType.FIT_CENTER);
		scaleTypes.put(4,ImageView.ScaleType.FIT_END);
		scaleTypes.put(5,ImageView.ScaleType.FIT_XY);
		scaleTypes.put(6,ImageView.ScaleType.MATRIX);
	}
}
