/*
 * Lists app usage entries in a RecyclerView. Each row shows the app's name, its usage time
 * formatted from milliseconds, a count, and the icon loaded from the package name. Data enters
 * only through AddAllData, which copies it into a new list and redraws every row. A click listener
 * set separately with setOnItemClickEvent receives the tapped position; until one is set, taps on
 * a card do nothing.
 */
package com.ralrobex.phone.booster.apps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowAppUsageBinding;
import com.ralrobex.phone.booster.events.OnItemClickInterface;
import com.ralrobex.phone.booster.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AppUsagesAdapter extends RecyclerView.Adapter<AppUsagesAdapter.MyViewHolder> {
    Context mContext;
    private List<AppItem> mData;
    /**
     * Null until setOnItemClickEvent is called. Each click reads the current value, so replacing
     * the listener affects rows that are already bound.
     */
    OnItemClickInterface onItemClickInterface;
    public AppUsagesAdapter(Context context) {
        this.mData = new ArrayList<>();
        this.mContext = context;
    }
    public void setOnItemClickEvent(OnItemClickInterface onItemClickInterfaces){
        onItemClickInterface=onItemClickInterfaces;
    }
    /**
     * Copies data, so later changes to the caller's list are not seen until the next call. Null
     * data throws from addAll.
     */
    public void AddAllData(List<AppItem> data) {
        mData = new ArrayList<>();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    AppItem getItemInfoByPosition(int position) {
        if (mData.size() > position)
            return mData.get(position);
        else return null;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowAppUsageBinding rowAppUsageBinding = RowAppUsageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(rowAppUsageBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AppItem currentItem = getItemInfoByPosition(position);

        holder.rowAppUsageBinding.appName.setText(currentItem.mName);
        holder.rowAppUsageBinding.appUsage.setText(AppUtil.formatMilliSeconds(currentItem.mUsageTime));
        // Concatenating with an empty string turns the count into text for setText.
        holder.rowAppUsageBinding.appTime.setText(currentItem.mCount +"");
        // DiskCacheStrategy.ALL lets Glide keep both the source and the transformed icon in its
        // disk cache.
        RequestBuilder<?> glideRequest = Glide.with(mContext).load(AppUtil.getPackageIcon(mContext,currentItem.mPackageName)).diskCacheStrategy(DiskCacheStrategy.ALL);
        glideRequest.into(holder.rowAppUsageBinding.appImage);

        holder.rowAppUsageBinding.cardView.setOnClickListener(view ->{
            if (onItemClickInterface!=null)
                onItemClickInterface.onItemClickEvents(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAppUsageBinding rowAppUsageBinding;

        MyViewHolder(RowAppUsageBinding rowAppUsageBinding) {
            super(rowAppUsageBinding.getRoot());
            this.rowAppUsageBinding = rowAppUsageBinding;
        }
    }


}
