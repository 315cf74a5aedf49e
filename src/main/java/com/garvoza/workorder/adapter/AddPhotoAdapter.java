/*
 * Shows picked image Uris as thumbnails followed by one trailing add tile, with at most maxSize
 * cells in total. getItemCount adds the extra cell while fewer than maxSize images exist.
 * onBindViewHolder chooses image or add tile by comparing the position with the list size.
 * ViewHolder routes clicks the same way: image cells go to the show listener, the add tile to the
 * click listener, and the delete badge to the delete listener. The caller owns the list, so it
 * must change the list and then refresh the adapter.
 */
package com.garvoza.workorder.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.merchans.R;
import com.garvoza.workorder.MenuListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AddPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so size checks work when the constructor gets null. A non-null list
     * passed in replaces it by reference.
     */
    private List<Uri> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private MenuListener.OnRecyclerItemClickListener mOnItemClickListener;
    private MenuListener.OnRecyclerItemLongClickListener mOnItemLongClickListener;
    private Context mContext;
    /**
     * Cap on the number of cells, counting the add tile; see getItemCount for how it limits
     * images.
     */
    private int maxSize = 5;
    private DeleteFaceBackImgListener mDeleteListener;
    private MenuListener.OnItemClickListenerForShow mOnItemClickListenerForShow;

    /**
     * Keeps the caller's list itself, not a copy, so edits the caller makes show after a notify
     * call.
     */
    public AddPhotoAdapter(Context context, List<Uri> data, int maxSize) {
        this.mContext = context;
        this.maxSize = maxSize;
        mInflater = LayoutInflater.from(context);
        if (data != null) {
            this.mData = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_add_img, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        if (mData != null && mData.size() > 0) {
            // Positions inside the list hold images; the single position past the end is the add
            // tile.
            if (i < mData.size()) {
                Uri uri = mData.get(i);

                // CenterCrop runs first so the 10dp rounded corners are cut from the cropped
                // square, not from the raw image.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DisplayUtil.dip2px(mContext,10), 0)));

                Glide.with(mContext).load(uri).apply(requestOptions).into(holder.mAddImg);

                // Visibility is set on every bind because holders are recycled; a holder that last
                // showed the add tile has its badge hidden.
                holder.mDeleteImg.setVisibility(View.VISIBLE);

            } else {//最后一个

                Glide.with(mContext)
                        .load(ContextCompat.getDrawable(mContext, R.drawable.ic_add_img))
                        .into(holder.mAddImg);

                // Hiding the badge here keeps a recycled image holder from showing delete on the
                // add tile.
                holder.mDeleteImg.setVisibility(View.GONE);
            }

        } else {
            // An empty list still yields one cell from getItemCount when maxSize is at least 1, so
            // the lone add tile is drawn here.
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.drawable.ic_add_img))
                    .into(holder.mAddImg);
            holder.mDeleteImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 5: 3 images give 4 cells (add tile included), 4 give 5, and 5 give 5 with
        // no add tile. 7 images also give 5 cells, so only the first five are shown.
        if (mData.size() > maxSize - 1) {
            return maxSize;
        }
        return mData.size() + 1;
    }

    public void setOnItemLongClickListener(MenuListener.OnRecyclerItemLongClickListener onRecyclerViewItemLongClickListener) {
        this.mOnItemLongClickListener = onRecyclerViewItemLongClickListener;
    }

    public void setOnItemClickListener(MenuListener.OnRecyclerItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    public void setOnItemDeleteListener(DeleteFaceBackImgListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    public void setOnItemClickListenerForShow(MenuListener.OnItemClickListenerForShow onRecyclerViewItemClickListener) {
        this.mOnItemClickListenerForShow = onRecyclerViewItemClickListener;
    }

    /**
     * Swaps in a new list reference and rebinds every cell.
     */
    public void notifyDataSetChanged(List<Uri> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private ImageView mAddImg;
        private ImageView mDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);

            mAddImg = itemView.findViewById(R.id.add_img);
            mDeleteImg = itemView.findViewById(R.id.delete_img);

            mAddImg.setOnClickListener(this);
            mDeleteImg.setOnClickListener(this);
            // The long press is on the whole item, while the two image views take short clicks.
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(view, getLayoutPosition());
            }
            // Returning false reports the long press as unhandled to the framework.
            return false;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects the holder's current place after
            // recycling. With 2 images, positions 0–1 are images and 2 is the add tile.
            int position = getPosition();
            int id = view.getId();
            if (id == R.id.add_img) {
                // If the show listener is null, an image tap falls to the else branch, where
                // position >= size fails, so nothing fires.
                if (mOnItemClickListenerForShow != null && position < mData.size()) {
                    mOnItemClickListenerForShow.onItemClickForShow(view, getLayoutPosition());
                } else {
                    if (mOnItemClickListener != null && position >= mData.size()) {
                        mOnItemClickListener.onItemClick(view, getLayoutPosition());
                    }
                }
            } else if (id == R.id.delete_img) {
                if (mDeleteListener != null) {
                    // The adapter does not remove the Uri itself; the listener has to change the
                    // list and refresh.
                    mDeleteListener.delete( position);
                }
            }
        }

    }

    /**
     * Callback for the delete badge; it receives the adapter position of the tapped image.
     */
    public interface DeleteFaceBackImgListener {

        void delete( int position);
    }

}
