/*
 * A mutable float x/y pair that ChartUtils.getPosition reads as center and writes as result.
 * obtain sets both coordinates on what pool.b() returns, and a() supplies new origin points.
 */
package app.chart.util;

import app.chart.util.d_2;

public class MutablePoint extends d_2.a_2  {

    public static d_2<MutablePoint> pool = d_2.a(32, new MutablePoint(0, 0));

    public float valueX;
    public float valueY;

    static {
        pool.e(0.5f);
    }

    public MutablePoint() {
    }

    public MutablePoint(float x, float y) {
        this.valueX = x;
        this.valueY = y;
    }

    public static MutablePoint obtain(float x, float y) {
        MutablePoint result = pool.b();
        result.valueX = x;
        result.valueY = y;
        return result;
    }

    @Override
    public d_2.a_2 a() {
        return new MutablePoint(0.0F, 0.0F);
    }
}
