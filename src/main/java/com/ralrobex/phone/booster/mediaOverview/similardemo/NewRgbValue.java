package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the signature of a (256x256) bitmap: the RGB of every pixel, row by row.
 */
public class NewRgbValue {

    public List<newRgbObj> getRgbValue(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<newRgbObj> rgbValues = new ArrayList<>(pixels.length);
        for (int pixel : pixels) {
            rgbValues.add(new newRgbObj(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
        }
        return rgbValues;
    }
}
