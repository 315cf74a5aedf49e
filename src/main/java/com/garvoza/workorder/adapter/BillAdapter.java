/*
 * Binds bill records to rows. A single list-wide flag decides whether every row's pay-type label
 * is drawn as an outlined dropdown or as plain text.
 */
package com.garvoza.workorder.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.BillInfoBean;

public class BillAdapter extends BaseQuickAdapter<BillInfoBean.RecordsBean, BaseViewHolder> {

    /**
     * Applies to all rows at once. 0 selects the outlined style with a down arrow, and any other
     * value selects plain text.
     */
    private int mIsPay;

    public void setIsPay(int isPay) {
        mIsPay = isPay;
        // Rebinds every row because the flag affects each row's styling.
        notifyDataSetChanged();
    }

    public BillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillInfoBean.RecordsBean item) {

        helper.setText(R.id.tv_type, item.getBillTypeName())
                .setText(R.id.tv_type_sub, item.getBillPaterTypeName())
                .setText(R.id.tv_time, item.getBillTime())
                .setText(R.id.tv_amount, String.valueOf(item.getAmount()))
                .setText(R.id.tv_pay, item.getPayTypeName());

        AppCompatTextView tvPay = helper.getView(R.id.tv_pay);
        if  (mIsPay == 0) {
            tvPay.setBackgroundResource(R.drawable.shape_blue_stroke_dp14);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_down_blue);
            tvPay.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            // Both the background and the end drawable are cleared explicitly, so recycled rows
            // styled for mode 0 lose the outline and arrow.
            tvPay.setBackgroundResource(0);
            tvPay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }
}
