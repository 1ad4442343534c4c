/*
 * Shows testimonial images in a two-column grid. onCreateView takes the view from the base class
 * and finds the simpleGrid RecyclerView in it. It gives that grid a layout manager and an adapter
 * fed with drawable ids from getData, which copies the first AMOUNT_OF_IMG_IN_VIEW entries of
 * ROOT_DATA.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.adapters.tab.TestiAdapter;
import com.fenberen.browniesmantends.fragments.BaseFragment;

public class TestimoniFragment extends BaseFragment {
    public static final int AMOUNT_OF_COLUMNS = 2;
    /**
     * Must not exceed the length of ROOT_DATA, currently 15, or getData reads past its end and
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int AMOUNT_OF_IMG_IN_VIEW = 15;

    @DrawableRes
    private final int[] ROOT_DATA = new int[]{
            R.drawable.testi_1,
            R.drawable.testi_2,
            R.drawable.testi_3,
            R.drawable.testi_4,
            R.drawable.testi_5,
            R.drawable.testi_6,
            R.drawable.testi_7,
            R.drawable.testi_8,
            R.drawable.testi_9,
            R.drawable.testi_10,
            R.drawable.testi_11,
            R.drawable.testi_12,
            R.drawable.testi_13,
            R.drawable.testi_14,
            R.drawable.testi_15
    };

    public static TestimoniFragment newInstance() {
        return new TestimoniFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView(view);
        return view;
    }

    private void setupRecyclerView(View view) {
        // The view returned by the base class must contain a RecyclerView with id simpleGrid;
        // findById returns it without a cast.
        RecyclerView recyclerView = ButterKnife.findById(view, R.id.simpleGrid);
        // Marks the grid's size as independent of its content, so adapter changes do not force a
        // new layout pass of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(getActivity(), AMOUNT_OF_COLUMNS);
        recyclerView.setLayoutManager(layoutManager);

        TestiAdapter arrayAdapter = new TestiAdapter(mContext, getData());

        recyclerView.setAdapter(arrayAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @DrawableRes
    protected int[] getData() {
        final int[] data = new int[AMOUNT_OF_IMG_IN_VIEW];
        // i and index always move together, so data[k] is ROOT_DATA[k] for each k from 0 to 14.
        for (int i = 0, index = 0; i < AMOUNT_OF_IMG_IN_VIEW; i++)
            data[index++] = ROOT_DATA[i];
        return data;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_tabbar;
    }

    @Override
    protected int getTitle() {
        return R.string.testimony;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_testi;
    }
}
