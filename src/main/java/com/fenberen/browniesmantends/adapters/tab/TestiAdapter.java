/*
 * Builds each grid cell in code as an ImageView that is as wide as its parent and as high as
 * R.dimen.image_height, then binds the drawable id at that position into it. The array is kept as
 * given, so both the item count and the images follow it.
 */
package com.fenberen.browniesmantends.adapters.tab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenberen.browniesmantends.R;

/**
 * Shows each testimony image of the given drawable ids as a grid cell.
 */
public class TestiAdapter extends RecyclerView.Adapter<TestiAdapter.ViewHolder> {
    private final Context mContext;
    private final int[] mData;

    public TestiAdapter(Context context, int[] data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.image_height)));
        // CENTER_CROP fills the fixed-height cell without stretching and cuts the edges off images
        // whose aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImageView.setImageResource(mData[position]);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ViewHolder(ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
