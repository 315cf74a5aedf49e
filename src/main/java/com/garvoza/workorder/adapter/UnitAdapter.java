/*
 * Shows unit names as a single-choice strip. The row whose layout position equals the stored index
 * is drawn as selected: disabled, with white text. All other rows are enabled, with dark text.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.UnitBean;

public class UnitAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {

    /**
     * Layout position of the selected row. It starts at 0, so the first unit shows as selected
     * until setIndex is called.
     */
    private int index = 0;

    public UnitAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rebinds every row so that both the old and the new selection redraw. An index past the end
     * leaves no row selected.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean item) {
        helper.setText(R.id.tv_unit, item.getUnitName());
        int position = helper.getLayoutPosition();

        AppCompatTextView tvUnit = helper.getView(R.id.tv_unit);

        if (index == position) {
            helper.itemView.setEnabled(false);
            tvUnit.setEnabled(false);
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.itemView.setEnabled(true);
            tvUnit.setEnabled(true);
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }
}
