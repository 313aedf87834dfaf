/*
 * Tests picking a wallpaper, the image preview screen and the requests that CoilHelper builds.
 * Before each test, a JDK dynamic proxy replaces Coil's shared ImageLoader, so enqueue calls are
 * recorded instead of run. After each test, a factory for a real loader is put back. The tests
 * then inspect the recorded ImageRequests for data, target view, placeholder, error drawable, size
 * and transformations.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;
import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.size.PixelSize;
import coil.size.RealSizeResolver;
import coil.target.ImageViewTarget;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;
import coil.util.CoilUtils;

public class WallpaperTest extends AppTest {

    private static final String W1 = "file:///android_asset/wallpaper/w1.png";
    private static final String W3 = "file:///android_asset/wallpaper/w3.png";

    /** What the shared Coil loader is asked to load; nothing is loaded. */
    private final List<ImageRequest> requests = new ArrayList<>();

    @Before
    public void recordRequests() {
        // The proxy implements ImageLoader and returns null from every method; enqueue also
        // records its request argument.
        Coil.setImageLoader((ImageLoader) Proxy.newProxyInstance(ImageLoader.class.getClassLoader(),
                new Class<?>[]{ImageLoader.class}, (proxy, method, args) -> {
                    if (method.getName().equals("enqueue")) {
                        requests.add((ImageRequest) args[0]);
                    }
                    return null;
                }));
    }

    @After
    public void realLoader() {
        // The factory lambda lets Coil build a real loader from the application only when one is
        // first needed.
        Coil.setImageLoader(() -> ImageLoader.create(RuntimeEnvironment.getApplication()));
    }

    private ImageRequest last() {
        // Returns the most recent request and throws if nothing has been enqueued.
        return requests.get(requests.size() - 1);
    }

    private static View tile(WallpaperActivity walls, int position) {
        // View holders exist only after the RecyclerView lays out, so the test waits until
        // position is bound.
        await(() -> walls.rv.findViewHolderForAdapterPosition(position) != null);
        return walls.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private ImagePreviewActivity preview(int pictures, int index) {
        // Every entry is the same image; only the count and the start index matter to the preview.
        ArrayList<String> list = new ArrayList<>(Collections.nCopies(pictures, W1));
        return start(ImagePreviewActivity.class, new Intent().putExtra("picPreview", list).putExtra("picIndex", index));
    }

    @Test
    public void savedWallpaperBecomesTheBackground() {
        // HomeActivity is started first so it is alive to receive the wallpaper change when the
        // preview saves it.
        HomeActivity home = start(HomeActivity.class);
        SetActivity set = start(SetActivity.class);
        set.tvWallpaper.performClick();
        WallpaperActivity walls = start(WallpaperActivity.class, shadowOf(set).getNextStartedActivity());
        // Tile 2 holds W3. Saving finishes the preview and enqueues W3 into the home background's
        // ImageView.
        tile(walls, 2).findViewById(R.id.container).performClick();
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, shadowOf(walls).getNextStartedActivity());
        assertTrue(preview.indicator.isShown() && preview.saveButton.isShown());
        preview.saveButton.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(W3, last().getData());
        assertSame(home.iv_bg, ((ImageViewTarget) last().getTarget()).getView());

        // An activity started later reads the saved wallpaper and loads it into its own
        // background.
        LifestyleActivity later = start(LifestyleActivity.class);
        assertEquals(W3, last().getData());
        assertSame(later.iv_bg, ((ImageViewTarget) last().getTarget()).getView());

        // over 2500 wallpapers: the preview gets the tapped one alone, at index 0
        List<ResVerticalBean> many = new ArrayList<>();
        // With 2501 items and W3 at position 3, tapping it passes only [W3] at index 0 instead of
        // the whole list.
        for (int i = 0; i < 2501; i++) {
            many.add(new ResVerticalBean(i == 3 ? W3 : W1));
        }
        walls.adapter.setData(many);
        tile(walls, 3).findViewById(R.id.container).performClick();
        Intent big = shadowOf(walls).getNextStartedActivity();
        assertEquals(Arrays.asList(W3), big.getStringArrayListExtra("picPreview"));
        assertEquals(0, big.getIntExtra("picIndex", -1));
    }

    @Test
    public void previewShowsPositionByPictureCount() {
        // One picture shows no indicator, page counter or save button.
        ImagePreviewActivity one = preview(1, 0);
        assertFalse(one.indicator.isShown() || one.pageCounter.isShown() || one.saveButton.isShown());
        // Nine pictures use a dot indicator with nine children. Index 9 is past the end, so the
        // pager starts at 0.
        ImagePreviewActivity nine = preview(9, 9);
        assertTrue(nine.indicator.isShown() && !nine.pageCounter.isShown());
        assertEquals(9, nine.indicator.getChildCount());
        assertEquals(0, nine.viewPager.getCurrentItem());
        // Ten or more pictures switch to a one-based counter: index 4 shows 5/10, and an
        // out-of-range 12 of 12 shows 1/12.
        ImagePreviewActivity ten = preview(10, 4);
        assertFalse(ten.indicator.isShown());
        assertEquals("5/10", ten.pageCounter.getText().toString());
        ten.viewPager.setCurrentItem(9);
        assertEquals("10/10", ten.pageCounter.getText().toString());
        assertEquals("1/12", preview(12, 12).pageCounter.getText().toString());

        // An empty list, or no extras at all, finishes at once. Tapping back or a page also
        // finishes.
        assertTrue(preview(0, 0).isFinishing());
        assertTrue(start(ImagePreviewActivity.class).isFinishing());
        one.backLayout.performClick();
        assertTrue(one.isFinishing());
        await(() -> ten.viewPager.getChildCount() > 0);
        ten.viewPager.getChildAt(0).performClick();
        assertTrue(ten.isFinishing());
    }

    @Test
    public void coilHelperLoadersRequestWhatTheyAreGiven() {
        // A real ImageView is taken from a wallpaper tile. The requests the activity made while
        // binding it are cleared first.
        ImageView view = tile(start(WallpaperActivity.class), 0).findViewById(R.id.img_iv);
        requests.clear();
        Drawable error = new ColorDrawable(1), placeholder = new ColorDrawable(2);
        CoilHelper coil = CoilHelper.Companion.get();
        coil.loadImage(view, Uri.parse(W1));
        coil.loadImage(view, W1, error, placeholder, 200, 100);
        coil.loadImageCircle(view, W1);
        coil.loadImageRounded(view, W1, 16f, 16f, 0f, 0f);

        // The Uri loader uses the default loading and error drawables with no transformations. The
        // sized loader uses the given drawables and a fixed 200 by 100 pixel size.
        ImageRequest plain = requests.get(0), sized = requests.get(1);
        assertEquals(Uri.parse(W1), plain.getData());
        assertEquals(R.drawable.ic_image_loading, shadowOf(plain.getPlaceholder()).getCreatedFromResId());
        assertEquals(R.drawable.ic_image_error, shadowOf(plain.getError()).getCreatedFromResId());
        assertEquals(Collections.emptyList(), plain.getTransformations());
        assertSame(placeholder, sized.getPlaceholder());
        assertSame(error, sized.getError());
        assertEquals(new RealSizeResolver(new PixelSize(200, 100)), sized.getSizeResolver());
        assertEquals(Arrays.asList(new CircleCropTransformation()), requests.get(2).getTransformations());
        assertEquals(Arrays.asList(new RoundedCornersTransformation(16f, 16f, 0f, 0f)), requests.get(3).getTransformations());

        // the GIF loader builds its own loader: the picture really loads, corners rounded
        coil.loadGifImage(view.getContext(), view, W1, 8f);
        // The GIF loader does not go through the shared loader, so the count stays at 4. Its load
        // really completes, which the memory cache key shows: it holds the URI and one
        // rounded-corner transformation of 8f.
        assertEquals(4, requests.size());
        await(() -> CoilUtils.metadata(view) != null);
        MemoryCache.Key.Complex loaded = (MemoryCache.Key.Complex) CoilUtils.metadata(view).getMemoryCacheKey();
        assertEquals(W1, loaded.getBase());
        assertEquals(Arrays.asList(new RoundedCornersTransformation(8f).key()), loaded.getTransformations());
    }
}
