/*
 * Lets the user choose a compression level for selected media files, previewing one image at a
 * time and returning the chosen parameters to the caller. onCreate reads the file list from the
 * "selectedFile" extra, shows the first file and wires up the slider, the change-image button and
 * the continue button. The slider and the change-image button call compressImage, and so does the
 * first bitmap load. compressImage writes a compressed copy into cacheDir under the source file's
 * name, then setCompressedImage shows the sizes and savings. The height, width, quality,
 * screenSize and compression fields are shared: the latest compression step sets them and the
 * continue button returns them.
 */
package com.ralrobex.phone.booster.mediaOverview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.phone.booster.R
import com.ralrobex.phone.booster.charting.utils.UtilsChart
import com.ralrobex.phone.booster.model.MediaFileModel

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.quality

import io.github.stack07142.discreteseekbar.DiscreteSeekBar

import java.io.File

import kotlinx.android.synthetic.main.activity_optimizer_settings.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OptimizerSettingActivity : AppCompatActivity() {
    internal var actualImage: File? = null
    internal var compressedImage: File? = null
    var imgBitmap: Bitmap? = null
    /**
     * Position in listSelected of the image being previewed; the change-image button advances it
     * and wraps back to 0.
     */
    var currentImgIndex = 0
    /**
     * Keys are slider values and the strings are their tick labels.
     */
    var qualityTypeList = SparseArray<String>()
    var listSelected = ArrayList<MediaFileModel>()
    var height: Double? = null
    var width: Double? = null
    /**
     * These three defaults equal what the 25 branch of compressImage assigns.
     */
    var quality: Int? = 85
    var screenSize: String? = "1.25"
    var compression: String? = "90"
    /**
     * Last slider value; it starts at 25, which compressImage handles in its Moderate branch.
     */
    var compressProgress = 25


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optimizer_settings)
        val bundle = intent.extras
        tv_tital.text = getString(R.string.tital_optimizer_setting)

        if (bundle != null) {
            listSelected.addAll(bundle.getSerializable("selectedFile") as ArrayList<MediaFileModel>)
        }

        // The change-image button is shown only when there is more than one file to cycle through.
        if (listSelected.size > 1) {
            ivChangeImg.visibility = View.VISIBLE
        } else {
            ivChangeImg.visibility = View.GONE
        }

        // Width and height are the display size in pixels, returned unchanged by the continue
        // button; a 1080 x 2340 screen gives 1080.0 and 2340.0.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels.toDouble()
        height = displayMetrics.heightPixels.toDouble()


        // compressImage matches 0, 25 and 50 exactly, and every other value, including 75, falls
        // to its last branch.
        qualityTypeList.append(0, "Low")
        qualityTypeList.append(25, "Moderate")
        qualityTypeList.append(50, "High")
        qualityTypeList.append(75, "Aggressive")

        slider1.configBuilder
            .setTickMarkTextArray(qualityTypeList)
            .setOnValueChangedListener(object : DiscreteSeekBar.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                    compressProgress = value
                    compressImage(value)
                }

            })
            .build()

        actualImage = File(listSelected.get(currentImgIndex).filePath)
        Glide.with(this).asBitmap().load(actualImage!!.absolutePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivBefore)


        // progressBar1 is toggled visible here and toggled back once Glide delivers the bitmap,
        // which also runs the first compression at the current slider step.
        showHide(progressBar1)
        Glide.with(this).asBitmap().load(actualImage!!.absolutePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imgBitmap = resource
                    compressImage(compressProgress)

                    showHide(progressBar1)
                }


                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        tvBeforeSize.text = UtilsChart.humanReadableByteCount(actualImage!!.length(), false)


        iv_back.setOnClickListener { onBackPressed() }

        // These values start at the Moderate tick's and are set inside compressImage, so the result
        // reflects the last slider step that was compressed.
        tvContinue.setOnClickListener {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putDouble("height",height!!)
            bundle.putDouble("width",width!!)
            bundle.putInt("quality",quality!!)
            bundle.putString("screenSize",screenSize!!)
            bundle.putString("compression",compression!!)

            resultIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        ivChangeImg.setOnClickListener {
            // With three files, the index goes 0, 1, 2 and then wraps to 0.
            currentImgIndex++
            if (currentImgIndex >= listSelected.size) {
                currentImgIndex = 0
            }
            actualImage = File(listSelected.get(currentImgIndex).filePath)
            Glide.with(this).load(actualImage!!.absolutePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivBefore)
            tvBeforeSize.text = UtilsChart.humanReadableByteCount(actualImage!!.length(), false)

            // Recompresses at the current slider step so the after-preview and sizes belong to the
            // new image.
            compressImage(compressProgress)
        }
    }

      /**
       * Toggles both loaders, compresses the current image into cacheDir at the level chosen by
       * progress, and hands the result to setCompressedImage, which toggles the loaders back.
       */
      private fun compressImage(progress: Int) {
          showHide(linLoader2)
          showHide(linLoader1)
          // The compressor writes to this same path, so any earlier copy for this name is removed
          // first.
          if (File(cacheDir,actualImage!!.name).exists()){
              File(cacheDir,actualImage!!.name).delete()
          }
          // Until compression finishes, the after-preview shows the original file.
          Glide.with(this).load(listSelected.get(currentImgIndex).filePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAfter)

          // showError returns Unit, so the early return keeps compressImage's Unit type.
          val imageFile = actualImage ?: return showError("Please choose an image!")

          // Compressor.compress is a suspend function, so it runs in a coroutine tied to this
          // activity's lifecycle.
          // A file the compressor cannot read ends the step with a message, and the loaders
          // toggle back.
          lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
              showError("This photo could not be compressed")
              showHide(linLoader2)
              showHide(linLoader1)
          }) {
              // Each slider step sets the reported values and the compressor quality
              when (progress) {
                  0 -> {
                      screenSize = "1.5"
                      compression = "95"
                      quality = 90
                      // The compressor's own quality (60 here) is separate from the quality field
                      // (90) that the continue button reports.
                      compressedImage = Compressor.compress(
                          this@OptimizerSettingActivity,
                          imageFile
                      ) {
                          quality(60)
                          destination(File(cacheDir, actualImage!!.name))

                      }
                      tvMessage.text = getString(R.string.lm_0)
                  }
                  25 -> {
                      screenSize = "1.25"
                      compression = "90"
                      quality = 85
                      compressedImage = Compressor.compress(
                          this@OptimizerSettingActivity,
                          imageFile
                      ) {
                          quality(50)
                          destination(File(cacheDir, actualImage!!.name))

                      }
                      tvMessage.text = getString(R.string.lm_25)
                  }
                  50 -> {
                      screenSize = "1"
                      compression = "85"
                      quality = 75
                      compressedImage = Compressor.compress(
                          this@OptimizerSettingActivity,
                          imageFile
                      ) {
                          quality(40)
                          destination(File(cacheDir, actualImage!!.name))

                      }
                      tvMessage.text = getString(R.string.lm_50)

                  }

                  else -> {
                      screenSize = "0.75"
                      compression = "70"
                      quality = 70
                      compressedImage = Compressor.compress(
                          this@OptimizerSettingActivity,
                          imageFile
                      ) {
                          quality(30)
                          destination(File(cacheDir, actualImage!!.name))

                      }
                      tvMessage.text = getString(R.string.lm_75)
                  }
              }

              // lifecycleScope resumes on the main thread, so the view updates in
              // setCompressedImage run there.
              setCompressedImage(screenSize!!, compression!!)
          }


    }

    /**
     * Shows the compressed file and its size, fills in the screen-size and compression labels,
     * computes the percentage saved and toggles the loaders off.
     */
    internal fun setCompressedImage(screenSize: String, compression: String) {
        Log.e("TAG", "setCompressedImage:????? " + compressedImage!!.absolutePath)
        if (compressedImage != null) {
            Glide.with(this).load(compressedImage!!.absolutePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAfter)
            tvAfterSize.text = UtilsChart.humanReadableByteCount(compressedImage!!.length(), false)
            tvScreenSize.text = screenSize
            tvCompression.text = compression
            // Multiplying before dividing keeps the Long division from truncating to 0. For
            // example, 2,000,000 bytes compressed to 500,000 gives 25, so 75 is shown as saved.
            val savedSize = 100 * compressedImage!!.length() / actualImage!!.length()

            tvSavedSpace.text = (100 - savedSize).toString()
            showHide(linLoader2)
            showHide(linLoader1)
        }
    }

    private fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Flips visibility rather than setting it, so every show needs exactly one matching call to
     * hide again.
     */
    fun showHide(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Deletes the cached compressed copy named after the image shown last.
     */
    override fun onDestroy() {
        if (File(cacheDir, actualImage!!.name).exists())
            File(cacheDir, actualImage!!.name).delete()
        super.onDestroy()
    }

}
