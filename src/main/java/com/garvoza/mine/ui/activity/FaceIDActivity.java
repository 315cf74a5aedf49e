/*
 * Shows the user's face image and lets them add or replace it by picking a photo from the album or
 * taking one with the camera. The view model's face-data LiveData supplies a URL, which is kept in
 * mFaceUrl and decides whether the add button and oval overlay are shown. Either button opens a
 * two-item selector whose choice passes through FaceIDActivityPermissionsDispatcher before the
 * picker (request 1000) or the camera (request 1001) starts. onActivityResult sends the chosen
 * image to a square UCrop crop. When the crop returns, it uploads the image as new face data while
 * mFaceUrl is empty, and as an update otherwise.
 */
package com.garvoza.mine.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.common.util.GlideCircleTransform;
import com.garvoza.mine.R;
import com.garvoza.mine.databinding.ActivityFaceIdBinding;
import com.garvoza.mine.viewmodel.FaceIDViewModel;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

public class FaceIDActivity extends BaseActivity<FaceIDViewModel, ActivityFaceIdBinding> implements View.OnClickListener {

    /**
     * Serializes the selector item list into the string argument the selector dialog receives.
     */
    private Gson mGson = new Gson();
    /**
     * The latest URL from the view model's face-data LiveData; after a crop, empty or null means
     * add and anything else means update.
     */
    private String mFaceUrl;
    /**
     * The file returned by openCameraFace in showCamera; it is read when request 1001 comes back,
     * so the photo can be found after the camera closes.
     */
    private File mTakePicFile;

