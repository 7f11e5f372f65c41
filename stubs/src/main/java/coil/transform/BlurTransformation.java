// Stand-in for coil 1.x's BlurTransformation (coil.transform), absent from the served coil 2.7.0: three box-blur passes (about a Gaussian of sigma 0.4*radius+0.6) on a copy downsampled by sampling.
package coil.transform;

import android.content.Context;
import android.graphics.Bitmap;

import coil.size.Size;
import kotlin.coroutines.Continuation;

public class BlurTransformation implements Transformation {
    private static final int PASSES = 3;
    private final float radius;
    private final float sampling;

    /**
     * Coil 1.x requires a radius from 0 to 25; this stub rejects 0, accepts any larger radius, and
     * ignores context, which coil uses for RenderScript.
     */
    public BlurTransformation(Context context, float radius, float sampling) {
        if (radius <= 0 || sampling <= 0) {
            throw new IllegalArgumentException("radius and sampling must be positive");
        }
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String getCacheKey() {
        return BlurTransformation.class.getName() + "-" + radius + "-" + sampling;
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        int width = Math.max(1, Math.round(input.getWidth() / sampling));
        int height = Math.max(1, Math.round(input.getHeight() / sampling));
        Bitmap scaled = Bitmap.createScaledBitmap(input, width, height, true);
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Coil blurs with RenderScript's Gaussian intrinsic; here radius 10 gives r 5, an 11-pixel
        // box window.
        int r = Math.max(1, Math.round(0.4f * radius + 0.6f));
        for (int pass = 0; pass < PASSES; pass++) {
            blur(pixels, buffer, width, height, 1, width, r);
            blur(buffer, pixels, height, width, width, 1, r);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each pixel over 2r+1 neighbours along a line; lines of length len start line*lineStep apart. */
    private static void blur(int[] src, int[] dst, int len, int lines, int step, int lineStep, int r) {
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[base + clamp(i, len) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = (a / window) << 24 | (red / window) << 16 | (green / window) << 8 | blue / window;
                int out = src[base + clamp(i - r, len) * step];
                int in = src[base + clamp(i + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                green += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                blue += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int len) {
        return Math.max(0, Math.min(i, len - 1));
    }
}
