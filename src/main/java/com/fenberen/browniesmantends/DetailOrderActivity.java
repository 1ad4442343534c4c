/*
 * Shows one order and lets the user verify it. start flattens a Tranksaksi into two string arrays
 * passed as intent extras. onCreate reads them back by position to fill the bound widgets and to
 * load the product and transfer-proof images. The floating button opens a confirmation dialog
 * whose Okay button sends a verify request through ApiServices, and the result is reported by
 * toast. The phone and email rows hand off to a dialer or mail app. Every index used in this class
 * depends on the array layout built in start.
 */
package com.fenberen.browniesmantends;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.browniesmantends.apiservice.ApiResponse;
import com.fenberen.browniesmantends.apiservice.ApiServices;
import com.fenberen.browniesmantends.fragments.dialog.ProgressDialogFragment;
import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Distributor;
import com.fenberen.browniesmantends.object.Tranksaksi;
import com.fenberen.browniesmantends.util.LibraryMethod;
import com.fenberen.browniesmantends.util.Logger;
import com.fenberen.browniesmantends.util.SessionManager;
import com.fenberen.browniesmantends.widget.TextLeftIconWidget;
import com.rey.material.widget.Button;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class DetailOrderActivity extends BaseActivity {

    @Bind(R.id.toolbar_flexible_space_with_image)
    Toolbar mToolbar;
    @Bind(R.id.imgDetailMenu)
    ImageView mImgDetailMenu;
    @Bind(R.id.floating_action_button) FloatingActionButton floating_action_button;

    @Bind(R.id.txtdetailusername) TextLeftIconWidget txtdetailusername;
    @Bind(R.id.txtdetailharga) TextLeftIconWidget txtdetailharga;
    @Bind(R.id.txtdetailchoco) TextLeftIconWidget txtdetailchoco;
    @Bind(R.id.txtdetailtea) TextLeftIconWidget txtdetailtea;
    @Bind(R.id.txtdetailphone) TextLeftIconWidget txtdetailphone;
    @Bind(R.id.txtdetailemail) TextLeftIconWidget txtdetailemail;
    @Bind(R.id.txtdetailaddress) TextLeftIconWidget txtdetailaddress;
    @Bind(R.id.txtdetaildate) TextLeftIconWidget txtdetaildate;
    @Bind(R.id.txtBuktiTransfer) TextLeftIconWidget txtBuktiTransfer;
    @Bind(R.id.imgBuktitrans) ImageView imgTransfer;

    /**
     * Order details by index: 0 id, 1 date, 2 time, 3 transaksi_coklat, 4 transaksi_greentea, 5
     * total, 6 transfer photo file name, as filled by start.
     */
    String[] tranksaksi;
    /**
     * Customer details by index: 0 first name, 1 last name, 2 phone, 3 email, 4 address.
     */
    String[] user;
    private ApiServices apiServices;

    SessionManager mSessionManager;
    LibraryMethod libraryMethod = new LibraryMethod();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_order);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because mToolbar is null until binding.
        setupToolbar(mToolbar);

        tranksaksi = getIntent().getStringArrayExtra("tranksaksi");
        user = getIntent().getStringArrayExtra("user");
        // Must follow reading the extras, since the title uses tranksaksi[0].
        initCollapseToolbar();

        Context context = mImgDetailMenu.getContext();
        Picasso.with(context).load(RestController.getBaseUrl()+"upload/produk/img_content.jpg")
                .resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(mImgDetailMenu);

        txtdetailusername.setText(user[0]+" "+user[1]);
        // The total arrives as text and is parsed before formatting, e.g. "25000" becomes 25000.0.
        // A non-numeric total throws NumberFormatException and onCreate fails.
        txtdetailharga.setText(libraryMethod.toRupiahFormat(Double.parseDouble(tranksaksi[5])));
        txtdetailtea.setText(tranksaksi[4]);
        txtdetailchoco.setText(tranksaksi[3]);
        txtdetailphone.setText(user[2]);
        txtdetailemail.setText(user[3]);
        txtdetailaddress.setText(user[4]);
        // substring(0, 5) keeps hours and minutes, so "14:30:00" shows as "14:30". A time shorter
        // than five characters throws.
        txtdetaildate.setText("Tanggal Order : "+tranksaksi[1]+" "+tranksaksi[2].substring(0, 5));

            // The transfer photo is loaded only when the field is not the literal text "null".
            // Otherwise its label is hidden and the image view stays empty.
            if (!"null".equals(tranksaksi[6])) {
            String images = RestController.getBaseUrl()+"upload/transaksi/"+tranksaksi[6];

            Picasso.with(imgTransfer.getContext()).load(images).into(imgTransfer);

            } else {
                txtBuktiTransfer.setVisibility(View.GONE);
            }

        // init retrofit
        apiServices = RestController.getRetrofit().create(ApiServices.class);
    }

    @OnClick(R.id.txtdetailphone)
    public void onClickPhone() {
        Logger.log(Log.INFO, "Making call to:" + user[2]);
        String uri = "tel:" + user[2].trim() ;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(uri));
        // ACTION_CALL dials at once and needs CALL_PHONE. Without the grant nothing happens, and
        // no permission request is made. ContextCompat's check also works below API 23.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.txtdetailemail)
    public void onClickEmailText() {
        // The mailto URI carries only the address, and the chooser lets the user pick a mail app.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", user[3], null));
        startActivity(Intent.createChooser(emailIntent, "Share to Email..."));
    }

    @OnClick(R.id.floating_action_button)
    public void onstatusclick(){
        // Verification is never sent directly; it always goes through the confirmation dialog.
        showdialog();

    }

    public void doupdatestatus(){
        // Shown before the request and dismissed in both callbacks, so it stays up for the whole
        // network call.
        ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance("Verifing...");
        progressDialogFragment.show(getSupportFragmentManager());

        // Recreates the service if the instance from onCreate is absent.
        if(apiServices == null)
            apiServices = RestController.getRetrofit().create(ApiServices.class);

        // The request is keyed by the order id in tranksaksi[0]. Only the status and message of
        // the response are read; its Distributor list is not used.
        Call<ApiResponse<List<Distributor>>> disResponseCall = apiServices.verify(tranksaksi[0]);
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
                // Status "0" is treated as success: the message is shown and the screen closes.
                if (apiResponse.getStatus().equals("0")) {
                    Toast.makeText(mContext,apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                Toast.makeText(mContext,apiResponse.getMessage(), Toast.LENGTH_LONG).show();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initCollapseToolbar(){

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Shows the order id as the collapsing title, e.g. "ID : 42".
        collapsingToolbarLayout.setTitle("ID : "+tranksaksi[0]);
    }

    /**
     * Builds the intent this activity expects. The positions in both arrays must match the indexes
     * read in onCreate, initCollapseToolbar and the click handlers, so reordering either side
     * breaks them.
     */
    public static void start(Context context, Tranksaksi tranksaksi){
        Intent mIntent = new Intent(context, DetailOrderActivity.class);

        String[] strtranksaksi = {tranksaksi.getTransaksi_id(),tranksaksi.getTransaksi_date(),tranksaksi.getTransaksi_time(),
        tranksaksi.getTransaksi_coklat(),tranksaksi.getTransaksi_greentea(),tranksaksi.getTransaksi_total(),
        tranksaksi.getTransaksi_phototrf()};

        String[] struser = {tranksaksi.getUser_firstname(),tranksaksi.getUser_lastname(),tranksaksi.getUser_nohp(),
        tranksaksi.getUser_email(),tranksaksi.getUser_alamat()};

        mIntent.putExtra("tranksaksi",strtranksaksi);
        mIntent.putExtra("user",struser);
        context.startActivity(mIntent);
    }

    /**
     * Builds a one-button confirmation from dialog_confrim with the cancel button hidden. Pressing
     * Okay closes the dialog, leaving the screen open, and starts verification. Cancelling, e.g.
     * with back, dismisses it, and the dismiss listener then finishes the activity.
     */
    public void showdialog(){
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confrim);
        final TextView tvtitl = (TextView) dialog.findViewById(R.id.tvtitleorder);
        tvtitl.setText("Konfirmasi");
        final TextView tvdata = (TextView) dialog.findViewById(R.id.tvdataorder);
        tvdata.setText("Apakah anda yakin untuk memverifikasi data tranksaksi ini?");
        final Button send = (Button) dialog.findViewById(R.id.btnpesanorderacc);
        send.setText("Okay");
        final Button cancel = (Button) dialog.findViewById(R.id.btnpesanordercancel);
        cancel.setVisibility(View.GONE);

        send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                doupdatestatus();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Any other dismissal, not just a cancel, closes the whole screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        dialog.show();
    }
}
