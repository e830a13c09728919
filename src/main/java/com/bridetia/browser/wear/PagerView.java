/*
 * Horizontal pager driven by a ViewPagerAdapter. setAdapter registers a PagerDataObserver, and
 * onDataChanged then keeps one ItemInfo per adapter page, laid out at offset times the pager
 * width. onInterceptTouchEvent and onTouchEvent track velocity, move the scroll with the finger,
 * and on release pick a page for settleOn. run then steps the Scroller once per animation frame
 * and posts a PagerRunnable at the end. currentItem is the shared state: refresh derives it from
 * the scroll position and tells the PagerChangeListener, while size changes and restored state
 * snap the scroll back to it.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Horizontal pager: the adapter's pages lie side by side, each at the pager's size. A drag moves
 * them with the finger; a release or fling settles on a page with an ease-out scroll.
 */
public final class PagerView extends ViewGroup implements Runnable
{
    static final int[] LAYOUT_ATTRS = { android.R.attr.layout_gravity };

    private ViewPagerAdapter adapter;
    private PagerDataObserver observer;
    private PagerChangeListener pageChangeListener;
    /**
     * Raw list of ItemInfo, one per adapter page.
     */
    private ArrayList items = new ArrayList();
    /**
     * Index of the current page. It changes in refresh, when data shrinks and on restore, and on
     * resize the scroll snaps to it.
     */
    private int currentItem;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * True once a horizontal drag is recognized; read and written by both intercept and touch
     * handling.
     */
    private boolean dragging;
    private float initialMotionX;
    private float initialMotionY;
    /**
     * Last x seen, so each move scrolls only by the distance since the previous event.
     */
    private float lastMotionX;
    /**
     * Pixels the finger must travel before a drag starts, scaled for the display.
     */
    private int touchSlop;
    private int minimumFlingVelocity;

