/*
 * Shows review types as a row of buttons and styles the one whose default flag is true as
 * selected. A tap sets default on every entry of currentList so that only the tapped id stays set.
 * It then reports the item to the listener and redraws every row, so bind restyles both the old
 * and the new selection.
 */
package com.lornetia.user.ui.trip.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornetia.user.R
import com.lornetia.user.data.model.ReviewType
import com.lornetia.user.databinding.ItemReviewTypeBinding

/**
 * context is used only in bind, to resolve the selected and unselected drawables and colors.
 */
class ReviewTypesAdapter(
    private val listener: AdapterListener,
    private val context: Context
): ListAdapter<ReviewType, ReviewTypesAdapter.ViewHolder>(DiffCallback) {
    interface AdapterListener {
        fun onItemTap(model: ReviewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReviewTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The handler captures the item bound at this position, so it must be reattached on every
        // bind; otherwise a recycled holder would report a stale item.
        holder.binding.buttonType.setOnClickListener(){
            // Sets default true only on entries whose id matches the tapped row's item, so at most
            // one id stays selected.
            for (i in 0 until currentList.size){
                currentList[i].default = currentList[i].id == item.id
            }
            listener.onItemTap(item)
            // The default flags are changed in place on the same objects, so no new list is
            // submitted and DiffUtil cannot see the change; redrawing every row is what updates
            // the styling.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ItemReviewTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ReviewType)
        {
            binding.buttonType.text = model.name

            // Both branches set the background and the text color, so a recycled holder never
            // keeps the previous row's selected look.
            if (model.default){
                binding.buttonType.background = ContextCompat.getDrawable(context, R.drawable.button_shape)
                binding.buttonType.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                binding.buttonType.background = ContextCompat.getDrawable(context, R.drawable.edittext_rounded_blue)
                binding.buttonType.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<ReviewType>() {
            override fun areItemsTheSame(
                oldItem: ReviewType,
                newItem: ReviewType
            ): Boolean {
                // Identity and contents both use equality, so a changed item counts as a different
                // item rather than an updated one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ReviewType, newItem: ReviewType
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
