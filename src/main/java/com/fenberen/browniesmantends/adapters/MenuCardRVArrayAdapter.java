/*
 * Fills a RecyclerView with product cards, one card per Product in the list passed to the
 * constructor. onCreateViewHolder inflates the menu_card layout, and onBindViewHolder hands the
 * product at that position to the holder's setItem. setItem builds the image URL from the REST
 * base URL, loads the image through Picasso, and writes the product's rasa text and its formatted
 * price. The adapter keeps a reference to the caller's list rather than a copy, so the
 * RecyclerView must be notified before edits to that list show up.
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
import com.fenberen.browniesmantends.object.Product;
import com.fenberen.browniesmantends.util.LibraryMethod;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MenuCardRVArrayAdapter extends RecyclerView.Adapter<MenuCardRVArrayAdapter.ViewHolder> {
    private List<Product> mData;

    private Context mContext;
    /**
     * Overwritten on every bind, so it holds only the most recently bound product and does not
     * belong to any one row.
     */
    Product product;
    LibraryMethod libraryMethod = new LibraryMethod();


    public MenuCardRVArrayAdapter(Context context, List<Product> data) {
        mContext = context;
        mData = data;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        product = mData.get(position);
        holder.setItem(product);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImageView;
        public TextView mMenuName,mProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            // The txtname view receives the formatted price in setItem, and the txtproduct view
            // receives the rasa text.
            mImageView=(ImageView) ButterKnife.findById(itemView, R.id.imageView);
            mMenuName=(TextView) ButterKnife.findById(itemView, R.id.txtname);
            mProduct=(TextView) ButterKnife.findById(itemView, R.id.txtproduct);
            itemView.setOnClickListener(this);
        }

        public void setItem(Product product) {
            // No separator is added, so the base URL needs a trailing slash; for an image name
            // "a.jpg" the result is base + "upload/produk/a.jpg".
            String menuImage =RestController.getBaseUrl()+"upload/produk/"+product.getProduk_image();
            System.out.println(menuImage);
            Context context=mImageView.getContext();
            // The target size comes from dimension resources, and centerCrop fills that box by
            // cutting off any overflow. Picasso replaces an earlier request on the same ImageView,
            // so a recycled holder does not show the old row's image.
            Picasso.with(context).load(menuImage).resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(mImageView);
            mProduct.setText(product.getProduk_rasa());
            // The price arrives as a String: "15000" parses to 15000.0 before toRupiahFormat. A
            // non-numeric value throws NumberFormatException, and a null throws
            // NullPointerException, both during binding.
            mMenuName.setText(libraryMethod.toRupiahFormat(Double.parseDouble(product.getProduk_harga())));
        }

        @Override
        public void onClick(View v) {

        }
    }

}
