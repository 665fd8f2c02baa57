// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Keeps the data set on it and draws it as plain bars, stacked values one above the other, each
 * bar or stack part in the next of the data set's colours, with the x labels below.
 */
public class BarChart extends View {

    private BarData data;
    private String description = "";
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /**
     * Draws the data at once; the stand-in does not animate.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * onDraw never draws the axes or legend handed out here, so settings on them change nothing in
     * this stub. MPAndroidChart draws them and honours those settings.
     */
    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null || data.getDataSet() == null || data.getDataSet().getYVals().isEmpty()) {
            return;
        }
        float max = 0;
        for (BarEntry entry : data.getDataSet().getYVals()) {
            float sum = 0;
            for (float val : entry.getVals()) {
                sum += val;
            }
            max = Math.max(max, sum);
        }
        int count = data.getDataSet().getYVals().size();
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        float bottom = getHeight() - textSize * 1.5f;
        float slot = (float) getWidth() / count;
        int[] colors = data.getDataSet().getColors();
        paint.setTextSize(textSize);
        int colorIndex = 0;
        for (BarEntry entry : data.getDataSet().getYVals()) {
            float left = entry.getXIndex() * slot + slot * 0.15f;
            float top = bottom;
            for (float val : entry.getVals()) {
                float height = max > 0 ? val / max * (bottom - textSize) : 0;
                paint.setColor(colors[colorIndex++ % colors.length]);
                canvas.drawRect(left, top - height, left + slot * 0.7f, top, paint);
                top -= height;
            }
            if (entry.getXIndex() < data.getXVals().size()) {
                paint.setColor(0xFF212121);
                canvas.drawText(String.valueOf(data.getXVals().get(entry.getXIndex())), left, getHeight() - textSize * 0.3f, paint);
            }
        }
        paint.setColor(0xFF212121);
        // Drawn at the top left here; MPAndroidChart 2.x draws the description at the bottom
        // right.
        canvas.drawText(description, 0, textSize, paint);
    }
}
