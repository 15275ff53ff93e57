/*
 * Shows sticker packs mixed with native ads in a RecyclerView, choosing each row's layout by
 * whether its entry is a UnifiedNativeAd. A pack row shows its banner, count and name. Its action
 * label reads Free or Use depending on the pack's inApp value and on CommonUtils.isSameDay for the
 * pack name under the "uvs_sticker" key. Tapping the label opens StickerStoreActiviry with the
 * pack's details as extras, and tapping the rest of the row reports the position to the listener.
 * Ad rows register each asset view on the ad view and attach the ad last.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;

import unnamed.CommonUtils;
import unnamed.ListItem;
import unnamed.StringUtils;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public int bannerToggle = 0;
    /**
     * May be null. getItemCount then returns 0, so no row is ever bound.
     */
    public ArrayList<Object> items;
    public StickerBannerAdapterListerner listener;
    public LayoutInflater inflater;
    /**
     * Set only in the onCreateViewHolder branch for view types other than 0 and 1. The other
     * branches inflate without touching it.
     */
    public View view;

    public class StoreItemHolder extends RecyclerView.ViewHolder {
        public TextView actionText;
        public TextView countText;
        public ImageView image;
        public ImageView newBadge;
        public TextView titleText;

        public StoreItemHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img_sticker);
            newBadge = (ImageView) view.findViewById(R.id.img_new);
            titleText = (TextView) view.findViewById(R.id.txt_main_title);
            countText = (TextView) view.findViewById(R.id.txt_total);
            actionText = (TextView) view.findViewById(R.id.txt_click);
        }
    }

    public class StoreNativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public StoreNativeAdHolder(View view) {
            super(view);
            adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
        }
    }

    public interface StickerBannerAdapterListerner {
        void itemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Entries other than native ads are cast to ListItem, and the holder to StoreItemHolder,
        // which type 0 creates.
        if (getItemViewType(position) != 1) {
            final ListItem item = (ListItem) items.get(position);
            StoreItemHolder itemHolder = (StoreItemHolder) holder;
            // isSameDay is checked again when the label is tapped. The label therefore shows the
            // state at bind time, while the extra sent on tap carries the state at tap time.
            boolean data = CommonUtils.isSameDay(activity, item.name, "uvs_sticker");
            // The match on "pro" is exact and case-sensitive, and a null inApp field throws. A pro
            // pack shows "Free" with the play icon unless isSameDay returns true for its name.
            if (item.inApp.equals("pro") && !data) {
                itemHolder.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_inc, 0, 0, 0);
                itemHolder.actionText.setText("Free");
            } else {
                itemHolder.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                itemHolder.actionText.setText("Use");
            }
            // The placeholder banner shows until Glide's asynchronous load finishes.
            Glide.with(activity).load(item.banner).placeholder(R.drawable.free_a).into(itemHolder.image);
            itemHolder.countText.setText(StringUtils.createBuilder("").append(item.total).append(" Stickers").toString());
            itemHolder.titleText.setText(StringUtils.createBuilder("").append(item.name).toString());
            itemHolder.actionText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Read at tap time, so any change since binding reaches the extras.
                    boolean unlocked = CommonUtils.isSameDay(activity, item.name, "uvs_sticker");
                    // Extras are matched by exact key string, so renaming a key here means
                    // changing the code that reads this intent as well.
                    Intent intent = new Intent(activity, StickerStoreActiviry.class);
                    intent.putExtra("value_banner", item.banner);
                    intent.putExtra("value_name", item.name);
                    intent.putExtra("value_size", item.total);
                    intent.putExtra("value_zip", item.link);
                    intent.putExtra("value_id", item.id);
                    // valuepack carries the isSameDay result as a boolean, and pro carries the raw
                    // inApp string unchanged.
                    intent.putExtra("valuepack", unlocked);
                    intent.putExtra("pro", item.inApp);
                    intent.putExtra("fragment", false);
                    activity.startActivity(intent);
                }
            });
            // alternates between 0 and 1 for each bound item
            if (bannerToggle == 1) {
                bannerToggle = 0;
            } else {
                bannerToggle++;
            }
            // The badge is hidden for every pack.
            itemHolder.newBadge.setVisibility(View.GONE);
            // The label has its own click listener and so takes taps on itself. Only taps
            // elsewhere on the row reach this listener, and with a null listener they do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(view, position);
                    }
                }
            });
            // Returning here leaves the rest of the method to native ad rows only.
            return;
        }
        // Type 1 guarantees a UnifiedNativeAd entry and a StoreNativeAdHolder, so both casts hold.
        UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
        UnifiedNativeAdView adView = ((StoreAdapter.StoreNativeAdHolder) holder).adView;
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Each asset view is registered on the ad view before setNativeAd at the end of the
        // method.
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        // The view the StringUtils helpers return is cast to Button, so the layout must supply a
        // Button there or the cast throws.
        Button callToActionButton = (Button) StringUtils.findCallToActionView(nativeAd, (TextView) StringUtils.findHeadlineView(nativeAd, (TextView) adView.getHeadlineView(), adView), adView);
        callToActionButton.setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            // A missing icon is set to GONE, while a missing price or store is INVISIBLE and
            // keeps its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // Kept last so that every view registered and filled above is in place when the ad is
        // attached.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Keeps the caller's list reference and fetches the inflater once from the activity.
     */
    public StoreAdapter(Activity activity, ArrayList<Object> items, StickerBannerAdapterListerner listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity.getSharedPreferences("uvs_sticker", 0);
    }

    @Override
    public int getItemCount() {
        // This guard allows a null list. The other methods run only for positions below this
        // count.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    // native ads are shown with view type 1, sticker packs with view type 0
    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof UnifiedNativeAd ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0, and any type other than 1, gets item_store. Only type 1 gets the google_native
        // ad layout.
        if (viewType != 0) {
            if (viewType != 1) {
                view = inflater.inflate(R.layout.item_store, parent, false);
                return new StoreItemHolder(view);
            }
            return new StoreNativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.google_native, parent, false));
        }
        return new StoreItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }
}
