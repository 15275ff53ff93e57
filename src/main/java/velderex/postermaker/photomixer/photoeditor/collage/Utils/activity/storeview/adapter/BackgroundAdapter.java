/*
 * Feeds a RecyclerView from one mixed list in which UnifiedNativeAd entries become native ad rows
 * and all other entries are read as BackgroundPack rows. getItemViewType sorts each entry into
 * type 1 or 0, onCreateViewHolder inflates google_native_recycler or row_item to match, and
 * onBindViewHolder fills the holder by the same type. Pack rows show a banner, a count, a name and
 * a Use or Free label, and pass row and label taps with their list position to the
 * BackgroundAdapterListener given at construction.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter;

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
    public BackgroundAdapterListener listener;
    public Activity activity;
    /**
     * The caller's list is kept as given, not copied. Its size is the row count, and ad entries
     * take positions like any other entry.
     */
    public List<Object> items;

    /**
     * Holds the row_item views for a pack, found once by id so that binding does not search for
     * them again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView stickerImage;
        public TextView titleView;
        public TextView totalView;
        public TextView clickView;


        public ItemHolder(View view) {
            super(view);
            this.stickerImage = (ImageView) view.findViewById(R.id.img_sticker);
            this.titleView = (TextView) view.findViewById(R.id.txt_main_title);
            this.clickView = (TextView) view.findViewById(R.id.txt_click);
            this.totalView = (TextView) view.findViewById(R.id.txt_total);
        }
    }

    /**
     * Wraps the UnifiedNativeAdView found as ad_view in google_native_recycler.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public NativeAdHolder(View view) {
            super(view);
            this.adView = view.findViewById(R.id.ad_view);
        }

    }

    public BackgroundAdapter(Activity mainActivity, List<Object> list, BackgroundAdapterListener adapterListener) {
        this.activity = mainActivity;
        this.items = list;
        this.listener = adapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only type 1 gets the ad layout. Type 0 and any other value get row_item.
        if (viewType == 0) {
            return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false));
        } else if (viewType != 1) {
            return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false));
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
        // An entry is an ad only if it is a UnifiedNativeAd. Everything else, null included, is
        // type 0 and is later cast to BackgroundPack.
        if (this.items.get(position) instanceof UnifiedNativeAd) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This is the same test as getItemViewType, so the cast to NativeAdHolder matches the
        // holder created for this type.
        if (getItemViewType(position) == 1) {
            UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) this.items.get(position);
            UnifiedNativeAdView adView = ((NativeAdHolder) holder).adView;
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // Each asset view is registered with the ad view before setNativeAd, so the SDK knows
            // which view shows which asset.
            adView.setMediaView(mediaView);
            if (adView.getMediaView() != null) mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            // After this, the headline and call-to-action views pass through StringUtils helpers,
            // and the view returned is cast to Button and given the ad's call-to-action text.
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            ((Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) adView.getHeadlineView(), adView), adView)).setText(unifiedNativeAd.getCallToAction());

            // A missing icon takes the icon view out of the layout (GONE). A missing price or
            // store below only hides its view (INVISIBLE) and keeps its space.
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
            // The ad is bound last, after every asset view has been set and filled.
            adView.setNativeAd(unifiedNativeAd);

        } else{
            try {
                // Any exception in this block, such as an entry that is not a BackgroundPack, is
                // caught and dropped, so the row keeps whatever a previous bind left in it.
                ItemHolder itemHolder = (ItemHolder) holder;
                BackgroundPack backgroundPack = (BackgroundPack) this.items.get(position);

                // The label reads Use with no icon when CommonUtils.isSameDay holds for the pack
                // name under uvs_background. Otherwise it reads Free with play_inc on the left.
                if (CommonUtils.isSameDay(activity, backgroundPack.backName, "uvs_background")) {
                    itemHolder.clickView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    itemHolder.clickView.setText("Use");
                } else {
                    itemHolder.clickView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_inc, 0, 0, 0);
                    itemHolder.clickView.setText("Free");
                }
                // Glide loads backBanner asynchronously into the image, tied to the activity's
                // lifecycle. No placeholder is set here.
                Glide.with(this.activity).load(backgroundPack.backBanner).into(itemHolder.stickerImage);
                // For example, total 12 reads "12 Background". The "" appended on the next line
                // also turns a null name into the text null.
                itemHolder.totalView.setText(backgroundPack.total + " Background");
                itemHolder.titleView.setText(backgroundPack.backName + "");
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BackgroundAdapter.this.listener != null) {
                            // position is the one captured when this row was bound. The listener may
                            // be null and is checked on every tap.
                            BackgroundAdapter.this.listener.onClickItem(view, position);
                        }
                    }
                });
                // The label sends its taps to the same onClickItem as the row, so only the view
                // argument tells the two apart.
                itemHolder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BackgroundAdapter.this.listener != null) {
                            BackgroundAdapter.this.listener.onClickItem(view, position);
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Tap callback. position indexes the shared items list, ad entries included.
     */
    public interface BackgroundAdapterListener {
        void onClickItem(View view, int position);
    }
}
