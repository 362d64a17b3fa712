/*
 * ViewPager whose swipe handling stays off until setPagingEnabled(true) is called. While it is
 * off, both touch methods return false without reaching the superclass, so pages change only
 * through code such as setCurrentItem.
 */
package com.brivelin.tool.batteryspeed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    /**
     * False after either constructor, since the two-argument one sets it and the other keeps the
     * field default.
     */
    private boolean pagingEnabled;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
