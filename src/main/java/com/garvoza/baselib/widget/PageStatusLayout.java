/*
 * A FrameLayout that lays one of three child views (empty, error or loading) over a page and shows
 * or hides an optional content view against them. Texts, images and button flags come from XML
 * attributes in the constructor, with string-resource defaults, and the chained setters can
 * replace them later. The setters only store values; each show method applies them to the child
 * views when it runs. The one error view serves network, server and data-load errors, and each
 * fills it with its own image, tips and button. Once hide() has recorded a success, the just-once
 * flags can block later loading and error screens so that content already loaded stays visible.
 */
package com.garvoza.baselib.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvoza.baselib.R;

/**
 * 页面状态切换容器
 */

public class PageStatusLayout extends FrameLayout {

    /**
     * Optional view outside this layout, set by content(); it is hidden by every show method and
     * made visible by hide(). It may stay null, so every use checks for null.
     */
    private View mContentView;
    /**
     * When true (the default, or from psl_just_once_loading), showLoadingView() does nothing once
     * mHaveSuccess is set.
     */
    private boolean mJustOnceLoading = true;
    private boolean mJustOnceError = true;
    /**
     * Set only by hide() and never cleared here, so after the first hide() the just-once flags
     * take effect for the life of this view.
     */
    private boolean mHaveSuccess;//之前是否有成功访问接口请求过数据
    private OnClickListener mOnClickEmptyBtnListener;
    private OnClickListener mOnClickRetryListener;
    /**
     * Recorded by type() and acted on only when show() is called.
     */
    private PageState mCurrentPageState = PageState.HIDE_ALL;

    /**
     * 页面空数据页属性
     */
    private int mEmptyImg;
    private String mEmptyTipsText;
    private String mEmptyBtnText;
    private boolean mIsShowEmptyBtn;

    /**
     * 页面网络错误页属性
     */
    private int mErrorImg;
    private String mErrorTipsText;
    private String mErrorBtnText;
    private boolean mIsShowErrorBtn;

    /**
     * 页面服务器错误页属性
     */
    private int mServerErrorImg;
    private String mServerErrorTipsText;
    private String mServerErrorBtnText;
    private boolean mIsShowServerErrorBtn;

    /**
     * 页面数据错误页属性
     */
    private int mDataLoadErrorImg;
    private String mDataLoadErrorTipsText;
    private String mDataLoadErrorBtnText;
    private boolean mIsShowDataErrorBtn;

    private String mLoadingTipsText;

    private View mEmptyView;
    private AppCompatImageView mIvEmptyImg;
    private AppCompatTextView mTvEmptyTips;
    private RelativeLayout mRlEmptyBtnContainer;
    private AppCompatTextView mTvEmptyBtn;

    /**
     * One view shared by the network, server and data-load error kinds; whichever show method runs
     * last decides its image, tips and button.
     */
    private View mNetErrorView;
    private AppCompatImageView mIvErrorImg;
    private AppCompatTextView mTvErrorTips;
    private RelativeLayout mRlErrorBtnContainer;
    private AppCompatTextView mTvErrorBtn;

    private View mLoadingView;
    private AppCompatTextView mTvLoadingTips;

    /**
     * show() has a branch for every value except CONTENT.
     */
    public enum PageState {
        /**
         * 加载中
         */
        LOADING,
        /**
         * 空数据
         */
        EMPTY,
        /**
         * 网络错误
         */
        NETWORK_ERROR,
        /**
         * 服务器错误
         */
        SERVER_ERROR,
        /**
         * 数据错误
         */
        DATA_ERROR,
        /**
         * 隐藏全部
         */
        HIDE_ALL,
        /**
         * 内容
         */
        CONTENT
    }

    public PageStatusLayout(@NonNull Context context) {
        // A null AttributeSet means only the theme style and the defaults below apply.
        this(context, null);
    }

