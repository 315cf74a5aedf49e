/*
 * Binds form records to rows with month and name texts. The upload button label depends on one
 * status string shared by the whole list.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.FormBean;

public class FormFillInAdapter extends BaseQuickAdapter<FormBean.RecordsBean, BaseViewHolder> {

    private String mStatus;

    /**
     * Updates all rows at once because every row reads the same status.
     */
    public void setStatus(String status) {
        mStatus = status;
        notifyDataSetChanged();
    }

    public FormFillInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormBean.RecordsBean item) {

        helper.setText(R.id.tv_time, item.getFillMonth())
                .setText(R.id.tv_name, item.getFormName());

        AppCompatTextView tvUpload = helper.getView(R.id.tv_upload);
        // Only the exact string "1" selects the first-upload label; null or any other value
        // selects the re-upload label.
        if ("1".equals(mStatus)) {
            tvUpload.setText("上传");
        } else {
            tvUpload.setText("重新上传");
        }


    }
}
