/*
 * Builds one ImageView per picture up front in initView and hands them to a ViewPager through
 * PreviewAdapter, which attaches them and loads them with Glide on demand. The current position is
 * the shared state: onPageSelected updates it, and showPosition then moves the transition name
 * onto that page, refreshes the counter title and rewrites the result intent. The enter
 * SharedElementCallback maps the shared element to that page when the screen is left.
 */
package com.garvoza.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.constant.CommonConstants;
import com.garvoza.common.R;
import com.garvoza.common.bean.UriBean;
import com.garvoza.common.databinding.ActivityImagePreviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Full-screen pictures to swipe through, opened on the tapped one ("index"). The pictures are
 * remote URLs ("url_list") or local Uris ("aaa", UriBean). On leaving, the result holds the
 * starting and the current position ("start", "current") so the caller can map the shared-element
 * return to the picture now shown.
 */
public class ImagePreviewActivity extends BaseNoModelActivity<ActivityImagePreviewBinding> {

    private static final String TRANSITION_NAME = "share";

    /**
     * Holds only String URLs or Uris; PreviewAdapter picks the Glide load by the type it finds.
     */
    private final List<Object> mImages = new ArrayList<>();
    /**
     * Pages are kept for the life of the screen rather than recreated, so transition names can be
     * set even on pages that are not attached.
     */
    private final List<ImageView> mPages = new ArrayList<>();
    private int mStartPosition;
    private int mCurrentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        ArrayList<String> urls = intent.getStringArrayListExtra("url_list");
        ArrayList<UriBean> uris = intent.getParcelableArrayListExtra("aaa");
        // URLs win when both extras are present. With neither, the list stays empty and no pages
        // are made.
        if (urls != null) {
            mImages.addAll(urls);
        } else if (uris != null) {
            for (UriBean uriBean : uris) {
                mImages.add(uriBean.uri);
            }
        }
        // Clamps the requested index into range: index 5 with 3 pictures gives 2, -1 gives 0, and
        // an empty list gives max(0, -1) = 0.
        mStartPosition = Math.max(0, Math.min(intent.getIntExtra("index", 0), mImages.size() - 1));
        mCurrentPosition = mStartPosition;

        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        for (int i = 0; i < mImages.size(); i++) {
            AppCompatImageView imageView = new AppCompatImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mPages.add(imageView);
        }
        dataBinding.ivPreviewVp.setAdapter(new PreviewAdapter());
        dataBinding.ivPreviewVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showPosition();
            }
        });
        // When the start position is 0, setCurrentItem reports no page selection, so showPosition
        // is also called directly here.
        dataBinding.ivPreviewVp.setCurrentItem(mCurrentPosition, false);
        showPosition();

        // The shared element is the picture now shown, whichever it is.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Guards the empty list, where position 0 has no page; in that case the
                // framework's own mapping is left as it is.
                if (mCurrentPosition < mPages.size()) {
                    names.clear();
                    names.add(TRANSITION_NAME);
                    sharedElements.clear();
                    sharedElements.put(TRANSITION_NAME, mPages.get(mCurrentPosition));
                }
            }
        });
    }

    private void showPosition() {
        for (int i = 0; i < mPages.size(); i++) {
            // Only the current page carries the name, so exactly one view can match the caller's
            // shared element.
            ViewCompat.setTransitionName(mPages.get(i), i == mCurrentPosition ? TRANSITION_NAME : null);
        }
        // Shows a 1-based counter; for example, position 1 of 5 pictures gives 2/5.
        dataBinding.toolbarHeader.tvTitle.setText(mImages.isEmpty() ? "" : (mCurrentPosition + 1) + "/" + mImages.size());
        // Kept up to date, so whichever way the screen is left (back, up, transition) the caller
        // gets it.
        Intent data = new Intent();
        data.putExtra(CommonConstants.EXTRA_STARTING_ALBUM_POSITION, mStartPosition);
        data.putExtra(CommonConstants.EXTRA_CURRENT_ALBUM_POSITION, mCurrentPosition);
        setResult(RESULT_OK, data);
    }

    @Override
    protected void initData() {
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same ImageView object is added again whenever its page comes back, and Glide
            // loads its picture each time.
            ImageView imageView = mPages.get(position);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Object image = mImages.get(position);
            if (image instanceof Uri) {
                GlideApp.with(ImagePreviewActivity.this).load((Uri) image).fitCenter().into(imageView);
            } else {
                GlideApp.with(ImagePreviewActivity.this).load((String) image).fitCenter().into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in mPages for reuse.
            container.removeView((View) object);
        }
    }
}
