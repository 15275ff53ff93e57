/*
 * Reads a text appearance style into fields, then applies it to a TextPaint: size, color, shadow
 * and typeface. A fallback typeface is filled in at once from the font family name or the typeface
 * style. A font resource, when present, is loaded later through ResourcesCompat and reported to a
 * callback. fontLoaded marks that loading has ended, whether or not it worked, so later calls
 * answer at once from the cached typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

public class TextAppearance {
    public final String fontFamily;
    public final int fontResourceId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public final float textSize;
    public final int textStyle;
    public final int typefaceStyle;
    public Typeface typeface;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int id) {
        // The TypedArray is recycled at the end of the constructor, so every attribute must be
        // read before that. The hint color, link color and textAllCaps are read but not kept.
        TypedArray attributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // A missing typeface attribute defaults to 1, which ensureTypeface maps to sans-serif.
        this.typefaceStyle = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        // The app-namespace fontFamily wins, and android:fontFamily is used only when it is
        // absent. The chosen index supplies both the resource id and the family string.
        if (!attributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        this.fontResourceId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
    }

    public void loadFont(Context context, FontRequestCallback fontRequestCallback) {
        ensureTypeface();
        // With no font resource there is nothing to load, so the callback gets the current
        // typeface right away along with true.
        if (this.fontResourceId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontRequestCallback.onLoaded(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    // A failure also sets fontLoaded, so later calls do not retry and simply
                    // return the fallback typeface.
                    TextAppearance.this.fontLoaded = true;
                    fontRequestCallback.onFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // The retrieved font is re-created with textStyle so that bold or italic from
                    // the style carries over.
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    fontRequestCallback.onLoaded(TextAppearance.this.typeface, false);
                }
            };
            if (!context.isRestricted()) {
                ResourcesCompat.getFont(context, this.fontResourceId, callback, null);
            } else {
                // A restricted context cannot load fonts, so this is reported as a security
                // violation through the callback's async failure path.
                callback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            }
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            fontRequestCallback.onFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            this.fontLoaded = true;
            fontRequestCallback.onFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public void updateDrawState(Context context, TextPaint textPaint, FontRequestCallback fontRequestCallback) {
        ensureTypeface();
        // The fallback typeface is applied first so the paint is usable before the font resource
        // arrives.
        applyTypefaceStyle(textPaint, this.typeface);
        loadFont(context, new TextAppearanceCallback(this, textPaint, fontRequestCallback));
        ColorStateList colorStateList = this.textColor;
        // Colors are picked for the paint's drawable state. Black is used when there is no text
        // color, and 0 when there is no shadow color.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColorList = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorList != null ? shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor()) : 0);
    }

    public final void ensureTypeface() {
        // The family name is tried first, and the style mapping below runs only when no typeface
        // results from it.
        if (this.typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int style = this.typefaceStyle;
            // Style 1 maps to sans-serif, 2 to serif, 3 to monospace, and any other value to the
            // default typeface. The result is then re-created with textStyle.
            if (style == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (style == 2) {
                this.typeface = Typeface.SERIF;
            } else if (style != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public void applyTypefaceStyle(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Style bits requested but not provided by the typeface are faked on the paint
        int style = (~typeface.getStyle()) & this.textStyle;
        // Example: a typeface whose style is normal (0) with textStyle bold italic (3) gives ~0 &
        // 3 = 3, so bold is faked and the text is skewed by -0.25.
        textPaint.setFakeBoldText((style & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
    }
}
