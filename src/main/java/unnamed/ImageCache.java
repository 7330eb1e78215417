package unnamed;

/**
 * The image cache that a screen's lists share; the images themselves are kept by the screen's
 * ImageDisplayer.
 */
public final class ImageCache {
}
