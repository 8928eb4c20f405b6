/*
 * Extends the picture adapter with banner ad rows. getItemViewType reads each model's own view
 * type. Type 2 rows get a freshly built AdView and no binding, and every other type falls back to
 * the base image row. A tap on a status row looks up the row's id in
 * AllStatusActivity.IdArrayData. The matching entry of stringarray, both full lists and that index
 * then go to TestingActivity.
 */
package com.example.JaatStatus.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.JaatStatus.Activity.AllStatusActivity;
import com.example.JaatStatus.Activity.TestingActivity;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.example.JaatStatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Status pictures (view type 1) and banner ad rows (view type 2). A tap on a status row opens it
 * in TestingActivity; the status comes from the row's model, since ad rows shift positions.
 */
public class AllStatuAdapter extends FavRecyclerViewAdapter {

    public AllStatuAdapter(Context context, List<FavDataAdapterModel> models) {
        super(models, context);
    }

    @Override
    public int getItemViewType(int position) {
        // Which rows are ads is decided by whoever builds the model list; this adapter treats only
        // type 2 as an ad.
        return models.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 2) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // RecyclerView keeps holders apart by view type, so an AdView is built and starts its load
        // only when no spare ad holder can be reused.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(context.getString(R.string.bannerunitid));
        adView.loadAd(new AdRequest.Builder().build());
        // ViewHolder is abstract, so an empty anonymous subclass wraps the AdView.
        return new RecyclerView.ViewHolder(adView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows skip binding and get no click listener, so tapping one starts nothing.
        if (holder.getItemViewType() == 2) {
            return;
        }
        super.onBindViewHolder(holder, position);
        // Read at bind time and captured as final, so the listener keeps the model this holder
        // showed when it was bound.
        final FavDataAdapterModel model = models.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with one ad row above it, row 7 holds id 7, and since IdArrayData lists
                // only statuses, "7" is found at index 6. The id must be present, because both
                // lists are then read at this index.
                int index = AllStatusActivity.IdArrayData.indexOf(String.valueOf(model.getId()));
                Intent intent = new Intent(context, TestingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("key", AllStatusActivity.stringarray.get(index));
                bundle.putString("id", AllStatusActivity.IdArrayData.get(index));
                intent.putExtras(bundle);
                intent.putStringArrayListExtra("imagearray", AllStatusActivity.stringarray);
                intent.putStringArrayListExtra("idarray", AllStatusActivity.IdArrayData);
                // The index travels as a string, so the receiver must read it with getStringExtra,
                // not getIntExtra.
                intent.putExtra("position", String.valueOf(index));
                context.startActivity(intent);
            }
        });
    }
}
