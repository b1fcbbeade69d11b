/*
 * Static helpers for chart drawing: measuring text with a Paint, sizing rotated labels, converting
 * dp to pixels, normalizing angles, placing points on a circle and rounding to one significant
 * figure. Text measurement writes into shared static Rect buffers, and the size results come from
 * FloatPoint.obtain.
 */
package app.chart.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

public abstract class ChartUtils {

    static {
        Double.longBitsToDouble(1L);
    }

    /**
     * Bit pattern 1 is the smallest positive subnormal float.
     */
    public static final float minFloatBits=Float.intBitsToFloat(1);

    public static FloatPoint getTextSize(Paint paint, String text) {
        FloatPoint size = FloatPoint.obtain(0.0F, 0.0F);
        Rect bounds = tempTextBounds;
        bounds.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // These are the pixel bounds of the glyphs, which can differ from the advance width that
        // calcTextWidth measures.
        size.valueX = bounds.width();
        size.valueY = bounds.height();
        return size;
    }

    public static FloatPoint getRotatedSize(float width, float height, float angle) {
        // The constant is pi over 180. The result is the bounding box of the rotated rectangle: a
        // 10 by 4 box at 90 degrees gives about 4 by 10.
        double angleRadians = angle * 0.017453292F;
        float cosWidth = Math.abs((float) Math.cos(angleRadians) * width);
        float rotatedWidth = Math.abs((float) Math.sin(angleRadians) * height) + cosWidth;
        float sinWidth = Math.abs(width * (float) Math.sin(angleRadians));
        return FloatPoint.obtain(rotatedWidth, Math.abs(height * (float) Math.cos(angleRadians)) + sinWidth);
    }

    /**
     * display metrics used for dp to pixel conversion
     */
    public static DisplayMetrics mMetrics;

    /**
     * calculates the width of a given text
     */
    public static int calcTextWidth(Paint paint, String text) {
        // The float width is truncated by the cast, not rounded, so 12.9 becomes 12.
        return (int) paint.measureText(text);
    }

    /**
     * calculates the height of a given text from its bounds
     */
    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = textBounds;
        bounds.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static Rect textBounds = new Rect();
    public static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = mMetrics;
        if (metrics == null) {
            Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at "
                    + "least once before calling Utils.convertDpToPixel(...). Otherwise conversion" + " does not take place.");
            return dp;
        }
        // With a density of 2.0, 8 dp becomes 16 pixels.
        return dp * metrics.density;
    }

    public static v3.c_2 valueFormatter = new v3.b_2(1);

    public static float getNormalizedAngle(float angle) {
        while(true) {
            // Adds 360 until the angle is non-negative, then takes the remainder: -30 becomes 330,
            // 725 becomes 5 and -360 becomes 0.
            if (angle < 0.0F) {
                angle += 360.0F;
                continue;
            }

            return angle % 360.0F;
        }
    }

    public static void getPosition(MutablePoint center, float distance, float angle, MutablePoint result) {
        double radius = (double)distance;
        double degrees = (double)angle;
        // Degrees turn into a point on the circle around center: center (10,10), distance 5 and
        // angle 90 give about (10,15).
        result.valueX = (float)((double)center.valueX + Math.cos(Math.toRadians(degrees)) * radius);
        result.valueY = (float)((double)center.valueY + Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * returns the next larger representable value; positive infinity stays unchanged
     */
    public static double nextUp(double value) {
        if (value == Double.POSITIVE_INFINITY) {
            return value;
        }
        // Adding 0.0 turns -0.0 into +0.0, so nextUp(-0.0) yields the smallest positive double.
        // For negative values, subtracting one from the bits moves them toward zero.
        double shifted = value + 0.0;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(shifted) + (shifted >= 0.0 ? 1L : -1L));
    }

    public static float roundToSignificantFigures(double number) {
        long sign;
        if ((sign = (number > 0.0D ? 1 : (number == 0.0D ? 0 : -1))) != 0) {
            if (Double.isInfinite(number)) {
                return 0.0F;
            } else if (Double.isNaN(number)) {
                return 0.0F;
            } else {
                // Keeps one significant figure. For 1234, log10 is about 3.09 and the ceiling is
                // 4, so the power is -3 and round(1.234)/0.001 gives 1000. For 0.05 the power is
                // 2, which gives 0.05.
                int power = 1 - (int)(float)Math.ceil((float)Math.log10(sign < 0 ? -number : number));
                float magnitude = (float)Math.pow(10.0D, (double)power);
                return (float)Math.round(number * (double)magnitude) / magnitude;
            }
        } else {
            // Zero, NaN and infinities all return 0.
            return 0.0F;
        }
    }

    public static Paint.FontMetrics tempFontMetrics = new Paint.FontMetrics();

    public static Rect tempTextBounds = new Rect();

    public static Rect rectBuffer1 = new Rect();
    public static Rect rectBuffer2 = new Rect();

}
