package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopEvaluationView;

/**
 * On a tap, starts BaseActivity for a result from the owning evaluation view's activity. The
 * intent carries an ActionItem of type 200007, the first cover from the view's cover list and the
 * view's selected pictures, so the result comes back to that activity under request code 60234.
 */
final class EvaluationCoverClick implements View.OnClickListener {
	
	private EvaluationCoverItem owner;
	
	EvaluationCoverClick(EvaluationCoverItem owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(WeShopEvaluationView.getActivity(owner.evaluationView), BaseActivity.class);
		ActionItem action = new ActionItem();
		action.type = 200007;
		intent.putExtra("CoverInfo", (Serializable)WeShopEvaluationView.getCovers(owner.evaluationView).get(0));
		intent.putExtra("ActionItem", action);
		intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(owner.evaluationView));
		WeShopEvaluationView.getActivity(owner.evaluationView).startActivityForResult(intent, 60234);
	}
}
