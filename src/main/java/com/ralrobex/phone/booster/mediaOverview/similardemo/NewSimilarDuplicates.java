/*
 * Shows the similar-photo groups that the scan stored in a RecyclerView, lets
 * IndividualGroupAdapter mark photos, and deletes the marked ones through DeleteFileAsynchTask.
 * Each time the view is created, every mark and both marked lists are reset, so the counters start
 * from zero. The adapter and the delete task report back through MarkedListener and
 * CallBackDeleteEvent, and the Exact and Similar variants of those callbacks mostly share one path
 * here. After a delete, DelteComplete prunes groups and renumbers tags so that later deletes find
 * the right group.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralrobex.phone.booster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the similar-photo scan: one row per group. Marked photos (the exact marked list,
 * tab 0) are deleted through the menu's delete item.
 */
public class NewSimilarDuplicates extends Fragment implements MarkedListener, CallBackDeleteEvent {

    /** Shown only while photos are marked; IndividualGroupAdapter toggles it too. */
    public static MenuItem menuItem_delete;

    /**
     * This is the same list object as the global group list when one was set, so removing groups
     * in DelteComplete also changes what getGroupOfDuplicatesSimilar returns.
     */
    List<NewIndividualGroup> groupOfDupes;
    IndividualGroupAdapter individualGroupAdapter;
    TextView tvFound, tvMarked, tvEmpty;
    /** The marked photos when delete was confirmed, to tell afterwards which of them are gone. */
    List<ImageItem> markedAtDelete = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never called, and the delete item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_similar_duplicates, container, false);
        tvFound = view.findViewById(R.id.tv_similar_found);
        tvMarked = view.findViewById(R.id.tv_similar_marked);
        tvEmpty = view.findViewById(R.id.tv_similar_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_similar_groups);

        groupOfDupes = NewGlobalVarsAndFunc.getGroupOfDuplicatesSimilar();
        // When no scan has stored groups, an empty local list is used and the empty text is shown.
        // That list is not stored back into the globals.
        if (groupOfDupes == null) {
            groupOfDupes = new ArrayList<>();
        }
        // This must run before the adapter is built, so rows draw unchecked and sizeExact starts
        // from 0.
        clearMarks();

        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so it is configured only the first time, with
        // the application context.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(requireContext().getApplicationContext()));
        }
        // The placeholder covers both loading and a failed decode, and considerExifParams lets
        // rotated photos show upright.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_image_placeholder)
                .showImageOnFail(R.drawable.ic_image_placeholder)
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
        // The fragment is passed in as the listener, so each mark change in the adapter comes back
        // through updateMarked and refreshes the counts.
        individualGroupAdapter = new IndividualGroupAdapter(getContext(), getActivity(), groupOfDupes, this, imageLoader, displayImageOptions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(individualGroupAdapter);

        // Both calls need the text views found above and groupOfDupes to be set.
        showTotals();
        updateMarkedExact();
        return view;
    }

    /**
     * Starts from nothing marked: marks left from an earlier visit would point at other groups.
     */
    private void clearMarks() {
        for (NewIndividualGroup group : groupOfDupes) {
            group.setGroupSetCheckBox(false);
            for (ImageItem imageItem : group.getIndividualGrpOfDupes()) {
                imageItem.setImageCheckBox(false);
            }
        }
        // Sizes are subtracted item by item before each list is cleared, so each counter drops by
        // exactly what its list held.
        for (ImageItem imageItem : NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact) {
            NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
        }
        NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.clear();
        for (ImageItem imageItem : NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar) {
            NewGlobalVarsAndFunc.subSizeSimilar(imageItem.getSizeOfTheFile());
        }
        NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar.clear();
    }

    /**
     * Counts every image but the first of each group as a duplicate.
     */
    private void showTotals() {
        // Example: groups of 3 and 2 photos give 2 + 1 = 3 duplicates, because one photo per group
        // is kept.
        int duplicates = 0;
        for (NewIndividualGroup group : groupOfDupes) {
            duplicates += group.getIndividualGrpOfDupes().size() - 1;
        }
        updateDuplicateFoundSimilar(duplicates);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_similar_delete, menu);
        menuItem_delete = menu.findItem(R.id.action_delete_similar);
        // The menu can be built after marks already exist, so visibility is set from the list here
        // as well as in updateMarkedExact.
        menuItem_delete.setVisible(!NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.isEmpty());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_delete_similar) {
            // A copy is taken before the task runs. DelteComplete counts as deleted every copied
            // item that is no longer in the shared list.
            markedAtDelete = new ArrayList<>(NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact);
            // The task gets the shared marked list and the group list themselves, not copies.
            new DeleteFileAsynchTask(getActivity(), this, NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact, groupOfDupes).DeletePhotos();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops it from outliving this fragment; updateMarkedExact
        // checks it for null because of this.
        menuItem_delete = null;
    }

    @Override
    public void updateDuplicateFoundExact(int duplicates) {
        updateDuplicateFoundSimilar(duplicates);
    }

    @Override
    public void updateDuplicateFoundSimilar(int duplicates) {
        // The group count is read at call time, giving text such as "3 similar photos in 2
        // groups".
        tvFound.setText(duplicates + " similar photos in " + groupOfDupes.size() + " groups");
        tvEmpty.setVisibility(groupOfDupes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMarkedExact() {
        // Shows the exact list and sizeExact, the pair that this screen marks and deletes.
        tvMarked.setText("Marked: " + NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.size() + " photos ("
                + NewGlobalVarsAndFunc.getStringSizeLengthFile(NewGlobalVarsAndFunc.getSizeExact()) + ")");
        if (menuItem_delete != null) {
            menuItem_delete.setVisible(!NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.isEmpty());
        }
    }

    @Override
    public void updateMarkedSimilar() {
        // Changes only the text; the delete item's visibility follows the exact list alone.
        tvMarked.setText("Marked: " + NewGlobalVarsAndFunc.file_To_Be_Deleted_Similar.size() + " photos ("
                + NewGlobalVarsAndFunc.getStringSizeLengthFile(NewGlobalVarsAndFunc.getSizeSimilar()) + ")");
    }

    @Override
    public void photosCleanedExact(int cleaned) {
        Toast.makeText(getContext(), cleaned + " photos cleaned", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void photosCleanedSimilar(int cleaned) {
        photosCleanedExact(cleaned);
    }

    /**
     * Runs after the delete task. Groups left with fewer than two images are no longer duplicates
     * and go; the rest are renumbered, since the delete task finds a group by its image's grpTag.
     */
    @Override
    public void DelteComplete() {
        // Each snapshot item missing from the shared list is counted once and its size subtracted.
        int cleaned = 0;
        for (ImageItem imageItem : markedAtDelete) {
            if (!NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.contains(imageItem)) {
                NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
                cleaned++;
            }
        }
        // Walks backward so that removing index i does not shift the groups still to be visited.
        for (int i = groupOfDupes.size() - 1; i >= 0; i--) {
            List<ImageItem> images = groupOfDupes.get(i).getIndividualGrpOfDupes();
            // A group left with fewer than two images has nothing to compare against. If its
            // remaining image is still marked, it is unmarked and its size subtracted, so the
            // marked count shows only deletable photos.
            if (images.size() < 2) {
                for (ImageItem imageItem : images) {
                    if (NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem)) {
                        NewGlobalVarsAndFunc.subSizeExact(imageItem.getSizeOfTheFile());
                    }
                }
                groupOfDupes.remove(i);
            }
        }
        // Example: groups tagged 0, 1 and 2, where group 1 shrank to one image. After removal, the
        // old group 2 becomes tag 1, and its images get positions 0, 1 and so on.
        for (int i = 0; i < groupOfDupes.size(); i++) {
            List<ImageItem> images = groupOfDupes.get(i).getIndividualGrpOfDupes();
            for (int j = 0; j < images.size(); j++) {
                images.get(j).setImageItemGrpTag(i);
                images.get(j).setPosition(j);
            }
        }
        // The whole list is redrawn because groups may both disappear and change.
        individualGroupAdapter.notifyDataSetChanged();
        showTotals();
        updateMarkedExact();
        photosCleanedExact(cleaned);
    }

    @Override
    public void DeleteFailed() {
        // The marks and totals are left unchanged, so the same photos stay marked.
        Toast.makeText(getContext(), "Delete failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Deletesuccessfully(String mediaName) {
        Toast.makeText(getContext(), mediaName + " deleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void AskPermission() {
    }
}
