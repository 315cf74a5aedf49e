/*
 * Shows a configurable dialog whose text, colours, buttons and progress bar come from a
 * CommonDialogInfo, with an optional layout id; both are filled from the fragment arguments by the
 * generated injector. onCreateDialog builds the window, picking its horizontal margin by
 * orientation and controlling outside-touch and back-key cancelling. lazyInit caches resources,
 * wires the two buttons to the listeners and applies the info to the bound views. The remaining
 * public methods change the progress bar, the content text and the right button after that, so
 * they operate on views that are already bound.
 */
package com.garvoza.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvoza.baselib.R;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.databinding.DialogFragmentCommonBinding;
import com.garvoza.baselib.dialog.MatchWidthDialog;

public class CommonDialogFragment extends BaseDialogFragment<DialogFragmentCommonBinding> {


    /**
     * Filled under the key common_dialog_info. onCreateDialog reads it without a null check, so it
     * must be present before the dialog is created.
     */
    @Autowired(name = "common_dialog_info")
    CommonDialogInfo mCommonDialogInfo;

    private OnClickLeftListener mOnClickLeftListener;
    private OnClickRightListener mOnClickRightListener;

    /**
     * Stays 0 when the dialog_layout argument is missing, and getLayoutId treats 0 as "use the
     * default layout".
     */
    @Autowired(name = "dialog_layout")
    int layoutId;

    /**
     * These values are filled in lazyInit from resources. mColorBlack is the fallback for title
     * and content, mColorGreen (main_color) is the fallback for button text, and mLeft/mRight are
     * the fallback button labels.
     */
    int mDimenDp22;
    int mDimenDp8;
    String mLeft;
    String mRight;
    int mColorBlack;
    int mColorGreen;

    /**
     * Android recreates fragments through a public no-argument constructor, so configuration must
     * come through arguments rather than constructor parameters.
     */
    public CommonDialogFragment() {
    }

    public void setOnClickLeftListener(OnClickLeftListener onClickLeftListener) {
        mOnClickLeftListener = onClickLeftListener;
    }

