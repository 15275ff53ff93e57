/*
 * Shows a mixed list of magazine categories and native ads in a RecyclerView, choosing each row's
 * layout by the runtime type of its entry. getItemViewType returns 1 for a UnifiedNativeAd and 0
 * for anything else, onCreateViewHolder inflates the holder for that type, and onBindViewHolder
 * casts both the holder and the entry to match. Tapping a category row or its action label
 * replaces the shared CommonUtils.itemList with that category's items, so the list is already
 * filled when the listener runs. The adapter keeps the caller's list reference rather than a copy.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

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

import java.util.ArrayList;
import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.CommonUtils;
import unnamed.MagazineCategory;
import unnamed.StringUtils;

public class MegazinDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Entries are read as MagazineCategory for rows and UnifiedNativeAd for ads, and view types
     * are computed from this list on demand, so changes to it must be followed by the usual
     * RecyclerView notify calls.
     */
    public List<Object> items;
    /**
     * May be null, in which case a tap only refills CommonUtils.itemList.
     */
    public LoadDataAdapterListener listener;

    public class MegazinItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView image;
        public TextView actionText, totalText;

        /**
         * Looks up the four child views once per inflated row_item view, so later binds only set
         * their content.
         */
        public MegazinItemHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img_sticker);
            titleText = (TextView) view.findViewById(R.id.txt_main_title);
            actionText = (TextView) view.findViewById(R.id.txt_click);
            totalText = (TextView) view.findViewById(R.id.txt_total);
        }
    }

    public class MegazinNativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public MegazinNativeAdHolder(View view) {
            super(view);
            adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
        }
    }

    public interface LoadDataAdapterListener {
        void onClickItem(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Anything that is not a native ad is bound as a category. If a cast or field read fails,
        // the catch below skips the rest of the binding and the row keeps what an earlier bind
        // gave it.
        if (getItemViewType(position) != 1) {
            try {
                MegazinItemHolder itemHolder = (MegazinItemHolder) holder;
                final MagazineCategory category = (MagazineCategory) items.get(position);
                itemHolder.actionText.setText("Use");
                itemHolder.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_inc, 0, 0, 0);
                // Glide loads the thumbnail asynchronously, and with(activity) ties the request to
                // that activity's lifecycle.
                Glide.with(activity).load(category.thumb).into(itemHolder.image);
                // A total of 12 gives the text "12 Magazine".
                itemHolder.totalText.setText(category.total + " Magazine");
                // Concatenating with "" turns a null name into the text "null" instead of passing
                // null to setText.
                itemHolder.titleText.setText(category.name + "");
                // The position is captured when the row is bound, so the listener gets that index
                // even if the list has shifted since without a rebind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new list is assigned on each tap, so a list taken from CommonUtils
                        // earlier is not changed. This runs outside the try block, so a null
                        // category.items throws at tap time.
                        CommonUtils.itemList = new ArrayList();
                        CommonUtils.itemList.addAll(category.items);
                        if (listener != null) {
                            listener.onClickItem(v, position);
                        }
                    }
                });
                // Does the same work as the row tap, so the label and the rest of the row behave
                // alike.
                itemHolder.actionText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        CommonUtils.itemList = new ArrayList();
                        CommonUtils.itemList.addAll(category.items);
                        if (listener != null) {
                            listener.onClickItem(view, position);
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            // Type 1 guarantees a UnifiedNativeAd entry, and onCreateViewHolder builds a
            // MegazinNativeAdHolder for type 1, so both casts hold.
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
            UnifiedNativeAdView adView = ((MegazinNativeAdHolder) holder).adView;
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            // Every asset view is registered on the ad view before setNativeAd is called at the
            // end, so the ad attaches to views that are already in place.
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
            Button callToActionButton = (Button) StringUtils.findCallToActionView(nativeAd, (TextView) StringUtils.findHeadlineView(nativeAd, (TextView) adView.getHeadlineView(), adView), adView);
            callToActionButton.setText(nativeAd.getCallToAction());
            // A missing icon takes no space.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                // A missing price or store keeps its space, so the layout does not shift.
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
    }

    /**
     * Stores the references as given. items must be non-null because getItemCount reads its size
     * with no guard.
     */
    public MegazinDataAdapter(Activity activity, List<Object> items, LoadDataAdapterListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // native ads are shown with view type 1, magazine rows with view type 0
    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof UnifiedNativeAd ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0, and any type other than 1, gets row_item. Only type 1 gets the native ad layout.
        // Passing false leaves attaching the view to the RecyclerView.
        if (viewType != 0) {
            if (viewType != 1) {
                return new MegazinItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false));
            }
            return new MegazinNativeAdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.google_native_recycler, viewGroup, false));
        }
        return new MegazinItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false));
    }
}
