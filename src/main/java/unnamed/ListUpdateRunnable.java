/*
 * Merges a freshly fetched page into the owner CListFullView's lists and rebinds its list view. It
 * hides the loading indicator and clears both lists when the view is marked refreshing. It then
 * appends the page's listItems, shown through a FeedAdapter, or, if there are none, its
 * contentItems, shown through a FullListAdapter. Page 1 gets a new adapter, while later pages
 * repoint and notify the current one. It ends by completing the refresh and clearing the fetching
 * flag that PageLoadRunnable set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kjt.client3581585.view.CListFullView;

public final class ListUpdateRunnable implements Runnable {

   private CListFullView view;

   public ListUpdateRunnable(CListFullView page) {
      super();
      this.view = page;
   }
   
   @Override
   public final void run() {
      
      // 隐藏加载动画
      CListFullView.getLoadingView(this.view).setVisibility(View.GONE);
      
      // 处理下拉滚动的更新问题
      if (CListFullView.isRefreshing(this.view)) {
         // Refreshing replaces the content, so both lists are emptied before the new page is
         // appended.
         CListFullView.getListItems(this.view).clear();
         CListFullView.getContentItems(this.view).clear();
      } else {
         // With a single page and a trailing FeedLoadMoreItem, the current adapter is repointed at
         // the owner's list and notified before the merge. The cast assumes that adapter is a
         // FeedAdapter.
         if (CListFullView.getListItems(this.view).size() > 0 && CListFullView.getListItems(this.view).get(CListFullView.getListItems(this.view).size() - 1) instanceof FeedLoadMoreItem && CListFullView.getPageCount(this.view) == 1) {
            FeedAdapter adapter = (FeedAdapter) CListFullView.getListView(this.view).getAdapter();
            adapter.items = CListFullView.getListItems(this.view);
            adapter.notifyDataSetChanged();
         }
         // Same step for the content list: a trailing ProductLoadMoreItem on a single page
         // requires the current adapter to be a FullListAdapter.
         if (CListFullView.getContentItems(this.view).size() > 0 && CListFullView.getContentItems(this.view).get(CListFullView.getContentItems(this.view).size() - 1) instanceof ProductLoadMoreItem && CListFullView.getPageCount(this.view) == 1) {
            FullListAdapter adapter = (FullListAdapter) CListFullView.getListView(this.view).getAdapter();
            adapter.items = CListFullView.getContentItems(this.view);
            adapter.notifyDataSetChanged();
         }
      }
      // listItems take precedence. contentItems are merged only when the page has no listItems, so
      // each page fills just one of the two lists.
      if (CListFullView.getPageData(this.view).listItems.size() > 0) {
         for (ListItem item : (ArrayList<ListItem>) CListFullView.getPageData(this.view).listItems) {
            CListFullView.getListItems(this.view).add(item);
         }   
         // A page above 1 is a load-more: the items were appended to the list the adapter already
         // shows, so it is repointed and notified instead of replaced.
         if (CListFullView.getPage(this.view) > 1) {
            // Any exception here, such as the current adapter not being a FeedAdapter, is
            // swallowed.
            try {
               FeedAdapter adapter = (FeedAdapter) CListFullView.getListView(this.view).getAdapter();
               adapter.items = CListFullView.getListItems(this.view);
               adapter.notifyDataSetChanged();
            } catch (Exception e) {
               //万一加载更多出错时，别出错
            }
         } else {
             
            // Page 1, or a refresh, binds a new FeedAdapter over the owner's list.
            FeedAdapter adapter = new FeedAdapter(this.view, CListFullView.getActivity(this.view), CListFullView.getImageCache(this.view), CListFullView.getListItems(this.view));
            CListFullView.getListView(this.view).setAdapter(adapter);   
         }     
      } else if (CListFullView.getPageData(this.view).contentItems.size() > 0) {
         for (ContentListItem item : (ArrayList<ContentListItem>) CListFullView.getPageData(this.view).contentItems) {
            CListFullView.getContentItems(this.view).add(item);
         }   
         // The same load-more rule applies to content items: page 2 and later update the existing
         // FullListAdapter.
         if (CListFullView.getPage(this.view) > 1) {
            // Any exception, such as the current adapter not being a FullListAdapter, is swallowed
            // here as well.
            try {
               FullListAdapter adapter = (FullListAdapter) CListFullView.getListView(this.view).getAdapter();
               adapter.items = CListFullView.getContentItems(this.view);
               adapter.notifyDataSetChanged();
            } catch (Exception e) {
               //万一加载更多出错时，别出错
            }
         } else {
            // Page 1 of content items binds a new FullListAdapter over the owner's content list.
            FullListAdapter adapter = new FullListAdapter(this.view, CListFullView.getActivity(this.view), CListFullView.getImageCache(this.view), CListFullView.getContentItems(this.view));
            CListFullView.getListView(this.view).setAdapter(adapter);
         }      
      }
      
      // 处理滚动的更多问题
      CListFullView.completeRefresh(this.view);

      // 允许继续加载
      CListFullView.setFetching(this.view, false);
   
   }
  
}
