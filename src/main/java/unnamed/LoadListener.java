/*
 * Implemented by anything that can fetch its content again when onReload is called.
 */
package unnamed;

/**
 * Asked to load a page again.
 */
public interface LoadListener {
	void onReload();
}