    public PagerView(Context context)
    {
        super(context);
        // This interpolator shapes every settleOn scroll.
        scroller = new Scroller(context, new EaseOutQuintInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Swapping adapters tears down the old one first: its observer is unregistered and every page
     * is passed to destroyItem before items is cleared. This method removes no child views itself.
     * The new adapter starts at page 0 with the scroll reset, and it must not be null because its
     * observable is used right away.
     */
    public final void setAdapter(ViewPagerAdapter newAdapter)
    {
        if (adapter != null)
        {
            adapter.dataSetObservable.unregisterObserver(observer);
            for (Object item : items)
            {
                adapter.destroyItem(this, ((ItemInfo) item).position);
            }
            items.clear();
        }
        adapter = newAdapter;
        currentItem = 0;
        scrollTo(0, 0);
        // One observer is reused across adapters.
        if (observer == null)
        {
            observer = new PagerDataObserver(this);
        }
        adapter.dataSetObservable.registerObserver(observer);
        // With items now empty, this instantiates every page of the new adapter and reports them
        // as added.
        onDataChanged();
    }

    public final void setOnPageChangeListener(PagerChangeListener listener)
    {
        pageChangeListener = listener;
    }

    /**
     * Instantiates pages the adapter gained and removes those it lost.
     */
    final void onDataChanged()
    {
        int count = adapter.getCount();
        // The count before the change decides which listener callback fires.
        int before = items.size();
        // Shrinking drops entries from the end and removes every child view the adapter matches to
        // each dropped entry.
        while (items.size() > count)
        {
            ItemInfo info = (ItemInfo) items.remove(items.size() - 1);
            // Iterates backwards so removeViewAt does not shift the indexes still to be checked.
            for (int i = getChildCount() - 1; i >= 0; i--)
            {
                if (adapter.isViewFromObject(getChildAt(i), info.object))
                {
                    removeViewAt(i);
                }
            }
        }
        // Growth appends pages from the old size; for example, going from 2 to 4 instantiates
        // positions 2 and 3 only, and existing pages are kept.
        for (int position = items.size(); position < count; position++)
        {
            ItemInfo info = new ItemInfo();
            info.position = position;
            // Every page is one pager width wide and its offset equals its position, so onLayout
            // places page 3 at 3 × width.
            info.widthFactor = 1;
            info.offset = position;
            info.object = adapter.instantiateItem(this, position);
            items.add(info);
        }
        Collections.sort(items, new ItemOrderComparator());
        // If the current page is gone, jump straight to the new last page, or to 0 when empty. For
        // example, a count dropping from 5 to 2 with currentItem 4 gives currentItem 1 and scroll
        // 1 × width.
        if (currentItem >= count)
        {
            currentItem = Math.max(count - 1, 0);
            scrollTo(currentItem * getWidth(), 0);
        }
        requestLayout();
        if (pageChangeListener != null)
        {
            // At most one callback fires per change: growth first, then emptying, then shrinking,
            // and an unchanged count fires none. Going from 3 pages to 0 calls onPagesCleared, not
            // onPageRemoved.
            if (count > before)
            {
                pageChangeListener.onPageAdded();
            }
            else if (count == 0 && before > 0)
            {
                pageChangeListener.onPagesCleared();
            }
            else if (count < before)
            {
                pageChangeListener.onPageRemoved();
            }
        }
    }

    /**
     * Ends a running scroll at its target page.
     */
    static void endScroll(PagerView pager)
    {
        // abortAnimation keeps the scroller's final x, so scrolling there jumps to the target page
        // at once.
        pager.scroller.abortAnimation();
        pager.scrollTo(pager.scroller.getFinalX(), 0);
    }

    /**
     * Takes the page under the scroll position as the current one.
     */
    final void refresh()
    {
        // With no width yet, the current page is kept. Otherwise the page is rounded from the
        // scroll by adding half a width; for example, width 200 and scrollX 250 gives (250 + 100)
        // / 200 = 1.
        int width = getWidth();
        int page = width == 0 ? currentItem : (getScrollX() + width / 2) / width;
        // Only the ItemInfo at the chosen page is marked active.
        for (Object item : items)
        {
            ((ItemInfo) item).active = ((ItemInfo) item).position == page;
        }
        // The listener hears only real changes, not every call.
        if (page != currentItem)
        {
            currentItem = page;
            if (pageChangeListener != null)
            {
                pageChangeListener.onPageUpdated();
            }
        }
    }

    private void settleOn(int page)
    {
        // Clamps to the existing pages, so a fling past either end settles on the first or last
        // page. With no items, the inner min gives -1 and the outer max gives 0.
        page = Math.max(0, Math.min(page, items.size() - 1));
        // Distance from the current scroll to the page's left edge; for example, page 2 at width
        // 200 from scrollX 330 gives 400 − 330 = 70.
        int dx = page * getWidth() - getScrollX();
        // The duration is a fixed 400 ms, whatever the distance.
        scroller.startScroll(getScrollX(), 0, dx, 0, 400);
        // Schedules run for the next frame, and run keeps the scroll moving from there.
        postOnAnimation(this);
    }

    /**
     * One animation frame of the settling scroll; the last one posts a PagerRunnable.
     */
    @Override
    public final void run()
    {
        // computeScrollOffset advances the scroller to the current time. While it is still
        // running, the scroll follows it and another frame is scheduled.
        if (scroller.computeScrollOffset() && !scroller.isFinished())
        {
            scrollTo(scroller.getCurrX(), 0);
            postOnAnimation(this);
        }
        else
        {
            // Plain post, so the closing step runs once, after the last frame.
            post(new PagerRunnable(this));
        }
    }

    /**
     * Decides whether the pager takes the gesture from its children. Returning true sends the rest
     * of the gesture to onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
        {
            initialMotionX = lastMotionX = event.getX();
            initialMotionY = event.getY();
            // A touch during a running settle is captured at once, so the user can catch a moving
            // page.
            dragging = !scroller.isFinished();
        }
        else if (action == MotionEvent.ACTION_MOVE && !dragging)
        {
            float dx = Math.abs(event.getX() - initialMotionX);
            // The pager takes over only when the horizontal move passes touch slop and exceeds the
            // vertical move. For example, dx 20 with dy 30 stays with the child.
            dragging = dx > touchSlop && dx > Math.abs(event.getY() - initialMotionY);
        }
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            dragging = false;
        }
        // Velocity is tracked here too, so a fling that began over a child keeps its early
        // samples.
        trackVelocity(event);
        return dragging;
    }

    /**
     * Always returns true, so the pager keeps receiving the rest of the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        trackVelocity(event);
        if (action == MotionEvent.ACTION_DOWN)
        {
            // Stops a running settle where it is, so the finger takes over from that position.
            scroller.abortAnimation();
            initialMotionX = lastMotionX = event.getX();
            initialMotionY = event.getY();
        }
        else if (action == MotionEvent.ACTION_MOVE)
        {
            // Unlike interception, only the horizontal distance counts here.
            if (!dragging && Math.abs(event.getX() - initialMotionX) > touchSlop)
            {
                dragging = true;
            }
            if (dragging)
            {
                // The scroll is clamped between the first page and the last page's left edge, so
                // dragging past an end just stops.
                int maxScroll = Math.max(items.size() - 1, 0) * getWidth();
                // A finger moving left (x falling) raises scrollX, toward later pages.
                int scrollX = (int) (getScrollX() + lastMotionX - event.getX());
                scrollTo(Math.max(0, Math.min(scrollX, maxScroll)), 0);
            }
            lastMotionX = event.getX();
        }
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            // The max with 1 avoids division by zero before the first layout.
            int width = Math.max(getWidth(), 1);
            // The same half-width rounding as refresh picks the nearest page.
            int page = (getScrollX() + width / 2) / width;
            if (action == MotionEvent.ACTION_UP)
            {
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                // A fast fling overrides the nearest page: negative (leftward) velocity goes to
                // currentItem + 1, positive to currentItem − 1, and settleOn clamps the result.
                // The target is relative to currentItem, not to where the drag stopped.
                if (Math.abs(velocity) > minimumFlingVelocity)
                {
                    page = velocity < 0 ? currentItem + 1 : currentItem - 1;
                }
            }
            dragging = false;
            // Recycled at gesture end; trackVelocity obtains a fresh tracker on the next event.
            velocityTracker.recycle();
            velocityTracker = null;
            settleOn(page);
        }
        return true;
    }

    private void trackVelocity(MotionEvent event)
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Takes whatever size the parent offers and gives each child exactly that size, so every
        // page fills the pager.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            // Each child is matched to its page through the adapter, so children need not be in
            // page order. A child that matches no item is not laid out.
            for (Object item : items)
            {
                ItemInfo info = (ItemInfo) item;
                if (adapter.isViewFromObject(child, info.object))
                {
                    // For example, offset 2 with width 320 places the page's left edge at 640.
                    int left = (int) (info.offset * width);
                    child.layout(left, 0, left + width, b - t);
                }
            }
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // A running settle still aims at the old width, so it is dropped and the scroll snaps to
        // the current page at the new width.
        scroller.abortAnimation();
        scrollTo(currentItem * w, 0);
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams()
    {
        return new GravityLayoutParams();
    }

    /**
     * The passed params are discarded, not copied, so any sizes or margins they carried are lost.
     */
    @Override
    protected final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params)
    {
        return new GravityLayoutParams();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new GravityLayoutParams(getContext(), attrs);
    }

    @Override
    protected final boolean checkLayoutParams(ViewGroup.LayoutParams params)
    {
        // Rejecting other types makes ViewGroup convert them through generateLayoutParams when a
        // child is added.
        return params instanceof GravityLayoutParams;
    }

    @Override
    protected final Parcelable onSaveInstanceState()
    {
        // Only currentItem is saved.
        PagerSavedState state = new PagerSavedState(super.onSaveInstanceState());
        state.position = currentItem;
        return state;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state)
    {
        // State of any other type goes to the superclass untouched.
        if (!(state instanceof PagerSavedState))
        {
            super.onRestoreInstanceState(state);
            return;
        }
        PagerSavedState savedState = (PagerSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The saved index is clamped to the pages present at restore time: saved 4 with 2 pages
        // gives 1, and no pages gives 0.
        currentItem = Math.min(savedState.position, Math.max(items.size() - 1, 0));
        // Snaps without animation. If the width is still 0 this scrolls to 0, and onSizeChanged
        // moves to the page once a size arrives.
        scrollTo(currentItem * getWidth(), 0);
    }
}
