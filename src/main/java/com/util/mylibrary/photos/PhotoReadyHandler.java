/*
 * Declares a callback taking an int code and a photo path, plus three constant codes.
 */
package com.util.mylibrary.photos;

public interface PhotoReadyHandler {
	int FROM_CAMERA = 0x01;
	int FROM_ALBUM = 0x02;
	int FROM_CROP = 0x03;
	public void onPhotoReady(int requestOrType,String photoPath);
}
