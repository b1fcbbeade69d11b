package app.chart.util;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Holds the chart's content rectangle and scale values.
 */
 public class ViewPortHandler {

    public RectF contentRect;

    public float mChartWidth;
    public float mChartHeight;

    public float mScaleX;

    public float mScaleY;

    public float mMinScaleX;

    public float mMinScaleY;

    /**
     * constructor
     */
    public ViewPortHandler() {
        new Matrix();
        contentRect = new RectF();
        mChartWidth = 0.f;
        mChartHeight = 0.f;
        mScaleX = 1f;
        mScaleY = 1f;
        mMinScaleX = 1f;
        mMinScaleY = 1f;
        new Matrix();
    }

    /**
     * Returns the width of the content rectangle.
     */
    public float getContentWidth() {
        return contentRect.width();
    }
}
