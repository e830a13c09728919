/*
 * Passes a successful response's bytes to ImageWidget.setImageBytes; progress and failure are
 * ignored, so a failed load leaves the image unchanged.
 */
package com.bridetia.browser.wear;

final class ImageLoadForwarder implements HttpCallback {

	private ImageWidget owner;

	@Override
	public final void onProgress(int progress) {
	}

	@Override
	public final void onFailure(String message) {
	}

	@Override
	public final void onSuccess(String responseText, byte[] responseBytes) {
		owner.setImageBytes(responseBytes);
	}

	ImageLoadForwarder(ImageWidget imageWidget) {
		owner = imageWidget;
	}
}
