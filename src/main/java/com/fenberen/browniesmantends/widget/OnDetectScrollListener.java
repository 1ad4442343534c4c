/*
 * Callback with one method per scroll direction, reporting upward or downward scrolling.
 */
package com.fenberen.browniesmantends.widget;

/**
 * Detect scrolling direction
 */
public interface OnDetectScrollListener {
	void onUpScrolling();

	void onDownScrolling();
}
