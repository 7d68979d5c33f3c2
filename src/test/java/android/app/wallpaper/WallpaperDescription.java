// Host patch, not app code: Robolectric 4.18.1's wallpaper manager names this SDK 36 class, which
// android-all 15 lacks; an empty class of that name lets it run.
package android.app.wallpaper;

public final class WallpaperDescription {
}
