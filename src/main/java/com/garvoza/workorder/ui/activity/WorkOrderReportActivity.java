/*
 * Collects a work-order report and submits it. The form has a two-level classification picker,
 * five text fields and a photo grid filled from the album or the camera. initView builds the photo
 * grid and the picker. initData then fills the picker's lists, and the selector opens only once
 * they hold data. mSelectImgList is the one photo list that the grid adapter, the add/delete
 * handlers, the preview and the submit step all read. Album and camera requests pass through
 * WorkOrderReportActivityPermissionsDispatcher checks first. When the preview screen returns, its
 * extras let the exit callback remap the shared element.
 */
package com.garvoza.workorder.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.bean.UriBean;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.event.ReportSuccessEvent;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.common.util.ClickUtils;
import com.garvoza.common.util.PhotoUtil;
import com.garvoza.common.util.VerificationUtils;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityWorkOrderReportBinding;
import com.garvoza.workorder.MenuListener;
import com.garvoza.workorder.adapter.AddPhotoAdapter;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.OrderTypeBean;
import com.garvoza.workorder.viewmodel.WorkOrderReportViewModel;
import com.contrarywind.builder.OptionsPickerBuilder;
import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;
import com.contrarywind.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import permissions.dispatcher.PermissionRequest;

public class WorkOrderReportActivity extends BaseActivity<WorkOrderReportViewModel, ActivityWorkOrderReportBinding> implements AddPhotoAdapter.DeleteFaceBackImgListener, MenuListener.OnRecyclerItemClickListener, MenuListener.OnItemClickListenerForShow, View.OnClickListener {

    /**
     * Built in initWorkOrderClassificationOptionPicker with empty data; initData later hands it
     * the type lists through setPicker.
     */
    private OptionsPickerView mWorkOrderClassificationOptionsPickerView;
    /**
     * Parallel to mTypeChildrenList: index i here is a top-level type name and index i there is
     * that type's children, so the picker's first wheel position indexes both.
     */
    private List<String> mTypeList;
    private List<List<OrderTypeBean.ChildrenBean>> mTypeChildrenList;
    /**
     * Holds the id of the chosen second-level child as a string; while it is empty, submit stops
     * at the first check.
     */
    private String mOrderType;
    private String mTypeName;

    private AddPhotoAdapter mAddPhotoAdapter;
    private CommonDialogFragment mPermissionDenyDialog;
    private CommonDialogFragment mGoSettingPage;
    /**
     * The file BusinessUtil.openCamera returns; onActivityResult for request 1001 adds it only if
     * it exists by then.
     */
    private File mTakePicFile;
    /**
     * Content Uris of the chosen photos. The adapter gets this same instance, so every change is
     * followed by notifyDataSetChanged with it.
     */
    private List<Uri> mSelectImgList = new ArrayList<>();
    /**
     * Rebuilt from mSelectImgList on every preview tap, so it never holds stale entries.
     */
    private ArrayList<UriBean> mUriBeans = new ArrayList<>();
    /**
     * File paths sent with the report; submit clears it and refills it from mSelectImgList on each
     * attempt.
     */
    List<String> list = new ArrayList<>();
    /**
     * Extras handed back by the preview screen; sharedElementCallback reads them once, then clears
     * them.
     */
    private Bundle mTmpReenterState;
    private Gson mGson = new Gson();