    public PageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing the theme attribute as defStyleAttr lets an app theme give default values to
        // every instance.
        this(context, attrs, R.attr.PageStatusLayoutStyle);
    }

    public PageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values in XML override the style, and the style overrides the fallbacks given to each
        // getter below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageStatusLayout, defStyleAttr, 0);

        mJustOnceLoading = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_just_once_loading, true);
        mJustOnceError = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_just_once_error, true);

        // getResourceId returns the fallback drawable when the attribute is absent; the server and
        // data-load errors fall back to the same image as the network error.
        mEmptyImg = typedArray.getResourceId(R.styleable.PageStatusLayout_psl_empty_img, R.drawable.pic_wdd);
        mEmptyTipsText = typedArray.getString(R.styleable.PageStatusLayout_psl_empty_tips_text);
        mEmptyBtnText = typedArray.getString(R.styleable.PageStatusLayout_psl_empty_btn_text);
        // The empty button is hidden by default, while all three error buttons default to shown.
        mIsShowEmptyBtn = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_is_show_empty_btn, false);

        mErrorImg = typedArray.getResourceId(R.styleable.PageStatusLayout_psl_error_img, R.drawable.pic_net_error);
        mErrorTipsText = typedArray.getString(R.styleable.PageStatusLayout_psl_error_tips_text);
        mErrorBtnText = typedArray.getString(R.styleable.PageStatusLayout_psl_error_btn_text);
        mIsShowErrorBtn = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_is_show_error_btn, true);

        mServerErrorImg = typedArray.getResourceId(R.styleable.PageStatusLayout_psl_server_error_img, R.drawable.pic_net_error);
        mServerErrorTipsText = typedArray.getString(R.styleable.PageStatusLayout_psl_server_error_tips_text);
        mServerErrorBtnText = typedArray.getString(R.styleable.PageStatusLayout_psl_server_error_btn_text);
        mIsShowServerErrorBtn = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_is_show_server_error_btn, true);

        mDataLoadErrorImg = typedArray.getResourceId(R.styleable.PageStatusLayout_psl_data_load_error_img, R.drawable.pic_net_error);
        mDataLoadErrorTipsText = typedArray.getString(R.styleable.PageStatusLayout_psl_data_load_error_tips_text);
        mDataLoadErrorBtnText = typedArray.getString(R.styleable.PageStatusLayout_psl_data_load_error_btn_text);
        mIsShowDataErrorBtn = typedArray.getBoolean(R.styleable.PageStatusLayout_psl_is_show_data_load_error_btn, true);

        mLoadingTipsText = typedArray.getString(R.styleable.PageStatusLayout_psl_loading_tips_text);
        // The TypedArray is recycled here, so every attribute must be read before this line.
        typedArray.recycle();

        Resources resources = getResources();
        String mNoDataDefaultText = resources.getString(R.string.no_data);
        String mNoNetTextDefaultText = resources.getString(R.string.no_net_text);
        String mServerErrorTextDefaultText = resources.getString(R.string.server_error_text);
        String mDataLoadErrorDefaultText = resources.getString(R.string.data_load_error);
        // The empty and error buttons both fall back to the same reload string.
        String mEmptyReloadDefaultText = resources.getString(R.string.reload);
        String mErrorReloadDefaultText = resources.getString(R.string.reload);
        String mLoadingDefaultText = resources.getString(R.string.loading);

        // TextUtils.isEmpty covers both a missing attribute (getString gives null) and an empty
        // string; for example, with no psl_empty_tips_text the tips become the no_data string.
        // Only the constructor fills in these defaults.
        if (TextUtils.isEmpty(mEmptyTipsText)) {
            mEmptyTipsText = mNoDataDefaultText;
        }
        if (TextUtils.isEmpty(mEmptyBtnText)) {
            mEmptyBtnText = mEmptyReloadDefaultText;
        }
        if (TextUtils.isEmpty(mErrorTipsText)) {
            mErrorTipsText = mNoNetTextDefaultText;
        }
        if (TextUtils.isEmpty(mErrorBtnText)) {
            mErrorBtnText = mErrorReloadDefaultText;
        }
        if (TextUtils.isEmpty(mServerErrorTipsText)) {
            mServerErrorTipsText = mServerErrorTextDefaultText;
        }
        if (TextUtils.isEmpty(mServerErrorBtnText)) {
            mServerErrorBtnText = mErrorReloadDefaultText;
        }
        if (TextUtils.isEmpty(mDataLoadErrorTipsText)) {
            mDataLoadErrorTipsText = mDataLoadErrorDefaultText;
        }
        if (TextUtils.isEmpty(mDataLoadErrorBtnText)) {
            mDataLoadErrorBtnText = mErrorReloadDefaultText;
        }
        if (TextUtils.isEmpty(mLoadingTipsText)) {
            mLoadingTipsText = mLoadingDefaultText;
        }

        // One LayoutParams object is used for all three children, so each is wrap_content and
        // centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflating with a null root ignores the layout's own root layout params; addView supplies
        // the centred params instead.
        mEmptyView = inflater.inflate(R.layout.layout_empty_view, null);
        mIvEmptyImg = mEmptyView.findViewById(R.id.iv_empty_img);
        mTvEmptyTips = mEmptyView.findViewById(R.id.tv_empty_tips);
        mRlEmptyBtnContainer = mEmptyView.findViewById(R.id.rl_empty_btn_container);
        mTvEmptyBtn = mEmptyView.findViewById(R.id.tv_empty_btn);
        addView(mEmptyView, params);
        // Each child starts GONE; it becomes visible only when a show method picks it.
        mEmptyView.setVisibility(GONE);

        mNetErrorView = inflater.inflate(R.layout.layout_error_view, null);
        mIvErrorImg = mNetErrorView.findViewById(R.id.iv_error_img);
        mTvErrorTips = mNetErrorView.findViewById(R.id.tv_error_tips);
        mRlErrorBtnContainer = mNetErrorView.findViewById(R.id.rl_error_btn_container);
        mTvErrorBtn = mNetErrorView.findViewById(R.id.tv_error_btn);
        addView(mNetErrorView, params);
        mNetErrorView.setVisibility(GONE);

        mLoadingView = inflater.inflate(R.layout.layout_loading_view, null);
        mTvLoadingTips = mLoadingView.findViewById(R.id.tv_loading_tips);
        addView(mLoadingView, params);
        mLoadingView.setVisibility(GONE);
    }

    /**
     * Only stores the reference; its visibility changes on the next show or hide call.
     */
    public PageStatusLayout content(View contentView) {
        this.mContentView = contentView;
        return this;
    }

    /**
     * Overrides the value read from XML; it affects later calls to showLoadingView() and
     * needShowLoading().
     */
    public PageStatusLayout justOnceLoading(boolean justOnceLoading) {
        mJustOnceLoading = justOnceLoading;
        return this;
    }

    public PageStatusLayout justOnceError(boolean justOnceError) {
        mJustOnceError = justOnceError;
        return this;
    }

    /**
     * Uses the same test as the guard in showLoadingView(). Example: before any hide() it gives
     * true; after hide() with mJustOnceLoading true, !true || !true gives false.
     */
    public boolean needShowLoading() {
        return !mHaveSuccess || !mJustOnceLoading;
    }

    /**
     * Uses the same test as the guards in the three error show methods, based on mJustOnceError.
     */
    public boolean needShowError() {
        return !mHaveSuccess || !mJustOnceError;
    }

    /**
     * Like every setter here, it only stores the value, so a page already on screen keeps the old
     * image until a show method runs again.
     */
    public PageStatusLayout setEmptyImg(@DrawableRes int emptyImg) {
        this.mEmptyImg = emptyImg;
        return this;
    }

    public PageStatusLayout setEmptyTipsText(String emptyTipsText) {
        mEmptyTipsText = emptyTipsText;
        return this;
    }

    /**
     * The id is resolved to a string right away, so an unknown id throws
     * Resources.NotFoundException at this call, not at show time.
     */
    public PageStatusLayout setEmptyTipsText(@StringRes int emptyTipsText) {
        mEmptyTipsText = getContext().getResources().getString(emptyTipsText);
        return this;
    }

    /**
     * A null or empty value is stored as is, with no fallback to the default text.
     */
    public PageStatusLayout setEmptyBtnText(String emptyBtnText) {
        mEmptyBtnText = emptyBtnText;
        return this;
    }

    public PageStatusLayout setEmptyBtnText(@StringRes int emptyBtnText) {
        mEmptyBtnText = getContext().getResources().getString(emptyBtnText);
        return this;
    }

    public PageStatusLayout setShowEmptyBtn(boolean showEmptyBtn) {
        mIsShowEmptyBtn = showEmptyBtn;
        return this;
    }

    public PageStatusLayout setErrorImg(@DrawableRes int errorImg) {
        this.mErrorImg = errorImg;
        return this;
    }

    public PageStatusLayout setErrorTipsText(String errorTipsText) {
        mErrorTipsText = errorTipsText;
        return this;
    }

    public PageStatusLayout setErrorTipsText(@StringRes int errorTipsText) {
        mErrorTipsText = getContext().getResources().getString(errorTipsText);
        return this;
    }

    public PageStatusLayout setErrorBtnText(String errorBtnText) {
        mErrorBtnText = errorBtnText;
        return this;
    }

    /**
     * The listener is attached to the button container only inside showEmptyView() when the button
     * is shown, so set it before calling that method.
     */
    public PageStatusLayout setOnClickEmptyBtnListener(OnClickListener onClickEmptyBtnListener) {
        mOnClickEmptyBtnListener = onClickEmptyBtnListener;
        return this;
    }

    public PageStatusLayout setErrorBtnText(@StringRes int errorBtnText) {
        mErrorBtnText = getContext().getResources().getString(errorBtnText);
        return this;
    }

    public PageStatusLayout setShowErrorBtn(boolean showErrorBtn) {
        mIsShowErrorBtn = showErrorBtn;
        return this;
    }

    public PageStatusLayout setDataLoadErrorImg(@DrawableRes int dataLoadErrorImg) {
        this.mDataLoadErrorImg = dataLoadErrorImg;
        return this;
    }

    public PageStatusLayout setDataLoadErrorTipsText(String dataLoadErrorTipsText) {
        mDataLoadErrorTipsText = dataLoadErrorTipsText;
        return this;
    }

    public PageStatusLayout setDataLoadErrorTipsText(@StringRes int dataLoadErrorTipsText) {
        mDataLoadErrorTipsText = getContext().getResources().getString(dataLoadErrorTipsText);
        return this;
    }

    public PageStatusLayout setDataLoadErrorBtnText(String dataLoadErrorBtnText) {
        mDataLoadErrorBtnText = dataLoadErrorBtnText;
        return this;
    }

    public PageStatusLayout setDataLoadErrorBtnText(@StringRes int dataLoadErrorBtnText) {
        mDataLoadErrorBtnText = getContext().getResources().getString(dataLoadErrorBtnText);
        return this;
    }

    public PageStatusLayout setShowDataErrorBtn(boolean showDataErrorBtn) {
        mIsShowDataErrorBtn = showDataErrorBtn;
        return this;
    }

    /**
     * Used by all three error kinds; like the empty listener, it is attached only when a show
     * method displays the error button.
     */
    public PageStatusLayout setOnClickRetryListener(OnClickListener onClickRetryListener) {
        mOnClickRetryListener = onClickRetryListener;
        return this;
    }

    public PageStatusLayout setLoadingTipsText(String loadingTipsText) {
        mLoadingTipsText = loadingTipsText;
        return this;
    }

    public PageStatusLayout setLoadingTipsText(@StringRes int loadingTipsText) {
        mLoadingTipsText = getContext().getResources().getString(loadingTipsText);
        return this;
    }


    /**
     * Only records the state; call show() to apply it.
     */
    public PageStatusLayout type(PageState pageState) {
        this.mCurrentPageState = pageState;
        return this;
    }

    /**
     * Dispatches on the recorded state. HIDE_ALL goes to hide(), which also sets mHaveSuccess. For
     * CONTENT no branch runs and the views stay as they are.
     */
    public void show() {
        if (mCurrentPageState == PageState.EMPTY) {
            showEmptyView();
        } else if (mCurrentPageState == PageState.NETWORK_ERROR) {
            showNetErrorView();
        } else if (mCurrentPageState == PageState.LOADING) {
            showLoadingView();
        } else if (mCurrentPageState == PageState.SERVER_ERROR) {
            showServerErrorView();
        } else if (mCurrentPageState == PageState.DATA_ERROR) {
            showDataLoadErrorView();
        } else if (mCurrentPageState == PageState.HIDE_ALL) {
            hide();
        }
    }

    /**
     * Has no success guard, so the empty page shows even after hide() whatever the just-once flags
     * are.
     */
    public void showEmptyView() {
        mIvEmptyImg.setImageResource(mEmptyImg);
        mTvEmptyTips.setText(mEmptyTipsText);
        if (mIsShowEmptyBtn) {
            mTvEmptyBtn.setText(mEmptyBtnText);
            mRlEmptyBtnContainer.setVisibility(VISIBLE);
            // The listener goes on the container rather than the text view, so the whole button
            // area can be clicked.
            mRlEmptyBtnContainer.setOnClickListener(mOnClickEmptyBtnListener);
        } else {
            mRlEmptyBtnContainer.setVisibility(GONE);
        }

        // The layout itself must be made visible again because hide() and closeLoading() set it
        // GONE.
        setVisibility(VISIBLE);
        mEmptyView.setVisibility(VISIBLE);
        mNetErrorView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }

    /**
     * Example: after hide() with mJustOnceError true, this returns at once and the content and
     * current screen stay unchanged; with mJustOnceError false the error page replaces the
     * content.
     */
    public void showNetErrorView() {
        if (mHaveSuccess && mJustOnceError) {
            return;
        }

        mIvErrorImg.setImageResource(mErrorImg);
        mTvErrorTips.setText(mErrorTipsText);
        // The button flag, text and retry listener are set again on each call because the other
        // error kinds may have changed the shared views.
        if (mIsShowErrorBtn) {
            mTvErrorBtn.setText(mErrorBtnText);
            mRlErrorBtnContainer.setVisibility(VISIBLE);
            mRlErrorBtnContainer.setOnClickListener(mOnClickRetryListener);
        } else {
            mRlErrorBtnContainer.setVisibility(GONE);
        }

        setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mNetErrorView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }

    public void showServerErrorView() {
        if (mHaveSuccess && mJustOnceError) {
            return;
        }

        // Writes into the same image, tips and button views as the network error, using the
        // server-error values.
        mIvErrorImg.setImageResource(mServerErrorImg);
        mTvErrorTips.setText(mServerErrorTipsText);
        if (mIsShowServerErrorBtn) {
            mTvErrorBtn.setText(mServerErrorBtnText);
            mRlErrorBtnContainer.setVisibility(VISIBLE);
            mRlErrorBtnContainer.setOnClickListener(mOnClickRetryListener);
        } else {
            mRlErrorBtnContainer.setVisibility(GONE);
        }

        setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        // The shared error view is used here too; the empty and loading views are hidden so only
        // one child shows.
        mNetErrorView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }

    public void showDataLoadErrorView() {
        if (mHaveSuccess && mJustOnceError) {
            return;
        }

        // Same shared error views, filled with the data-load error values.
        mIvErrorImg.setImageResource(mDataLoadErrorImg);
        mTvErrorTips.setText(mDataLoadErrorTipsText);
        if (mIsShowDataErrorBtn) {
            mTvErrorBtn.setText(mDataLoadErrorBtnText);
            mRlErrorBtnContainer.setVisibility(VISIBLE);
            mRlErrorBtnContainer.setOnClickListener(mOnClickRetryListener);
        } else {
            mRlErrorBtnContainer.setVisibility(GONE);
        }

        setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mNetErrorView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }


    /**
     * Uses mJustOnceLoading rather than the error flag, so loading and error screens can be
     * limited separately.
     */
    public void showLoadingView() {
        if (mHaveSuccess && mJustOnceLoading) {
            return;
        }
        // Only the tips text is set; the loading layout has no image or button to configure.
        mTvLoadingTips.setText(mLoadingTipsText);

        setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mNetErrorView.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }

    /**
     * Same as hide(), so showing content also counts as a success for the just-once checks.
     */
    public void showContent() {
        hide();
    }

    public void hide() {
        // Set before any view change, so calling hide() or show() with HIDE_ALL even before data
        // arrives turns on the just-once suppression.
        mHaveSuccess = true;
        // Hides this whole layout rather than each child, so whichever child was visible stays so
        // inside it until the next show call.
        setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the layout without setting mHaveSuccess or showing the content view, so content hidden
     * by an earlier show call stays GONE.
     */
    public void closeLoading() {
        setVisibility(GONE);
    }
}
