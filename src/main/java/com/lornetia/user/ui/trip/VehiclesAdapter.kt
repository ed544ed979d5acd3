/*
 * Shows a list of CalculateCostTrip quotes as selectable vehicle rows and tells the
 * AdapterListener which one is chosen. Items arrive through ListAdapter, are compared by
 * DiffCallback, and ViewHolder.bind fills in the category name, image, time and cost. The adapter
 * keeps a single selectedPosition, starting at the first row. onBindViewHolder paints that row
 * white and every other row black with primary-tinted icons. A tap in ViewHolder moves
 * selectedPosition and rebinds all rows, and binding the selected row is what calls onItemTap.
 */
package com.lornetia.user.ui.trip

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lornetia.user.R
import com.lornetia.user.data.model.CalculateCostTrip
import com.lornetia.user.databinding.ItemVehicleBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.loadImage

import kotlin.math.roundToInt

class VehiclesAdapter(private val listener: AdapterListener, private val context: Context) :
    ListAdapter<CalculateCostTrip, VehiclesAdapter.ViewHolder>(DiffCallback) {

    /**
     * Index of the highlighted row; starting at 0 means the first item is selected and reported to
     * the listener as soon as it is bound, before any tap.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemVehicleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
        // This branch and the black/primary branch below each set all four views, because a
        // recycled holder keeps whatever colors its previous binding left on it.
        if (selectedPosition == position) {
            holder.binding.textViewCategory.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.binding.textViewTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.binding.imageViewTimeIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )

            holder.binding.imageViewType.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            // This runs on every bind of the selected row, not only after a tap, so the listener
            // can receive the same item more than once, for example when that row scrolls back
            // into view.
            listener.onItemTap(item)
        } else {
            holder.binding.textViewCategory.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            holder.binding.textViewTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )

            holder.binding.imageViewTimeIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                ), PorterDuff.Mode.SRC_IN
            )

            holder.binding.imageViewType.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    inner class ViewHolder(val binding: ItemVehicleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is detached or its item
                // is being removed, so a tap at that moment changes nothing.
                val adapterPosition: Int = bindingAdapterPosition

                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                getItem(adapterPosition) ?: return@setOnClickListener

                selectedPosition = adapterPosition
                // A full rebind repaints both the old and the new selected row, and
                // onBindViewHolder then calls onItemTap for the newly chosen item.
                notifyDataSetChanged();

            }
        }

        fun bind(model: CalculateCostTrip) {

            binding.apply {

                textViewCategory.text = model.vehicle_category.name

                imageViewType.loadImage(
                    this@VehiclesAdapter.context ,
                    model.vehicle_category.image,
                    binding.progressBar
                )

                model.trip_data?.let {
                    // roundToInt rounds the duration to the nearest whole number before it goes to
                    // addMinutestoCurrentFecha, so 12.5 becomes 13.
                    textViewTime.text = Constant.addMinutestoCurrentFecha(it.duration.roundToInt())
                }
                // The first dollar sign is a literal currency symbol, and the template that
                // follows inserts the formatted quotation.
                textViewCost.text = "$${Constant.formatDecimals(model.trip_data.quotation)}"

            }

        }
    }

    companion object {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item and is
         * removed and re-inserted rather than updated in place.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<CalculateCostTrip>() {

            override fun areItemsTheSame(
                oldItem: CalculateCostTrip,
                newItem: CalculateCostTrip
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CalculateCostTrip,
                newItem: CalculateCostTrip
            ) = oldItem == newItem

        }
    }

    interface AdapterListener {
        fun onItemTap(_model: CalculateCostTrip)
    }

}
