package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import d.w.a;

import f.c;
import f.e_2;
import f.j.n;
import f.j.o;
import f.s.b;
import f.s.h_2;
import f.t.g_2;
import f.v.d_2;

import i.f_2;
import i.u.c.j_2;

import java.util.ArrayList;

/**
 * Entry point for loading images into an ImageView. Obtain it through Companion.get(), which
 * always returns the same shared instance.
 */
@f_2
public final class CoilHelper {
   public static final Companion Companion = new Companion(null);
   private static CoilHelper instance;

   private CoilHelper() {
   }

   /**
    * Public only so Companion can build the single instance. The argument is ignored.
    */
   public CoilHelper(i.u.c.f_2 marker) {
      this();
   }

   /**
    * Loads from a Uri with the same radius on all four corners. Unlike the loadImage overloads,
    * each call builds a fresh loader with its own decoder list instead of using the shared one
    * from f.b.a.
    */
   public final void loadGifImage(Context context, ImageView view, Uri uri, float radius) {
      j_2.d(context, "context");
      e_2.a loaderBuilder = new e_2.a(context);
      ArrayList interceptors = new ArrayList();
      ArrayList mappers = new ArrayList();
      ArrayList keyMappers = new ArrayList();
      ArrayList fetchers = new ArrayList();
      ArrayList decoders = new ArrayList();
      // GIF decoder depends on the platform version
      if (Build.VERSION.SDK_INT >= 28) {
         // Exactly one of the two decoders is registered. Keep the API 28 threshold the same in
         // both loadGifImage overloads.
         decoders.add(new o.a(false, 1));
      } else {
         decoders.add(new n.a(false, 1));
      }

      // Only the decoder list has an entry. The other four lists are passed in empty.
      loaderBuilder.c_3 = new c(a.z(interceptors), a.z(mappers), a.z(keyMappers), a.z(fetchers), a.z(decoders), null);
      loaderBuilder.c(b.ENABLED);
      loaderBuilder.b(true);
      e_2 loader = loaderBuilder.a();
      j_2.b(view);
      j_2.b(uri);
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = uri;
      requestBuilder.e(view);
      // Four equal values round every corner alike. For example, a radius of 8f rounds each corner
      // by 8.
      requestBuilder.f(new f.v.c(radius, radius, radius, radius));
      requestBuilder.L = g_2.FILL;
      ((f.g_2)loader).b(requestBuilder.a());
   }

   /**
    * Same as the Uri overload but takes a URL string. Keep the two in step.
    */
   public final void loadGifImage(Context context, ImageView view, String url, float radius) {
      j_2.d(context, "context");
      e_2.a loaderBuilder = new e_2.a(context);
      ArrayList interceptors = new ArrayList();
      ArrayList mappers = new ArrayList();
      ArrayList keyMappers = new ArrayList();
      ArrayList fetchers = new ArrayList();
      ArrayList decoders = new ArrayList();
      // GIF decoder depends on the platform version
      if (Build.VERSION.SDK_INT >= 28) {
         decoders.add(new o.a(false, 1));
      } else {
         decoders.add(new n.a(false, 1));
      }

      loaderBuilder.c_3 = new c(a.z(interceptors), a.z(mappers), a.z(keyMappers), a.z(fetchers), a.z(decoders), null);
      loaderBuilder.c(b.ENABLED);
      loaderBuilder.b(true);
      e_2 loader = loaderBuilder.a();
      j_2.b(view);
      j_2.b(url);
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.f(new f.v.c(radius, radius, radius, radius));
      requestBuilder.L = g_2.FILL;
      ((f.g_2)loader).b(requestBuilder.a());
   }

