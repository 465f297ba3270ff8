package com.ralrobex.phone.booster.extra;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Delete confirmation for selected media files (layout dialog_delete). Delete removes the files and
 * their MediaStore rows, then reports the files that are gone to the callback; Cancel, or backing
 * out of the dialog, reports Cancel.
 */
public class CustomAlertDilaogue {
    private final Activity activity;
    private final DeleteDialogueCallBack callBack;

    public interface DeleteDialogueCallBack {
        void Cancel();

        void Delete(ArrayList<MediaFileModel> mediaFileModels);
    }

    public CustomAlertDilaogue(Activity activity, DeleteDialogueCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Asks "Delete N selected files?"; every caller passes an empty message.
     */
    public void VisibleDialogue(String message, ArrayList<MediaFileModel> mediaFileModels) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(Utils.getWidth(85), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView txtText = dialog.findViewById(R.id.txt_text);
        txtText.setText(String.format("Delete %d selected files?", mediaFileModels.size()));
        View rltCancel = dialog.findViewById(R.id.rlt_cancel);
        ViewGroup rltDelete = dialog.findViewById(R.id.rlt_delete);
        // The layout's action label reads "Uninstall" (the apps screen); here it deletes files.
        ((TextView) rltDelete.getChildAt(0)).setText("Delete");

        dialog.setOnCancelListener(d -> callBack.Cancel());
        rltCancel.setOnClickListener(view -> {
            dialog.dismiss();
            callBack.Cancel();
        });
        rltDelete.setOnClickListener(view -> {
            dialog.dismiss();
            callBack.Delete(deleteFiles(mediaFileModels));
        });
        dialog.show();
    }

    /**
     * Deletes each file and, once it is gone, its MediaStore row. Returns the models whose file no
     * longer exists; a file that could not be deleted stays out of the result.
     */
    private ArrayList<MediaFileModel> deleteFiles(ArrayList<MediaFileModel> mediaFileModels) {
        ArrayList<MediaFileModel> deleted = new ArrayList<>();
        for (MediaFileModel model : new ArrayList<>(mediaFileModels)) {
            File file = new File(model.getFilePath());
            if (file.delete() || !file.exists()) {
                try {
                    activity.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + "=?", new String[]{model.getFilePath()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deleted.add(model);
            }
        }
        return deleted;
    }
}
