/*
 * Drives a photo grid for inspections, showing the chosen image URIs followed by one add tile
 * until the list reaches maxSize; after that only photos are shown. Every cell uses one layout,
 * and onBindViewHolder decides for each position whether it is a photo with a delete icon or the
 * add placeholder. Taps go back through three optional listeners: the click listener fires only
 * for the add tile, the delete listener gets the photo's position, and the long-click listener
 * gets any row's position. The caller owns the list, changes it, and hands it back through
 * notifyDataSetChanged(List).
 */
package com.garvoza.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvoza.home.MenuListener;
import com.garvoza.main.R;

import java.util.ArrayList;
import java.util.List;

public class InspectPhotoAdapter extends RecyclerView.Adapter {
    private MenuListener.OnRecyclerItemClickListener mOnItemClickListener;
    private MenuListener.OnRecyclerItemLongClickListener mOnItemLongClickListener;
    /**
     * Starts empty so that the adapter still shows the add tile when the constructor is given
     * null.
     */
    private List<Uri> mData = new ArrayList();
    private LayoutInflater mInflater;
    private Context mContext;
    private InspectPhotoAdapter.DeleteFaceBackImgListener mDeleteListener;
    /**
     * Upper bound on the number of visible cells; the constructor always overwrites this default.
     */
    private int maxSize = 4;


    public InspectPhotoAdapter(Context context, List<Uri> data,int maxSize) {
        this.mContext = context;
        this.maxSize=maxSize;
        this.mInflater = LayoutInflater.from(this.mContext);
        if (data != null) {
            // Keeps the caller's list reference rather than a copy. Changes the caller makes to
            // that list appear after the next notify.
            this.mData = data;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.mInflater.inflate(R.layout.item_inspect_add_img, parent, false);
        return new InspectPhotoAdapter.ViewHolder(itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // With no photos, every position is the add placeholder, with the delete icon hidden.
        if (mData == null || mData.size() <= 0) {
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.ic_add_img)).into(viewHolder.mAddImg);
            viewHolder.mDeleteImg.setVisibility(View.GONE);
        } else {
            // Positions below the list size are photos, and the position just past the end is the
            // add tile.
            if (position < this.mData.size()) {
                Uri url = this.mData.get(position);
                Glide.with(mContext).load(url).into(viewHolder.mAddImg);
                viewHolder.mDeleteImg.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.drawable.ic_add_img)).into(viewHolder.mAddImg);
                viewHolder.mDeleteImg.setVisibility(View.GONE);
            }
        }

    }

    public int getItemCount() {
        // Reserves one extra cell for the add tile until the list holds maxSize items. With
        // maxSize 4, two photos give 3 cells, three photos give 4 cells, and four photos give 4
        // cells with no add tile. Photos beyond maxSize are not shown.
        return this.mData.size() > maxSize - 1 ? maxSize : this.mData.size() + 1;
    }

    public void setOnItemLongClickListener(MenuListener.OnRecyclerItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemClickListener(MenuListener.OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemDeleteListener(InspectPhotoAdapter.DeleteFaceBackImgListener listener) {
        this.mDeleteListener = listener;
    }

    public void notifyDataSetChanged(List<Uri> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ImageView mAddImg;
        private ImageView mDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mAddImg = itemView.findViewById(R.id.add_img);
            this.mDeleteImg = itemView.findViewById(R.id.delete_img);
            mAddImg.setOnClickListener(this);
            mDeleteImg.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public boolean onLongClick(View view) {
            if (InspectPhotoAdapter.this.mOnItemLongClickListener != null) {
                InspectPhotoAdapter.this.mOnItemLongClickListener.onItemLongClick(view, this.getLayoutPosition());
            }

            // Returning false leaves the long press unconsumed by this handler.
            return false;
        }

        public void onClick(View view) {
            int position = this.getPosition();
            int id = view.getId();
            if (id == R.id.add_img) {
                // Only the add tile, at or past the end of the list, reports a click. Tapping an
                // existing photo's image does nothing here.
                if (InspectPhotoAdapter.this.mOnItemClickListener != null && position >= InspectPhotoAdapter.this.mData.size()) {
                    InspectPhotoAdapter.this.mOnItemClickListener.onItemClick(view, this.getLayoutPosition());
                }
            } else if (id == R.id.delete_img) {
                if (InspectPhotoAdapter.this.mDeleteListener != null) {
                    // The adapter does not remove the photo itself. The listener must update the
                    // list and refresh the adapter, for example through
                    // notifyDataSetChanged(List).
                    InspectPhotoAdapter.this.mDeleteListener.delete(position);
                }
            }
        }
    }

    public interface DeleteFaceBackImgListener {
        void delete(int position);
    }
}
