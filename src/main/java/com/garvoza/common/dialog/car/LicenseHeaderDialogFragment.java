/*
 * Shows a bottom dialog with a grid of plate prefixes and reports taps by position. The router
 * fills mItemSelectorList from the arguments before lazyInit runs. onCreateDialog builds a
 * full-width dialog placed at the bottom with no horizontal margin. lazyInit parses the JSON,
 * fills an eight-column grid through ItemSelectorAdapter and installs the tap handler. A caller
 * must register its listener with setOnItemSelectedListener before the user taps, or a tap only
 * closes the dialog.
 */
package com.garvoza.common.dialog.car;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.dialog.MatchWidthDialog;
import com.garvoza.common.R;
import com.garvoza.common.adapter.ItemSelectorAdapter;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.databinding.DialogFragmentLicenseHeaderBinding;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom keyboard of licence-plate prefixes (province short names such as "浙"), given as the JSON
 * of a List of ItemSelectorBean in the "item_selector_list" extra; a tap hands the position of the
 * prefix to the listener.
 */
@Route(path = "/common/LicenseHeaderDialogFragment")
public class LicenseHeaderDialogFragment extends BaseDialogFragment<DialogFragmentLicenseHeaderBinding> {

    /**
     * Columns in the grid; for example, 31 prefixes fill three rows of 8 and a fourth row of 7.
     */
    private static final int SPAN_COUNT = 8;

    @Autowired(name = "item_selector_list")
    String mItemSelectorList;

    /**
     * Shares the list dialog's listener type, which carries only a position, so the caller maps
     * the position back to its own list.
     */
    private ItemSelectorDialogFragment.OnItemSelectedListener mOnItemSelectedListener;

    public void setOnItemSelectedListener(ItemSelectorDialogFragment.OnItemSelectedListener onItemSelectedListener) {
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
        return R.layout.dialog_fragment_license_header;
    }

    @Override
    protected void lazyInit() {
        List<ItemSelectorBean> items = null;
        try {
            // A null string makes Gson return null, and malformed JSON throws JsonParseException;
            // both cases end in an empty grid below.
            items = new Gson().fromJson(mItemSelectorList, new TypeToken<List<ItemSelectorBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            items = null;
        }
        ItemSelectorAdapter adapter = new ItemSelectorAdapter(getContext(), R.layout.common_item_license_header);
        mDataBinding.recyclerViewList.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mDataBinding.recyclerViewList.setAdapter(adapter);
        // The adapter gets a copy, so it owns its list apart from the parsed one.
        adapter.setNewInstance(items == null ? new ArrayList<>() : new ArrayList<>(items));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (mOnItemSelectedListener != null) {
                // position is the index in the parsed list, so the third prefix gives 2. This
                // branch leaves the dialog open.
                mOnItemSelectedListener.onItemSelected(position);
            } else {
                // With no listener set, a tap only calls finish().
                finish();
            }
        });
    }
}
