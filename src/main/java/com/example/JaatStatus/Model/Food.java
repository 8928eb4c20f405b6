/*
 * A plain pair of a picture URL and a numeric id, both public and mutable.
 */
package com.example.JaatStatus.Model;

public class Food
{
    public String imageUrl;
    public int id;

    public Food(String imageUrl, int id)
    {
        this.imageUrl = imageUrl;
        this.id = id;
    }
}
