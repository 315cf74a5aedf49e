package com.garvoza.common.dialog.item;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.dialog.MatchWidthDialog;
import com.garvoza.common.R;
import com.garvoza.common.adapter.ItemSelectorAdapter;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.databinding.DialogFragmentItemSelectorBinding;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of choices with a cancel row. The choices come as the JSON of a List of
 * ItemSelectorBean in the "item_selector_list" extra; a tap on a choice (not on a title row) hands
 * its position to the listener, cancel closes the dialog.
 */
@Route(path = "/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
public class ItemSelectorDialogFragment extends BaseDialogFragment<DialogFragmentItemSelectorBinding> {

    /**
     * Filled by ARouter injection from the "item_selector_list" argument.
     */
    @Autowired(name = "item_selector_list")
    String mItemSelectorList;

    private OnItemSelectedListener mOnItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MatchWidthDialog dialog = new MatchWidthDialog(getActivity(), getTheme());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setMarginHorizontal(0);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_item_selector;
    }

    @Override
    protected void lazyInit() {
        // Never null, so the click handler below can index items without a check.
        List<ItemSelectorBean> items = parseItems(mItemSelectorList);
        ItemSelectorAdapter adapter = new ItemSelectorAdapter(getContext(), R.layout.common_item_selector);
        mDataBinding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerViewList.setAdapter(adapter);
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Title rows are headings only. A tap on one is ignored and the dialog stays open.
            if (items.get(position).isTitle()) {
                return;
            }
            // Position is reported as an index into the full list, titles included.
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(position);
            } else {
                finish();
            }
        });
        // Cancel closes the dialog without calling the listener.
        mDataBinding.layoutCancel.tvCancel.setOnClickListener(v -> finish());
    }

    /**
     * The list the JSON holds; an empty list when there is none or it cannot be read.
     */
    static List<ItemSelectorBean> parseItems(String json) {
        List<ItemSelectorBean> items = null;
        try {
            items = new Gson().fromJson(json, new TypeToken<List<ItemSelectorBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            items = null;
        }
        // Either branch returns a fresh mutable ArrayList. For example, JSON "null" yields an
        // empty list.
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /**
     * Shared by the licence-plate prefix keyboard.
     */
    public interface OnItemSelectedListener {
        /**
         * The choice at position was tapped.
         */
        void onItemSelected(int position);
    }
}
