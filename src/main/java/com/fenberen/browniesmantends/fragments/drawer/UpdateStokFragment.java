/*
 * Lets the logged-in distributor see and change the prices and stock of two products, held in the
 * coklat and greentea fields and views. After the activity is created, setstock fetches the
 * distributors, picks the one whose username matches the session, and fills two price fields and
 * two number pickers from its first two product entries. A tap on the action button checks both
 * prices and, once a distributor is loaded, sends the prices. Only a status "0" answer then sends
 * the picker values as stock. Each request shows a progress dialog, and every failure is logged
 * and toasted.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.BaseFragment;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.DisProduk;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.SessionManager;

import java.io.IOException;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class UpdateStokFragment extends BaseFragment {

    /**
     * Made in onActivityCreated; each request method rebuilds it if it is still null.
     */
    private ApiServices apiServices;
    /**
     * The activity, used for the session lookup and every toast.
     */
    private Context mContext;
    private SessionManager session;

    /**
     * Set by setstock from the matched distributor's first and second product entries, only when
     * it has at least two.
     */
    DisProduk disProdukCoklat, disProdukGreentea;
    /**
     * Null until setstock finds the session's user; reset to null when an answer has no match,
     * which keeps onFabClick from sending.
     */
    Distributor distributor;

    /**
     * Price texts from the last tap; doUpdateHarga's parameters of the same names shadow them.
     */
    String hargacoklat, hargagreentea;
    /**
     * Set once the loop in setstock has found the logged-in distributor in the latest answer.
     */
    boolean udah = false;

    public static UpdateStokFragment newInstance() {
        return new UpdateStokFragment();
    }

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;

    @Bind(R.id.inphargacoklat)
    EditText inpCoklat;

    @Bind(R.id.inphargagreentea)
    EditText inpGreentea;

    @Bind(R.id.npCoklat)
    NumberPicker npCoklat;

    @Bind(R.id.npGreenTea)
    NumberPicker npGreenTea;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getTitle gives the update_stok string for the collapsing toolbar.
        mCollapsingToolbar.setTitle(getString(getTitle()));

        mContext = getActivity();

        // The session has to exist before setstock, whose answer is matched against its
        // "user_username" entry.
        session = new SessionManager(mContext);

        apiServices = RestController.getRetrofit().create(ApiServices.class);

        // onCreateView has already run, so the pickers have their 0 to 100 range before any values
        // arrive.
        setstock();
    }

    public void setstock() {
        ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Getting data...");
        progressDialogFragment.show(getActivity().getSupportFragmentManager());

        if(this.apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        // getdis takes no argument; the distributor is picked out of the answer below.
        Call<ApiResponse<List<Distributor>>> disResponseCall = apiServices.getdis();
        disResponseCall.enqueue(new Callback<ApiResponse<List<Distributor>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Distributor>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    onFailure(new IOException(response.message()));
                    return;
                }
                progressDialogFragment.dismiss();
                ApiResponse<List<Distributor>> apiResponse = response.body();

                List<Distributor> data_distributor = apiResponse.getDistributor();
                // For example, with three entries and a match at index 1, the loop stops with i =
                // 2, udah true and distributor at index 1. The first equal username wins, so later
                // duplicates are never checked.
                int i=0;
                udah = false;
                // Walks the list until the distributor's username equals the session's
                // "user_username"; with no match there is no distributor and nothing to show.
                while (!udah && i < data_distributor.size()){
                    distributor = data_distributor.get(i);
                    if(distributor.getUsername().equals(session.getDetails().get("user_username"))){
                        udah = true;
                    }
                    i++;
                }
                if (!udah) {
                    distributor = null;
                    return;
                }
                List<DisProduk> listDisProduk = distributor.getDis_produk();
                // Both products are needed; the views are gone once the user has left the screen.
                if(listDisProduk.size()>1 && inpCoklat != null){
                    // The first entry fills the coklat views and the second the greentea views, so
                    // the answer's order decides which is which; further entries are ignored.
                    disProdukCoklat = listDisProduk.get(0);
                    disProdukGreentea = listDisProduk.get(1);

                    inpCoklat.setText(disProdukCoklat.getHarga());
                    // The stock arrives as text and is parsed to an int for the picker, e.g. "12"
                    // becomes 12.
                    npCoklat.setValue(Integer.parseInt(disProdukCoklat.getDisproduk_stok()));

                    npGreenTea.setValue(Integer.parseInt(disProdukGreentea.getDisproduk_stok()));
                    inpGreentea.setText(disProdukGreentea.getHarga());


                }

            }

            // Reached from a failed call and from onResponse with no body; onResponse returns
            // before its own dismiss, so the dialog is dismissed once.
            @Override
            public void onFailure(Throwable t) { //toast error connection / koneksi error
                progressDialogFragment.dismiss();
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pickers are used right after super returns, so they must be bound by then; their 0
        // to 100 range limits the stock that can be sent.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        npCoklat.setMinValue(0);
        npCoklat.setMaxValue(100);

        npGreenTea.setMinValue(0);
        npGreenTea.setMaxValue(100);

        return view;
    }

    @OnClick(R.id.floating_action_button)
    public void onFabClick() {
        // Both prices are checked before deciding, so both fields can show an error at once. Each
        // must be non-empty and parse to at least 100, e.g. "99.5" is rejected and "100" passes.
        hargacoklat = inpCoklat.getText().toString();
        hargagreentea = inpGreentea.getText().toString();

        boolean error = false;
        if (hargacoklat.isEmpty()) {

            inpCoklat.setError("harga must not empty");
            error = true;
        } else if (Double.parseDouble(hargacoklat) < 100) {
            inpCoklat.setError("harga isn't valid");
            error = true;
        }

        if (hargagreentea.isEmpty()) {

            inpGreentea.setError("harga must not empty");
            error = true;
        } else if (Double.parseDouble(hargagreentea) < 100) {
            inpGreentea.setError("harga isn't valid");
            error = true;
        }

        // distributor is set only after setstock has succeeded, so a click before then sends
        // nothing.
        if(!error && distributor != null){
            doUpdateHarga(distributor.getId(), hargacoklat, hargagreentea);
        }
    }
    /**
     * Sends both prices for dis_id and, on a status "0" answer, chains into doUpdateStock, so
     * prices and stock go as two requests, prices first; dis_id is final for use in the callback.
     */
    private void doUpdateHarga(final String dis_id,String hargacoklat,String hargagreentea) {

        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Updating Harga");
        progressDialogFragment.show(getFragmentManager(), "dialog");
        if(this.apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        Call<ApiResponse<List<DisProduk>>> disResponseCall = apiServices.updateharga(dis_id,hargacoklat,hargagreentea);

        disResponseCall.enqueue(new Callback<ApiResponse<List<DisProduk>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<DisProduk>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    onFailure(new IOException(response.message()));
                    return;
                }
                progressDialogFragment.dismiss();
                ApiResponse<List<DisProduk>> apiResponse = response.body();
                // The server's message is toasted for any status, so a rejection is reported too.
                Toast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                // The stock update depends on the price update, so a rejected price change never
                // leads to a stock change; nor does one that answers after the user left the screen.
                if(apiResponse.getStatus().equals("0") && npCoklat != null){
                    // doUpdateStock reads the pickers now, when the price answer arrives, not at
                    // the time of the tap.
                    doUpdateStock(dis_id);
                }
            }

            @Override
            public void onFailure(Throwable t) { //toast error connection
                progressDialogFragment.dismiss();
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends both picker values as strings, e.g. 12 and 0 go as "12" and "0"; the answer is only
     * toasted and the loaded fields are not refreshed.
     */
    private void doUpdateStock(final String dis_id){
        String coklat,greentea;
        coklat = String.valueOf(npCoklat.getValue());
        greentea = String.valueOf(npGreenTea.getValue());

        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Updating Stok");
        progressDialogFragment.show(getFragmentManager(), "dialog");
        if(this.apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        Call<ApiResponse<List<DisProduk>>> disResponseCall = apiServices.updateStok(dis_id,coklat,greentea);

        disResponseCall.enqueue(new Callback<ApiResponse<List<DisProduk>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<DisProduk>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    onFailure(new IOException(response.message()));
                    return;
                }
                progressDialogFragment.dismiss();
                ApiResponse<List<DisProduk>> apiResponse = response.body();
                Toast.makeText(mContext, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Throwable t) { //toast error connection
                progressDialogFragment.dismiss();
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_flexible_space_with_image;
    }

    @Override
    protected int getTitle() {
        // Read by onActivityCreated for the toolbar title.
        return R.string.update_stok;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_stok;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view is destroyed; a callback that runs later sees
        // those fields as null and leaves them alone.
        ButterKnife.unbind(this);
    }
}
