/*
 * Stand-in for the Baidu map SDK's marker overlay, which no registry serves. It keeps its items;
 * a tap on an item (the renderer's part, here the caller's) calls onTap with its index.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final ArrayList<Item> items = new ArrayList<Item>();
	private final Drawable marker;

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
	}

	public void addItem(Item item) {
		items.add(item);
	}

	public Item getItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public Drawable getMarker() {
		return marker;
	}

	/** The renderer calls this when the item at index is tapped. */
	public boolean tap(int index) {
		return onTap(index);
	}

	protected boolean onTap(int index) {
		return false;
	}
}
