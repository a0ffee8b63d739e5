// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a method, and
// SDK 35's android-all lacks it, so WallpaperManager cannot load without this empty class.
package android.app.wallpaper;

/**
 * Must keep this package and name, because the shadow's reference resolves by them alone.
 */
public final class WallpaperDescription {
}
