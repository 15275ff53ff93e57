package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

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

    public TextAppearance(Context context, int i) {
        TypedArray attributes = context.obtainStyledAttributes(i, StyleableAttrs.TextAppearance);
        this.textSize = attributes.getDimension(StyleableAttrs.TextAppearance_android_textSize, 0.0f);
        this.textColor = ResourceUtils.getColorStateList(context, attributes, StyleableAttrs.TextAppearance_android_textColor);
        ResourceUtils.getColorStateList(context, attributes, StyleableAttrs.TextAppearance_android_textColorHint);
        ResourceUtils.getColorStateList(context, attributes, StyleableAttrs.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(StyleableAttrs.TextAppearance_android_textStyle, 0);
        this.typefaceStyle = attributes.getInt(StyleableAttrs.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = StyleableAttrs.TextAppearance_fontFamily;
        int androidFontFamilyIndex = StyleableAttrs.TextAppearance_android_fontFamily;
        if (!attributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        this.fontResourceId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(StyleableAttrs.TextAppearance_textAllCaps, false);
        this.shadowColor = ResourceUtils.getColorStateList(context, attributes, StyleableAttrs.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(StyleableAttrs.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(StyleableAttrs.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(StyleableAttrs.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
    }

    public void loadFont(Context context, FontRequestCallback fontRequestCallback) {
        ensureTypeface();
        if (this.fontResourceId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontRequestCallback.onLoaded(this.typeface, true);
            return;
        }
        try {
            int i = this.fontResourceId;
            TypefaceLoadCallback callback = new TypefaceLoadCallback() {
                @Override
                public void onLoadFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    fontRequestCallback.onFailed(reason);
                }

                @Override
                public void onLoaded(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    fontRequestCallback.onLoaded(TextAppearance.this.typeface, false);
                }
            };
            if (!context.isRestricted()) {
                FontLoader.loadFont(context, i, new TypedValue(), 0, callback, null, false);
            } else {
                callback.failAsync(-4, null);
            }
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            fontRequestCallback.onFailed(1);
        } catch (Exception e) {
            this.fontLoaded = true;
            fontRequestCallback.onFailed(-3);
        }
    }

    public void updateDrawState(Context context, TextPaint textPaint, FontRequestCallback fontRequestCallback) {
        ensureTypeface();
        applyTypefaceStyle(textPaint, this.typeface);
        loadFont(context, new TextAppearanceCallback(this, textPaint, fontRequestCallback));
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList shadowColorList = this.shadowColor;
        textPaint.setShadowLayer(radius, dx, dy, shadowColorList != null ? shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor()) : 0);
    }

    public final void ensureTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.typefaceStyle;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i != 3) {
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
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
    }
}
