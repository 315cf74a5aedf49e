/*
 * Binds each ItemSelectorBean to a row from the layout passed to the constructor and styles its
 * tv_item text view. The default text color is read once, when the adapter is built. convert sets
 * the color, size and text on every bind, so a recycled row keeps nothing from the item it showed
 * before.
 */
package com.garvoza.common.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.common.R;
import com.garvoza.common.bean.ItemSelectorBean;

public class ItemSelectorAdapter extends BaseQuickAdapter<ItemSelectorBean, BaseViewHolder> {

    private int mMainTextColor;

    public ItemSelectorAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        mMainTextColor = context.getResources().getColor(R.color.color_333333);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemSelectorBean item) {
        AppCompatTextView textView = helper.getView(R.id.tv_item);
        // A color of 0 means the item set none, so the stored default color is used.
        if (item.getColor() != 0) {
            textView.setTextColor(item.getColor());
        } else {
            textView.setTextColor(mMainTextColor);
        }
        if (item.isTitle()) {
            // Title rows get the dip2px value of 4 and other rows the value of 5, and that pixel
            // result is passed to setTextSize.
            textView.setTextSize(DisplayUtil.dip2px(getContext(), 4));
        } else {
            textView.setTextSize(DisplayUtil.dip2px(getContext(), 5));
        }
        textView.setText(item.getItem());
    }
}
