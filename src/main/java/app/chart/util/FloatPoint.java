/*
 * A float x/y pair that obtain takes from the static pool and overwrites. a() gives that pool new
 * origin points.
 */
package app.chart.util;

import app.chart.util.d_2;

/**
 * A pooled pair of float values.
 */
public final class FloatPoint extends d_2.a_2 {

    public static d_2<FloatPoint> pool = d_2.a(256, new FloatPoint(0,0));

    public float valueX;

    public float valueY;

    static {
        pool.e(0.5f);
    }

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.valueX = x;
        this.valueY = y;
    }

    /**
     * Both coordinates are overwritten, so nothing from an earlier use of the returned instance
     * survives.
     */
    public static FloatPoint obtain(float x, float y) {
        FloatPoint result = pool.b();
        result.valueX = x;
        result.valueY = y;
        return result;
    }

    @Override
    public d_2.a_2 a() {
        return new FloatPoint(0.0F, 0.0F);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (obj instanceof FloatPoint) {
            FloatPoint other = (FloatPoint) obj;
            return valueX == other.valueX && valueY == other.valueY;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bit patterns are XORed, so any point whose two coordinates are equal, such as (1,1),
        // hashes to 0.
        return Float.floatToIntBits(valueX) ^ Float.floatToIntBits(valueY);
    }

    @Override
    public String toString() {
        // A point at 3 and 4 prints as "3.0x4.0".
        return valueX + "x" + valueY;
    }
}
