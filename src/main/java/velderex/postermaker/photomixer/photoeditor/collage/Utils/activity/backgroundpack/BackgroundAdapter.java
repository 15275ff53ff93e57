/*
 * Binds the mixed list built by BackgroundActivity to two row layouts: a pack row with banner,
 * title, count and a Use or Free button, and a native ad row. getItemViewType picks the layout
 * from the element's class, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * casts the element back to BackgroundPack or UnifiedNativeAd. Clicks on a pack row and on its
 * button both go to the LoadDataAdapterListener with the bound position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack;

import android.app.Activity;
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

import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BackgroundPack;
import unnamed.CommonUtils;
import unnamed.StringUtils;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public LoadDataAdapterListener listener;
    /**
     * Shared with the activity. Elements of any class other than UnifiedNativeAd get a pack row,
     * and binding one that is not a BackgroundPack throws inside the swallowed try, leaving the
     * row's views unset.
     */
    public List<Object> items;

    public BackgroundAdapter(Activity activity, List<Object> items, LoadDataAdapterListener loadDataAdapterListener) {
        this.activity = activity;
        this.items = items;
        this.listener = loadDataAdapterListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks an ad row; everything else, including a BackgroundPack, gets 0.
        return this.items.get(position) instanceof UnifiedNativeAd ? 1 : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false);
            return new ItemViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.google_native_recycler, viewGroup, false);
            return new AdViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder;
        if (getItemViewType(position) != 1) {
            try {
                itemHolder = (ItemViewHolder) holder;
                BackgroundPack backgroundPack = (BackgroundPack) this.items.get(position);
                // isSameDay gets the pack name and the uvs_background preferences name, the same
                // key and file BackgroundStoreActiviry uses to store the unlock time. True shows a
                // plain Use label; false shows Free with the play icon on the left.
                if (CommonUtils.isSameDay(this.activity, backgroundPack.backName, "uvs_background")) {
                    // Passing 0 on all four sides clears any icon left from a recycled row that
                    // showed Free.
                    itemHolder.clickText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    itemHolder.clickText.setText("Use");
                } else {
                    itemHolder.clickText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_inc, 0, 0, 0);
                    itemHolder.clickText.setText("Free");
                }
                Glide.with(this.activity).load(backgroundPack.backBanner).into(itemHolder.thumbImage);
                // total is shown as sent, e.g. "12" gives "12 Background".
                itemHolder.totalText.setText(backgroundPack.total + " Background");
                itemHolder.titleText.setText("" + backgroundPack.backName);
                // Both handlers capture the position of this bind. The list changes made in
                // BackgroundActivity all go through notifyDataSetChanged, which rebinds rows and
                // refreshes the captured value.
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BackgroundAdapter.this.listener != null) {
                            BackgroundAdapter.this.listener.onClickItem(view, position);
                        }
                    }
                });
                itemHolder.clickText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BackgroundAdapter.this.listener != null) {
                            BackgroundAdapter.this.listener.onClickItem(view, position);
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // The ad branch has no catch, so a failure here propagates out of the bind.
            UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) this.items.get(position);
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            UnifiedNativeAdView unifiedNativeAdView = adViewHolder.adView;
            // Each asset view is looked up inside the ad view and registered with it, and
            // setNativeAd, the last call, attaches the ad to those views.
            MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
            unifiedNativeAdView.setMediaView(mediaView);
            // Media content is set only when a media view was registered.
            if (unifiedNativeAdView.getMediaView() != null) {
                mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            }
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
            unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
            unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));

            ((Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) unifiedNativeAdView.getHeadlineView(), unifiedNativeAdView), unifiedNativeAdView)).setText(unifiedNativeAd.getCallToAction());
            if (unifiedNativeAd.getIcon() == null) {
                // A missing icon collapses its view (GONE). A missing price or store below only
                // hides its view (INVISIBLE), which keeps its space.
                adViewHolder.adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adViewHolder.adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                adViewHolder.adView.getIconView().setVisibility(View.VISIBLE);
            }
            // A null price only hides the view and leaves its old text. A present price is shown
            // and overwrites that text, so a recycled ad row never shows a stale price. The store
            // view below works the same way.
            if (unifiedNativeAd.getPrice() == null) {
                adViewHolder.adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adViewHolder.adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adViewHolder.adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }
            if (unifiedNativeAd.getStore() == null) {
                adViewHolder.adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adViewHolder.adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adViewHolder.adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }
            unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public AdViewHolder(View view) {
            super(view);
            // ad_view in google_native_recycler must be a UnifiedNativeAdView, or this cast
            // throws.
            this.adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView totalText;
        public TextView titleText;
        public TextView clickText;
        public ImageView thumbImage;

        public ItemViewHolder(View view) {
            super(view);
            // These ids come from row_item. The pack branch casts to this holder only for view
            // type 0 rows.
            this.thumbImage = (ImageView) view.findViewById(R.id.img_sticker);
            this.titleText = (TextView) view.findViewById(R.id.txt_main_title);
            this.clickText = (TextView) view.findViewById(R.id.txt_click);
            this.totalText = (TextView) view.findViewById(R.id.txt_total);
        }
    }

    /**
     * position is the adapter position, so ad rows are counted in it.
     */
    public interface LoadDataAdapterListener {
        void onClickItem(View view, int position);
    }
}
