/*
 * Pages through media files full screen, one page per file, inflating a fresh page each time the
 * pager asks for a position. Audio files (type 3) show the album cover found through LoadFiles,
 * with an audio icon while loading or on failure. Other files are loaded by Glide straight from
 * their path. Each page view is also the key object the pager passes back to isViewFromObject and
 * destroyItem.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {

    private Activity _activity;
    /**
     * Holds the caller's list itself rather than a copy, so getCount follows any later change made
     * to that list.
     */
    private ArrayList<MediaFileModel> _imagePaths;
    private LayoutInflater inflater;

    // constructor
    public FullScreenImageAdapter(Activity activity,
                                  ArrayList<MediaFileModel> imagePaths) {
        this._activity = activity;
        this._imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough; the cast requires the layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);


        ImageView imgDisplay;

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        // Type 3 is looked up as a song to find its album cover; every other type is loaded from
        // its file path.
        if (_imagePaths.get(position).getType() == 3) {
            long id = LoadFiles.getSongData(_activity, _imagePaths.get(position).getFilePath());
            Glide.with(_activity).load(LoadFiles.getMediaStoreAlbumCoverUri(id))
                    .placeholder(R.drawable.ic_audio).error(R.drawable.ic_audio).into(imgDisplay);

        } else {
        Glide.with(_activity).load(_imagePaths.get(position).getFilePath()).into(imgDisplay);
        }
        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
}
