/*
 * Loads images into ImageView targets with Coil. Each public method builds one ImageRequest and
 * enqueues it, so it returns before the image is shown. The loadImage, loadImageCircle and
 * loadImageRounded variants run on the shared loader from Coil.imageLoader, while both
 * loadGifImage variants build their own loader with a GIF-capable decoder on every call. All paths
 * enable memory caching, crossfade and Scale.FILL. They differ in data source, placeholder and
 * error drawables, an optional fixed size, and an optional circle or rounded-corner
 * transformation. Callers reach the single instance through Companion.get(), which creates it
 * lazily.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import coil.Coil;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Scale;

import coil.size.PixelSize;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds no per-call state; the only field is the static instance managed by Companion.
 */
public final class CoilHelper {
   /**
    * Static entry point that Java callers use as CoilHelper.Companion.get().
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Stays null until the first Companion.get() and is written only by Companion.getInstance.
    */
   private static CoilHelper instance;

   /**
    * Private, so instances come only through the marker constructor that Companion uses.
    */
   private CoilHelper() {
   }

   /**
    * The marker argument is ignored and just delegates to the private constructor;
    * Companion.getInstance passes null for it.
    */
   public CoilHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Loads from a Uri with the same radius on all four corners. Unlike the loadImage overloads,
    * each call builds a fresh loader with its own decoder list instead of using the shared one
    * from Coil.imageLoader.
    */
   public final void loadGifImage(Context context, ImageView view, Uri uri, float radius) {
      // Fails fast with an exception naming "context" before any loader work is done.
      Intrinsics.checkNotNullParameter(context, "context");
      ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
      // Starts empty, so the loader built below gets only the one decoder added here.
      ComponentRegistry.Builder decoders = new ComponentRegistry.Builder();
      // GIF decoder depends on the platform version
      if (Build.VERSION.SDK_INT >= 28) {
         // ImageDecoderDecoder relies on android.graphics.ImageDecoder, which exists from API 28,
         // so the branch must stay guarded by this version check.
         decoders.add(new ImageDecoderDecoder(context));
      } else {
         // Used below API 28, where ImageDecoder is unavailable.
         decoders.add(new GifDecoder());
      }

      // Only the decoder registry has an entry; the other component lists stay empty.
      loaderBuilder.componentRegistry(decoders.build());
      // Set on the loader rather than the request, so the setting becomes the default for every
      // request this loader runs.
      loaderBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loaderBuilder.crossfade(true);
      // A new loader for each call, used for this single request only.
      ImageLoader loader = loaderBuilder.build();
      // A null view or uri throws NullPointerException only after the loader has been built.
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(uri);
      // Takes its context from the view, not from the context argument.
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(uri);
      requestBuilder.target(view);
      // The same value is given for all four corners; for example, radius 12f rounds every corner
      // by 12.
      requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
      // FILL makes the image cover the target's bounds rather than fit inside them.
      requestBuilder.scale(Scale.FILL);
      // Asynchronous: the method returns at once and the loader later delivers the result to the
      // view.
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Same steps as the Uri overload, with a String as the data. A change to one loadGifImage
    * should be made in both.
    */
   public final void loadGifImage(Context context, ImageView view, String url, float radius) {
      Intrinsics.checkNotNullParameter(context, "context");
      ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
      ComponentRegistry.Builder decoders = new ComponentRegistry.Builder();
      // GIF decoder depends on the platform version
      if (Build.VERSION.SDK_INT >= 28) {
         decoders.add(new ImageDecoderDecoder(context));
      } else {
         decoders.add(new GifDecoder());
      }

      loaderBuilder.componentRegistry(decoders.build());
      loaderBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loaderBuilder.crossfade(true);
      ImageLoader loader = loaderBuilder.build();
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
      requestBuilder.scale(Scale.FILL);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Uses the shared loader for the view's context. The two resource ids passed to placeholder and error recur
    * across most overloads, so change them together.
    */
   public final void loadImage(ImageView view, Drawable drawable) {
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(drawable);
      // The shared loader for this context, so cache and decoders are shared with every other
      // non-GIF call here.
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      // A Drawable passed as data still goes through the loader, so placeholder, crossfade and
      // error handling apply as with a URL.
      requestBuilder.data(drawable);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      // The placeholder shows while the request runs; the error drawable replaces it if loading
      // fails.
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(2131165449);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Identical to the Drawable overload except that the data is a Uri.
    */
   public final void loadImage(ImageView view, Uri uri) {
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(uri);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(uri);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(2131165449);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Identical to the Uri overload except that the data is a String URL.
    */
   public final void loadImage(ImageView view, String url) {
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(2131165449);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * The caller's error drawable is set through error(Drawable) instead of the resource id the other overloads
    * pass to error(int). The placeholder still comes from the shared resource id.
    */
   public final void loadImage(ImageView view, String url, Drawable error) {
      // Checks the error drawable before view and url, so a null error argument is reported first.
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(error);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Both drawables come from the caller, so neither default resource id is used.
    */
   public final void loadImage(ImageView view, String url, Drawable error, Drawable placeholder) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      requestBuilder.placeholder(placeholder);
      requestBuilder.error(error);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Same as the four-argument overload, plus an explicit target size in pixels from boxed width
    * and height.
    */
   public final void loadImage(ImageView view, String url, Drawable error, Drawable placeholder, Integer width, Integer height) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.crossfade(true);
      // A null width or height throws here, before unboxing into PixelSize and before anything is
      // enqueued.
      Intrinsics.checkNotNull(width);
      Intrinsics.checkNotNull(height);
      // The size comes straight from the arguments. For example, width 200 and height 100 give new
      // PixelSize(200, 100).
      requestBuilder.size(new PixelSize(width, height));
      // Set after size, but builder order does not matter because everything is read only at
      // build().
      requestBuilder.placeholder(placeholder);
      requestBuilder.error(error);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Applies the CircleCropTransformation with the default placeholder and error resource ids.
    */
   public final void loadImageCircle(ImageView view, String url) {
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.crossfade(true);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(2131165449);
      // The request's only transformation, which crops the result to a circle before it reaches
      // the view.
      requestBuilder.transformations(new coil.transform.CircleCropTransformation());
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Same circle crop as the two-argument overload, but with caller-supplied placeholder and error
    * drawables.
    */
   public final void loadImageCircle(ImageView view, String url, Drawable error, Drawable placeholder) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.crossfade(true);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      requestBuilder.placeholder(placeholder);
      requestBuilder.error(error);
      requestBuilder.transformations(new coil.transform.CircleCropTransformation());
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Each corner gets its own radius from a boxed Float, for example topLeft 16 and the others 0
    * rounds only the top-left corner.
    */
   public final void loadImageRounded(ImageView view, String url, Drawable error, Drawable placeholder, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.crossfade(true);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      requestBuilder.placeholder(placeholder);
      requestBuilder.error(error);
      // All four corners must be non-null. Any null throws NullPointerException here, before the
      // values are unboxed for the transformation.
      Intrinsics.checkNotNull(topLeft);
      Intrinsics.checkNotNull(topRight);
      Intrinsics.checkNotNull(bottomLeft);
      Intrinsics.checkNotNull(bottomRight);
      // The argument order matches the single-radius use of RoundedCornersTransformation in loadGifImage.
      requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight));
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Same per-corner rounding as the eight-argument overload, but with the default placeholder and
    * error resource ids.
    */
   public final void loadImageRounded(ImageView view, String url, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {
      Intrinsics.checkNotNull(view);
      Intrinsics.checkNotNull(url);
      ImageLoader loader = Coil.imageLoader(view.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(view.getContext());
      requestBuilder.data(url);
      requestBuilder.target(view);
      requestBuilder.crossfade(true);
      requestBuilder.scale(Scale.FILL);
      requestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
      requestBuilder.placeholder(2131165522);
      requestBuilder.error(2131165449);
      // A null corner throws here, after the default placeholder and error have been set but
      // before enqueueing.
      Intrinsics.checkNotNull(topLeft);
      Intrinsics.checkNotNull(topRight);
      Intrinsics.checkNotNull(bottomLeft);
      Intrinsics.checkNotNull(bottomRight);
      requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight));
      loader.enqueue(requestBuilder.build());
   }

   /**
    * Plays the role of a Kotlin companion object and owns access to the shared instance.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Marker constructor used for the static Companion field; the argument is ignored.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Lazily creates the instance on first use. It has no lock of its own and relies on its only
       * caller, get(), being synchronized.
       */
      private final CoilHelper getInstance() {
         if (CoilHelper.instance == null) {
            CoilHelper.instance = new CoilHelper(null);
         }

         return CoilHelper.instance;
      }

      /**
       * Synchronized on the Companion object, so concurrent first calls create only one
       * CoilHelper. The checkNotNull only affirms the non-null result.
       */
      public final synchronized CoilHelper get() {
         CoilHelper helper = this.getInstance();
         Intrinsics.checkNotNull(helper);
         return helper;
      }
   }
}
