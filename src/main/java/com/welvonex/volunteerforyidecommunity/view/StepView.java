/*
 * Draws one dot per title in equal cells across the width, joined by bars. Each step up to and
 * including currentStep is blue and the rest are light grey. setTitles and setCurrentStep store
 * their value and redraw.
 */
package com.welvonex.volunteerforyidecommunity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal steps: a dot per title on a line, the steps up to the current one in blue.
 */
public class StepView extends View {
    private String[] titles = new String[0];
    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public int getStepNum() {
        return titles.length;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is three text sizes: the dots sit at 0.8 of a text size and the titles'
        // baseline at 2.6.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (paint.getTextSize() * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Math.max keeps an empty title list from dividing by zero. With 300 px and 3 titles, each
        // cell is 100 px and the dots sit at x = 50, 150 and 250.
        float cell = getWidth() / (float) Math.max(1, titles.length);
        float y = paint.getTextSize() * 0.8f;
        for (int i = 0; i < titles.length; i++) {
            float x = cell * i + cell / 2;
            paint.setColor(i <= currentStep ? Color.parseColor("#4598D8") : Color.LTGRAY);
            if (i > 0) {
                // The bar runs back from this dot to the one before it and takes this step's
                // colour, so the bar leading into a reached step is blue.
                canvas.drawRect(x - cell, y - 2, x, y + 2, paint);
            }
            canvas.drawCircle(x, y, y / 2, paint);
            canvas.drawText(titles[i], x, paint.getTextSize() * 2.6f, paint);
        }
    }
}
