/*
 * Base for vlayout DelegateAdapter sections that turns clicks in bound rows into events for
 * outside code. Subclasses call a bind method while binding a row to attach a listener to a view.
 * Outside code receives the events in one of two ways: it subscribes through a setup method to a
 * PublishSubject that is created on first use, or it registers a single OnClickItemListener.
 * Either the bind method or the setup method may create the subject first, so they can run in any
 * order. Clicks reach only the subscribers present when the click happens.
 */
package com.garvoza.common.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.garvoza.baselib.widget.FixCommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewViewHolder>
    extends DelegateAdapter.Adapter<VH> {

    public interface OnClickItemListener {
        void onClick(View clickedView, int position);
    }

    /**
     * One subject is shared by every row bound through the matching bind method, so a single
     * subscription sees clicks from all rows.
     */
    protected PublishSubject<Integer> mItemClickSubject;
    protected PublishSubject<Pair<View, Integer>> mMultiClickSubject;
    protected PublishSubject<Pair<FixCommonTabLayout, Integer>> mTabMultiClickSubject;

    private OnClickItemListener mOnClickItemListener;

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Deprecated
    protected void bindItemClick(final View view, final int position) {
        if (mItemClickSubject == null) {
            mItemClickSubject = PublishSubject.create();
        }
        // The position is fixed when the row is bound, and rebinding installs a new listener with
        // the new position. A view holds only one click listener, so a later bindMultiClick or
        // bindViewClick on the same view replaces this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickSubject.onNext(position);
            }
        });
    }

    @Deprecated
    protected void bindMultiClick(final View view, final int position) {
        if (mMultiClickSubject == null) {
            mMultiClickSubject = PublishSubject.create();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiClickSubject.onNext(new Pair<>(v, position));
            }
        });
    }

    protected void bindTabMultiClick(final FixCommonTabLayout view, final int position) {
        if (mTabMultiClickSubject == null) {
            mTabMultiClickSubject = PublishSubject.create();
        }

        view.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                // Choosing any tab except the first resets the first tab's title to a normal
                // typeface.
                if (pos != 0) {
                    view.getTitleView(0)
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // The event carries the tab layout and its getCurrentTab value, not pos.
                // Reselecting a tab sends nothing.
                mTabMultiClickSubject.onNext(new Pair<FixCommonTabLayout, Integer>(view, view.getCurrentTab()));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 对外的setupOnItemClick订阅
     */
    @Deprecated
    @NonNull
    public Disposable setupOnItemClick(@NonNull Consumer<Integer> consumer) {
        if (mItemClickSubject == null) {
            mItemClickSubject = PublishSubject.create();
        }
        // The returned Disposable ends this subscription, and the subject keeps the consumer until
        // it is disposed.
        return mItemClickSubject.subscribe(consumer);
    }

    /**
     * 对外的setupOnMulitClick订阅
     */
    @Deprecated
    @NonNull
    public Disposable setupOnMulitClick(@NonNull Consumer<Pair<View, Integer>> consumer) {
        if (mMultiClickSubject == null) {
            mMultiClickSubject = PublishSubject.create();
        }

        return mMultiClickSubject.subscribe(consumer);
    }

    /**
     * 对外的setupOnTabMulitClick订阅
     */
    public Disposable setupOnTabMulitClick(@NonNull Consumer<Pair<FixCommonTabLayout, Integer>> consumer) {
        if (mTabMultiClickSubject == null) {
            mTabMultiClickSubject = PublishSubject.create();
        }

        return mTabMultiClickSubject.subscribe(consumer);
    }

    protected void bindViewClick(final View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set, or after it is set to null, are dropped.
                // Only the listener set last receives them.
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClick(v, position);
                }
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }
}
