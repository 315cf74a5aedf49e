/*
 * Lists forms for a status and the user's community in one large page, and lets the user pick a
 * file to upload against a chosen form. Tapping a row's upload view stores that form's id in
 * mFormId and runs the storage permission check in FormFillInFragmentPermissionsDispatcher. When
 * that check passes, the system file picker opens. onActivityResult turns the chosen file into a
 * multipart part and uploads it with mFormId. A successful upload posts UploadSuccessEvent, and
 * the bus subscription then requests the form list again.
 */
package com.garvoza.workorder.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvoza.baselib.base.BaseFragment;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.common.event.UploadSuccessEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.FragmentFormFillInBinding;
import com.garvoza.workorder.adapter.FormFillInAdapter;
import com.garvoza.workorder.bean.FormBean;
import com.garvoza.workorder.bean.request.FormRequest;
import com.garvoza.workorder.ui.activity.FormFillInActivity;
import com.garvoza.workorder.viewmodel.FormBillInViewModel;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormFillInFragment extends BaseFragment<FormBillInViewModel, FragmentFormFillInBinding> {

    private FormFillInAdapter mFormFillInAdapter;

    /**
     * 表单审批状态
     */
    private String mStatus;

    /**
     * 当前页码
     */
    private int mPageNum = 1;


    /**
     * 分页大小
     */
    private int mPageSize = 1000;


    /**
     * Refreshed from the logged-in user before each list request.
     */
    private String mCommunityId;


    /**
     * Set when a row's upload view is tapped and read in onActivityResult, so it must keep its
     * value from the tap until the file picker returns.
     */
    private String mFormId;

    /**
     * The status goes into the argument bundle and is copied into mStatus in onStart.
     */
    public static FormFillInFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        FormFillInFragment fragment = new FormFillInFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_form_fill_in;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            mStatus = getArguments().getString("status");
        }

        // Each UploadSuccessEvent rebuilds the request with the same page, size and status as the
        // first load, so the full list is fetched again.
        mRxManager.add(RxBus.getInstance().toObservable(UploadSuccessEvent.class).subscribe(new Consumer<UploadSuccessEvent>() {
            @Override
            public void accept(UploadSuccessEvent uploadSuccessEvent) throws Exception {
                mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
                // 表单管理查询请求实体类
                FormRequest formRequest = new FormRequest(mCommunityId, mPageNum, mPageSize, mStatus);
                mViewModel.getFormList(formRequest);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        FormFillInActivity activity = (FormFillInActivity) getActivity();
    }

    @Override
    protected FormBillInViewModel initViewModel() {
        return new ViewModelProvider(this).get(FormBillInViewModel.class);
    }

    @Override
    protected void lazyInit() {
        initRecyclerView();

        // Page 1 with a page size of 1000 fetches up to 1000 forms in one request, so this screen
        // has no paging.
        mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
        // 表单管理查询请求实体类
        FormRequest formRequest = new FormRequest(mCommunityId, mPageNum, mPageSize, mStatus);
        mViewModel.getFormList(formRequest).observe(this, new Observer<FormBean>() {
            @Override
            public void onChanged(FormBean formBean) {
                // Each result replaces the whole list rather than appending to it.
                mFormFillInAdapter.setNewInstance(formBean.getRecords());
                mFormFillInAdapter.setStatus(mStatus);
            }
        });
    }

    private void initRecyclerView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // requireNonNull makes a detached fragment fail here instead of later inside the divider
        // setup.
        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(Objects.requireNonNull(getActivity()), RecyclerView.VERTICAL);
        lineDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_horizontal)));
        mDataBinding.recyclerView.addItemDecoration(lineDividerItemDecoration);
        mFormFillInAdapter = new FormFillInAdapter(R.layout.item_form);
        mDataBinding.recyclerView.setAdapter(mFormFillInAdapter);

        // Only taps on a row's upload view reach the listener below; taps on the rest of the row
        // are not handled.
        mFormFillInAdapter.addChildClickViewIds(R.id.tv_upload);
        mFormFillInAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                FormBean.RecordsBean item = mFormFillInAdapter.getData().get(position);
                mFormId = item.getFormId();
                // Goes through the dispatcher instead of calling openFolder directly so the
                // storage permissions are held first. When they are missing, the picker opens from
                // onRequestPermissionsResult after a grant.
                FormFillInFragmentPermissionsDispatcher.openFolderWithPermissionCheck(FormFillInFragment.this);
            }
        });
    }



    void openFolder() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required; without it, a grant from the permission dialog never opens
        // the picker.
        FormFillInFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = data.getData();
                // The content Uri is resolved to a file path because the upload reads a File. If
                // no path is found, the pick is dropped without any message.
                String path = FileUtils.getPath(getActivity(), uri);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    // The file is sent as the multipart field named file, using its own name as
                    // the file name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    // The upload is tied to mFormId as set by the most recent tap.
                    mViewModel.upload(body, mFormId).observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            showShortToast("上传成功");
                            UploadSuccessEvent uploadSuccessEvent = new UploadSuccessEvent();
                            // Posting the event triggers the bus subscription in onStart, which
                            // requests the list again.
                            RxBus.getInstance().post(uploadSuccessEvent);
                        }
                    });
                }
            }

        }
    }

    @Override
    protected void showError(Object o) {

    }
}
