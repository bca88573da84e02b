/*
 * Checks that PhotoReadyHandler's source codes are 1, 2 and 3, and that a new CropOption defaults
 * to a 1:1 aspect with zero output size.
 */
package com.util.mylibrary.photos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhotosTest {

	@Test
	public void sourceCodesAndCropDefaults() {
		assertEquals(1, PhotoReadyHandler.FROM_CAMERA);
		assertEquals(2, PhotoReadyHandler.FROM_ALBUM);
		assertEquals(3, PhotoReadyHandler.FROM_CROP);
		CropOption option = new CropOption();
		assertEquals(1, option.aspectX);
		assertEquals(1, option.aspectY);
		assertEquals(0, option.outputX);
		assertEquals(0, option.outputY);
	}
}
