/*
 * Mutable holder of graphics-layer properties that records each change in dirtyFlags, with one bit
 * per property. Each setter compares the new value with the stored one and sets its bit and stores
 * the value only when they differ, so writing the same value again leaves the flags untouched.
 * reset restores the default values through the setters or equivalent inline checks, then clears
 * every flag. Density queries are forwarded to densityDelegate.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerProperties implements Density
{
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long translationOffset;
    public long pivotOffsetValue;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public RenderEffect renderEffect;
    public int imageRenderingMode;
    public int compositingStrategy;
    public long tintColor;
    public BlendOption blendMode;
    public Outline outline;
    public Density densityDelegate;
    public LayoutDirection layoutDirection;
    /**
     * Bit map: 1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY, 32 shadowElevation,
     * 64 translationOffset, 128 pivotOffsetValue, 256/512/1024 rotationX/Y/Z, 2048 cameraDistance,
     * 4096 transformOrigin, 8192 shape, 16384 clip, 32768 compositingStrategy, 262144
     * renderEffect, 524288 imageRenderingMode and 1048576 blendMode.
     */
    public int dirtyFlags;
    
    /**
     * These starting values match the property values that reset writes back: scale 1, alpha 1,
     * camera distance 8, image rendering mode 3, compositing strategy 0, the default transform
     * origin, shape and blend, and the same tint constant.
     */
    public GraphicsLayerProperties() {
        super();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        final long primaryColor = ThemeColorsKt.primaryColor;
        this.translationOffset = primaryColor;
        this.pivotOffsetValue = primaryColor;
        this.cameraDistance = 8.0f;
        this.transformOrigin = TransformOriginHolder.DEFAULT;
        this.shape = ModifierFactory.rectangleShape;
        this.compositingStrategy = 0;
        this.tintColor = 9205357640488583168L;
        this.blendMode = BlendOption.DEFAULT;
        this.densityDelegate = ComposableSingletons.defaultDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        this.imageRenderingMode = 3;
    }
    
    public final void reset() {
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setAlpha(1.0f);
        // translationX has no setter here, so reset does the compare, flag and store steps inline
        // with bit 8, and does the same for rotations, camera distance, render effect, rendering
        // mode, compositing and blend.
        if (this.translationX != 0.0f) {
            this.dirtyFlags |= 8;
            this.translationX = 0.0f;
        }
        this.setTranslationY(0.0f);
        this.setShadowElevation(0.0f);
        final long primaryColor = ThemeColorsKt.primaryColor;
        this.setTranslation(primaryColor);
        this.setPivotOffset(primaryColor);
        if (this.rotationX != 0.0f) {
            this.dirtyFlags |= 256;
            this.rotationX = 0.0f;
        }
        if (this.rotationY != 0.0f) {
            this.dirtyFlags |= 512;
            this.rotationY = 0.0f;
        }
        if (this.rotationZ != 0.0f) {
            this.dirtyFlags |= 1024;
            this.rotationZ = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        this.setTransformOrigin(TransformOriginHolder.DEFAULT);
        this.setShape(ModifierFactory.rectangleShape);
        this.setClip(false);
        if (!StringUtil.equalsNullable(this.renderEffect, null)) {
            this.dirtyFlags |= 262144;
            this.renderEffect = null;
        }
        if (this.imageRenderingMode != 3) {
            this.dirtyFlags |= 524288;
            this.imageRenderingMode = 3;
        }
        if (this.compositingStrategy != 0) {
            this.dirtyFlags |= 32768;
            this.compositingStrategy = 0;
        }
        final BlendOption defaultBlend = BlendOption.DEFAULT;
        if (!StringUtil.equalsNullable(this.blendMode, defaultBlend)) {
            this.dirtyFlags |= 1048576;
            this.blendMode = defaultBlend;
        }
        // Tint and outline are written without a compare and have no flag bit.
        this.tintColor = 9205357640488583168L;
        this.outline = null;
        // Clearing the flags last throws away every bit the setters above just set, so after reset
        // the flags are always 0.
        this.dirtyFlags = 0;
    }
    
    @Override
    public final float getDensity() {
        return this.densityDelegate.getDensity();
    }
    
    @Override
    public final float getFontScale() {
        return this.densityDelegate.getFontScale();
    }
    
    public final void setAlpha(final float alpha) {
        // Float == treats NaN as unequal to itself and 0.0f as equal to -0.0f, so setting NaN
        // always marks the value dirty, while flipping the sign of zero never does.
        if (this.alpha == alpha) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = alpha;
    }
    
    public final void setClip(final boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }
    
    public final void setPivotOffset(final long n) {
        // Packed long values are compared through ColorEquality.areEqual, unlike
        // setTransformOrigin, which compares with ==.
        if (!ColorEquality.areEqual(this.pivotOffsetValue, n)) {
            this.dirtyFlags |= 128;
            this.pivotOffsetValue = n;
        }
    }
    
    public final void setScaleX(final float scaleX) {
        if (this.scaleX == scaleX) {
            return;
        }
        this.dirtyFlags |= 0x1;
        this.scaleX = scaleX;
    }
    
    public final void setScaleY(final float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        this.dirtyFlags |= 0x2;
        this.scaleY = scaleY;
    }
    
    public final void setShadowElevation(final float shadowElevation) {
        if (this.shadowElevation == shadowElevation) {
            return;
        }
        this.dirtyFlags |= 32;
        this.shadowElevation = shadowElevation;
    }
    
    public final void setShape(final Shape shape) {
        if (!StringUtil.equalsNullable(this.shape, shape)) {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }
    
    public final void setTranslation(final long n) {
        if (!ColorEquality.areEqual(this.translationOffset, n)) {
            this.dirtyFlags |= 64;
            this.translationOffset = n;
        }
    }
    
    public final void setTranslationY(final float translationY) {
        if (this.translationY == translationY) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationY = translationY;
    }
    
    public final void setTransformOrigin(final long n) {
        if (this.transformOrigin == n) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.transformOrigin = n;
    }
}
