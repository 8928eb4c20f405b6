/*
 * Turns each FavDataAdapterModel into an item_status row whose ImageView Glide fills from the
 * model's image URL. The list reference is kept as passed, not copied, so the owner can change it
 * and then notify the adapter. Subclasses such as AllStatuAdapter read models and context
 * directly.
 */
package com.example.JaatStatus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.example.JaatStatus.R;

import java.util.List;

/** One row per model, showing its picture; taps are handled by the activity's touch listener. */
public class FavRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FavDataAdapterModel> models;
    public final Context context;

    public FavRecyclerViewAdapter(List<FavDataAdapterModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout here. The parent supplies layout parameters, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from the method above. A subclass that makes other
        // holders must keep them out of this call, as AllStatuAdapter does for ads.
        Glide.with(context).load(models.get(position).getImageUrl()).into(((ImageHolder) holder).image);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does no view search.
            image = itemView.findViewById(R.id.img);
        }
    }
}
