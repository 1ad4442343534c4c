/*
 * Shows a list of Tranksaksi records, one row_tranksaksi row each. The constructor builds a
 * SessionManager from the context and reads the "user_id" entry of its details map.
 * onBindViewHolder turns each record's date and time strings into display text, then fills the ID,
 * name, two quantity fields and the Rupiah-formatted total. Each row registers the holder as its
 * click listener, but onClick has an empty body.
 */
package com.fenberen.browniesmantends.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.object.Tranksaksi;
import com.fenberen.browniesmantends.util.LibraryMethod;
import com.fenberen.browniesmantends.util.SessionManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RVArrayAdapter extends RecyclerView.Adapter<RVArrayAdapter.ViewHolder> {
    private List<Tranksaksi> mData;
    private Context mContext;
    /**
     * Reassigned on every bind, so it refers only to the last record bound, not to any particular
     * row.
     */
    private Tranksaksi data;
    SessionManager sessionManager;
    private String id_user;

    public RVArrayAdapter(Context context, List<Tranksaksi> data) {
        mContext = context;
        mData = data;
        sessionManager = new SessionManager(mContext);
        // Reads the session at construction only; a later change to the session is not seen by an
        // existing adapter.
        id_user = sessionManager.getDetails().get("user_id");
    }

    @Override
    public RVArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v =  LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_tranksaksi, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        data = mData.get(position);

        // Date and time are joined with a space before parsing with the "yyyy-MM-dd" pattern. The
        // displayed text reformats the parsed date as "dd MMM yyyy" and then appends the raw time
        // string again.
        String dTime = data.getTransaksi_date()+" "+data.getTransaksi_time();
        Date date = new LibraryMethod().StrToDate(dTime,"yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // setTime throws if StrToDate returned null, so a malformed date stops the bind here.
        c.setTime(date);
        viewHolder.tvtransaksi_waktu.setText(new LibraryMethod().DateToStr(date,"dd MMM yyyy")+" "+data.getTransaksi_time());
        viewHolder.tvtransaksi_id.setText("ID Tranksaksi : "+data.getTransaksi_id());
        viewHolder.tvtransaksi_user.setText("Nama : "+data.getUser_firstname()+" "+data.getUser_lastname());
        // The two quantity strings are shown as received, without formatting.
        viewHolder.tvtransaksi_choco.setText(data.getTransaksi_coklat());
        viewHolder.tvtransaksi_tea.setText(data.getTransaksi_greentea());
        // The total is parsed as a double before formatting; a non-numeric or null total throws
        // during binding, as in the product adapter.
        viewHolder.tvtransaksi_total.setText(new LibraryMethod().toRupiahFormat(Double.parseDouble(data.getTransaksi_total())));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvtransaksi_waktu,tvtransaksi_id,tvtransaksi_user,tvtransaksi_choco,tvtransaksi_tea,tvtransaksi_total;

        public ViewHolder(View itemView) {
            super(itemView);
            tvtransaksi_waktu = (TextView) itemView.findViewById(R.id.tvtransaksi_waktu);
            tvtransaksi_id = (TextView) itemView.findViewById(R.id.tvtransaksi_id);
            tvtransaksi_user = (TextView) itemView.findViewById(R.id.tvtransaksi_user);
            tvtransaksi_choco = (TextView) itemView.findViewById(R.id.tvtransaksi_choco);
            tvtransaksi_tea = (TextView) itemView.findViewById(R.id.tvtransaksi_tea);
            tvtransaksi_total = (TextView) itemView.findViewById(R.id.tvtransaksi_total);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }


}
