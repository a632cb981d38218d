package com.evrovia.scantouch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-reveal row. The last child is the surface; the children before it are bottom views that
 * lie under the surface. A bottom view with layout_gravity start/left (or none) belongs to the
 * left edge and is revealed by dragging the surface to the right; one with end/right belongs to
 * the right edge and is revealed by dragging the surface to the left.
 */
public class CustomSwipeLayout extends FrameLayout {

    /**
     * The edge whose bottom view is being revealed.
     */
    public enum DragEdge {
        Left,
        Right
    }

    public interface SwipeListener {
        void onStartOpen(CustomSwipeLayout layout);

        void onOpen(CustomSwipeLayout layout);

        void onStartClose(CustomSwipeLayout layout);

        void onClose(CustomSwipeLayout layout);

        void onUpdate(CustomSwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(CustomSwipeLayout layout, float xvel, float yvel);
    }

    private enum Status {
        Close,
        Middle,
        Open
    }

    private final ViewDragHelper dragHelper;
    private final float minFlingVelocity;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();

    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private DragEdge dragEdge = DragEdge.Right;
    private Status status = Status.Close;

    /**
     * Surface position relative to its laid-out place; kept across layout passes.
     */
    private int surfaceOffset;

    public CustomSwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setLeftSwipeEnabled(boolean leftSwipeEnabled) {
        this.leftSwipeEnabled = leftSwipeEnabled;
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    /**
     * Slides the surface back over the bottom views; does nothing when already closed.
     */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null || surfaceOffset == 0) {
            return;
        }
        // Subtracting the offset targets the laid-out position. A true result means the slide has
        // not finished, so computeScroll drives the rest.
        if (dragHelper.smoothSlideViewTo(surface, surface.getLeft() - surfaceOffset, surface.getTop())) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // true keeps the rest of the gesture coming here once the helper has started on it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle by one step. It keeps posting frames while the helper
        // reports motion left.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The frame layout puts the surface back in place; an open row stays open.
        View surface = getSurfaceView();
        if (surface != null && surfaceOffset != 0) {
            surface.offsetLeftAndRight(surfaceOffset);
        }
    }

    @Nullable
    private View getSurfaceView() {
        // The last child is drawn on top, which is why it serves as the surface.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Nullable
    private View getBottomView(DragEdge edge) {
        // The surface is excluded from the search. The first visible child for the edge wins, and
        // any later ones are ignored.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && getEdge(child) == edge) {
                return child;
            }
        }
        return null;
    }

    private DragEdge getEdge(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        // Start and end are resolved against the layout direction, so start means right in RTL. No
        // horizontal gravity gives 0, which counts as Left.
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return absolute == Gravity.RIGHT ? DragEdge.Right : DragEdge.Left;
    }

    /**
     * Width the surface may move to reveal the edge's bottom view; 0 when the edge has none or is
     * disabled.
     */
    private int getRange(DragEdge edge) {
        if (edge == DragEdge.Left && !leftSwipeEnabled) {
            return 0;
        }
        View bottom = getBottomView(edge);
        if (bottom == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottom.getLayoutParams();
        // Example: a width of 120 with margins of 8 and 8 gives a range of 136.
        return bottom.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * A move never crosses the closed position in one step: an offset to one side stays on that
     * side until it reaches 0.
     */
    private int clamp(int offset) {
        // Example: with a left range of 136 and a right range of 100, an offset of +30 allows 0 to
        // 136, and a move to -50 is held at 0. At offset 0 the allowed span is -100 to 136.
        int min = surfaceOffset > 0 ? 0 : -getRange(DragEdge.Right);
        int max = surfaceOffset < 0 ? 0 : getRange(DragEdge.Left);
        return Math.max(min, Math.min(max, offset));
    }

    private Status getStatus() {
        if (surfaceOffset == 0) {
            return Status.Close;
        }
        // Open requires the full range of the current edge. If that range falls to 0 while the
        // offset is nonzero, the status counts as Open.
        return Math.abs(surfaceOffset) >= getRange(dragEdge) ? Status.Open : Status.Middle;
    }

    private void onSurfaceMoved() {
        if (surfaceOffset != 0) {
            // At offset 0 the edge is left unchanged, so it still names the side last revealed.
            dragEdge = surfaceOffset > 0 ? DragEdge.Left : DragEdge.Right;
        }
        Status newStatus = getStatus();
        // Copied, so a listener may remove itself while being notified.
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        // Going from Middle to Close sends only onClose. A single step from Close to Open sends
        // onStartOpen, onUpdate and onOpen in that order.
        if (newStatus != status) {
            if (status == Status.Close) {
                for (SwipeListener listener : listeners) listener.onStartOpen(this);
            } else if (status == Status.Open) {
                for (SwipeListener listener : listeners) listener.onStartClose(this);
            }
        }
        for (SwipeListener listener : listeners) listener.onUpdate(this, surfaceOffset, 0);
        if (newStatus != status) {
            if (newStatus == Status.Open) {
                for (SwipeListener listener : listeners) listener.onOpen(this);
            } else if (newStatus == Status.Close) {
                for (SwipeListener listener : listeners) listener.onClose(this);
            }
        }
        status = newStatus;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private int originLeft;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getSurfaceView()
                    && (getRange(DragEdge.Left) > 0 || getRange(DragEdge.Right) > 0);
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // Subtracting the offset gives the laid-out left, even when the surface is caught part
            // way open.
            originLeft = capturedChild.getLeft() - surfaceOffset;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets the helper recognise a horizontal drag past the touch slop.
            // Other children report 0.
            return child == getSurfaceView() ? Math.max(getRange(DragEdge.Left), getRange(DragEdge.Right)) : 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The clamp works on the offset from the laid-out position, not on the absolute left.
            return originLeft + clamp(left - originLeft);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The surface never moves vertically.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // dx is the change after clamping and is also reported during settling, so the offset
            // follows drags, flings and close() alike.
            surfaceOffset += dx;
            // Once the row moves under the finger, the list must not take over the gesture.
            ViewParent parent = getParent();
            if (parent != null && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            onSurfaceMoved();
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onHandRelease(CustomSwipeLayout.this, xvel, yvel);
            }
            int range = getRange(dragEdge);
            // The velocity towards the open side, whichever edge is being revealed.
            float velocity = dragEdge == DragEdge.Left ? xvel : -xvel;
            boolean open;
            // A row released at offset 0 stays closed whatever the fling speed.
            if (surfaceOffset == 0) {
                open = false;
            } else if (velocity > minFlingVelocity) {
                open = true;
            } else if (velocity < -minFlingVelocity) {
                open = false;
            } else {
                // Example: with a range of 136, the row opens only when the offset is beyond 68.
                open = Math.abs(surfaceOffset) > range / 2;
            }
            int target = !open ? 0 : (dragEdge == DragEdge.Left ? range : -range);
            if (dragHelper.settleCapturedViewAt(originLeft + target, releasedChild.getTop())) {
                postInvalidateOnAnimation();
            }
        }
    }
}
