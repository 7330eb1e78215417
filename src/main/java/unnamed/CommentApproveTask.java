/*
 * Sends the approval request for one comment on a background thread started by
 * CommentApproveClick. It builds the request URL, parses the StatusInfo object from the JSON
 * reply, and posts exactly one of CommentApproveSuccess, CommentApproveFailed or
 * CommentApproveError to the list view's handler.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopCommentListView;

final class CommentApproveTask implements Runnable {
    final CommentApproveClick host;

    CommentApproveTask(CommentApproveClick forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        try {
            BaseActivity baseActivity = this.host.adapter.activity;
            long commentId = this.host.comment.commentId;
            String baseUrl = ApiUrls.getBaseUrl(baseActivity, "");
            // For comment 42 the path ends in "/weshop/item/WsCommentApproval." plus the
            // extension, then "?commentId=42", followed by the common parameters.
            String str = String.valueOf(baseUrl) + "/weshop/item/WsCommentApproval." + ApiUrls.extension + ("?commentId=" + String.valueOf(commentId)) + ApiUrls.getCommonParams(baseActivity);
            ActionItemGroup apiResult = new ActionItemGroup(new org.json.JSONObject(HttpClient.request(baseActivity, str, 0, true, false)).getJSONObject("StatusInfo"));
            if (apiResult.success) {
                WeShopCommentListView.getHandler(this.host.adapter.owner).post(new CommentApproveSuccess(this, apiResult));
            } else {
                WeShopCommentListView.getHandler(this.host.adapter.owner).post(new CommentApproveFailed(this, apiResult));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from the network or the JSON parsing, still posts a task that
            // closes the loading dialog.
            WeShopCommentListView.getHandler(this.host.adapter.owner).post(new CommentApproveError(this));
        }
    }
}
