package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Posted when the reload fails or finds no comments. It closes the loading dialog and shows the
 * message, if there is one (a thrown reload has none).
 */
final class CommentListLoadFailed implements Runnable {
    private CommentListLoader host;
    private String message;

    CommentListLoadFailed(CommentListLoader forward, String message) {
        this.host = forward;
        this.message = message;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.view).dismiss();
        if (this.message != null) {
            WeShopCommentListView.showToast(this.host.view, WeShopCommentListView.getActivity(this.host.view), this.message);
        }
    }
}
