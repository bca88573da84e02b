package com.util.mylibrary.photos;

/**
 * Defaults give a square 1:1 aspect ratio and zero output size.
 */
public class CropOption {
	/** The "outputX" key for crop width */
	public int outputX = 0;
	/** The "outputY" key for crop height */
	public int outputY = 0;
	/** x方向上的单位 */
	public int aspectX = 1;
	/** y方向上的单位 */
	public int aspectY = 1;
}
