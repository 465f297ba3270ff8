package com.ralrobex.phone.booster.mediaOverview.similardemo;

/**
 * Red, green and blue (0-255) of one pixel of an image signature.
 */
public class newRgbObj {
    int red;
    int green;
    int blue;

    public newRgbObj(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
