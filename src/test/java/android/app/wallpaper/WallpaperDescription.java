package android.app.wallpaper;

/**
 * Test support: Android 16's WallpaperDescription, which Robolectric 4.18.1's ShadowWallpaperManager names in
 * its method signatures while the Android 15 (SDK 35) classes lack it; without it WallpaperManager cannot load
 * in the tests.
 */
public final class WallpaperDescription {
}
