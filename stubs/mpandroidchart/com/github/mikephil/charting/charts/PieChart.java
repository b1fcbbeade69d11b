// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls,
// drawing the slices of its one data set in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/** A pie (or ring, with a hole) of the slices of a PieData, clockwise from the top. */
public class PieChart extends View {
    /** The hole's radius, in percent of the pie's radius. */
    private static final float HOLE_RADIUS = 50f;

    private final Description description = new Description();
    /** Its phaseY (0 to 1) is the share of each slice drawn, so animating it grows the slices. */
    private final ChartAnimator animator = new ChartAnimator();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Radius in percent of the pie's radius of the translucent ring drawn round the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    /**
     * Only slices, values, entry labels and the hole are drawn here, so no legend and no
     * description label appear; MPAndroidChart's PieChart draws both by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            // With no data this stub draws nothing at all, whereas MPAndroidChart draws its
            // no-data message in the middle of the chart.
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.max(e.getValue(), 0f);
        }
        if (total <= 0f) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f;
        float inner = drawHole ? radius * HOLE_RADIUS / 100f : 0f;
        // Each slice is a thick arc between the hole and the rim (a full wedge without a hole).
        float mid = (radius + inner) / 2f;
        oval.set(cx - mid, cy - mid, cx + mid, cy + mid);
        slicePaint.setStyle(Paint.Style.STROKE);
        slicePaint.setStrokeWidth(radius - inner);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = 360f * Math.max(e.getValue(), 0f) / total * animator.getPhaseY();
            if (sweep <= 0f) {
                continue;
            }
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, false, slicePaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(middle) * mid;
            float ty = cy + (float) Math.sin(middle) * mid;
            String value = usePercentValues
                    ? String.format(Locale.US, "%.1f %%", 100f * e.getValue() / total)
                    : String.format(Locale.US, "%.1f", e.getValue());
            canvas.drawText(value, tx, ty, textPaint);
            if (drawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), tx, ty + textPaint.getTextSize(), textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setStyle(Paint.Style.FILL);
            float ring = radius * transparentCircleRadius / 100f;
            if (ring > inner) {
                slicePaint.setColor(0x64FFFFFF);
                canvas.drawCircle(cx, cy, ring, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, slicePaint);
        }
    }
}
