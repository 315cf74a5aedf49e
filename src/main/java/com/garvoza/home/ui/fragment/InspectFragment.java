/*
 * Shows a vertical list of inspection items for one status flag taken from the fragment arguments,
 * loading it through InspectFragmentViewModel and reloading it whenever an InspectEvent arrives on
 * RxBus. lazyInit builds the RecyclerView and adapter before the first load, because each load's
 * observer writes straight into mInspectAdapter. Tapping a row routes by the same flag: flag 0
 * opens a details screen with the whole bean, and any other value opens a second screen with only
 * the bean's id.
 */
package com.garvoza.home.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseFragment;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.home.adapter.InspectAdapter;
import com.garvoza.home.bean.InspectListBean;
import com.garvoza.home.event.InspectEvent;
import com.garvoza.home.viewmodule.InspectFragmentViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.FragmentInspectBinding;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * 巡检界面
 */
public class InspectFragment extends BaseFragment<InspectFragmentViewModel, FragmentInspectBinding> implements OnItemClickListener {

    /**
     * Status flag sent with the list request and used to choose the click target; it stays at its
     * default 0 until onStart copies it from the arguments.
     */
    private int mFlag;
    private InspectAdapter mInspectAdapter;

    /**
     * Stores the flag under the "flag" key in the arguments bundle, where onStart reads it back;
     * arguments survive fragment recreation, unlike a field set directly.
     */
    public static InspectFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        InspectFragment castFragment = new InspectFragment();
        castFragment.setArguments(args);
        return castFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspect;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            mFlag = getArguments().getInt("flag");
        }
    }

    @Override
    protected InspectFragmentViewModel initViewModel() {
        return new ViewModelProvider(this).get(InspectFragmentViewModel.class);
    }

    @Override
    protected void lazyInit() {
        initRecyclerView();
        initEvent();
        getInspectList();
    }

    private void initEvent() {
        // Each InspectEvent triggers a fresh request and a toast; the subscription is handed to
        // mRxManager rather than kept in a field.
        mRxManager.add(RxBus.getInstance().toObservable(InspectEvent.class).subscribe(new Consumer<InspectEvent>() {
            @Override
            public void accept(InspectEvent inspectEvent) throws Exception {
                getInspectList();
                showShortToast("处理了巡检");
            }
        }));
    }

    private void getInspectList() {
        // The view model hands back the same LiveData on every call, so the adapter always shows
        // the most recently delivered list.
        mViewModel.getInspectList(mFlag).observe(this, new Observer<List<InspectListBean>>() {
            @Override
            public void onChanged(List<InspectListBean> inspectListBeans) {
                mInspectAdapter.setNewInstance(inspectListBeans);
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mDataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(getActivity(), RecyclerView.VERTICAL);
        lineDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_horizontal)));
        // Draws a divider under the final row too.
        lineDividerItemDecoration.setNeedLastItem(true);
        recyclerView.addItemDecoration(lineDividerItemDecoration);
        mInspectAdapter = new InspectAdapter(R.layout.item_inspect);
        recyclerView.setAdapter(mInspectAdapter);
        mInspectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // getData() is the list last passed to setNewInstance, so position indexes the response
        // currently shown.
        InspectListBean inspectListBean = mInspectAdapter.getData().get(position);
        if (inspectListBean != null) {
            if (mFlag == 0) {
                ARouter.getInstance().build("/home/InspectDetailsActivity")
                        .withParcelable("bean", inspectListBean)
                        .navigation();
            } else {
                ARouter.getInstance().build("/home/HasInspectionActivity")
                        .withString("id", inspectListBean.getId())
                        .navigation();
            }
        }
    }

    /**
     * Left empty, so errors routed to this hook change nothing on screen.
     */
    @Override
    protected void showError(Object errorMsg) {

    }

}
