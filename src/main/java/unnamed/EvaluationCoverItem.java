/*
 * Wires the cover view's clicks to an EvaluationCoverClick that holds this item, which in turn
 * holds the evaluation view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopEvaluationView;

/**
 * The evaluation's album cover: a tap opens the album to pick photos.
 */
public final class EvaluationCoverItem {
	final WeShopEvaluationView evaluationView;

	public EvaluationCoverItem(WeShopEvaluationView evaluationView, View coverView) {
		this.evaluationView = evaluationView;
		coverView.setOnClickListener(new EvaluationCoverClick(this));
	}
}
