/*
 * Puts a newly loaded overlay into the host's container. The old content is destroyed, the new
 * view replaces every child, a close button may be laid over a top corner, and the container's
 * minimum size is set from the host's ad size. The content is then queued as an OverlayContentTask
 * on the host's task queue and activated last. zzaqv only drops the host's reference and does not
 * destroy the content.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzdag;

public final class AdOverlayCallback implements zzdag {
    public final OverlayHost host;

    public AdOverlayCallback(OverlayHost host) {
        this.host = host;
    }

    @Override
    public final void zzaqv() {
        this.host.currentContent = null;
    }

    @Override
    public final void onSuccess(Object result) {
        AdOverlayView content = (AdOverlayView) result;
        // Destroy the previous content before its reference is overwritten, or it would be dropped
        // without cleanup.
        if (this.host.currentContent != null) {
            this.host.currentContent.destroy();
        }
        this.host.currentContent = content;
        this.host.container.removeAllViews();
        this.host.container.addView(content.view, zzp.zzkt().defaultLayoutParams());
        // The close button is added unless the host's level reaches the configured limit
        if (content.alwaysShowControls || this.host.config.level < AdRegistry.instance.flags.getValue(AdFlags.closeButtonMaxLevel).intValue()) {
            // The button is kept even when alwaysShowControls overrides the level limit. Padding
            // goes on the side facing the ad's middle: with padding 10 and right alignment, left
            // is 10, right 0 and bottom 10, while left alignment gives right 10 instead.
            boolean alignedRight = content.isAlignedRight();
            int padding = AdRegistry.instance.flags.getValue(AdFlags.closeButtonPadding).intValue();
            zzr adOverlayParamsBuilder = new zzr();
            adOverlayParamsBuilder.size = 50;
            adOverlayParamsBuilder.paddingLeft = alignedRight ? padding : 0;
            adOverlayParamsBuilder.paddingRight = alignedRight ? 0 : padding;
            adOverlayParamsBuilder.paddingTop = 0;
            adOverlayParamsBuilder.paddingBottom = padding;
            zzo backButton = new zzo(this.host.context, adOverlayParamsBuilder, this.host);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(content.isAlignedRight() ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            // The button state is true only with a web view whose zzaby() holds and controls not
            // hidden; with no web view it is false.
            boolean state = content.adWebView != null && content.adWebView.zzaby() && !content.controlsHidden;
            backButton.zzal(state);
            this.host.container.addView(backButton, layoutParams);
        }
        if (content.adWebView != null) {
            content.adWebView.zza(this.host);
        }
        this.host.container.setMinimumHeight(OverlayHost.getAdSize(this.host).heightPx);
        this.host.container.setMinimumWidth(OverlayHost.getAdSize(this.host).widthPx);
        this.host.taskQueue.enqueue(new OverlayContentTask(content, this.host));
        content.activate();
    }
}
