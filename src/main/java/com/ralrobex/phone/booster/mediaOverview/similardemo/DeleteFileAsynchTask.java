/*
 * Deletes marked duplicate images from storage and from the in-memory groups that list them.
 * DeletePhotos asks for confirmation and only on "Yes" starts ASynchTaskDelete, which shows a
 * blocking progress dialog, runs deleteImagesByPosition off the main thread, then closes the
 * dialog and reports completion. Each item's group tag is an index into groupOfDuplicates, whose
 * group lists are edited in place, and deleted items are also dropped from the shared
 * exact-deletion list. DeleteSelectedImage does a similar removal for a map of picked items and
 * only runs while istaskRunning is true.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ralrobex.phone.booster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeleteFileAsynchTask {
    Activity activity;

    ArrayList<ImageItem> fileToBeDeleted;
    List<NewIndividualGroup> groupOfDuplicates;
    CallBackDeleteEvent callBackDeleteEvent;
    /**
     * Set to true when a deletion task starts; DeleteSelectedImage checks it before each item.
     */
    boolean istaskRunning;


    public DeleteFileAsynchTask(Activity activity,  CallBackDeleteEvent callBackDeleteEvent, ArrayList<ImageItem> fileToBeDeleted, List<NewIndividualGroup> groupOfDuplicates) {
        this.activity = activity;
        this.callBackDeleteEvent = callBackDeleteEvent;
        this.fileToBeDeleted = fileToBeDeleted;
        this.groupOfDuplicates = groupOfDuplicates;
    }

    public void DeletePhotos() {
        try {
            // Choosing "No" only closes the dialog, so no callback fires and nothing is deleted.
            new AlertDialog.Builder(activity,     R.style.AlertDialogCustom).
                    setTitle("Delete").setMessage("Are you sure you want to delete?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            new ASynchTaskDelete().execute();

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the deletion on a background thread, with the progress dialog shown on the main thread
     * before and after it.
     */
    public class ASynchTaskDelete extends AsyncTask<Void, Void, Void>
    {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            istaskRunning = true;
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait..");
            // The dialog cannot be cancelled, so the user has to wait until onPostExecute closes
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Any exception is only logged, so onPostExecute still runs and the listener still
                // gets DelteComplete after a partial deletion.
                deleteImagesByPosition();
            } catch (Exception e) {
                Log.e("=>>>>",e.getMessage()+"");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try
            {
                // The completion callback fires only when the dialog is still showing and the
                // activity is not finishing; otherwise the listener gets no call.
                if (progressDialog != null && !activity.isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    callBackDeleteEvent.DelteComplete();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

        }
    }
    /**
     * Walks the marked items and, for each one still in its group, deletes the file, removes it
     * from the group and from the exact-deletion list, deletes the matching MediaStore row and
     * sends a change notice.
     */
    private void deleteImagesByPosition() {

        // The loop runs over a snapshot, so its length is fixed before any list is changed inside
        // it.
        List<ImageItem> itemsToDelete = new ArrayList<>();
        itemsToDelete.addAll(fileToBeDeleted);

        int imageDeletesize = itemsToDelete.size();
        for (int i = 0; i < imageDeletesize; i++) {
            Log.e("deleteImagesByPosition",i+"===="+imageDeletesize);
            ImageItem imageItem = itemsToDelete.get(i);
            int grpTag = imageItem.getImageItemGrpTag();
            int position = imageItem.getPosition();

//        removing

            List<ImageItem> individualDuplicateGroup = groupOfDuplicates.get(grpTag).getIndividualGrpOfDupes();

            // An item that is no longer in its group is skipped, but its group is still stored
            // back and unchecked below.
            if (individualDuplicateGroup.contains(imageItem)) {
                int index = individualDuplicateGroup.indexOf(imageItem);


                File file = new File(imageItem.getImage());



                    file.delete();
                    individualDuplicateGroup.remove(index);
                    NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem);
                    // Drop the media store entry that matches the file path
                    String[] selectionArgs = new String[]{file.getAbsolutePath()};
                    // The MediaStore row is matched on its _data column against the absolute file
                    // path.
                    activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", selectionArgs);
                    Uri tempUri;
                    // From API 24 on, the URI comes from the app's FileProvider authority; older
                    // versions use a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                         tempUri = FileProvider.getUriForFile(activity, "com.ralrobex.phone.booster.provider", file);
                    }
                    else
                    {
                        tempUri =  Uri.fromFile(file);
                    }
                    activity.getContentResolver().notifyChange(tempUri, null);





            }
            groupOfDuplicates.get(grpTag).setIndividualGrpOfDupes(individualDuplicateGroup);
            groupOfDuplicates.get(grpTag).setGroupSetCheckBox(false);
        }
    }


    /**
     * For each picked item, goes through its group from the last index to the first and deletes
     * every item whose index is a key in temp. For example, with temp {0:a, 2:b} in a group of
     * three, j=2 deletes b and j=0 deletes a. The next outer pass finds those files gone and skips
     * them. Items are removed from the group by object, not by index.
     */
    public void DeleteSelectedImage(HashMap<Integer,ImageItem> temp,List<ImageItem> tempFileToBeDeleted) {
        List<ImageItem> temp_imageItems = new ArrayList<>(temp.values());

        for (int i = 0; i < temp.size(); i++) {
            Log.e("deleteImagesByPosition","--asdfasdf----is---"+istaskRunning);
            // Stops at once when no deletion task has started in this instance.
            if (istaskRunning==false) {
               break;
            }

            ImageItem markedItem = temp_imageItems.get(i);
            int grpTag = markedItem.getImageItemGrpTag();
            int position = markedItem.getPosition();

            //        removing

            List<ImageItem> individualDuplicateGroup = groupOfDuplicates.get(grpTag).getIndividualGrpOfDupes();
            for (int j = individualDuplicateGroup.size() - 1; j >= 0; j--) {

                if (temp.containsKey(j)) {
                    ImageItem imageItem = temp.get(j);
                    Log.e("Delete=>",i+"===>>>>>"+temp_imageItems.size()+"====="+position);

                    File file = new File(imageItem.getImage());
                    if (file.exists()) {
                        file.delete();
                        individualDuplicateGroup.remove(imageItem);
                        NewGlobalVarsAndFunc.file_To_Be_Deleted_Exact.remove(imageItem);
                    }
                }
            }
            groupOfDuplicates.get(grpTag).setIndividualGrpOfDupes(individualDuplicateGroup);

            groupOfDuplicates.get(grpTag).setGroupSetCheckBox(false);
        }


    }



}
