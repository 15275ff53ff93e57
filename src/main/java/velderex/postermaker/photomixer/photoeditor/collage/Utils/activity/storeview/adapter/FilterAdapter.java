/*
 * Feeds a RecyclerView of filter categories mixed with native ads from one list. getItemViewType
 * marks UnifiedNativeAd entries as type 1 and the rest as type 0, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Category rows show a banner, a count, a name and
 * a label whose text depends on the category's inApp value. A row tap goes to the
 * StickerBannerAdapterListerner given at construction, with its list position, while a label tap
 * opens CollageDataShowActivity directly.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;

import unnamed.CommonUtils;
import unnamed.FilterCategory;
import unnamed.StringUtils;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StickerBannerAdapterListerner listener;
    public Activity activity;
    /**
     * The caller's list is used as is. Its size gives the row count, and ad entries count as
     * positions.
     */
    public ArrayList<Object> items;
    /**
     * Holds only the most recently inflated row. Each new item holder overwrites it.
     */
    public View itemView;

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView stickerImage;
        public TextView titleView;
        public TextView totalView;
        public TextView clickView;


        public ItemHolder(View view) {
            super(view);
            this.stickerImage = (ImageView) view.findViewById(R.id.img_sticker);
            this.titleView = (TextView) view.findViewById(R.id.txt_main_title);
            this.totalView = (TextView) view.findViewById(R.id.txt_total);
            this.clickView = (TextView) view.findViewById(R.id.txt_click);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public NativeAdHolder(View view) {
            super(view);
            this.adView = view.findViewById(R.id.ad_view);
        }
    }

    /**
     * The inflater comes from the activity's LAYOUT_INFLATER_SERVICE and is used for category
     * rows. Ad rows inflate from the parent's context instead.
     */
    public FilterAdapter(Activity mainActivity, ArrayList<Object> list, StickerBannerAdapterListerner stickerBannerAdapterListerner) {
        this.activity = mainActivity;
        this.items = list;
        this.listener = stickerBannerAdapterListerner;
        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 and anything but 1 both get row_item. getItemViewType only ever yields 0 or 1.
        if (viewType == 0) {
            itemView = this.inflater.inflate(R.layout.row_item, viewGroup, false);
            return new ItemHolder(itemView);
        } else if (viewType != 1) {
            itemView = this.inflater.inflate(R.layout.row_item, viewGroup, false);
            return new ItemHolder(itemView);
        } else {
            return new NativeAdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.google_native_recycler, viewGroup, false));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries that are not a UnifiedNativeAd, null included, are treated as FilterCategory
        // when bound.
        if (this.items.get(position) instanceof UnifiedNativeAd) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This matches getItemViewType, so the holder cast agrees with what onCreateViewHolder
        // created.
        if (getItemViewType(position) == 1) {
            UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) this.items.get(position);
            UnifiedNativeAdView adView = ((NativeAdHolder) holder).adView;
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            // The ad view and its asset views are registered before setNativeAd, so the SDK shows
            // each asset in the right view.
            adView.setMediaView(mediaView);
            if (adView.getMediaView() != null) {
                mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            }
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            // Next, the headline and call-to-action views go through StringUtils helpers, and the
            // result is cast to Button and given the call-to-action text.
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            ((Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) adView.getHeadlineView(), adView), adView)).setText(unifiedNativeAd.getCallToAction());
            // No icon means GONE, which frees its space. No price or store means INVISIBLE, which
            // keeps the layout fixed.
            if (unifiedNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }
            if (unifiedNativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }
            // The ad is bound last, once every asset view has been set.
            adView.setNativeAd(unifiedNativeAd);
        } else {
            try {
                // Exceptions anywhere in this block, such as a null inApp or an entry of another
                // type, are caught and dropped, leaving the row as it was last bound.
                ItemHolder itemHolder = (ItemHolder) holder;
                FilterCategory listItem = (FilterCategory) this.items.get(position);
                // inApp is compared with equals, so it must not be null. Anything other than "pro"
                // always shows "Use". A "pro" filter shows "Use" only if isSameDay holds for its
                // name under "uvs_filter"; otherwise it shows "Free" with play_inc.
                if (!listItem.inApp.equals("pro")){
                    itemHolder.clickView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    itemHolder.clickView.setText("Use");
                }else {
                    if (CommonUtils.isSameDay(this.activity,listItem.name, "uvs_filter")){
                        itemHolder.clickView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        itemHolder.clickView.setText("Use");
                    }else {
                        itemHolder.clickView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_inc, 0, 0, 0);
                        itemHolder.clickView.setText("Free");
                    }
                }
                // Glide shows free_a until banner loads, then swaps it in. The request follows the
                // activity's lifecycle.
                Glide.with(this.activity).load(listItem.banner).placeholder(R.drawable.free_a).into(itemHolder.stickerImage);
                // For example, count 8 reads "8 Stickers". Appending "" to name shows a null name
                // as the text null.
                itemHolder.totalView.setText(listItem.count + " Stickers");
                itemHolder.titleView.setText(listItem.name + "");

                // The label ignores position and listener and always opens CollageDataShowActivity
                // from this activity.
                itemHolder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, CollageDataShowActivity.class));
                    }
                });

                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (FilterAdapter.this.listener != null) {
                            // position is the one captured at bind time and counts ad entries.
                            FilterAdapter.this.listener.itemClick(view, position);
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Set once in the constructor and reused for every category row.
     */
    public LayoutInflater inflater;

    /**
     * Row tap callback. position indexes the items list, ad entries included.
     */
    public interface StickerBannerAdapterListerner {
        void itemClick(View view, int position);
    }
}
