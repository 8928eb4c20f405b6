/*
 * Holds one favourite item's id, view type and image URL for an adapter. The setter
 * percent-encodes spaces before storing the URL, and both the setter and the getter log it.
 */
package com.example.JaatStatus.Model;

import android.util.Log;

public class FavDataAdapterModel
{
    /**
     * Public, so assigning it directly skips the space encoding that setImageUrl applies.
     */
    public String ImageURL;
    public int viewType;
    public int id;

    public int getId()
    {
        return id;
    }

    public String getImageUrl()
    {
        Log.e("favarray",""+ImageURL);
        return ImageURL;
    }
    public int getViewType() {
        return viewType;
    }

    public void setId(int id) {
        this.id = id;
    }
    public void setImageUrl(String imageUrl)
    {
        // Only spaces are encoded: "my pic.jpg" becomes "my%20pic.jpg". A null argument throws
        // NullPointerException here.
        imageUrl = imageUrl.replaceAll(" ","%20");
        ImageURL = imageUrl;
        Log.e("ImageURL",""+ImageURL);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