   /**
    * Uses the shared loader for the view's context. The two resource ids passed to d and c recur
    * across most overloads, so change them together.
    */
   public final void loadImage(ImageView view, Drawable drawable) {
      j_2.b(view);
      j_2.b(drawable);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = drawable;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      requestBuilder.d(2131165522);
      requestBuilder.c(2131165449);
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   public final void loadImage(ImageView view, Uri uri) {
      j_2.b(view);
      j_2.b(uri);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = uri;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      requestBuilder.d(2131165522);
      requestBuilder.c(2131165449);
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   public final void loadImage(ImageView view, String url) {
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      requestBuilder.d(2131165522);
      requestBuilder.c(2131165449);
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   /**
    * The caller's error drawable is set through G instead of the resource id the other overloads
    * pass to c. The placeholder still comes from the shared resource id.
    */
   public final void loadImage(ImageView view, String url, Drawable error) {
      j_2.d(error, "error");
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      requestBuilder.d(2131165522);
      requestBuilder.G = error;
      requestBuilder.F = 0;
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   public final void loadImage(ImageView view, String url, Drawable error, Drawable placeholder) {
      j_2.d(error, "error");
      j_2.d(placeholder, "placeholder");
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      requestBuilder.E = placeholder;
      requestBuilder.D = 0;
      requestBuilder.G = error;
      requestBuilder.F = 0;
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   /**
    * A null width or height fails, because each is unboxed to int before building the size.
    */
   public final void loadImage(ImageView view, String url, Drawable error, Drawable placeholder, Integer width, Integer height) {
      j_2.d(error, "error");
      j_2.d(placeholder, "placeholder");
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.L = g_2.FILL;
      requestBuilder.b(true);
      j_2.b(width);
      int widthValue = width;
      j_2.b(height);
      int heightValue = height;
      // The size comes straight from the arguments. For example, width 200 and height 100 give new
      // f.t.b.a(200) and new f.t.b.a(100).
      f.t.h_2 size = new f.t.h_2(new f.t.b.a(widthValue), new f.t.b.a(heightValue));
      requestBuilder.K = new f.t.e_2(size);
      requestBuilder.M = null;
      requestBuilder.N = null;
      requestBuilder.O = null;
      requestBuilder.E = placeholder;
      requestBuilder.D = 0;
      requestBuilder.G = error;
      requestBuilder.F = 0;
      requestBuilder.u = b.ENABLED;
      loader.b(requestBuilder.a());
   }

   /**
    * Applies the f.v.a transformation with the default placeholder and error resource ids.
    */
   public final void loadImageCircle(ImageView view, String url) {
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.b(true);
      requestBuilder.L = g_2.FILL;
      requestBuilder.u = b.ENABLED;
      requestBuilder.d(2131165522);
      requestBuilder.c(2131165449);
      requestBuilder.f(new f.v.a());
      loader.b(requestBuilder.a());
   }

   public final void loadImageCircle(ImageView view, String url, Drawable error, Drawable placeholder) {
      j_2.d(error, "error");
      j_2.d(placeholder, "placeholder");
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      h_2.a requestBuilder = new h_2.a(view.getContext());
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.b(true);
      requestBuilder.L = g_2.FILL;
      requestBuilder.u = b.ENABLED;
      requestBuilder.E = placeholder;
      requestBuilder.D = 0;
      requestBuilder.G = error;
      requestBuilder.F = 0;
      requestBuilder.f(new f.v.a());
      loader.b(requestBuilder.a());
   }

   /**
    * Corners are given separately, in the order topLeft, topRight, bottomLeft, bottomRight. Any
    * null Float fails on unboxing. For example, 16, 16, 0, 0 rounds only the top two corners.
    */
   public final void loadImageRounded(ImageView view, String url, Drawable error, Drawable placeholder, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {
      j_2.d(error, "error");
      j_2.d(placeholder, "placeholder");
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      Context context = view.getContext();
      h_2.a requestBuilder = new h_2.a(context);
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.b(true);
      requestBuilder.L = g_2.FILL;
      requestBuilder.u = b.ENABLED;
      requestBuilder.E = placeholder;
      requestBuilder.D = 0;
      requestBuilder.G = error;
      requestBuilder.F = 0;
      d_2[] transformations = new d_2[1];
      j_2.b(topLeft);
      float topLeftValue = topLeft;
      j_2.b(topRight);
      float topRightValue = topRight;
      j_2.b(bottomLeft);
      float bottomLeftValue = bottomLeft;
      j_2.b(bottomRight);
      float bottomRightValue = bottomRight;
      // The argument order matches the single-radius use of f.v.c in loadGifImage.
      transformations[0] = new f.v.c(topLeftValue, topRightValue, bottomLeftValue, bottomRightValue);
      requestBuilder.f(transformations);
      loader.b(requestBuilder.a());
   }

   public final void loadImageRounded(ImageView view, String url, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {
      j_2.b(view);
      j_2.b(url);
      e_2 loader = f.b.a(view.getContext());
      Context context = view.getContext();
      h_2.a requestBuilder = new h_2.a(context);
      requestBuilder.c_3 = url;
      requestBuilder.e(view);
      requestBuilder.b(true);
      requestBuilder.L = g_2.FILL;
      requestBuilder.u = b.ENABLED;
      requestBuilder.d(2131165522);
      requestBuilder.c(2131165449);
      d_2[] transformations = new d_2[1];
      j_2.b(topLeft);
      float topLeftValue = topLeft;
      j_2.b(topRight);
      float topRightValue = topRight;
      j_2.b(bottomLeft);
      float bottomLeftValue = bottomLeft;
      j_2.b(bottomRight);
      float bottomRightValue = bottomRight;
      transformations[0] = new f.v.c(topLeftValue, topRightValue, bottomLeftValue, bottomRightValue);
      requestBuilder.f(transformations);
      loader.b(requestBuilder.a());
   }

   @f_2
   public static final class Companion {
      private Companion() {
      }

      public Companion(i.u.c.f_2 marker) {
         this();
      }

      /**
       * Lazily creates the instance. This method is private and only the synchronized get() calls
       * it, so at most one instance is ever created.
       */
      private final CoilHelper getInstance() {
         if (CoilHelper.instance == null) {
            CoilHelper.instance = new CoilHelper(null);
         }

         return CoilHelper.instance;
      }

      public final synchronized CoilHelper get() {
         CoilHelper helper = this.getInstance();
         j_2.b(helper);
         return helper;
      }
   }
}
