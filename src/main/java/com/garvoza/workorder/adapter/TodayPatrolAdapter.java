/*
 * Renders one patrol route per row. Each row shows the route name, how many of its records are
 * complete against the total, and a nested vertical list of those records built with
 * PatrolAdapter. Tapping a record's tv_check view opens the patrol details screen through ARouter
 * and passes the record's id under the key "id".
 */
package com.garvoza.workorder.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.common.common.bean.PatrolBean;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.merchans.R;

import java.util.List;

public class TodayPatrolAdapter extends BaseQuickAdapter<TodayPatrolBean.RecordVOSBean, BaseViewHolder> {
    public TodayPatrolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayPatrolBean.RecordVOSBean item) {
        helper.setText(R.id.tv_route_name, item.getRouteName());
        AppCompatTextView tvHasPatrol = helper.getView(R.id.tv_has_patrol);
        AppCompatTextView tvTotalPatrol = helper.getView(R.id.tv_total_patrol);

        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);

        // Only records whose completion flag equals 1 are counted. For example, flags [1, 0, 1]
        // show "2" done out of "3".
        int count = 0;
        if (CollectionsUtils.isNotEmpty(item.getRecord())) {
            List<PatrolBean> patrolBeans = item.getRecord();
            for (int i = 0; i < patrolBeans.size(); i++) {
                if (patrolBeans.get(i).getIsComplete() == 1) {
                    count++;
                }
            }

            // These counts come from the record list. An empty list shows zero for both.
            tvHasPatrol.setText(String.valueOf(count));
            tvTotalPatrol.setText(String.valueOf(patrolBeans.size()));


        } else {
            tvHasPatrol.setText("0");
            tvTotalPatrol.setText("0");
        }

        // Each bind creates a fresh layout manager and PatrolAdapter for the nested list, so
        // nothing from the route previously bound to this recycled row stays attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        PatrolAdapter mPatrolAdapter = new PatrolAdapter(R.layout.item_patrol);
        mRecyclerView.setAdapter(mPatrolAdapter);
        // The route's record list becomes the nested adapter's data. The click listener below
        // reads positions back from that data.
        mPatrolAdapter.setNewInstance(item.getRecord());
        mPatrolAdapter.addChildClickViewIds(R.id.tv_check);
        mPatrolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position belongs to the nested list, so the record is looked up in
                // mPatrolAdapter's data, not in this adapter's.
                PatrolBean patrolBean = mPatrolAdapter.getData().get(position);
                if (patrolBean != null) {
                    if (view.getId() == R.id.tv_check) {
                        ARouter.getInstance().build("/workorder/PatrolDetailsActivity")
                                .withString("id", patrolBean.getId())
                                .navigation();
                    }
                }
            }
        });
    }
}
