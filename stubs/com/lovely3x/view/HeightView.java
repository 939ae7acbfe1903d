// Stand-in for com.lovely3x's ruler view, which no registry serves: a horizontal ruler whose value
// equals the line index. Setting the index or dragging the ruler reports both to the listener.
package com.lovely3x.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HeightView extends View {

    public interface OnItemChangedListener {
        void onItemChanged(int index, int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Distance between two lines, in pixels. */
    private final float spacing;
    private int currentIndex;
    private float downX;
    private int downIndex;
    private OnItemChangedListener listener;

    public HeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(spacing / 5);
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentLineIndex(int index) {
        currentIndex = Math.max(0, index);
        invalidate();
        if (listener != null) {
            listener.onItemChanged(currentIndex, currentIndex);
        }
    }

    /** Dragging to the left moves the ruler on to higher lines. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downIndex = currentIndex;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int index = Math.max(0, downIndex + Math.round((downX - event.getX()) / spacing));
            if (index != currentIndex) {
                setCurrentLineIndex(index);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getWidth() / 2f;
        int half = (int) (middle / spacing) + 1;
        for (int i = Math.max(0, currentIndex - half); i <= currentIndex + half; i++) {
            float x = middle + (i - currentIndex) * spacing;
            paint.setColor(i == currentIndex ? Color.RED : Color.GRAY);
            float length = i == currentIndex ? getHeight() : getHeight() * (i % 10 == 0 ? 0.5f : 0.25f);
            canvas.drawLine(x, 0, x, length, paint);
        }
    }
}
