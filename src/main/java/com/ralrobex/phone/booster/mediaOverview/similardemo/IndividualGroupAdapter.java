/*
 * Binds groups of duplicate images to a RecyclerView, one row per NewIndividualGroup, with a
 * title, a group checkbox and a grid of that group's images. Ticking the group checkbox marks or
 * unmarks every image except the first. setCheckBox keeps the shared deletion lists, their size
 * totals and the MarkedListener counts in step with each change. The exact or similar lists in
 * NewGlobalVarsAndFunc are chosen by the selected tab, with 0 meaning exact. Each grid gets a
 * fresh GridViewAdapter that shares the group list, the listener and the image loader.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IndividualGroupAdapter extends RecyclerView.Adapter<IndividualGroupAdapter.IGViewHolder> {

    Context iGAContext;
    Activity iGAActivity;

    List<NewIndividualGroup> groupOfDupes;
    MarkedListener markedListener;

  ImageLoader imageLoader;
 DisplayImageOptions displayImageOptions;
    public IndividualGroupAdapter(Context iGAContext, Activity iGAActivity, List<NewIndividualGroup> groupOfDupes, MarkedListener markedListener,
                                  ImageLoader imageLoader, DisplayImageOptions displayImageOptions) {
        this.iGAContext = iGAContext;
        this.iGAActivity = iGAActivity;
        this.groupOfDupes = groupOfDupes;
        this.markedListener = markedListener;
        this.imageLoader = imageLoader;
        this.displayImageOptions = displayImageOptions;
        Log.d("TAG","IndividualGroupAdapter: "+groupOfDupes.size());
    }

    @NonNull
    @Override
    public IGViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.individualgroupelement, parent, false);
        return new IGViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IGViewHolder holder, int position) {


        NewIndividualGroup individualGroup = groupOfDupes.get(position);
        Log.d("TAG", "onBindViewHolder: "+individualGroup.getGroupTag());

        // The title is the folder name of the group's first image, so each group needs at least
        // one image whose path has a parent folder.
        holder.textView.setText( ""+new File(individualGroup.getIndividualGrpOfDupes().get(0).getImage()).getParentFile().getName());


        // The checkbox shows the flag stored on the group, so a recycled row picks up the right
        // state.
        holder.checkBox.setChecked(individualGroup.isGroupSetCheckBox());


        holder.myGridView.setAdapter(new GridViewAdapter(position, groupOfDupes, markedListener, iGAContext, iGAActivity, individualGroup.getIndividualGrpOfDupes(), holder.checkBox,imageLoader,displayImageOptions));

        // A checked change only installs the click handler. The marking itself runs on the next
        // click, using the value isChecked captured at that change.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewIndividualGroup individualGroup = groupOfDupes.get(position);
                        groupOfDupes.get(position).setGroupSetCheckBox(isChecked);


                        // setCheckBox updates the items and the shared lists first, then a new
                        // grid adapter is built from the list it returns.
                        GridViewAdapter adapter = new GridViewAdapter(position, groupOfDupes, markedListener, iGAContext, iGAActivity, setCheckBox(individualGroup.getIndividualGrpOfDupes(), isChecked, individualGroup.getGroupTag()), holder.checkBox,imageLoader,displayImageOptions);
                        holder.myGridView.setAdapter(adapter);


                        adapter.notifyDataSetChanged();
                    }
                });


            }


        });


    }

    @Override
    public int getItemCount() {
        return groupOfDupes.size();
    }

    /**
     * Sets the checked state of every image to isImageCheckBox except index 0, which is always
     * unchecked, and returns the same objects in the same order. Shared lists and size totals
     * change only when an item's state actually flips, so totals are not counted twice. For
     * example, a group of three unmarked images checked on tab 0 adds items 1 and 2 to the exact
     * list, adds both sizes and calls updateMarkedExact twice. The grpTag argument is not read.
     */
    private List<ImageItem> setCheckBox(List<ImageItem> imageItemList, boolean isImageCheckBox, int grpTag) {

        List<ImageItem> updatedImageItems = new ArrayList<>();

        for (int i = 0; i < imageItemList.size(); i++) {

            ImageItem imageItem = imageItemList.get(i);


            if (i != 0) {
                if (isImageCheckBox) {
                    if (!imageItem.isImageCheckBox()) {

                        // A nonzero tab records the image as similar; tab 0 records it as an exact
                        // duplicate.
                        if(NewGlobalVarsAndFunc.getTabSelected()!=0) {

                            NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar.add(imageItem);
                            NewGlobalVarsAndFunc.addSizeSimilar(imageItem.getSizeOfTheFile());
                            markedListener.updateMarkedSimilar();

                        }else {

                            NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.add(imageItem);
                            NewGlobalVarsAndFunc.addSizeExact(imageItem.getSizeOfTheFile());
                            markedListener.updateMarkedExact();

                        }

                    }
                } else if (imageItem.isImageCheckBox()) {

                    if(NewGlobalVarsAndFunc.getTabSelected()!=0) {
                        NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar.remove(imageItem);
                        NewGlobalVarsAndFunc.subSizeSimilar(imageItem.getSizeOfTheFile());
                        markedListener.updateMarkedSimilar();

                    }else {

                        NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem);
                        NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
                        markedListener.updateMarkedExact();
                    }

                }
                imageItem.setImageCheckBox(isImageCheckBox);
                updatedImageItems.add(imageItem);

            } else {
                // The first image of a group is always kept unmarked
                if (imageItem.isImageCheckBox()) {

                    if(NewGlobalVarsAndFunc.getTabSelected()!=0) {
                        NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar.remove(imageItem);
                        NewGlobalVarsAndFunc.subSizeSimilar(imageItem.getSizeOfTheFile());
                        markedListener.updateMarkedSimilar();

                    }else {

                        NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem);
                        NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
                        markedListener.updateMarkedExact();
                    }


                    imageItem.setImageCheckBox(false);
                    updatedImageItems.add(imageItem);
                } else {
                    imageItem.setImageCheckBox(false);

                    updatedImageItems.add(imageItem);
                }

            }

            // Delete menu visibility depends only on whether the exact-deletion list is non-empty,
            // and it is checked again after each item.
            if(NewSimilarDuplicates.menuItem_delete!=null) {
                if (NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact != null && NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.size() > 0) {
                    NewSimilarDuplicates.menuItem_delete.setVisible(true);
                } else {
                    NewSimilarDuplicates.menuItem_delete.setVisible(false);
                }
            }
        }


        return updatedImageItems;

    }

    /**
     * Holds the title, the group checkbox and the image grid of one group row, found once when the
     * row is created.
     */
    public class IGViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        CheckBox checkBox;

        MyCustomGridView myGridView;


        public IGViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_grp_name);
            checkBox = itemView.findViewById(R.id.cb_grp_checkbox);
            myGridView = itemView.findViewById(R.id.gv_images);

        }
    }
}
