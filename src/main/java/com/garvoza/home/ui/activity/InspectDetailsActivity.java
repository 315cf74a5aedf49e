/*
 * Shows one inspection task's content and lets the user type a result of up to 500 characters and
 * attach photos from the album or camera before submitting. Picker choices go through
 * InspectDetailsActivityPermissionsDispatcher, which calls back into the package-private
 * showAlbum, showCamera and rationale or denial methods here. Pictures come back in
 * onActivityResult under request code 1000 for the album and 1001 for the camera, and are appended
 * to mSelectImgList, which the photo adapter displays. On commit the URIs are turned into file
 * paths and sent through the view model; when it emits, the screen closes and posts an
 * InspectEvent on RxBus.
 */
package com.garvoza.home.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.home.MenuListener;
import com.garvoza.home.adapter.InspectPhotoAdapter;
import com.garvoza.home.bean.InspectListBean;
import com.garvoza.home.event.InspectEvent;
import com.garvoza.home.viewmodule.InspectDetailsViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityInspectDetailsBinding;
import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.PermissionRequest;

public class InspectDetailsActivity extends BaseActivity<InspectDetailsViewModel, ActivityInspectDetailsBinding>
        implements MenuListener.OnRecyclerItemClickListener, InspectPhotoAdapter.DeleteFaceBackImgListener, View.OnClickListener {

    /**
     * Chosen image URIs in display order; it is passed to the adapter at construction and again
     * after every add or remove.
     */
    private List<Uri> mSelectImgList = new ArrayList<>();
    private InspectPhotoAdapter mInspectPhotoAdapter;
    /**
     * Set by the generated Autowired injector from the "bean" extra; initView reads its content
     * and onClick reads its id, so it must be non-null by then.
     */
    InspectListBean mInspectBean;
    private Gson mGson = new Gson();
    /**
     * File prepared by BusinessUtil.openCamera for the pending capture, read back in the 1001
     * branch of onActivityResult.
     */
    private File mTakePicFile;
    /**
     * Created on the first never-ask-again denial and reused afterwards; its confirm button opens
     * the permission settings and closes this activity.
     */
    private CommonDialogFragment mGoSettingPage;
    /**
     * 无法获取权限或读写权限的提示框
     */
    private CommonDialogFragment mPermissionDenyDialog;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_details;
    }

    @Override
    protected InspectDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(InspectDetailsViewModel.class);
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Offsets the toolbar for the translucent status bar set in doBeforeSetContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("巡检详情");

        dataBinding.tvContent.setText(mInspectBean.getInspectContent());
        initEditTextView();
        initRecyclerView();
        dataBinding.btnCommit.setOnClickListener(this);
    }

    private void initEditTextView() {
        int maxLength = 500;
        // The counter starts at "0 / 500"; the LengthFilter stops typed input at 500 characters,
        // so the left number cannot pass the right.
        dataBinding.tvResultCount.setText(String.format(Locale.CHINA, "%1$d / %2$d", 0, maxLength));
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        dataBinding.etResult.setFilters(filters);
        dataBinding.etResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the whole text length, not the changed count, so after typing 12 characters
                // the label reads "12 / 500".
                dataBinding.tvResultCount.setText(String.format(Locale.CHINA, "%1$d / %2$d", s.length(), maxLength));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        // The adapter and the grid both use 3, matching the album's limit of 3.
        mInspectPhotoAdapter = new InspectPhotoAdapter(this, mSelectImgList, 3);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(mInspectPhotoAdapter);
        // Item clicks open the picker and delete clicks remove a photo; both callbacks are
        // implemented by this activity.
        mInspectPhotoAdapter.setOnItemClickListener(this);
        mInspectPhotoAdapter.setOnItemDeleteListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Every item click opens the same picker, whatever the position.
        showSelectImgDialog();
    }

    @Override
    public void delete(int position) {
        // The adapter position indexes mSelectImgList directly, so both must keep the same order.
        mSelectImgList.remove(position);
        mInspectPhotoAdapter.notifyDataSetChanged(mSelectImgList);
    }

    private void showSelectImgDialog() {
        List<ItemSelectorBean> itemSelectorBeans = new ArrayList<>();
        itemSelectorBeans.add(new ItemSelectorBean("相册"));
        itemSelectorBeans.add(new ItemSelectorBean("拍照"));
        // The dialog is built by ARouter path with the choices serialized as JSON; index 0 is the
        // album and 1 the camera, in the order they were added above.
        ItemSelectorDialogFragment itemSelectorDialogFragment = (ItemSelectorDialogFragment)
                ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
                        .withString("item_selector_list", mGson.toJson(itemSelectorBeans)).navigation();
        itemSelectorDialogFragment.setOnItemSelectedListener(position -> {
            if (position == 0) {
                // Runs showAlbum at once if storage permissions are held, otherwise goes through
                // the rationale or system request first.
                InspectDetailsActivityPermissionsDispatcher.showAlbumWithPermissionCheck(this);
            } else if (position == 1) {
                InspectDetailsActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
            }
            // The dialog closes after either choice.
            itemSelectorDialogFragment.finish();
        });
        itemSelectorDialogFragment.show(getSupportFragmentManager(), itemSelectorDialogFragment.getFragmentTag());
    }

    void showCamera() {
        // Request code 1001 must match the camera branch in onActivityResult; the returned file is
        // kept so the photo can be read back there.
        mTakePicFile = BusinessUtil.openCamera(this, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed: the dispatcher maps permission request codes 1 and 2 to showAlbum
        // or showCamera, or to the denial handlers.
        InspectDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Camera rationale, denial and never-ask handling reuse the storage versions, so both
     * permissions share the same dialogs and toast.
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
     * Request code 1000 must match the album branch in onActivityResult. Each call allows only
     * the images still free below 3, and results are appended.
     */
    void showAlbum() {
        // With one photo already chosen, maxSelectable is 3 - 1 = 2.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.AlbumStyle)
                .maxSelectable(3 - mSelectImgList.size())
                .thumbnailScale(0.85f)
                .imageEngine(new GlideAppEngine())
                .forResult(1000);
    }

    void showRationaleForStorage(PermissionRequest request) {
        // The dialog is built once and kept in mPermissionDenyDialog.
        if (mPermissionDenyDialog == null) {
            final CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog = (CommonDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", dialogInfo)
                    .navigation();
        }
        // the dialog is shared by the camera and storage requests, so bind the current request each time
        mPermissionDenyDialog.setOnClickLeftListener(() -> {
            // Cancelling the request ends in showDeniedForStorage or showDeniedForCamera,
            // depending on which request object was passed.
            request.cancel();
            mPermissionDenyDialog.finish();
        });
        mPermissionDenyDialog.setOnClickRightListener(() -> {
            // Proceeding asks the system for the permissions again, whose answer returns through
            // onRequestPermissionsResult.
            request.proceed();
            mPermissionDenyDialog.finish();
        });
        mPermissionDenyDialog.show(getSupportFragmentManager(), mPermissionDenyDialog.getFragmentTag());
    }

    void showDeniedForStorage() {
        // Plain denial, where a rationale is still due: only a toast, and the user may try again.
        showShortToast(R.string.permission_denied_tips);
    }


    void showNeverAskForStorage() {
        // The right-button listener is bound only when the dialog is created, since it does not
        // depend on any request.
        if (mGoSettingPage == null) {
            final CommonDialogInfo goSettingPageInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false).build();
            mGoSettingPage = (CommonDialogFragment) ARouter.getInstance()
                    .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", goSettingPageInfo)
                    .navigation();
            mGoSettingPage.setOnClickRightListener(() -> {
                // Opens the app's permission settings, then closes this screen too, so any typed
                // result and chosen photos are dropped.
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
        // Only RESULT_OK is handled; a cancelled camera or album leaves the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // The photo is added only if the prepared file exists, turned into a content URI
                // for the list.
                if (mTakePicFile != null && mTakePicFile.exists()) {
                    mSelectImgList.add(FileUtil.getImageContentUri(this, mTakePicFile));
                    mInspectPhotoAdapter.notifyDataSetChanged(mSelectImgList);
                }
            } else if (data != null && requestCode == 1000) {
                // The picks are appended to earlier photos, not replacing them.
                List<Uri> resultImgs = Matisse.obtainResult(data);
                mSelectImgList.addAll(resultImgs);
                mInspectPhotoAdapter.notifyDataSetChanged(mSelectImgList);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The result is trimmed, so input of only spaces counts as empty and is refused.
        String result = dataBinding.etResult.getText().toString().trim();
        if (TextUtils.isEmpty(result)) {
            showShortToast("请输入巡检的结果");
            return;
        }
        List<String> uriList = new ArrayList<>();
        for (int i = 0; i < mSelectImgList.size(); i++) {
            // Each content URI becomes a file path in the same order; with no photos an empty list
            // is sent.
            String obtainResult = FileUtils.getPath(this, mSelectImgList.get(i));
            uriList.add(obtainResult);
        }
        // The observer treats any emitted value as success: it shows a toast, closes the screen
        // and posts an InspectEvent on RxBus for subscribers.
        viewModel.dealWithInspect(this, mInspectBean.getId(), result, uriList).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showShortToast("巡检成功");
                finish();
                InspectEvent event = new InspectEvent();
                RxBus.getInstance().post(event);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

}
