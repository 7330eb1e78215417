package unnamed;

/**
 * The images a list keeps for its rows; lists hand it to their adapters.
 */
public final class ImageCache {
}
