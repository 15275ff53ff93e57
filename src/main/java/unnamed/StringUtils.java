/*
 * Stateless helpers: thin string-joining wrappers, a list filler, and two native-ad binding steps
 * meant to be chained, where the headline step returns the body view that the body step then
 * fills.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Shared string and native-ad binding helpers that several screens call.
 */
public class StringUtils {

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // The text is appended to the caller's builder in place, so that builder keeps it after
        // the call.
        return builder.append(first).append(second).toString();
    }

    /**
     * capacity only sizes the builder at the start; format(4, "x", 12) gives "x12" whatever the
     * capacity is.
     */
    public static String format(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Adds the four values in order a, b, c, d; duplicates and nulls go in as given if the list
     * accepts them.
     */
    public static <T> void addAll(List<T> list, T a, T b, T c, T d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    // Fills the headline view and hands back the body view, which the next call fills
    public static View findHeadlineView(UnifiedNativeAd ad, TextView headline, UnifiedNativeAdView adView) {
        headline.setText(ad.getHeadline());
        return adView.getBodyView();
    }

    // Fills the body view and hands back the call-to-action button
    public static View findCallToActionView(UnifiedNativeAd ad, TextView body, UnifiedNativeAdView adView) {
        body.setText(ad.getBody());
        return adView.getCallToActionView();
    }
}