    /**
     * The rationale dialog, created on first use and then reused by both storage and camera.
     */
    private CommonDialogFragment mPermissionDenyDialog;
    /**
     * Crop options, built on the first crop and reused for later ones.
     */
    private UCrop.Options mUCropOptions;
    /**
     * Filled from the Matisse result; only the first URI is cropped.
     */
    private List<Uri> mUris = new ArrayList<>();
    private List<String> mPaths = new ArrayList<>();
    /**
     * The go-to-settings dialog; its confirm listener is attached only when it is created.
     */
    private CommonDialogFragment mGoSettingPage;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Runs before the layout is set, so the status bar style applies from the first frame.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_id;
    }

    @Override
    protected FaceIDViewModel initViewModel() {
        return new ViewModelProvider(this).get(FaceIDViewModel.class);
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Pairs with the translucent status bar set in doBeforeSetContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("人脸数据");

        // Both buttons share onClick, which opens the same selector for each.
        dataBinding.btnAddFace.setOnClickListener(this);
        dataBinding.btnModify.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Hides the add button and oval once a URL exists and shows them again when it is empty or
        // null; the image is loaded in both cases.
        viewModel.getFaceData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                mFaceUrl = url;
                if (TextUtils.isEmpty(mFaceUrl)) {
                    dataBinding.btnAddFace.setVisibility(View.VISIBLE);
                    dataBinding.viewOval.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.btnAddFace.setVisibility(View.GONE);
                    dataBinding.viewOval.setVisibility(View.GONE);
                }
                GlideApp.with((Context) context).load(url).transform(new GlideCircleTransform()).into(dataBinding.ivFace);
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onClick(View v) {
        // Add and modify start the same flow; whether the result is added or updated is decided
        // later by mFaceUrl.
        if (v.getId() == R.id.btn_add_face) {
            showSelectAvatarDialog();
        } else if (v.getId() == R.id.btn_modify) {
            showSelectAvatarDialog();
        }
    }

    private void showSelectAvatarDialog() {
        // The order matters: index 0 (album) and index 1 (camera) must match the positions checked
        // in the listener below.
        List<ItemSelectorBean> itemSelectorBeanList = new ArrayList<>();
        itemSelectorBeanList.add(new ItemSelectorBean("相册"));
        itemSelectorBeanList.add(new ItemSelectorBean("拍照"));

        // The list reaches the dialog as a JSON string through ARouter; the cast relies on the
        // route resolving to ItemSelectorDialogFragment.
        ItemSelectorDialogFragment fragment = (ItemSelectorDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment").withString("item_selector_list", mGson.toJson(itemSelectorBeanList)).navigation();
        // Each choice goes through the dispatcher, so the permission check runs before the picker
        // or camera opens; the dialog closes after either choice.
        fragment.setOnItemSelectedListener(position -> {
            if (position == 0) {
                FaceIDActivityPermissionsDispatcher.showAlbumWithPermissionCheck(this);
            } else if (position == 1) {
                FaceIDActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
            }
            fragment.finish();
        });
        fragment.show(getSupportFragmentManager(), fragment.getFragmentTag());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, camera or crop, are ignored.
        if (resultCode == RESULT_OK) {
            // 1001 is the code showCamera passes to openCameraFace; the file must exist, or there
            // is nothing to crop. Its content URI is cropped into a fresh random destination.
            if (requestCode == 1001 && mTakePicFile != null && mTakePicFile.exists()) {
                // 拍照，裁剪照片
                cropPic(FileUtil.getImageContentUri(this, mTakePicFile), BusinessUtil.getRandomFileUri());
                // Returns so a camera result does not fall through to the other branches.
                return;
            } else if (requestCode == 1000 && resultCode == RESULT_OK) {
                // 相册获取，裁剪照片
                if (data != null) {
                    // 1000 matches forResult in showAlbum; maxSelectable is 1, so the first URI is
                    // the picked image.
                    mUris = Matisse.obtainResult(data);
                    mPaths = Matisse.obtainPathResult(data);
                    if (mUris != null && mUris.get(0) != null) {
                        cropPic(mUris.get(0), BusinessUtil.getRandomFileUri());
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
                //裁剪完成返回的图片的uri
                Uri uri = UCrop.getOutput(data);
                // With no crop output there is nothing to upload.
                if (uri == null) return;
                // For example, on the first visit mFaceUrl is empty, so the crop is added; once
                // the observer has stored a URL, a later crop goes to updateFaceData.
                if (TextUtils.isEmpty(mFaceUrl)) {
                    addFaceData(uri);
                } else {
                    updateFaceData(uri);
                }
            }
        }
    }

    /**
     * Turns the cropped URI into a file path for the view model, then observes the LiveData it
     * returns and shows the resulting URL as a circular image.
     */
    private void addFaceData(Uri uri) {
        viewModel.addFaceData(this, FileUtils.getPath(this, uri)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                dataBinding.btnAddFace.setVisibility(View.GONE);
                dataBinding.viewOval.setVisibility(View.GONE);
                GlideApp.with((Context) context).load(url).transform(new GlideCircleTransform()).into(dataBinding.ivFace);
            }
        });
    }

    /**
     * Does the same as addFaceData, but calls the view model's update method; the add controls are
     * hidden here too.
     */
    private void updateFaceData(Uri uri) {
        viewModel.updateFaceData(this, FileUtils.getPath(this, uri)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                dataBinding.btnAddFace.setVisibility(View.GONE);
                dataBinding.viewOval.setVisibility(View.GONE);
                GlideApp.with((Context) context).load(url).transform(new GlideCircleTransform()).into(dataBinding.ivFace);
            }
        });
    }

    /**
     * 裁剪照片
     */
    private void cropPic(@NonNull Uri imagePath,
                         @NonNull Uri destinationUri) {

        // 裁剪后设置相关参数
        if (mUCropOptions == null) {
            // Only scaling is enabled on the first gesture tab, with bottom controls, grid and
            // free-style cropping off, so the user can only zoom inside the fixed frame.
            mUCropOptions = new UCrop.Options();
            mUCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
            mUCropOptions.setHideBottomControls(true);
            mUCropOptions.setShowCropGrid(false);
            mUCropOptions.setToolbarColor(getResources().getColor(R.color.primary_black));
            mUCropOptions.setStatusBarColor(getResources().getColor(R.color.primary_black));
            mUCropOptions.setFreeStyleCropEnabled(false);
        }

        // A 1:1 ratio makes the crop square.
        UCrop uCrop = UCrop.of(imagePath, destinationUri)
                .withAspectRatio(1, 1)
                .withOptions(mUCropOptions);
        // Starts UCrop for a result with UCrop.REQUEST_CROP, which the last branch of
        // onActivityResult handles.
        uCrop.start(this);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showAlbum() {
        // A single-image picker with request code 1000, which onActivityResult matches.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.AlbumStyle)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideAppEngine())
                .forResult(1000);
    }

    /**
     * The left button cancels the request, which reports a denial; the right button proceeds,
     * which asks the system again. The camera flow reuses this method as well.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForStorage(final PermissionRequest request) {
        // The dialog is created once; its listeners are set again on every call, so they act on
        // the current request.
        if (mPermissionDenyDialog == null) {
            CommonDialogInfo commonDialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog = (CommonDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment").withParcelable("common_dialog_info", commonDialogInfo).navigation();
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

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForStorage() {
        // Reached when a permission is refused or the rationale is cancelled.
        showShortToast(R.string.permission_denied_tips);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForStorage() {
        // The confirm button opens the permission settings and also finishes this activity, so the
        // user comes back to the previous screen.
        if (mGoSettingPage == null) {
            CommonDialogInfo info = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false)
                    .build();
            mGoSettingPage = (CommonDialogFragment) ARouter.getInstance().build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment").withParcelable("common_dialog_info", info).navigation();
            mGoSettingPage.setOnClickRightListener(() -> {
                        PermissionSettingUtil.start(this, false);
                        mGoSettingPage.finish();
                        finish();
                    }
            );
        }
        mGoSettingPage.show(getSupportFragmentManager(), mGoSettingPage.getFragmentTag());
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void showCamera() {
        // Launches the camera with request 1001 and keeps the target file for onActivityResult.
        mTakePicFile = BusinessUtil.openCameraFace(this, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is required; without it, a granted permission would never start
        // showAlbum or showCamera.
        FaceIDActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        // The camera reuses the storage rationale, denial and settings dialogs, so both flows show
        // the same text.
        showRationaleForStorage(request);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        showDeniedForStorage();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        showNeverAskForStorage();
    }
}
