/*
 * Keeps its click listener and, on each run, passes itself to a new CartSubmitTask started on a
 * new thread.
 */
package unnamed;

/**
 * Posted by the checkout click: sends the order on a background thread.
 */
final class CartCheckoutRunnable implements Runnable {
	final CartCheckoutClickListener clickListener;

	CartCheckoutRunnable(CartCheckoutClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public final void run() {
		new Thread(new CartSubmitTask(this)).start();
	}
}
