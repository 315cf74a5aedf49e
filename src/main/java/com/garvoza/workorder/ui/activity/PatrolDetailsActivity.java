/*
 * Shows one patrol record, looked up by the id injected into mPatrolId from the "id" extra, with
 * its text fields, status, type and a three-column grid of photos. initData observes the view
 * model's details result, stores it in mPatrolDetailsBean and binds it to the views. Tapping a
 * photo rebuilds the URL list from that stored bean and opens ImagePreviewActivity at the tapped
 * index with a shared-element transition. When the preview returns, onActivityReenter saves its
 * result extras in mTmpReenterState, and sharedElementCallback reads them to point the return
 * animation at the photo the user ended on, then clears the state.
 */
package com.garvoza.workorder.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityPatrolDetailsBinding;
import com.garvoza.workorder.adapter.PatrolImgAdapter;
import com.garvoza.workorder.bean.PatrolDetailsBean;
import com.garvoza.workorder.viewmodel.PatrolDetailsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PatrolDetailsActivity extends BaseActivity<PatrolDetailsViewModel, ActivityPatrolDetailsBinding>
        implements OnItemClickListener {

    /**
     * Set by the generated ARouter injector from the "id" extra; with no such extra it keeps its
     * prior value, which is null unless set elsewhere.
     */
    @Autowired(name = "id")
    String mPatrolId;

    private PatrolImgAdapter mPatrolImgAdapter;

    /**
     * Last details received; onItemClick reads the picture URLs from it, so a photo tap relies on
     * a result having arrived first.
     */
    private PatrolDetailsBean mPatrolDetailsBean;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_details;
    }

    @Override
    protected void initView() {
        //toolbar
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //去掉默认的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("巡更详情");

        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPatrolImgAdapter = new PatrolImgAdapter(R.layout.item_result_img);
        recyclerView.setAdapter(mPatrolImgAdapter);
        mPatrolImgAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        viewModel.getPatrolDetails(mPatrolId).observe(this, new Observer<PatrolDetailsBean>() {
            @Override
            public void onChanged(PatrolDetailsBean bean) {
                // A null result leaves every view unchanged.
                if (bean != null) {
                    mPatrolDetailsBean = bean;
                    dataBinding.tvAddress.setText(bean.getAddress());
                    dataBinding.tvPatrolTime.setText(bean.getPatrolTimePeriod());
                    dataBinding.tvPersonName.setText(bean.getPersonName());
                    dataBinding.tvUserName.setText(bean.getUserName());
                    dataBinding.tvPhoneNumber.setText(bean.getPersonPhone());
                    dataBinding.tvUpdateTime.setText(bean.getPatrolTime());
                    dataBinding.tvResult.setText(bean.getResult());

                    String pictureUrls = bean.getPictureUrls();
                    if (!TextUtils.isEmpty(pictureUrls)) {
                        // Splits on commas and drops the whitespace around them, e.g. "a.jpg ,
                        // b.jpg" gives "a.jpg" and "b.jpg".
                        String[] split = pictureUrls.split("\\s*,\\s*");
                        //转为集合
                        List<String> image_list = Arrays.asList(split);
                        // The grid is only made visible when the URL string is non-empty;
                        // otherwise it keeps the visibility set in the layout.
                        dataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mPatrolImgAdapter.setNewInstance(image_list);
                    }

                    // A null flag leaves the status views as the layout sets them; 0 shows the
                    // status text and hides the record section, and any other value, such as 1,
                    // shows the completed icon and the record section.
                    if (bean.getIsComplete() != null) {
                        //是否完成  0：否，1：是
                        if (bean.getIsComplete() == 0) {
                            dataBinding.tvStatus.setVisibility(View.VISIBLE);
                            dataBinding.llRecord.setVisibility(View.GONE);
                            dataBinding.tvStatus.setText("未巡更");
                        } else {
                            dataBinding.ivCompleted.setVisibility(View.VISIBLE);
                            dataBinding.llRecord.setVisibility(View.VISIBLE);
                        }
                    }
                    // Codes 0, 1, 3 and 4 each set a label; a null type or any other code, such as
                    // 2, leaves the label as the layout sets it.
                    if (bean.getPatrolType() != null) {
                        //巡更类型 "0: 设备巡更，1: 治安巡检，3：其他", 4:管家巡更
                        if (bean.getPatrolType() == 0) {
                            dataBinding.tvType.setText("设备巡更");
                        } else if (bean.getPatrolType() == 1) {
                            dataBinding.tvType.setText("治安巡检");
                        } else if (bean.getPatrolType() == 3) {
                            dataBinding.tvType.setText("其他");
                        } else if (bean.getPatrolType() == 4) {
                            dataBinding.tvType.setText("管家巡更");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected PatrolDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(PatrolDetailsViewModel.class);
    }

    @Override
    protected void showError(Object msg) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list is rebuilt with the same split as in initData, so position lines up with the
        // grid's order.
        String pictureUrls = mPatrolDetailsBean.getPictureUrls();
        if (!TextUtils.isEmpty(pictureUrls)) {
            String[] split = pictureUrls.split("\\s*,\\s*");
            //转为集合
            List<String> image_list = Arrays.asList(split);
            //ArrayList<String>需要转换，list不行
            ArrayList<String> imgUrlList = new ArrayList<>(image_list);
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            // "index" tells the preview which image to show first.
            intent.putExtra("index", position);
            intent.putStringArrayListExtra("url_list", imgUrlList);
            // Shared-element transitions need API 21; on older versions the preview starts without
            // the animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The image view in the tapped cell is shared with the preview through its
                // transition name; requireNonNull fails if that view has no transition name.
                View ivCover = view.findViewById(R.id.iv_result);
                String transitionName = ViewCompat.getTransitionName(ivCover);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this, ivCover, Objects.requireNonNull(transitionName));
                ActivityCompat.startActivity(this, intent, options.toBundle());
            } else {
                startActivity(intent);
            }
            // Sets the exit callback so the return from the preview goes through
            // sharedElementCallback.
            ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);
        }
    }

    /**
     * Runs when shared elements are mapped for the return from the preview. If the preview reports
     * a "current" index different from "start", the mapping is swapped to the image view in the
     * grid cell at "current" under the name "share"; e.g. opening photo 0 and swiping to photo 2
     * makes the return animation land on cell 2.
     */
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startingPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startingPosition != currentPosition) {
                    RecyclerView.ViewHolder viewHolder = dataBinding.recyclerView
                            .findViewHolderForAdapterPosition(currentPosition);
                    // This is null if the current cell is not laid out, for example after it has
                    // scrolled out of view; the default mapping is then kept.
                    View iv = viewHolder == null ? null : viewHolder.itemView.findViewById(R.id.iv_result);
                    if (iv != null) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", iv);
                    }
                }
                // Cleared after one use so later transitions keep the default mapping.
                mTmpReenterState = null;
            }
        }
    };

    /**
     * Extras from the preview's result; set in onActivityReenter and used once by
     * sharedElementCallback.
     */
    private Bundle mTmpReenterState;

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        // If the result carries no extras this stays null and the callback skips the remapping.
        mTmpReenterState = data.getExtras();
    }
}
