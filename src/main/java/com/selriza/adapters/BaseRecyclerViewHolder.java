/*
 * ViewHolder base required by the adapter's type bound; it only keeps the row view.
 */
package com.selriza.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
