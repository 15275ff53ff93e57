/*
 * Feeds a mixed list into one grid: UnifiedNativeAd objects become ad rows, and every other entry
 * is read as a MagazineCategory.MagazineItem template cell. getItemViewType decides both which
 * holder onCreateViewHolder inflates and which branch onBindViewHolder takes, so all three must
 * agree on the type numbers. A template cell shows its Glide thumbnail and its name, plus a
 * download mark while its folder is missing. A tap on a template goes to the listener with the
 * cell's position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.DataAdapterListener;
import unnamed.MagazineCategory;

/**
 * The template grid: one cell per template (thumbnail, name, a download mark while it is not on
 * disk) and a full-width row per native ad.
 */
public class LoadMegazinDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<Object> items;
    public LoadDataAdapterListener listener;

    public interface LoadDataAdapterListener {
        void onClickItem(View view, int position);
    }

    public LoadMegazinDataAdapter(Activity activity, List<Object> items, LoadDataAdapterListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public class TemplateHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView downloadMark;
        public TextView name;

        public TemplateHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_thumb);
            downloadMark = view.findViewById(R.id.img_download);
            name = view.findViewById(R.id.txt_name);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public NativeAdHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means an ad and 0 a template; any entry that is not an ad must be a MagazineItem,
        // or the cast when binding throws ClassCastException.
        return items.get(position) instanceof UnifiedNativeAd ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new NativeAdHolder(inflater.inflate(R.layout.google_native_recycler, parent, false));
        }
        return new TemplateHolder(inflater.inflate(R.layout.row_megazin_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
            UnifiedNativeAdView adView = ((NativeAdHolder) holder).adView;
            // The asset views are registered on the ad view before setNativeAd is called at the
            // end, so the ad is handed over with its headline, body, button and icon views already
            // set.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Ads without an icon hide the icon view, and the else branch makes it visible again,
            // since a recycled row may have hidden it.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
            return;
        }
        TemplateHolder templateHolder = (TemplateHolder) holder;
        MagazineCategory.MagazineItem item = (MagazineCategory.MagazineItem) items.get(position);
        Glide.with(activity).load(item.thumb).into(templateHolder.thumb);
        templateHolder.name.setText(item.name);
        // The mark follows the disk: it shows while the folder DataAdapterListener.templateDir
        // gives for the template's name does not exist, and it hides from the next bind after that
        // folder appears.
        boolean onDisk = DataAdapterListener.templateDir(activity, item.name).exists();
        templateHolder.downloadMark.setVisibility(onDisk ? View.GONE : View.VISIBLE);
        // The listener captures the position passed to this bind, so it reports the index the row
        // had when bound; with a null listener a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickItem(view, position);
                }
            }
        });
    }
}
