/*
 * Supplies the pages of a ViewPager banner, one page per drawable resource id in a list given to
 * setData. Each page inflates the banner item layout and loads its image through Glide. A tap on
 * the image reports the page's position to an optional listener. Because getItemPosition answers
 * POSITION_NONE, each setData call makes the pager drop every page and rebuild it from the new
 * list.
 */
package com.garvoza.home.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.common.widget.ProportionImageView;
import com.garvoza.main.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    /**
     * Starts as an empty list, so getCount is 0 before setData runs. setData stores the caller's
     * list reference rather than a copy of it.
     */
    private List<Integer> mDataList = new ArrayList<>();
    private Context mContext;

    public HomeBannerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return CollectionsUtils.isEmpty(mDataList) ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // to match a view to its page.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null);
        ViewHolder viewHolder = new ViewHolder(view);
        int imageUrl = mDataList.get(position);
        // The listener field is read at tap time, so a listener set after the page was built still
        // gets the click. The position passed on is the one captured when the page was created.
        viewHolder.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClick(position);
                }
            }
        });
        bindView(viewHolder, imageUrl);
        container.addView(view);
        return view;
    }

    private void bindView(ViewHolder viewHolder, int imageUrl) {
        // 0 means no image resource
        if (imageUrl == 0) {
            return;
        }
        // The requested resource is fitted inside the view. Until it loads, a placeholder
        // thumbnail is shown, center-cropped and kept out of the memory cache.
        GlideApp.with(mContext)
                .load(imageUrl)
                .fitCenter()
                .thumbnail(GlideApp.with(mContext).load(R.drawable.ic_common_placeholder_rect).skipMemoryCache(true).centerCrop())
                .into(viewHolder.mIvImage);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setData(List<Integer> data) {
        this.mDataList = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ProportionImageView mIvImage;

        ViewHolder(View view) {
            mIvImage = view.findViewById(R.id.iv_image);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone on notifyDataSetChanged, so all pages are created again with
        // the current data.
        return POSITION_NONE;
    }

    private onClickItemListener mOnClickItemListener;

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public HomeBannerAdapter setOnClickItemListener(onClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
        return this;
    }

    public interface onClickItemListener {
        void onClick(int position);
    }
}
