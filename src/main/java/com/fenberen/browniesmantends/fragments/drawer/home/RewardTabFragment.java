/*
 * Lists rewards from the server in a vertical RecyclerView with a loading overlay made of lyLoad,
 * pbLoad and txtLoadData. onActivityCreated prepares the context, API client and session, then
 * setList adds the layout manager and a tap listener and calls loadData. loadData clears the list,
 * shows the overlay and requests rewards. A status "0" answer replaces mListReward, and setupData
 * either shows it through a new adapter or shows an empty message; a failure leaves an error text
 * on the overlay. A tap opens DetailPromoActivity with the reward at that position.
 */
package com.fenberen.browniesmantends.fragments.drawer.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.fenberen.browniesmantends.DetailPromoActivity;
import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.adapters.MenuCardRVArrayAdapterReward;
import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.BaseFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Reward;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.RecyclerItemClickListener;
import com.fenberen.browniesmantends.util.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RewardTabFragment extends BaseFragment {

    public static RewardTabFragment newInstance() {
        return new RewardTabFragment();
    }

    @Bind(R.id.simpleGrid)
    RecyclerView mRecyclerView;

    @Bind(R.id.pbLoad)
    ProgressBar pbLoad;

    @Bind(R.id.txtLoadData)
    TextView txtLoadData;

    @Bind(R.id.lyLoad)
    RelativeLayout lyLoad;

    MenuCardRVArrayAdapterReward arrayAdapter;
    Context mContext;
    SessionManager mSessionManager;
    private ApiServices apiServices;
    /**
     * Shared by loader, adapter and tap listener: a successful answer replaces this reference, and
     * setupData hands the new list to the adapter, so tap positions index the same list the rows
     * show.
     */
    List<Reward> mListReward = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mContext is needed by the tap listener and setupData, so it is set before setList runs.
        mContext = getActivity();
        apiServices = RestController.getRetrofit().create(ApiServices.class);
        mSessionManager = new SessionManager(mContext);

        setList();
    }

    private void setList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Added once per setList call, which runs only from onActivityCreated, so each tap opens
        // one detail screen.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DetailPromoActivity.start(mContext, mListReward.get(position));
            }
        }));
        loadData();
    }

    public void loadData() {
        mListReward.clear();
        lyLoad.setVisibility(View.VISIBLE);
        txtLoadData.setText("Loading...");

        if (this.apiServices == null) {
            apiServices = RestController.getRetrofit().create(ApiServices.class);
        }
        Call<ApiResponse<List<Reward>>> disResponseCall = apiServices.getreward();
        disResponseCall.enqueue(new Callback<ApiResponse<List<Reward>>>() {
            @Override
            public void onResponse(Response<ApiResponse<List<Reward>>> response, Retrofit retrofit) {
                // An HTTP error status leaves no body: it is told as a failed call.
                if (response.body() == null) {
                    onFailure(new IOException(response.message()));
                    return;
                }
                // The loading overlay is hidden before the status is checked, so a status other
                // than "0" leaves an empty list with no message; setupData shows it again when
                // there is nothing to list.
                lyLoad.setVisibility(View.GONE);
                ApiResponse<List<Reward>> apiResponseReturn = response.body();
                if (apiResponseReturn.getStatus().equals("0")) {
                    mListReward = apiResponseReturn.getData_reward();
                    setupData();
                }
            }

            @Override
            public void onFailure(Throwable t) { //toast error connection / koneksi error
                // The overlay made visible in loadData stays up; only its spinner is hidden and
                // the text replaced, so the error stays on screen.
                pbLoad.setVisibility(View.GONE);
                txtLoadData.setText("Error connection");
                Logger.log(t);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setupData() {
        // Example: three rewards give a new adapter and a hidden overlay; zero rewards leave the
        // RecyclerView as it was and show the overlay with the no-rewards text and no spinner.
        if (mListReward.size() > 0) {
            arrayAdapter = new MenuCardRVArrayAdapterReward(mContext, mListReward);
            mRecyclerView.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            lyLoad.setVisibility(View.GONE);
        } else {
            lyLoad.setVisibility(View.VISIBLE);
            pbLoad.setVisibility(View.GONE);
            txtLoadData.setText("Tidak ada Hadiah untuk ditampilkan");
        }
    }

    @Override
    protected int getTitle() {
        return R.string.reward;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_reward;
    }
}
