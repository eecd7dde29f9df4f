/*
 * Describes one box over a color histogram: the histogram's color-list entries from start to end,
 * both inclusive. fit() scans that run, splits each packed color into 5-bit red, green and blue,
 * and stores each channel's minimum and maximum plus the summed counts of those colors. The
 * constructor calls fit() once, and since end can change, fit() must run again before the bounds,
 * sum or volume() reflect a new end. volume() only reads the stored bounds.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ColorBox {
    public int maxB;
    public int maxG;
    public int maxR;
    public int minB;
    public int minG;
    public int minR;
    public int sum;
    public final ColorHistogram histogram;
    public final int start;
    /**
     * Inclusive last index into histogram.colors; not final, unlike start.
     */
    public int end;

    public ColorBox(ColorHistogram histogram, int start, int end) {
        this.histogram = histogram;
        this.start = start;
        this.end = end;
        fit();
    }

    public final void fit() {
        ColorHistogram histogram = this.histogram;
        int[] colors = (int[]) histogram.colors;
        int[] counts = (int[]) histogram.counts;
        int lowR = Integer.MAX_VALUE;
        int highG = Integer.MIN_VALUE;
        int highB = Integer.MIN_VALUE;
        int total = 0;
        int lowG = Integer.MAX_VALUE;
        int lowB = Integer.MAX_VALUE;
        int highR = Integer.MIN_VALUE;
        for (int index = this.start; index <= this.end; index++) {
            int color = colors[index];
            // counts is indexed by the packed color value itself, not by its position in colors.
            total += counts[color];
            // colors are packed with 5 bits per channel
            int red = (color >> 10) & 31;
            int green = (color >> 5) & 31;
            int blue = color & 31;
            if (red > highR) {
                highR = red;
            }
            if (red < lowR) {
                lowR = red;
            }
            if (green > highG) {
                highG = green;
            }
            if (green < lowG) {
                lowG = green;
            }
            if (blue > highB) {
                highB = blue;
            }
            if (blue < lowB) {
                lowB = blue;
            }
        }
        this.minR = lowR;
        this.maxR = highR;
        this.minG = lowG;
        this.maxG = highG;
        this.minB = lowB;
        this.maxB = highB;
        this.sum = total;
    }

    public final int volume() {
        // Bounds are inclusive, hence the +1 per channel: red 3..7, green 0..0 and blue 10..11
        // give 5 * 1 * 2 = 10.
        return ((this.maxB - this.minB) + 1) * ((this.maxG - this.minG) + 1) * ((this.maxR - this.minR) + 1);
    }
}
