/*
 * Lists the logged-in distributor's transactions and opens a detail screen for a tapped row. Once
 * the activity exists, onActivityCreated builds the API service and session and sets up the
 * RecyclerView. getData then fetches the user's transactions asynchronously behind a progress
 * dialog. The response callback swaps in listTranksaksi and a fresh adapter together, and the item
 * click listener reads the same list, so each position maps to the row shown.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.fenberen.browniesmantends.DetailOrderActivity;
import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.adapters.RVArrayAdapter;
import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.BaseFragment;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Tranksaksi;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.RecyclerItemClickListener;
import com.fenberen.browniesmantends.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ListOrderFragment extends BaseFragment
{

    @Bind(R.id.simpleList)
    RecyclerView mRecyclerView;
    RVArrayAdapter arrayAdapter;

    List<Tranksaksi> listTranksaksi = new ArrayList<Tranksaksi>();
    /**
     * Set from getActivity() in onActivityCreated; used by the click listener, the adapter and the
     * toasts in the callbacks.
     */
    private Context mContext;
    private ApiServices apiServices;
    private SessionManager sessionManager;

    public ListOrderFragment()
    {
    }

    public static ListOrderFragment newInstance()
    {
        return new ListOrderFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        apiServices = RestController.getRetrofit().create(ApiServices.class);
        // The session must exist before setList runs, because getData reads the user id from it.
        sessionManager = new SessionManager(mContext);
        setList();

    }

    private void setList()
    {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // position is an index into listTranksaksi, which matches the adapter's rows
                // because both are set from the same list.
                DetailOrderActivity.start(mContext, listTranksaksi.get(position));
            }
        }));
        getData();
    }

    public void getData() {

        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Getting Tranksaksi data...");
        progressDialogFragment.show(getActivity().getSupportFragmentManager());
        if (apiServices == null) {
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        }
        // The user id stored in the session under the key user_id selects whose transactions the
        // server returns.
        String userId = sessionManager.getDetails().get("user_id");
        Call<ApiResponse<List<Tranksaksi>>> disResponseCall = apiServices.gettranksaksi(userId);

        // enqueue returns at once. One of the two callbacks runs later, and each first dismisses
        // the progress dialog, so the dialog never stays open.
        disResponseCall.enqueue(new Callback<ApiResponse<List<Tranksaksi>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Tranksaksi>>> response, Retrofit retrofit) {
                progressDialogFragment.dismiss();
                ApiResponse<List<Tranksaksi>> apiResponse = response.body();
                // A null body (an HTTP error status) is an error too.
                if (apiResponse != null && apiResponse.getStatus().equals("0")) {
                    // A status of 0 with no data list means there are no orders. A non-null but
                    // empty list instead shows an empty list with no message.
                    if (apiResponse.getData_transaksi() != null) {

                        listTranksaksi = apiResponse.getData_transaksi();
                        // A new adapter is made for each load rather than updating the old one, so
                        // a repeated getData call simply replaces the rows.
                        arrayAdapter = new RVArrayAdapter(mContext, listTranksaksi);
                        mRecyclerView.setAdapter(arrayAdapter);
                        arrayAdapter.notifyDataSetChanged();

                    } else {

                        Toast.makeText(mContext, "Tidak ada order", Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(mContext, "Error saat mengambil data", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialogFragment.dismiss();
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    protected int getTitle() {
        return R.string.list_order;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_listoder;
    }
}
