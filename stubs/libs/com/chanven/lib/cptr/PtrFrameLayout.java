/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): a layout that wraps one content view, refreshes it when it is pulled down past the
 * header, and loads the next page when a RecyclerView content is scrolled to its end.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.ILoadViewMoreFactory;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh and load-more container around a single content view.
 */
public class PtrFrameLayout extends ViewGroup {

    private View headerView;
    private View contentView;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private PtrHandler ptrHandler;

    private ILoadViewMoreFactory footerFactory;
    private ILoadViewMoreFactory.ILoadMoreView loadMoreView;
    private RecyclerAdapterWithHF footerAdapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean hasMore = true;

    private boolean refreshing;
    private int offset;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the view shown above the content while it is pulled down or refreshing. */
    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(header, 0);
    }

    /** Adds a view that follows the refresh states (usually the header). */
    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    /** Sets who decides on and runs refreshes. */
    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    /** Sets the factory of the load-more footer. */
    public void setFooterView(ILoadViewMoreFactory factory) {
        footerFactory = factory;
    }

    /** Sets who loads the next page. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Turns loading the next page at the end of the list on or off, showing or hiding the footer. */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            installFooter();
        }
        if (loadMoreView != null) {
            loadMoreView.setFooterVisibility(enable);
        }
    }

    /** Returns whether a page is loading. */
    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends the page load; more pages may follow. */
    public void loadMoreComplete() {
        loadMoreComplete(true);
    }

    /** Ends the page load; hasMore tells whether further pages exist. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
        if (loadMoreView != null) {
            if (hasMore) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNomore();
            }
        }
    }

    /** Returns whether a refresh is running. */
    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh without a pull: the header is shown and the handler is called. */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshPrepare(this);
        }
        moveTo(headerHeight(), false);
        beginRefresh();
        if (headerHeight() == 0) {
            // Not measured yet: show the header once the first layout has run.
            post(new Runnable() {
                @Override
                public void run() {
                    if (refreshing) {
                        moveTo(headerHeight(), false);
                    }
                }
            });
        }
    }

    /** Ends the running refresh and moves the content back. */
    public void refreshComplete() {
        boolean wasRefreshing = refreshing;
        refreshing = false;
        if (wasRefreshing) {
            for (PtrUIHandler h : uiHandlers) {
                h.onUIRefreshComplete(this);
            }
        }
        moveTo(0, false);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIReset(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    private void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                contentView = child;
                break;
            }
        }
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** Adds the footer to the content's adapter once both exist. */
    private void installFooter() {
        if (footerFactory == null || !(contentView instanceof RecyclerView)) {
            return;
        }
        final RecyclerView list = (RecyclerView) contentView;
        if (!(list.getAdapter() instanceof RecyclerAdapterWithHF) || list.getAdapter() == footerAdapter) {
            return;
        }
        footerAdapter = (RecyclerAdapterWithHF) list.getAdapter();
        loadMoreView = footerFactory.madeLoadMoreView();
        loadMoreView.init(new ILoadViewMoreFactory.FootViewAdder() {
            @Override
            public View addFootView(int layoutId) {
                View footer = LayoutInflater.from(getContext()).inflate(layoutId, list, false);
                footerAdapter.addFooter(footer);
                return footer;
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        loadMoreView.setFooterVisibility(loadMoreEnable);
    }

    private void startLoadMore() {
        installFooter();
        if (!loadMoreEnable || loadingMore || refreshing || !hasMore || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (loadMoreView != null) {
            loadMoreView.showLoading();
        }
        onLoadMoreListener.loadMore();
    }

    private void beginRefresh() {
        refreshing = true;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    /**
     * Offsets change in one step here; the library animates the header back after a release or a
     * completed refresh.
     */
    private void moveTo(int newOffset, boolean underTouch) {
        offset = Math.max(0, newOffset);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIPositionChange(this, underTouch, offset, headerHeight());
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - lastY;
                lastY = y;
                if (!dragging && !refreshing && y - downY > touchSlop && ptrHandler != null
                        && ptrHandler.checkCanDoRefresh(this, contentView, headerView)) {
                    dragging = true;
                    for (PtrUIHandler h : uiHandlers) {
                        h.onUIRefreshPrepare(this);
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // The content follows a fixed half of the finger's move, where the library
                    // takes this resistance from a setting.
                    moveTo((int) (offset + dy / 2), true);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight() && headerHeight() > 0) {
                        moveTo(headerHeight(), false);
                        beginRefresh();
                    } else {
                        moveTo(0, false);
                        for (PtrUIHandler h : uiHandlers) {
                            h.onUIReset(this);
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                LayoutParams lp = child.getLayoutParams();
                int hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxW = Math.max(maxW, child.getMeasuredWidth());
                maxH = Math.max(maxH, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && contentView != null) {
            contentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                int h = child.getMeasuredHeight();
                child.layout(left, top + offset - h, left + child.getMeasuredWidth(), top + offset);
            } else {
                child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p != null;
    }
}
