/*
 * Makes smooth scrolls in a RecyclerView end with the target row centered rather than just brought
 * into view. smoothScrollToPosition swaps in CenterSmoothScroller, whose calculateDtToFit returns
 * the offset between the centers of the visible box and the target view.
 */
package com.elvanex.designkeyfonts.view.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * Only this four-argument constructor exists, the signature RecyclerView looks for when a
     * layout manager is named in layout XML.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    // Scrolls so that the target view ends up centered in the visible area
    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box center minus view center: a box from 0 to 1000 and a view from 800 to 900 give
            // 500 - 850 = -350, moving the view 350 pixels toward the start so its center lands at
            // 500. Halves are integer divisions, so odd sizes round toward zero.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
