/*
 * Shows review types as rows, each with a name and a radio button, and keeps one of them marked
 * default. Rows are read from reviewTypeList, which the adapter holds itself. Tapping a radio
 * button reports the row position to the listener. It then rewrites the default flags on the
 * shared ReviewType objects and redraws every row.
 */
package com.lornetia.user.ui.historial.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.model.ReviewType
import com.lornetia.user.databinding.ItemHistorialReportUserBinding
import com.lornetia.user.ui.trip.DiffCallbacks

class TripReviewReportUserAdapter(
    var reviewTypeList: List<ReviewType>,
    var listener: AdapterListener
) : ListAdapter<ReviewType, TripReviewReportUserAdapter.ViewHolder>(DiffCallbacks()) {

    interface AdapterListener {
        fun onItemSelect(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistorialReportUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads reviewTypeList directly rather than getItem, so the shown rows and getItemCount
        // follow that list, not one given to submitList.
        holder.bind(reviewTypeList[position])
        holder.binding.radioButtonDefault.setOnClickListener {
            // The listener runs before the flags are rewritten, so it still sees the previous
            // default.
            listener.onItemSelect(position)
            // Only the tapped review type stays marked as default
            for (i in reviewTypeList.indices) {
                // Matching is by id, so entries sharing the tapped id all end up default.
                reviewTypeList[i].default = reviewTypeList[i].id == reviewTypeList[position].id
            }
            // Every row may change its checked state, so all rows are rebound.
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return reviewTypeList.size
    }

    class ViewHolder(
       val binding: ItemHistorialReportUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ReviewType) {
            binding.textViewReview.text = model.name
            // isChecked is set on every bind, so a recycled holder never keeps another row's
            // state.
            binding.radioButtonDefault.isChecked = model.default
        }
    }

}