    public void setOnClickRightListener(OnClickRightListener onClickRightListener) {
        mOnClickRightListener = onClickRightListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MatchWidthDialog dialog = new MatchWidthDialog(getActivity(), getTheme());
        // Portrait (isVertical true) uses common_dialog_margin_horizontal; otherwise the landscape
        // dimension is used.
        int horizontalMargin = mCommonDialogInfo.isVertical()
                ?
                getResources().getDimensionPixelOffset(R.dimen.common_dialog_margin_horizontal)
                :
                getResources().getDimensionPixelOffset(R.dimen.landscape_common_dialog_margin_horizontal);
        dialog.setCanceledOnTouchOutside(mCommonDialogInfo.isOutSideCancelable());
        // Only the key code is checked, so both the down and up events of BACK are consumed when
        // the dialog is not cancelable. Returning false leaves other keys and cancelable dialogs
        // to the dialog's normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                        //如果是不能取消的对话框屏蔽掉返回按钮的点击响应
                        !mCommonDialogInfo.isCancelable()) {
                    return true;
                }
                return false;
            }
        });
        dialog.setMarginHorizontal(horizontalMargin);
        return dialog;
    }

    @Override
    protected void lazyInit() {
        mDimenDp22 = getResources().getDimensionPixelSize(R.dimen.dp22);
        mDimenDp8 = getResources().getDimensionPixelSize(R.dimen.dp8);
        mLeft = getResources().getString(R.string.cancel);
        mRight = getResources().getString(R.string.confirm);
        mColorBlack = getResources().getColor(R.color.black);
        mColorGreen = getResources().getColor(R.color.main_color);
        // The listener is read at click time, not at registration, so a listener set after
        // lazyInit still receives clicks. With no listener the click does nothing, and these
        // handlers never dismiss the dialog themselves.
        mDataBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickLeftListener != null) {
                    mOnClickLeftListener.onClick();
                }
            }
        });
        mDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickRightListener != null) {
                    mOnClickRightListener.onClick();
                }
            }
        });

        // With no info the layout keeps its XML defaults, and only the click handlers above are
        // installed.
        if (mCommonDialogInfo != null) {
            mDataBinding.buttonsLayout.setVisibility(View.VISIBLE);
            // A null or empty title hides the view. A colour value of 0 is treated as "unset" and
            // falls back to black, so a fully transparent colour (0) cannot be chosen.
            if (!TextUtils.isEmpty(mCommonDialogInfo.getTitle())) {
                mDataBinding.tvTitle.setText(mCommonDialogInfo.getTitle());
                mDataBinding.tvTitle.setVisibility(View.VISIBLE);
                if (mCommonDialogInfo.getTitleColor() != 0) {
                    mDataBinding.tvTitle.setTextColor(mCommonDialogInfo.getTitleColor());
                } else {
                    mDataBinding.tvTitle.setTextColor(mColorBlack);
                }
            } else {
                mDataBinding.tvTitle.setVisibility(View.GONE);
            }


            // Same rule as the title: empty content hides the view, and colour 0 falls back to
            // black.
            if (!TextUtils.isEmpty(mCommonDialogInfo.getContent())) {
                mDataBinding.tvContent.setText(mCommonDialogInfo.getContent());
                mDataBinding.tvContent.setVisibility(View.VISIBLE);
                if (mCommonDialogInfo.getContentColor() != 0) {
                    mDataBinding.tvContent.setTextColor(mCommonDialogInfo.getContentColor());
                } else {
                    mDataBinding.tvContent.setTextColor(mColorBlack);
                }
            } else {
                mDataBinding.tvContent.setVisibility(View.GONE);
            }


            // The left button falls back to main_color and the cancel string. setFakeBoldText
            // changes the Paint directly, which does not by itself schedule a redraw, so
            // postInvalidate follows.
            if (mCommonDialogInfo.isShowLeftBtn()) {
                mDataBinding.tvLeft.setVisibility(View.VISIBLE);
                if (mCommonDialogInfo.getLeftBtnColor() != 0) {
                    mDataBinding.tvLeft.setTextColor(mCommonDialogInfo.getLeftBtnColor());
                } else {
                    mDataBinding.tvLeft.setTextColor(mColorGreen);
                }
                if (!TextUtils.isEmpty(mCommonDialogInfo.getLeftBtn())) {
                    mDataBinding.tvLeft.setText(mCommonDialogInfo.getLeftBtn());
                } else {
                    mDataBinding.tvLeft.setText(mLeft);
                }
                mDataBinding.tvLeft.getPaint().setFakeBoldText(mCommonDialogInfo.isLeftBtnBold());
                mDataBinding.tvLeft.postInvalidate();
            } else {
                mDataBinding.tvLeft.setVisibility(View.GONE);
            }


            // Mirrors the left button, with the confirm string as the default label.
            if (mCommonDialogInfo.isShowRightBtn()) {
                mDataBinding.tvRight.setVisibility(View.VISIBLE);
                if (mCommonDialogInfo.getRightBtnColor() != 0) {
                    mDataBinding.tvRight.setTextColor(mCommonDialogInfo.getRightBtnColor());
                } else {
                    mDataBinding.tvRight.setTextColor(mColorGreen);
                }
                if (!TextUtils.isEmpty(mCommonDialogInfo.getRightBtn())) {
                    mDataBinding.tvRight.setText(mCommonDialogInfo.getRightBtn());
                } else {
                    mDataBinding.tvRight.setText(mRight);
                }
                mDataBinding.tvRight.getPaint().setFakeBoldText(mCommonDialogInfo.isRightBtnBold());
                mDataBinding.tvRight.postInvalidate();
            } else {
                mDataBinding.tvRight.setVisibility(View.GONE);
            }

            // The next check overwrites this result. For example, with only the left button shown,
            // this sets VISIBLE and the next check sets GONE, so the divider appears only when
            // both buttons are visible.
            if (mCommonDialogInfo.isShowLeftBtn() || mCommonDialogInfo.isShowRightBtn()) {
                mDataBinding.viewDividerVertical.setVisibility(View.VISIBLE);
            }
            else {
                mDataBinding.viewDividerVertical.setVisibility(View.GONE);
            }
            if(mDataBinding.tvLeft.getVisibility() == View.VISIBLE
                    && mDataBinding.tvRight.getVisibility() == View.VISIBLE){
                mDataBinding.viewDividerVertical.setVisibility(View.VISIBLE);
            }
            else {
                mDataBinding.viewDividerVertical.setVisibility(View.GONE);
            }
            if (mCommonDialogInfo.isShowProgressBar()) {
                mDataBinding.progressBar.setVisibility(View.VISIBLE);
            }
            else{
                mDataBinding.progressBar.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected int getLayoutId() {
        // For example, a missing dialog_layout argument leaves layoutId at 0, which returns
        // dialog_fragment_common.
        return layoutId == 0 ? R.layout.dialog_fragment_common : layoutId;
    }

    /**
     * ProgressBar clamps the value to its own min/max range.
     */
    public void setProgress(int progress) {
        mDataBinding.progressBar.setProgress(progress);
    }
    public int getProgress(){
        return mDataBinding.progressBar.getProgress();
    }


    /**
     * Only the text changes. If the content view was hidden in lazyInit because the content was
     * empty, the new text stays invisible.
     */
    public void resetContent(String msg) {
        mDataBinding.tvContent.setText(msg);
    }
    /**
     * Re-applies the progress-bar visibility from the info, replaces the right label with a fixed
     * string, and leaves the button disabled until enableRightButton is called.
     */
    public void showDownload(){
        if (mCommonDialogInfo.isShowProgressBar()) {
            mDataBinding.progressBar.setVisibility(View.VISIBLE);
        }
        else{
            mDataBinding.progressBar.setVisibility(View.GONE);
        }
        mDataBinding.tvRight.setText("去安装");
        disableRightButton();
    }
    /**
     * A disabled, non-clickable view does not deliver clicks, so mOnClickRightListener is not
     * called while the button is in this state.
     */
    public void disableRightButton(){
        mDataBinding.tvRight.setTextColor(getResources().getColor(R.color.main_color_grey));
        mDataBinding.tvRight.setClickable(false);
        mDataBinding.tvRight.setEnabled(false);
    }

    /**
     * Restores clicks but colours the text blue_primary, not the main_color default applied in
     * lazyInit.
     */
    public void enableRightButton(){
        mDataBinding.tvRight.setTextColor(getResources().getColor(R.color.blue_primary));
        mDataBinding.tvRight.setClickable(true);
        mDataBinding.tvRight.setEnabled(true);
    }
    public void setRightButtonText(String text){
        mDataBinding.buttonsLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Takes no arguments; it is called from the tvLeft click handler set in lazyInit.
     */
    public interface OnClickLeftListener {
        void onClick();
    }

    /**
     * Called from the tvRight click handler, and only while that button is enabled.
     */
    public interface OnClickRightListener {
        void onClick();
    }


}
