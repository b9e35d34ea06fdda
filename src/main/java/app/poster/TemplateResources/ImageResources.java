/*
 * Four fixed arrays of three drawable ids each; a grid position indexes an array directly, so
 * positions 0 to 2 are the only valid ones.
 */
package app.poster.TemplateResources;

import com.torroza.postermaker.R;

/**
 * The drawable ids behind the template, sticker, art and gradient grids.
 */
public class ImageResources {
    public static int[] images = {R.drawable.template1, R.drawable.template2, R.drawable.template3};
    public static int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};
    public static int[] stickerThumbs = {R.drawable.art1, R.drawable.art2, R.drawable.art3};
    public static int[] gradients = {R.drawable.gradient1, R.drawable.gradient2, R.drawable.gradient3};
}
