/*
 * Turns the text in a SearchBox into a URL request and dispatches it through ActionDispatcher with
 * no listener.
 */
package unnamed;

import android.view.View;

import java.net.URLEncoder;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 搜索 - 点击搜索
 */
public final class SearchClickListener implements View.OnClickListener {
	
	public SearchClickListener(ModulePageLayout pageLayout, SearchBox box,PageConfig style) {
		this.layout = pageLayout;
		this.searchBox = box;
		this.source = style;
	}
	
	@Override
	public final void onClick(View v){
		try {
			String word = searchBox.input.getText().toString();
			// The encoded word replaces each {zhuiword} placeholder in the configured searchUrl,
			// so "a b" becomes "a+b". Any exception is printed and the click is dropped.
			word = URLEncoder.encode(word);
			String urlText = source.searchUrl.replace("{zhuiword}", word);
			UrlRequest urlRequest = new UrlRequest(urlText);
			ActionItem ac = new ActionItem(urlRequest);
			ActionDispatcher.dispatch(ModulePageLayout.getActivity(layout), ac, null);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private PageConfig source;
	private SearchBox searchBox;
	private ModulePageLayout layout;
	
}
