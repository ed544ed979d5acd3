/*
 * Binds paged trip-history rows. The PagingDataAdapter takes PagingData, diffs pages with
 * DiffCallback, and each ViewHolder fills its row from a Trip. Taps reach AdapterListener with the
 * trip found at tap time.
 */
package com.lornetia.user.ui.historial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.model.Trip
import com.lornetia.user.databinding.ItemTripHistoryBinding
import com.lornetia.user.utils.Constant

/**
 * One row per past trip: date, both addresses, vehicle, plate and final cost. A tap hands the trip
 * to the listener.
 */
class HistorialAdapter(val listener: AdapterListener, val mContext: Context) :
    PagingDataAdapter<Trip, HistorialAdapter.ViewHolder>(DiffCallback) {
    companion object {
        /**
         * Rows are matched by id, and a matched row is redrawn only when equals reports a change.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<Trip>() {
            override fun areItemsTheSame(oldItem: Trip, newItem: Trip): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Trip, newItem: Trip): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder; that holder is not bound and keeps whatever it
        // showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(val binding: ItemTripHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder rather than in bind, so the trip is read from
            // the current position at tap time, not captured from an earlier bind.
            binding.root.setOnClickListener {
                val adapterPosition = bindingAdapterPosition
                // NO_POSITION means the row is being removed or is not laid out yet, so the tap is
                // dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                getItem(adapterPosition)?.let { listener.onItemTap(it) }
            }
        }

        fun bind(trip: Trip) {
            // A missing value sets null text, which clears the view. The date gets "hrs" appended
            // with no space.
            binding.textViewDate.text = trip.trip_date?.let {
                "${Constant.formatDate(it, "yyyy-MM-dd HH:mm", "dd MM yyyy HH:mm")}hrs"
            }
            binding.textViewFrom.text = trip.pickup_address?.address
            binding.textViewTo.text = trip.dropoff_address?.address
            binding.textViewCar.text = trip.vehicle?.let { "${it.brand} ${it.model}" }
            binding.textViewPlate.text = trip.vehicle?.plate
            binding.textViewCostValue.text = trip.final_cost?.let { Constant.formatDecimals(it) }
        }
    }

    interface AdapterListener {
        fun onItemTap(trip: Trip)
    }
}
