/*
 * Fills a RecyclerView with reward cards, reusing the same menu_card layout as the product
 * adapter. Binding hands the Reward at each position to the holder. The holder loads the image
 * from the "upload/promo/" folder under the REST base URL and shows the reward text. Unlike the
 * product adapter, it sets no price and registers no click listener, so any price view in the
 * layout keeps its default content.
 */
package com.fenberen.browniesmantends.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Reward;
import com.fenberen.browniesmantends.util.LibraryMethod;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MenuCardRVArrayAdapterReward extends RecyclerView.Adapter<MenuCardRVArrayAdapterReward.ViewHolder> {
    private List<Reward> listReward;

    private Context mContext;
    /**
     * Overwritten on each bind, so it holds only the most recently bound reward.
     */
    Reward reward;
    LibraryMethod libraryMethod = new LibraryMethod();


    public MenuCardRVArrayAdapterReward(Context context, List<Reward> data) {
        mContext = context;
        listReward = data;
    }

    public MenuCardRVArrayAdapterReward.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_card, parent, false);
        return new MenuCardRVArrayAdapterReward.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuCardRVArrayAdapterReward.ViewHolder holder, int position) {
        reward = listReward.get(position);
        holder.setItem(reward);

    }

    @Override
    public int getItemCount() {
        return listReward.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mImageView;
        public TextView mProduct;

        /**
         * Only the image and txtproduct views are looked up; the layout's txtname view is never
         * touched by this adapter.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mImageView=(ImageView) ButterKnife.findById(itemView, R.id.imageView);
            mProduct=(TextView) ButterKnife.findById(itemView, R.id.txtproduct);
        }

        public void setItem(Reward reward) {
            // Joins the base URL and file name without a separator, for example base +
            // "upload/promo/" + "b.png".
            String menuImage =RestController.getBaseUrl()+"upload/promo/"+reward.getReward_image();
            System.out.println(menuImage);
            Context context=mImageView.getContext();
            Picasso.with(context).load(menuImage).resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(mImageView);
            // The reward text goes into the view that the product adapter uses for rasa.
            mProduct.setText(reward.getReward_text());
        }
    }

}
