package com.evrovia.support.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.support.BR;

/**
 * RecyclerView adapter for DataItem lists. The view type is the item's layout id; each row is
 * inflated through data binding and gets its item as the "model" variable.
 */
public class DataAdapter extends ListAdapter<DataItem, DataAdapter.DataViewHolder> {

    /**
     * Items define equals on their identity keys only, so equals tells whether two items are the
     * same row. Contents count as the same only for the very same object, so an item rebuilt with
     * changed state is always rebound.
     */
    private static final DiffUtil.ItemCallback<DataItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<DataItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull DataItem oldItem, @NonNull DataItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DataItem oldItem, @NonNull DataItem newItem) {
                    return oldItem == newItem;
                }
            };

    public DataAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder receives it as viewType
        // and inflates it directly.
        return getItem(position).getLayoutId();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id here. attachToRoot must be false because RecyclerView
        // adds the row itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // A layout without a model variable binds nothing here, because setVariable returns false
        // for an unknown id.
        holder.binding.setVariable(BR.model, getItem(position));
        // Bind now, not on the next frame, so the row is measured with its content.
        holder.binding.executePendingBindings();
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reuses the inflated binding instead of looking views up again.
         */
        final ViewDataBinding binding;

        DataViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
