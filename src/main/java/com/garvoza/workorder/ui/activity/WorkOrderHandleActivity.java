/*
 * Shows one work order and lets the user either accept it or submit a handling result with up to
 * five photos. initData loads the order by mId through the view model, and initOrder fills the
 * views. Status 0 shows the accept button and a per-second response countdown run by mHandler and
 * runnable; any other status shows the result form. onClick sends either the accept request or the
 * upload, and posts an RxBus event on success. Photos come from the album (request 1000) or the
 * camera (request 1001) after permission checks, collect in mSelectImgList, and feed both the
 * photo grid and the upload.
 */
package com.garvoza.workorder.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.utils.TimeUtil;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.bean.UriBean;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.event.ConfirmSuccessEvent;
import com.garvoza.common.event.HandleSuccessEvent;
import com.garvoza.common.event.ResponseFinishEvent;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.common.util.ClickUtils;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityWorkOrderHandleBinding;
import com.garvoza.workorder.MenuListener;
import com.garvoza.workorder.adapter.AddPhotoAdapter;
import com.garvoza.workorder.adapter.WorkOrderImgAdapter;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.WorkOrderDetailsBean;
import com.garvoza.workorder.viewmodel.WorkOrderHandleViewModel;
import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class WorkOrderHandleActivity extends BaseActivity<WorkOrderHandleViewModel, ActivityWorkOrderHandleBinding>
        implements AddPhotoAdapter.DeleteFaceBackImgListener, MenuListener.OnRecyclerItemClickListener,
        View.OnClickListener, MenuListener.OnItemClickListenerForShow, OnItemClickListener {

    /**
     * Package-private so the ARouter injector can assign it from the "work_order_id" extra. It is
     * passed to the details, confirm and handle requests alike.
     */
    String mId;

    /**
     * Photos picked for the handling result, in pick order. The same list object is handed to
     * AddPhotoAdapter. Camera and album results add to it and delete removes from it, and onClick
     * converts it to file paths for upload.
     */
    private List<Uri> mSelectImgList = new ArrayList<>();
    private Gson mGson = new Gson();
    /**
     * Set by showCamera and read again on the 1001 result, so the taken photo can be found after
     * the camera returns.
     */
    private File mTakePicFile;
    private Handler mHandler = new Handler();
    /**
     * Remaining response time in milliseconds, counted down by runnable in steps of 1000.
     */
    private long mTime;
    private WorkOrderDetailsBean mWorkOrderDetailsBean;
    private WorkOrderImgAdapter mWorkOrderImgAdapter;
    private String mUserId;
    /**
     * Created on first rationale request and reused afterwards.
     */
    private CommonDialogFragment mPermissionDenyDialog;
    /**
     * Created on first never-ask callback and reused afterwards.
     */
    private CommonDialogFragment mGoSettingPage;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        //设置状态栏
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this); //状态栏深色字体
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_handle;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Pads the toolbar for the translucent status bar set in doBeforeSetContentView, so the
        // header is not drawn under it.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);

        dataBinding.toolbarHeader.tvTitle.setText("工单处理");

        // initOrder uses mWorkOrderImgAdapter, which is created here, so this setup must be done
        // before the details arrive.
        initRecyclerView();
    }

    @Override
    protected WorkOrderHandleViewModel initViewModel() {
        return new ViewModelProvider(this).get(WorkOrderHandleViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler != null){
            // Stops the countdown so it no longer posts ResponseFinishEvent or calls finish after
            // the screen is destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void initData() {
        // Each emitted detail is kept in mWorkOrderDetailsBean, which onClick and the attachment
        // click read later, and is then rendered by initOrder.
        viewModel.getWorkOrderDetails(mId)
                .observe(this, new Observer<WorkOrderDetailsBean>() {
                    @Override
                    public void onChanged(WorkOrderDetailsBean workOrderDetailsBean) {
                        mWorkOrderDetailsBean = workOrderDetailsBean;
                        initOrder(workOrderDetailsBean);
                    }
                });
    }

    private void initOrder(WorkOrderDetailsBean workOrderDetailsBean) {
        if (workOrderDetailsBean != null){
            dataBinding.tvAddress.setText(workOrderDetailsBean.getAddr());
            dataBinding.tvOrderCode.setText(workOrderDetailsBean.getOrderCode());
            dataBinding.tvOrderAddress.setText(workOrderDetailsBean.getAddr());
            dataBinding.tvTime.setText(workOrderDetailsBean.getGmtCreate());
            dataBinding.tvReporter.setText(workOrderDetailsBean.getReporte());
            dataBinding.tvPhoneNumber.setText(workOrderDetailsBean.getPhone());
            dataBinding.tvType.setText(workOrderDetailsBean.getTypeName());
            // Builds the points label from two fields; for example, a point value of 5 with piece
            // name X shows "5分(X)".
            dataBinding.tvWorkPoint.setText(workOrderDetailsBean.getPiecePoint() + "分(" + workOrderDetailsBean.getPieceName() + ")");
            // Strips anything shaped like an HTML tag so the content shows as plain text.
            if (!TextUtils.isEmpty(workOrderDetailsBean.getOrderContent()))
                dataBinding.tvContent.setText(workOrderDetailsBean.getOrderContent().replaceAll("<[.[^<]]*>", ""));
            String orderFilePath = workOrderDetailsBean.getOrderFilePath();
            if (!TextUtils.isEmpty(orderFilePath)) {
                // Splits on commas, allowing spaces on either side, so "a.jpg , b.jpg" becomes
                // ["a.jpg", "b.jpg"].
                List<String> stringList = Arrays.asList(orderFilePath.split("\\s*,\\s*"));
                dataBinding.rvOrder.setVisibility(View.VISIBLE);
                mWorkOrderImgAdapter.setNewInstance(stringList);
            }
            // Status 0 shows the response countdown and the accept label and hides the result
            // form. Any other value does the reverse and labels the button for submitting.
            if (0 == workOrderDetailsBean.getConfirmStatus()) {
                // The remaining time arrives in seconds. For example, 3 becomes 3000 ms, and
                // runnable then shows 3000, 2000, 1000 and 0 at one-second steps before ending the
                // screen. A negative value also takes the runnable path, and the screen ends on
                // the first run.
                mTime = workOrderDetailsBean.getRemainTime() * 1000;
                dataBinding.rlResponse.setVisibility(View.VISIBLE);
                dataBinding.llHandleResult.setVisibility(View.GONE);
                dataBinding.tvCommit.setText("确认接单");
                if (mTime == 0) {
                    ToastUtils.showShort("响应时间结束");
                    // With no time left, the toast appears at once, and the end event and finish
                    // follow one second later.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.removeCallbacks(this);
                            ResponseFinishEvent responseFinishEvent = new ResponseFinishEvent();
                            RxBus.getInstance().post(responseFinishEvent);
                            finish();
                        }
                    }, 1000);
                } else {
                    mHandler.post(runnable);
                }
            } else {
                dataBinding.rlResponse.setVisibility(View.GONE);
                dataBinding.llHandleResult.setVisibility(View.VISIBLE);
                dataBinding.tvCommit.setText("提交");
            }
            if (0 == workOrderDetailsBean.getConfirmStatus()) {
                dataBinding.tvStatus.setText("待响应");
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_4F77F3));
            } else {
                dataBinding.tvStatus.setText("待处理");
                dataBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F34F4F));
            }
            dataBinding.tvStatus.setVisibility(View.VISIBLE);
        }
        // Set after the details are rendered rather than in initView, so onClick finds
        // mWorkOrderDetailsBean loaded.
        dataBinding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The loaded status decides the action: 0 sends the accept request, and anything else
        // validates and uploads the handling result.
        if (mWorkOrderDetailsBean.getConfirmStatus() == 0) {
            mUserId = String.valueOf(UserConfig.getInstance().getUserBean().getUserId());
            viewModel.confirm(mId, mUserId).observe(this, new Observer<EmptyDataBean>() {
                @Override
                public void onChanged(EmptyDataBean userBean) {
                    ToastUtils.showShort("接单成功");
                    // After a successful accept the countdown is stopped, so it can no longer end
                    // the screen.
                    mHandler.removeCallbacks(runnable);
                    ConfirmSuccessEvent confirmSuccessEvent = new ConfirmSuccessEvent();
                    RxBus.getInstance().post(confirmSuccessEvent);
                    viewModel.getWorkOrderDetails(mId); //重新获取数据
                }
            });
        } else {
            // The double-click guard covers only the submit path, not accepting.
            if (ClickUtils.isDoubleClick()) {
                return;
            }
            // The text is trimmed first, so input made only of spaces counts as empty. A trimmed
            // text of 301 characters is rejected by the length check.
            String content = dataBinding.etHandleResult.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("处理结果不能为空");
                return;
            } else {
                if (!TextUtils.isEmpty(content) && content.length() > 300) {
                    ToastUtils.showShort("字数不能超过300");
                    return;
                }
            }
            List<String> list = new ArrayList<>();
            // Converts each picked content Uri to a file path with uCrop's FileUtils, keeping the
            // grid's order.
            for (int i = 0; i < mSelectImgList.size(); i++) {
                list.add(FileUtils.getPath(this, mSelectImgList.get(i)));
            }
            // On success, posts HandleSuccessEvent for other screens and closes this one.
            viewModel.handleWorkOrder(this, content, String.valueOf(mId), list).observe(this,
                    new Observer<EmptyDataBean>() {
                        @Override
                        public void onChanged(EmptyDataBean s) {
                            ToastUtils.showShort("处理成功");
                            HandleSuccessEvent handleSuccessEvent = new HandleSuccessEvent();
                            RxBus.getInstance().post(handleSuccessEvent);
                            finish();
                        }
                    });
        }
    }

    private AddPhotoAdapter mAddPhotoAdapter;

    private void initRecyclerView() {
        // Photo grid, three cells per row, backed by the shared mSelectImgList. The literal 5 also
        // appears in showAlbum's limit on how many more images can be picked.
        mAddPhotoAdapter = new AddPhotoAdapter(this, mSelectImgList, 5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.recyclerView.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnItemClickListener(this);
        mAddPhotoAdapter.setOnItemDeleteListener(this);
        mAddPhotoAdapter.setOnItemClickListenerForShow(this);

        // The order's own attachments, three per row. Item clicks go to
        // onItemClick(BaseQuickAdapter, View, int).
        dataBinding.rvOrder.setLayoutManager(new GridLayoutManager(this, 3));
        mWorkOrderImgAdapter = new WorkOrderImgAdapter(R.layout.item_order_img);
        dataBinding.rvOrder.setAdapter(mWorkOrderImgAdapter);
        mWorkOrderImgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the album/camera chooser; the clicked position is not used.
        showSelectImgDialog();
    }

    @Override
    public void delete(int position) {
        // Removes the entry by index from the shared list, then refreshes the grid from that list.
        mSelectImgList.remove(position);
        mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
    }

    /**
     * 显示选择图片弹框
     */
    private void showSelectImgDialog() {
        List<ItemSelectorBean> itemSelectorBeans = new ArrayList<>();
        itemSelectorBeans.add(new ItemSelectorBean("相册"));
        itemSelectorBeans.add(new ItemSelectorBean("拍照"));
        ItemSelectorDialogFragment itemSelectorDialogFragment = (ItemSelectorDialogFragment)
                ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
                        .withString("item_selector_list", mGson.toJson(itemSelectorBeans))
                        .navigation();
        // Option 0 opens the album and option 1 the camera, each through the permission-checking
        // wrapper rather than directly. The chooser closes after either choice.
        itemSelectorDialogFragment.setOnItemSelectedListener(selectedPosition -> {
            if (selectedPosition == 0) {//相册
                WorkOrderHandleActivityPermissionsDispatcher.showAlbumWithPermissionCheck(WorkOrderHandleActivity.this);
            } else if (selectedPosition == 1) {//相机
                WorkOrderHandleActivityPermissionsDispatcher.showCameraWithPermissionCheck(WorkOrderHandleActivity.this);
            }
            itemSelectorDialogFragment.finish();
        });
        itemSelectorDialogFragment.show(getSupportFragmentManager(), itemSelectorDialogFragment.getFragmentTag());
    }

    void showCamera() {
        // Request code 1001 is matched in onActivityResult, which finds the photo again through
        // mTakePicFile.
        mTakePicFile = BusinessUtil.openCamera(this, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call showAlbum or showCamera, or the denied
        // and never-ask handlers.
        WorkOrderHandleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void showRationaleForCamera(final PermissionRequest request) {
        // The camera rationale reuses the storage rationale dialog and its cancel/proceed buttons.
        showRationaleForStorage(request);
    }


    void showDeniedForCamera() {
        // The camera denial reuses the storage denial toast.
        showDeniedForStorage();
    }

    void showNeverAskForCamera() {
        // The camera never-ask case reuses the storage settings dialog.
        showNeverAskForStorage();
    }

    /**
     * Request code 1000 marks the album result. Each pick allows only the images still free
     * below 5, counting those already held in mSelectImgList.
     */
    void showAlbum() {
        //照片选择
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.AlbumStyle)
                .maxSelectable(5 - mSelectImgList.size())
                .thumbnailScale(0.85f)
                .imageEngine(new GlideAppEngine())
                .forResult(1000);
    }

    void showRationaleForStorage(final PermissionRequest request) {
        // Built once and reused. Its click listeners are set again on every call, so they act on
        // the current PermissionRequest.
        if (mPermissionDenyDialog == null) {
            CommonDialogInfo commonDialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog = (CommonDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", commonDialogInfo)
                    .navigation();
        }
        mPermissionDenyDialog.setOnClickLeftListener(() -> {
            request.cancel();
            mPermissionDenyDialog.finish();
        });
        mPermissionDenyDialog.setOnClickRightListener(() -> {
            request.proceed();
            mPermissionDenyDialog.finish();
        });
        mPermissionDenyDialog.show(getSupportFragmentManager(), mPermissionDenyDialog.getFragmentTag());
    }

    void showDeniedForStorage() {
        showShortToast(R.string.permission_denied_tips);
    }

    void showNeverAskForStorage() {
        // Built once with the left button hidden. Its right-button listener is set only here and
        // opens the permission settings, then closes both the dialog and this screen.
        if (mGoSettingPage == null) {
            CommonDialogInfo commonDialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false)
                    .build();
            mGoSettingPage = (CommonDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", commonDialogInfo)
                    .navigation();
            mGoSettingPage.setOnClickRightListener(() -> {
                PermissionSettingUtil.start(this, false);
                mGoSettingPage.finish();
                finish();
            });
        }
        mGoSettingPage.show(getSupportFragmentManager(), mGoSettingPage.getFragmentTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, add nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Only a photo whose file exists is added. It is converted to a content Uri, so
                // camera and album entries are the same kind.
                if (mTakePicFile != null && mTakePicFile.exists()) {
                    mSelectImgList.add(FileUtil.getImageContentUri(this, mTakePicFile));
                    mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
                }
            } else {
                // Album picks are appended in bulk. The picker allowed only 5 minus the current
                // count, so the total stays at 5 or below.
                if (data != null && requestCode == 1000) {
                    List<Uri> selectImgList = Matisse.obtainResult(data); //获取图片uri列表
                    mSelectImgList.addAll(selectImgList);
                    mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
                }
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Re-splits the stored paths the same way initOrder does. It copies them into an ArrayList
        // because putStringArrayListExtra takes that type and Arrays.asList does not return one.
        String orderFilePath = mWorkOrderDetailsBean.getOrderFilePath();
        if (!TextUtils.isEmpty(orderFilePath)) {
            List<String> strings = Arrays.asList(orderFilePath.split("\\s*,\\s*"));
            ArrayList<String> data = new ArrayList<>(strings);
            Intent intent = new Intent(WorkOrderHandleActivity.this, ImagePreviewActivity.class);
            intent.putExtra("index", position);
            intent.putStringArrayListExtra("url_list", data);
            // On Lollipop and later, the clicked iv_order image becomes the shared element under
            // its own transition name. Older versions start the preview without a transition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置共享元素
                View imageView = view.findViewById(R.id.iv_order);
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        imageView, ViewCompat.getTransitionName(imageView));
                ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
            } else {
                startActivity(intent);
            }
            //返回时按预览页的当前位置映射共享元素
            ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);
        }
    }

    @Override
    public void onItemClickForShow(View view, int position) {
        // Rebuilt on each click so the preview sees the current picks. Each pick is wrapped as a
        // UriBean so the list can travel as parcelables under "aaa".
        mUriBeans.clear();
        for (int i = 0; i < mSelectImgList.size(); i++) {
            UriBean uriBean = new UriBean(mSelectImgList.get(i));
            mUriBeans.add(uriBean);
        }
        Intent intent = new Intent(WorkOrderHandleActivity.this, ImagePreviewActivity.class);
        intent.putExtra("index", position);
        intent.putParcelableArrayListExtra("aaa", mUriBeans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置共享元素
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    view, ViewCompat.getTransitionName(view));
            ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
        } else {
            startActivity(intent);
        }
        //返回时按预览页的当前位置映射共享元素
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback2);
    }

    /**
     * Each run shows mTime before changing it. While mTime is above 0, it reposts itself one
     * second later and subtracts 1000. At 0 or below, it posts ResponseFinishEvent and finishes
     * the screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String time = TimeUtil.format(mTime);
            dataBinding.tvResponseTime.setText(time);
            if (mTime > 0) {
                mHandler.postDelayed(this, 1000);
                mTime -= 1000;
            } else {
                ToastUtils.showShort("响应时间结束");
                mHandler.removeCallbacks(this);
                ResponseFinishEvent responseFinishEvent = new ResponseFinishEvent();
                RxBus.getInstance().post(responseFinishEvent);
                finish();
            }
        }
    };
    private ArrayList<UriBean> mUriBeans = new ArrayList<>();

    /**
     * Extras returned by the preview, read and then cleared by whichever shared-element callback
     * was registered last.
     */
    private Bundle mTmpReenterState;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Stored before the return transition runs, so the exit callback can map the shared
        // element to the image the preview ended on.
        mTmpReenterState = data.getExtras();
    }

    /**
     * Used for the user's picked photos. If the preview closed on a different image than it opened
     * on, for example opened at 0 and closed at 2, the "share" element becomes cell 2's add_img
     * view in recyclerView.
     */
    private final SharedElementCallback sharedElementCallback2 = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startPosition != currentPosition) {
                    RecyclerView.ViewHolder viewHolder1 = dataBinding.recyclerView.findViewHolderForAdapterPosition(currentPosition);
                    // A cell that is not laid out has no view holder; the default mapping is then
                    // kept.
                    View sharedView1 = viewHolder1 == null ? null : viewHolder1.itemView.findViewById(R.id.add_img);
                    if (sharedView1 != null) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", sharedView1);
                    }
                }
                // Cleared once used, so a later transition does not reuse positions from an
                // earlier preview.
                mTmpReenterState = null;
            }
        }
    };

    /**
     * Does the same remapping for the order attachments in rvOrder, using each cell's iv_order
     * view.
     */
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startPosition != currentPosition) {
                    // A cell that is not laid out has no view holder; the default mapping is then
                    // kept.
                    RecyclerView.ViewHolder viewHolder = dataBinding.rvOrder.findViewHolderForAdapterPosition(currentPosition);
                    View sharedView = viewHolder == null ? null : viewHolder.itemView.findViewById(R.id.iv_order);
                    if (sharedView != null) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", sharedView);
                    }
                }
                // Cleared once used, for the same reason as in sharedElementCallback2.
                mTmpReenterState = null;
            }
        }
    };

}
