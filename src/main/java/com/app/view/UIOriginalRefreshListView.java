/*
 * Extends PullListView so that horizontal drags are left to child views and, when an embedded
 * ViewPager is registered, so that the pager and the list's parent share gestures.
 * onInterceptTouchEvent records the DOWN point and, for a registered pager, asks the parent to
 * stop intercepting while the finger is on the pager. Once the pager is at its first or last page
 * in the swipe direction, the gesture is handed back to the parent, and vertical drags are taken
 * by the list itself.
 */
package com.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.app.common.AppViewUtil;
import com.app.view.pullrefreshview.PullListView;

public class UIOriginalRefreshListView extends PullListView {
    private ViewPager child_viewpager;

    /**
     * Set only on ACTION_DOWN, so every MOVE measures its distance from the start of the gesture,
     * not from the previous event.
     */
    private float mLastMotionX;
    private float mLastMotionY;

    private boolean hasTouchViewPage = false;
    private float startX;

    public UIOriginalRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIOriginalRefreshListView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean intercept = false;
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastMotionX = x;
            mLastMotionY = y;
        }
        // Without a pager, a MOVE whose horizontal distance is larger than its vertical distance
        // returns false so children get it; everything else goes to PullListView.
        if (child_viewpager == null) {
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    final float xDiff = x - mLastMotionX;
                    float absDiffX = Math.abs(xDiff);
                    float absDiffY = Math.abs(y - mLastMotionY);
                    if (absDiffX > absDiffY) {
                        return intercept;
                    }
                    break;
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    // On DOWN, AppViewUtil.constansPoint is given the raw screen coordinates to
                    // decide whether the gesture belongs to the pager; after the break the event
                    // still reaches super.
                    if (AppViewUtil.constansPoint(child_viewpager, (int) event.getRawX(),
                            (int) event.getRawY())) {
                        hasTouchViewPage = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        hasTouchViewPage = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!hasTouchViewPage) {
                        break;
                    }
                    final float xDiff = x - mLastMotionX;
                    float absDiffX = Math.abs(xDiff);
                    float absDiffY = Math.abs(y - mLastMotionY);

                    // Movement under 8 px on both axes decides nothing yet and is not intercepted.
                    if (absDiffX < 8 && absDiffY < 8) {
                        return intercept;
                    }

                    // Example: a pager with 5 pages on index 4, with startX 300 and x 250, is
                    // dragged left at its last page, so the parent may intercept again; on index 2
                    // the parent stays blocked and the pager keeps the swipe.
                    if (absDiffX > absDiffY) {
                        if (startX == event.getX()) {
                            if (child_viewpager.getCurrentItem() == 0
                                    || child_viewpager.getCurrentItem() == child_viewpager
                                            .getAdapter().getCount() - 1) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (startX > event.getX()) {
                            if (child_viewpager.getCurrentItem() == child_viewpager.getAdapter()
                                    .getCount() - 1) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (startX < event.getX()) {
                            if (child_viewpager.getCurrentItem() == 0) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return intercept;
                    } else if (absDiffX < absDiffY) {
                        intercept = true;
                    }
                    return intercept;
            }
        }
        intercept = super.onInterceptTouchEvent(event);
        return intercept;
    }

    /**
     * Passing null returns to the no-pager mode; a pager that is set must have an adapter before
     * horizontal moves, since its page count is read there.
     */
    public void setChild_viewpager(ViewPager viewPager) {
        this.child_viewpager = viewPager;
    }
}
