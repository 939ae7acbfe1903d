/*
 * Draws one band for each pair of neighbouring boundaries in levelValues, scaled so the first
 * boundary sits at the left edge and the last at the right. It then draws a black marker at
 * current, and both setters invalidate so the next draw picks up the change.
 */
package com.dorvedor.FitWeight.myapplication.jindu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar cut into sections between ascending boundaries, each section in its own colour, with a
 * marker at the current value, held within the ends.
 */
public class SectionProgressBar extends View {

    private static final int[] COLORS = {0xFF42A5F5, 0xFF66BB6A, 0xFFFFCA28, 0xFFEF5350, 0xFF8E24AA};
    private final Paint paint = new Paint();
    /**
     * The boundaries must stay ascending, with at least two entries and the last larger than the
     * first. The default spans 0 to 1.
     */
    private int[] levelValues = {0, 1};
    private int current;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevelValues(int[] levelValues) {
        this.levelValues = levelValues;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int min = levelValues[0];
        int max = levelValues[levelValues.length - 1];
        // For example, boundaries 0 to 40 on a 400 px wide view give 10 px per unit.
        float scale = getWidth() / (float) (max - min);
        float height = getHeight();
        for (int i = 1; i < levelValues.length; i++) {
            // Colours repeat when there are more bands than palette entries.
            paint.setColor(COLORS[(i - 1) % COLORS.length]);
            // Bands start a quarter of the height down, leaving the top clear for the marker,
            // which spans the full height.
            canvas.drawRect((levelValues[i - 1] - min) * scale, height / 4, (levelValues[i] - min) * scale, height, paint);
        }
        // With boundaries 0 to 40, a current of 50 is clamped to 40 and drawn at the right edge.
        // The marker is 6 px wide, centred on x.
        float x = (Math.max(min, Math.min(max, current)) - min) * scale;
        paint.setColor(Color.BLACK);
        canvas.drawRect(x - 3, 0, x + 3, height, paint);
    }
}
