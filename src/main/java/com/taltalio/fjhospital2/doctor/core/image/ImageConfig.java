/*
 * Describes one image-load request as values set once through ImageConfigBuilder, with no setters
 * of its own. These cover the inherited url, target view, placeholder and error picture, plus
 * fallback, cache strategy, radius, blur, transformation, several view targets, and display and
 * cache-clearing flags. A caller chains builder setters, then build copies every builder field
 * into a new instance through the private constructor. The getters only read those copies, and two
 * of them derive booleans from the numbers.
 */
package com.taltalio.fjhospital2.doctor.core.image;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 请尽量使用 {@link ImageConfigBuilder} 配置
 */
public class ImageConfig  extends com.jess.arms.http.imageloader.ImageConfig {
  private int fallback;
  /**
   * An unset value is 0, which equals CacheStrategy.CACHE_NONE. Nothing checks that the value is
   * one of the five codes.
   */
  private int cacheStrategy;
  private int imageRadius;
  /**
   * Zero or a negative value means no blur, since isBlurred only tests for a value above 0.
   */
  private int blurValue;
  @Deprecated
  private BitmapTransformation transformation;
  private ImageView[] imageViews;
  private boolean crossFade;

  private boolean centerCrop;
  private boolean circle;
  private boolean clearMemory;

  private boolean clearDiskCache;

  public int getBlurValue() {
    return blurValue;
  }

  public int getCacheStrategy() {
    return cacheStrategy;
  }

  public int getFallback() {
    return fallback;
  }

  public int getImageRadius() {
    return imageRadius;
  }

  /**
   * Returns the same array the builder received, or null if imageViews was never called.
   */
  public ImageView[] getImageViews() {
    return imageViews;
  }

  public BitmapTransformation getTransformation() {
    return transformation;
  }

  public boolean isBlurred() {
    // A blurValue of 15 gives true; 0 or -3 gives false.
    return blurValue > 0;
  }

  public boolean isCenterCrop() {
    return centerCrop;
  }

  public boolean isCircle() {
    return circle;
  }

  public boolean isClearDiskCache() {
    return clearDiskCache;
  }

  public boolean isClearMemory() {
    return clearMemory;
  }

  public boolean isCrossFade() {
    return crossFade;
  }

  public boolean hasImageRadius() {
    // Only a value above zero counts, so 0 or a negative value means no radius is applied.
    return imageRadius > 0;
  }

  public static ImageConfigBuilder builder() {
    return new ImageConfigBuilder();
  }

  /**
   * Private, so instances come only from the builder. The first four builder values go to the
   * inherited fields url to errorPic and the rest to this class's own fields.
   */
  private ImageConfig(ImageConfigBuilder builder) {
    url = builder.url;
    imageView = builder.imageView;
    placeholder = builder.placeholder;
    errorPic = builder.errorPic;
    fallback = builder.fallback;
    cacheStrategy = builder.cacheStrategy;
    imageRadius = builder.imageRadius;
    blurValue = builder.blurValue;
    transformation = builder.transformation;
    imageViews = builder.imageViews;
    crossFade = builder.crossFade;
    centerCrop = builder.centerCrop;
    circle = builder.circle;
    clearMemory = builder.clearMemory;
    clearDiskCache = builder.clearDiskCache;
  }

  /**
   * Every field starts at its Java default (null, 0 or false), so anything not set reaches the
   * config with that value.
   */
  public static final class ImageConfigBuilder {
    private String url;
    private ImageView imageView;
    private int placeholder;
    private int errorPic;
    private int fallback;
    private int cacheStrategy;
    private int imageRadius;
    private int blurValue;
    @Deprecated
    private BitmapTransformation transformation;
    private ImageView[] imageViews;
    private boolean crossFade;

    private boolean centerCrop;
    private boolean circle;
    private boolean clearMemory;
    private boolean clearDiskCache;

    private ImageConfigBuilder() {
    }

    public ImageConfigBuilder clearMemory(boolean isClearMemory) {
      clearMemory = isClearMemory;
      return this;
    }


    public ImageConfigBuilder crossFade(boolean isCrossFade) {
      crossFade = isCrossFade;
      return this;
    }

    public ImageConfigBuilder placeholder(int placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Deprecated
    public ImageConfigBuilder transformation(BitmapTransformation transformation) {
      this.transformation = transformation;
      return this;
    }

    public ImageConfigBuilder url(String url) {
      this.url = url;
      return this;
    }

    public ImageConfigBuilder blurValue(int blurValue) {
      this.blurValue = blurValue;
      return this;
    }

    /**
     * Each call makes a fresh config from the builder's current values. The builder can be reused,
     * but configs built from it share the same imageViews array.
     */
    public ImageConfig build() {
      return new ImageConfig(this);
    }

    public ImageConfigBuilder cacheStrategy(int cacheStrategy) {
      this.cacheStrategy = cacheStrategy;
      return this;
    }

    public ImageConfigBuilder errorPic(int errorPic) {
      this.errorPic = errorPic;
      return this;
    }

    public ImageConfigBuilder fallback(int fallback) {
      this.fallback = fallback;
      return this;
    }

    public ImageConfigBuilder imageRadius(int imageRadius) {
      this.imageRadius = imageRadius;
      return this;
    }

    public ImageConfigBuilder imageView(ImageView imageView) {
      this.imageView = imageView;
      return this;
    }

    /**
     * Called with no arguments, this stores an empty array rather than null. An array passed in
     * directly is kept as the same reference, not copied.
     */
    public ImageConfigBuilder imageViews(ImageView... imageViews) {
      this.imageViews = imageViews;
      return this;
    }

    public ImageConfigBuilder centerCrop(boolean isCenterCrop) {
      centerCrop = isCenterCrop;
      return this;
    }

    public ImageConfigBuilder circle(boolean isCircle) {
      circle = isCircle;
      return this;
    }

    /**
     * As with the other setters, the last call wins, because each one simply overwrites its field.
     */
    public ImageConfigBuilder clearDiskCache(boolean isClearDiskCache) {
      clearDiskCache = isClearDiskCache;
      return this;
    }
  }
}
