/*
 * Account settings screen that shows the signed-in user's avatar, community, name, job number and
 * sex from UserConfig and lets the user change them. An avatar change starts in a picker dialog,
 * goes through the permission dispatcher to showCamera or showAlbum, and returns to
 * onActivityResult. There a camera photo is first cropped square; the cropped photo, or an album
 * pick, is then uploaded and saved with addUser, after which it is shown, stored in UserConfig and
 * announced with a UserHeadEvent. Sex is saved from a three-item dialog, while name and job number
 * are edited on other screens whose events refresh the labels here.
 */
package com.garvoza.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.GlideAppEngine;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.dialog.IDialog;
import com.garvoza.baselib.dialog.SYDialog;
import com.garvoza.baselib.utils.BusinessUtil;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.PermissionSettingUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.bean.ItemSelectorBean;
import com.garvoza.common.dialog.item.ItemSelectorDialogFragment;
import com.garvoza.common.fragment.CommonDialogFragment;
import com.garvoza.common.util.GlideCircleTransform;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.databinding.ActivitySettingBinding;
import com.garvoza.mine.event.NameChangeEvent;
import com.garvoza.mine.event.NameCodeEvent;
import com.garvoza.mine.event.UserHeadEvent;
import com.garvoza.mine.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * BaseActivity is parameterized with the view model returned by initViewModel and the binding for
 * the activity_setting layout, which this class reaches as viewModel and dataBinding.
 */
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding>
    implements View.OnClickListener {

    /**
     * Labels for the two avatar items; the selection listener in showSelectAvatarDialog tests
     * their positions 0 and 1, not their text.
     */
    String mTakePhoto = "拍照";
    String mAlbum = "从手机相册选择";
    /**
     * The three sex options are shown in the dialog and also sent as-is in AddUserRequest and
     * stored on the user bean, so editing one of these strings changes the saved value.
     */
    String man = "男";
    String women = "女";
    String baomi = "保密";

    /**
     * Replaced with the Uris of each album result from Matisse.
     */
    List<Uri> dataList = new ArrayList<>();
    private File mTakePicFile;
    private UCrop.Options mUCropOptions;
    /**
     * An album result whose Uri is already in this list is skipped.
     */
    private List<Uri> selectedImg = new ArrayList<>();
    /**
     * Rationale dialog, built on first need by showRationaleForStorage and then reused for both
     * camera and album requests.
     */
    private CommonDialogFragment mPermissionDenyDialog;
    /**
     * Dialog that sends the user to the permission settings page; its click listener is attached
     * only once, when the dialog is built.
     */
    private CommonDialogFragment mGoSettingPage;
    private Gson mGson = new Gson();

    /**
     * Sex options in display order. showSelectSexDialog serializes this list and maps the chosen
     * index 0, 1 or 2 back to man, women or baomi, so it must be filled by initView first.
     */
    List<ItemSelectorBean> mList = new ArrayList<>();

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Requests a translucent status bar with dark icons before the layout is inflated;
        // initView later offsets the toolbar so it is not drawn under the status bar.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    private Paint paint;

    @Override
    protected void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(30);
        // The header's toolbar becomes the action bar so the home arrow can be shown; the built-in
        // title is hidden because tvTitle carries the screen title instead.
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("账号设置");
        // All six rows share onClick, which tells them apart by view id.
        dataBinding.rlUserHead.setOnClickListener(this::onClick);
        dataBinding.rlName.setOnClickListener(this::onClick);
        dataBinding.rlSex.setOnClickListener(this::onClick);
        dataBinding.rlCode.setOnClickListener(this::onClick);
        dataBinding.rlChangePwd.setOnClickListener(this::onClick);
        dataBinding.rlLoginOut.setOnClickListener(this::onClick);


        // TextUtils.isEmpty treats null and "" alike, so either value leaves the layout's default
        // image; otherwise the URL is loaded and cropped round.
        if (!TextUtils.isEmpty(UserConfig.getInstance().getUserBean().getHeadImageUrl())) {
            GlideApp.with(this)
                .load(UserConfig.getInstance().getUserBean().getHeadImageUrl())
                .transform(new GlideCircleTransform())
                .into(dataBinding.ivUserHead);
        }
        // These labels are filled once from the cached user bean; only name, job number, sex and
        // avatar are refreshed later by this class.
        dataBinding.tvCommunity.setText(UserConfig.getInstance().getUserBean().getCommunityName());
        dataBinding.tvName.setText(UserConfig.getInstance().getUserBean().getUserName());
        dataBinding.tvCode.setText(UserConfig.getInstance().getUserBean().getJobNumber());
        dataBinding.tvSex.setText(UserConfig.getInstance().getUserBean().getSex());
        // The events carry no payload that is used here; each handler re-reads the current value
        // from UserConfig. Subscriptions go into mRxManager, which BaseActivity holds.
        mRxManager.add(RxBus.getInstance().toObservable(NameChangeEvent.class).subscribe(new Consumer<NameChangeEvent>() {
            @Override
            public void accept(NameChangeEvent nameChangeEvent) throws Exception {
                dataBinding.tvName.setText(UserConfig.getInstance().getUserBean().getUserName());
            }
        }));
        // Same pattern for the job number edited on the change-code screen.
        mRxManager.add(RxBus.getInstance().toObservable(NameCodeEvent.class).subscribe(new Consumer<NameCodeEvent>() {
            @Override
            public void accept(NameCodeEvent nameCodeEvent) throws Exception {
                dataBinding.tvCode.setText(UserConfig.getInstance().getUserBean().getJobNumber());
            }
        }));

        mList.add(new ItemSelectorBean(man));
        mList.add(new ItemSelectorBean(women));
        mList.add(new ItemSelectorBean(baomi));
    }

    /**
     * Serializes a two-item list to JSON and hands it through ARouter to the shared item-selector
     * dialog. Index 0 starts the camera path and index 1 the album path, each through the
     * permission dispatcher; the dialog is closed after any choice.
     */
    private void showSelectAvatarDialog() {
        List<ItemSelectorBean> list = new ArrayList<>();
        list.add(new ItemSelectorBean(mTakePhoto));
        list.add(new ItemSelectorBean(mAlbum));
        // The navigation result is cast directly, so the route must resolve to an
        // ItemSelectorDialogFragment.
        ItemSelectorDialogFragment fragment =
            (ItemSelectorDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
                .withString("item_selector_list", mGson.toJson(list))
                .navigation();
        fragment.setOnItemSelectedListener(which -> {
            // 拍照
            if (which == 0) {
                SettingActivityPermissionsDispatcher.showCameraWithPermissionCheck(
                    SettingActivity.this);
            } else if (which == 1) {
                SettingActivityPermissionsDispatcher.showAlbumWithPermissionCheck(
                    SettingActivity.this);
            }
            fragment.finish();
        });
        fragment.show(getSupportFragmentManager(), fragment.getFragmentTag());
    }

    /**
     * Uses the same selector dialog, fed with mList. For the chosen index the label changes at
     * once, then addUser is sent with the user id and the option text; only when its LiveData
     * emits is the bean's sex set, persisted with refreshLocationData and a toast shown. An index
     * outside 0 to 2 only closes the dialog.
     */
    private void showSelectSexDialog() {
        ItemSelectorDialogFragment fragment =
            (ItemSelectorDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment")
                .withString("item_selector_list", mGson.toJson(mList))
                .navigation();
        fragment.setOnItemSelectedListener(which -> {
            if (which == 0) {
                dataBinding.tvSex.setText(man);
                // Concatenating with "" gives the id's String form, e.g. 42 becomes "42"; this
                // two-argument request carries just the id and the sex text.
                AddUserRequest request = new AddUserRequest("" + UserConfig.getInstance().getUserBean().getUserId(), man);
                // Observing with this activity as owner means the callback is not delivered once
                // the activity is destroyed.
                viewModel.addUser(request).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        UserConfig.getInstance().getUserBean().setSex(man);
                        UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                        showShortToast("性别修改成功");
                    }
                });
            } else if (which == 1) {
                dataBinding.tvSex.setText(women);
                AddUserRequest request = new AddUserRequest("" + UserConfig.getInstance().getUserBean().getUserId(), women);
                viewModel.addUser(request).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        UserConfig.getInstance().getUserBean().setSex(women);
                        UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                        showShortToast("性别修改成功");
                    }
                });
            } else if (which == 2) {
                dataBinding.tvSex.setText(baomi);
                AddUserRequest request = new AddUserRequest("" + UserConfig.getInstance().getUserBean().getUserId(), baomi);
                viewModel.addUser(request).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        UserConfig.getInstance().getUserBean().setSex(baomi);
                        UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                        showShortToast("性别修改成功");
                    }
                });
            }
            fragment.finish();
        });
        fragment.show(getSupportFragmentManager(), fragment.getFragmentTag());
    }

    @NonNull
    @Override
    protected SettingViewModel initViewModel() {
        // ViewModelProvider scoped to this activity returns the same SettingViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    /**
     * The view model toasts the error's message; a failed upload or save closes the "正在上传..." dialog.
     */
    @Override
    protected void showError(Object errorMsg) {
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        // A click on any view not listed here does nothing.
        int id = v.getId();
        if (id == R.id.rl_user_head) {
            // 拍照从相册选择
            showSelectAvatarDialog();
        } else if (id == R.id.rl_name) {
            ARouter.getInstance().build("/mine/ChangeNameActivity").navigation();
        } else if (id == R.id.rl_sex) {
            showSelectSexDialog();
        } else if (id == R.id.rl_code) {
            ARouter.getInstance().build("/mine/ChangeCodeActivity").navigation();
        } else if (id == R.id.rl_change_pwd) {
            ARouter.getInstance().build("/mine/ChangePasswordActivity").navigation();
        } else if (id == R.id.rl_login_out) {
            showLogoutDialog();
        }
    }

    /**
     * Builds the logout confirmation from dialog_login_out with a 0.74 screen-width factor and a
     * 0.6 background factor; back press and outside taps both cancel it.
     */
    private void showLogoutDialog() {
        new SYDialog.Builder(this).setDialogView(R.layout.dialog_login_out)
            .setAnimStyle(R.style.AnimUp)
            .setScreenWidthP(0.74f)
            .setGravity(Gravity.CENTER)
            .setWindowBackgroundP(0.6f)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setBuildChildListener(new IDialog.OnBuildListener() {
                @Override
                public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                    AppCompatButton btnSure = view.findViewById(R.id.btn_sure);
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm hands off to BusinessUtil.reLogin and does not dismiss the
                            // dialog here.
                            BusinessUtil.reLogin();
                        }
                    });
                    AppCompatButton btnCancel = view.findViewById(R.id.btn_cancel);
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            })
            .show();
    }


    /**
     * Called by the dispatcher once camera and storage permissions are held. The returned File is
     * kept so onActivityResult can crop the photo when it comes back under request code 1001.
     */
    void showCamera() {
        // Fully qualified because the imported BusinessUtil is a different class with the same
        // simple name.
        mTakePicFile = com.garvoza.common.util.BusinessUtil.openCameraFace(this, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, crop or album result ends here without changing anything.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 1001 is the code passed to openCameraFace. If mTakePicFile is null or the file is
            // gone, nothing happens and no crop starts.
            case 1001:
                // 裁剪头像
                if (mTakePicFile != null && mTakePicFile.exists()) {
                    Uri src = FileUtil.getImageContentUri(SettingActivity.this, mTakePicFile);
                    // The photo is cropped into a new random destination Uri; the crop result
                    // returns under case 69.
                    cropPic(src, BusinessUtil.getRandomFileUri());
                }
                break;
            // 69 is the request code UCrop's start(Activity) uses, so this branch receives the
            // cropped image, whose output Uri is turned into a file path for upload.
            case 69:
                // 上传裁剪后的头像
                if (data != null) {
                    // The progress dialog stays up across both requests and is dismissed at the
                    // end of the inner callback.
                    showDialog("正在上传...");
                    // The value this upload emits, named userUid, is both stored as headImageUrl
                    // and loaded by Glide, so it is the image address.
                    viewModel.uploadHeadImage(this, FileUtils.getPath(this, UCrop.getOutput(data))).observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String userUid) {
                            // Of the 32 arguments only the 10th, the image address, and the 11th,
                            // the user id string, are set; every other field is null.
                            AddUserRequest request = new AddUserRequest(null, null, null, null,
                                    null, null, null, null,
                                    null, userUid, "" + UserConfig.getInstance().getUserBean().getUserId(),
                                    null, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null);
                            viewModel.addUser(request).observe(SettingActivity.this, new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    // Only after addUser emits is the new image shown and stored,
                                    // so a failed save leaves the old avatar in place.
                                    GlideApp.with(SettingActivity.this)
                                            .load(userUid)
                                            .transform(new GlideCircleTransform())
                                            .into(dataBinding.ivUserHead);
                                    UserConfig.getInstance().getUserBean().setHeadImageUrl(userUid);
                                    UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                                    UserHeadEvent userHeadEvent = new UserHeadEvent();
                                    // Posted after UserConfig is updated, so any subscriber that
                                    // reads UserConfig sees the new image.
                                    RxBus.getInstance().post(userHeadEvent);
                                    dismissDialog();
                                }
                            });
                        }
                    });
                }
                break;
            // 1000 is the code passed to Matisse.forResult in showAlbum. Unlike the camera path,
            // the picked image is uploaded uncropped, as the path of the original file.
            case 1000:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // showAlbum allows one selection, so this list normally holds a single Uri
                        // and the loop runs once.
                        dataList = Matisse.obtainResult(data);
                        for (int i = 0; i < dataList.size(); i++) {
                            // 去除重复数据
                            if (!selectedImg.contains(dataList.get(i))) {
                                // 选择成功的回调，这里返回的是原图的uri，可自行转换，例如Path
                                String path = FileUtils.getPath(this, dataList.get(i));
                                showDialog("正在上传...");
                                // Each upload runs the same two-step chain as the crop branch:
                                // upload, then addUser with the returned address.
                                viewModel.uploadHeadImage(this, path).observe(this, new Observer<String>() {
                                    @Override
                                    public void onChanged(String userUid) {
                                        AddUserRequest request = new AddUserRequest(null, null, null, null,
                                                null, null, null, null,
                                                null, userUid, "" + UserConfig.getInstance().getUserBean().getUserId(),
                                                null, null, null, null,
                                                null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null);
                                        viewModel.addUser(request).observe(SettingActivity.this, new Observer<String>() {
                                            @Override
                                            public void onChanged(String s) {
                                                GlideApp.with(SettingActivity.this)
                                                        .load(userUid)
                                                        .transform(new GlideCircleTransform())
                                                        .into(dataBinding.ivUserHead);
                                                UserConfig.getInstance().getUserBean().setHeadImageUrl(userUid);
                                                UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                                                UserHeadEvent userHeadEvent = new UserHeadEvent();
                                                RxBus.getInstance().post(userHeadEvent);
                                                dismissDialog();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                }

                break;
            // Request codes other than 1001, 69 and 1000 are left to the call to super.
            default:
                break;
        }
    }

    // Delegate the permission handling to the dispatcher
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher reacts only to its own request codes 2 and 3 and ignores all others.
        SettingActivityPermissionsDispatcher
                .onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The camera rationale reuses the storage dialog but passes the camera PermissionRequest, so
     * proceeding asks for camera and storage together.
     */
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleForStorage(request);
    }

    /**
     * A camera denial shows the same toast as a storage denial.
     */
    void showDeniedForCamera() {
        showDeniedForStorage();
    }

    /**
     * A permanent camera denial opens the same settings dialog as storage.
     */
    void showNeverAskForCamera() {
        showNeverAskForStorage();
    }

    /**
     * 从相册选择图片
     */
    void showAlbum() {
        // One image at a time, thumbnails loaded through Glide; the result returns to
        // onActivityResult under code 1000.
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
     * The dialog is built once and cached; its listeners are set again on every call, so they act
     * on the current request.
     */
    void showRationaleForStorage(PermissionRequest request) {
        // Neither back nor an outside tap closes this dialog, so the user must pick: the left
        // button cancels the request, which ends in the denial toast, and the right button asks
        // the system again.
        if (null == mPermissionDenyDialog) {
            CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.need_permission_tips))
                    .setCancelable(false)
                    .setOutSideCancelable(false)
                    .build();
            mPermissionDenyDialog = (CommonDialogFragment) ARouter
                    .getInstance()
                    .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", dialogInfo)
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
        // Shown when the user refuses permission but can still be asked again later.
        showShortToast(R.string.permission_denied_tips);
    }

    void showNeverAskForStorage() {
        // The right button opens the permission settings page, then closes the dialog and finishes
        // this activity as well; the left button is hidden.
        if (null == mGoSettingPage) {
            CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                    .setTitle(getResources().getString(R.string.jump_to_permission_setting))
                    .setShowLeftBtn(false)
                    .build();
            mGoSettingPage = (CommonDialogFragment) ARouter.getInstance()
                    .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                    .withParcelable("common_dialog_info", dialogInfo)
                    .navigation();
            mGoSettingPage.setOnClickRightListener(() -> {
                PermissionSettingUtil.start(this, false);
                mGoSettingPage.finish();
                finish();
            });
        }
        mGoSettingPage.show(getSupportFragmentManager(), mGoSettingPage.getFragmentTag());
    }

    /**
     * Crops src into dest at a fixed 1:1 ratio with options built once and cached. Only the scale
     * gesture is allowed in the first gesture tab and none in the other two; bottom controls and
     * the grid are hidden and free-style cropping is off, so the frame stays square. The result
     * returns under case 69.
     */
    private void cropPic(Uri src, Uri dest) {
        if (null == mUCropOptions) {
            mUCropOptions = new UCrop.Options();
            mUCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
            mUCropOptions.setHideBottomControls(true);
            mUCropOptions.setShowCropGrid(false);
            // title color
            mUCropOptions
                    .setToolbarColor(getResources().getColor(R.color.primary_black));
            // status bar color
            mUCropOptions.setStatusBarColor(
                    getResources().getColor(R.color.primary_black));
            mUCropOptions.setFreeStyleCropEnabled(false);
        }
        UCrop.of(src, dest)
                .withAspectRatio(1, 1)
                .withOptions(mUCropOptions)
                .start(this);
    }

}
