/*
 * Screen for submitting a patrol report: initData parses the injected JSON in mResult into a
 * PatrolReportBean and fills the location, user, time and type fields. Photos are taken with the
 * camera under request 1001, watermarked in place and added as content Uris to mSelectImgList, the
 * list the grid adapter shares for display, deletion and preview. The normal/abnormal toggles set
 * mStatus, and the commit button checks the text and photos before sending the bean id, text,
 * status and file paths through the view model; a reply posts a PatrolReportEvent and closes the
 * screen. Tapping a photo opens a preview with a shared-element transition, and onActivityReenter
 * plus the exit callback remap that element when the user comes back on a different photo.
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

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.FileUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.utils.TimeUtil;
import com.garvoza.common.activity.ImagePreviewActivity;
import com.garvoza.common.bean.UriBean;
import com.garvoza.common.event.PatrolReportEvent;
import com.garvoza.common.util.BusinessUtil;
import com.garvoza.common.util.ClickUtils;
import com.garvoza.common.util.PhotoUtil;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityPatrolReportBinding;
import com.garvoza.workorder.MenuListener;
import com.garvoza.workorder.adapter.AddPhotoAdapter;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.PatrolReportBean;
import com.garvoza.workorder.viewmodel.PatrolReportViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 巡更上报
 */
public class PatrolReportActivity extends BaseActivity<PatrolReportViewModel, ActivityPatrolReportBinding> implements MenuListener.OnRecyclerItemClickListener, AddPhotoAdapter.DeleteFaceBackImgListener, MenuListener.OnItemClickListenerForShow, View.OnClickListener {

    /**
     * JSON text written by the generated injector from the "result" extra; it is package-private
     * so that injector in the same package can assign it, and initData turns it into
     * mPatrolReportBean.
     */
    String mResult;
    private AddPhotoAdapter mAddPhotoAdapter;
    List<String> list = new ArrayList<>();
    /**
     * Target file handed to the camera in onItemClick and read back in onActivityResult once
     * request 1001 returns.
     */
    private File mTakePicFile;
    /**
     * Content Uris of the chosen photos; the same list instance is passed to the adapter, so
     * adding or removing here changes what the grid shows once the adapter is notified.
     */
    private List<Uri> mSelectImgList = new ArrayList<>();
    private ArrayList<UriBean> mUriBeans = new ArrayList<>();
    private PatrolReportBean mPatrolReportBean;
    private Gson mGson = new Gson();
    /**
     * Report status sent on commit: 1 after tapping the normal option, 0 after the abnormal one;
     * it starts at 1, matching the icons initData sets.
     */
    private int mStatus = 1;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_report;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("巡更上报");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Shares mSelectImgList with the adapter rather than a copy; the grid has three columns.
        mAddPhotoAdapter = new AddPhotoAdapter(this, mSelectImgList, 5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.recyclerView.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnItemClickListener(this);
        mAddPhotoAdapter.setOnItemClickListenerForShow(this);
        mAddPhotoAdapter.setOnItemDeleteListener(this);
        dataBinding.tvCommit.setOnClickListener(this);
        dataBinding.llNormal.setOnClickListener(this);
        dataBinding.llAbnormal.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, int viewType) {
        // Request code 1001 must match the case in onActivityResult, otherwise the captured photo
        // is never added.
        mTakePicFile = BusinessUtil.openCamera(this, 1001);
    }


