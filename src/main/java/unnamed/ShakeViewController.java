/*
 * Starts the shaker that CShakeView.getShaker returns for the wrapped view.
 */
package unnamed;

import kjt.client3581585.view.CShakeView;

public class ShakeViewController {

	public final CShakeView view;

	public void shake() {
		CShakeView.getShaker(view).start();
	}

	public ShakeViewController(CShakeView cshakeview) {
		super();
		view = cshakeview;
	}
}
