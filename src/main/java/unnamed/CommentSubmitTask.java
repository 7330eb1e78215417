/*
 * Posts the text in the input box as a comment on a background thread. It reads two numbers from
 * the request URL, drops the reply ids unless the reply prefix is still in the text, and calls
 * ImageUtils.postComment. Then it posts CommentSubmitSuccess or CommentSubmitFailed to the view's
 * handler.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

public final class CommentSubmitTask implements Runnable {
    final WeShopCommentListView view;

    public CommentSubmitTask(WeShopCommentListView weShopCommentListView) {
        this.view = weShopCommentListView;
    }

    @Override
    public final void run() {
        try {
            // The numeric values of the second and third request parameters
            String[] split = WeShopCommentListView.getRequest(this.view).url.split("&");
            // For the URL "x&a=5&b=9" the split gives 5 from the second part and 9 from the third.
            long parseLong = Long.parseLong(split[1].split("=")[1]);
            long parseLong2 = Long.parseLong(split[2].split("=")[1]);
            // A null prefix, or text where the user deleted "@name:", turns the post into a
            // top-level comment with both ids set to 0.
            if (WeShopCommentListView.getReplyPrefix(this.view) == null || WeShopCommentListView.getInputView(this.view).getText().toString().indexOf(WeShopCommentListView.getReplyPrefix(this.view)) == -1) {
                WeShopCommentListView.setReplyId(this.view, 0L);
                WeShopCommentListView.setReplyParentId(this.view, 0L);
            }
            CommentPostResponse response = ImageUtils.postComment(WeShopCommentListView.getActivity(this.view), parseLong, WeShopCommentListView.getInputView(this.view).getText().toString(), WeShopCommentListView.getAppId(this.view), WeShopCommentListView.getSource(this.view), parseLong2, "", "");
            if (response.status.success) {
                WeShopCommentListView.getHandler(this.view).post(new CommentSubmitSuccess(this, response));
            } else {
                WeShopCommentListView.getHandler(this.view).post(new CommentSubmitFailed(this, response));
            }
        } catch (Exception e) {
            // A thrown post, including a bad number in the URL, is only printed and posts nothing.
            e.printStackTrace();
        }
    }
}
