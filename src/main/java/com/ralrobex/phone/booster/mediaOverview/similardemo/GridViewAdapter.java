/*
 * Backs a GridView that shows one group of similar images, loading each thumbnail from its file
 * path through Universal Image Loader. A tap flips the item's check state and keeps
 * NewGlobalVarsAndFunc's exact list and its marked-size total in step with it. It then asks the
 * MarkedListener to refresh, writes the group flag into groupOfDupes and sets the caller's group
 * CheckBox. The item objects belong to the caller, so their checked state is what every later
 * getView draws.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrobex.phone.booster.R;

import java.util.List;

/**
 * The images of one duplicate group. A tap marks or unmarks an image in the global exact marked list,
 * and the group checkbox follows whether every image but the first is marked.
 */
public class GridViewAdapter extends BaseAdapter {
    /**
     * Index into groupOfDupes of the group this grid shows; that group's flag is rewritten on
     * every tap.
     */
    int groupPosition;
    List<NewIndividualGroup> groupOfDupes;
    MarkedListener markedListener;
    Context context;
    List<ImageItem> imageItems;
    /**
     * The group's header checkbox, owned by the caller's row and set directly from the click
     * handler.
     */
    CheckBox groupCheckBox;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public GridViewAdapter(int groupPosition, List<NewIndividualGroup> groupOfDupes, MarkedListener markedListener, Context context,
                           Activity activity, List<ImageItem> imageItems, CheckBox groupCheckBox,
                           ImageLoader imageLoader, DisplayImageOptions displayImageOptions) {
        this.groupPosition = groupPosition;
        this.groupOfDupes = groupOfDupes;
        this.markedListener = markedListener;
        this.context = context;
        this.imageItems = imageItems;
        this.groupCheckBox = groupCheckBox;
        this.imageLoader = imageLoader;
        this.displayImageOptions = displayImageOptions;
    }

    @Override
    public int getCount() {
        return imageItems.size();
    }

    @Override
    public Object getItem(int position) {
        return imageItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.similar_grid_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_similar_image);
        ImageView checkView = convertView.findViewById(R.id.iv_similar_check);
        ImageItem imageItem = imageItems.get(position);

        imageLoader.displayImage("file://" + imageItem.getImage(), imageView, displayImageOptions);
        // The image and the check icon are both rebound on every call, so a recycled cell never
        // shows another item's state.
        checkView.setImageResource(imageItem.isImageCheckBox() ? R.drawable.ic_check_select : R.drawable.ic_check_unselect);

        // Each bind sets a new listener that captures this position's item, so a recycled cell
        // always acts on the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean marked = !imageItem.isImageCheckBox();
                imageItem.setImageCheckBox(marked);
                // Each tap flips the state, so adds and removals for one item alternate, keeping
                // the list and the size total matched.
                if (marked) {
                    NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.add(imageItem);
                    NewGlobalVarsAndFunc.addSizeExact(imageItem.getSizeOfTheFile());
                } else {
                    NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem);
                    NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
                }
                markedListener.updateMarkedExact();

                // The loop starts at index 1, so the first image never affects the group flag.
                // With three images and items 1 and 2 marked the flag is true; a one-image group
                // is always true.
                boolean allButFirstMarked = true;
                for (int i = 1; i < imageItems.size(); i++) {
                    allButFirstMarked &= imageItems.get(i).isImageCheckBox();
                }
                groupOfDupes.get(groupPosition).setGroupSetCheckBox(allButFirstMarked);
                groupCheckBox.setChecked(allButFirstMarked);
                // Redraws the grid so the changed check icon shows.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
