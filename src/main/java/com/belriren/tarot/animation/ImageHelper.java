/*
 * Makes rotated bitmaps through one helper that builds a rotation Matrix and passes it to
 * Bitmap.createBitmap over the whole image, with filtering on.
 */
package com.belriren.tarot.animation;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turned copies of card bitmaps: 180 degrees for a reversed card, 90 for a crossed slot.
 */
public class ImageHelper {

	public static Bitmap rotate180Imagen(Bitmap imagen) {
		return rotarImagen(imagen, 180);
	}

	public static Bitmap rotate90Imagen(Bitmap imagen) {
		return rotarImagen(imagen, 90);
	}

	private static Bitmap rotarImagen(Bitmap imagen, float grados) {
		Matrix matrix = new Matrix();
		matrix.postRotate(grados);
		return Bitmap.createBitmap(imagen, 0, 0, imagen.getWidth(), imagen.getHeight(), matrix, true);
	}
}
