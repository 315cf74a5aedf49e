/*
 * Gives each row holder the Context of its item view and a LayoutInflater built from that Context.
 * Both are fixed at construction so subclasses can inflate views and read resources.
 */
package com.garvoza.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewViewHolder extends RecyclerView.ViewHolder {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    public BaseRecyclerViewViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mLayoutInflater = LayoutInflater.from(itemView.getContext());
    }
}
