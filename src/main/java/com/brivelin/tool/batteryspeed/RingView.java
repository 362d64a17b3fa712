/*
 * Draws a circular arc of a set number of degrees centred in the view, optionally as a sweep. The
 * constructor fixes the paint and bounds, animateToDegree sets the target and asks for a redraw,
 * and onDraw advances the sweep two degrees per frame until it reaches the target.
 */
package com.brivelin.tool.batteryspeed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Logger;

/**
 * Draws a ring arc of the given degree, optionally animating it.
 */
public class RingView extends View {
    private float animAngle;
    private boolean animating;
    /**
     * Set by the first animated call to animateToDegree and not cleared in this class, so later
     * calls skip the sweep and only redraw at the new degree.
     */
    public boolean started;
    public float width;
    public float height;
    public float diameter;
    public float strokeWidth;
    public float degree;
    protected final String tag = this.getClass().getSimpleName();
    private Paint paint;
    private RectF bounds;

    public RingView(Context context, int color, float width, float height,
            float diameter, float strokeWidth, float degree) {
        super(context);
        this.width = width;
        this.height = height;
        this.diameter = diameter;
        this.strokeWidth = strokeWidth;
        this.degree = degree;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        Logger.logInfo(tag, "RingView : " + width + "x" + height + " L = " + this.diameter);
        float left = getLeft();
        float top = getTop();
        // Centres a square of side diameter in the width by height box; for 200 x 160 with
        // diameter 120 the margins are 40 and 20, giving the rect (40, 20, 160, 140) when getLeft
        // and getTop are 0.
        float dw = width - this.diameter;
        float dh = height - this.diameter;
        float margin_w = dw / 2;
        float margin_h = dh / 2;
        Logger.logInfo(tag, "rect:" + left + " " + top + " " + margin_w + " " + margin_h);
        this.bounds = new RectF(getLeft() + margin_w, getTop() + margin_h,
                getLeft() + margin_w + this.diameter, getTop() + margin_h
                        + this.diameter);
        Logger.logInfo(tag, "rect:" + this.bounds.toString() + " W:"
                + strokeWidth + " degree:" + degree);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateToDegree(float degree, boolean animating) {
        if (!started && animating) {
            started = true;
            // Starting at -360 makes the first frames draw a counterclockwise arc that shrinks to
            // nothing before it grows clockwise; reaching 180 takes (180 + 360) / 2 = 270 frames.
            animAngle = -360;
            this.animating = animating;
        }
        this.degree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start angle of -90 puts zero at the top, and a positive degree sweeps clockwise. While
        // the sweep runs, only its arc is drawn.
        if (animating && animAngle < degree) {
            canvas.drawArc(bounds, -90, animAngle, false, this.paint);
            // Requesting another draw from inside onDraw keeps the sweep running frame by frame;
            // once animAngle reaches degree, animating turns off and the else branch draws the
            // final arc.
            invalidate();
            animAngle += 2;
            if (animAngle >= degree) {
                animating = false;
            }
        } else {
            canvas.drawArc(bounds, -90, degree, false, this.paint);
        }
    }
}