    /**
     * On return from the preview, if the user swiped from the start image to another one, the
     * transition named "share" is re-pointed at the add_img view of the current cell. Example:
     * start 0, current 2 animates back into cell 2 instead of cell 0.
     */
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startingPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                if (startingPosition != currentPosition) {
                    String newTransitionName = "share";
                    // Returns null when the cell at currentPosition is not laid out; the default
                    // mapping is then kept.
                    RecyclerView.ViewHolder viewHolder = dataBinding.recyclerView.findViewHolderForAdapterPosition(currentPosition);
                    View newSharedElement = viewHolder == null ? null : viewHolder.itemView.findViewById(R.id.add_img);
                    if (newSharedElement != null) {
                        names.clear();
                        names.add(newTransitionName);
                        sharedElements.clear();
                        sharedElements.put(newTransitionName, newSharedElement);
                    }
                }
                // Cleared after use so later transitions, such as the initial exit, keep the
                // default mapping.
                mTmpReenterState = null;
            }
        }
    };

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected void initView() {

        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("填写上报内容");

        // 装配 recyclerView
        initRecyclerView();
        // 工单分类选择器
        initWorkOrderClassificationOptionPicker();

        dataBinding.tvSelectClassification.setOnClickListener(this);
        dataBinding.tvCommit.setOnClickListener(this);
    }


    /**
     * The picker reports a selection only when the confirm button calls returnData. Outside taps
     * do not cancel it, because the later setOutSideCancelable(false) overrides the earlier true.
     */
    private void initWorkOrderClassificationOptionPicker() {
        mTypeList = new ArrayList<>();
        mTypeChildrenList = new ArrayList<>();


        //创建选择器
        mWorkOrderClassificationOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                mOrderType = String.valueOf(mTypeChildrenList.get(options1).get(options2).getId());

                mTypeName = mTypeChildrenList.get(options1).get(options2).getName();

            }
        }).setLayoutRes(R.layout.pickview_order_type, new CustomListener() {
            @Override
            public void customLayout(final View v) {

                AppCompatTextView tvSubmit = v.findViewById(R.id.tv_confirm);
                AppCompatImageView ivDismiss = v.findViewById(R.id.iv_dismiss);


                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs onOptionsSelect first, so mTypeName already holds the
                        // new pick when the label below is set.
                        mWorkOrderClassificationOptionsPickerView.returnData();
                        dataBinding.tvSelectClassification.setText(mTypeName);
                        // Switches the label from its placeholder colour to the normal text colour
                        // once a real choice is shown.
                        dataBinding.tvSelectClassification.setTextColor(ContextCompat.getColor(context, R.color.color_333333));

                        mWorkOrderClassificationOptionsPickerView.dismiss();
                    }
                });

                ivDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWorkOrderClassificationOptionsPickerView.dismiss();
                    }
                });
            }
        })
                .isDialog(false) //是否显示为对话框样式
                .setOutSideCancelable(true)
                .setTextColorOut(0x999999)
                .setTextColorCenter(0xff333333)
                .setContentTextSize(16)
                .setDividerColor(0x00000000)
                .setTextCenterBold(true)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .setSelectOptions(0, 0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
    }


    @Override
    public void onClick(View v) {
        // Until initData has filled both lists, tapping the selector does nothing rather than
        // opening an empty picker.
        if (v.getId() == R.id.tv_select_classification) {
            if (CollectionsUtils.isNotEmpty(mTypeList) && CollectionsUtils.isNotEmpty(mTypeChildrenList)){
                mWorkOrderClassificationOptionsPickerView.show();
            }
        }else if (v.getId() == R.id.tv_commit) {
            // Ignores a rapid second tap so one report is not sent twice.
            if (ClickUtils.isDoubleClick()) return;

            // 工单标题
            String title = Objects.requireNonNull(dataBinding.etTitle.getText()).toString().trim();
            // 现场地址
            String address = Objects.requireNonNull(dataBinding.etAddress.getText()).toString().trim();
            // 上报人
            String reporter = Objects.requireNonNull(dataBinding.etReporter.getText()).toString().trim();
            // 上报电话
            String phone = Objects.requireNonNull(dataBinding.etPhoneNumber.getText()).toString().trim();
            // 上报内容
            String content = Objects.requireNonNull(dataBinding.etContent.getText()).toString().trim();


            // Checks run in form order and stop at the first failure: classification, title,
            // address, reporter, phone format, content, then length.
            if (TextUtils.isEmpty(mOrderType)) {
                ToastUtils.showShort("工单分类不能为空");
                return;
            }

            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("标题不能为空");
                return;
            }

            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("地址不能为空");
                return;
            }

            if (TextUtils.isEmpty(reporter)) {
                ToastUtils.showShort("上报人不能为空");
                return;
            }

            if (!VerificationUtils.isPhoneNumber(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }

            // Length counts chars after trimming: 300 passes, 301 is rejected.
            if (!TextUtils.isEmpty(content) && content.length() > 300) {
                ToastUtils.showShort("字数不能超过300");
                return;
            }

            // 重新提交时不重复添加图片路径
            list.clear();
            // Paths are built in the order of mSelectImgList, so the report keeps the grid's photo
            // order.
            for (int i = 0; i < mSelectImgList.size(); i++) {
                list.add(FileUtils.getPath(this, mSelectImgList.get(i)));
            }

            // The community id comes from the logged-in user's config, not from the form.
            String communityId = UserConfig.getInstance().getUserBean().getCommunityId();

            // Every value the returned LiveData emits is treated as success: a toast, the result
            // page with "success", a ReportSuccessEvent with current tab 1 posted on RxBus, and
            // the form closed.
            viewModel.reportWorkOrder(this, this, address, communityId, content, title, mOrderType, phone, reporter, list).observe(this, new Observer<EmptyDataBean>() {
                @Override
                public void onChanged(EmptyDataBean emptyDataBean) {
                    ToastUtils.showShort("上报成功");
                    ARouter.getInstance().build("/workorder/ReportResultActivity")
                            .withString("report_result", "success")
                            .navigation();
                    ReportSuccessEvent reportSuccessEvent = new ReportSuccessEvent();
                    reportSuccessEvent.setCurrentTab(1);
                    RxBus.getInstance().post(reportSuccessEvent);
                    finish();
                }
            });

        }
    }

    @Override
    protected void initData() {
        // Each type adds its name and its children in the same step, so the two lists stay the
        // same length and index-aligned.
        viewModel.getOrderTypeList().observe(this, new Observer<List<OrderTypeBean>>() {
            @Override
            public void onChanged(List<OrderTypeBean> typeBeanList) {
                if (CollectionsUtils.isNotEmpty(typeBeanList)) {
                    for (int i = 0; i < typeBeanList.size(); i++) {

                        mTypeList.add(typeBeanList.get(i).getName());

                        List<OrderTypeBean.ChildrenBean> childrenBeans = typeBeanList.get(i).getChildren();

                        mTypeChildrenList.add(childrenBeans);
                    }

                    // The picker gets data only when both lists are non-empty, which is also the
                    // condition onClick checks before showing it.
                    if (CollectionsUtils.isNotEmpty(mTypeList) && CollectionsUtils.isNotEmpty(mTypeChildrenList)) {
                        mWorkOrderClassificationOptionsPickerView.setPicker(mTypeList, mTypeChildrenList);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        // The 5 passed here is the same total that showAlbum uses to cap album picks.
        mAddPhotoAdapter = new AddPhotoAdapter(this, mSelectImgList, 5);
        // Three thumbnails per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.recyclerView.setAdapter(mAddPhotoAdapter);

        // This activity takes three adapter callbacks: an add tap opens the source chooser, delete
        // removes a photo, and a show tap opens the preview.
        mAddPhotoAdapter.setOnItemClickListener(this);
        mAddPhotoAdapter.setOnItemDeleteListener(this);

        mAddPhotoAdapter.setOnItemClickListenerForShow(this);
    }

    /**
     * Left empty, so errors passed here show nothing on this screen.
     */
    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_report;
    }

    @Override
    protected WorkOrderReportViewModel initViewModel() {
        return new ViewModelProvider(this).get(WorkOrderReportViewModel.class);
    }

    @Override
    public void onItemClick(View view, int position) {
        showSelectImgDialog();
    }

    /**
     * position must be a valid index in mSelectImgList; the grid is refreshed from the same list
     * right after.
     */
    @Override
    public void delete(int position) {
        mSelectImgList.remove(position);
        mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
    }

    /**
     * The two choices go to the dialog as JSON through ARouter; the chosen position maps 0 to
     * album and 1 to camera.
     */
    private void showSelectImgDialog() {
        List<ItemSelectorBean> items = new ArrayList<>();

        items.add(new ItemSelectorBean("相册"));
        items.add(new ItemSelectorBean("拍照"));

        ItemSelectorDialogFragment itemSelectorDialogFragment = (ItemSelectorDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
                .withString("item_selector_list", mGson.toJson(items))
                .navigation();

        itemSelectorDialogFragment.setOnItemSelectedListener(position -> {
            if (position == 0) {
                // Opens the album only through the permission check; rationale, denial and
                // never-ask cases go to the handlers below.
                WorkOrderReportActivityPermissionsDispatcher.showAlbumWithPermissionCheck(this);
            } else if (position == 1) {
                WorkOrderReportActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
            }
            // The chooser is closed whichever item was tapped.
            itemSelectorDialogFragment.finish();
        });
        itemSelectorDialogFragment.show(getSupportFragmentManager(), itemSelectorDialogFragment.getFragmentTag());
    }

    /**
     * Request code 1001 is what onActivityResult uses to recognise a camera result.
     */
    void showCamera() {
        mTakePicFile = BusinessUtil.openCamera(this, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the dispatcher, which then calls showAlbum/showCamera or one
        // of the denial handlers.
        WorkOrderReportActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Camera permission prompts reuse the storage dialogs, so both flows show the same texts.
     */
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleForStorage(request);
    }

    void showDeniedForCamera() {
        showDeniedForStorage();
    }

    void showNeverAskForCamera() {
        showNeverAskForStorage();
    }

    /**
     * Request code 1000 marks album results. Example: with 3 photos already chosen, at most 2 more
     * can be ticked.
     */
    void showAlbum() {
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

    void showRationaleForStorage(PermissionRequest request) {
        // The dialog is built only once and reused. Its listeners are set again on every prompt
        // so they act on the current PermissionRequest.
        if (mPermissionDenyDialog == null) {
            CommonDialogInfo info = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog = (CommonDialogFragment) ARouter.getInstance()
                    .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", info)
                    .navigation();
        }
        // Left button cancels the pending request and right asks for the permission again; both
        // close the dialog.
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
        // A denial only shows a toast and leaves the form as it is.
        showShortToast(R.string.permission_denied_tips);
    }

    void showNeverAskForStorage() {
        // Built once with only a right button. That listener is set just once because it does not
        // depend on any request.
        if (mGoSettingPage == null) {
            CommonDialogInfo info = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false)
                    .build();
            mGoSettingPage = (CommonDialogFragment) ARouter.getInstance()
                    .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", info)
                    .navigation();
            mGoSettingPage.setOnClickRightListener(() -> {
                PermissionSettingUtil.start(this, false);
                mGoSettingPage.finish();
                // The form is closed after sending the user to the permission settings page.
                finish();
            });
        }
        mGoSettingPage.show(getSupportFragmentManager(), mGoSettingPage.getFragmentTag());
    }

    // 给已选图片加水印并保存到 Pictures 目录
    protected void markList() {
        // For each photo: decode it, rotate it by the angle read from its real file path, draw the
        // watermark in the centre, and save it as a timestamp-named jpg. The saved path is then
        // appended to list.
        for (int i = 0; i < mSelectImgList.size(); i++) {
            Uri uri = mSelectImgList.get(i);
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                String realPath = FileUtil.getRealPathFromURI(this, uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap markedBitmap = PhotoUtil.createWaterMaskCenter(this,
                        PhotoUtil.rotateImageView(PhotoUtil.readPictureDegree(realPath), bitmap),
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_shuiyin));
                File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(dir, fileName);
                PhotoUtil.saveImage(markedBitmap, file.getAbsolutePath());
                list.add(file.getAbsolutePath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the photo list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (mTakePicFile != null && mTakePicFile.exists()) {
                    // The camera file is turned into a content Uri so it is stored the same way as
                    // album picks.
                    mSelectImgList.add(FileUtil.getImageContentUri(this, mTakePicFile));
                    mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
                }
            } else if (data != null && requestCode == 1000) {
                List<Uri> uris = Matisse.obtainResult(data);
                // Album picks are appended; showAlbum caps each round at the slots still free
                // below 5.
                mSelectImgList.addAll(uris);
                mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
            }
        }
    }

    @Override
    public void onItemClickForShow(View view, int position) {
        // The Uris are wrapped as UriBeans for the preview screen, which gets the tapped index
        // plus the whole list under "aaa".
        mUriBeans.clear();
        for (int i = 0; i < mSelectImgList.size(); i++) {
            UriBean uriBean = new UriBean(mSelectImgList.get(i));
            mUriBeans.add(uriBean);
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("index", position);
        intent.putParcelableArrayListExtra("aaa", mUriBeans);
        // On Lollipop and later, the tapped view becomes the shared element under its own
        // transition name; older versions just start the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.startActivity(this, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, ViewCompat.getTransitionName(view)).toBundle());
        } else {
            startActivity(intent);
        }
        // The exit callback is registered here so that, on return, the element can be remapped
        // from the state saved in onActivityReenter.
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Keeps the returned extras, whose "start" and "current" ints sharedElementCallback
        // compares during the return transition.
        mTmpReenterState = data.getExtras();
    }
}
