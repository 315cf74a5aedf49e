// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// only the members this project calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling the content down past the header height while it is at its top
 * starts a refresh; pulling it up at its bottom, or scrolling a RecyclerView content to its end,
 * starts a load-more. The listeners are called once per start and the state stays Refreshing or
 * Loading until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mHeaderHeight;
    private final int mTouchSlop;
    private final TextView mHeader;
    private final TextView mFooter;

    private View mContent;
    private View mScrollable;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;

    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.Refreshing) {
                // The library passes through a RefreshFinish state and animates the header away
                // before reaching None; this stub goes straight to None.
                reset();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // SmartRefreshLayout 1.x supplies a graphic header and footer by default; this stub shows
        // plain grey text lines instead.
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
    }

    private TextView createIndicator(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        return textView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The library lets the layout hold up to three children and picks a header and a
            // footer out of them by type; this stub always takes child 0 as the content and leaves
            // any other children as they are.
            mContent = getChildAt(0);
        }
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
        mScrollable = findScrollable(mContent);
        if (mScrollable instanceof RecyclerView) {
            ((RecyclerView) mScrollable).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Reaching the end of the list loads more by itself.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                        startLoadMore();
                    }
                }
            });
        }
        updateIndicators();
    }

    private static View findScrollable(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mHeaderHeight);
    }

    private View target() {
        return mScrollable != null ? mScrollable : mContent;
    }

    private boolean contentFull() {
        View target = target();
        return target != null && (target.canScrollVertically(-1) || target.canScrollVertically(1));
    }

    private boolean canRefresh() {
        return mState == RefreshState.None && mRefreshListener != null;
    }

    private boolean canLoadMore() {
        return mState == RefreshState.None && mEnableLoadMore && !mNoMoreData
                && (mEnableLoadMoreWhenContentNotFull || contentFull());
    }

    /**
     * The library also takes part in nested scrolling; this stub sees only drags it intercepts
     * here, so a nested-scrolling child that consumes the motion itself never starts a pull.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View target = target();
                if (dy > mTouchSlop && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
                    mDragDirection = 1;
                    return true;
                }
                if (dy < -mTouchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
                    mDragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    return onInterceptTouchEvent(ev);
                }
                float offset = (ev.getY() - mDownY) / 2f;
                if (mDragDirection > 0) {
                    offset = Math.max(0, offset);
                    setSpinner(offset);
                    setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.min(0, offset);
                    setSpinner(offset);
                    setState(-offset >= mHeaderHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction != 0) {
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        reset();
                    }
                    return true;
                }
                return false;
            default:
                return mDragDirection != 0;
        }
    }

    private void startRefresh() {
        setSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setSpinner(-mHeaderHeight);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void reset() {
        setSpinner(0);
        setState(RefreshState.None);
    }

    /**
     * The library animates the header and content between offsets; this stub moves them to the new
     * offset instantly, including on reset and finish.
     */
    private void setSpinner(float offset) {
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset);
        mFooter.setTranslationY(offset);
    }

    private void setState(RefreshState state) {
        mState = state;
        updateIndicators();
    }

    private void updateIndicators() {
        switch (mState) {
            case ReleaseToRefresh:
                mHeader.setText("释放立即刷新");
                break;
            case Refreshing:
                mHeader.setText("正在刷新...");
                break;
            default:
                mHeader.setText("下拉可以刷新");
                break;
        }
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == RefreshState.ReleaseToLoad) {
            mFooter.setText("释放立即加载");
        } else if (mState == RefreshState.Loading) {
            mFooter.setText("正在加载...");
        } else {
            mFooter.setText("上拉加载更多");
        }
    }

    public RefreshState getState() {
        return mState;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * A load-more listener turns load-more on, unless setEnableLoadMore was called before.
     */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefresh);
        if (delayed > 0) {
            postDelayed(mFinishRefresh, delayed);
        } else {
            mFinishRefresh.run();
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            reset();
        }
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateIndicators();
        return this;
    }

    public RefreshLayout closeHeaderOrFooter() {
        removeCallbacks(mFinishRefresh);
        if (mState != RefreshState.None) {
            reset();
        }
        return this;
    }
}
