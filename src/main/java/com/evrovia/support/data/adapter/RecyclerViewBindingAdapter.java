/*
 * Binding adapters for RecyclerView: divider decorations, list submission to a DataAdapter created
 * on first use, fixed size and change animations. setItems stores the last submitted list in the
 * view's tag, so the next call can tell whether the first item changed and scroll back to the top.
 */
package com.evrovia.support.data.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evrovia.support.data.DataAdapter;
import com.evrovia.support.data.DataItem;

import java.util.Collections;
import java.util.List;

public final class RecyclerViewBindingAdapter {
    private RecyclerViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter(value = {"dividerSrcEdit", "dividerHorizontalEdit"}, requireAll = false)
    public static void setDivider(RecyclerView recyclerView, int resId, boolean horizontal) {
        final Context context = recyclerView.getContext();
        final Drawable drawable = ContextCompat.getDrawable(context, resId);

        if (drawable != null) {
            final DividerItemDecoration decoration = new DividerItemDecoration(context,
                    horizontal ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL
            );
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"dataEdit", "dataEditScrollToFirstItem"}, requireAll = false)
    public static void setItems(
            RecyclerView recyclerView,
            @Nullable List<DataItem> items,
            boolean scrollToFirstItem
    ) {
        // Any adapter already set is assumed to be a DataAdapter.
        DataAdapter adapter = (DataAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new DataAdapter();
            recyclerView.setAdapter(adapter);
        }

        // The list from the previous call, or null on the first call.
        final List<DataItem> previousItems = (List<DataItem>) recyclerView.getTag();

        // A null list is submitted as an empty one, which clears the items.
        adapter.submitList(items != null ? items : Collections.emptyList());

        // Example: previous [A, B], new [C, A, B] scrolls because the first items differ; new [A,
        // C] does not. A first call or an empty list on either side never scrolls.
        if (scrollToFirstItem &&
                items != null &&
                previousItems != null &&
                !items.isEmpty() &&
                !previousItems.isEmpty() && !items.get(0).equals(previousItems.get(0))
        ) {
            // Posted to the view's queue instead of scrolling in the middle of binding.
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
        }

        // Remember the submitted list to compare against on the next update
        recyclerView.setTag(items);
    }

    @BindingAdapter(value = {"fixedSize"})
    public static void setFixedSize(RecyclerView recyclerView, boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    @BindingAdapter(value = {"changeAnimationsEnabled"})
    public static void setChangeAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        // Only SimpleItemAnimator has this switch; any other animator is left unchanged.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(enabled);
        }
    }
}
