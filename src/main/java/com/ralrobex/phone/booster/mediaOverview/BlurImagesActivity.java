/*
 * Finds blurry photos on the device and lets the user select and delete them. Init sets up a
 * three-column grid, then getAllImages fetches the image list from LoadFiles and starts
 * GetBlurAsyncTaskExample. That task scores each picture by the variance of its Laplacian and
 * collects those under BLUR_THRESHOLD into the static blurImgList. When the scan ends the list is
 * sorted by the saved sort preference and handed to the adapter. Every selection callback from the
 * adapter goes to chnageButton, and a confirmed delete rescans the images from scratch.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityBlurimgesBinding;
import com.ralrobex.phone.booster.extra.CustomAlertDilaogue;
import com.ralrobex.phone.booster.extra.SortTypeEnum;
import com.ralrobex.phone.booster.extra.SpacesItemDecoration;
import com.ralrobex.phone.booster.mediaOverview.adapter.ImageListAdapter;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.FileUtils;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class BlurImagesActivity extends AppCompatActivity implements ImageListAdapter.CallbackInterface {
    ActivityBlurimgesBinding binding;
    ImageListAdapter imageListAdapter;
    boolean isEnable=false;
    Activity activity;
    LoadFiles loadFiles;
    ArrayList<MediaFileModel> mediaFileModels=new ArrayList<>();
    /**
     * Replaced with a fresh list at the start of each scan, so it holds the results of the most
     * recent scan; the delete callback edits it directly before rescanning.
     */
    public static ArrayList<MediaFileModel> blurImgList=new ArrayList<>();
    /**
     * Scores strictly below this are treated as blurry: an image scoring 156.25 is listed, one
     * scoring 200.00 is not.
     */
    public static int BLUR_THRESHOLD = 200;
    public Mat sourceMatImage;
    SortTypeEnum sortTypeEnum;
    static {
        System.loadLibrary("opencv_java4");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_blurimges);
        binding.executePendingBindings();
        activity=this;
        loadFiles = new LoadFiles(getApplicationContext());



        binding.includeTool.tvTital.setText(getResources().getString(R.string.lbl_bad_photos));
        binding.includeTool.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        Init();

    }

    private void Init(){

        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this,3);
        binding.recyclervImagelist.setLayoutManager(gridLayoutManager);
        imageListAdapter=new ImageListAdapter(this,this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen._2sdp);
        binding.recyclervImagelist.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        binding.recyclervImagelist.setAdapter(imageListAdapter);

        getAllImages();

        chnageButton();


        binding.tvDelete.setOnClickListener(view -> {
            // Does nothing while no photo is selected, so the dialog only opens with a non-empty
            // selection.
            if (imageListAdapter.SelecArraytList.size()>0){
                new CustomAlertDilaogue(activity, new CustomAlertDilaogue.DeleteDialogueCallBack() {
                    @Override
                    public void Cancel() {
                        imageListAdapter.UnSelectAllPhotos();
                    }

                    @Override
                    public void Delete(ArrayList<MediaFileModel> SelecArraytList) {
                        Toast.makeText(activity,"Delete Successfully",Toast.LENGTH_SHORT).show();



                        // Removes the selected entries from the shown results by equals, so the
                        // grid updates at once, before the rescan finishes.
                        for (int k=0;k<SelecArraytList.size();k++){
                            blurImgList.remove(SelecArraytList.get(k));
                        }


                        // A fresh empty selection must be set before chnageButton so the button
                        // falls back to its disabled look.
                        imageListAdapter.SelecArraytList=new ArrayList<>();

                        chnageButton();
                        imageListAdapter.addAllData(blurImgList);
                        Log.e("TAG", "onPostExecute:mediaFileModel1 "+blurImgList.size());
                        loadFiles.getImagesList();
                        loadFiles.setLoadCompletedListener(new LoadFiles.LoadFilesCallBack() {
                            @Override
                            public void LoadCallBack(ArrayList<MediaFileModel> mediaFileModels) {
                            }
                        });

                        // The list is fetched again so the rescan below works on the images as
                        // they are after the delete.
                        mediaFileModels = loadFiles.getImagesList();
                        sourceMatImage = new Mat();
                        new GetBlurAsyncTaskExample().execute();
                        imageListAdapter.UnSelectAllPhotos();

                    }


                }).VisibleDialogue("", imageListAdapter.SelecArraytList);
            }
        });

    }


    private void getAllImages(){
        // The results area stays hidden and the progress area shown until onPostExecute swaps them
        // back.
        binding.linRoot.setVisibility(View.GONE);
        binding.linProgress.setVisibility(View.VISIBLE);
        loadFiles.getImagesList();
        loadFiles.setLoadCompletedListener(new LoadFiles.LoadFilesCallBack() {
            @Override
            public void LoadCallBack(ArrayList<MediaFileModel> mediaFileModels) {
            }
        });
        // Appended rather than assigned; getAllImages runs once from Init, while the list is still
        // empty.
        mediaFileModels.addAll(loadFiles.getImagesList());


        sourceMatImage = new Mat();
        new GetBlurAsyncTaskExample().execute();

    }

    @Override
    public void LongPress() {
        chnageButton();
    }

    @Override
    public void SingleClick() {
        chnageButton();
    }

    @Override
    public void ManullySelectAll(boolean isAll) {
        chnageButton();
    }

    @Override
    public void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int key) {
        chnageButton();
    }

    /**
     * Rebuilds the delete button from the adapter's current selection. With any selection it shows
     * the count and combined size in the enabled style, otherwise the disabled style and the
     * prompt text.
     */
    public void chnageButton(){

        isEnable = imageListAdapter.SelecArraytList.size()>0 ? true : false;
        if (isEnable){
            binding.tvDelete.setBackground(getResources().getDrawable(R.drawable.buton_step_viewl));
            binding.tvDelete.setTextColor(getResources().getColor(R.color.light_text_color3));
            long sizeofGroup  = 0;
            for (int i=0;i<imageListAdapter.SelecArraytList.size();i++){
                // Sizes are summed as long: selections of 1500000 and 2500000 bytes give 4000000,
                // which FileUtils.readableFileSize turns into the label text.
                sizeofGroup=sizeofGroup+imageListAdapter.SelecArraytList.get(i).length;

            }


            binding.tvDelete.setText(String.format("Delete %d Photo (%s)",imageListAdapter.SelecArraytList.size(),FileUtils.readableFileSize(sizeofGroup)));
        }else {
            binding.tvDelete.setBackground(getResources().getDrawable(R.drawable.buton_delete_decebal));
            binding.tvDelete.setTextColor(getResources().getColor(R.color.light_text_color2));
            binding.tvDelete.setText(getResources().getString(R.string.txt_select_photos));
        }
    }

    private Observable<ArrayList<MediaFileModel>> getAllImagesObservable(){
        return new Observable<ArrayList<MediaFileModel>>() {
            @Override
            protected void subscribeActual(@NonNull Observer<? super ArrayList<MediaFileModel>> observer) {
                observer.onNext(loadFiles.getImagesList());
            }
        };
    }

    // get Sharpness using Opencv
    public double getSharpnessScoreFromOpenCV(Bitmap bitmap) {
        // A null bitmap, such as one BitmapFactory could not decode, keeps this 0.0 score and so
        // counts as blurry in the caller.
        double sharpnessScore = 0.0;
        if (bitmap != null) {
            Mat destination = new Mat();
            Mat greyImage = new Mat();

            // need to convert bitmap into Mat for processing the sharpness
            Utils.bitmapToMat(bitmap, sourceMatImage);
            // convert to greyscale
            Imgproc.cvtColor(sourceMatImage, greyImage, Imgproc.COLOR_BGR2GRAY);
            // ddepth 3 is CV_16S, a signed depth, so negative Laplacian responses are kept. Sharp
            // edges give large responses of both signs and so a high variance, while a blurred
            // image gives a flat, low one.
            Imgproc.Laplacian(greyImage, destination, 3);
            MatOfDouble median = new MatOfDouble();
            MatOfDouble std = new MatOfDouble();
            // Fills the mean and standard deviation of the Laplacian; only the deviation is used
            // below, so a deviation of 12.5 becomes a score of 156.25.
            Core.meanStdDev(destination, median, std);
            // variance of the Laplacian
            sharpnessScore = Math.pow(std.get(0, 0)[0], 2);
            DecimalFormat df = new DecimalFormat("0.00");

            // Rounds to two decimals by formatting and parsing back with the same DecimalFormat,
            // so 156.2549 becomes 156.25; both steps use the same locale symbols, so the round
            // trip holds.
            sharpnessScore = df.parse(df.format(sharpnessScore), new ParsePosition(0)).doubleValue();
        }
        // return the sharpness score
        return sharpnessScore;
    }
    // AsyncTask scanning the images for blur in the background
    @SuppressLint("StaticFieldLeak")
    class GetBlurAsyncTaskExample extends AsyncTask<Void, Integer, String> {


        /**
         * Runs off the main thread over every entry of mediaFileModels; entries with a null path,
         * a missing file or a gif extension are skipped without being scored.
         */
        @Override
        protected String doInBackground(Void... voids) {
            blurImgList =new ArrayList<>();
            for (int i=0;i<mediaFileModels.size();i++){
                double blurScore = 0.0;
                if ( mediaFileModels.get(i).getFilePath()!=null) {
                    if ( new File(mediaFileModels.get(i).getFilePath()).exists()) {
                        String image = new File(mediaFileModels.get(i).getFilePath()).getName();

                        // The extension is the text after the last dot, compared without regard to
                        // case, so "IMG_7.GIF" is skipped; a name with no dot is compared whole.
                        if (!image.substring(image.lastIndexOf(".") + 1).equalsIgnoreCase("gif")) {
                            sourceMatImage = Imgcodecs.imread( mediaFileModels.get(i).getFilePath());
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            // Decodes at one eighth of the width and height, one sixty-fourth of
                            // the pixels, which keeps memory and scoring time low; the threshold
                            // applies to scores taken at this scale.
                            bmOptions.inSampleSize = 8;

                            Bitmap bitmap = BitmapFactory.decodeFile( mediaFileModels.get(i).getFilePath(), bmOptions);
                            blurScore = getSharpnessScoreFromOpenCV(bitmap);
                            if (blurScore < BLUR_THRESHOLD) {
                                blurImgList.add( mediaFileModels.get(i));
                            }
                        }
                    }
                }
                // Published for every entry, skipped ones included, so the counter moves through
                // the whole list.
                publishProgress(i);
            }
            return "null";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            int percentage = (progress[0] * 100 /  mediaFileModels.size());
            // Shows the zero-based index of the entry just checked against the total, as in
            // "4/120"; progress is only published inside the loop, which does not run for an empty
            // list.
            binding.txtNoofphotos.setText(progress[0]+"/"+ mediaFileModels.size());

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            binding.linRoot.setVisibility(View.VISIBLE);
            binding.linProgress.setVisibility(View.GONE);
            // Sorting happens before addAllData, so the grid receives the list already in the
            // preferred order.
            setSortData();
            imageListAdapter.addAllData(blurImgList);
        }
    }

    /**
     * Reads the saved sort name and reorders blurImgList in place with the matching comparator
     * from InnerfilesActivity. Enum.valueOf throws IllegalArgumentException if the stored string
     * is not a SortTypeEnum name.
     */
    public void setSortData() {

        PreferenceHelper preferenceHelper = new PreferenceHelper();
        sortTypeEnum = SortTypeEnum.valueOf(preferenceHelper.getSortTypeString("PREF_SORT_TYPE"));
        switch (sortTypeEnum){
            case SortName:
                Collections.sort(blurImgList, new InnerfilesActivity.CustomComparator());
                break;
            case SortSize:
                Collections.sort(blurImgList,new InnerfilesActivity.SizeComparator());
                break;
            case SortNewest:
                Collections.sort(blurImgList,new InnerfilesActivity.NewestComparator());
                break;
            case SortOldest:
                Collections.sort(blurImgList,new InnerfilesActivity.OldestComparator());
                break;
        }
    }
}
