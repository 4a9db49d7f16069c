/*
 * Generic RecyclerView adapter that subclasses complete through three hooks: getChildLayoutID
 * names the row layout, createViewHolder wraps the inflated row, and setValuesOnView fills one row
 * with one item. onCreateViewHolder inflates the layout and passes it to createViewHolder.
 * onBindViewHolder fetches the item at the position, calls setValuesOnView, then adds a row click
 * that reports that item and position if a listener was given. mDataList is the one backing list
 * shared by getItemCount, binding and the add/remove helpers. Each helper changes it in place and
 * then redraws the whole list.
 */
package com.selriza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *  Description: All Child adapters of Recycler View must extend this class
 */
public abstract class BaseRecyclerViewAdapter<T extends BaseRecyclerViewHolder, E> extends RecyclerView.Adapter<T> {
    /**
     * Raw type; stays null with the two-argument constructor, in which case this class sets no row
     * click handler.
     */
    private OnRecyclerViewItemClickListener itemViewClickListener = null;
    /**
     * Kept as passed, so the caller and the adapter share the same list object and the helpers
     * below change it directly.
     */
    public ArrayList<E> mDataList;
    public final Context context;


    public BaseRecyclerViewAdapter(Context context, ArrayList<E> dataList) {
        this.context = context;
        this.mDataList = dataList;
    }


    public BaseRecyclerViewAdapter(Context context, ArrayList<E> dataList, OnRecyclerViewItemClickListener<E> itemListner) {
        this(context, dataList);
        itemViewClickListener = itemListner;
    }

    @Override
    public void onBindViewHolder(T holder, final int position) {
        // Returns before get(position) when Utils.isListBlank reports the list blank, the same
        // test getItemCount uses to report 0.
        if (Utils.isListBlank(mDataList))
            return;
        E objectAtPosition = mDataList.get(position);

            // set the data in items
            setValuesOnView(holder, objectAtPosition, position);
            if (itemViewClickListener != null) {
                // The handler captures objectAtPosition and position as they were at this bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemViewClickListener.onItemClick(objectAtPosition, position);
                    }
                });
            }

    }

    @Override
    public int getItemCount() {
        return Utils.isListBlank(mDataList) ? 0 : mDataList.size();
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // given so the layout parameters resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(getChildLayoutID(), parent, false);
        return createViewHolder(v);
    }

    protected abstract int getChildLayoutID();

    protected abstract T createViewHolder(View v);

    protected abstract void setValuesOnView(T holder, E item, int position);


    /**
     * Replaces the contents: [a,b] with itemList [c] becomes [c].
     */
    public void addtoData(List<E> itemList){
        mDataList.clear();
        mDataList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end with no clearing or reordering: [a,b] plus [c] gives [a,b,c].
     */
    public void addtoDataReverse(List<E> itemList){

        mDataList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Same steps as addtoData: clear, add all, redraw.
     */
    public void addtoDataReverseClear(List<E> itemList){

        mDataList.clear();
        mDataList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void removeAll(){
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void addtoTop(E item){

        // Inserts at index 0 and shifts existing items down.
        mDataList.add(0,item);
        notifyDataSetChanged();
    }

    public void addtoTop(List<E> itemList){

        // Inserts the whole list at the front in its own order: [c,d] onto [a,b] gives [c,d,a,b].
        mDataList.addAll(0,itemList);
        notifyDataSetChanged();
    }

    /**
     * Called with the bound item and its position when a row is tapped.
     */
    public interface OnRecyclerViewItemClickListener<E> {
        void onItemClick(E event, int position);
    }


}
