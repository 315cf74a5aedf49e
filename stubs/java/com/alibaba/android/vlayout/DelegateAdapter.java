// Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout). The served vlayout 1.3.0 is
// built on the pre-AndroidX support RecyclerView and cannot take androidx ViewHolders; the project
// only extends DelegateAdapter.Adapter.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that delegates to a list of sub-adapters, each of them a plain RecyclerView adapter.
 */
public class DelegateAdapter {

    /**
     * One sub-adapter of a DelegateAdapter.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    }
}
