package base.app.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Loads images into views through Universal Image Loader, which BaseApplication sets up.
 */
public class ImageLoaderUtils {

    public static void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /** Shows defaultRes while loading, for an empty url and when loading fails. */
    public static void displayImageWithDefault(String url, ImageView imageView, int defaultRes) {
        displayImage(url, imageView, placeholderOptions(null, defaultRes));
    }

    /** As displayImage, with placeholderRes in place of the options' own placeholders. */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderRes, DisplayImageOptions options) {
        displayImage(url, imageView, placeholderOptions(options, placeholderRes));
    }

    private static DisplayImageOptions placeholderOptions(DisplayImageOptions options, int placeholderRes) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        if (options != null) {
            builder.cloneFrom(options);
        }
        return builder.showImageOnLoading(placeholderRes).showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes).build();
    }
}