    /**
     * For each selected Uri, decodes the image, rotates it by the angle read from its real file
     * path, overlays the watermark in the centre and saves it as a new timestamp-named JPEG under
     * the external Pictures directory, appending that path to the list field.
     */
    protected void markList() {
        for (int i = 0; i < mSelectImgList.size(); i++) {
            Uri source = mSelectImgList.get(i);
            try {
                InputStream imgStream = getContentResolver().openInputStream(source);//获取图片流
                String filePath = FileUtil.getRealPathFromURI(this, source);//文件真实路径
                Bitmap imgBitmap = BitmapFactory.decodeStream(imgStream);//图片
                int bitmapDegree = PhotoUtil.readPictureDegree(filePath);//获取图片角度
                Bitmap newBitmap = PhotoUtil.rotateImageView(bitmapDegree, imgBitmap);//旋转图片
                //水印逻辑
                Bitmap waterMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shuiyin);//水印图片
                Bitmap newWaterMarkBitmap = PhotoUtil.createWaterMaskCenter(this, newBitmap, waterMarkBitmap);
                File directory = new File(Environment.getExternalStorageDirectory(), "Pictures");
                String name = System.currentTimeMillis() + ".jpg";
                File dest = new File(directory, name);
                PhotoUtil.saveImage(newWaterMarkBitmap, dest.getAbsolutePath());
                list.add(dest.getAbsolutePath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the camera file, rotates it upright, draws the watermark in the centre and
     * overwrites the same file; returns whatever saveImage reports.
     */
    protected boolean mark() {
        Bitmap imgBitmap = BitmapFactory.decodeFile(mTakePicFile.getAbsolutePath());
        int bitmapDegree = PhotoUtil.readPictureDegree(mTakePicFile.getAbsolutePath());
        Bitmap newBitmap = PhotoUtil.rotateImageView(bitmapDegree, imgBitmap);
        //水印逻辑开始
        Bitmap waterMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shuiyin);//水印图片
        Bitmap newWaterMarkBitmap = PhotoUtil.createWaterMaskCenter(this, newBitmap, waterMarkBitmap);
        return PhotoUtil.saveImage(newWaterMarkBitmap, mTakePicFile.getAbsolutePath());
    }

    @Override
    public void delete(int position) {
        // Position comes from the adapter and indexes the shared list directly.
        mSelectImgList.remove(position);
        mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // A cancelled or failed capture leaves no file, so nothing is added in that
                    // case.
                    if (mTakePicFile != null && mTakePicFile.exists()) {
                        // Watermarking runs before the content Uri is built, so the stored and
                        // displayed image is already the marked one.
                        mark();
                        mSelectImgList.add(FileUtil.getImageContentUri(this, mTakePicFile));
                        mAddPhotoAdapter.notifyDataSetChanged(mSelectImgList);
                    }
                    break;
            }
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_normal) {
            mStatus = 1;
            // The selected option always gets the ic_normal drawable and the other one
            // ic_abnormal, so the two icons swap on each choice.
            dataBinding.ivNormal.setBackgroundResource(R.drawable.ic_normal);
            dataBinding.ivAbnormal.setBackgroundResource(R.drawable.ic_abnormal);
        } else if (v.getId() == R.id.ll_abnormal) {
            mStatus = 0;
            dataBinding.ivNormal.setBackgroundResource(R.drawable.ic_abnormal);
            dataBinding.ivAbnormal.setBackgroundResource(R.drawable.ic_normal);
        } else if (v.getId() == R.id.tv_commit) {
            if (ClickUtils.isDoubleClick()) {
                return;
            }
            // Checks run in order: empty text, text longer than 300 characters (301 is rejected,
            // 300 passes), then no photos; the first failure shows a toast and stops.
            String content = Objects.requireNonNull(dataBinding.etContent.getText()).toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
            if (!TextUtils.isEmpty(content) && content.length() > 300) {
                ToastUtils.showShort("字数不能超过300");
                return;
            }
            if (CollectionsUtils.isEmpty(mSelectImgList)) {
                ToastUtils.showShort("照片不能为空");
                return;
            }
            // Local list shadows the field; it holds file paths resolved from each content Uri in
            // selection order.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mSelectImgList.size(); i++) {
                list.add(FileUtils.getPath(this, mSelectImgList.get(i)));
            }
            // Without a bean parsed in initData, tapping commit sends nothing and gives no
            // message.
            if (mPatrolReportBean != null) {
                viewModel.reportPatrol(this,
                        mPatrolReportBean.getId(),
                        content,
                        mStatus,
                        list)
                        .observe(this, new androidx.lifecycle.Observer<EmptyDataBean>() {
                            @Override
                            public void onChanged(EmptyDataBean emptyDataBean) {
                                // Other screens can listen for this RxBus event to refresh after a
                                // report is sent; the activity then closes.
                                PatrolReportEvent patrolReportEvent = new PatrolReportEvent();
                                RxBus.getInstance().post(patrolReportEvent);
                                ToastUtils.showShort("上报成功");
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        try {
            // A JsonSyntaxException leaves mPatrolReportBean null and shows a toast asking the
            // user to scan the patrol code, so none of the fields below are filled.
            mPatrolReportBean = gson.fromJson(mResult, PatrolReportBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            ToastUtils.showShort("请扫巡更码");
        }
        if (mPatrolReportBean != null) {
            // Community, building, unit and point names are joined with no separator between them.
            dataBinding.tvAddress.setText(mPatrolReportBean.getCommunityName() + mPatrolReportBean.getBuildName() + mPatrolReportBean.getUnitName() + mPatrolReportBean.getName());
            dataBinding.tvName.setText(UserConfig.getInstance().getUserBean().getUserName());
            dataBinding.tvTime.setText(TimeUtil.getCurrentDay(TimeUtil.dateFormatYMDHM));
            dataBinding.ivNormal.setBackgroundResource(R.drawable.ic_normal);
            dataBinding.ivAbnormal.setBackgroundResource(R.drawable.ic_abnormal);
            // Patrol types 0, 1, 3 and 4 have labels; a null or any other value, such as 2, leaves
            // tvType unchanged.
            if (mPatrolReportBean.getPatrolType() != null) {
                if (mPatrolReportBean.getPatrolType() == 0) {
                    dataBinding.tvType.setText("设备巡更");
                } else if (mPatrolReportBean.getPatrolType() == 1) {
                    dataBinding.tvType.setText("治安巡检");
                } else if (mPatrolReportBean.getPatrolType() == 3) {
                    dataBinding.tvType.setText("其他");
                } else if (mPatrolReportBean.getPatrolType() == 4) {
                    dataBinding.tvType.setText("管家巡更");
                }
            }
        }
    }


    @Override
    protected PatrolReportViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider.get(PatrolReportViewModel.class);
    }

    @Override
    public void onItemClickForShow(View view, int position) {
        // Rebuilt on each tap so the preview gets the current photos even after deletions.
        mUriBeans.clear();
        for (int i = 0; i < mSelectImgList.size(); i++) {
            UriBean uriBean = new UriBean(mSelectImgList.get(i));
            mUriBeans.add(uriBean);
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("index", position);
        // The preview reads the start position under "index" and the photos under "aaa"; both keys
        // must match what that activity expects.
        intent.putParcelableArrayListExtra("aaa", mUriBeans);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String transitionName = ViewCompat.getTransitionName(view);
            // Throws if the tapped view has no transition name, because the scene transition needs
            // one.
            Objects.requireNonNull(transitionName);
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view,transitionName);
            ActivityCompat.startActivity(this, intent, activityOptionsCompat.toBundle());
        }else {
            startActivity(intent);
        }
        // Registered after launch so that, on return, sharedElementCallback can point the
        // transition at the photo the preview ended on.
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);

    }


    /**
     * Extras the preview returns on reenter, with the keys "start" and "current"; it is set in
     * onActivityReenter and used once by the callback.
     */
    private Bundle mTmpReenterState;
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mTmpReenterState != null) {
                int startingPosition = mTmpReenterState.getInt("start");
                int currentPosition = mTmpReenterState.getInt("current");
                // Example: the preview opened on photo 0 and the user swiped to photo 2, so the
                // add_img view at adapter position 2 becomes the "share" element; if that holder
                // is not laid out, the default mapping stays.
                if (startingPosition != currentPosition) {
                    //如果当前位置改变（在viewPager中切换图片）将当前位置的图片设置为共享元素
                    RecyclerView.ViewHolder holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(currentPosition);
                    View newSharedElement = holder == null ? null : holder.itemView.findViewById(R.id.add_img);
                    if (newSharedElement != null) {
                        names.clear();
                        names.add("share");
                        sharedElements.clear();
                        sharedElements.put("share", newSharedElement);
                    }
                }
                // Cleared after one use so later transitions fall back to the default mapping.
                mTmpReenterState = null;
            }
        }
    };

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Runs before the shared elements are mapped, which gives the callback the preview's
        // positions.
        mTmpReenterState = data.getExtras();
    }


}
