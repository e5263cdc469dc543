/*
 * Wraps a list row's content view together with a menu view that sits just past its right edge and
 * is revealed by sliding the content left. handleTouch takes raw motion events, drags the content
 * while the finger moves, and on release either opens or closes the menu. moveContent does all
 * repositioning, clamped between closed and fully open. Opening and closing are animated by two
 * separate scrollers polled from computeScroll, and the state set by openMenu or closeMenu picks
 * which one runs.
 */
package com.drabetro.swipelistview.menu;

import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.ScrollerCompat;

public class SwipeMenuLayout extends FrameLayout {
    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;
    /**
     * Duration in milliseconds for both the open and the close animation.
     */
    private static final int ANIM_TIME = 350;
    private View contentView;
    private SwipeMenuView menuView;

    private int downX;
    /**
     * Set by the gesture listener on a quick leftward fling, which opens the menu on release
     * whatever the drag distance.
     */
    private boolean flung;
    private GestureDetectorCompat gestureDetector;
    private GestureDetector.OnGestureListener gestureListener;
    private Interpolator contentInterpolator;
    private Interpolator menuInterpolator;
    private ScrollerCompat contentScroller;
    private ScrollerCompat menuScroller;
    private int state = STATE_CLOSE;
    private int position;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView, Interpolator contentInterpolator, Interpolator menuInterpolator) {
        super(contentView.getContext());
        this.contentInterpolator = contentInterpolator;
        this.menuInterpolator = menuInterpolator;
        this.contentView = contentView;
        this.menuView = menuView;
        this.menuView.setLayout(this);
        initialize();
    }

    private void initialize() {
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                flung = false;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts when the finger moved more than 15dp leftward and horizontal
                // velocity is below -500dp/s, meaning faster than that to the left.
                if ((e1.getX() - e2.getX()) > minFlingDistance && velocityX < minFlingVelocity) {
                    flung = true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        };
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        if (contentInterpolator != null) {
            contentScroller = ScrollerCompat.create(getContext(), contentInterpolator);
        } else {
            contentScroller = ScrollerCompat.create(getContext());
        }
        if (menuInterpolator != null) {
            menuScroller = ScrollerCompat.create(getContext(), menuInterpolator);
        } else {
            menuScroller = ScrollerCompat.create(getContext());
        }

        FrameLayout.LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentParams);
        if (contentView.getId() < 1) {
            contentView.setId(1);
        }
        menuView.setId(2);
        menuView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(contentView);
        addView(menuView);
    }

    public boolean isMenuOpen() {
        return state == STATE_OPEN;
    }

    /**
     * Field initializers run after super(), so getContext() already returns the content view's
     * context here.
     */
    private int minFlingDistance = dpToPx(15);
    private int minFlingVelocity = -dpToPx(500);

    @Override
    public void computeScroll() {
        // When open, the menu scroller's x is the offset itself. When closing, the content
        // scroller counts up from 0 and is subtracted from the starting offset, so the offset runs
        // down to 0. postInvalidate keeps frames coming until the scroller finishes.
        if (state == STATE_OPEN) {
            if (menuScroller.computeScrollOffset()) {
                moveContent(menuScroller.getCurrX());
                postInvalidate();
            }
        } else {
            if (contentScroller.computeScrollOffset()) {
                moveContent(contentOffsetStart - contentScroller.getCurrX());
                postInvalidate();
            }
        }
    }

    public void closeMenu() {
        state = STATE_CLOSE;
        // Records the current leftward offset: with content left at -120, the animation drives the
        // offset from 120 down to 0.
        contentOffsetStart = -contentView.getLeft();
        contentScroller.startScroll(0, 0, contentOffsetStart, 0, ANIM_TIME);
        postInvalidate();
    }

    public void openMenu() {
        state = STATE_OPEN;
        // Starts from the current offset and adds the full menu width, and moveContent clamps the
        // overshoot. From an offset of 40 with a 200px menu, the scroller runs 40 to 240 and the
        // content stops at 200.
        menuScroller.startScroll(-contentView.getLeft(), 0, menuView.getWidth(), 0, ANIM_TIME);
        postInvalidate();
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Closed layout: the content spans this view's width and the menu sits wholly beyond the
        // right edge, out of sight until the content moves.
        contentView.layout(0, 0, getMeasuredWidth(),
                contentView.getMeasuredHeight());
        menuView.layout(getMeasuredWidth(), 0,
                getMeasuredWidth()+menuView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // The menu takes its natural width and exactly this layout's height.
        menuView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setMenuHeight(int height) {
        Log.i("dlx", "pos = " + position + ", height = " + height);
        LayoutParams layoutParams = (LayoutParams) menuView.getLayoutParams();
        // Reapplies the params only when the height changes, which requests a new layout.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            menuView.setLayoutParams(menuView.getLayoutParams());
        }
    }

    public void setPosition(int position) {
        this.position = position;
        menuView.setPosition(position);
    }

    public boolean isContentMoved() {
        // True whenever the content is shifted: during a drag, during an animation, or while open.
        return contentView != null && contentView.getLeft() != 0;
    }

    private int contentOffsetStart;

    public boolean handleTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                flung = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dis = (int) (downX - event.getX());
                // While open, the drag is added to the full menu width, so with a 200px menu a
                // 50px drag to the right gives 150.
                moveContent(state == STATE_OPEN ? dis + menuView.getWidth() : dis);
                break;
            case MotionEvent.ACTION_UP:
                // Release opens the menu after a fling, or after a leftward drag beyond half the
                // menu width measured from the down point, even if the menu started open. Anything
                // else closes it and returns false, the only case that reports the touch
                // unhandled.
                if (flung || (downX - event.getX()) > (menuView.getWidth() / 2)) {
                    openMenu();
                } else {
                    closeMenu();
                    return false;
                }
                break;
        }
        return true;
    }

    // Shifts the content left by dis (clamped to the menu width) and slides the menu in behind it
    private void moveContent(int dis) {
        if (dis > menuView.getWidth()) {
            dis = menuView.getWidth();
        }
        if (dis < 0) {
            dis = 0;
        }

        // The menu's left edge tracks the content's right edge, so both slide together. At offset
        // 60 the content spans -60 to width-60, and the menu starts at width-60.
        contentView.layout(-dis, contentView.getTop(),
                contentView.getWidth() - dis, getMeasuredHeight());
        menuView.layout(contentView.getWidth() - dis, menuView.getTop(),
                contentView.getWidth() + menuView.getWidth() - dis,
                menuView.getBottom());
    }

    public void cancelAnimation() {
        // Stops a running close animation. An open menu is then snapped shut at once, without
        // animating.
        if (contentScroller.computeScrollOffset()) {
            contentScroller.abortAnimation();
        }
        if (state == STATE_OPEN) {
            state = STATE_CLOSE;
            moveContent(0);
        }
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

}
