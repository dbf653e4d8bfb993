/*
 * Backs an image slider: each SliderItem becomes one page whose image Glide loads from its image
 * URL, and tapping a page opens DashboardWebViewActivity with the item's link URL as the
 * "reward_url" extra. The item list can be replaced, added to, cleared or trimmed, and each change
 * calls notifyDataSetChanged so the slider redraws from the new list.
 */
package com.jalromex.samitivej.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.DashboardWebViewActivity;
import com.jalromex.samitivej.third_party.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {

    private Context context;
    /**
     * Starts empty so getCount is 0 until renewItems or addItem is called.
     */
    private List<SliderItem> mSliderItems = new ArrayList<>();

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    public void renewItems(List<SliderItem> sliderItems) {
        // Stores the caller's list object itself, so later edits through deleteItem or
        // deleteAllItem change that same list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // An out-of-range position throws from List.remove.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void deleteAllItem(){
        // Removes from the last index down so the remaining indexes never shift; with three items
        // it removes 2, then 1, then 0.
        for(int i=getCount()-1;i>=0;i--){
            this.mSliderItems.remove(i);
        }
        notifyDataSetChanged();
    }

    public void addItem(SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the layout root's layout params are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final SliderItem sliderItem = mSliderItems.get(position);

        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImageUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        // The listener captures the item bound at this position and is replaced each time the
        // holder is bound again.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Started from the context given to the constructor, not from the tapped view.
                Intent i = new Intent(context, DashboardWebViewActivity.class);
                i.putExtra("reward_url", sliderItem.getLinkUrl());
                context.startActivity(i);

            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        /**
         * Kept so it can be the Glide target's host and the click target.
         */
        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

}
